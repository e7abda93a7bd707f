/*
 * Reaches the purchase payment screen the way a user does: from the payment detail's bottom
 * action. It then checks what that screen sends. The openFromTheDetail() helper answers both
 * detail calls, taps the handle action and takes the started activity through Start.next. One test
 * picks a way of paying in the picker dialog, fills in the remark and confirms. The other confirms
 * with nothing picked.
 */
package com.beldetor.activity.tax;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.beldetor.ErpCalls;
import com.beldetor.R;
import com.beldetor.Start;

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

import java.util.ArrayList;
import java.util.List;

/** A purchase payment, handled from its detail: the chosen way of paying goes to the server with the payment number. */
@RunWith(RobolectricTestRunner.class)
public class PayManageActivityTest {

	@Rule
	public final ErpCalls erp = new ErpCalls();

	@Before
	public void logIn() {
		// Both tests log in with this permission code before opening the detail.
		erp.logIn("0601_btn32");
	}

	private PayManageActivity openFromTheDetail() throws Exception {
		erp.answer("SalesOrderManager/GetFinanceInfoByCarId", "{\"isReturn\":\"1\"}");
		// The payment number and the creator from this reply are sent back unchanged in the
		// SavePay body.
		erp.answer("FinancialManagement/GetFinance", "{\"payNo\":\"FK2026001\",\"creator\":\"c9\"}");
		BuyPayDetailActivity detail = Robolectric.buildActivity(BuyPayDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(),
				BuyPayDetailActivity.class).putExtra("id", 61).putExtra("opt", "Pay")).setup().get();
		TextView handle = (TextView) detail.findViewById(R.id.tvDetailBottom);
		// The bottom action is awaited before its label, 付款处理, is checked.
		ErpCalls.idleUntil(() -> handle.getVisibility() == View.VISIBLE);
		assertEquals("付款处理", handle.getText().toString());
		handle.performClick();
		// The screen that the click started is taken through Start.next and cast, so the click
		// must start a PayManageActivity.
		PayManageActivity pay = (PayManageActivity) Start.next(detail, 1000);
		TextView number = (TextView) pay.findViewById(R.id.tvNumber);
		// Waiting for the number label ensures GetFinance has been answered before any field is
		// used.
		ErpCalls.idleUntil(() -> number.getText().length() > 0);
		return pay;
	}

	@Test
	public void theChosenPaymentIsSentWithItsNumber() throws Exception {
		erp.answer("FinancialManagement/SavePay", "1");
		PayManageActivity pay = openFromTheDetail();
		// The detail's id 61 is sent to GetFinance as carId.
		assertEquals(61, erp.sent("FinancialManagement/GetFinance").getInt("carId"));

		pay.findViewById(R.id.tvUser).performClick();
		AlertDialog choice = ShadowAlertDialog.getLatestAlertDialog();
		((NumberPicker) choice.findViewById(R.id.numberPicker)).setValue(1);
		choice.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		((CheckBox) pay.findViewById(R.id.cbCheck)).setChecked(true);
		List<View> remark = new ArrayList<View>();
		// The remark input is found by collecting the EditTexts under the log layout and taking
		// the first one.
		Start.collect(pay.findViewById(R.id.layoutLog), remark, EditText.class);
		((EditText) remark.get(0)).setText("已核对发票");
		pay.findViewById(R.id.tvConfirm).performClick();

		JSONObject sent = erp.sent("FinancialManagement/SavePay");
		assertEquals(61, sent.getInt("carId"));
		assertEquals("转账", sent.getString("payType"));
		assertEquals("FK2026001", sent.getString("payNo"));
		// payer is expected to be the logged-in user's name, while creator comes from the
		// GetFinance reply.
		assertEquals("张三", sent.getString("payer"));
		assertEquals("c9", sent.getString("creator"));
		assertEquals("已核对发票", sent.getString("payRemark"));
		assertEquals("1", sent.getString("isfk"));
		assertEquals("Pay", sent.getString("opt"));
		ErpCalls.idleUntil(pay::isFinishing);
		assertTrue(pay.isFinishing());
	}

	@Test
	public void withNoWayOfPayingNothingIsSent() throws Exception {
		// Nothing is picked in the payment-way dialog before confirming.
		PayManageActivity pay = openFromTheDetail();
		pay.findViewById(R.id.tvConfirm).performClick();
		shadowOf(Looper.getMainLooper()).idle();

		assertEquals("请选择付款方式！", ShadowToast.getTextOfLatestToast());
		// With no way of paying picked, confirm shows a toast and makes no SavePay call at all.
		assertEquals(0, erp.count("FinancialManagement/SavePay"));
	}
}
