package com.beldetor.activity.buy;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.beldetor.entity.common.TotalPermission;
import com.beldetor.library.db.LoginService;
import com.beldetor.library.entity.Account;
import com.beldetor.util.PermissionUtils;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import erpserver.ErpServer;

/**
 * What the buy, backlog and patch screen tests share: the ERP server stand-in, a logged-in user
 * with the button permissions a test gives, and running the main looper while the app waits for
 * the server.
 */
public class ErpCalls {
	private static final String API = "/saaswebapi/api/";

	private final ErpServer server;

	public ErpCalls(String... permissions) throws Exception {
		server = ErpServer.startAsProxy((File) null);
		Account account = new Account();
		account.setUserId("u7");
		account.setUserName("张三");
		account.setHierarchy("2");
		account.setRegionId("1");
		account.setRegionName("华东大区");
		account.setSubId("11");
		account.setSubName("一店");
		LoginService.saveCurrUser(RuntimeEnvironment.getApplication(), account);
		PermissionUtils.account = account;
		TotalPermission permission = new TotalPermission();
		permission.setButtonList(Arrays.asList(permissions));
		PermissionUtils.totalPermission = permission;
	}

	public void stop() {
		server.stop();
		LoginService.currUser = null;
		PermissionUtils.account = null;
		PermissionUtils.totalPermission = null;
	}

	/** Answers a path under api/ with a successful reply carrying the given data (JSON). */
	public void answer(String path, String data) {
		server.answer(API + path, "{\"code\":0,\"message\":\"\",\"data\":" + data + "}");
	}

	/** Runs the main looper until the condition holds, at most about ten seconds of real time. */
	public static void idleUntil(BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			Thread.sleep(i < 20 ? 0 : 20);
		}
	}

	/** Runs the main looper for a short while, for checks that nothing happens. */
	public static void idleAWhile() throws InterruptedException {
		for (int i = 0; i < 10; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			Thread.sleep(20);
		}
	}

	/** The message of the dialog shown last, or "". */
	public static String alertMessage() {
		android.app.AlertDialog dialog = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
		return dialog == null ? "" : String.valueOf(shadowOf(dialog).getMessage());
	}

	/** Waits for a dialog with a message other than the progress one and returns its message. */
	public static String alertAfterReply() throws InterruptedException {
		idleUntil(() -> !alertMessage().isEmpty() && !alertMessage().startsWith("加载中"));
		return alertMessage();
	}

	/** The last request the app sent to a path under api/, or null. */
	public ErpServer.Request last(String path) {
		ErpServer.Request found = null;
		for (ErpServer.Request r : server.requests()) {
			if (r.path.equals(API + path)) {
				found = r;
			}
		}
		return found;
	}

	/** Waits for a request to a path under api/ and returns its body, or fails. */
	public org.json.JSONObject sent(final String path) throws Exception {
		idleUntil(() -> last(path) != null);
		if (last(path) == null) {
			throw new AssertionError("nothing sent to " + path + "; sent: " + server.requests());
		}
		return new org.json.JSONObject(last(path).body);
	}
}
