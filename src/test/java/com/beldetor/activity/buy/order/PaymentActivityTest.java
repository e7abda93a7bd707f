/*
 * Checks the payment application form for car 9. The form loads the order's buy price, collects
 * instalments returned from the amount screen, and sends them only when their sum equals that
 * price. Each instalment is fed back as an activity result built by instalment, reusing the one
 * start intent recorded on the first click.
 */
package com.beldetor.activity.buy.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.beldetor.ErpCalls;
import com.beldetor.R;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Applying for payment of a purchase: the instalments must add up to the buy price. */
@RunWith(RobolectricTestRunner.class)
public class PaymentActivityTest {
	private static final String APPLY = "ProcurementInfo/ApplyForPayment";
	@Rule
	public final ErpCalls erp = new ErpCalls();

	@Before
	public void setUp() throws Exception {
		erp.logIn();
	}

	/**
	 * Builds the result fed back from the amount screen: the instalment type id, its name, the
	 * amount as a string and a date.
	 */
	private static Intent instalment(int type, String name, String price) {
		return new Intent().putExtra("id", type).putExtra("name", name).putExtra("price", price).putExtra("date", "2026-12-20");
	}

	@Test
	public void theInstalmentsAreSentOnceTheyAddUpToTheBuyPrice() throws Exception {
		erp.answer("ProcurementInfo/GetCarInfo", "{\"fldBuyPrice\":5000,\"receiver\":\"王五\",\"payStatus\":\"未付款\"}");
		erp.answer(APPLY, "1");
		final PaymentActivity payment = Robolectric.buildActivity(PaymentActivity.class, new Intent(RuntimeEnvironment.getApplication(),
				PaymentActivity.class).putExtra("carId", 9).putExtra("opt", "Pay")).setup().get();
		final TextView price = (TextView) payment.findViewById(R.id.tvOrderPrice);
		ErpCalls.idleUntil(() -> price.getText().toString().contains("5000"));
		// The price is shown with two decimals, so 5000 reads as 5000.00.
		assertEquals("采购价格：5000.00元", price.getText().toString());

		payment.findViewById(R.id.rlPayment).performClick();
		Intent toAmount = shadowOf(payment).getNextStartedActivityForResult().intent;
		assertEquals(PayAmountActivity.class.getName(), toAmount.getComponent().getClassName());
		// Only the down payment of 3000 is added so far.
		shadowOf(payment).receiveResult(toAmount, Activity.RESULT_OK, instalment(1, "首付", "3000"));
		payment.findViewById(R.id.tvTitleRight).performClick();
		ErpCalls.idleAWhile();
		// 3000 does not match 5000, so no apply request was made and the mismatch toast shows
		// instead.
		assertNull(erp.last(APPLY));
		assertEquals("应付金额与实际付款金额不相符！", ShadowToast.getTextOfLatestToast());

		// A second result adds a second instalment rather than replacing the first: 3000 + 2000 =
		// 5000, which now matches.
		shadowOf(payment).receiveResult(toAmount, Activity.RESULT_OK, instalment(2, "尾款", "2000"));
		payment.findViewById(R.id.tvTitleRight).performClick();

		JSONObject body = erp.sent(APPLY);
		assertEquals(9, body.getInt("carId"));
		// buyPrice is the loaded fldBuyPrice and goes out as a number.
		assertEquals(5000.0, body.getDouble("buyPrice"), 0);
		assertEquals("u7", body.getString("creator"));
		JSONArray rows = body.getJSONArray("paySalePirceLogList");
		assertEquals(2, rows.length());
		// Row 1 is the later instalment, so the rows keep the order in which results arrived; each
		// row carries opt "pay" in lowercase and the car id.
		assertEquals("2000", rows.getJSONObject(1).getString("priceValue"));
		assertEquals(2, rows.getJSONObject(1).getInt("priceTypeId"));
		assertEquals("pay", rows.getJSONObject(1).getString("opt"));
		assertEquals(9, rows.getJSONObject(1).getInt("fldCarID"));
	}

	@Test
	public void instalmentsWithCentsThatAddUpToTheBuyPriceAreSent() throws Exception {
		// None of 3000.3, 1000.10 and 2000.20 is exact in binary floating point, so their double
		// sum need not equal 3000.3 bit for bit; the test expects the form to accept it anyway.
		erp.answer("ProcurementInfo/GetCarInfo", "{\"fldBuyPrice\":3000.3,\"receiver\":\"王五\",\"payStatus\":\"未付款\"}");
		erp.answer(APPLY, "1");
		final PaymentActivity payment = Robolectric.buildActivity(PaymentActivity.class, new Intent(RuntimeEnvironment.getApplication(),
				PaymentActivity.class).putExtra("carId", 9).putExtra("opt", "Pay")).setup().get();
		final TextView price = (TextView) payment.findViewById(R.id.tvOrderPrice);
		// Waiting on 3000.30 also confirms the two-decimal display.
		ErpCalls.idleUntil(() -> price.getText().toString().contains("3000.30"));

		payment.findViewById(R.id.rlPayment).performClick();
		Intent toAmount = shadowOf(payment).getNextStartedActivityForResult().intent;
		shadowOf(payment).receiveResult(toAmount, Activity.RESULT_OK, instalment(1, "首付", "1000.10"));
		shadowOf(payment).receiveResult(toAmount, Activity.RESULT_OK, instalment(2, "尾款", "2000.20"));
		payment.findViewById(R.id.tvTitleRight).performClick();

		// Both instalments were sent, so the cent amounts were accepted as adding up.
		assertEquals(2, erp.sent(APPLY).getJSONArray("paySalePirceLogList").length());
	}
}
