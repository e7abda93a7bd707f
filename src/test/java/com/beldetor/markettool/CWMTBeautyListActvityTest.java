/*
 * Opens the beauty-picture car list with a vehicle query in its intent and checks that the first
 * list request carries that query's keyword and its stock-age range from 30 to 60.
 */
package com.beldetor.markettool;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.beldetor.ErpCalls;
import com.beldetor.markettool.dto.CWMTVehicleQuery;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** 美图分享's car list loads the cars of the vehicle query it was opened with. */
@RunWith(RobolectricTestRunner.class)
public class CWMTBeautyListActvityTest {

	@Rule
	public final ErpCalls erp = new ErpCalls();

	@Test
	public void theIncomingQueryFiltersTheFirstLoad() throws Exception {
		erp.logIn();
		// The list answers with an empty array, so the first load can finish without rows; only
		// what the request sent matters here.
		erp.answer("CareShare/GetMarketingShareCareList", "[]");
		CWMTVehicleQuery query = new CWMTVehicleQuery();
		query.setKeyWord("宝马");
		query.setStockAgeStart("30");
		query.setStockAgeEnd("60");
		// The query travels under the VehicleQuery extra, and setup runs create through resume, so
		// the first load has been sent before the checks read it.
		Robolectric.buildActivity(CWMTBeautyListActvity.class, new Intent(RuntimeEnvironment.getApplication(), CWMTBeautyListActvity.class)
				.putExtra("VehicleQuery", query)).setup().get();

		JSONObject sent = erp.sent("CareShare/GetMarketingShareCareList").getJSONObject("query");
		assertEquals("宝马", sent.getString("keyWord"));
		assertEquals("30", sent.getString("stockAgeStart"));
		assertEquals("60", sent.getString("stockAgeEnd"));
	}
}
