/*
 * requestWindowFeature has to run before any content is set. Subclasses call setContentView only
 * after super.onCreate returns, so the feature is requested in time.
 */
package com.beldetor.markettool.base;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Window;

/**
 * 营销工具页面基类：页面自带标题栏（CWMTActivityHeaderHelper），不显示窗口标题；
 * 继承 FragmentActivity，以便页面装载 Fragment
 */
public class CWMTCommonActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
    }
}
