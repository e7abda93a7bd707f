/*
 * Tests the purchase clue list: rows drawn from the server with a click-through to the detail,
 * pull-to-refresh recovering after a failed first load, and the drop-down filter menu. Each test
 * logs in and builds the activity, which requests the clue list on start, then waits on ErpCalls
 * before reading views or counting requests.
 */
package com.beldetor.activity.buy.clue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.beldetor.ErpCalls;
import com.beldetor.R;
import com.beldetor.library.view.xrefreshrecylerview.XRefreshView;
import com.beldetor.view.DropDownMenu;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CWPurchaseClueListActivityTest {
	@Rule
	public final ErpCalls erp = new ErpCalls();

	@Before
	public void setUp() throws Exception {
		erp.logIn();
	}

	@Test
	public void theListShowsTheServersCluesAndARowOpensItsDetail() throws Exception {
		erp.answer("PotentialBuySellerV1/GetMobilePotentialSellerListV2", "[{\"pid\":31,\"userName\":\"李四\","
				+ "\"phone\":\"13800000000\",\"carModel\":\"宝马3系\",\"newStatus\":\"2\"}]");
		CWPurchaseClueListActivity activity = Robolectric.buildActivity(CWPurchaseClueListActivity.class).setup().get();

		final RecyclerView list = (RecyclerView) activity.findViewById(R.id.recyclerView);
		ErpCalls.idleUntil(() -> list.getChildCount() > 0);
		assertEquals("李四", ((TextView) list.getChildAt(0).findViewById(R.id.tvUserName)).getText().toString());
		// The server sends status "2" and the row shows 跟进中, so the list maps status codes to
		// labels.
		assertEquals("跟进中", ((TextView) list.getChildAt(0).findViewById(R.id.tvStatus)).getText().toString());
		JSONObject query = erp.sent("PotentialBuySellerV1/GetMobilePotentialSellerListV2").getJSONObject("queryModel");
		assertEquals("u7", query.getString("currentUserID"));
		// The first load asks for the logged-in user's clues in descending order.
		assertEquals("desc", query.getString("orderStyle"));

		list.getChildAt(0).performClick();
		Intent detail = shadowOf(activity).getNextStartedActivity();
		assertEquals(CluesDetailActivity.class.getName(), detail.getComponent().getClassName());
		// The detail receives the clue's pid under the extra name id.
		assertEquals(31, detail.getIntExtra("id", 0));
	}

	@Test
	public void aPullAfterAFailedFirstLoadStopsSoTheNextPullAsksAgain() throws Exception {
		// the list path has no answer: every load fails
		CWPurchaseClueListActivity activity = Robolectric.buildActivity(CWPurchaseClueListActivity.class).setup().get();
		String list = "PotentialBuySellerV1/GetMobilePotentialSellerListV2";
		erp.request(list);
		ErpCalls.idleAWhile();
		XRefreshView refresh = (XRefreshView) activity.findViewById(R.id.xRefreshView);

		// The count is taken after the failed first load, so the checks below measure only the two
		// pulls.
		int asked = erp.count(list);
		refresh.startRefresh();
		ErpCalls.idleUntil(() -> erp.count(list) > asked);
		// Idling again lets the first pull's failure finish, so the refresh has stopped before the
		// second pull. If it were still refreshing, the second startRefresh would send nothing and
		// the final count would be one short.
		ErpCalls.idleAWhile();
		refresh.startRefresh();
		ErpCalls.idleUntil(() -> erp.count(list) > asked + 1);

		// Exactly two more requests: one per pull and none extra.
		assertEquals(asked + 2, erp.count(list));
	}

	@Test
	public void aTabOpenedLeftOfTheOpenOneStaysOpenAndTheAllOwnersEntryReloadsWithoutTheOwnersList() throws Exception {
		final String clues = "PotentialBuySellerV1/GetMobilePotentialSellerListV2";
		erp.answer(clues, "[]");
		CWPurchaseClueListActivity activity = Robolectric.buildActivity(CWPurchaseClueListActivity.class).setup().get();
		erp.request(clues);
		ErpCalls.idleAWhile(); // the owners' list is not answered: it holds only the local 所有线索 entry

		DropDownMenu menu = (DropDownMenu) activity.findViewById(R.id.dropDownMenu);
		// The menu's first child holds the tab headers; index 0 is the follow-up time tab and
		// index 2 the owner tab.
		ViewGroup tabs = (ViewGroup) menu.getChildAt(0);
		tabs.getChildAt(2).performClick(); // 归属
		tabs.getChildAt(0).performClick(); // then 跟进时间, left of it
		// Opening a tab to the left of the open one switches the menu instead of closing it, so
		// the menu and the latest popup are both still showing.
		assertTrue(menu.isShowing());
		assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());

		// Clicking the owner tab again opens its popup, which becomes the latest popup window read
		// below.
		tabs.getChildAt(2).performClick();
		PopupWindow owners = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		final int sent = erp.count(clues);
		// Item 0 is the only entry, the local all-clues entry, because the owners' list was never
		// answered.
		shadowOf((ListView) owners.getContentView().findViewById(R.id.listView)).performItemClick(0);
		ErpCalls.idleUntil(() -> erp.count(clues) > sent);
		assertEquals(sent + 1, erp.count(clues));
		// Choosing that entry reloads once, and followUserID is sent as an empty string.
		assertEquals("", erp.sent(clues).getJSONObject("queryModel").getString("followUserID"));
	}
}
