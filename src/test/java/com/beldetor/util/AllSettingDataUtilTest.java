package com.beldetor.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.beldetor.entity.AllSetting;
import com.beldetor.library.db.Databases;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import erpserver.ErpServer;

@RunWith(RobolectricTestRunner.class)
public class AllSettingDataUtilTest {

	@Test
	public void theServerSettingsAreKeptAndASettingOfOneMakesAFieldRequired() throws Exception {
		ErpServer server = ErpServer.startAsProxy(null);
		try {
			server.answer("/saaswebapi/api/WebConfig/GetAllSettings", "{\"code\":0,\"message\":\"\",\"data\":["
					+ "{\"configKey\":\"PGGDVinIsRequired\",\"configValue\":\"1\"},"
					+ "{\"configKey\":\"PGGDPlateIsRequired\",\"configValue\":\"0\"}]}");
			Activity activity = Robolectric.buildActivity(Activity.class).create().get();

			new AllSettingDataUtil().updateAllSetting(activity, false, null);
			for (int i = 0; i < 100 && Databases.create(activity).findAll(AllSetting.class).size() < 2; i++) {
				Thread.sleep(50);
				shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			}

			AllSettingDataUtil settings = new AllSettingDataUtil(activity);
			assertTrue(settings.requiredDetermine2("PGGDVinIsRequired"));
			assertFalse(settings.requiredDetermine2("PGGDPlateIsRequired"));
			assertFalse(settings.requiredDetermine(activity, "PGGDCarModelsIsRequired"));
		} finally {
			server.stop();
		}
	}
}
