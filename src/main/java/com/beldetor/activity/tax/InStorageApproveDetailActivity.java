/*
 * Shows an approval's detail in a web view and, while its approve state is 1, shows a button that
 * opens InStorageApproveActivity. Every load hides the buttons and fetches the approval by id. On
 * success it loads the detail page URL, sets the button and the header, and requests the car
 * record. That record fills carModelData, which getMaterialPicEntities turns into a picture list
 * for the approval screen and for app links clicked in the page. Back handling walks the web
 * history to the nearest page with a different path, and closes the activity when there is none.
 */
package com.beldetor.activity.tax;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.beldetor.R;
import com.beldetor.activity.common.photo.CommonMaterialPicListActivity;
import com.beldetor.activity.help.ActivityHeaderHelper;
import com.beldetor.activity.help.IsNullString;
import com.beldetor.dto.tax.CarModelRequest;
import com.beldetor.dto.tax.InvenApproveOperateRequest;
import com.beldetor.entity.common.MaterialPicEntity;
import com.beldetor.entity.tax.ApproveDetail;
import com.beldetor.entity.tax.CarModelData;
import com.beldetor.library.service.BussinessCallBack;
import com.beldetor.library.service.ServiceUtils;
import com.beldetor.library.util.Utils;
import com.beldetor.service.tax.TaxService;
import com.beldetor.util.html.common.AbstractWebActivity;
import com.beldetor.util.html.common.CWWebViewClient;
import com.beldetor.util.html.local.impl.FinancialManagementModel;
import com.lidroid.xutils.http.ResponseInfo;
import com.tencent.smtt.sdk.WebBackForwardList;
import com.tencent.smtt.sdk.WebView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class InStorageApproveDetailActivity extends AbstractWebActivity {

    protected TextView tvDetailBottom;
    protected TextView tvStorageApprove;

    private TaxService taxService;
    /**
     * Title passed to the header on each successful detail load.
     */
    private String tag = "入库审核详情";
    /**
     * Taken from the id extra and stays 0 when it is missing; it drives both the detail request
     * and the page URL.
     */
    private int approveId;

    /**
     * Read from the carId extra, 0 when absent, and used only for the car record request.
     */
    private int carId;

    /**
     * Null until the first car request succeeds, and kept across refreshes when a later request
     * returns no result.
     */
    private CarModelData carModelData;
    private String opt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_pay_detail);

        // Created before the first load because getBuySaleDetail shows it straight away.
        progressDialog = Utils.createProgressDialog(this, "加载中...");

        init();

        Intent intent = getIntent();
        // carId is read even without an id extra, so it can be set while approveId stays 0.
        if (intent != null) {
            if (intent.hasExtra("id")) {
                approveId = intent.getIntExtra("id", 0);
            }
            carId =  getIntent().getIntExtra("carId", 0);
        }

        // Must be assigned before initLayout sends the first request.
        taxService = ServiceUtils.getService(this, TaxService.class);

        initLayout();
    }

    private void init() {
        tvDetailBottom = (TextView) findViewById(R.id.tvDetailBottom);
        tvStorageApprove = (TextView) findViewById(R.id.tvStorageApprove);
        // Assigned here so that initLayout can configure it and attach the client.
        webView = (WebView) findViewById(R.id.wvDetail);
    }

    /**
     * Run before each reload so a button from an earlier state does not stay visible while the new
     * detail loads.
     */
    private void clearActions() {
        tvDetailBottom.setVisibility(View.GONE);
        tvStorageApprove.setVisibility(View.GONE);
    }

    /**
     * A null detail changes nothing, which leaves both buttons hidden after clearActions.
     */
    private void checkoutActions(final ApproveDetail buySaleDetail) {
        if (null != buySaleDetail) {
            // The page URL is built from approveId, not from any field of the returned detail.
            String url = new FinancialManagementModel(this).getCarCheckDetails(approveId);
            webView.loadUrl(url);

            // Only approve state 1 shows the button; every other state hides it.
            if (buySaleDetail.getApproveState() == 1) {
                //显示入库审批按钮
                tvStorageApprove.setVisibility(View.VISIBLE);
                tvStorageApprove.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The picture list is built at click time from carModelData, so it is
                        // empty if the car request has not returned yet. The car id passed on
                        // comes from the detail, while getCarData uses the intent's carId.
                        startActivity(new Intent(InStorageApproveDetailActivity.this, InStorageApproveActivity.class)
                                        .putExtra("id", approveId)
                                        .putExtra("carId", buySaleDetail.getCarID())
                                        .putExtra("materialPicList", (Serializable) getMaterialPicEntities())
                        );
                    }
                });
            } else {
                tvStorageApprove.setVisibility(View.GONE);
            }
            //得到车辆信息
            getCarData();
            // The header is set again on every successful load. Its back arrow finishes directly
            // only when goBack returns false, which happens only after an exception.
            new ActivityHeaderHelper(this).initHeader(tag, true,
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!goBack()) {
                                finish();
                            }
                        }
                    });
        }
    }

    /**
     * 初始化布局
     */
    private void initLayout() {
        initWebView();
        // A new client replaces the previous one on every load.
        webView.setWebViewClient(new buyDetailWebClient(this));

        // Shows the progress dialog. If the detail call fails or returns null, getCarData never
        // runs, so the detail callback dismisses the dialog itself.
        getBuySaleDetail(approveId);
    }

    /**
     * 根据ID查询审批详细信息
     */
    private void getBuySaleDetail(int id) {
        InvenApproveOperateRequest buySaleDetailRequest = new InvenApproveOperateRequest();
        buySaleDetailRequest.setApproveID(id);

        // Dismissed here on error or on a null result; on a non-null result the dismissal is left
        // to getCarData's onFinish.
        progressDialog.show();
        taxService.getApproveDetailByID(buySaleDetailRequest,
                new BussinessCallBack<ApproveDetail>() {
                    @Override
                    public void onBussinessException(int errorCode, String errorMessage) {
                        progressDialog.dismiss();
                        Utils.toast(InStorageApproveDetailActivity.this, errorMessage);
                    }

                    @Override
                    public void onSuccess(ResponseInfo<ApproveDetail> responseInfo) {
                        if (responseInfo.result != null) {
                            // The dialog is left showing because checkoutActions goes on to
                            // getCarData, whose onFinish closes it.
                            checkoutActions(responseInfo.result);
                        } else {
                            progressDialog.dismiss();
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }
                });
    }

    private void getCarData() {
        CarModelRequest carModelRequest = new CarModelRequest();
        carModelRequest.setCarId(carId);
        // Errors are only toasted; carModelData keeps whatever it held before.
        taxService.getTblCarModel(carModelRequest, new BussinessCallBack<CarModelData>() {
            @Override
            public void onBussinessException(int errorCode, String errorMessage) {
                Utils.toast(InStorageApproveDetailActivity.this, errorMessage);
            }

            @Override
            public void onSuccess(ResponseInfo<CarModelData> responseInfo) {
                if (null != responseInfo.result) {
                    carModelData = responseInfo.result;
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Closes the dialog shown by getBuySaleDetail, on success and on error alike.
                progressDialog.dismiss();
            }
        });
    }

    /**
     * Builds picture entries in a fixed order: fields 9, 10, 5, 6, 7, 8. An entry is added only
     * when IsNullString.isNull for that field does not give an empty string. For example, if only
     * fldPic9 and fldPic6 hold values, the list has two entries, 收车合同1 then 车辆行驶证.
     */
    private List<MaterialPicEntity> getMaterialPicEntities() {
        List<MaterialPicEntity> materialPicEntityList = new ArrayList<MaterialPicEntity>();
        // 车辆信息尚未加载时返回空列表
        if (carModelData == null) {
            return materialPicEntityList;
        }
        if (!"".equals(IsNullString.isNull(carModelData.getFldPic9()))) {
            MaterialPicEntity materialPicEntity = new MaterialPicEntity();
            materialPicEntity.setUrl(carModelData.getFldPic9());
            materialPicEntity.setPicName("收车合同1");
            materialPicEntityList.add(materialPicEntity);
        }
        if (!"".equals(IsNullString.isNull(carModelData.getFldPic10()))) {
            MaterialPicEntity materialPicEntity = new MaterialPicEntity();
            materialPicEntity.setUrl(carModelData.getFldPic10());
            materialPicEntity.setPicName("收车合同2");
            materialPicEntityList.add(materialPicEntity);
        }
        if (!"".equals(IsNullString.isNull(carModelData.getFldPic5()))) {
            MaterialPicEntity materialPicEntity = new MaterialPicEntity();
            materialPicEntity.setUrl(carModelData.getFldPic5());
            materialPicEntity.setPicName("车辆登记证书");
            materialPicEntityList.add(materialPicEntity);
        }
        if (!"".equals(IsNullString.isNull(carModelData.getFldPic6()))) {
            MaterialPicEntity materialPicEntity = new MaterialPicEntity();
            materialPicEntity.setUrl(carModelData.getFldPic6());
            materialPicEntity.setPicName("车辆行驶证");
            materialPicEntityList.add(materialPicEntity);
        }
        if (!"".equals(IsNullString.isNull(carModelData.getFldPic7()))) {
            MaterialPicEntity materialPicEntity = new MaterialPicEntity();
            materialPicEntity.setUrl(carModelData.getFldPic7());
            materialPicEntity.setPicName("车主身份证");
            materialPicEntityList.add(materialPicEntity);
        }
        if (!"".equals(IsNullString.isNull(carModelData.getFldPic8()))) {
            MaterialPicEntity materialPicEntity = new MaterialPicEntity();
            materialPicEntity.setUrl(carModelData.getFldPic8());
            materialPicEntity.setPicName("车辆保单");
            materialPicEntityList.add(materialPicEntity);
        }

        return materialPicEntityList;
    }


    @Override
    public void onRefresh() {
        super.onRefresh();
        clearActions();
        initLayout();
    }

    @Override
    protected void onResume() {
        super.onResume();
        onRefresh();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key consults goBack. Other keys, and a back press for which goBack returns
        // false, go to the default handling.
        boolean isGoBack = keyCode == KeyEvent.KEYCODE_BACK && goBack();
        if (!isGoBack) {
            isGoBack = super.onKeyDown(keyCode, event);
        }
        return isGoBack;
    }

    /**
     * 返回前页
     */
    private boolean goBack() {
        // Returns true whether it navigated the web view or finished the activity, and false only
        // when an exception was thrown, so callers can fall back.
        try {

            boolean isGoBack = true;
            if (webView.canGoBack()) {
                WebBackForwardList mWebBackForwardList = webView.copyBackForwardList();
                // A current index of 0 leaves no earlier entry to check, so the activity closes.
                if (mWebBackForwardList.getCurrentIndex() > 0) {
                    // 得到上一个html，判断是否和当前的path相同来控制页面跳转
                    int backIndex = -1;
                    Uri currentUri = Uri.parse(mWebBackForwardList.getItemAtIndex(mWebBackForwardList.getCurrentIndex()).getUrl());

                    // The loop starts just before the current index and walks down to 0. For
                    // example, current index 2 checks indices 1 and 0. It picks the nearest earlier
                    // entry whose path differs from the current page's path.
                    for (int i = mWebBackForwardList.getCurrentIndex() - 1; i >= 0; i--) {
                        Uri historyUri = Uri.parse(mWebBackForwardList.getItemAtIndex(i).getUrl());

                        // Only URI paths are compared, so entries that differ just in query or
                        // fragment count as the same page and are skipped.
                        if (!Utils.toString(historyUri.getPath()).equals(Utils.toString(currentUri.getPath()))) {
                            backIndex = i;
                            break;
                        }
                    }

                    // The web view navigates to a history entry with a different path. If
                    // every entry shares the current path, the activity closes.
                    if (backIndex >= 0) {
                        // The offset is negative. With backIndex 0 and current index 2,
                        // goBackOrForward(-2) moves back two entries at once.
                        webView.goBackOrForward(backIndex - mWebBackForwardList.getCurrentIndex());
                    } else {
                        this.finish();
                    }
                } else {
                    this.finish();
                }
            } else {
                this.finish();
            }

            return isGoBack;
        } catch (Exception ex) {

        }

        return false;
    }

    /**
     * Intercepts app links from the detail page and passes all other URLs to CWWebViewClient.
     */
    private class buyDetailWebClient extends CWWebViewClient {

        public buyDetailWebClient(Context context) {
            super(context);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            //此处为处理app自定义链接跳转原生界面
            if(url.startsWith("beldetor://go?page")){
                Uri uri=Uri.parse(url);
                String page = uri.getQueryParameter("page");

                // Other page values fall through to the default handling below.
                if("purchasepay".equals(page) || "buyorder".equals(page)) {
                    List<MaterialPicEntity> materialPicEntityList = getMaterialPicEntities();
                    startActivity(new Intent(InStorageApproveDetailActivity.this, CommonMaterialPicListActivity.class).putExtra("materialPicList", (Serializable) materialPicEntityList));
                    // Returning true stops the web view from loading the app link itself.
                    return true;
                }
            }

            return super.shouldOverrideUrlLoading(view, url);
        }
    }
}
