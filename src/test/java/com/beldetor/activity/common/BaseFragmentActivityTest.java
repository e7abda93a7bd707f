/*
 * Delivers a push message with text while the stock list is the top task, then checks the alert it
 * raises and what 查看 does. The list is made the running task's top activity and the overlay
 * permission is granted first, so the message arrives with a screen on top that the alert can be
 * drawn over. The message's extras carry the id that is sent when the message is marked read.
 * Pressing 查看 starts the next screen from the list activity.
 */
package com.beldetor.activity.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.beldetor.ErpCalls;
import com.beldetor.activity.buy.clue.CWPurchaseClueListActivity;
import com.beldetor.activity.car.vehicle.VehicleListActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSettings;

import java.util.Arrays;
import java.util.Collections;

import cn.jpush.android.api.JPushInterface;

/** A push message with text that reaches the screen on top: 消息提醒, and 查看 marks it read and opens its screen. */
@RunWith(RobolectricTestRunner.class)
public class BaseFragmentActivityTest {

	@Rule
	public final ErpCalls erp = new ErpCalls();

	@Test
	public void aMessageWithTextIsShownAndOpened() throws Exception {
		erp.logIn();
		erp.answer("PushMessage/ChangeMessageReadStatus", "1");
		VehicleListActivity list = Robolectric.buildActivity(VehicleListActivity.class).setup().get();
		ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
		task.topActivity = list.getComponentName();
		// The activity manager's task list is replaced by a single task whose top is the list, so
		// the list is on top when the message arrives.
		shadowOf((ActivityManager) list.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
		// the app asks for the overlay, and the user grants it in the system's settings
		String[] asked = list.getPackageManager().getPackageInfo(list.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
		assertTrue(Arrays.asList(asked).contains(Manifest.permission.SYSTEM_ALERT_WINDOW));
		ShadowSettings.setCanDrawOverlays(true);

		JPushInterface.received(list, "您有一条新的采购线索", "{\"msgID\":\"m9\",\"fb\":\"5\"}");
		// Idling the main looper runs the work posted on receipt, including the alert.
		shadowOf(Looper.getMainLooper()).idle();

		AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("消息提醒", shadowOf(alert).getTitle().toString());
		assertEquals("您有一条新的采购线索", ErpCalls.alertMessage());
		assertEquals("查看", alert.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
		alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

		// The read mark is sent as messageID, taken from msgID in the extras.
		assertEquals("m9", erp.sent("PushMessage/ChangeMessageReadStatus").getString("messageID"));
		Intent next = shadowOf(list).getNextStartedActivity();
		// For this message the screen started next is the purchase clue list.
		assertEquals(CWPurchaseClueListActivity.class.getName(), next.getComponent().getClassName());
	}
}
