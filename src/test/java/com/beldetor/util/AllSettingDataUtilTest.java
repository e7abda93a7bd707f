/*
 * Loads the server settings into the local database through updateAllSetting, then reads them back
 * through a new util to check the required-field flags.
 */
package com.beldetor.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.beldetor.ErpCalls;
import com.beldetor.entity.AllSetting;
import com.beldetor.library.db.Databases;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AllSettingDataUtilTest {

	@Rule
	public final ErpCalls erp = new ErpCalls();

	@Test
	public void theServerSettingsAreKeptAndASettingOfOneMakesAFieldRequired() throws Exception {
		// Two keys answer, one set to "1" and one set to "0"; only the "1" is expected to make its
		// field required.
		erp.answer("WebConfig/GetAllSettings", "["
				+ "{\"configKey\":\"PGGDVinIsRequired\",\"configValue\":\"1\"},"
				+ "{\"configKey\":\"PGGDPlateIsRequired\",\"configValue\":\"0\"}]");
		Activity activity = Robolectric.buildActivity(Activity.class).create().get();

		new AllSettingDataUtil().updateAllSetting(activity, false, null);
		// The settings are saved after the call returns, so the test waits until the database
		// holds both rows.
		ErpCalls.idleUntil(() -> Databases.create(activity).findAll(AllSetting.class).size() >= 2);

		AllSettingDataUtil settings = new AllSettingDataUtil(activity);
		assertTrue(settings.requiredDetermine2("PGGDVinIsRequired"));
		assertFalse(settings.requiredDetermine2("PGGDPlateIsRequired"));
		// A key the server never sent counts as not required.
		assertFalse(settings.requiredDetermine(activity, "PGGDCarModelsIsRequired"));
	}
}
