/*
 * Tests the pricing screen opened for task 12 and task price 34: saving a valuation and opening
 * the fair-price report. The save sends 34 as fldId, while the report request carries 12 as
 * businessID. The report test clicks the same button twice, first against a failing reply whose
 * message must be shown, then against a success whose reportUrl opens the web screen.
 */
package com.beldetor.activity.buy.assess;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.beldetor.ErpCalls;
import com.beldetor.R;
import com.beldetor.util.html.common.CommonWebActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AssessPricingActivityTest {
	@Rule
	public final ErpCalls erp = new ErpCalls();
	private AssessPricingActivity pricing;

	@Before
	public void setUp() throws Exception {
		erp.logIn();
		// Both ids are passed as int extras; each request uses a different one of them.
		pricing = Robolectric.buildActivity(AssessPricingActivity.class, new Intent(RuntimeEnvironment.getApplication(),
				AssessPricingActivity.class).putExtra("taskId", 12).putExtra("taskPriceId", 34)).setup().get();
	}

	@Test
	public void theValuationIsSavedForTheTaskPrice() throws Exception {
		erp.answer("TaskPrice/SaveTaskPrice", "1");
		((EditText) pricing.findViewById(R.id.etPrice)).setText("85000");
		((EditText) pricing.findViewById(R.id.layoutRemark).findViewById(R.id.etLog)).setText("车况好");
		pricing.findViewById(R.id.tvTitleRight).performClick();

		JSONObject body = erp.sent("TaskPrice/SaveTaskPrice");
		assertEquals(34, body.getInt("fldId"));
		// The typed text 85000 is sent as a number and compared as a double with no tolerance.
		assertEquals(85000.0, body.getDouble("fldPriceS"), 0);
		assertEquals("车况好", body.getString("saveRemark"));
		assertEquals("u7", body.getString("fldSaveUser"));
		// The saving user is sent by id, u7, and the inquiring user by name, 张三.
		assertEquals("张三", body.getString("inquiryUserS"));
		assertEquals("估价成功", ErpCalls.alertAfterReply());
	}

	@Test
	public void theFairPriceReportOpensWhenFoundElseTheServersReasonShows() throws Exception {
		// isSuccess 0 is the failing case, and its returnMessage is what the user must see.
		erp.answer("GongPingJia/GetPricingReportByID", "{\"isSuccess\":0,\"returnMessage\":\"车型不支持\"}");
		pricing.findViewById(R.id.btnReport).performClick();
		assertEquals("车型不支持", ErpCalls.alertAfterReply());
		// The report is looked up by the task id, 12, not the task price id.
		assertEquals(12, erp.sent("GongPingJia/GetPricingReportByID").getInt("businessID"));

		erp.answer("GongPingJia/GetPricingReportByID", "{\"isSuccess\":1,\"reportUrl\":\"http://report.example/9\"}");
		pricing.findViewById(R.id.btnReport).performClick();
		// The web screen opens only once the reply is handled, so the test waits for a started
		// activity before taking it.
		ErpCalls.idleUntil(() -> shadowOf(pricing).peekNextStartedActivity() != null);
		Intent report = shadowOf(pricing).getNextStartedActivity();
		assertEquals(CommonWebActivity.class.getName(), report.getComponent().getClassName());
		assertEquals("http://report.example/9", report.getStringExtra("url"));
	}
}
