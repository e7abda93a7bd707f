/*
 * Shows the review detail of a vehicle return inside a web view, with a return-handling button
 * when the user may act on it. onCreate reads the pid and finaceId extras and sets up the header.
 * initLayout then fetches the vehicle detail by finaceId, and on success checkoutActions loads the
 * detail page for that finance id and decides whether the bottom button appears. Every resume goes
 * through onRefresh, which hides the button before fetching again, so the button follows the
 * latest status. Back from the header or the hardware key runs goBack, which walks the web history
 * by path and closes the activity when no earlier page remains.
 */
package com.beldetor.activity.tax;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.beldetor.R;
import com.beldetor.activity.help.ActivityHeaderHelper;
import com.beldetor.dto.tax.VehicleDetailRequest;
import com.beldetor.entity.tax.VehicleDetail;
import com.beldetor.library.service.BussinessCallBack;
import com.beldetor.library.service.ServiceUtils;
import com.beldetor.library.util.Utils;
import com.beldetor.service.tax.TaxService;
import com.beldetor.util.PermissionUtils;
import com.beldetor.util.html.common.AbstractWebActivity;
import com.beldetor.util.html.local.impl.FinancialManagementModel;
import com.lidroid.xutils.http.ResponseInfo;
import com.tencent.smtt.sdk.WebBackForwardList;
import com.tencent.smtt.sdk.WebView;

public class VehicleBackDetailActivity extends AbstractWebActivity {


    /**
     * Bottom action button; clearActions hides it, and only checkoutActions shows it again when
     * the record may be handled.
     */
    private TextView tvDetailBottom;

    private TaxService taxService;

    /**
     * Both ids come from intent extras and stay null when an extra is absent; finaceId drives the
     * request and the web page, and pid must also be non-null for anything to be shown.
     */
    private String pid;
    private String finaceId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_pay_detail);

        // Must follow setContentView and come before initLayout, because it looks up the views
        // that initLayout and checkoutActions use.
        init();

        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra("pid")) {
                pid = intent.getStringExtra("pid");
            }
            if (intent.hasExtra("finaceId")) {
                finaceId = intent.getStringExtra("finaceId");
            }

        }
        taxService = ServiceUtils.getService(this, TaxService.class);
        new ActivityHeaderHelper(this).initHeader("退车审核明细", true, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // goBack returns false only when it throws, so finish here is the fallback for
                // that case.
                if (goBack() == false) {
                    finish();
                }
            }
        });

        initLayout();

    }


    @Override
    public void onRefresh() {
        super.onRefresh();

        // Hides the bottom action first so a button from an earlier status does not stay visible
        // while the new request runs.
        clearActions();
        initLayout();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Also runs right after onCreate, so the detail is requested again each time the screen
        // comes to the front, for example on return from TaxCarBackActivity.
        onRefresh();
    }

    private void clearActions() {
        tvDetailBottom.setVisibility(View.GONE);
    }

    private void init() {
        tvDetailBottom = (TextView) findViewById(R.id.tvDetailBottom);

        webView = (WebView) findViewById(R.id.wvDetail);
    }

    private void initLayout() {

        initWebView();

        // Without a finance id nothing is requested and the page stays empty.
        if (finaceId != null) {
            getVehicleDetailById(finaceId);
        }
    }

    private void getVehicleDetailById(String id) {
        // The dialog is created once and reused by later refreshes; the user cannot cancel it, and
        // onFinish dismisses it after success or failure.
        if (progressDialog == null) {
            progressDialog = Utils.createNotCanceledDialog(VehicleBackDetailActivity.this, "加载中...");
        }

        VehicleDetailRequest request = new VehicleDetailRequest();

        request.setFinanceID(id);

        progressDialog.show();
        taxService.getVehicleDetail(request, new BussinessCallBack<VehicleDetail>() {
            @Override
            public void onSuccess(ResponseInfo<VehicleDetail> responseInfo) {
                // A null result is ignored, which leaves the web view and the button unchanged.
                if (responseInfo.result != null) {
                    checkoutActions(responseInfo.result);
                }
            }

            @Override
            public void onBussinessException(int errorCode, String errorMessage) {
                Utils.toast(VehicleBackDetailActivity.this, errorMessage);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                progressDialog.dismiss();
            }
        });
    }

    private void checkoutActions(final VehicleDetail vehicleDetail) {
        if (vehicleDetail != null && pid != null ) {
            // The page URL is built from the finaceId field, not from the fetched record; the
            // record only decides the button.
            webView.loadUrl(new FinancialManagementModel(this).getFinancialManagementBackCarAuditDetailHtmlURLWithFinanceID(finaceId));



            // The button appears only when the user holds this permission code and the record's
            // status equals the literal 未处理; otherwise it stays hidden from clearActions.
            if(PermissionUtils.hasPermission(this,"0603_btn05") && "未处理".equals(Utils.isNull(vehicleDetail.getDataStatus()))){
                tvDetailBottom.setText("退车处理");
                tvDetailBottom.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {


                        // Forwards both ids and the record's apply type to the handling screen;
                        // vehicleDetail is final so the listener reads the record that was loaded.
                        startActivity(new Intent(VehicleBackDetailActivity.this, TaxCarBackActivity.class)
                                .putExtra("pid", pid)
                                .putExtra("applyType", Utils.isNull(vehicleDetail.getApplyType()))
                                .putExtra("finaceId", finaceId));
                    }
                });
                tvDetailBottom.setVisibility(View.VISIBLE);
            }

        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // goBack runs only for the back key; when it reports false, the key falls through to the
        // default handling.
        boolean ret = keyCode == KeyEvent.KEYCODE_BACK && goBack();
        if (!ret) {
            ret = super.onKeyDown(keyCode, event);
        }
        return ret;
    }

    /**
     * Returns true after it has moved back or finished the activity, and false only when an
     * exception was thrown. Example: history [A, B?x=1, B?x=2] at index 2 has path B; index 1
     * shares it and index 0 is A, so steps is 0 and the view moves by 0 - 2 = -2, skipping entries
     * that differ only in their query.
     */
    private boolean goBack() {
        try {
            if (webView.canGoBack()) {

                //获取WebView的浏览历史
                WebBackForwardList mWebBackForwardList = webView.copyBackForwardList();

                //判断WebView加载的Url是否处于html最初位置
                if (mWebBackForwardList.getCurrentIndex() > 0) {
                    String historyUrl = mWebBackForwardList.getItemAtIndex(mWebBackForwardList.getCurrentIndex()).getUrl();
                    // compare by path only, ignoring scheme, host and query
                    Uri historyUri = Uri.parse(historyUrl);
                    String historyPath = historyUri.getPath();

                    // Stays -1 when every earlier entry shares the current path, and in that case
                    // the activity is closed instead.
                    int steps = -1;
                    // The loop starts just before the current index and runs down to zero, so it
                    // finds the nearest earlier entry.
                    for (int i = mWebBackForwardList.getCurrentIndex() - 1; i >= 0; i--) {
                        String itemUrl = mWebBackForwardList.getItemAtIndex(i).getUrl();
                        Uri itemUri = Uri.parse(itemUrl);
                        String itemPath = itemUri.getPath();

                        if (!Utils.toString(itemPath).equals(Utils.toString(historyPath))) {
                            steps = i;
                            break;
                        }
                    }

                    if (steps < 0) {
                        finish();
                        return true;
                    } else {
                        webView.goBackOrForward(steps - mWebBackForwardList.getCurrentIndex());
                        return true;
                    }
                } else {
                    finish();
                    return true;
                }
            } else {
                finish();
                return true;
            }
        } catch (Exception ex) {
        }
        return false;
    }


}
