package com.beldetor.library.helper.upgrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.beldetor.library.helper.PreferenceHelper;
import com.beldetor.library.helper.upgrade.entity.VerifyVersionData;
import com.beldetor.library.util.DeviceUtils;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import erpserver.ErpServer;

@RunWith(RobolectricTestRunner.class)
public class UpgradeHelperTest {

	@Test
	public void updateLogReportsTheVersionsOfTheLastCheck() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// what a version check that found an update leaves behind
		VerifyVersionData checked = JSON.parseObject("{\"isUpdate\":true,\"version\":\"7\",\"newVersion\":\"8\"}",
				VerifyVersionData.class);
		assertTrue(checked.isUpdate());
		new PreferenceHelper(context).setPrefString(UpgradeHelper.KEY_VERSION, JSON.toJSONString(checked));

		ErpServer server = ErpServer.startAsProxy(null);
		try {
			server.answer("/api/Mobile/MobileUpdateLogInsert", "{\"code\":0,\"data\":true}");
			UpgradeHelper.updateLog("patch failed", context);
			long end = System.currentTimeMillis() + 10000;
			while (server.requests().isEmpty() && System.currentTimeMillis() < end) {
				shadowOf(Looper.getMainLooper()).idle();
				Thread.sleep(20);
			}
			JSONObject body = new JSONObject(server.requests().get(0).body);
			assertEquals("7", body.getString("oldVersion"));
			assertEquals("8", body.getString("newVersion"));
			assertTrue(body.getString("remark").startsWith("patch failed###Model:"));
			assertEquals(DeviceUtils.getSecureDeviceUUID(context), body.getString("uuid"));
		} finally {
			server.stop();
		}
	}
}
