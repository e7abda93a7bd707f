// Stand-in for iFlytek MSC's InitListener (the SDK is not served): the engine's start-up answer;
// code 0 is success.
package com.iflytek.cloud;

public interface InitListener {

    void onInit(int code);
}
