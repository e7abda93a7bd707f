/*
 * Checks that an explicit intent for <package>.wxapi.WXEntryActivity resolves in the group app's
 * package to the exported WXEntryActivity. It also checks that the activity finishes at once when
 * started with that intent.
 */
package com.beldetor.group.guanghui.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** WeChat's share callback: WeChat opens the app's <package>.wxapi.WXEntryActivity with its answer. */
@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

	@Test
	public void weChatReachesTheCallbackOfTheGroupApp() {
		Application app = RuntimeEnvironment.getApplication();
		// The component is built from the running package name, so the lookup fails if the
		// activity is declared under any other package.
		Intent callback = new Intent().setComponent(new ComponentName(app.getPackageName(), app.getPackageName() + ".wxapi.WXEntryActivity"));

		ResolveInfo found = app.getPackageManager().resolveActivity(callback, 0);
		ActivityInfo entry = found.activityInfo;
		assertEquals("com.beldetor.group.guanghui", entry.packageName);
		assertEquals(WXEntryActivity.class.getName(), entry.name);
		// The activity must be exported, or an app outside this package could not start it.
		assertTrue(entry.exported);
		assertTrue(Robolectric.buildActivity(WXEntryActivity.class, callback).setup().get().isFinishing());
	}
}
