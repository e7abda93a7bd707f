/*
 * Tests the sale pricing form for a stock car, logged in before each test. The car detail reply
 * supplies the way of sale, the phone and the address. The first test types three prices and
 * checks that they go out with those car values and the user id, after which the form finishes.
 * The second test types a sale price too large for the request. It checks the refusal toast and
 * that no update is sent.
 */
package com.beldetor.activity.car.vehicle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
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
import org.robolectric.shadows.ShadowToast;

/**
 * Sale pricing of a stock car: its way of sale, line and address come from the car; the typed prices are sent with them,
 * and a price the request cannot hold is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class CarPricingActivityTest {

	@Rule
	public final ErpCalls erp = new ErpCalls();

	@Before
	public void logIn() {
		erp.logIn();
	}

	@Test
	public void theTypedPricesAreSentWithTheCarsWayOfSale() throws Exception {
		// salesType 2 is shown as 网拍 and sent back as fldSaleTypeId 2, and the address with its $
		// separators goes out as given.
		erp.answer("CarMange/GetCarsDetail", "{\"fldCarID\":31,\"salesType\":2,\"fldContactTel\":\"13800138000\",\"fldCarAddress\":\"广东$广州$天河路1号\"}");
		erp.answer("SalePrice/SalePriceUpdateV1", "1");
		CarPricingActivity activity = Robolectric.buildActivity(CarPricingActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), CarPricingActivity.class).putExtra("id", 31)).setup().get();
		TextView saleType = (TextView) activity.findViewById(R.id.layoutSaleType).findViewById(R.id.tvInput);
		// The sale type text fills only once the detail reply is handled.
		ErpCalls.idleUntil(() -> saleType.getText().length() > 0);
		assertEquals("网拍", saleType.getText().toString());

		((EditText) activity.findViewById(R.id.layoutSalePrice).findViewById(R.id.etInput)).setText("120000");
		((EditText) activity.findViewById(R.id.layoutMinPrice).findViewById(R.id.etInput)).setText("100000");
		((EditText) activity.findViewById(R.id.layoutReservedPrice).findViewById(R.id.etInput)).setText("110000");
		activity.findViewById(R.id.tvTitleRight).performClick();

		// The typed prices are read back as ints, beside the car's id, phone and address and the
		// creating user.
		JSONObject price = erp.sent("SalePrice/SalePriceUpdateV1");
		assertEquals(31, price.getInt("fldCarId"));
		assertEquals(2, price.getInt("fldSaleTypeId"));
		assertEquals("13800138000", price.getString("fldContactTel"));
		assertEquals("广东$广州$天河路1号", price.getString("fldCarAddress"));
		assertEquals(120000, price.getInt("fldSalesPrice"));
		assertEquals(100000, price.getInt("fldMinPrice"));
		assertEquals(110000, price.getInt("fldReservedPrice"));
		assertEquals("u7", price.getString("createUser"));
		// The form finishes after the update reply.
		ErpCalls.idleUntil(activity::isFinishing);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void aPricePastTheRequestsRangeIsRefused() throws Exception {
		// No update reply is set, because none must be sent.
		erp.answer("CarMange/GetCarsDetail", "{\"fldCarID\":32,\"salesType\":2,\"fldContactTel\":\"13800138000\",\"fldCarAddress\":\"广州\"}");
		CarPricingActivity activity = Robolectric.buildActivity(CarPricingActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), CarPricingActivity.class).putExtra("id", 32)).setup().get();
		TextView saleType = (TextView) activity.findViewById(R.id.layoutSaleType).findViewById(R.id.tvInput);
		ErpCalls.idleUntil(() -> saleType.getText().length() > 0);

		((EditText) activity.findViewById(R.id.layoutSalePrice).findViewById(R.id.etInput)).setText("3000000000");
		((EditText) activity.findViewById(R.id.layoutMinPrice).findViewById(R.id.etInput)).setText("100000");
		((EditText) activity.findViewById(R.id.layoutReservedPrice).findViewById(R.id.etInput)).setText("110000");
		// 3000000000 is past Integer.MAX_VALUE (2147483647), while the minimum and reserved prices
		// are the in-range values of the first test.
		activity.findViewById(R.id.tvTitleRight).performClick();

		// The toast names the one-price field as too large.
		assertEquals("一口价(元)数值过大", ShadowToast.getTextOfLatestToast());
		// Idling first means that a late request would already have been counted.
		ErpCalls.idleAWhile();
		assertEquals(0, erp.count("SalePrice/SalePriceUpdateV1"));
	}
}
