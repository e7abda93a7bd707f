/*
 * Shows the report tab as a web page whose address is built from the logged-in user's hierarchy,
 * region, sub id and super-manager flag.
 */
package com.beldetor.activity;

import android.os.Bundle;

import com.beldetor.R;
import com.beldetor.library.db.LoginService;
import com.beldetor.library.entity.Account;
import com.beldetor.library.util.Utils;
import com.beldetor.util.common.tencent.BaseX5WebActivity;
import com.beldetor.util.html.local.impl.ReportFormModel;
import com.tencent.smtt.sdk.WebView;

/**
 * 报表（主界面的报表页签）：按当前用户的层级、大区、门店打开 H5 报表首页
 */
public class ChartActivity extends BaseX5WebActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chart);
        // 页签界面不能滑动返回
        setSwipeBackEnable(false);

        webView = (WebView) findViewById(R.id.webviewDetail);
        initWebView();

        // The account is read only at creation, so the URL reflects the user who was logged in
        // when this activity was created.
        Account account = LoginService.getCurrentUser(this);
        // rights：是否超级管理员
        String url = new ReportFormModel(this).getReportFormHomeHtmlURLWithRegionId(account.getHierarchy(),
                account.getRegionId(), account.getRegionName(), account.getSubId(), Utils.toString(account.getSuperManager()));
        webView.loadUrl(url);
    }
}
