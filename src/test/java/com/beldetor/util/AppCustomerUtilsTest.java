/*
 * Maps one screen to a customer screen in the application's class map, then checks that
 * CustomerIntent resolves the mapped screen to its replacement while an unmapped screen keeps its
 * own class.
 */
package com.beldetor.util;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.beldetor.activity.LoginActivity;
import com.beldetor.activity.WelcomeActivity;
import com.beldetor.backstage.SysApplication;
import com.beldetor.entity.tool.CustomerIntent;
import com.beldetor.group.guanghui.GuanghuiActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppCustomerUtilsTest {

	@After
	public void tearDown() {
		// The map is static and shared by every test in the process, so it is cleared after each
		// one.
		SysApplication.appCustomerClassesMap.clear();
	}

	@Test
	public void aCustomerScreenReplacesTheScreenItIsSavedFor() {
		Context context = RuntimeEnvironment.getApplication();
		// The map is keyed by the full class name of the screen being replaced.
		SysApplication.appCustomerClassesMap.put(WelcomeActivity.class.getName(), GuanghuiActivity.class);

		assertEquals(GuanghuiActivity.class.getName(),
				new CustomerIntent(context, WelcomeActivity.class).getComponent().getClassName());
		// A screen with no entry in the map is left as requested.
		assertEquals(LoginActivity.class.getName(),
				new CustomerIntent(context, LoginActivity.class).getComponent().getClassName());
	}
}
