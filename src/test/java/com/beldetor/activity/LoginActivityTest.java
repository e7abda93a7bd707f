/*
 * Drives the login screen through Start.logIn against the recorded answers in
 * src/test/resources/answers/login. A good login must open MainActivity, and a refused one must
 * keep the screen with the server's message and an enabled button. An empty user name must be
 * caught on the device, and a login over an earlier session must sign later requests with the new
 * key.
 */
package com.beldetor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.beldetor.ErpCalls;
import com.beldetor.R;
import com.beldetor.Start;
import com.beldetor.library.util.Utils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import erpserver.ErpServer;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

	@Rule
	public final ErpCalls erp = new ErpCalls(new File("src/test/resources/answers/login"));

	/**
	 * Each call builds a fresh login screen, types the user and password, and presses the button.
	 * Any waiting is left to the caller.
	 */
	private LoginActivity typeAndPress(String user, String password) {
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		Start.logIn(login, user, password);
		return login;
	}

	@Test
	public void loggingInOpensTheMainScreenWithTheTypedUser() throws Exception {
		// Start.next runs up to 20 seconds of looper time waiting for a started activity and then
		// builds it. If nothing starts, it returns the login screen itself and the class check
		// fails.
		Activity next = Start.next(typeAndPress("zhangsan", "secret"), 20000);

		assertEquals(MainActivity.class, next.getClass());
		assertTrue(erp.request("User/CheckAndLogin").body.contains("\"zhangsan\""));
	}

	@Test
	public void aRefusedLoginStaysOnTheLoginScreenWithTheServerMessage() throws Exception {
		// This replaces the recorded answer for this path with code -1 and a message, which the
		// screen must show in an alert.
		erp.server.answer("/saaswebapi/api/User/CheckAndLogin", "{\"code\":-1,\"message\":\"用户名或密码错误\"}");
		LoginActivity login = typeAndPress("zhangsan", "wrong");
		ErpCalls.idleUntil(() -> "用户名或密码错误".equals(ErpCalls.alertMessage()));

		assertNull(shadowOf(login).getNextStartedActivity());
		// The button must be enabled again after the refusal so that the user can try once more.
		assertTrue(login.findViewById(R.id.btnLogin).isEnabled());
		assertEquals("用户名或密码错误", ErpCalls.alertMessage());
	}

	@Test
	public void anEmptyUserSendsNothing() throws Exception {
		typeAndPress("", "secret");
		// Idling gives any request time to reach the server before the test asserts that none was
		// sent.
		ErpCalls.idleAWhile();

		assertEquals("请输入用户名！", ShadowToast.getTextOfLatestToast());
		assertNull(erp.last("User/CheckAndLogin"));
	}

	@Test
	public void aLoginOverAnEarlierUsersSessionSignsTheNextRequestsWithTheNewKey() throws Exception {
		// The Sign header is expected to be the lower-case MD5 of the body followed by the key
		// k-1. That differs from the saved key7, so signing with the old key would give another
		// hash.
		erp.logIn(); // u7's session (key key7) is still saved
		typeAndPress("zhangsan", "secret");
		ErpServer.Request permissions = erp.request("User/GetInfoByUserId");

		assertEquals(Utils.md5(permissions.body + "k-1").toLowerCase(), permissions.headers.get("Sign"));
	}
}
