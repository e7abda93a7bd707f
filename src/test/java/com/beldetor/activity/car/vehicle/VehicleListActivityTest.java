/*
 * Loads the stock list against stubbed list replies. The tests check the query it sends, how rows
 * render, that a search and a stock age filter each reload it, and that a row opens the car's
 * detail. Every load is a new request to the same list path. To wait for the reload an action
 * causes, the tests compare the request count before and after it, then read the query that was
 * sent.
 */
package com.beldetor.activity.car.vehicle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.beldetor.ErpCalls;
import com.beldetor.R;
import com.beldetor.util.selector.Selector;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The stock list: the user's cars load with their total (a car without mileage too), a keyword or a typed stock age range narrows them, a row opens its car. */
@RunWith(RobolectricTestRunner.class)
public class VehicleListActivityTest {

	@Rule
	public final ErpCalls erp = new ErpCalls();

	@Before
	public void logIn() {
		erp.logIn();
	}

	@Test
	public void theCarsLoadAreSearchedAndOpen() throws Exception {
		// This stub is registered on the server under the full API path, with a code, totalCount
		// and data envelope, unlike the short paths given to answer elsewhere.
		erp.server.answer("/saaswebapi/api/CarMange/MobileGetAllCarList", "{\"code\":0,\"totalCount\":37,\"data\":["
				+ "{\"fldCarID\":31,\"fldCarName\":\"大众 朗逸\",\"fldPlate\":\"粤A12345\",\"fldKM\":3},"
				+ "{\"fldCarID\":32,\"fldCarName\":\"丰田 卡罗拉\",\"fldKM\":0}]}");
		VehicleListActivity activity = Robolectric.buildActivity(VehicleListActivity.class).setup().get();
		RecyclerView list = (RecyclerView) activity.findViewById(R.id.recyclerView);
		// The adapter holds one row more than there are cars, so at least two items plus a bound
		// first row means the reply has arrived.
		ErpCalls.idleUntil(() -> list.getAdapter().getItemCount() >= 2 && list.findViewHolderForAdapterPosition(0) != null);

		JSONObject first = erp.sent("CarMange/MobileGetAllCarList");
		assertEquals("u7", first.getJSONObject("query").getString("currentUserID"));
		// The first load asks for page 1.
		assertEquals(1, first.getInt("pageNo"));
		// Trace: two cars in data give an item count of 3, and the extra row is not a car.
		assertEquals(2, list.getAdapter().getItemCount() - 1);
		// The header shows the reply's totalCount, 37, not the number of rows loaded.
		assertTrue(((TextView) activity.findViewById(R.id.tvShareContent)).getText().toString().contains("37"));
		// The plate is followed by a separator, so the trailing bar and space belong to the
		// expected text.
		assertEquals("粤A12345 | ", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvPlate)).getText().toString());

		EditText search = (EditText) activity.findViewById(R.id.etSeach);
		search.setText("朗逸");
		// Counting before the search lets the wait below tell the new load apart from the first
		// one.
		int loads = erp.count("CarMange/MobileGetAllCarList");
		search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
		ErpCalls.idleUntil(() -> erp.count("CarMange/MobileGetAllCarList") > loads);
		assertEquals("朗逸", erp.sent("CarMange/MobileGetAllCarList").getJSONObject("query").getString("keyWord"));

		// Position 0 is the first car in the reply, id 31, which the detail intent carries under
		// id.
		list.findViewHolderForAdapterPosition(0).itemView.performClick();
		Intent detail = shadowOf(activity).getNextStartedActivity();
		assertEquals(VehicleDetailActivity.class.getName(), detail.getComponent().getClassName());
		assertEquals(31, detail.getIntExtra("id", 0));
	}

	@Test
	public void aCarWithoutMileageShowsZeroMileage() throws Exception {
		erp.server.answer("/saaswebapi/api/CarMange/MobileGetAllCarList", "{\"code\":0,\"totalCount\":1,\"data\":[{\"fldCarID\":33,\"fldCarName\":\"本田 雅阁\"}]}");
		VehicleListActivity activity = Robolectric.buildActivity(VehicleListActivity.class).setup().get();
		RecyclerView list = (RecyclerView) activity.findViewById(R.id.recyclerView);
		ErpCalls.idleUntil(() -> list.getAdapter().getItemCount() >= 2 && list.findViewHolderForAdapterPosition(0) != null);
		// A car with no fldKM renders as 0.00 in the 万公里 unit, preceded by the separator.
		assertEquals(" | 0.00万公里", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvKm)).getText().toString());
	}

	@Test
	public void aTypedStockAgeRangeFiltersTheList() throws Exception {
		VehicleListActivity activity = Robolectric.buildActivity(VehicleListActivity.class).setup().get();
		erp.request("CarMange/MobileGetAllCarList");
		activity.findViewById(R.id.ivAdd).performClick();
		View filter = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
		ListView headers = (ListView) filter.findViewById(R.id.lvSelectorHeader);
		// Header row 1 is the stock age filter, which the typed range below fills in.
		headers.performItemClick(null, 1, 1);
		((EditText) filter.findViewById(R.id.etFrom)).setText("30");
		EditText to = (EditText) filter.findViewById(R.id.etTo);
		to.setText("90");
		// Pressing done on the upper bound writes the range into the header as 30-90天, before
		// anything is committed.
		to.onEditorAction(EditorInfo.IME_ACTION_DONE);
		assertEquals("30-90天", ((Selector) headers.getAdapter().getItem(1)).getValue());

		int loads = erp.count("CarMange/MobileGetAllCarList");
		// Only the commit button reloads the list, and the query carries both bounds as strings.
		filter.findViewById(R.id.btnCommit).performClick();
		ErpCalls.idleUntil(() -> erp.count("CarMange/MobileGetAllCarList") > loads);
		JSONObject query = erp.sent("CarMange/MobileGetAllCarList").getJSONObject("query");
		assertEquals("30", query.getString("stockAgeStart"));
		assertEquals("90", query.getString("stockAgeEnd"));
	}
}
