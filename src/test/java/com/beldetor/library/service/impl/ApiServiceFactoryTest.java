/*
 * Drives services obtained from ServiceUtils.getService against the fake server in the ErpCalls
 * rule. Each success test logs in through the rule, sets the answer for one path, and calls the
 * service with a callback that collects results. It then waits for those results and inspects the
 * first recorded request: method, host, path, JSON body fields and the Sign header. The last test
 * removes the active network and checks that the call fails at once with a message and that
 * nothing reaches the server.
 */
package com.beldetor.library.service.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.beldetor.ErpCalls;
import com.beldetor.library.helper.upgrade.dto.VerifyVersion;
import com.beldetor.library.helper.upgrade.entity.VerifyVersionData;
import com.beldetor.library.helper.upgrade.service.UpgradeService;
import com.beldetor.library.service.Api;
import com.beldetor.library.service.BussinessCallBack;
import com.beldetor.library.service.ServiceUtils;
import com.beldetor.library.util.Utils;
import com.lidroid.xutils.http.ResponseInfo;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import erpserver.ErpServer;

/**
 * A service call goes through the @Api proxy to Networks.send: POST to the annotated URL, the
 * request object as the JSON body with the session fields added, the answer's data parsed into the
 * callback's type.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiServiceFactoryTest {

	/** A service whose only parameter is the callback. */
	public interface PingService {
		/**
		 * The only argument is the callback, so no request object exists to become the body.
		 */
		@Api("http://erp.test/api/Ping")
		void ping(BussinessCallBack<String> callBack);
	}

	@Rule
	public final ErpCalls erp = new ErpCalls();
	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void requestObjectIsPostedWithSessionFieldsAndAnswerIsParsed() throws Exception {
		// logIn supplies the session values checked below: "sess7" and "u7" in the body, and
		// "key7" as the key the Sign header is built with.
		erp.logIn();
		erp.server.answer("/api/Mobile/VerifyVersion", "{\"code\":0,\"data\":{\"update\":true,\"version\":\"3\",\"newVersion\":\"4\"}}");

		VerifyVersion request = new VerifyVersion();
		request.setVersion("3");
		final List<VerifyVersionData> results = new ArrayList<VerifyVersionData>();
		ServiceUtils.getService(context, UpgradeService.class).verifyVersion(request,
				new BussinessCallBack<VerifyVersionData>() {
					@Override
					public void onSuccess(ResponseInfo<VerifyVersionData> responseInfo) {
						results.add(responseInfo.result);
					}

					@Override
					public void onBussinessException(int resultCode, String message) {
						throw new AssertionError(message);
					}
				});
		waitFor(results);

		ErpServer.Request sent = erp.server.requests().get(0);
		assertEquals("POST", sent.method);
		// UpgradeService is addressed to a different host than erp.test, and the fake server
		// records requests for both hosts.
		assertEquals("operation.webservice.example", sent.host);
		assertEquals("/api/Mobile/VerifyVersion", sent.path);
		JSONObject body = new JSONObject(sent.body);
		assertEquals("3", body.getString("version"));
		// The session fields sit next to the request object's own fields. requestSource is sent as
		// "3" and bundleID as the app's package name.
		assertEquals("sess7", body.getString("sessionId"));
		assertEquals("u7", body.getString("loginUserID"));
		assertEquals("3", body.getString("requestSource"));
		assertEquals(context.getPackageName(), body.getString("bundleID"));
		// the body is signed with the user's session key
		assertEquals(Utils.md5(sent.body + "key7").toLowerCase(), sent.headers.get("Sign"));

		// The data object of the answer is parsed into VerifyVersionData, and its update key is
		// read back through isUpdate.
		VerifyVersionData data = results.get(0);
		assertTrue(data.isUpdate());
		assertEquals("4", data.getNewVersion());
	}

	@Test
	public void callbackOnlyMethodPostsWithoutBody() throws Exception {
		erp.logIn();
		erp.server.answer("/api/Ping", "{\"code\":0,\"data\":\"pong\"}");
		final List<String> results = new ArrayList<String>();
		ServiceUtils.getService(context, PingService.class).ping(new BussinessCallBack<String>() {
			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				// With a String callback, the result is the raw answer text, so the data field is
				// pulled out here with Utils.parseDataFromResult.
				results.add(Utils.parseDataFromResult(responseInfo.result));
			}

			@Override
			public void onBussinessException(int resultCode, String message) {
				throw new AssertionError(message);
			}
		});
		waitFor(results);

		ErpServer.Request sent = erp.server.requests().get(0);
		assertEquals("POST", sent.method);
		assertEquals("erp.test", sent.host);
		// Without a request object the body is empty, and no session fields are added to it.
		assertEquals("", sent.body);
		// signed over the body that went out
		assertEquals(Utils.md5("key7").toLowerCase(), sent.headers.get("Sign"));
		assertEquals("pong", results.get(0));
	}

	@Test
	public void withoutNetworkNothingIsSentAndTheCallerHearsWhy() {
		// Clearing the active network info on the shadowed ConnectivityManager makes the device
		// appear offline.
		shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		final List<String> errors = new ArrayList<String>();
		ServiceUtils.getService(context, PingService.class).ping(new BussinessCallBack<String>() {
			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				throw new AssertionError("no network, no answer");
			}

			@Override
			public void onBussinessException(int resultCode, String message) {
				errors.add(message);
			}
		});
		// No waiting is needed here, because the error arrives during the ping call itself, before
		// any request is made.
		assertEquals("网络未连接错误", errors.get(0));
		assertTrue(erp.server.requests().isEmpty());
	}

	/**
	 * Idles until the callback has added a result. If none arrived, it fails with the timeout
	 * message.
	 */
	private static void waitFor(List<?> results) throws Exception {
		ErpCalls.idleUntil(() -> !results.isEmpty());
		assertTrue("no answer within 10 s", !results.isEmpty());
	}
}
