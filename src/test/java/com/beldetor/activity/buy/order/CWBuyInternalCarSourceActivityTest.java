/*
 * Opens the internal car purchase screen under Robolectric with canned server replies set through
 * the ErpCalls rule, and checks the JSON bodies the screen posts and the screens it starts. The
 * rule's logIn gives store s1 and user u7, which later appear in the add request. Each test loads
 * the car list first, then acts on its rows, its search box or its region and store pickers. It
 * waits on counts of requests or on adapter sizes, because replies arrive asynchronously. The list
 * endpoint always carries internalType 5001 here, while the consignment screen sends 5002.
 */
package com.beldetor.activity.buy.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ListView;
import android.widget.TextView;

import com.beldetor.ErpCalls;
import com.beldetor.Forms;
import com.beldetor.R;
import com.beldetor.constant.ValueConst;
import com.beldetor.entity.common.RegionSubInfo;
import com.beldetor.library.util.SearchEditText;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** 内部车源收购: the checked car of the group's other stores is bought in, and the new order's detail opens. */
@RunWith(RobolectricTestRunner.class)
public class CWBuyInternalCarSourceActivityTest {

	/**
	 * The rule holds the replies for each endpoint and records each request body, so tests can
	 * read back what was posted through sent, count and last.
	 */
	@Rule
	public final ErpCalls erp = new ErpCalls();

	@Test
	public void theCheckedCarIsBoughtIntoANewOrder() throws Exception {
		// Must run before the activity is built, since the posted bodies carry the logged-in store
		// and user ids.
		erp.logIn();
		erp.answer("InternalCar/GetInternalCarListByPage", "[{\"carID\":\"301\",\"carName\":\"宝马3系\"},{\"carID\":\"302\",\"carName\":\"奥迪A4\"}]");
		// The add endpoint answers with the bare id 88, which the screen passes on as the new
		// order's carId.
		erp.answer("InternalCar/InternalCarAdd", "88");
		CWBuyInternalCarSourceActivity source = Robolectric.buildActivity(CWBuyInternalCarSourceActivity.class).setup().get();
		ListView cars = (ListView) source.findViewById(R.id.listView);
		// setup() only queues the list request, so the adapter is empty until its reply is
		// handled.
		ErpCalls.idleUntil(() -> cars.getAdapter().getCount() > 0);
		// 5001 marks the purchase list. The consignment screen asks the same endpoint with 5002.
		assertEquals(5001, erp.sent("InternalCar/GetInternalCarListByPage").getInt("internalType"));
		// A ListView creates no child rows until it is measured and laid out, so getChildAt would
		// return null without this. A height of 3000 fits both rows.
		cars.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
		cars.layout(0, 0, 720, 3000);
		// The second row is carID 302, so only that id should be sent.
		cars.getChildAt(1).findViewById(R.id.cbCheck).performClick();
		// The title bar's right button submits the checked cars.
		source.findViewById(R.id.tvRightBtn).performClick();

		JSONObject sent = erp.sent("InternalCar/InternalCarAdd");
		// With one car checked, ids is just "302". No separator appears.
		assertEquals("302", sent.getString("ids"));
		assertEquals(5001, sent.getInt("internalType"));
		assertEquals("s1", sent.getString("currentSubID"));
		assertEquals("u7", sent.getString("currentUserID"));
		// The next activity is started only after the add reply arrives, so the test polls for it.
		ErpCalls.idleUntil(() -> shadowOf(source).peekNextStartedActivity() != null);
		Intent next = shadowOf(source).getNextStartedActivity();
		assertEquals(OrderDetailActivity.class.getName(), next.getComponent().getClassName());
		// 88 is the add reply parsed as an int.
		assertEquals(88, next.getIntExtra("carId", 0));
		assertEquals("创建成功！", ErpCalls.alertMessage());
		// After a successful add the purchase screen closes itself.
		assertTrue(source.isFinishing());
	}

	@Test
	public void loadingMoreKeepsTheSearchedKeyword() throws Exception {
		erp.logIn();
		// Builds ten rows with carIDs 300 to 309. The comma is added before every row except the
		// first, giving valid JSON.
		StringBuilder page = new StringBuilder("[");
		for (int i = 0; i < 10; i++) {
			page.append(i == 0 ? "" : ",").append("{\"carID\":\"").append(300 + i).append("\",\"carName\":\"宝马3系\"}");
		}
		erp.answer("InternalCar/GetInternalCarListByPage", page.append("]").toString());
		CWBuyInternalCarSourceActivity source = Robolectric.buildActivity(CWBuyInternalCarSourceActivity.class).setup().get();
		ListView cars = (ListView) source.findViewById(R.id.listView);
		ErpCalls.idleUntil(() -> cars.getAdapter().getCount() > 0);
		SearchEditText search = (SearchEditText) source.findViewById(R.id.etSeach);
		search.setText("宝马");
		search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
		// Setup made request 1. The search made request 2.
		ErpCalls.idleUntil(() -> erp.count("InternalCar/GetInternalCarListByPage") == 2);

		// Calls the load-more handler directly with no view. Request 3 must then ask for the next
		// page.
		source.onFooterRefresh(null);
		ErpCalls.idleUntil(() -> erp.count("InternalCar/GetInternalCarListByPage") == 3);
		JSONObject more = new JSONObject(erp.last("InternalCar/GetInternalCarListByPage").body);
		// The search started again at the first page, so the following page is 2. It keeps the
		// searched keyword rather than an empty one.
		assertEquals(2, more.getInt("pageNo"));
		assertEquals("宝马", more.getString("keyWord"));
	}

	@Test
	public void regionsFetchedAfterTheScreenOpensCanBePicked() throws Exception {
		erp.logIn();
		erp.answer("InternalCar/GetInternalCarListByPage", "[]");
		erp.answer("PublicData/GetAllRegionAndSubsidiaryMobile",
				"[{\"region\":{\"regionId\":\"r2\",\"regionName\":\"华北大区\"},\"subsidiaryList\":[{\"subId\":\"s9\",\"subName\":\"北京店\"}]}]");
		// AllRegionSubInfos is a static list shared across tests. It is saved here and put back in
		// finally, so emptying it cannot leak into other tests.
		List<RegionSubInfo> cached = ValueConst.AllRegionSubInfos;
		ValueConst.AllRegionSubInfos = new ArrayList<RegionSubInfo>(); // not loaded yet
		try {
			CWBuyInternalCarSourceActivity source = Robolectric.buildActivity(CWBuyInternalCarSourceActivity.class).setup().get();
			// With the list empty, the screen fetches the regions itself after opening. This waits
			// for that reply to fill the list.
			ErpCalls.idleUntil(() -> !ValueConst.AllRegionSubInfos.isEmpty());
			TextView region = (TextView) source.findViewById(R.id.tvRegion);
			region.performClick();
			// The reply has one region with one store, so confirming the picker chooses r2 and
			// then s9.
			Forms.confirmPicker();
			assertEquals("华北大区", region.getText().toString());
			source.findViewById(R.id.tvSub).performClick();
			Forms.confirmPicker();
			assertEquals("北京店", ((TextView) source.findViewById(R.id.tvSub)).getText().toString());

			// Waits for the third list request, made after the picks, and checks it is filtered by
			// the picked region and store ids.
			ErpCalls.idleUntil(() -> erp.count("InternalCar/GetInternalCarListByPage") == 3);
			JSONObject query = new JSONObject(erp.last("InternalCar/GetInternalCarListByPage").body);
			assertEquals("r2", query.getString("regionId"));
			assertEquals("s9", query.getString("subId"));
		} finally {
			ValueConst.AllRegionSubInfos = cached;
		}
	}

	@Test
	public void aCheckedCarGoneAfterASearchIsNotBought() throws Exception {
		erp.logIn();
		erp.answer("InternalCar/GetInternalCarListByPage", "[{\"carID\":\"301\",\"carName\":\"宝马3系\"},{\"carID\":\"302\",\"carName\":\"奥迪A4\"}]");
		CWBuyInternalCarSourceActivity source = Robolectric.buildActivity(CWBuyInternalCarSourceActivity.class).setup().get();
		ListView cars = (ListView) source.findViewById(R.id.listView);
		ErpCalls.idleUntil(() -> cars.getAdapter().getCount() == 2);
		cars.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
		cars.layout(0, 0, 720, 3000);
		// Checks car 302, which the next search reply leaves out.
		cars.getChildAt(1).findViewById(R.id.cbCheck).performClick();
		// Replaces the reply so the search returns only car 301.
		erp.answer("InternalCar/GetInternalCarListByPage", "[{\"carID\":\"301\",\"carName\":\"宝马3系\"}]");
		SearchEditText search = (SearchEditText) source.findViewById(R.id.etSeach);
		search.setText("宝马");
		search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
		ErpCalls.idleUntil(() -> cars.getAdapter().getCount() == 1);

		source.findViewById(R.id.tvRightBtn).performClick();
		// The check on 302 does not survive once 302 is no longer listed, so submitting warns that
		// no car is chosen and posts nothing.
		assertEquals("请选择车辆", ShadowToast.getTextOfLatestToast());
		assertEquals(0, erp.count("InternalCar/InternalCarAdd"));
	}
}
