/*
 * Exercises the screen of clues awaiting assignment, whose buy and sale tabs each load from their
 * own endpoint. setUp gives both endpoints replies that carry both counts, builds the activity and
 * calls shown, which finds the buy fragment's list and idles until it has rows and the sale badge
 * is set. A test that rebuilds the activity must call shown again, or clues and allocation keep
 * pointing at the old views. The tests tap a row, tap its dispatch button with and without the
 * needed permission, and send the local refresh broadcast to reload the list.
 */
package com.beldetor.activity.backlog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.widget.ListView;
import android.widget.TextView;

import com.beldetor.ErpCalls;
import com.beldetor.R;
import com.beldetor.activity.buy.clue.CluesDetailActivity;
import com.beldetor.activity.buy.clue.DistributedActivity;
import com.beldetor.fragment.backlog.BuyClueFragment;
import com.beldetor.library.util.NotificationButton;
import com.beldetor.util.PermissionUtils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

/** New business waiting to be assigned: the buy tab lists the clues, each tab's badge its own total. */
@RunWith(RobolectricTestRunner.class)
public class AllocationActivityTest {
	@Rule
	public final ErpCalls erp = new ErpCalls();
	private ActivityController<AllocationActivity> controller;
	private AllocationActivity allocation;
	private ListView clues;

	@Before
	public void setUp() throws Exception {
		erp.logIn();
		// Each reply carries both counts: the buy reply says 3 buys and 99 sales, the sale reply
		// 99 buys and 5 sales, so the 3 and 5 asserted later show each badge takes its number from
		// its own tab's reply.
		erp.answer("WillHandle/GetWillHandleBuyDistributionData", "{\"listBuyCount\":\"3\",\"listSaleCount\":\"99\","
				+ "\"buyDistributionData\":[{\"pid\":\"31\",\"userName\":\"李四\",\"phone\":\"13800000000\",\"incomingTName\":\"到店\"}]}");
		erp.answer("WillHandle/GetWillHandleSaleDistributionData", "{\"listBuyCount\":\"99\",\"listSaleCount\":\"5\",\"salesDistributionData\":[]}");
		// The controller is kept so a test can recreate the activity.
		controller = Robolectric.buildActivity(AllocationActivity.class).setup();
		shown();
	}

	/** Finds the buy list of the fragment the pager shows and waits for both lists to load. */
	private void shown() throws Exception {
		allocation = controller.get();
		// If no fragment is a BuyClueFragment, clues is left unset and the wait below cannot pass.
		for (Fragment f : allocation.getSupportFragmentManager().getFragments()) {
			if (f instanceof BuyClueFragment) {
				clues = (ListView) f.getView().findViewById(R.id.lvCluesList);
			}
		}
		// Waits on both the list rows and the sale badge, since the two loads finish separately.
		ErpCalls.idleUntil(() -> clues.getChildCount() > 0
				&& ((NotificationButton) allocation.findViewById(R.id.rbSale)).getNotificationNumber() > 0);
	}

	@Test
	public void theBuyTabListsTheCluesAndEachTabCountsItsOwn() throws Exception {
		assertEquals("李四", ((TextView) clues.getChildAt(0).findViewById(R.id.tvName)).getText().toString());
		assertEquals(3, ((NotificationButton) allocation.findViewById(R.id.rbBuy)).getNotificationNumber());
		assertEquals(5, ((NotificationButton) allocation.findViewById(R.id.rbSale)).getNotificationNumber());

		shadowOf(clues).performItemClick(0);
		Intent detail = shadowOf(allocation).getNextStartedActivity();
		assertEquals(CluesDetailActivity.class.getName(), detail.getComponent().getClassName());
		// The pid string 31 in the reply arrives as an int extra named id.
		assertEquals(31, detail.getIntExtra("id", 0));
	}

	@Test
	public void onlyAUserAllowedToDispatchGetsTheDispatchScreen() throws Exception {
		clues.getChildAt(0).findViewById(R.id.tvBtn).performClick();
		// Without the dispatch button code, the row's button shows this alert and starts nothing.
		assertEquals("亲您没有派发权限！", ErpCalls.alertMessage());
		assertEquals(null, shadowOf(allocation).getNextStartedActivity());

		// Changing the shared static permission is enough; the next click on the same row passes
		// without a reload.
		PermissionUtils.totalPermission.setButtonList(Arrays.asList("0101_btn04"));
		clues.getChildAt(0).findViewById(R.id.tvBtn).performClick();
		Intent dispatch = shadowOf(allocation).getNextStartedActivity();
		assertEquals(DistributedActivity.class.getName(), dispatch.getComponent().getClassName());
		// The dispatch screen gets the same 31, this time under the extra name pid.
		assertEquals(31, dispatch.getIntExtra("pid", 0));
	}

	@Test
	public void afterARecreateARefreshReloadsTheListOnScreen() throws Exception {
		// recreate destroys and rebuilds the activity, so shown rebinds the fields to the new
		// views and fragment.
		controller.recreate();
		shown();
		// Counted after the rebuild, so only the call caused by the broadcast is added.
		int loads = erp.count("WillHandle/GetWillHandleBuyDistributionData");
		erp.answer("WillHandle/GetWillHandleBuyDistributionData", "{\"listBuyCount\":\"1\",\"listSaleCount\":\"5\","
				+ "\"buyDistributionData\":[{\"pid\":\"32\",\"userName\":\"王五\",\"phone\":\"13900000000\",\"incomingTName\":\"电话\"}]}");

		// The refresh goes through LocalBroadcastManager with the action action_refresh; the
		// rebuilt screen's list must pick it up.
		LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).sendBroadcast(new Intent("action_refresh"));
		ErpCalls.idleUntil(() -> "王五".equals(((TextView) clues.getChildAt(0).findViewById(R.id.tvName)).getText().toString()));

		// Exactly one more call shows the broadcast caused a single load.
		assertEquals(loads + 1, erp.count("WillHandle/GetWillHandleBuyDistributionData"));
		assertEquals("王五", ((TextView) clues.getChildAt(0).findViewById(R.id.tvName)).getText().toString());
	}

	@Test
	public void aRefreshThatFindsNoCluesLeftEmptiesTheList() throws Exception {
		final String path = "WillHandle/GetWillHandleBuyDistributionData";
		erp.answer(path, "{\"listBuyCount\":\"0\",\"listSaleCount\":\"5\",\"buyDistributionData\":[]}");
		LocalBroadcastManager.getInstance(allocation).sendBroadcast(new Intent("action_refresh"));
		// Waits first for the second call, then for the adapter to empty, since the reply arriving
		// and the list updating are separate steps.
		ErpCalls.idleUntil(() -> erp.count(path) == 2);
		ErpCalls.idleUntil(() -> clues.getAdapter().getCount() == 0);

		assertEquals(0, clues.getAdapter().getCount());
		// The buy badge follows the new listBuyCount of 0.
		assertEquals(0, ((NotificationButton) allocation.findViewById(R.id.rbBuy)).getNotificationNumber());
	}
}
