/*
 * Shows one car's expense-audit page in a web view and offers reject and approve buttons to users
 * with permission "0604_btn05" whose record has status "申请中". Each button asks for confirmation in
 * a dialog before posting to TaxService. onCreate reads the "carId" extra and the current account;
 * getFreeDetail then fetches the record, keeps its sale type id and passes the status to
 * initLayout, which loads the page and decides on the buttons. With no car id the page loads
 * without that fetch. Either action, on success, calls sendRefreshReceiver and closes the screen,
 * and back handling goes through goBack.
 */
package com.beldetor.activity.tax;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beldetor.R;
import com.beldetor.activity.help.ActivityHeaderHelper;
import com.beldetor.activity.help.IsNullString;
import com.beldetor.dto.tax.FinceRejectRequest;
import com.beldetor.dto.tax.FreeDetailRequest;
import com.beldetor.dto.tax.FreeRequest;
import com.beldetor.entity.tax.FreeDetail;
import com.beldetor.library.db.LoginService;
import com.beldetor.library.entity.Account;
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

/**
 * 费用审核明细
 */
public class FreeDetailActivity extends AbstractWebActivity {

    /**
     * Container for the two action buttons; initLayout makes it visible only when the buttons are
     * offered.
     */
    protected LinearLayout layoutAction;
    protected TextView tvFirstAction;
    protected TextView tvSecondAction;

    private TaxService taxService;
    /**
     * Logged-in user read in onCreate; approval sends its id and name, rejection only its id.
     */
    private Account account;

    /**
     * String car id from the "carId" extra; when it is null the detail fetch is skipped.
     */
    private String carId;
    /**
     * Sale type id from the detail reply, used by the approval request; "" until that reply sets
     * it.
     */
    private String saleTypeID = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);

        progressDialog = Utils.createProgressDialog(this, "加载中...");

        init();

        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra("carId")) {
                carId = intent.getStringExtra("carId");
            }
        }

        // Account and service are obtained before the detail request, whose callbacks can lead to
        // setFre or setRejected.
        account = LoginService.getCurrentUser(this);
        taxService = ServiceUtils.getService(this, TaxService.class);

        // Without a car id initLayout runs with status "", so the page loads and no buttons are
        // offered.
        if (carId != null) {
            getFreeDetail(carId);
        } else {
            initLayout("");
        }

        //设置header
        ActivityHeaderHelper headerHelper = new ActivityHeaderHelper(this);
        headerHelper.initHeader("费用审核明细", true, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!goBack()) {
                    onBackPressed();
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Refresh only reloads the page; the buttons set by the last initLayout stay as they are
        // and are not checked against the status again.
        webView.reload();
    }

    private void init() {
        tvFirstAction = (TextView) findViewById(R.id.tvFirstAction);
        tvSecondAction = (TextView) findViewById(R.id.tvSecondAction);
        layoutAction = (LinearLayout) findViewById(R.id.layoutAction);
        webView = (WebView) findViewById(R.id.wvDetail);
    }

    /**
     * Called once per detail reply, or straight away when there is no car id.
     */
    private void initLayout(String dataStatus) {
        initWebView();

        webView.loadUrl(new FinancialManagementModel(this).getFinancialManagementExpenseAuditDetailsHtmlURLWithCarID(carId));

        // Both the permission and the exact status "申请中" are required; any other status, including
        // "" after an error or a null reply, adds no buttons and leaves the layout's own
        // visibility as it is.
        if (PermissionUtils.hasPermission(this, "0604_btn05") && "申请中".equals(dataStatus)) {
            tvFirstAction.setText("驳回");
            tvFirstAction.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The reject request goes out only when the user confirms; cancel does
                    // nothing.
                    Utils.fullAlert(FreeDetailActivity.this, "是否驳回", new Utils.AlertFullCallback() {
                        @Override
                        public void okAlert() {
                            setRejected();
                        }

                        @Override
                        public void cancelAlert() {

                        }
                    });
                }
            });

            tvSecondAction.setText("核准");
            tvSecondAction.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Utils.fullAlert(FreeDetailActivity.this, "是否核准", new Utils.AlertFullCallback() {
                        @Override
                        public void okAlert() {
                            setFre();
                        }

                        @Override
                        public void cancelAlert() {

                        }
                    });
                }
            });

            // The container and both buttons are made visible together.
            layoutAction.setVisibility(View.VISIBLE);
            tvFirstAction.setVisibility(View.VISIBLE);
            tvSecondAction.setVisibility(View.VISIBLE);
        }
    }

    private void getFreeDetail(String carId) {
        FreeDetailRequest freeDetailRequest = new FreeDetailRequest();
        freeDetailRequest.setCarID(carId);

        progressDialog.show();
        taxService.getFreeDeatil(freeDetailRequest, new BussinessCallBack<FreeDetail>() {

            // Errors here are shown as a toast and the page still loads with status "", so no
            // buttons appear.
            @Override
            public void onBussinessException(int errorCode, String errorMessage) {
                Utils.toast(FreeDetailActivity.this, errorMessage);
                initLayout("");
            }

            @Override
            public void onSuccess(ResponseInfo<FreeDetail> responseInfo) {
                if (responseInfo.result != null) {
                    // Stored before initLayout, so the approve button, once shown, sends this
                    // value.
                    saleTypeID = responseInfo.result.getFldSaleTypeID();
                    // The status passes through IsNullString.isNull before initLayout compares it
                    // with "申请中".
                    initLayout(IsNullString.isNull(responseInfo.result.getDataStatus()));
                } else {
                    initLayout("");
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                progressDialog.dismiss();
            }
        });
    }

    /**
     * 核准费用
     */
    private void setFre() {
        FreeRequest freeRequest = new FreeRequest();
        freeRequest.setCarID(carId);
        // The account from LoginService identifies the approver by user id and name.
        freeRequest.setUserId(account.getUserId());
        freeRequest.setUserName(account.getUserName());
        // saleTypeID holds the value taken from the detail reply.
        freeRequest.setSaleTypeId(saleTypeID);

        progressDialog.show();
        taxService.setFree(freeRequest, new BussinessCallBack<Integer>() {

            @Override
            public void onBussinessException(int errorCode, String errorMessage) {
                Utils.toast(FreeDetailActivity.this, errorMessage);
            }

            @Override
            public void onSuccess(ResponseInfo<Integer> responseInfo) {
                // On success: toast, sendRefreshReceiver, then finish; on a business error the
                // screen stays open with its buttons.
                Utils.toast(FreeDetailActivity.this, "审核成功！");

                sendRefreshReceiver();

                finish();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                progressDialog.dismiss();
            }
        });
    }

    /**
     * 驳回费用
     */
    private void setRejected() {
        FinceRejectRequest finceRejectRequest = new FinceRejectRequest();
        // carId is a string extra, but the reject request needs an int; Integer.parseInt throws
        // NumberFormatException when it is not a decimal integer such as "123".
        finceRejectRequest.setCarId(Integer.parseInt(carId));
        // The reject call carries opt "Fee" and only the user id, while approval also sends the
        // name and the sale type.
        finceRejectRequest.setOpt("Fee");
        finceRejectRequest.setUserID(account.getUserId());

        progressDialog.show();
        taxService.setFinceReject(finceRejectRequest, new BussinessCallBack<Integer>() {

            @Override
            public void onBussinessException(int errorCode, String errorMessage) {
                Utils.toast(FreeDetailActivity.this, errorMessage);
            }

            @Override
            public void onSuccess(ResponseInfo<Integer> responseInfo) {
                Utils.toast(FreeDetailActivity.this, "驳回成功！");

                // Same ending as approval: the refresh call comes before finish.
                sendRefreshReceiver();

                finish();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                progressDialog.dismiss();
            }
        });

    }

    /**
     * 返回上个页面
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // goBack runs only for the back key, because it can finish the activity.
        boolean isBack = keyCode == KeyEvent.KEYCODE_BACK && goBack();

        if (!isBack)
            return super.onKeyDown(keyCode, event);
        else
            return true;
    }

    /**
     * Same rule as the purchase screen: true after it finishes the screen itself; false when
     * history still has a page with another path or the check throws, and callers then pass the
     * back press on to the web view.
     */
    private boolean goBack() {
        try {
            // An empty history closes the screen straight away and reports true.
            if (webView.canGoBack()) {
                WebBackForwardList mWebBackForwardList = webView.copyBackForwardList();

                if (mWebBackForwardList.getCurrentIndex() > 0) {
                    int steps = -1;
                    // Only the URI path of each entry is compared.
                    Uri currentUri = Uri.parse(mWebBackForwardList.getItemAtIndex(mWebBackForwardList.getCurrentIndex()).getUrl());

                    // Example: five entries with the current one at index 4 start the scan at 1
                    // and check entries 1 and 0; a different path at entry 1 sets steps to 1 and
                    // leads to a false return.
                    for (int i = mWebBackForwardList.getSize() - mWebBackForwardList.getCurrentIndex(); i >= 0; i--) {
                        if (!Utils.toString(Uri.parse(mWebBackForwardList.getItemAtIndex(i).getUrl()).getPath()).equals(Utils.toString(currentUri.getPath()))) {
                            steps = i;
                            break;
                        }
                    }

                    if (steps >= 0) {//存在与当前路径不同的记录时交由调用方处理
                        return false;
                    } else {
                        // All scanned entries share the current path, so the activity closes.
                        finish();
                    }
                } else {
                    finish();
                }

                return true;
            } else {
                finish();

                return true;
            }
        } catch (Exception e) {
        }

        // Reached only when the try block threw.
        return false;
    }
}
