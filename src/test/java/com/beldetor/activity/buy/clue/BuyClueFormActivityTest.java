/*
 * Tests the edit form for purchase clue 31, which fills its rows from the clue reply and sends the
 * whole clue to the update endpoint on confirm. setUp waits until rows exist and the phone row
 * shows the loaded number, so each test starts from a filled form. field finds a row by the start
 * of its label and returns whichever input the row shows, letting tests read or set a row without
 * knowing its kind. The tests cover a full send, a required field left blank, and the back key's
 * confirmation.
 */
package com.beldetor.activity.buy.clue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.beldetor.ErpCalls;
import com.beldetor.R;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Editing a purchase clue: the form loads the clue, checks it and sends it back. */
@RunWith(RobolectricTestRunner.class)
public class BuyClueFormActivityTest {
	private static final String UPDATE = "PotentialBuySellerV1/PotentialSellerUpdateV1";
	@Rule
	public final ErpCalls erp = new ErpCalls();
	private BuyClueFormActivity form;

	@Before
	public void setUp() throws Exception {
		erp.logIn();
		erp.answer("PotentialBuySellerV1/GetPotentialGuestSellerByPIDV1", "{\"userName\":\"李四\",\"phone\":\"13800000000\","
				+ "\"incom\":\"1\",\"incomName\":\"到店\",\"incomingT\":\"101\",\"incomingTName\":\"自然到店\",\"sourceDesc\":\"老客户\","
				+ "\"regionID\":\"2\",\"regionName\":\"华南大区\",\"subID\":\"22\",\"subName\":\"二店\",\"carModel\":\"宝马 3系 320Li\","
				+ "\"other\":0,\"brandID\":5,\"brandName\":\"宝马\",\"seriesID\":6,\"seriesName\":\"3系\",\"catalogID\":7,"
				+ "\"modelID\":8,\"modelName\":\"320Li\",\"year\":2019,\"newStatus\":2}");
		erp.answer(UPDATE, "1");
		form = Robolectric.buildActivity(BuyClueFormActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), BuyClueFormActivity.class).putExtra("pid", 31)).setup().get();
		ErpCalls.idleUntil(() -> ((ViewGroup) form.findViewById(R.id.layoutBody)).getChildCount() > 0
				&& "13800000000".equals(field("联系电话").getText().toString()));
	}

	/** The input of the form row with this label. */
	private TextView field(String label) {
		ViewGroup body = (ViewGroup) form.findViewById(R.id.layoutBody);
		for (int i = 0; i < body.getChildCount(); i++) {
			View row = body.getChildAt(i);
			TextView name = (TextView) row.findViewById(R.id.tvName);
			// Matches on the start of the label, so extra text after it doesn't matter; the first
			// matching row is used.
			if (name != null && name.getText().toString().startsWith(label)) {
				EditText edit = (EditText) row.findViewById(R.id.etInput);
				// The EditText is returned only when visible; otherwise the row's TextView stands
				// for its input.
				return edit.getVisibility() == View.VISIBLE ? edit : (TextView) row.findViewById(R.id.tvInput);
			}
		}
		// An unknown label fails the test with the label's text instead of returning null.
		throw new AssertionError("no row " + label);
	}

	@Test
	public void anEditedClueIsSentBackWithItsSourceCarAndShop() throws Exception {
		field("客户姓名").setText("李四四");
		form.findViewById(R.id.tvTitleRight).performClick();

		JSONObject body = erp.sent(UPDATE);
		// pid 31 comes from the intent extra; the other fields come from the loaded reply, except
		// the edited name.
		assertEquals(31, body.getInt("pid"));
		assertEquals("李四四", body.getString("userName"));
		assertEquals("13800000000", body.getString("phone"));
		// The ids from the reply are sent, such as incomingT 101 and subID 22, not their display
		// names.
		assertEquals("101", body.getString("incomingT"));
		assertEquals("老客户", body.getString("sourceDesc"));
		assertEquals("2", body.getString("regionID"));
		assertEquals("22", body.getString("subID"));
		// modelID 8 and catalogID 7 go as numbers.
		assertEquals(8, body.getInt("modelID"));
		assertEquals(7, body.getInt("catalogID"));
		assertEquals("u7", body.getString("currentUserID"));
	}

	@Test
	public void aMissingRequiredFieldSendsNothing() throws Exception {
		field("联系电话").setText("");
		form.findViewById(R.id.tvTitleRight).performClick();

		// Idles so that a request, had one been made, would already be recorded when the test
		// checks for none.
		ErpCalls.idleAWhile();
		assertNull(erp.last(UPDATE));
		// The toast names the label of the empty row, 联系电话.
		assertEquals("联系电话,必填字段不能为空！", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void theBackKeyClosesTheFormOnlyOnceTheUserConfirms() throws Exception {
		// Both the down and the up event are dispatched, as in a real key press.
		form.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		form.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));

		// The dialog text includes a newline before and after, so the match must too.
		assertEquals("\n是否取消编辑采购线索\n", ErpCalls.alertMessage());
		assertFalse(form.isFinishing());
		// The form is still open until the positive button is clicked.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Idles so work posted by the click runs before the finishing state is read.
		ErpCalls.idleAWhile();
		assertTrue(form.isFinishing());
	}
}
