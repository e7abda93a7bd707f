/*
 * Inflates the follow-up layout and sets up its header with 跟进 as title and 确定 as the right-hand
 * label, passing null where the sibling activities pass themselves as listener.
 */
package com.beldetor.activity.common;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.beldetor.R;
import com.beldetor.activity.help.ActivityHeaderHelper;

/**
 * 跟进界面
 */
public class CommonFollowUpActivity extends AppCompatActivity {
    private String tag = "跟进";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_follow_up);
        new ActivityHeaderHelper(this).initHeader(tag, true, "确定", null);
    }
}
