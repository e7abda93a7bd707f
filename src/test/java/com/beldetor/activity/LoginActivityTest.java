package com.beldetor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.beldetor.R;
import com.beldetor.Start;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import erpserver.ErpServer;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

	private ErpServer server;

	@Before
	public void startServer() throws Exception {
		server = ErpServer.startAsProxy(new File("src/test/resources/answers/login"));
	}

	@After
	public void stopServer() {
		server.stop();
	}

	private LoginActivity typeAndPress(String user, String password) {
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		((EditText) login.findViewById(R.id.etUserID)).setText(user);
		List<View> fields = new ArrayList<View>();
		Start.collect(login.findViewById(R.id.layoutPwd), fields, EditText.class);
		((EditText) fields.get(0)).setText(password);
		login.findViewById(R.id.btnLogin).performClick();
		return login;
	}

	private static CharSequence alertMessage() {
		return ShadowAlertDialog.getLatestAlertDialog() == null ? null : shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage();
	}

	private ErpServer.Request loginRequest() {
		for (ErpServer.Request r : server.requests()) {
			if (r.path.endsWith("/api/User/CheckAndLogin")) {
				return r;
			}
		}
		return null;
	}

	@Test
	public void loggingInOpensTheMainScreenWithTheTypedUser() throws Exception {
		Activity next = Start.next(typeAndPress("zhangsan", "secret"), 20000);

		assertEquals(MainActivity.class, next.getClass());
		assertTrue(loginRequest().body.contains("\"zhangsan\""));
	}

	@Test
	public void aRefusedLoginStaysOnTheLoginScreenWithTheServerMessage() throws Exception {
		server.answer("/saaswebapi/api/User/CheckAndLogin", "{\"code\":-1,\"message\":\"用户名或密码错误\"}");
		LoginActivity login = typeAndPress("zhangsan", "wrong");
		for (int wait = 0; !"用户名或密码错误".equals(alertMessage()) && wait < 100; wait++) {
			Thread.sleep(100);
			shadowOf(Looper.getMainLooper()).idle();
		}

		assertNull(shadowOf(login).getNextStartedActivity());
		assertTrue(login.findViewById(R.id.btnLogin).isEnabled());
		assertEquals("用户名或密码错误", alertMessage());
	}

	@Test
	public void anEmptyUserSendsNothing() throws Exception {
		typeAndPress("", "secret");
		Thread.sleep(300);

		assertEquals("请输入用户名！", ShadowToast.getTextOfLatestToast());
		assertNull(loginRequest());
	}
}
