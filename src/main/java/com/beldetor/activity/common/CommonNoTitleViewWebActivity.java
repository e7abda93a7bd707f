/*
 * Shows the page named by the intent's url extra full screen with no title bar, using the base
 * class's web view setup. When the intent type is 1007, finish sets result code 1007 with an empty
 * intent. A refresh from the base class also reloads the page.
 */
package com.beldetor.activity.common;

import android.content.Intent;
import android.os.Bundle;

import com.beldetor.R;
import com.beldetor.library.db.LoginService;
import com.beldetor.util.html.common.AbstractWebActivity;
import com.tencent.smtt.sdk.WebView;

/**
 * 无标题栏的WEBBVIEW
 */
public class CommonNoTitleViewWebActivity extends AbstractWebActivity {

    private String url = "";
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_no_title_web);
        webView = (WebView) this.findViewById(R.id.webviewDetail);
        LoginService.getCurrentUser(this);
        // Zero when absent, so only callers passing 1007 get the result code.
        type = getIntent().getIntExtra("type", 0);

        url = getIntent().getStringExtra("url");

        initLayout(url);
    }

    private void initLayout(final String url) {
        // Web view setup runs before the first page is loaded.
        initWebView();
        webView.loadUrl(url);

    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
    }


    private void setBackData() {
        Intent intent=new Intent();
        setResult(1007, intent);
    }

    @Override
    public void finish() {
        // Setting the result before super.finish lets it reach the caller.
        if (type == 1007) {
            setBackData();
        }
        super.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The result the caller receives is set in finish(), before the screen closes.
        if (type == 1007) {
            setBackData();
        }
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // After the base class handles the refresh, reloads the current page in place.
        webView.reload();
    }
}
