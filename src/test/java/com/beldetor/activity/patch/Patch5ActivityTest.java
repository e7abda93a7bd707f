/*
 * Opens Patch5Activity with the extras its sync form passes: an empty certificate, a blank
 * CarPublishRetailModel and car id 77. The first test waits for the car summary and checks the car
 * id sent to fetch it. It then follows the details link to Patch4Activity and checks that this
 * screen asks for car 77's publish status. The second test answers one already-published platform
 * and one publishable one, and checks that tapping the first row's check leaves both unchecked.
 */
package com.beldetor.activity.patch;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.beldetor.ErpCalls;
import com.beldetor.R;
import com.beldetor.entity.vehiclesync.CarPublishRetailModel;
import com.beldetor.entity.vehiclesync.PublishPlatformList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A car's sync screen, as its saved sync form opens it: the car's summary, its sync results on 查看详情, and only publishable platforms to check. */
@RunWith(RobolectricTestRunner.class)
public class Patch5ActivityTest {

	@Rule
	public final ErpCalls erp = new ErpCalls();

	@Test
	public void theDetailsShowTheSyncResultsOfThisCar() throws Exception {
		erp.logIn();
		erp.answer("CarMange/GetSyncCarModelByCarID", "{\"carName\":\"宝马 3系\",\"plate\":\"粤B12345\",\"publishCarStateInfo\":{}}");
		Intent opened = new Intent(RuntimeEnvironment.getApplication(), Patch5Activity.class).putExtra("originalCertificate", "")
				.putExtra("CarPublishRetailModel", new CarPublishRetailModel()).putExtra("carId", 77);
		Patch5Activity sync = Robolectric.buildActivity(Patch5Activity.class, opened).setup().get();
		TextView brand = (TextView) sync.findViewById(R.id.tvBrand);
		// The brand text is filled from the asynchronous summary answer, so its arrival is the
		// wait condition.
		ErpCalls.idleUntil(() -> "宝马 3系".equals(brand.getText().toString()));
		assertEquals(77, erp.sent("CarMange/GetSyncCarModelByCarID").getInt("carId"));

		sync.findViewById(R.id.tvShowDetail).performClick();
		Intent details = shadowOf(sync).getNextStartedActivity();
		assertEquals(Patch4Activity.class.getName(), details.getComponent().getClassName());
		// Patch4Activity is built only so its start-up request is sent; the activity itself is not
		// kept.
		Robolectric.buildActivity(Patch4Activity.class, details).setup();
		assertEquals(77, erp.sent("CarMange/GetPublishStatusInfoByCarID").getInt("carId"));
	}

	@Test
	public void tappingAPublishedPlatformsCheckSelectsNoPlatform() throws Exception {
		erp.logIn();
		erp.answer("CarMange/GetSyncCarModelByCarID", "{\"carName\":\"宝马 3系\",\"publishCarStateInfo\":{}}");
		// Platform 1 has isPublishSuccess 1 and platform 2 has 0; both are bound and publishable.
		erp.answer("Car/GetPublishPlatformList", "[{\"publishPlatformInfoID\":1,\"platformName\":\"已发布平台\",\"isBind\":1,\"isPublish\":1,\"isPublishSuccess\":1},"
				+ "{\"publishPlatformInfoID\":2,\"platformName\":\"可发布平台\",\"isBind\":1,\"isPublish\":1,\"isPublishSuccess\":0}]");
		Intent opened = new Intent(RuntimeEnvironment.getApplication(), Patch5Activity.class).putExtra("originalCertificate", "")
				.putExtra("CarPublishRetailModel", new CarPublishRetailModel()).putExtra("carId", 77);
		Patch5Activity sync = Robolectric.buildActivity(Patch5Activity.class, opened).setup().get();
		ListView platforms = (ListView) sync.findViewById(R.id.lvSelectCarList);
		ErpCalls.idleUntil(() -> platforms.getChildCount() == 2);
		assertEquals(2, platforms.getChildCount());

		// the first row is greyed (already published); its view may have been bound to the second row before
		platforms.getChildAt(0).findViewById(R.id.ivCheck).performClick();
		ErpCalls.idleAWhile();
		// Both items are read from the adapter, so the result holds whichever row's data the first
		// view was last bound to: the tap selects neither platform.
		assertEquals(false, ((PublishPlatformList) platforms.getItemAtPosition(0)).isCheck());
		assertEquals(false, ((PublishPlatformList) platforms.getItemAtPosition(1)).isCheck());
	}
}
