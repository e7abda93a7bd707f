// Stand-in for Umeng share's WeChat callback screen (the Umeng SDK is not served): WeChat opens
// the app's WXEntryActivity with its answer; no WeChat client runs here, so it closes at once.
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
