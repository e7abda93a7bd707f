/*
 * Pins how ResponseTransformer.handleResult turns Retrofit responses into values or ApiException
 * errors. errorOf pushes one response through the transformer and requires exactly one
 * ApiException and no value. The tests cover a failure code in each of three envelope types, a
 * success with no body, and an HTTP error body. The last test adds the scheduler transformer and a
 * BaseObserver to see a good result reach onSuccess on the main thread.
 */
package com.beldetor.common.base.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.beldetor.ErpCalls;
import com.beldetor.common.base.network.entity.APIResponse;
import com.beldetor.common.base.network.entity.ERPAPIResponse;
import com.beldetor.common.base.network.entity.EZResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
public class ResponseTransformerTest {

    private static ApiException errorOf(Response<?> response) {
        // The unchecked cast lets one helper take any envelope type, since the transformer is
        // applied with Object as its result type.
        TestObserver<Object> observer = Observable.<Response<Object>>just((Response<Object>) response)
                .compose(ResponseTransformer.<Object>handleResult())
                .test();
        observer.assertNoValues();
        assertEquals(1, observer.errorCount());
        Throwable error = observer.errors().get(0);
        assertTrue(error instanceof ApiException);
        return (ApiException) error;
    }

    @Test
    public void eachEnvelopeTurnsItsFailureCodeIntoAnApiException() {
        APIResponse<String> api = new APIResponse<>();
        // With code 500, APIResponse counts as a failure, and its code and message pass into the
        // exception unchanged.
        api.setCode(500);
        api.setMessage("服务器繁忙");
        ApiException e = errorOf(Response.success(api));
        assertEquals(500, e.getCode());
        assertEquals("服务器繁忙", e.getDisplayMessage());

        ERPAPIResponse erp = new ERPAPIResponse();
        erp.setCode(-2);
        erp.setMessage("无权限");
        e = errorOf(Response.success(erp));
        assertEquals(-2, e.getCode());
        assertEquals("无权限", e.getDisplayMessage());

        EZResponse<String> ez = new EZResponse<>();
        // EZResponse keeps its code as the string "401"; the exception must carry it as the number
        // 401.
        ez.setCode("401");
        ez.setMsg("未登录");
        e = errorOf(Response.success(ez));
        assertEquals(401, e.getCode());
        assertEquals("未登录", e.getDisplayMessage());
    }

    @Test
    public void aSuccessWithoutABodyIsAnApiExceptionOfItsHttpCode() {
        // A success with a null body has no envelope to read, so the HTTP status 204 becomes the
        // error code.
        assertEquals(204, errorOf(Response.success(204, null)).getCode());
    }

    @Test
    public void anHttpErrorIsReadFromItsErrorBody() {
        ResponseBody body = ResponseBody.create(MediaType.parse("application/json"), "{\"code\":403,\"message\":\"会话已过期\"}");
        // The HTTP status 400 is not what surfaces: the envelope parsed from the error body
        // supplies code 403 and its message.
        ApiException e = errorOf(Response.error(400, body));
        assertEquals(403, e.getCode());
        assertEquals("会话已过期", e.getDisplayMessage());
    }

    @Test
    public void aSuccessfulResultReachesTheObserverOnTheMainThread() throws Exception {
        APIResponse<String> api = new APIResponse<>();
        // Code 200 is treated as success here, so the result "ok" must reach onSuccess.
        api.setCode(200);
        api.setResult("ok");
        final List<String> results = new ArrayList<>();
        final List<Thread> threads = new ArrayList<>();
        Observable.just(Response.success(api))
                .compose(ResponseTransformer.<APIResponse<String>>handleResult())
                .compose(SchedulerProvider.getInstance().<APIResponse<String>>applySchedulers())
                .subscribe(new BaseObserver<String>(RuntimeEnvironment.getApplication()) {
                    @Override
                    public void onSuccess(String result) {
                        results.add(result);
                        threads.add(Thread.currentThread());
                    }
                });
        // Delivery goes through the schedulers, so the test idles until onSuccess has run instead
        // of asserting at once.
        ErpCalls.idleUntil(() -> !results.isEmpty());
        assertEquals("ok", results.get(0));
        // onSuccess must run on the main looper's thread, where an observer may touch the UI.
        assertEquals(Looper.getMainLooper().getThread(), threads.get(0));
    }
}
