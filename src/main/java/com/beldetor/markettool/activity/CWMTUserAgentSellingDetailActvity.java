/*
 * Shows a broker user's sales statistics page inside an X5 WebView. onCreate reads the broker id
 * and name from the launching intent, then getBrokerUserById fetches the broker record. Only a
 * non-null result sets the header title, builds the page URL from the id and the returned name,
 * loads it and installs DetailWebViewClient. Returning to the activity goes from onRestart to
 * onRefresh and repeats that fetch. The Back key and the header's back button both pass through
 * goBack, which decides from the web history whether to finish the activity.
 */
package com.beldetor.markettool.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.view.KeyEvent;
import android.view.View;

import com.beldetor.library.service.BussinessCallBack;
import com.beldetor.library.service.ServiceUtils;
import com.beldetor.library.util.Utils;
import com.beldetor.library.view.MyScrollView;
import com.beldetor.markettool.R;
import com.beldetor.dto.marketingtool.BrokerUserGetRequest;
import com.beldetor.entity.marketingtool.BrokerUserModel;
import com.beldetor.markettool.help.CWMTActivityHeaderHelper;
import com.beldetor.markettool.html.BaseX5WebActivity;
import com.beldetor.markettool.html.CWHtmlModel;
import com.beldetor.markettool.html.CWX5WebViewClient;
import com.beldetor.service.marketingtool.MarketingToolService;
import com.lidroid.xutils.http.ResponseInfo;
import com.tencent.smtt.sdk.WebBackForwardList;
import com.tencent.smtt.sdk.WebView;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class CWMTUserAgentSellingDetailActvity extends BaseX5WebActivity {

    private View layoutTitle;
    /**
     * Header title in the form "<name>的帮卖", rebuilt on each successful fetch.
     */
    private String tag;
    private MyScrollView myScrollView;

    private String brokerUserName;
    private BrokerUserModel brokerUserModel;
    private MarketingToolService mrketingToolService;
    private ProgressDialog progressDialog;
    private int id_2;

    /**
     * Parsed from the string extra "brokerUserId" and sent as the request id; it stays 0 when the
     * extra is absent.
     */
    private int brokerUserId;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cw_mt_activity_agent_selling);

        // Shown at the start of every fetch and dismissed in onFinish.
        progressDialog = Utils.createProgressDialog(this, "加载中...");
        layoutTitle = findViewById(R.id.layoutTitle);
        myScrollView = (MyScrollView) findViewById(R.id.myScrollView);
        // The title bar starts hidden; the scroll listener below reveals it.
        layoutTitle.setVisibility(View.GONE);
        webView = (WebView) findViewById(R.id.wvDetail);

        final Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra("brokerUserName")) {
                brokerUserName = intent.getStringExtra("brokerUserName");
            }
            if (intent.hasExtra("brokerUserId")) {
                // The id arrives as a string, and parseInt throws NumberFormatException unless it
                // is a decimal integer, so callers must pass digits only.
                String bUserId = intent.getStringExtra("brokerUserId");
                brokerUserId = Integer.parseInt(bUserId);
            }
        }
        // Must be assigned before getBrokerUserById, which uses it immediately.
        mrketingToolService = ServiceUtils.getService(this, MarketingToolService.class);
        getBrokerUserById();

        myScrollView.setOnScrollListener(new MyScrollView.OnScrollListener() {
            @Override
            public void onScroll(int scrollY) {
                // The threshold is 100 dp converted to pixels. At density 2.0 the title bar
                // appears once scrollY exceeds 200 and hides again at 200 or less.
                if (scrollY > CWMTUserAgentSellingDetailActvity.this.getResources().getDisplayMetrics().density * 100) {
                    layoutTitle.setVisibility(View.VISIBLE);
                } else {
                    layoutTitle.setVisibility(View.GONE);
                }
            }
        });
    }

    public void getBrokerUserById() {
        progressDialog.show();
        mrketingToolService.getBrokerUserById(new BrokerUserGetRequest(brokerUserId), new BussinessCallBack<BrokerUserModel>() {
            @Override
            public void onBussinessException(int errorCode, String errorMessage) {

            }

            @Override
            public void onSuccess(ResponseInfo<BrokerUserModel> responseInfo) {
                // A null result leaves the header, page and web client untouched, so nothing
                // loads.
                if (responseInfo.result != null) {
                    brokerUserModel = responseInfo.result;

                    // The server's name replaces the intent extra, so the header and the page URL
                    // both use the returned name.
                    brokerUserName = brokerUserModel.getBrokerUserName();
                    tag = brokerUserName + "的帮卖";
                    new CWMTActivityHeaderHelper(CWMTUserAgentSellingDetailActvity.this).initHeader(
                            tag,
                            true,
                            false,
                            "",
                            false,
                            null,
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // A false result means the history holds an entry with another
                                    // path, so the normal back handling runs instead.
                                    if (!goBack()) {
                                        onBackPressed();
                                    }
                                }
                            }
                    );

                    //加载html
                    String url = new CWHtmlModel(CWMTUserAgentSellingDetailActvity.this).getMyBrokerStatistics(brokerUserId + "", brokerUserName);
                    webView.loadUrl(url);
                    webView.setWebViewClient(new DetailWebViewClient(CWMTUserAgentSellingDetailActvity.this));
                    // Only delegates to the base class's initWebView, which runs after every
                    // successful load.
                    initLayout();
                }
            }

            @Override
            public void onFinish() {
                // Dismisses the dialog opened at the start of getBrokerUserById.
                progressDialog.dismiss();
            }
        });
    }

    private void initLayout() {
        initWebView();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only Back goes through goBack first, which may finish the activity.
        boolean result = keyCode == KeyEvent.KEYCODE_BACK && goBack();
        // If goBack did not consume Back, or for any other key, the base class handles the event.
        if (!result) {
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }


    /**
     * 有不同路径的历史记录时返回false，否则关闭当前页面并返回true
     */
    private boolean goBack() {
        // Any exception thrown while reading the history is swallowed and falls through to return
        // false, so the key then gets the default handling.
        try {
            if (webView.canGoBack()) {
                WebBackForwardList webForwardList = webView.copyBackForwardList();
                if (webForwardList.getCurrentIndex() > 0) {
                    Uri currentUri = Uri.parse(webForwardList.getItemAtIndex(webForwardList.getCurrentIndex()).getUrl());
                    int nCanBackLength = -1;
                    // Scans entries downward from index (size minus current index) to 0 and stops
                    // at the first one whose path differs from the current page's path. With 3
                    // entries and current index 2, it checks entries 1 and then 0. Query strings
                    // and fragments play no part, because only paths are compared.
                    for (int i = webForwardList.getSize() - webForwardList.getCurrentIndex(); i >= 0; i--) {
                        Uri historyUri = Uri.parse(webForwardList.getItemAtIndex(i).getUrl());
                        if (!Utils.toString(historyUri.getPath()).equals(Utils.toString(currentUri.getPath()))) {
                            nCanBackLength = i;
                            break;
                        }
                    }
                    if (nCanBackLength >= 0) {
                        return false;
                    } else {
                        finish(); // we have no back History
                    }
                    return true;
                } else {
                    // At index 0 there is no earlier page, so the activity closes.
                    finish();
                    return true;
                }
            } else {
                finish();
                return true;
            }
        } catch (Exception e) {

        }
        return false;
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Refreshing fetches the broker again, which reloads the header and the page.
        getBrokerUserById();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Coming back to this activity after it was stopped reloads everything through onRefresh.
        onRefresh();
    }

    class DetailWebViewClient extends CWX5WebViewClient {
        public DetailWebViewClient(Context protocolHandler) {
            super(protocolHandler);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String urlString) {
            // Escaping every % to %25 before decoding keeps existing percent escapes literal,
            // while URLDecoder still turns + into a space. For example, "a%20b+c" becomes
            // "a%2520b+c" and then decodes to "a%20b c".
            String url = urlString.replaceAll("%", "%25");
            try {
                url = URLDecoder.decode(url, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            if (url.startsWith("beldetor://gopage?page=") || url.startsWith("beldetor://go?page=")) {
                //摘取参数
                Uri uri = Uri.parse(url.replace("#", "&"));
                String page = uri.getQueryParameter("page");
                if ("loginAddress".equals(page)) {

                }
                if ("MyBrokerStatistics".equals(page)){

                }
            }
            // The decoded URL, not the original one, is passed on to the base client.
            return super.shouldOverrideUrlLoading(view, url);
        }
    }

}
