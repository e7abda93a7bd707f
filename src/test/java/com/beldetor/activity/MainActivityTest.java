package com.beldetor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.KeyEvent;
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

import erpserver.ErpServer;

/** The main frame: its tabs, and the exit that reports the app as gone to the background. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Rule
	public final ErpCalls erp = new ErpCalls();

	private ErpServer.Request deviceInfo() {
		for (ErpServer.Request r : erp.server.requests()) {
			if (r.path.endsWith("/UpAPPInfo/AddAppDeviceInfo")) {
				return r;
			}
		}
		return null;
	}

	@Test
	public void aTabTapSelectsItsTabAndTheExitReportsTheBackgroundStatus() throws Exception {
		erp.logIn();
		// the login screen starts it with no extras
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

		main.findViewById(R.id.layoutTabChart).performClick();
		assertEquals(2, main.getTabHost().getCurrentTab());
		assertEquals(main.getResources().getColor(R.color.dark_red), ((TextView) main.findViewById(R.id.tvChart)).getCurrentTextColor());
		assertEquals(main.getResources().getColor(R.color.middle_gray), ((TextView) main.findViewById(R.id.tvHome)).getCurrentTextColor());

		assertTrue(main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("亲，你确定要退出吗？", ErpCalls.alertMessage());
		exit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

		ErpCalls.idleUntil(() -> deviceInfo() != null);
		JSONObject body = new JSONObject(deviceInfo().body);
		assertEquals(2, body.getInt("status"));
		assertEquals("u7", body.getString("loginuserid"));
	}
}
