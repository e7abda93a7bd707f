package com.beldetor.markettool;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.beldetor.ErpCalls;
import com.beldetor.activity.car.vehicle.VehicleDetailActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** 分享在库车: the stock cars to share, and a tapped car opened in the vehicle detail. */
@RunWith(RobolectricTestRunner.class)
public class CWSharedLibraryVehicleActivityTest {
	@Rule
	public final ErpCalls erp = new ErpCalls();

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
		assertEquals(VehicleDetailActivity.class.getName(),
				cars.getPackageManager().resolveActivity(next, PackageManager.MATCH_DEFAULT_ONLY).activityInfo.name);
		assertEquals(41, next.getIntExtra("id", 0));
	}
}
