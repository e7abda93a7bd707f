package com.beldetor;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Looper;

import com.beldetor.entity.common.TotalPermission;
import com.beldetor.library.db.LoginService;
import com.beldetor.library.entity.Account;
import com.beldetor.util.PermissionUtils;

import org.json.JSONObject;
import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.Arrays;
import java.util.concurrent.Callable;

import erpserver.ErpServer;

/**
 * What the tests (and Start) that reach the ERP server share, as a rule: the server stand-in runs
 * as the proxy for each test, answering what the test sets (and the files of a given folder); a
 * test may log in the user u7 with the button permissions it gives; and the main looper runs while
 * the app waits for the server. After the test the user is logged out again.
 */
public class ErpCalls extends ExternalResource {
	private static final String API = "/saaswebapi/api/";

	private final File answers;
	public ErpServer server;

	public ErpCalls() {
		this(null);
	}

	public ErpCalls(File answers) {
		this.answers = answers;
	}

	/** Writes a picture of one colour as a PNG under the answers folder, where the server serves it. */
	public File picture(String name, int color, int width, int height) throws IOException {
		File file = new File(answers, name);
		file.getParentFile().mkdirs();
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(color);
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		return file;
	}

	@Override
	protected void before() throws IOException {
		// Each test gets a fresh server answering from the answers folder.
		server = ErpServer.startAsProxy(answers);
	}

	@Override
	protected void after() {
		server.stop();
		// Clears the static login state so the next test starts logged out.
		LoginService.currUser = null;
		PermissionUtils.account = null;
		PermissionUtils.totalPermission = null;
	}

	/**
	 * Logs in u7 张三 (region r1 华南大区, shop s1 广州店, group 5, session sess7 with key key7) with no button
	 * permissions but those given.
	 */
	public void logIn(String... permissions) {
		Account account = new Account();
		account.setUserId("u7");
		account.setUserName("张三");
		account.setHierarchy("1");
		account.setRegionId("r1");
		account.setRegionName("华南大区");
		account.setSubId("s1");
		account.setSubName("广州店");
		account.setGroupID(5);
		account.setSessionId("sess7");
		account.setSessionKey("key7");
		LoginService.saveCurrUser(RuntimeEnvironment.getApplication(), account);
		PermissionUtils.account = account;
		TotalPermission permission = new TotalPermission();
		// The user has exactly the given button permissions and no others.
		permission.setButtonList(Arrays.asList(permissions));
		PermissionUtils.totalPermission = permission;
	}

	/** Answers a path under api/ with a successful reply carrying the given data (JSON). */
	public void answer(String path, String data) {
		// data is inserted as raw JSON text: answer("x", "[1]") serves
		// {"code":0,"message":"","data":[1]}.
		server.answer(API + path, "{\"code\":0,\"message\":\"\",\"data\":" + data + "}");
	}

	/** Runs the main looper, 50 ms of its clock a turn, until the condition holds, at most ten seconds of real time. */
	public static void idleUntil(Callable<Boolean> done) throws Exception {
		// Stops when the condition holds or after ten real seconds, without failing on timeout.
		// The 20 ms sleep gives server threads time to reply.
		for (long end = System.currentTimeMillis() + 10000; !done.call() && System.currentTimeMillis() < end; Thread.sleep(20)) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
		}
	}

	/** Runs the main looper for a short while, for checks that nothing happens. */
	public static void idleAWhile() throws InterruptedException {
		for (int i = 0; i < 10; i++) {
			// Ten turns advance the looper clock 500 ms, taking about 200 ms of real time.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			Thread.sleep(20);
		}
	}

	/** The message of the dialog shown last, or "". */
	public static String alertMessage() {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		return dialog == null ? "" : String.valueOf(shadowOf(dialog).getMessage());
	}

	/** Waits for a dialog other than a progress one and returns its message. */
	public static String alertAfterReply() throws Exception {
		// ProgressDialog is an AlertDialog, so it is skipped while waiting for the real reply.
		idleUntil(() -> !alertMessage().isEmpty() && !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
		return alertMessage();
	}

	/** The last request the app sent to a path under api/, or null. */
	public ErpServer.Request last(String path) {
		return lastAt(API + path);
	}

	/** The last request the app sent to a whole path (of any host), or null. */
	public ErpServer.Request lastAt(String fullPath) {
		ErpServer.Request found = null;
		for (ErpServer.Request r : server.requests()) {
			// Keeps overwriting, so the last matching request wins.
			if (r.path.equals(fullPath)) {
				found = r;
			}
		}
		return found;
	}

	/** The number of requests the app sent to a path under api/. */
	public int count(String path) {
		int n = 0;
		for (ErpServer.Request r : server.requests()) {
			n += r.path.equals(API + path) ? 1 : 0;
		}
		return n;
	}

	/** Waits for a request to a path under api/ and returns the last one, or fails. */
	public ErpServer.Request request(String path) throws Exception {
		idleUntil(() -> last(path) != null);
		// idleUntil returns quietly on timeout, so the request is checked again here.
		if (last(path) == null) {
			throw new AssertionError("nothing sent to " + path + "; sent: " + server.requests());
		}
		return last(path);
	}

	/** Waits for a request to a path under api/ and returns the body of the last one, or fails. */
	public JSONObject sent(String path) throws Exception {
		// The request body must be a JSON object.
		return new JSONObject(request(path).body);
	}
}
