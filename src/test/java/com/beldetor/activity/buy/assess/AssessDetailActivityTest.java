/*
 * Checks the assessment detail screen under Robolectric: which actions it offers for the loaded
 * status, and that keys other than back leave it open. The first test goes from the detail's
 * title-bar action through the bottom dialog to the pricing-notice screen, builds that screen from
 * the intent the detail started, and reads back the body it sent. The dialog is reached through
 * the static DetailBottomActionDialog.bottomActionDialog.
 */
package com.beldetor.activity.buy.assess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.beldetor.ErpCalls;
import com.beldetor.R;
import com.beldetor.library.view.DetailBottomActionDialog;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** An assessment order's detail offers the actions its status allows. */
@RunWith(RobolectricTestRunner.class)
public class AssessDetailActivityTest {
	@Rule
	public final ErpCalls erp = new ErpCalls();

	@After
	public void tearDown() {
		// Cleared so a dialog left by one test can't be found by the next.
		DetailBottomActionDialog.bottomActionDialog = null;
	}

	/** An order that nobody has asked a price for offers 通知估价, which sends the price asked for as TaskPriceAdd. */
	@Test
	public void anUnpricedOrderIsSentForPricing() throws Exception {
		erp.logIn("0104_btn45");
		// The reply's taskId matches the fldId extra of 12 passed below.
		erp.answer("TaskV1/GetTaskDetailByTaskId", "{\"taskId\":12,\"asseStatus\":0}");
		final AssessDetailActivity detail = Robolectric.buildActivity(AssessDetailActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), AssessDetailActivity.class).putExtra("fldId", 12)).setup().get();
		// The title-bar action is shown only after the load, so the test waits before clicking it.
		ErpCalls.idleUntil(() -> detail.findViewById(R.id.tvTitleRight).isShown());
		assertTrue("no action offered", detail.findViewById(R.id.tvTitleRight).isShown());
		detail.findViewById(R.id.tvTitleRight).performClick();
		GridView actions = (GridView) DetailBottomActionDialog.bottomActionDialog.findViewById(R.id.gridViewBottom);
		// Exactly one action for this status and button code.
		assertEquals(1, actions.getCount());
		assertEquals("通知估价", ((TextView) actions.getAdapter().getView(0, null, actions).findViewById(R.id.tvBottom)).getText().toString());

		shadowOf(actions).performItemClick(0);
		// Robolectric records the started intent without launching it, so the next screen is built
		// from that intent here.
		AssessNotifyPricingActivity notify = Robolectric.buildActivity(AssessNotifyPricingActivity.class,
				shadowOf(detail).getNextStartedActivity()).setup().get();
		// The reply is set before confirm is clicked, since the click sends the request.
		erp.answer("Task/TaskPriceAdd", "5");
		((EditText) notify.findViewById(R.id.etPrice)).setText("85000");
		notify.findViewById(R.id.tvTitleRight).performClick();

		JSONObject body = erp.sent("Task/TaskPriceAdd");
		// 12 reaches the notice screen through the intent and is sent as fldID; the typed 85000
		// goes as the string suggestPrice.
		assertEquals(12, body.getInt("fldID"));
		assertEquals("85000", body.getString("suggestPrice"));
		assertEquals("u7", body.getString("userID"));
	}

	@Test
	public void aKeyOtherThanBackLeavesTheDetailOpen() throws Exception {
		erp.logIn();
		AssessDetailActivity detail = Robolectric.buildActivity(AssessDetailActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), AssessDetailActivity.class).putExtra("fldId", 12)).setup().get();
		// A full press of volume up, down then up, so a handler acting on either event would run.
		detail.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
		detail.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_VOLUME_UP));

		assertFalse(detail.isFinishing());
	}
}
