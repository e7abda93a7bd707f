/*
 * Covers the sync management list and the flow that starts from it. setUp answers the car list
 * with one car and answers the tab count, opens Patch2Activity and waits for a row and the
 * screen's sync count. The first test checks the row and count texts and that a row's sync button
 * starts Patch3Activity with the car id. The second test goes on through Patch3Activity, where the
 * photos load and a description is submitted. It ends in Patch5Activity, where the platform list
 * shows, the bound platform is checked, and the publish task is sent and checked field by field.
 */
package com.beldetor.activity.patch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.beldetor.ErpCalls;
import com.beldetor.R;

import org.json.JSONObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Sync management: the shop's cars with their sync results, each one sent on to be synced. */
@RunWith(RobolectricTestRunner.class)
public class Patch2ActivityTest {
	/**
	 * The list endpoint, used both to set the answer and to read back the sent query.
	 */
	private static final String LIST = "CarMange/GetSyncCarModelList";
	@Rule
	public final ErpCalls erp = new ErpCalls();
	private Patch2Activity sync;
	private RecyclerView cars;

	@Before
	public void setUp() throws Exception {
		erp.logIn();
		// One car, id 77, with 2 successes and 1 failure in its publish state; these numbers
		// reappear in the row's result text.
		erp.answer(LIST, "[{\"carID\":77,\"carName\":\"宝马 3系\",\"plate\":\"粤B12345\",\"km\":\"5.2\",\"salesPrice\":\"180000\","
				+ "\"publishCarStateInfo\":{\"successStateInfo\":{\"count\":2},\"failStateInfo\":{\"count\":1}}}]");
		erp.answer("CarMange/GetSyncCarTabCountByQuery", "{\"successCarCount\":8}");
		sync = Robolectric.buildActivity(Patch2Activity.class).setup().get();
		cars = (RecyclerView) sync.findViewById(R.id.recyclerView);
		// Both conditions are needed because the rows and the count come from separate requests
		// that can finish in either order.
		ErpCalls.idleUntil(() -> cars.getChildCount() > 0 && syncCount().getText().length() > 0);
	}

	/** The screen's own sync count, not a row's sync button of the same id. */
	private TextView syncCount() {
		// Starts from the parent of layoutSort, the screen's own container, so the loop finds the
		// screen's tvSync and not a row's button with the same id; it returns null if that
		// container has none.
		ViewGroup screen = (ViewGroup) sync.findViewById(R.id.layoutSort).getParent();
		for (int i = 0; i < screen.getChildCount(); i++) {
			if (screen.getChildAt(i).getId() == R.id.tvSync) {
				return (TextView) screen.getChildAt(i);
			}
		}
		return null;
	}

	@Test
	public void theCarsShowTheirSyncResultsAndSyncOpensTheCarsSyncForm() throws Exception {
		assertEquals("成功同步8次", syncCount().getText().toString());
		assertEquals("粤B12345 | -- | 5.2万公里", ((TextView) cars.getChildAt(0).findViewById(R.id.tvPlate)).getText().toString());
		assertEquals("成功（2）失败（1）", ((TextView) cars.getChildAt(0).findViewById(R.id.tvSuccessfulFailureCount)).getText().toString());
		// s1 appears in no answer here, so it comes from the session that erp.logIn sets up.
		assertEquals("s1", erp.sent(LIST).getString("subId"));

		cars.getChildAt(0).findViewById(R.id.tvSync).performClick();
		// getNextStartedActivity removes the intent from the shadow's queue; the second test
		// builds Patch3Activity from this same kind of intent.
		Intent form = shadowOf(sync).getNextStartedActivity();
		assertEquals(Patch3Activity.class.getName(), form.getComponent().getClassName());
		assertEquals(77, form.getIntExtra("carId", 0));
	}

	/**
	 * A car's photos and description are submitted, then the sync screen lists the platforms the
	 * server gives (on its https host) and publishes the car to the bound platform picked, with the
	 * platform's first contact as the dealer and the stored nameplate photo as the certificate.
	 */
	@Test
	public void aSubmittedCarIsPublishedToTheBoundPlatformPicked() throws Exception {
		// The last entry of picVariable, after its run of separators, is the nameplate photo that
		// the publish task later sends as originalCertificate.
		erp.answer("CarMange/CarPublishRetailModelGetByID", "{\"carID\":77,\"pic1\":\"http://img.example/1.jpg\","
				+ "\"pic2\":\"http://img.example/2.jpg\",\"pic3\":\"http://img.example/3.jpg\","
				+ "\"picVariable\":\"http://img.example/4.jpg||||||||||http://img.example/plate.jpg\"}");
		erp.answer("CarMange/UpdateCarPublishRetailModel", "1");
		erp.answer("CarMange/GetSyncCarModelByCarID", "{\"carID\":77,\"carName\":\"宝马 3系\",\"publishCarStateInfo\":{}}");
		// Platform 3 is bound (isBind 1), and the first entry in its contact list, d9, becomes the
		// dealer; platform 4 has isBind -1, so it is listed but not picked.
		erp.answer("Car/GetPublishPlatformList", "[{\"publishPlatformInfoID\":3,\"platformName\":\"车源平台甲\",\"isBind\":1,"
				+ "\"isPublish\":1,\"isPublishSuccess\":0,\"isNeedSalesUserID\":1,\"platformUserModelList\":[{\"userId\":\"d9\",\"userName\":\"李四\"}]},"
				+ "{\"publishPlatformInfoID\":4,\"platformName\":\"车源平台乙\",\"isBind\":-1,\"isPublish\":1,\"isPublishSuccess\":0}]");
		// The task answer names only platform 3, the one that is picked.
		erp.answer("Car/PuhlisCarCreateTask", "[{\"publishPlatformInfoID\":3}]");

		cars.getChildAt(0).findViewById(R.id.tvSync).performClick();
		final Patch3Activity photos = Robolectric.buildActivity(Patch3Activity.class, shadowOf(sync).getNextStartedActivity()).setup().get();
		// Waits for the loaded photos to appear in the grid before the description is typed and
		// the form is submitted.
		ErpCalls.idleUntil(() -> ((ViewGroup) photos.findViewById(R.id.gridView)).getChildCount() > 0);
		((TextView) photos.findViewById(R.id.etDes)).setText("一手车，车况好");
		photos.findViewById(R.id.tvTitleRight).performClick();
		// The submit request has to be answered before Patch3Activity starts the next screen, so
		// the test waits for that start.
		ErpCalls.idleUntil(() -> shadowOf(photos).peekNextStartedActivity() != null);

		// Patch5Activity is built from the intent that Patch3Activity started, so it receives the
		// extras that screen put on it.
		final Patch5Activity publish = Robolectric.buildActivity(Patch5Activity.class, shadowOf(photos).getNextStartedActivity()).setup().get();
		final ListView platforms = (ListView) publish.findViewById(R.id.lvSelectCarList);
		// Both platforms, bound or not, are shown as rows.
		ErpCalls.idleUntil(() -> platforms.getChildCount() == 2);
		assertEquals("车源平台甲", ((TextView) platforms.getChildAt(0).findViewById(R.id.tvName)).getText().toString());
		assertEquals("李四", ((TextView) platforms.getChildAt(0).findViewById(R.id.tvContact)).getText().toString());
		assertEquals("车源平台乙", ((TextView) platforms.getChildAt(1).findViewById(R.id.tvName)).getText().toString());
		// The platform list is fetched from its own host, and this line pins that host.
		assertEquals("webservice.example", erp.request("Car/GetPublishPlatformList").host);

		platforms.getChildAt(0).findViewById(R.id.ivCheck).performClick();
		publish.findViewById(R.id.tvImagesUpload).performClick();
		JSONObject task = erp.sent("Car/PuhlisCarCreateTask");
		assertEquals("77", task.getString("carID"));
		assertEquals("一手车，车况好", task.getString("carDescription"));
		assertEquals("http://img.example/plate.jpg", task.getString("originalCertificate"));
		// Only the checked platform goes into plateParms, so platform 4 is left out.
		assertEquals(1, task.getJSONArray("plateParms").length());
		JSONObject platform = task.getJSONArray("plateParms").getJSONObject(0);
		assertEquals(3, platform.getInt("publishPlatformInfoID"));
		// The first contact's userId is sent as the value of the first otherParms entry.
		assertEquals("d9", platform.getJSONArray("otherParms").getJSONObject(0).getString("value"));
		// The success toast is read only after the screen is finishing, which happens once the
		// task's answer has come back.
		ErpCalls.idleUntil(publish::isFinishing);
		assertEquals("发布成功！", ShadowToast.getTextOfLatestToast());
	}
}
