package com.beldetor.activity.tax;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.beldetor.ErpCalls;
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

	/** The input of the form row with this label. */
	private static TextView field(TaxCarBackActivity back, String label) {
		ViewGroup body = (ViewGroup) back.findViewById(R.id.layoutBody);
		for (int i = 0; i < body.getChildCount(); i++) {
			View row = body.getChildAt(i);
			if (label.equals(((TextView) row.findViewById(R.id.tvName)).getText().toString())) {
				EditText edit = (EditText) row.findViewById(R.id.etInput);
				return edit.getVisibility() == View.VISIBLE ? edit : (TextView) row.findViewById(R.id.tvInput);
			}
		}
		throw new AssertionError("no row " + label);
	}

	@Test
	public void aPurchaseReturnIsSentWithItsRefund() throws Exception {
		erp.logIn();
		erp.answer("FinancialManagement/RetirementVehiclesCreate", "1");
		TaxCarBackActivity back = Robolectric.buildActivity(TaxCarBackActivity.class, new Intent(RuntimeEnvironment.getApplication(),
				TaxCarBackActivity.class).putExtra("pid", "91").putExtra("applyType", "采购退车").putExtra("finaceId", "17")).setup().get();
		assertEquals("张三", ((TextView) back.findViewById(R.id.tvCreator)).getText().toString());

		field(back, "收款/付款方式").performClick();
		List<View> wheels = new ArrayList<View>();
		List<View> words = new ArrayList<View>();
		Dialog picker = ShadowDialog.getLatestDialog();
		Start.collect(picker.getWindow().getDecorView(), wheels, NumberPicker.class);
		Start.collect(picker.getWindow().getDecorView(), words, TextView.class);
		((NumberPicker) wheels.get(0)).setValue(1);
		for (View word : words) {
			if ("确定".equals(((TextView) word).getText().toString())) {
				word.performClick();
			}
		}
		field(back, "收款/付款单号").setText("20260315");
		field(back, "收款/付款日期").setText("2026-03-15");
		back.findViewById(R.id.tvConfirm).performClick();

		JSONObject sent = erp.sent("FinancialManagement/RetirementVehiclesCreate");
		assertEquals(91, sent.getInt("fldCarID"));
		assertEquals(17, sent.getInt("finaceId"));
		assertEquals("BuyReturn", sent.getString("opt"));
		assertEquals("1", sent.getString("payType"));
		assertEquals("20260315", sent.getString("payNo"));
		assertEquals("2026-03-15", sent.getString("payDate"));
		assertEquals("张三", sent.getString("cashier"));
		ErpCalls.idleUntil(back::isFinishing);
		assertEquals("退车成功", ShadowToast.getTextOfLatestToast());
		assertTrue(back.isFinishing());
	}
}
