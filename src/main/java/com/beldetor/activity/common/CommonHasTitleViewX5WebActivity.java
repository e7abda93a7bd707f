/*
 * Shows the page named by the intent's url extra in the base class's X5 web view, under a title
 * bar that copies the page title. The back icon steps back through page history and closes the
 * screen only when there is nothing to go back to. The right button calls the page's save()
 * JavaScript function. When the intent type is 1007, finish sets result code 1007 with an empty
 * intent for the caller.
 */
package com.beldetor.activity.common;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.beldetor.R;
import com.beldetor.library.db.LoginService;
import com.beldetor.util.common.tencent.BaseX5WebActivity;
import com.tencent.smtt.sdk.WebView;

/**
 * 有标题栏的WEBBVIEW，腾讯插件
 */
public class CommonHasTitleViewX5WebActivity extends BaseX5WebActivity implements View.OnClickListener {

    private TextView tvTitle;
    private TextView tvTitleRight;
    private ImageView ivTitleBack;
    private String url = "";
    private int type;
    private boolean isShowRightBtn = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consignment_audit_web);
        ivTitleBack = (ImageView) this.findViewById(R.id.ivTitleBack);
        tvTitle = (TextView) this.findViewById(R.id.tvTitle);
        tvTitleRight = (TextView) this.findViewById(R.id.tvTitleRight);
        webView = (WebView) this.findViewById(R.id.webviewDetail);
        LoginService.getCurrentUser(this);
        type = getIntent().getIntExtra("type", 0);
        // Defaults to true; when false the button text is not set to save, though its click
        // listener is still attached.
        isShowRightBtn = getIntent().getBooleanExtra("isShowRightBtn", true);

        url = getIntent().getStringExtra("url");
        // The url extra must be present, since contains is called on it directly; pages whose url
        // contains GroupSameVehicle hide the right button.
        if (url.contains("GroupSameVehicle"))
            tvTitleRight.setVisibility(View.GONE);

        initLayout(url);
    }

    private void initLayout(final String url) {
        // Web view setup from the base class runs before the first page is loaded.
        initWebView();
        webView.loadUrl(url);

        if (isShowRightBtn)
            tvTitleRight.setText("保存");

        tvTitleRight.setOnClickListener(this);
        ivTitleBack.setOnClickListener(this);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        // Each title the page reports replaces the title bar text.
        tvTitle.setText(title);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.ivTitleBack) {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                this.finish();
            }
        } else if (i == R.id.tvTitleRight) {
            //调用js中的save()方法
            webView.loadUrl("javascript:save();");
        }
    }

    private void setBackData() {
        Intent intent=new Intent();
        // Result code 1007 with no extras; the caller learns only that the screen closed.
        setResult(1007, intent);
    }

    @Override
    public void finish() {
        // Any other type leaves the result at its default.
        if (type == 1007) {
            setBackData();
        }
        super.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only callers that pass type 1007 get the result; it is set in finish(), before the
        // screen closes.
        if (type == 1007) {
            setBackData();
        }
    }
}
