/*
 * Gives the same routing as BaseObserver, but for the EZResponse envelope, whose code is a string.
 * onNext treats the string "200" as success and passes the data to onSuccess. Any other code goes
 * to onFailure with the message: it is converted to an int when Utils.isNumeric accepts it,
 * otherwise 0. onError maps HTTP errors, timeouts and ApiException into the shared fields before
 * calling onFailure, and onSubscribe and onComplete do nothing.
 */
package com.beldetor.common.base.network;

import android.content.Context;
import android.support.annotation.CallSuper;

import com.beldetor.common.base.network.entity.EZResponse;
import com.beldetor.library.util.Utils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.SocketTimeoutException;

import retrofit2.HttpException;

public abstract class EZBaseObserver<T> implements Observer<EZResponse<T>> {
    private final String TAG = EZBaseObserver.class.getSimpleName();
    private final int RESPONSE_CODE_OK = 0;
    private final int RESPONSE_CODE_FAILED = -1;

    private Context mContext;
    private int errorCode;
    private String errorMsg = "未知的错误！";

    public EZBaseObserver(Context context) {
        mContext = context;
    }

    @Override
    public final void onSubscribe(Disposable d) {
    }

    @Override
    public final void onNext(EZResponse<T> response) {
        // Success is tested by string equality on the code, so the envelope must carry a non-null
        // code.
        if (response.getCode().equals("200")) {
            onSuccess(response.getData());
        } else {
            // Example: code "500" reaches onFailure as 500, while a non-numeric code such as "E01"
            // reaches it as 0.
            onFailure(Utils.isNumeric(response.getCode()) ? Utils.toNumeric(response.getCode()) : 0, response.getMsg());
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
        // As in BaseObserver, a timeout (-1) goes on to disposeEorCode only when no Context was
        // supplied.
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
