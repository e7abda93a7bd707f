/*
 * Turns a stream of Retrofit Response objects into a stream of their bodies, failing with
 * ApiException when either the call or the envelope reports an error. handleResult first replaces
 * any upstream error with an ApiException classified by CustomException. It then flatMaps each
 * response through ResponseFunction. That function judges a successful HTTP response by the
 * envelope type of its body, and otherwise parses the error body as an APIResponse to recover a
 * code and message.
 */
package com.beldetor.common.base.network;

import com.alibaba.fastjson.JSONObject;
import com.beldetor.common.base.network.entity.APIResponse;
import com.beldetor.common.base.network.entity.ERPAPIResponse;
import com.beldetor.common.base.network.entity.EZResponse;
import com.beldetor.library.util.Utils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Function;

import retrofit2.Response;

public class ResponseTransformer {
    public static <T> ObservableTransformer<Response<T>, T> handleResult() {
        // Error mapping sits before flatMap, so an ApiException emitted by ResponseFunction is not
        // passed through CustomException.
        return upstream -> upstream.onErrorResumeNext(new ErrorResumeFunction<>())
                .flatMap(new ResponseFunction<>());
    }


    private static class ErrorResumeFunction<T> implements Function<Throwable
            , ObservableSource<? extends Response<T>>> {

        @Override
        public ObservableSource<? extends Response<T>> apply(Throwable throwable) throws Exception {
            return Observable.error(CustomException.handleException(throwable));
        }
    }

    private static class ResponseFunction<T> implements Function<Response<T>, ObservableSource<T>> {
        @Override
        public ObservableSource<T> apply(Response<T> tResponse) throws Exception {
            int code;
            String message;

            String headerContent = tResponse.headers().get("Authorization");
            if (tResponse.isSuccessful()) {
                // Each envelope has its own success rule: APIResponse needs 200, ERPAPIResponse
                // any code of 0 or more, and EZResponse a numeric code of 200. A non-numeric
                // EZResponse code counts as 0 and therefore fails.
                if (tResponse.body() instanceof APIResponse) {
                    APIResponse baseObserver = (APIResponse) tResponse.body();
                    code = baseObserver.getCode();
                    message = baseObserver.getMessage();
                    return code == 200 ? Observable.just(tResponse.body())
                            : Observable.error(new ApiException(code, message));
                } else if (tResponse.body() instanceof ERPAPIResponse) {
                    ERPAPIResponse baseObserver = (ERPAPIResponse) tResponse.body();
                    code = baseObserver.getCode();
                    message = baseObserver.getMessage();
                    return code >= 0 ? Observable.just(tResponse.body())
                            : Observable.error(new ApiException(code, message));
                } else if (tResponse.body() instanceof EZResponse) {
                    EZResponse baseObserver = (EZResponse) tResponse.body();
                    code = Utils.isNumeric(baseObserver.getCode()) ? Utils.toNumeric(baseObserver.getCode()) : 0;
                    message = baseObserver.getMsg();
                    return code == 200 ? Observable.just(tResponse.body())
                            : Observable.error(new ApiException(code, message));
                } else if (tResponse.body() != null) {
                    return Observable.just(tResponse.body());
                }
                return Observable.error(new ApiException(tResponse.code(), tResponse.message()));
            }

            //处理error body
            APIResponse errorBaseObserver = JSONObject.parseObject(tResponse.errorBody().string(), APIResponse.class);
            // Example: a 500 response whose error body parses with code 5001 fails with 5001. If
            // parsing yields null, the failure carries the status 500 and its reason phrase.
            if (errorBaseObserver == null) {
                code = tResponse.code();
                message = tResponse.message();
            } else {
                code = errorBaseObserver.getCode();
                message = errorBaseObserver.getMessage();
            }

            return Observable.error(new ApiException(code, message));
        }
    }
}
