/*
 * Drives the car detection screen under Robolectric with canned replies for
 * CarMange/GetMobileCarsList. The test checks the mobileStatus each tab sends: an empty string for
 * all, 1 for rbDistributed and 2 for rbAudit. Each tab is a fragment found by its class and its
 * mobileStatus argument. Tests cover opening a car from a row, a null reply ending the loading
 * hint, and refreshes sent through the local action_refresh broadcast always asking for pages of
 * 10.
 */
package com.beldetor.activity.car.detect;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.beldetor.ErpCalls;
import com.beldetor.R;
import com.beldetor.fragment.car.AllDetectionFragment;
import com.beldetor.fragment.car.DistributedFragment;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import erpserver.ErpServer;

/** Car detection: the tabs load all detections, those to dispatch or the user's own; a row opens its car. */
@RunWith(RobolectricTestRunner.class)
public class DetectionActivityTest {

	/**
	 * Records each request and serves the replies set with answer.
	 */
	@Rule
	public final ErpCalls erp = new ErpCalls();

	/**
	 * Every test needs a logged-in user, since requests carry currentUserID.
	 */
	@Before
	public void logIn() {
		erp.logIn();
	}

	@Test
	public void myDetectionsLoadInTheirTabAndOpen() throws Exception {
		erp.answer("CarMange/GetMobileCarsList", "[{\"fldCarID\":41,\"fldCarName\":\"本田 雅阁\",\"fldVin\":\"LHGCR2650E8000001\",\"detectStatus\":1}]");
		DetectionActivity activity = Robolectric.buildActivity(DetectionActivity.class).setup().get();
		// The all-detections tab loads on setup with an empty mobileStatus and the user u7.
		JSONObject all = erp.sent("CarMange/GetMobileCarsList").getJSONObject("query");
		assertEquals("", all.getString("mobileStatus"));
		assertEquals("u7", all.getString("currentUserID"));

		activity.findViewById(R.id.rbAudit).performClick();
		// Switching tabs makes its fragment send its own request, so the count reaches at least 2.
		ErpCalls.idleUntil(() -> erp.count("CarMange/GetMobileCarsList") >= 2);
		assertEquals("2", erp.sent("CarMange/GetMobileCarsList").getJSONObject("query").getString("mobileStatus"));

		ListView mine = null;
		// Several fragments can be DistributedFragment, so the one for the rbAudit tab is told
		// apart by its mobileStatus argument "2".
		for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
			if (f instanceof DistributedFragment && "2".equals(f.getArguments().getString("mobileStatus"))) {
				mine = (ListView) f.getView().findViewById(R.id.lvCluesList);
			}
		}
		// A final copy of the found list, for use in the lambda below.
		ListView rows = mine;
		ErpCalls.idleUntil(() -> rows.getChildCount() > 0);
		assertEquals("本田 雅阁", ((TextView) rows.getChildAt(0).findViewById(R.id.tvBrand)).getText().toString());
		// A row click opens the detail screen with the row's fldCarID as carId, 41 here.
		rows.performItemClick(rows.getChildAt(0), 0, 0);
		Intent detail = shadowOf(activity).getNextStartedActivity();
		assertEquals(DetectionDetailActivity.class.getName(), detail.getComponent().getClassName());
		assertEquals(41, detail.getIntExtra("carId", 0));
	}

	@Test
	public void aReplyWithNoListEndsTheLoadingHint() throws Exception {
		// A literal null reply has no list to show.
		erp.answer("CarMange/GetMobileCarsList", "null");
		DetectionActivity activity = Robolectric.buildActivity(DetectionActivity.class).setup().get();
		activity.findViewById(R.id.rbDistributed).performClick();
		ErpCalls.idleUntil(() -> erp.count("CarMange/GetMobileCarsList") >= 2);
		// Lets the null replies finish handling before the hints are read.
		ErpCalls.idleAWhile();
		for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
			if (f instanceof AllDetectionFragment || f instanceof DistributedFragment && "1".equals(f.getArguments().getString("mobileStatus"))) {
				// The hint is the second child of each fragment's root. Both the all tab and the
				// mobileStatus 1 tab must show the empty-data text rather than a loading text.
				TextView hint = (TextView) ((ViewGroup) f.getView()).getChildAt(1);
				assertEquals("暂无数据，点击刷新", hint.getText().toString());
			}
		}
	}

	@Test
	public void aRefreshOfAnEmptyListAsksForNoPageOfZeroRows() throws Exception {
		erp.answer("CarMange/GetMobileCarsList", "[]");
		DetectionActivity activity = Robolectric.buildActivity(DetectionActivity.class).setup().get();
		erp.request("CarMange/GetMobileCarsList");
		// The refresh broadcast reaches the visible lists. Each one reloads even though it holds
		// no rows.
		LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("action_refresh"));
		ErpCalls.idleAWhile();
		activity.findViewById(R.id.rbDistributed).performClick();
		ErpCalls.idleUntil(() -> erp.count("CarMange/GetMobileCarsList") >= 2);
		LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("action_refresh"));
		ErpCalls.idleAWhile();
		// Every list request, first loads and refreshes alike, asks for pageSize 10. None derives
		// a size of zero from the empty list.
		for (ErpServer.Request r : erp.server.requests()) {
			if (r.path.endsWith("CarMange/GetMobileCarsList")) {
				assertEquals(10, new JSONObject(r.body).getInt("pageSize"));
			}
		}
	}
}
