/*
 * Calls AppUtils.cancel on two plain activities. With true it starts the main workbench on tab 1,
 * sends one local action_refresh broadcast and finishes the form; with false it only finishes the
 * form.
 */
package com.beldetor.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;

import com.beldetor.activity.MainActivity;
import com.beldetor.activity.common.BaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {

	@Test
	public void aFormReachedFromAnEarlierStepGoesBackToTheWorkbench() {
		BaseActivity form = Robolectric.buildActivity(BaseActivity.class).create().get();
		final List<Intent> refreshed = new ArrayList<Intent>();
		// A local receiver collects the action_refresh broadcasts, so the test can count how many
		// were sent.
		LocalBroadcastManager.getInstance(form).registerReceiver(new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				refreshed.add(intent);
			}
		}, new IntentFilter("action_refresh"));

		AppUtils.cancel(true, form, "亲,跟进成功", false);
		// The main looper is idled so the broadcast and any posted work run before the checks.
		shadowOf(Looper.getMainLooper()).idle();

		Intent started = shadowOf(form).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
		// Tab index 1 is passed under MainActivity's tab key.
		assertEquals(1, started.getIntExtra(MainActivity.TAB_INDEX_KEY, 0));
		assertTrue(form.isFinishing());
		assertEquals(1, refreshed.size());

		BaseActivity other = Robolectric.buildActivity(BaseActivity.class).create().get();
		AppUtils.cancel(false, other, "亲,跟进成功", false);
		// With false no screen is started, but the form still finishes.
		assertNull(shadowOf(other).getNextStartedActivity());
		assertTrue(other.isFinishing());
	}
}
