/*
 * Adapts an RxJava Observer to the APIResponse envelope, so subclasses implement onSuccess and may
 * override onFailure. onNext sends a response whose code is 200 to onSuccess with its result, and
 * any other code to onFailure with the envelope's message. onError turns an HttpException, a
 * SocketTimeoutException or an ApiException into a code and message, stores them in fields, then
 * calls onFailure. onSubscribe and onComplete are final and empty, so no Disposable is kept.
 */
package com.beldetor.common.base.network;

import android.content.Context;
import android.support.annotation.CallSuper;

import com.beldetor.common.base.network.entity.APIResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.SocketTimeoutException;

import retrofit2.HttpException;

public abstract class BaseObserver<T> implements Observer<APIResponse<T>> {
    private final String TAG = BaseObserver.class.getSimpleName();
    private final int RESPONSE_CODE_OK = 200;
    private final int RESPONSE_CODE_FAILED = -1;

    private Context mContext;
    private int errorCode;
    /**
     * Kept when onError receives a throwable of none of the three handled types; errorCode then
     * keeps its previous value, which is zero on first use.
     */
    private String errorMsg = "未知的错误！";

    public BaseObserver(Context context) {
        mContext = context;
    }

    @Override
    public final void onSubscribe(Disposable d) {
    }

    @Override
    public final void onNext(APIResponse<T> response) {
        if (response.getCode() == RESPONSE_CODE_OK) {
            onSuccess(response.getResult());
        } else {
            onFailure(response.getCode(), response.getMessage());
        }
    }

    @Override
    public final void onError(Throwable t) {
        if (t instanceof HttpException) {
            HttpException e = (HttpException) t;
            errorCode = e.code();
            errorMsg = e.getMessage();
            getErrorMsg(e);
        } else if (t instanceof SocketTimeoutException) {
            errorCode = RESPONSE_CODE_FAILED;
            errorMsg = "服务器响应超时";
        } else if (t instanceof ApiException) {
            ApiException e = (ApiException) t;
            errorCode = e.getCode();
            errorMsg = e.getDisplayMessage();
        }

        onFailure(errorCode, errorMsg);
    }

    @Override
    public final void onComplete() {
    }

    @CallSuper
    public void onFailure(int errorCode, String errorMsg) {
        // Timeouts carry code -1 and reach disposeEorCode only when no Context was given; every
        // other code reaches it.
        if (errorCode != RESPONSE_CODE_FAILED || mContext == null) {
            disposeEorCode(errorMsg, errorCode);
        }
    }


    public abstract void onSuccess(T result);

    private void getErrorMsg(HttpException httpException) {
    }

    private void disposeEorCode(String errorMsg, int errorCode) {
    }
}
