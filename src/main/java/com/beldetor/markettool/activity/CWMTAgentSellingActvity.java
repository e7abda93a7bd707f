package com.beldetor.markettool.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.ImageView;

import com.beldetor.library.db.LoginService;
import com.beldetor.library.entity.Account;
import com.beldetor.library.util.Utils;
import com.beldetor.markettool.R;
import com.beldetor.markettool.help.CWMTActivityHeaderHelper;
import com.beldetor.markettool.help.CWMTConstant;
import com.beldetor.markettool.html.BaseX5WebActivity;
import com.beldetor.markettool.html.CWHtmlModel;
import com.beldetor.markettool.html.CWX5WebViewClient;
import com.beldetor.markettool.view.CWMTCommonShareDialog;
import com.tencent.smtt.sdk.WebBackForwardList;
import com.tencent.smtt.sdk.WebView;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * 经纪人帮卖
 */
public class CWMTAgentSellingActvity extends BaseX5WebActivity{

    /**
     * The signed-in account; read once in onCreate and not consulted again in this class.
     */
    private Account account;
    private String currentDate;
    private ProgressDialog progressDialog;

    private String tag;
    private int id;
    private ImageView ivAdd;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cw_mt_activity_agent_selling);
        progressDialog = Utils.createProgressDialog(this, "加载中...");

        tag = "经纪人帮卖";

        // The web view must be bound before initLayout runs, because initWebView and the header's
        // back handler both use it.
        webView = (WebView) findViewById(R.id.wvDetail);

        account = LoginService.getCurrentUser(this);
        ivAdd = (ImageView) findViewById(R.id.ivAdd);
        ivAdd.setVisibility(View.VISIBLE);
        ivAdd.setImageResource(R.mipmap.btn_agent_book);
        ivAdd.setBackgroundColor(Color.TRANSPARENT);
        ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(CWMTAgentSellingActvity.this, CWMTMyAgentUserListActivity.class));
            }
        });
        CWHtmlModel htmlModel = new CWHtmlModel(this);
        String url = htmlModel.getAgentHelpSell();
        webView.loadUrl(url);

        initLayout();

        // The client is set after loadUrl, so page-scheme links are only intercepted once this
        // line has run.
        webView.setWebViewClient(new DetailWebViewClient(this));
    }

    /**
     * 初始化布局
     */
    private void initLayout() {
        initWebView();

        CWMTActivityHeaderHelper headerHelper = new CWMTActivityHeaderHelper(this);
        headerHelper.initHeader(tag, true, false, "", false, null, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // goBack finishes the activity or steps the web view back and returns true; when it
                // returns false, after an exception, the back press goes on to the web view.
                if(!goBack()) {
                    onBackPressed();
                }
            }
        });
    }

    /**
     * Returns true when the activity was finished or the web view navigated. It looks through the
     * history for an entry whose path differs from the current page; if none exists, the page is
     * treated as the root and the activity closes. When such an entry is found, the web view moves
     * to it and true is returned.
     */
    private boolean goBack() {
        try {
            if(!webView.canGoBack()) {
                finish();
                return true;
            }

            WebBackForwardList mWebBackForwardList = webView
                    .copyBackForwardList();
            if (mWebBackForwardList.getCurrentIndex() > 0) {
                int topIndex = -1;

                Uri firstUri = Uri.parse(mWebBackForwardList
                        .getItemAtIndex(mWebBackForwardList.getCurrentIndex())
                        .getUrl());

                // The loop starts just before the current index and counts down to 0, so it
                // finds the nearest earlier entry.
                for (int i = mWebBackForwardList.getCurrentIndex() - 1; i >= 0; i--) {
                    Uri nextUri = Uri.parse(mWebBackForwardList
                            .getItemAtIndex(i).getUrl());

                    // Only paths are compared, so entries that differ only by query or fragment
                    // count as the same page. Utils.toString wraps the paths before equals is
                    // called.
                    if (!Utils.toString(nextUri.getPath()).equals(
                            Utils.toString(firstUri.getPath()))) {
                        topIndex = i;
                        break;
                    }
                }

                if (topIndex < 0) {
                    finish();
                    return true;
                }
                webView.goBackOrForward(topIndex - mWebBackForwardList.getCurrentIndex());
                return true;
            }else {
                finish();
                return true;
            }
        } catch (Exception ex) {
        }
        return false;
    }

    /**
     * 刷新
     */
    @Override
    public void onRefresh() {
        // This reloads the entry URL and rebuilds the header and client exactly as onCreate does.
        super.onRefresh();

        CWHtmlModel htmlModel = new CWHtmlModel(this);
        String url = htmlModel.getAgentHelpSell();
        webView.loadUrl(url);

        initLayout();

        webView.setWebViewClient(new DetailWebViewClient(this));
    }

    @Override
    protected void onRestart() {
        super.onRestart();

    }

    class DetailWebViewClient extends CWX5WebViewClient {

        public DetailWebViewClient(Context context) {
            super(context, false);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Every % is doubled before decoding, so an already-encoded sequence such as %20
            // decodes back to the literal %20 and is not turned into a space.
            url = url.replaceAll("%", "%25");
            try {
                url = URLDecoder.decode(url, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            if (url.startsWith("beldetor://gopage?page=")||
                    url.startsWith("beldetor://go?page=") ) {
                // Replacing # with & moves fragment parameters into the query string, so
                // getQueryParameter can read a page value written after #.
                Uri uri = Uri.parse(url.replace("#","&"));
                String action = uri.getQueryParameter("page");
                if ("loginAddress".equals(action)) {// 登录地址
                    startActivity(new Intent(CWMTAgentSellingActvity.this, CWMTCommonShareDialog.class)
                            .putExtra("ShareType", "loginAddress")
                            .putExtra("buyHelpAssessLoginUrl", CWMTConstant.buyHelpAssessLoginUrl));

                } else if ("MyBrokerStatistics".equals(action)) {// 点击人的名字进入详情
                    String brokerUserId = uri.getQueryParameter("brokerUserId");
                    String brokerUserName = uri.getQueryParameter("brokerUserName");
                    Intent intent = new Intent(CWMTAgentSellingActvity.this, CWMTUserAgentSellingDetailActvity.class);
                    intent.putExtra("brokerUserName",brokerUserName);
                    intent.putExtra("brokerUserId",brokerUserId);
                    startActivity(intent);
                }

            }
            // The URL passed on has already been escaped and decoded, and the superclass also
            // receives the beldetor links handled above.
            return super.shouldOverrideUrlLoading(view, url);
        }

    }

}
