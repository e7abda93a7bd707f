// Stand-in for Umeng push's UTrack (the Umeng SDK is not served): the answer callback of alias
// calls.
package com.umeng.message;

public class UTrack {

    public interface ICallBack {
        void onMessage(boolean isSuccess, String message);
    }
}
