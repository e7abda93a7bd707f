package com.beldetor.activity;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.beldetor.entity.common.TotalPermission;
import com.beldetor.library.db.LoginService;
import com.beldetor.library.entity.Account;
import com.beldetor.util.PermissionUtils;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.concurrent.Callable;

import erpserver.ErpServer;

/**
 * For the tests of a screen that a logged-in user opens: the ERP server stand-in runs as the proxy
 * with no answers but those a test sets, and the user u7 (region r1 华南大区, sub s1 广州店) is logged in with no
 * button permissions but those a test grants.
 */
public abstract class LoggedInScreenTest {

	protected ErpServer server;
	protected Account account;

	@Before
	public void logIn() throws Exception {
		server = ErpServer.startAsProxy(null);
		account = new Account();
		account.setUserId("u7");
		account.setUserName("张三");
		account.setRegionId("r1");
		account.setRegionName("华南大区");
		account.setSubId("s1");
		account.setSubName("广州店");
		account.setHierarchy("1");
		LoginService.saveCurrUser(RuntimeEnvironment.getApplication(), account);
		PermissionUtils.account = account;
		PermissionUtils.totalPermission = new TotalPermission();
	}

	@After
	public void logOut() {
		server.stop();
		LoginService.currUser = null;
		PermissionUtils.account = null;
		PermissionUtils.totalPermission = null;
	}

	protected void grant(String... codes) {
		PermissionUtils.totalPermission.getButtonList().addAll(Arrays.asList(codes));
	}

	/** Runs the main looper until the condition holds (10 s at most), while the app's requests go out. */
	protected static void idleUntil(Callable<Boolean> done) throws Exception {
		for (long end = System.currentTimeMillis() + 10000; !done.call() && System.currentTimeMillis() < end; Thread.sleep(20)) {
			shadowOf(Looper.getMainLooper()).idle();
		}
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The body of the last request for the path that the server got so far, waiting for a first one. */
	protected JSONObject sent(final String path) throws Exception {
		idleUntil(() -> last(path) != null);
		ErpServer.Request r = last(path);
		assertNotNull("nothing sent to " + path, r);
		return new JSONObject(r.body);
	}

	/** The number of requests for the path that the server got so far. */
	protected int count(String path) {
		int n = 0;
		for (ErpServer.Request r : server.requests()) {
			n += r.path.endsWith(path) ? 1 : 0;
		}
		return n;
	}

	private ErpServer.Request last(String path) {
		ErpServer.Request found = null;
		for (ErpServer.Request r : server.requests()) {
			if (r.path.endsWith(path)) {
				found = r;
			}
		}
		return found;
	}

	/** Has the server answer the API path (e.g. "api/CarMange/GetCarsDetail") with code 0 and the data. */
	protected void answer(String api, String data) {
		server.answer("/saaswebapi/" + api, "{\"code\":0,\"message\":\"\",\"data\":" + data + "}");
	}
}
