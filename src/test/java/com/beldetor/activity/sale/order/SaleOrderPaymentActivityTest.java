/*
 * Drives the sales payment application screen for car 51. The order detail reply supplies the sale
 * amount. Two instalments come back as results from the amount picker, and the title button sends
 * them together. The first case checks the full request and the closing alert. The second uses
 * decimal instalments whose sum matches a decimal sale amount and checks that the application
 * still goes out with that amount.
 */
package com.beldetor.activity.sale.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.beldetor.ErpCalls;
import com.beldetor.R;
import com.beldetor.activity.buy.order.PayAmountActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** 申请收款 of a sales order: the instalments, adding up to the sale amount, are applied for together. */
@RunWith(RobolectricTestRunner.class)
public class SaleOrderPaymentActivityTest {

	@Rule
	public final ErpCalls erp = new ErpCalls();

	@Test
	public void theInstalmentsAreAppliedForAsASale() throws Exception {
		erp.logIn();
		erp.answer("SalesOrderManager/GetSalesOrderDetailByID", "{\"carSaleAmount\":80000,\"saleStatus\":\"未收款\",\"stockStatus\":\"0\"}");
		erp.answer("SalesOrderManager/ApplicationReceivableForMobile", "1");
		SaleOrderPaymentActivity payment = Robolectric.buildActivity(SaleOrderPaymentActivity.class, new Intent(RuntimeEnvironment.getApplication(),
				SaleOrderPaymentActivity.class).putExtra("carId", 51).putExtra("opt", "sale")).setup().get();
		TextView amount = (TextView) payment.findViewById(R.id.tvAmount);
		// The amount label fills once the detail reply is handled. Waiting on it ensures the
		// detail call was made before sent() reads its body.
		ErpCalls.idleUntil(() -> amount.getText().length() > 0);
		assertEquals(51, erp.sent("SalesOrderManager/GetSalesOrderDetailByID").getInt("carID"));

		// The payment row opens PayAmountActivity for a result and passes on the "sale" opt.
		payment.findViewById(R.id.rlPayment).performClick();
		Intent toAmount = shadowOf(payment).getNextStartedActivityForResult().intent;
		assertEquals(PayAmountActivity.class.getName(), toAmount.getComponent().getClassName());
		assertEquals("sale", toAmount.getStringExtra("opt"));
		// Each RESULT_OK from the same started intent adds one instalment carrying an id, name,
		// price and date. The two results give the two rows checked below.
		shadowOf(payment).receiveResult(toAmount, Activity.RESULT_OK, new Intent().putExtra("id", 3).putExtra("name", "定金")
				.putExtra("price", "20000").putExtra("date", "2026-12-20"));
		shadowOf(payment).receiveResult(toAmount, Activity.RESULT_OK, new Intent().putExtra("id", 4).putExtra("name", "尾款")
				.putExtra("price", "60000").putExtra("date", "2026-12-28"));
		// The instalments 20000 and 60000 add up to the sale amount of 80000, so the title button
		// sends the application.
		payment.findViewById(R.id.tvTitleRight).performClick();

		JSONObject sent = erp.sent("SalesOrderManager/ApplicationReceivableForMobile");
		assertEquals("51", sent.getString("carId"));
		assertEquals("sale", sent.getString("opt"));
		// The total goes out as a double's string form, so 80000 is sent as "80000.0".
		assertEquals("80000.0", sent.getString("price1"));
		assertEquals("u7", sent.getString("creator"));
		// Rows keep the order they were added in. Index 1 is the second instalment, with its price
		// string as typed, its date, and its id as priceTypeId.
		JSONArray rows = sent.getJSONArray("paySalePirceLogList");
		assertEquals(2, rows.length());
		assertEquals("60000", rows.getJSONObject(1).getString("price1"));
		assertEquals("2026-12-28", rows.getJSONObject(1).getString("date1"));
		assertEquals(4, rows.getJSONObject(1).getInt("priceTypeId"));
		// Success shows an alert. Its positive button finishes the screen once the main looper
		// runs.
		ErpCalls.idleUntil(() -> "申请收款成功".equals(ErpCalls.alertMessage()));
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(payment.isFinishing());
	}

	@Test
	public void instalmentsWithDecimalsThatAddUpToTheSaleAmountAreApplied() throws Exception {
		erp.logIn();
		// The sale amount here has a decimal part. The instalments 10000.3 and 70000.3 below add
		// up to it in decimal terms.
		erp.answer("SalesOrderManager/GetSalesOrderDetailByID", "{\"carSaleAmount\":80000.6,\"saleStatus\":\"未收款\",\"stockStatus\":\"0\"}");
		erp.answer("SalesOrderManager/ApplicationReceivableForMobile", "1");
		SaleOrderPaymentActivity payment = Robolectric.buildActivity(SaleOrderPaymentActivity.class, new Intent(RuntimeEnvironment.getApplication(),
				SaleOrderPaymentActivity.class).putExtra("carId", 51).putExtra("opt", "sale")).setup().get();
		TextView amount = (TextView) payment.findViewById(R.id.tvAmount);
		ErpCalls.idleUntil(() -> amount.getText().length() > 0);

		payment.findViewById(R.id.rlPayment).performClick();
		Intent toAmount = shadowOf(payment).getNextStartedActivityForResult().intent;
		shadowOf(payment).receiveResult(toAmount, Activity.RESULT_OK, new Intent().putExtra("id", 3).putExtra("name", "定金")
				.putExtra("price", "10000.3").putExtra("date", "2026-12-20"));
		shadowOf(payment).receiveResult(toAmount, Activity.RESULT_OK, new Intent().putExtra("id", 4).putExtra("name", "尾款")
				.putExtra("price", "70000.3").putExtra("date", "2026-12-28"));
		// Despite the decimals, the sum must be accepted and the application sent.
		payment.findViewById(R.id.tvTitleRight).performClick();

		// The total is sent as the detail's amount string, "80000.6".
		assertEquals("80000.6", erp.sent("SalesOrderManager/ApplicationReceivableForMobile").getString("price1"));
	}
}
