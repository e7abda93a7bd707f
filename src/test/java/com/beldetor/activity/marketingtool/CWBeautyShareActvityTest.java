/*
 * Opens the share screen with a ShareInfo extra of 4 and waits for the three answered cars to fill
 * the list. It then checks the first and third rows and presses next. The test expects the share
 * request to carry the checked car ids joined by a comma. It also expects the next screen to be
 * CommonShareDialog, holding the returned share data and the share type "list".
 */
package com.beldetor.activity.marketingtool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.beldetor.ErpCalls;
import com.beldetor.R;
import com.beldetor.entity.car.ShareSingleData;
import com.beldetor.view.CommonShareDialog;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Sharing some of the stock cars to the moments feed. */
@RunWith(RobolectricTestRunner.class)
public class CWBeautyShareActvityTest {

	@Rule
	public final ErpCalls erp = new ErpCalls();

	@Before
	public void setUp() {
		erp.logIn();
	}

	@Test
	public void theCheckedCarsAreSharedTogether() throws Exception {
		erp.answer("CareShare/GetMarketingShareCareList", "["
				+ "{\"fldCarID\":3,\"fldCarName\":\"宝马3系\"},{\"fldCarID\":5,\"fldCarName\":\"奥迪A4\"},{\"fldCarID\":7,\"fldCarName\":\"奔驰C级\"}]");
		erp.answer("CareShare/MarketingShareCare",
				"{\"shareUrl\":\"http://m.example/share/9\",\"title\":\"好车推荐\",\"imageUrl\":\"http://img.example/9.jpg\"}");
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), CWBeautyShareActvity.class).putExtra("ShareInfo", 4);
		CWBeautyShareActvity share = Robolectric.buildActivity(CWBeautyShareActvity.class, intent).setup().get();
		ListView cars = (ListView) share.findViewById(R.id.lvCluesList);
		// The list is filled only after the asynchronous answer, so the test waits for a non-empty
		// adapter before touching any rows.
		ErpCalls.idleUntil(() -> cars.getAdapter().getCount() > 0);
		// The tall exact size lays out all three rows as children; getChildAt only returns rows
		// that have been laid out.
		cars.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
		cars.layout(0, 0, 720, 3000);
		cars.getChildAt(0).findViewById(R.id.llCheck).performClick();
		// Rows 0 and 2 are cars 3 and 7, skipping car 5, so the expected id string is "3,7" in
		// list order.
		cars.getChildAt(2).findViewById(R.id.llCheck).performClick();

		share.findViewById(R.id.btnNext).performClick();
		// peekNextStartedActivity leaves the intent in place, so the following
		// getNextStartedActivity still returns it.
		ErpCalls.idleUntil(() -> shadowOf(share).peekNextStartedActivity() != null);
		Intent next = shadowOf(share).getNextStartedActivity();

		assertTrue(erp.request("CareShare/MarketingShareCare").body.contains("\"shareCarIdString\":\"3,7\""));
		assertEquals(CommonShareDialog.class.getName(), next.getComponent().getClassName());
		assertEquals("http://m.example/share/9", ((ShareSingleData) next.getSerializableExtra("ShareSingleData")).getShareUrl());
		assertEquals("list", next.getStringExtra("ShareType"));
	}
}
