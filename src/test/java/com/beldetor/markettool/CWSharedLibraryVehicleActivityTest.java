/*
 * Tests the stock-car share list and the share panel it starts. The list loads cars with
 * commonStatus "1". A car's share button leads to a request for its detail and starts the panel
 * activity, which the test then builds from that same intent. The panel fills its text from the
 * share page answer, and its WeChat action both reports the share and hands a web link to the
 * share library. The last test checks that every panel action is refused while no share page has
 * arrived.
 */
package com.beldetor.markettool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import com.beldetor.ErpCalls;
import com.beldetor.activity.car.vehicle.VehicleDetailActivity;
import com.beldetor.markettool.entity.CWMTCarDetail;
import com.beldetor.markettool.entity.CWMTDetailedAction;
import com.beldetor.markettool.view.CWMTCommonShareDialog;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * 分享在库车: a stock car's 分享 opens the share panel with its share page, shared to WeChat and counted
 * as a single-car share; a tapped car opens in the vehicle detail.
 */
@RunWith(RobolectricTestRunner.class)
public class CWSharedLibraryVehicleActivityTest {

	@Rule
	public final ErpCalls erp = new ErpCalls();

	@Test
	public void aStockCarIsSharedAndTheShareCounted() throws Exception {
		erp.logIn();
		erp.answer("CarMange/MobileGetAllCarList", "[{\"fldCarID\":71,\"fldCarName\":\"奔驰C级\"}]");
		erp.answer("CarMange/GetCarsDetail", "{\"fldCarID\":71,\"fldCarName\":\"奔驰C级\"}");
		erp.answer("CareShare/GetShareCareSingle", "{\"shareId\":12,\"shareUrl\":\"http://m.example/car/71\",\"title\":\"奔驰C级 准新车\"}");
		// The count endpoint answers 1; the test checks what is sent to it, not how the answer is
		// used.
		erp.answer("CareShare/ShareCare", "1");
		ShareAction.lastShare = null;
		CWSharedLibraryVehicleActivity list = Robolectric.buildActivity(CWSharedLibraryVehicleActivity.class).setup().get();
		ErpCalls.idleUntil(() -> list.adapter.size() > 0);
		assertEquals("1", erp.sent("CarMange/MobileGetAllCarList").getJSONObject("query").getString("commonStatus"));
		RecyclerView cars = (RecyclerView) list.findViewById(R.id.recyclerView);
		cars.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
		cars.layout(0, 0, 720, 1200);
		cars.getChildAt(0).findViewById(R.id.tvShare).performClick();
		// The panel starts only after queued work has run, so the test waits for it before
		// checking the detail request for car 71.
		ErpCalls.idleUntil(() -> shadowOf(list).peekNextStartedActivity() != null);
		assertEquals(71, erp.sent("CarMange/GetCarsDetail").getInt("fldCarID"));
		Intent toShare = shadowOf(list).getNextStartedActivity();
		assertEquals(CWMTCommonShareDialog.class.getName(), toShare.getComponent().getClassName());

		// The panel is an activity, built here from the intent the list started, so it gets the
		// same extras the list gave it.
		CWMTCommonShareDialog share = Robolectric.buildActivity(CWMTCommonShareDialog.class, toShare).setup().get();
		EditText title = (EditText) share.findViewById(R.id.etShareText);
		// The title field fills only once the share page answer arrives, and its title becomes the
		// editable share text.
		ErpCalls.idleUntil(() -> title.getText().length() > 0);
		assertEquals("奔驰C级 准新车", title.getText().toString());
		GridView actions = (GridView) share.findViewById(R.id.gridViewBottom);
		// Actions are matched by name, so the test does not depend on their order in the grid.
		for (int i = 0; i < actions.getAdapter().getCount(); i++) {
			if ("微信".equals(((CWMTDetailedAction) actions.getAdapter().getItem(i)).getName())) {
				actions.performItemClick(null, i, i);
			}
		}

		// The count call carries share id 12 from the share page, type single and path wx for the
		// WeChat action.
		JSONObject counted = erp.sent("CareShare/ShareCare");
		assertEquals(12, counted.getInt("shareId"));
		assertEquals("single", counted.getString("shareType"));
		assertEquals("wx", counted.getString("sharePath"));
		assertEquals(SHARE_MEDIA.WEIXIN, ShareAction.lastShare.getPlatform());
		// The shared media is a web link to the share page address.
		assertEquals("http://m.example/car/71", ((UMWeb) ShareAction.lastShare.getMedia()).getUrl());
	}

	@Test
	public void aTappedCarOpensItsVehicleDetail() throws Exception {
		erp.logIn();
		erp.answer("CarMange/MobileGetAllCarList", "[{\"fldCarID\":41,\"fldCarName\":\"大众 朗逸\"}]");

		CWSharedLibraryVehicleActivity cars = Robolectric.buildActivity(CWSharedLibraryVehicleActivity.class).setup().visible().get();
		ErpCalls.idleUntil(() -> cars.adapter.size() > 0);
		RecyclerView list = cars.recyclerView;
		list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
		list.layout(0, 0, 720, 1200);
		list.getChildAt(0).performClick();

		Intent next = shadowOf(cars).getNextStartedActivity();
		// The intent is resolved through the package manager rather than read from its component,
		// so an intent that names an action also passes; the car id goes in the id extra.
		assertEquals(VehicleDetailActivity.class.getName(),
				cars.getPackageManager().resolveActivity(next, PackageManager.MATCH_DEFAULT_ONLY).activityInfo.name);
		assertEquals(41, next.getIntExtra("id", 0));
	}

	@Test
	public void aStockCarsSharePanelWithoutItsSharePageAsksToWait() throws Exception {
		erp.logIn();
		ShareAction.lastShare = null;
		// The panel is built directly with a car id, an empty car detail and the singleList share
		// type, so it does not start from the list.
		CWMTCommonShareDialog share = Robolectric.buildActivity(CWMTCommonShareDialog.class, new Intent(RuntimeEnvironment.getApplication(), CWMTCommonShareDialog.class)
				.putExtra("CarId", 71).putExtra("CarDetail", new CWMTCarDetail()).putExtra("singleShareOnlyDT", true).putExtra("ShareType", "singleList")).setup().get();
		erp.request("CareShare/GetShareCareSingle");
		// The test idles a while so pending work has run, and the panel is still without its share
		// page.
		ErpCalls.idleAWhile();

		GridView actions = (GridView) share.findViewById(R.id.gridViewBottom);
		// Five actions show, and each of them answers with the same wait toast instead of sharing.
		assertEquals(5, actions.getAdapter().getCount());
		for (int i = 0; i < 5; i++) {
			actions.performItemClick(null, i, i);
			assertEquals("亲，还未查询到车辆详情，请稍后...", ShadowToast.getTextOfLatestToast());
		}
		// With lastShare cleared before the panel was built, null shows that none of the five taps
		// reached the share library.
		assertNull(ShareAction.lastShare);
	}
}
