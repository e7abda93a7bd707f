package com.beldetor.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.beldetor.ErpCalls;
import com.beldetor.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import cn.jpush.android.api.JPushInterface;

/** The main tabs: a push message that arrives while they are on top lights the message tab's point. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Rule
	public final ErpCalls erp = new ErpCalls();

	@Test
	public void aMessageArrivingOnTheTabsLightsTheMessageTab() throws Exception {
		erp.logIn();
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// the home tab's screen, as the tab host starts it (Robolectric's TabHost only records it)
		Robolectric.buildActivity(CWHomeActivity.class, new Intent(main, CWHomeActivity.class)).setup();
		ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
		task.topActivity = main.getComponentName();
		shadowOf((ActivityManager) main.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
		View point = main.findViewById(R.id.tvMessagePoint);
		assertEquals(View.GONE, point.getVisibility());

		JPushInterface.received(main, "您有一条新消息", "{\"msgID\":\"m8\",\"fb\":\"1\"}");
		shadowOf(Looper.getMainLooper()).idle();

		assertEquals(View.VISIBLE, point.getVisibility());
	}
}
