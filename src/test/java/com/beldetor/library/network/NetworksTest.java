/*
 * Sends one POST through Networks.send to the fake server held by the ErpCalls rule, and records
 * each callback the caller gets, in order, as an entry in heard. send waits until onFinish has
 * been heard, so each assertion sees the whole sequence. A negative code reports the code and
 * message and then finishes. An HTTP failure calls neither onBussinessException nor onSuccess and
 * only finishes.
 */
package com.beldetor.library.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.beldetor.ErpCalls;
import com.beldetor.dto.RegionSubRequest;
import com.beldetor.entity.CarRegionSub;
import com.beldetor.library.service.BussinessCallBack;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.client.HttpRequest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * What the caller of Networks.send hears when the server refuses a request: a negative code in the
 * answer, or an HTTP error. (A good answer: ApiServiceFactoryTest.)
 */
@RunWith(RobolectricTestRunner.class)
public class NetworksTest {
	private static final String URL = "http://erp.test/api/Region/GetSubs";

	private final Context context = RuntimeEnvironment.getApplication();
	/**
	 * This is the callback log, with one entry per call: "success", "<code> <message>" or
	 * "finish". Its toString is compared as a whole, so the order of entries counts.
	 */
	private final List<String> heard = new ArrayList<String>();

	@Rule
	public final ErpCalls erp = new ErpCalls();

	@Test
	public void aNegativeCodeGoesToOnBussinessExceptionWithTheServersMessage() throws Exception {
		// The answer's code and message reach onBussinessException unchanged, and onSuccess is not
		// called.
		erp.server.answer("/api/Region/GetSubs", "{\"code\":-5,\"message\":\"单据已锁定\"}");
		send();
		assertEquals("[-5 单据已锁定, finish]", heard.toString());
	}

	@Test
	public void anHttpErrorOnlyFinishesTheCall() throws Exception {
		send(); // no answer set: the server says 404
		assertEquals("[finish]", heard.toString());
	}

	private void send() throws Exception {
		Networks.send(context, HttpRequest.HttpMethod.POST, URL, new RegionSubRequest("r9"),
				new BussinessCallBack<List<CarRegionSub>>() {
					@Override
					public void onSuccess(ResponseInfo<List<CarRegionSub>> responseInfo) {
						heard.add("success");
					}

					@Override
					public void onBussinessException(int resultCode, String message) {
						heard.add(resultCode + " " + message);
					}

					@Override
					public void onFinish() {
						heard.add("finish");
					}
				});
		// The assertTrue after idleUntil turns a timeout into a clear failure instead of a
		// confusing mismatch in the caller's comparison.
		ErpCalls.idleUntil(() -> heard.contains("finish"));
		assertTrue("no answer within 10 s", heard.contains("finish"));
	}
}
