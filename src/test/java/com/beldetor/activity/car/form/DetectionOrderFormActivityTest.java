/*
 * Opens the detection dispatch form with a car id and waits for the car info reply to fill it. It
 * then changes only the contact name and sends. The test checks that the proposed province, city
 * and area ids go out and that the address is built from their names and the street. It also
 * checks that the phone is left as loaded, that the proposed time is reformatted, and that the
 * server's message is shown.
 */
package com.beldetor.activity.car.form;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.beldetor.ErpCalls;
import com.beldetor.R;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** 检测派单: a car is sent to be inspected, at the place and time the server proposes unless changed. */
@RunWith(RobolectricTestRunner.class)
public class DetectionOrderFormActivityTest {

	/**
	 * Held in a constant because the endpoint is both answered and read back.
	 */
	private static final String SEND = "CBSDetection/SendCBSDetection";

	@Rule
	public final ErpCalls erp = new ErpCalls();

	/**
	 * Reads any TextView on the form by id, both for waiting and for asserting.
	 */
	private static String text(DetectionOrderFormActivity form, int id) {
		return ((TextView) form.findViewById(id)).getText().toString();
	}

	@Test
	public void theProposedPlaceAndTimeAreSentWithTheChangedContact() throws Exception {
		erp.logIn();
		erp.answer("CBSDetection/GetCBSDetectionCarInfo", "{\"carName\":\"大众朗逸\",\"plate\":\"粤A12345\",\"vin\":\"LSV123\","
				+ "\"defaultProvinceId\":44,\"defaultProvinceName\":\"广东省\",\"defaultCityId\":4401,\"defaultCityName\":\"广州市\","
				+ "\"defaultAreaId\":440106,\"defaultAreaName\":\"天河区\",\"defaultStreetName\":\"天河路1号\","
				+ "\"defaultContactName\":\"王五\",\"defaultContactPhone\":\"13800000000\",\"defaultExpectTime\":\"2024/5/1 09:30\"}");
		erp.answer(SEND, "{\"code\":0,\"message\":\"派单成功\"}");
		// as the car's detail starts it
		DetectionOrderFormActivity form = Robolectric.buildActivity(DetectionOrderFormActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), DetectionOrderFormActivity.class).putExtra("carId", 31)).setup().get();
		// tvCarName stays empty until the car info reply is handled.
		ErpCalls.idleUntil(() -> !text(form, R.id.tvCarName).isEmpty());
		// The carId extra 31 goes out as carId in the info request.
		assertEquals(31, erp.sent("CBSDetection/GetCBSDetectionCarInfo").getInt("carId"));
		assertEquals("车牌号：粤A12345", text(form, R.id.tvPlate));
		// Only the date part of the proposed time is shown, with its slashes turned into dashes
		// and no zero padding added.
		assertEquals("2024-5-1", text(form, R.id.tvToStoreDate));

		((TextView) form.findViewById(R.id.etContact)).setText("李四");
		form.findViewById(R.id.tvTitleRight).performClick();

		JSONObject body = erp.sent(SEND);
		assertEquals(31, body.getInt("carId"));
		assertEquals(44, body.getInt("provinceId"));
		assertEquals(4401, body.getInt("cityId"));
		assertEquals(440106, body.getInt("areaId"));
		// The address is built from names, not ids: province, city, area and street joined by
		// single spaces.
		assertEquals("广东省 广州市 天河区 天河路1号", body.getString("detailedAddress"));
		assertEquals("李四", body.getString("contactName"));
		assertEquals("13800000000", body.getString("contactPhone"));
		// The whole proposed time goes out, with the date's slashes turned into dashes and the
		// time of day kept.
		assertEquals("2024-5-1 09:30", body.getString("expectTime"));
		// The server's message from the send reply is what the user is shown.
		assertEquals("派单成功", ErpCalls.alertAfterReply());
	}
}
