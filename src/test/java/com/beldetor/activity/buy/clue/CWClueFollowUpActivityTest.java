/*
 * Exercises the clue follow-up form in two cases, each opening it for clue 31 after stubbing the
 * ERP calls it makes on start. The first walks the status picker round trip by hand: it starts the
 * status screen from the intent the form asked for, feeds that screen's result back, then saves
 * and checks the visit-log body. The second makes the log-list call fail with a server error and
 * checks that the form still fills from the clue and shows the server's message.
 */
package com.beldetor.activity.buy.clue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.ListView;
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

@RunWith(RobolectricTestRunner.class)
public class CWClueFollowUpActivityTest {
	@Rule
	public final ErpCalls erp = new ErpCalls();

	@Before
	public void setUp() throws Exception {
		erp.logIn("0104_btn07");
	}

	@Test
	public void aTrueClueIsSentToAssessmentWithTheUserAsAssessor() throws Exception {
		erp.answer("PotentialBuySeller/GetMobilePotentialLogSellerList", "[]");
		// The clue comes back with status 2 and region, shop and model ids; the saved log is later
		// expected to carry regionID 2, subID 22 and modelID 8 copied from it.
		erp.answer("PotentialBuySellerV1/GetPotentialGuestSellerByPIDV1", "{\"nextCallDate\":\"2026-12-20\","
				+ "\"regionID\":\"2\",\"regionName\":\"华南大区\",\"subID\":\"22\",\"subName\":\"二店\",\"carModel\":\"宝马 3系 320Li\","
				+ "\"other\":0,\"brandID\":5,\"brandName\":\"宝马\",\"seriesID\":6,\"seriesName\":\"3系\",\"catalogID\":7,"
				+ "\"modelID\":8,\"modelName\":\"320Li\",\"year\":2019,\"newStatus\":2}");
		erp.answer("PotentialBuySellerV1/AddVisitLogV1", "1");
		CWClueFollowUpActivity followUp = Robolectric.buildActivity(CWClueFollowUpActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), CWClueFollowUpActivity.class).putExtra("pid", 31)).setup().get();
		final LinearLayout body = (LinearLayout) followUp.findViewById(R.id.layoutBody);
		// Row 4 shows the loaded region, so its text turning non-empty marks the clue as loaded;
		// clicking earlier would act on an empty form.
		ErpCalls.idleUntil(() -> ((TextView) body.getChildAt(4).findViewById(R.id.tvInput)).getText().length() > 0);

		// the status row opens the status list, whose third row says the clue is true
		body.getChildAt(0).findViewById(R.id.tvInput).performClick();
		// Robolectric only records the start, so the status screen is built from that intent by
		// hand and its result is handed back through receiveResult.
		Intent toStates = shadowOf(followUp).getNextStartedActivityForResult().intent;
		CluesStateActivity states = Robolectric.buildActivity(CluesStateActivity.class, toStates).setup().get();
		shadowOf((ListView) states.findViewById(R.id.lvLsit)).performItemClick(2);
		shadowOf(followUp).receiveResult(toStates, shadowOf(states).getResultCode(), shadowOf(states).getResultIntent());
		followUp.findViewById(R.id.tvTitleRight).performClick();

		JSONObject sent = erp.sent("PotentialBuySellerV1/AddVisitLogV1");
		assertEquals(31, sent.getInt("pid"));
		// Picking the third status sends newStatus 7, and with it the form sets isPayPGS to 1 and
		// names the user as pgs.
		assertEquals(7, sent.getInt("newStatus"));
		assertEquals(1, sent.getInt("isPayPGS"));
		assertEquals("u7", sent.getString("pgs"));
		assertEquals("2", sent.getString("regionID"));
		assertEquals("22", sent.getString("subID"));
		assertEquals(8, sent.getInt("modelID"));
		assertEquals("u7", sent.getString("currentUserID"));
	}

	@Test
	public void aRefusedLogListStillBuildsTheFormAndSaysWhy() throws Exception {
		// This is answered through the server with the full path and an error envelope rather than
		// through answer, so the log-list call fails with a code and the message 服务繁忙.
		erp.server.answer("/saaswebapi/api/PotentialBuySeller/GetMobilePotentialLogSellerList", "{\"code\":-5,\"message\":\"服务繁忙\"}");
		erp.answer("PublicData/GetCustomerPClass", "[]");
		erp.answer("PotentialBuySellerV1/GetPotentialGuestSellerByPIDV1", "{\"regionID\":\"2\",\"regionName\":\"华南大区\","
				+ "\"subID\":\"22\",\"subName\":\"二店\",\"newStatus\":2}");
		CWClueFollowUpActivity followUp = Robolectric.buildActivity(CWClueFollowUpActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), CWClueFollowUpActivity.class).putExtra("pid", 31)).setup().get();
		final LinearLayout body = (LinearLayout) followUp.findViewById(R.id.layoutBody);
		// The null check is needed because row 4 may not have its input view yet while the form is
		// still being built after the failed call.
		ErpCalls.idleUntil(() -> body.getChildAt(4).findViewById(R.id.tvInput) != null
				&& ((TextView) body.getChildAt(4).findViewById(R.id.tvInput)).getText().length() > 0);

		// The toast shows the server's message text as sent.
		assertEquals("服务繁忙", ShadowToast.getTextOfLatestToast());
		assertTrue(((TextView) body.getChildAt(4).findViewById(R.id.tvInput)).getText().toString().contains("华南大区"));
	}
}
