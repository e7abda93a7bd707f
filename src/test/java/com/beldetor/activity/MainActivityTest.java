/*
 * Two tests of MainActivity after erp.logIn(). The first covers tab taps and the back key's exit
 * dialog, whose confirmation sends a device-info report. The second covers a push that arrives
 * while main is the top task. Robolectric's TabHost only records tab screens, so the second test
 * builds the home tab's screen itself before the push is delivered.
 */
package com.beldetor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.beldetor.ErpCalls;
import com.beldetor.R;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Collections;

import cn.jpush.android.api.JPushInterface;

/**
 * The main frame: its tabs, the exit that reports the app as gone to the background, and a push
 * message that arrives while the tabs are on top, which lights the message tab's point.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * This is the full path, as lastAt is given it; erp.last elsewhere takes a shorter name.
	 */
	private static final String DEVICE_INFO = "/api/UpAPPInfo/AddAppDeviceInfo";

	@Rule
	public final ErpCalls erp = new ErpCalls();

	@Test
	public void aTabTapSelectsItsTabAndTheExitReportsTheBackgroundStatus() throws Exception {
		erp.logIn();
		// the login screen starts it with no extras
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

		// The chart tab is index 2. The tapped tab's text turns dark_red and the home tab's text
		// turns middle_gray.
		main.findViewById(R.id.layoutTabChart).performClick();
		assertEquals(2, main.getTabHost().getCurrentTab());
		assertEquals(main.getResources().getColor(R.color.dark_red), ((TextView) main.findViewById(R.id.tvChart)).getCurrentTextColor());
		assertEquals(main.getResources().getColor(R.color.middle_gray), ((TextView) main.findViewById(R.id.tvHome)).getCurrentTextColor());

		// dispatchKeyEvent returns true because the back press is consumed by showing the exit
		// confirmation instead of closing the screen.
		assertTrue(main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("亲，你确定要退出吗？", ErpCalls.alertMessage());
		// Confirming the exit is what sends the device-info report, so the test waits for it
		// below.
		exit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

		ErpCalls.idleUntil(() -> erp.lastAt(DEVICE_INFO) != null);
		JSONObject body = new JSONObject(erp.lastAt(DEVICE_INFO).body);
		// The test expects status 2 for the app going to the background, along with the logged-in
		// user.
		assertEquals(2, body.getInt("status"));
		assertEquals("u7", body.getString("loginuserid"));
	}

	@Test
	public void aMessageArrivingOnTheTabsLightsTheMessageTab() throws Exception {
		erp.logIn();
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// the home tab's screen, as the tab host starts it (Robolectric's TabHost only records it)
		Robolectric.buildActivity(CWHomeActivity.class, new Intent(main, CWHomeActivity.class)).setup();
		// The ActivityManager shadow is given a single running task topped by main, so a check for
		// the top activity finds the tabs on top.
		ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
		task.topActivity = main.getComponentName();
		shadowOf((ActivityManager) main.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
		View point = main.findViewById(R.id.tvMessagePoint);
		assertEquals(View.GONE, point.getVisibility());

		// This delivers a push with a title and extras. The idle that follows runs the posted UI
		// work, so the message point can turn visible before the check.
		JPushInterface.received(main, "您有一条新消息", "{\"msgID\":\"m8\",\"fb\":\"1\"}");
		shadowOf(Looper.getMainLooper()).idle();

		assertEquals(View.VISIBLE, point.getVisibility());
	}
}
