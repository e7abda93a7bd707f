/*
 * Drives the special-topic cart screen end to end under Robolectric. It logs in, queues canned
 * replies for the subsidiary-info lookup and the share endpoint, starts the activity with two cars
 * in the "careList" extra, and clicks the title-bar right button. The assertions then check the
 * share request body (string car ids, share and link types, and nested page data with the address
 * and car names), and the intent that opens the share dialog.
 */
package com.beldetor.markettool;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.beldetor.ErpCalls;
import com.beldetor.markettool.entity.CWMTMarketingShareCare;
import com.beldetor.markettool.entity.CWMTShareSingleData;
import com.beldetor.markettool.view.CWMTCommonShareDialog;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/** 专题推车: 去分享 makes a special-topic share of the chosen cars, with the shop's address, and opens the share panel on its link. */
@RunWith(RobolectricTestRunner.class)
public class CWMTSpecialCartActivityTest {

	/**
	 * JUnit only accepts public rule fields; the test uses this one for login and for the stubbed
	 * replies.
	 */
	@Rule
	public final ErpCalls erp = new ErpCalls();

	/**
	 * Only the id and name differ between the cars; the price and mileage are fixed filler shared
	 * by every car.
	 */
	private static CWMTMarketingShareCare car(int id, String name) {
		CWMTMarketingShareCare car = new CWMTMarketingShareCare();
		car.setFldCarID(id);
		car.setFldCarName(name);
		car.setFldSalesPrice(12.5f);
		car.setFldKM("3.2");
		return car;
	}

	@Test
	public void theChosenCarsAreSharedAsASpecialTopic() throws Exception {
		erp.logIn();
		erp.answer("PublicData/GetSubsidiaryInfoByIdAndGroupID", "{\"groupName\":\"广汇二手车\",\"fldSubCarAddress\":\"广州天河路1号\"}");
		erp.server.answer("/v1/Share", "{\"code\":200,\"message\":\"\",\"result\":{\"shareId\":9,\"title\":\"精选好车\",\"link\":\"http://m.example/s/9\"}}");
		ArrayList<CWMTMarketingShareCare> cars = new ArrayList<CWMTMarketingShareCare>();
		cars.add(car(3, "宝马3系"));
		cars.add(car(7, "奔驰C级"));
		CWMTSpecialCartActivity cart = Robolectric.buildActivity(CWMTSpecialCartActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), CWMTSpecialCartActivity.class).putExtra("careList", cars)).setup().get();
		TextView address = (TextView) cart.findViewById(R.id.tvAddress);
		// The address comes from the lookup reply after setup, so the test waits for it before
		// asserting on the screen.
		ErpCalls.idleUntil(() -> address.getText().length() > 0);
		assertEquals("为您精选2辆好车", ((TextView) cart.findViewById(R.id.tvCarNumber)).getText().toString());

		cart.findViewById(R.id.tvTitleRight).performClick();
		// The share call completes asynchronously, and a started activity shows that its reply was
		// handled.
		ErpCalls.idleUntil(() -> shadowOf(cart).peekNextStartedActivity() != null);
		JSONObject sent = new JSONObject(erp.lastAt("/v1/Share").body);
		// Ids 3 and 7 go out as JSON strings, in the order the cars were added.
		assertEquals("[\"3\",\"7\"]", sent.getJSONArray("linkCarIds").toString());
		assertEquals(5, sent.getInt("shareType"));
		assertEquals(3, sent.getInt("linkType"));
		// pageData is a JSON string nested inside the body, so it has to be parsed a second time.
		JSONObject page = new JSONObject(sent.getString("pageData"));
		assertEquals("广州天河路1号", page.getString("groupAddress"));
		// No cover was chosen, so the page has no cover picture.
		assertEquals("", page.getString("specialImg"));
		assertEquals("奔驰C级", page.getJSONArray("carList").getJSONObject(1).getString("carName"));
		// getNextStartedActivity consumes the intent that peekNextStartedActivity only looked at.
		Intent next = shadowOf(cart).getNextStartedActivity();
		assertEquals(CWMTCommonShareDialog.class.getName(), next.getComponent().getClassName());
		assertEquals("specialList", next.getStringExtra("ShareType"));
		assertEquals("http://m.example/s/9", ((CWMTShareSingleData) next.getSerializableExtra("ShareSingleData")).getShareUrl());
	}
}
