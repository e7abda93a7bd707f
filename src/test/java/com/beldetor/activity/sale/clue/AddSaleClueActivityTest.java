/*
 * Tests the AddSaleClueActivity form. typeAndSubmit opens the form, types the name, phone and car
 * model into the body rows at indexes 3, 4 and 5, and presses the title's right button. The tests
 * check the fields of the create request, including the defaults and the user's region, shop and
 * id, and that the screen then closes. They check that a mobile number failing the format check
 * sends nothing and shows a toast. They also check that the back key closes the form only after
 * the dialog's positive button is pressed.
 */
package com.beldetor.activity.sale.clue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.EditText;

import com.beldetor.ErpCalls;
import com.beldetor.R;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** A new retail clue: the typed customer goes to the server with the form's defaults; a bad number stops it; back asks first. */
@RunWith(RobolectricTestRunner.class)
public class AddSaleClueActivityTest {

	@Rule
	public final ErpCalls erp = new ErpCalls();

	@Before
	public void logIn() {
		erp.logIn();
	}

	private AddSaleClueActivity typeAndSubmit(String name, String phone, String model) {
		AddSaleClueActivity activity = Robolectric.buildActivity(AddSaleClueActivity.class).setup().get();
		// The row indexes follow the order in which the form adds its inputs; if that order
		// changed, text would be typed into the wrong fields.
		ViewGroup rows = (ViewGroup) activity.findViewById(R.id.layoutBody);
		((EditText) rows.getChildAt(3).findViewById(R.id.etInput)).setText(name);
		((EditText) rows.getChildAt(4).findViewById(R.id.etInput)).setText(phone);
		((EditText) rows.getChildAt(5).findViewById(R.id.etInput)).setText(model);
		activity.findViewById(R.id.tvTitleRight).performClick();
		return activity;
	}

	@Test
	public void aNewClueIsSentWithTheCustomerAndTheDefaults() throws Exception {
		// The create answer "88" is what lets the form finish after sending.
		erp.answer("PotentialGuestBuy/Create", "88");
		AddSaleClueActivity activity = typeAndSubmit("李四", "13800138000", "朗逸");

		JSONObject clue = erp.sent("PotentialGuestBuy/Create");
		assertEquals("李四", clue.getString("userName"));
		assertEquals("13800138000", clue.getString("phone"));
		assertEquals("朗逸", clue.getString("carModel"));
		// incomingT, webFrom and contentType are never typed, so these values are the form's
		// defaults.
		assertEquals(1, clue.getInt("incomingT"));
		assertEquals("到店", clue.getString("webFrom"));
		assertEquals(0, clue.getInt("contentType"));
		// r1, s1 and u7 are not typed; they come from the session that erp.logIn sets up.
		assertEquals("r1", clue.getString("fldReionId"));
		assertEquals("s1", clue.getString("fldSubId"));
		assertEquals("u7", clue.getString("currentUserID"));
		ErpCalls.idleUntil(activity::isFinishing);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void aWrongMobileNumberIsRefusedBeforeSending() throws Exception {
		AddSaleClueActivity activity = typeAndSubmit("李四", "12345", "朗逸");
		// Idling lets a posted toast show; the count of 0 then shows that the phone check runs
		// before any request is sent.
		shadowOf(Looper.getMainLooper()).idle();

		assertEquals(0, erp.count("PotentialGuestBuy/Create"));
		assertEquals("亲，手机号码格式不对哦~ ", ShadowToast.getTextOfLatestToast());
		assertTrue(!activity.isFinishing());
	}

	@Test
	public void theBackKeyLeavesTheFormOnlyWhenTheCancelIsConfirmed() throws Exception {
		AddSaleClueActivity activity = Robolectric.buildActivity(AddSaleClueActivity.class).setup().get();
		// Both a down and an up event are dispatched, so the back handling sees a full key press.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		shadowOf(Looper.getMainLooper()).idle();

		assertEquals("\n是否取消新建零售线索\n", ErpCalls.alertMessage());
		// Showing the dialog on its own does not close the form; only the positive button does.
		assertTrue(!activity.isFinishing());
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(activity.isFinishing());
	}
}
