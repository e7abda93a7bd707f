/*
 * Opens the template mall under Robolectric and counts /v1/BeautyType requests on the rule's
 * server. It checks that a pull-to-refresh whose request fails still ends the spinner and leaves
 * later pulls working. It also checks that setting a header view on the adapter keeps the loaded
 * groups shown.
 */
package com.beldetor.markettool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.beldetor.ErpCalls;
import com.beldetor.markettool.adapter.CWMTBeautifulPictureThemeMallAdapter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** 模板商城: a pull reloads the template groups, also after a pull whose request failed. */
@RunWith(RobolectricTestRunner.class)
public class CWMTBeautifulPictureThemeMallActivityTest {

	/**
	 * Gives access to the server's request log and its per-path answers.
	 */
	@Rule
	public final ErpCalls erp = new ErpCalls();

	/**
	 * Counts only requests for the template groups path.
	 */
	private int loads() {
		return (int) erp.server.requests().stream().filter(r -> r.path.equals("/v1/BeautyType")).count();
	}

	@Test
	public void aPullAfterAFailedPullReloadsTheGroups() throws Exception {
		erp.logIn();
		CWMTBeautifulPictureThemeMallActivity mall = Robolectric.buildActivity(CWMTBeautifulPictureThemeMallActivity.class).setup().get();
		SwipeRefreshLayout swipe = (SwipeRefreshLayout) mall.findViewById(R.id.swipeRefresh);
		RecyclerView groups = (RecyclerView) mall.findViewById(R.id.recyclerView);
		// Opening the screen makes the first load.
		ErpCalls.idleUntil(() -> loads() == 1);
		ErpCalls.idleAWhile();

		// The server has no answer yet, so this pull fails.
		swipe.setRefreshing(true);
		mall.onRefresh();
		// A failed load must still stop the spinner, or the next pull is never seen.
		ErpCalls.idleUntil(() -> loads() == 2 && !swipe.isRefreshing());
		assertFalse(swipe.isRefreshing());

		// One group, 节日, with one template, and no next page.
		erp.server.answer("/v1/BeautyType", "{\"code\":200,\"message\":\"\",\"result\":{\"data\":[{\"typeId\":2,\"name\":\"节日\","
				+ "\"beautys\":[{\"beautyId\":31}]}],\"hasNextPage\":false}}");
		swipe.setRefreshing(true);
		mall.onRefresh();
		// The third load fills the adapter with two items and stops the spinner.
		ErpCalls.idleUntil(() -> groups.getAdapter().getItemCount() == 2 && !swipe.isRefreshing());
		assertEquals(3, loads());
		assertEquals(2, groups.getAdapter().getItemCount());
		assertFalse(swipe.isRefreshing());
	}

	@Test
	public void theGroupsStayListedAfterAHeaderViewIsSet() throws Exception {
		erp.logIn();
		// Answered before opening, so the first load already lists the group.
		erp.server.answer("/v1/BeautyType", "{\"code\":200,\"message\":\"\",\"result\":{\"data\":[{\"typeId\":2,\"name\":\"节日\","
				+ "\"beautys\":[{\"beautyId\":31}]}],\"hasNextPage\":false}}");
		CWMTBeautifulPictureThemeMallActivity mall = Robolectric.buildActivity(CWMTBeautifulPictureThemeMallActivity.class).setup().get();
		RecyclerView groups = (RecyclerView) mall.findViewById(R.id.recyclerView);
		// The group reply gives two laid-out rows.
		ErpCalls.idleUntil(() -> groups.getChildCount() == 2);

		((CWMTBeautifulPictureThemeMallAdapter) groups.getAdapter()).setHeaderView(new View(mall));
		ErpCalls.idleAWhile();
		// Setting a header view leaves two rows laid out, so the groups are still listed.
		assertEquals(2, groups.getChildCount());
	}
}
