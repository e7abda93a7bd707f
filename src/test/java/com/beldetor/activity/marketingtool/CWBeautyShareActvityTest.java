package com.beldetor.activity.marketingtool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.beldetor.R;
import com.beldetor.entity.car.ShareSingleData;
import com.beldetor.library.db.LoginService;
import com.beldetor.library.entity.Account;
import com.beldetor.view.CommonShareDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import erpserver.ErpServer;

/** Sharing some of the stock cars to the moments feed. */
@RunWith(RobolectricTestRunner.class)
public class CWBeautyShareActvityTest {

	private ErpServer server;

	@Before
	public void setUp() throws Exception {
		server = ErpServer.startAsProxy(null);
		Account account = new Account();
		account.setUserId("zhangsan");
		LoginService.saveCurrUser(RuntimeEnvironment.getApplication(), account);
	}

	@After
	public void tearDown() {
		server.stop();
		LoginService.currUser = null;
	}

	@Test
	public void theCheckedCarsAreSharedTogether() throws Exception {
		server.answer("/saaswebapi/api/CareShare/GetMarketingShareCareList", "{\"code\":0,\"message\":\"\",\"data\":["
				+ "{\"fldCarID\":3,\"fldCarName\":\"宝马3系\"},{\"fldCarID\":5,\"fldCarName\":\"奥迪A4\"},{\"fldCarID\":7,\"fldCarName\":\"奔驰C级\"}]}");
		server.answer("/saaswebapi/api/CareShare/MarketingShareCare", "{\"code\":0,\"message\":\"\",\"data\":"
				+ "{\"shareUrl\":\"http://m.example/share/9\",\"title\":\"好车推荐\",\"imageUrl\":\"http://img.example/9.jpg\"}}");
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), CWBeautyShareActvity.class).putExtra("ShareInfo", 4);
		CWBeautyShareActvity share = Robolectric.buildActivity(CWBeautyShareActvity.class, intent).setup().get();
		ListView cars = (ListView) share.findViewById(R.id.lvCluesList);
		for (int wait = 0; cars.getAdapter().getCount() == 0 && wait < 100; wait++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(50);
		}
		cars.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
		cars.layout(0, 0, 720, 3000);
		cars.getChildAt(0).findViewById(R.id.llCheck).performClick();
		cars.getChildAt(2).findViewById(R.id.llCheck).performClick();

		share.findViewById(R.id.btnNext).performClick();
		Intent next = null;
		for (int wait = 0; next == null && wait < 100; wait++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(50);
			next = shadowOf(share).getNextStartedActivity();
		}

		boolean sentBoth = false;
		for (ErpServer.Request r : server.requests()) {
			sentBoth |= r.path.endsWith("/CareShare/MarketingShareCare") && r.body.contains("\"shareCarIdString\":\"3,7\"");
		}
		assertTrue(sentBoth);
		assertEquals(CommonShareDialog.class.getName(), next.getComponent().getClassName());
		assertEquals("http://m.example/share/9", ((ShareSingleData) next.getSerializableExtra("ShareSingleData")).getShareUrl());
		assertEquals("list", next.getStringExtra("ShareType"));
	}
}
