package com.beldetor.util.jpush;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;

import com.beldetor.activity.MainActivity;
import com.beldetor.activity.common.BaseFragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import cn.jpush.android.api.JPushInterface;

@RunWith(RobolectricTestRunner.class)
public class JPushReceiverTest {

	@Test
	public void anOpenedNotificationOpensTheMainScreenWithItsMessage() {
		Application app = RuntimeEnvironment.getApplication();
		JPushInterface.opened(app, "{\"msgID\":\"m7\",\"fb\":\"9\",\"pid\":\"35\"}");
		shadowOf(Looper.getMainLooper()).idle();

		Intent started = shadowOf(app).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
		JPushMessage message = (JPushMessage) started.getSerializableExtra(MainActivity.JPUSH_MESSAGE_KEY);
		assertEquals("m7", message.getMsgID());
		assertEquals("9", message.getFb());
		assertEquals("35", message.getPid());
	}

	@Test
	public void aCustomMessageGoesOnToTheShownScreen() {
		Application app = RuntimeEnvironment.getApplication();
		final List<Intent> got = new ArrayList<Intent>();
		LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				got.add(intent);
			}
		}, new IntentFilter(BaseFragmentActivity.MESSAGE_RECEIVED_ACTION));

		JPushInterface.received(app, "请及时跟进", "{\"fb\":\"98\"}");
		shadowOf(Looper.getMainLooper()).idle();

		assertEquals("请及时跟进", got.get(0).getStringExtra(BaseFragmentActivity.KEY_MESSAGE));
		assertEquals("{\"fb\":\"98\"}", got.get(0).getStringExtra(BaseFragmentActivity.KEY_EXTRAS));
	}
}
