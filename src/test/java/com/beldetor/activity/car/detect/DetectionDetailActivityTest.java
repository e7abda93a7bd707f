/*
 * Opens the detection detail for a car and checks its two bottom actions against the stubbed car
 * detail. With isLegalize 1, only the dispatch action shows, and it starts the common dispatch
 * screen with the car and shop ids. With isLegalize 0, the certify action shows; confirming it
 * sends the car id and the user, after which the detail is fetched a second time.
 */
package com.beldetor.activity.car.detect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;

import com.beldetor.ErpCalls;
import com.beldetor.R;
import com.beldetor.activity.common.CommonDistributedActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * A detection's detail: a car already certified offers only its dispatch, which opens the dispatch list for the car; an
 * uncertified one is certified in the name of the car and the user.
 */
@RunWith(RobolectricTestRunner.class)
public class DetectionDetailActivityTest {

	@Rule
	public final ErpCalls erp = new ErpCalls();

	@Before
	public void logIn() {
		erp.logIn("0105_btn44", "0106_btn09");
	}

	@Test
	public void aCertifiedCarOffersOnlyItsDispatch() throws Exception {
		// With isLegalize 1, the certify action stays hidden, as the next check confirms.
		erp.answer("CarMange/GetCarsDetail", "{\"fldCarID\":41,\"detectStatus\":1,\"fldStockStatus\":0,"
				+ "\"fldCarInfoStatus\":\"1,2,3,4\",\"isLegalize\":1,\"fldSubID\":\"s1\",\"fldRegionId\":\"r1\"}");
		DetectionDetailActivity detail = Robolectric.buildActivity(DetectionDetailActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), DetectionDetailActivity.class).putExtra("carId", 41)).setup().get();
		// The actions appear only after the detail has loaded, hence the wait.
		ErpCalls.idleUntil(() -> detail.findViewById(R.id.tvToDistribute).isShown());
		assertFalse(detail.findViewById(R.id.tvToDetect).isShown());

		detail.findViewById(R.id.tvToDistribute).performClick();
		Intent dispatch = shadowOf(detail).getNextStartedActivity();
		assertEquals(CommonDistributedActivity.class.getName(), dispatch.getComponent().getClassName());
		// The car id is passed as the string "41", not as the int it arrived as.
		assertEquals("41", dispatch.getStringExtra("id"));
		assertEquals("s1", dispatch.getStringExtra("subId"));
	}

	@Test
	public void anUncertifiedCarIsCertifiedWithItsIdAndTheUser() throws Exception {
		erp.answer("CarMange/GetCarsDetail", "{\"fldCarID\":42,\"detectStatus\":3,\"fldStockStatus\":0,"
				+ "\"fldCarInfoStatus\":\"1,2,3,4\",\"isLegalize\":0}");
		erp.answer("VehicleDetection/ConfirmLegalizeByCarId", "1");
		DetectionDetailActivity detail = Robolectric.buildActivity(DetectionDetailActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), DetectionDetailActivity.class).putExtra("carId", 42)).setup().get();
		ErpCalls.idleUntil(() -> detail.findViewById(R.id.tvToDetect).isShown());

		detail.findViewById(R.id.tvToDetect).performClick();
		// The certify request goes out only after the alert's positive button.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();

		JSONObject sent = erp.sent("VehicleDetection/ConfirmLegalizeByCarId");
		assertEquals(42, sent.getInt("carID"));
		// legalizeUserID is not in any stub; it is the logged-in user's id.
		assertEquals("u7", sent.getString("legalizeUserID"));
		// the success broadcast reloads the detail
		ErpCalls.idleUntil(() -> erp.count("CarMange/GetCarsDetail") == 2);
		// Exactly two detail loads: the one on start and the reload after certifying. More would
		// mean the detail reloaded more than once.
		assertEquals(2, erp.count("CarMange/GetCarsDetail"));
	}
}
