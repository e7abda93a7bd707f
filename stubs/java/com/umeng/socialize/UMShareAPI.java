// Stand-in for Umeng share's UMShareAPI (the Umeng SDK is not served). No platform client runs
// here to answer through onActivityResult, so it only keeps the last result it was handed.
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

public class UMShareAPI {

    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public int requestCode;
    public int resultCode;
    public Intent data;

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = data;
    }
}
