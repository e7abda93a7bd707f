/*
 * Shows a page in an X5 WebView, with the address taken from the "url" extra and a title taken
 * from the "tag" extra. With an address, the page loads without a header. Without one, the title
 * bar is made visible with the tag as its heading. It first measures the main layout and hands
 * that height to KeyBoardListener. On API 19 and below it shifts the web view upward by a fixed
 * margin.
 */
package com.beldetor.activity.common;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.beldetor.R;
import com.beldetor.activity.help.ActivityHeaderHelper;
import com.beldetor.util.common.tencent.BaseX5WebActivity;
import com.tencent.smtt.sdk.WebView;

public class AssessWebFormActivity extends BaseX5WebActivity {

    private LinearLayout layoutMain;
    private String url = "";
    private String tag = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Translucent status applies only above API 19; API 19 and below get the negative margin
        // in initLayout instead.
        if (Build.VERSION.SDK_INT > 19) {
            Window window = getWindow();
            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assess_web_form);
        layoutMain = (LinearLayout) findViewById(R.id.layoutMain);
        // Zero-size UNSPECIFIED specs yield the layout's natural height, which is the value handed
        // to KeyBoardListener.
        int w = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        layoutMain.measure(w, h);

        int height = layoutMain.getMeasuredHeight();
        KeyBoardListener.assistActivity(AssessWebFormActivity.this, height);
        Intent intent = getIntent();
        if (intent.hasExtra("url")) {
            this.url = intent.getStringExtra("url");
        }
        if (intent.hasExtra("tag")) {
            this.tag = intent.getStringExtra("tag");
        }
        // Both extras default to the empty string, so a missing "url" takes this branch.
        if ("".equals(url)) {
            initLayout(null);
            findViewById(R.id.layoutTitle).setVisibility(View.VISIBLE);
            ActivityHeaderHelper headerHelper = new ActivityHeaderHelper(
                    AssessWebFormActivity.this);
            headerHelper.initHeader(tag, true);
        } else {
            initLayout(url);
        }

    }


    private void initLayout(String url) {
        webView = (WebView) findViewById(R.id.webviewDetail);
        initWebView();
        webView.loadUrl(url);

        //再根據版本强制設置
        if (Build.VERSION.SDK_INT <= 19) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) webView.getLayoutParams();
            float density = getResources().getDisplayMetrics().density;
            // -20 dp converted to pixels, e.g. density 2.0 gives -40 px of top margin.
            params.setMargins(0, Math.round(-20 * density), 0, 0);// 增加坐标位置
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
    }

}
