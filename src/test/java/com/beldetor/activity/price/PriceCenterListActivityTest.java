/*
 * Tests PriceCenterListActivity and its two tabs: the buy list loads when the screen opens, and
 * the sale list loads only when its tab is chosen. cars builds a sale page inside the server's
 * envelope, and openSalePrices switches to the sale tab and waits for rows. The tests check that a
 * sale row opens VehicleDetailActivity and that a missing mileage shows as zero. They also check
 * that scrolling and the load-more footer fetch page 2 and end with the no-more text, and that a
 * region picked without a shop filters the buy list. The last test swaps the static
 * ValueConst.UserRegionSubInfos and restores it in finally.
 */
package com.beldetor.activity.price;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.beldetor.ErpCalls;
import com.beldetor.R;
import com.beldetor.activity.car.vehicle.VehicleDetailActivity;
import com.beldetor.constant.ValueConst;
import com.beldetor.entity.common.BaseRegion;
import com.beldetor.entity.common.RegionSubInfo;
import com.beldetor.fragment.pricecenter.SalePriceFragment;
import com.beldetor.library.view.xrefreshrecylerview.recyclerview.BaseRecyclerAdapter;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

/**
 * The price centre: its buy tab loads at once, the sale tab when chosen (a car without mileage
 * too); sale rows open the car's pricing detail, and the list pages on until the server's total is
 * loaded.
 */
@RunWith(RobolectricTestRunner.class)
public class PriceCenterListActivityTest {

	@Rule
	public final ErpCalls erp = new ErpCalls();

	@Before
	public void logIn() {
		erp.logIn();
	}

	/**
	 * Builds comma-separated rows for ids from..to inclusive, each with fldKM 1; totalCount stays
	 * 12 for any range, so cars(1, 10) is the first page and cars(11, 12) completes the total.
	 */
	private static String cars(int from, int to) {
		StringBuilder rows = new StringBuilder();
		for (int id = from; id <= to; id++) {
			rows.append(rows.length() == 0 ? "" : ",").append("{\"fldCarID\":").append(id).append(",\"fldCarName\":\"车").append(id).append("\",\"fldKM\":1}");
		}
		return "{\"code\":0,\"totalCount\":12,\"data\":[" + rows + "]}";
	}

	private RecyclerView openSalePrices(PriceCenterListActivity activity) throws Exception {
		// rbTitleRight switches to the sale tab, whose fragment is then read as index 1 of the
		// fragment list.
		activity.findViewById(R.id.rbTitleRight).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		SalePriceFragment sale = (SalePriceFragment) activity.getSupportFragmentManager().getFragments().get(1);
		RecyclerView list = (RecyclerView) sale.getView().findViewById(R.id.recyclerView);
		// The adapter counts one item beyond the data rows (12 rows give 13 later), so a count
		// above 10 means the first page of 10 is in.
		ErpCalls.idleUntil(() -> list.getAdapter().getItemCount() > 10);
		return list;
	}

	@Test
	public void theTabsLoadTheirPricesAndASaleRowOpensItsCar() throws Exception {
		erp.answer("Task/GetMobileEvaluateListV2", "[]");
		erp.server.answer("/saaswebapi/api/CarMange/MobileGetSalesPriceListV2", cars(1, 10));
		PriceCenterListActivity activity = Robolectric.buildActivity(PriceCenterListActivity.class).setup().get();
		assertEquals("u7", erp.sent("Task/GetMobileEvaluateListV2").getJSONObject("query").getString("currentUserID"));
		// A count of zero shows that the sale tab does not load until it is opened.
		assertEquals(0, erp.count("CarMange/MobileGetSalesPriceListV2"));

		RecyclerView list = openSalePrices(activity);
		assertEquals("u7", erp.sent("CarMange/MobileGetSalesPriceListV2").getJSONObject("query").getString("currentUserID"));
		list.findViewHolderForAdapterPosition(0).itemView.performClick();
		Intent detail = shadowOf(activity).getNextStartedActivity();
		assertEquals(VehicleDetailActivity.class.getName(), detail.getComponent().getClassName());
		assertEquals(1, detail.getIntExtra("id", 0));
		assertEquals(4, detail.getIntExtra("type", 0));
	}

	@Test
	public void aSaleRowWithoutMileageShowsZeroMileage() throws Exception {
		erp.answer("Task/GetMobileEvaluateListV2", "[]");
		// The replace removes fldKM from car 1 only, and car 1 is the car shown in row 0.
		erp.server.answer("/saaswebapi/api/CarMange/MobileGetSalesPriceListV2", cars(1, 10).replace("\"车1\",\"fldKM\":1", "\"车1\""));
		PriceCenterListActivity activity = Robolectric.buildActivity(PriceCenterListActivity.class).setup().get();
		RecyclerView list = openSalePrices(activity);
		assertEquals(" | 0.00万公里", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvKm)).getText().toString());
	}

	@Test
	public void theNextPageIsAskedForAndAddedUntilTheTotalIsLoaded() throws Exception {
		erp.answer("Task/GetMobileEvaluateListV2", "[]");
		erp.server.answer("/saaswebapi/api/CarMange/MobileGetSalesPriceListV2", cars(1, 10));
		PriceCenterListActivity activity = Robolectric.buildActivity(PriceCenterListActivity.class).setup().get();
		RecyclerView list = openSalePrices(activity);

		// The next answer is set before scrolling, so whichever request the scroll or the footer
		// sends gets cars 11 and 12.
		erp.server.answer("/saaswebapi/api/CarMange/MobileGetSalesPriceListV2", cars(11, 12));
		// A scroll far past the end brings the load-more footer into view.
		list.scrollBy(0, 100000);
		shadowOf(Looper.getMainLooper()).idle();
		TextView footer = (TextView) ((ViewGroup) ((BaseRecyclerAdapter) list.getAdapter()).getCustomLoadMoreView()).getChildAt(0);
		// The count taken before the click lets the wait below tell the footer's request apart
		// from any request the scroll already sent.
		int asked = erp.count("CarMange/MobileGetSalesPriceListV2");
		((BaseRecyclerAdapter) list.getAdapter()).getCustomLoadMoreView().performClick();
		ErpCalls.idleUntil(() -> erp.count("CarMange/MobileGetSalesPriceListV2") > asked);
		JSONObject next = erp.sent("CarMange/MobileGetSalesPriceListV2");
		// More than 12 items means the two new rows and the footer item are all in.
		ErpCalls.idleUntil(() -> list.getAdapter().getItemCount() > 12);

		assertEquals(2, next.getInt("pageNo"));
		assertEquals(10, next.getInt("pageSize"));
		// 12 rows from the two pages, plus the footer item.
		assertEquals(12 + 1, list.getAdapter().getItemCount());
		// The no-more text is checked after 500 ms of looper time, so work posted with a delay can
		// update the footer first.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
		assertEquals("没有更多了", footer.getText().toString());
	}

	@Test
	public void aRegionPickedWithoutAShopFiltersTheBuyPrices() throws Exception {
		BaseRegion north = new BaseRegion();
		north.setRegionId("r2");
		north.setRegionName("华北大区");
		RegionSubInfo regions = new RegionSubInfo();
		regions.setRegion(north);
		// The old static value is kept so it can be restored in finally; otherwise it would carry
		// over into other tests.
		List<RegionSubInfo> loaded = ValueConst.UserRegionSubInfos;
		ValueConst.UserRegionSubInfos = Arrays.asList(regions); // the user's regions, as loaded at login
		try {
			erp.answer("Task/GetMobileEvaluateListV2", "[]");
			PriceCenterListActivity activity = Robolectric.buildActivity(PriceCenterListActivity.class).setup().get();
			// Confirms the first buy request went out before filtering, so the wait for a count of
			// 2 below can only be met by the filtered request.
			erp.request("Task/GetMobileEvaluateListV2");

			activity.findViewById(R.id.ivTitleRight).performClick();
			View filter = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
			shadowOf((ListView) filter.findViewById(R.id.lvSelectorHeader)).performItemClick(1); // 大区门店
			shadowOf((ListView) filter.findViewById(R.id.lvSelectorContent)).performItemClick(1); // 华北大区, no shop
			filter.findViewById(R.id.btnCommit).performClick();
			ErpCalls.idleUntil(() -> erp.count("Task/GetMobileEvaluateListV2") == 2);

			JSONObject query = erp.sent("Task/GetMobileEvaluateListV2").getJSONObject("query");
			assertEquals("r2", query.getString("regionID"));
			// An empty subID shows that no shop filter is sent alongside the region.
			assertEquals("", query.getString("subID"));
		} finally {
			ValueConst.UserRegionSubInfos = loaded;
		}
	}
}
