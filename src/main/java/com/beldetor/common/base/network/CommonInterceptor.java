/*
 * OkHttp interceptor that rewrites outgoing requests in two stages. First, for requests that have
 * a body and go to the listed API hosts, it adds a fixed set of common fields to a JSON or form
 * body and re-posts it. Then, when Utils.isUatApp reports a non-test build, it swaps the first
 * matching test host in the URL for its production counterpart. bodyToString turns a body into
 * text, which lets both body processors merge the new fields into the existing content.
 */
package com.beldetor.common.base.network;

import android.content.Context;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.beldetor.library.util.Utils;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

public class CommonInterceptor implements Interceptor {
    private Context context;

    public CommonInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        String host = request.url().host();

        // Matching uses contains, so any longer host name that includes one of these names also
        // has its body rewritten.
        if (host.contains("saas.v5.webservice.uat-host.example") || host.contains("webservice.prod-host.example") ||
                host.contains("operation.webservice.uat-host.example") || host.contains("operation.webservice.prod-host.example")) { //我们主要处理这些API

            if (request.body() != null) {
                RequestBody requestBody = request.body();

                // The media subtype picks the processor: "json" goes to the JSON path, and
                // subtypes containing "form" (such as x-www-form-urlencoded) go to the form path.
                // Any other subtype leaves the body untouched.
                String contentType = requestBody.contentType().subtype();
                if (contentType.contains("json")) {
                    requestBody = processApplicationJsonRequestBody(requestBody);
                } else if (contentType.contains("form")) {
                    requestBody = processFormDataRequestBody(requestBody);
                }

                // A null here means the JSON could not be parsed, so the original body is kept.
                // The rebuilt request always uses POST, whatever the original method was.
                if (requestBody != null) {
                    Request.Builder requestBuilder = request.newBuilder();
                    request = requestBuilder.post(requestBody).build();
                }
            }
        }

        String url = request.url().toString();

        if (!Utils.isUatApp(context)) { //如果是生产环境，需要把测试域名替换为正式域名
            String newUrlString = null;
            // Only the first matching rule applies, and String.replace changes every occurrence of
            // that text in the URL.
            if (url.contains("saas.v5.webservice.uat-host.example/saaswebapi/")) {
                newUrlString = request.url().toString().replace("saas.v5.webservice.uat-host.example/saaswebapi/", "webservice.prod-host.example/saaswebapi/");
            } else if (url.contains("operation.webservice.uat-host.example")) {
                newUrlString = request.url().toString().replace("operation.webservice.uat-host.example", "operation.webservice.prod-host.example");
            } else if (url.contains("marketing.api.uat-host.example")) {
                newUrlString = request.url().toString().replace("marketing.api.uat-host.example", "marketing.api.prod-host.example");
            } else if (url.contains("192.168.10.91:6523")) {
                newUrlString = request.url().toString().replace("192.168.10.91:6523", "marketing.api.prod-host.example");
            }

            if (newUrlString != null) {
                // Method, body, headers and tag are copied, so only the URL differs from the
                // original request.
                request = request.newBuilder().
                        method(request.method(), request.body()).
                        headers(request.headers()).
                        tag(request.tag()).
                        url(newUrlString).
                        build();
            }

            return chain.proceed(request);
        }

        return chain.proceed(request);
    }

    /**
     * Writes the body into an okio Buffer and reads it back as UTF-8. A null body or an
     * IOException gives an empty string.
     */
    private String bodyToString(RequestBody request) {
        String postBodyString = "";
        try {
            final RequestBody copy = request;
            final Buffer buffer = new Buffer();
            if (copy != null) {
                copy.writeTo(buffer);
                postBodyString = buffer.readUtf8();
            }
        } catch (final IOException e) {
            e.printStackTrace();
        }

        return postBodyString;
    }

    /**
     * Parses the body as a JSON object, overwrites the common fields and rebuilds the body with
     * the original content type. A JSONException returns null, and the caller then keeps the
     * original body. requestSource is put twice; the later put wins.
     */
    private RequestBody processApplicationJsonRequestBody(RequestBody requestBody) {
        String customReq = bodyToString(requestBody);//可以是任意的json字符串
        JSONObject obj = null;
        try {
            obj = JSONObject.parseObject(customReq);
            obj.put("sessionId", "");
            obj.put("requestSource", "");
            obj.put("loginUserID", "USER0001");
            obj.put("clientIP", "");
            obj.put("endDeviceNumber", "");
            obj.put("cityName", "");
            obj.put("bundleID", "");
            obj.put("requestSource", "14");

            return RequestBody.create(requestBody.contentType(), obj.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return null;
    }


    /**
     * Builds the common fields as a url-encoded form, then turns both bodies into text and joins
     * them with "&". For example, the body "a=1" becomes "a=1&sessionId=&…", while an empty body
     * gets no leading "&".
     */
    private RequestBody processFormDataRequestBody(RequestBody requestBody) {
        RequestBody formBody = new FormBody.Builder()
                .add("sessionId", "")
                .add("loginUserID", "USER0001")
                .add("clientIP", "")
                .add("endDeviceNumber", "")
                .add("cityName", "")
                .add("bundleID", "")
                .add("requestSource", "14")
                .build();


        String postBodyString = bodyToString(requestBody);
        postBodyString += ((postBodyString.length() > 0 ? "&" : "") + bodyToString(formBody));

        // The merged text keeps the original content type and is rebuilt as plain bytes, not as a
        // FormBody.
        return RequestBody.create(requestBody.contentType(), postBodyString);
    }
}
