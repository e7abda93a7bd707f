/*
 * Checks that TaxCarBackActivity, opened with a purchase-return apply type and string ids, submits
 * RetirementVehiclesCreate with the refund fields entered in its form. Fields are found through
 * Forms by their visible labels, and the payment way is chosen from a picker dialog. The sent JSON
 * is then compared field by field before the test waits for the success toast and the finish.
 */
package com.beldetor.activity.tax;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.beldetor.ErpCalls;
import com.beldetor.Forms;
import com.beldetor.R;
import com.beldetor.Start;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** 退车审核: a purchase return handled from its detail goes to the server with the way, number and date of the refund. */
@RunWith(RobolectricTestRunner.class)
public class TaxCarBackActivityTest {

	@Rule
	public final ErpCalls erp = new ErpCalls();

	@Test
	public void aPurchaseReturnIsSentWithItsRefund() throws Exception {
		erp.logIn();
		erp.answer("FinancialManagement/RetirementVehiclesCreate", "1");
		TaxCarBackActivity back = Robolectric.buildActivity(TaxCarBackActivity.class, new Intent(RuntimeEnvironment.getApplication(),
				TaxCarBackActivity.class).putExtra("pid", "91").putExtra("applyType", "采购退车").putExtra("finaceId", "17")).setup().get();
		// The creator is already shown when setup returns, before any reply is needed.
		assertEquals("张三", ((TextView) back.findViewById(R.id.tvCreator)).getText().toString());

		Forms.field(back, "收款/付款方式").performClick();
		List<View> wheels = new ArrayList<View>();
		// The wheel is found by walking the dialog's decor view for NumberPicker instances rather
		// than by an id.
		Start.collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), wheels, NumberPicker.class);
		((NumberPicker) wheels.get(0)).setValue(1);
		// Wheel value 1 comes back as payType "1" below, so the form sends the picked index.
		Forms.confirmPicker();
		Forms.field(back, "收款/付款单号").setText("20260315");
		Forms.field(back, "收款/付款日期").setText("2026-03-15");
		back.findViewById(R.id.tvConfirm).performClick();

		JSONObject sent = erp.sent("FinancialManagement/RetirementVehiclesCreate");
		// pid "91" and finaceId "17" go in as string extras but must be sent as numbers, pid under
		// the key fldCarID.
		assertEquals(91, sent.getInt("fldCarID"));
		assertEquals(17, sent.getInt("finaceId"));
		// The apply type 采购退车 must be turned into opt BuyReturn.
		assertEquals("BuyReturn", sent.getString("opt"));
		assertEquals("1", sent.getString("payType"));
		assertEquals("20260315", sent.getString("payNo"));
		assertEquals("2026-03-15", sent.getString("payDate"));
		// The cashier sent is the same name the creator field showed.
		assertEquals("张三", sent.getString("cashier"));
		ErpCalls.idleUntil(back::isFinishing);
		assertEquals("退车成功", ShadowToast.getTextOfLatestToast());
		assertTrue(back.isFinishing());
	}
}
