/*
 * Opens the internal consignment screen under Robolectric with canned replies from the ErpCalls
 * rule. It checks that the list request filters by the region and store chosen, and that a checked
 * car leaving the list is not submitted. The region comes from the store list fetched after the
 * screen opens, since the shared cache is emptied first. The list endpoint carries internalType
 * 5002 here, against 5001 on the purchase screen.
 */
package com.beldetor.activity.buy.order;

import static org.junit.Assert.assertEquals;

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

/** 内部车源寄售: the consigned cars of the group's other stores, in the user's own region, filtered by store. */
@RunWith(RobolectricTestRunner.class)
public class CWConsignmentInternalCarActivityTest {

	/**
	 * Records request bodies and serves the replies set with answer.
	 */
	@Rule
	public final ErpCalls erp = new ErpCalls();

	@Test
	public void storesFetchedAfterTheScreenOpensCanBePicked() throws Exception {
		erp.logIn();
		erp.answer("InternalCar/GetInternalCarListByPage", "[]");
		// One region r1 with two stores. 深圳店 (s3) is listed first.
		erp.answer("PublicData/GetAllRegionAndSubsidiaryMobile", "[{\"region\":{\"regionId\":\"r1\",\"regionName\":\"华南大区\"},"
				+ "\"subsidiaryList\":[{\"subId\":\"s3\",\"subName\":\"深圳店\"},{\"subId\":\"s1\",\"subName\":\"广州店\"}]}]");
		// The shared static region cache is emptied so the screen must fetch it. The finally block
		// restores it for other tests.
		List<RegionSubInfo> cached = ValueConst.AllRegionSubInfos;
		ValueConst.AllRegionSubInfos = new ArrayList<RegionSubInfo>(); // not loaded yet
		try {
			CWConsignmentInternalCarActivity consignment = Robolectric.buildActivity(CWConsignmentInternalCarActivity.class).setup().get();
			// Waits for the fetched regions to fill the shared list before the store picker is
			// used.
			ErpCalls.idleUntil(() -> !ValueConst.AllRegionSubInfos.isEmpty());
			TextView store = (TextView) consignment.findViewById(R.id.tvSub);
			store.performClick();
			// Confirming without scrolling takes the first store, 深圳店.
			Forms.confirmPicker();
			assertEquals("深圳店", store.getText().toString());

			// Waits for the third list request. It must carry the consignment type, the region r1
			// that no test step picked, and the picked store s3.
			ErpCalls.idleUntil(() -> erp.count("InternalCar/GetInternalCarListByPage") == 3);
			JSONObject query = new JSONObject(erp.last("InternalCar/GetInternalCarListByPage").body);
			assertEquals(5002, query.getInt("internalType"));
			assertEquals("r1", query.getString("regionId"));
			assertEquals("s3", query.getString("subId"));
		} finally {
			ValueConst.AllRegionSubInfos = cached;
		}
	}

	@Test
	public void aCheckedCarGoneAfterASearchIsNotConsigned() throws Exception {
		erp.logIn();
		erp.answer("InternalCar/GetInternalCarListByPage", "[{\"carID\":\"301\",\"carName\":\"宝马3系\"},{\"carID\":\"302\",\"carName\":\"奥迪A4\"}]");
		CWConsignmentInternalCarActivity consignment = Robolectric.buildActivity(CWConsignmentInternalCarActivity.class).setup().get();
		ListView cars = (ListView) consignment.findViewById(R.id.listView);
		ErpCalls.idleUntil(() -> cars.getAdapter().getCount() == 2);
		cars.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
		cars.layout(0, 0, 720, 3000);
		// Checks car 302. The search reply set next leaves it out.
		cars.getChildAt(1).findViewById(R.id.cbCheck).performClick();
		erp.answer("InternalCar/GetInternalCarListByPage", "[{\"carID\":\"301\",\"carName\":\"宝马3系\"}]");
		SearchEditText search = (SearchEditText) consignment.findViewById(R.id.etSeach);
		search.setText("宝马");
		search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
		ErpCalls.idleUntil(() -> cars.getAdapter().getCount() == 1);

		consignment.findViewById(R.id.tvRightBtn).performClick();
		// Because 302 is no longer listed, the submit finds nothing checked. It shows this toast
		// and sends no add request.
		assertEquals("请选择车辆", ShadowToast.getTextOfLatestToast());
		assertEquals(0, erp.count("InternalCar/InternalCarAdd"));
	}
}
