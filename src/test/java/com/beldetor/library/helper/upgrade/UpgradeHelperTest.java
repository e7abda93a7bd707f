/*
 * Checks that UpgradeHelper.updateLog builds its report from the version pair that the last check
 * stored. The test saves a VerifyVersionData as JSON under UpgradeHelper.KEY_VERSION, sets an
 * answer for the log endpoint on the ErpCalls rule's server, calls updateLog, and then reads the
 * posted JSON body. The store must happen before updateLog, because the body's oldVersion and
 * newVersion come from it.
 */
package com.beldetor.library.helper.upgrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.beldetor.ErpCalls;
import com.beldetor.library.helper.PreferenceHelper;
import com.beldetor.library.helper.upgrade.entity.VerifyVersionData;
import com.beldetor.library.util.DeviceUtils;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UpgradeHelperTest {

	@Rule
	public final ErpCalls erp = new ErpCalls();

	@Test
	public void updateLogReportsTheVersionsOfTheLastCheck() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// what a version check that found an update leaves behind
		VerifyVersionData checked = JSON.parseObject("{\"isUpdate\":true,\"version\":\"7\",\"newVersion\":\"8\"}",
				VerifyVersionData.class);
		assertTrue(checked.isUpdate());
		new PreferenceHelper(context).setPrefString(UpgradeHelper.KEY_VERSION, JSON.toJSONString(checked));

		erp.server.answer("/api/Mobile/MobileUpdateLogInsert", "{\"code\":0,\"data\":true}");
		UpgradeHelper.updateLog("patch failed", context);
		// The post goes out asynchronously, so the test idles until the server has recorded a
		// request before it reads that request's body.
		ErpCalls.idleUntil(() -> !erp.server.requests().isEmpty());
		JSONObject body = new JSONObject(erp.server.requests().get(0).body);
		assertEquals("7", body.getString("oldVersion"));
		assertEquals("8", body.getString("newVersion"));
		// The remark starts with the caller's text, followed by "###Model:" and the device
		// details.
		assertTrue(body.getString("remark").startsWith("patch failed###Model:"));
		assertEquals(DeviceUtils.getSecureDeviceUUID(context), body.getString("uuid"));
	}
}
