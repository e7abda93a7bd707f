/*
 * Checks which actions a clue's detail offers through its bottom action dialog. The helper
 * actionsOf stubs the clue, opens the detail for id 31, waits until the title-bar action shows,
 * clicks it and returns the dialog's grid. The helper label reads a cell's text through the
 * adapter. The test then deletes through the confirm dialog and checks the pid of the delete call.
 */
package com.beldetor.activity.buy.clue;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import com.beldetor.ErpCalls;
import com.beldetor.R;
import com.beldetor.library.view.DetailBottomActionDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** A clue's detail offers the actions its status and the user's permissions allow. */
@RunWith(RobolectricTestRunner.class)
public class CluesDetailActivityTest {
	@Rule
	public final ErpCalls erp = new ErpCalls();

	@Before
	public void setUp() throws Exception {
		erp.logIn("0101_btn02", "0101_btn03", "0101_btn04", "0101_btn05");
	}

	@After
	public void tearDown() {
		// bottomActionDialog is a static field, so it is cleared after each test; otherwise a
		// later test could read the dialog left by this one.
		DetailBottomActionDialog.bottomActionDialog = null;
	}

	private GridView actionsOf(String clue) throws Exception {
		erp.answer("PotentialBuySellerV1/GetPotentialGuestSellerByPIDV1", clue);
		final CluesDetailActivity detail = Robolectric.buildActivity(CluesDetailActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), CluesDetailActivity.class).putExtra("id", 31)).setup().get();
		ErpCalls.idleUntil(() -> detail.findViewById(R.id.tvTitleRight).isShown());
		detail.findViewById(R.id.tvTitleRight).performClick();
		// The grid is read through the static field, which the click above has just filled.
		return (GridView) DetailBottomActionDialog.bottomActionDialog.findViewById(R.id.gridViewBottom);
	}

	private static String label(GridView actions, int i) {
		// The cell view is built from the adapter instead of being read as a child, so the label
		// is available even before the grid lays out its children.
		return ((TextView) actions.getAdapter().getView(i, null, actions).findViewById(R.id.tvBottom)).getText().toString();
	}

	@Test
	public void aClueAwaitingAuditCanBeAuditedOrDeletedAndDeletingSendsItsId() throws Exception {
		// Status 3, with a follow-up person other than the user, yields exactly two actions: audit
		// and delete.
		GridView actions = actionsOf("{\"newStatus\":3,\"followUpPeopleID\":\"other\"}");
		assertEquals(2, actions.getCount());
		assertEquals("审核", label(actions, 0));
		assertEquals("删除", label(actions, 1));

		shadowOf(actions).performItemClick(1);
		AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
		confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

		// The delete request goes out only after the confirm dialog's positive button and carries
		// the detail's id 31 as pid.
		assertEquals(31, erp.sent("PotentialBuySeller/PotentialSellerDelete").getInt("pid"));
	}
}
