/*
 * Shows a car's purchase-payment or sales-collection detail page in a web view and, for users with
 * the matching permission, adds a bottom button that opens the payment or collection screen. The
 * car id and the "Pay"/"Sale" mode come from the launching intent. initLayout fetches the business
 * detail through TaxService, and only when that reply arrives does checkoutActions choose the
 * page, the button and the header title. It then fetches the car model whose picture fields back
 * the "purchasepay" link the page can raise. onResume reruns this chain through onRefresh, and
 * both the header arrow and the back key go through goBack.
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
import com.beldetor.dto.tax.BuySaleDetailRequest;
import com.beldetor.dto.tax.CarModelRequest;
import com.beldetor.entity.common.MaterialPicEntity;
import com.beldetor.entity.tax.BuySaleDetail;
import com.beldetor.entity.tax.CarModelData;
import com.beldetor.library.service.BussinessCallBack;
import com.beldetor.library.service.ServiceUtils;
import com.beldetor.library.util.Utils;
import com.beldetor.service.tax.TaxService;
import com.beldetor.util.PermissionUtils;
import com.beldetor.util.html.common.AbstractWebActivity;
import com.beldetor.util.html.common.CWWebViewClient;
import com.beldetor.util.html.local.impl.FinancialManagementModel;
import com.lidroid.xutils.http.ResponseInfo;
import com.tencent.smtt.sdk.WebBackForwardList;
import com.tencent.smtt.sdk.WebView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 收购销售明细
 */
public class BuyPayDetailActivity extends AbstractWebActivity {


    /**
     * Bottom action button; clearActions hides it and checkoutActions shows it again only when
     * both permission and return status allow.
     */
    protected TextView tvDetailBottom;
    protected TextView tvStorageApprove;

    private TaxService taxService;

    /**
     * Car id from the "id" extra, 0 when absent; it goes into both service requests and into the
     * page URL.
     */
    private int carId;
    /**
     * Mode from the "opt" extra; "Pay" and "Sale" are the only values checkoutActions acts on, and
     * it is also sent with the detail request.
     */
    private String opt;

    /**
     * Filled in the background by getCarData; while it is null the picture list opened from the
     * page is empty.
     */
    private CarModelData carModelData;

    /**
     * Header title chosen by checkoutActions from opt; it stays null when opt matches neither
     * mode.
     */
    private String tag;//header

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before init looks up its views.
        setContentView(R.layout.activity_buy_pay_detail);

        // Created before initLayout because getBuySaleDetail shows it straight away.
        progressDialog = Utils.createProgressDialog(this, "加载中...");

        init();

        // Extras are read before initLayout so the first detail request already carries the car id
        // and mode.
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra("id")) {
                carId = intent.getIntExtra("id", 0);
            }
            if (intent.hasExtra("opt")) {
                opt = intent.getStringExtra("opt");
            }
        }

        taxService = ServiceUtils.getService(this, TaxService.class);

        initLayout();
    }

    private void init() {
        tvDetailBottom = (TextView) findViewById(R.id.tvDetailBottom);
        tvStorageApprove = (TextView) findViewById(R.id.tvStorageApprove);
        webView = (WebView) findViewById(R.id.wvDetail);
    }

    private void clearActions() {
        tvDetailBottom.setVisibility(View.GONE);
        tvStorageApprove.setVisibility(View.GONE);
    }

    private void checkoutActions(BuySaleDetail buySaleDetail) {
        if (buySaleDetail != null) {
            // "Pay" loads the purchase-payment page and shows payment handling only with
            // permission "0601_btn32" and a getIsReturn of "1" or "3"; any other value shows no
            // button here.
            if (opt != null && "Pay".equals(opt)) {
                tag = "收购付款明细";
                webView.loadUrl(new FinancialManagementModel(this).getFinancialManagementPurchasePaymentDetailsHtmlURLWithCarID(String.valueOf(carId)));

                if (PermissionUtils.hasPermission(this, "0601_btn32")) {//采购付款按钮
                    if ("1".equals(Utils.isNull(buySaleDetail.getIsReturn())) || "3".equals(Utils.isNull(buySaleDetail.getIsReturn()))) {
                        tvDetailBottom.setVisibility(View.VISIBLE);
                        tvDetailBottom.setText("付款处理");
                        tvDetailBottom.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                // The payment screen receives the same car id under "id".
                                startActivity(new Intent(BuyPayDetailActivity.this, PayManageActivity.class).putExtra("id", carId));
                            }
                        });
                    }
                }

            } else if ("Sale".equals(opt)) {
                // Sale mode mirrors the payment branch, but with permission "0602_btn32", the
                // collection page and the collection screen.
                tag = "销售收款明细";
                webView.loadUrl(new FinancialManagementModel(this).getFinancialManagementSalesCollectionDetailsHtmlURLWithCarID(String.valueOf(carId)));

                if (PermissionUtils.hasPermission(this, "0602_btn32")) {//销售收款按钮
                    if ("1".equals(Utils.isNull(buySaleDetail.getIsReturn())) || "3".equals(Utils.isNull(buySaleDetail.getIsReturn()))) {
                        tvDetailBottom.setText("收款处理");
                        tvDetailBottom.setVisibility(View.VISIBLE);
                        tvDetailBottom.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                startActivity(new Intent(BuyPayDetailActivity.this, SaleManageActivity.class).putExtra("id", carId));
                            }
                        });
                    }
                }

            }

            // Car model data is requested only after a non-null detail arrives, so a picture link
            // tapped before that reply opens an empty list.
            getCarData();

            //设置header
            ActivityHeaderHelper headerHelper = new ActivityHeaderHelper(this);
            // The header back arrow follows the same web-history rule as the hardware back key and
            // steps the web view back when goBack returns false.
            headerHelper.initHeader(tag, true, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!goBack()) {
                        onBackPressed();
                    }
                }
            });
        }
    }

    private void initLayout() {
        initWebView();

        // Installs the client that intercepts the picture link before checkoutActions loads a page
        // into the view.
        webView.setWebViewClient(new buyDetailWebClient(this));

        // Every layout pass, including each onRefresh, refetches the detail and rebuilds the page,
        // button and header from the reply.
        getBuySaleDetail(carId);
    }

    /**
     * 获取收购销售详情
     */
    private void getBuySaleDetail(int id) {
        BuySaleDetailRequest buySaleDetailRequest = new BuySaleDetailRequest();
        buySaleDetailRequest.setCarId(String.valueOf(id));
        buySaleDetailRequest.setOpt(opt);

        // The dialog is closed only from onFinish.
        progressDialog.show();
        taxService.getBuySaleDetail(buySaleDetailRequest, new BussinessCallBack<BuySaleDetail>() {

            @Override
            public void onBussinessException(int errorCode, String errorMessage) {
                // A business error only shows a toast; checkoutActions does not run, so no page,
                // button or header is set.
                Utils.toast(BuyPayDetailActivity.this, errorMessage);
            }

            @Override
            public void onSuccess(ResponseInfo<BuySaleDetail> responseInfo) {
                // A null result skips checkoutActions as well, so no new page, button or header is
                // set.
                if (responseInfo.result != null) {
                    checkoutActions(responseInfo.result);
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
     * Web client that turns the page's purchasepay link into a native picture list and leaves all
     * other URLs to CWWebViewClient.
     */
    private class buyDetailWebClient extends CWWebViewClient {

        public buyDetailWebClient(Context ctx) {
            super(ctx);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url.startsWith("beldetor://go?page")) {
                Uri uri = Uri.parse(url);
                String action = uri.getQueryParameter("page");

                if ("purchasepay".equals(action)) {
                    List<MaterialPicEntity> materialPicEntityList = getMaterialPicEntities();

                    // ArrayList is Serializable, so the cast lets the whole list travel as one
                    // extra.
                    startActivity(new Intent(BuyPayDetailActivity.this, CommonMaterialPicListActivity.class)
                            .putExtra("materialPicList", (Serializable) materialPicEntityList));

                    return true;
                }
            }

            // Other beldetor links, and other page values, fall through to the base client as
            // well.
            return super.shouldOverrideUrlLoading(view, url);
        }
    }

    /**
     * 获取车辆信息
     */
    private void getCarData() {
        CarModelRequest carModelRequest = new CarModelRequest();
        carModelRequest.setCarId(carId);
        // No progress dialog here: this request runs quietly after the detail reply.
        taxService.getTblCarModel(carModelRequest, new BussinessCallBack<CarModelData>() {

            @Override
            public void onBussinessException(int errorCode, String errorMessage) {
                Utils.toast(BuyPayDetailActivity.this, errorMessage);
            }

            @Override
            public void onSuccess(ResponseInfo<CarModelData> responseInfo) {
                if (responseInfo.result != null) {
                    // A null result keeps any carModelData left from an earlier refresh.
                    carModelData = responseInfo.result;
                }
            }
        });
    }

    /**
     * Builds the list from six fixed picture fields, fldPic5 to fldPic10, kept in that order and
     * each with a fixed label; a field is skipped when IsNullString.isNull gives an empty string,
     * so a car with only pic6 and pic9 set yields two entries, labelled driving licence and
     * purchase contract 1.
     */
    private List<MaterialPicEntity> getMaterialPicEntities() {
        List<MaterialPicEntity> materialPicEntityList = new ArrayList<MaterialPicEntity>();

        // 车辆信息尚未加载时没有可展示的图片
        if (carModelData == null) {
            return materialPicEntityList;
        }

        MaterialPicEntity materialPicEntity;
        if (!"".equals(IsNullString.isNull(carModelData.getFldPic5()))) {
            materialPicEntity = new MaterialPicEntity();
            materialPicEntity.setUrl(carModelData.getFldPic5());
            materialPicEntity.setPicName("车辆登记证书");
            materialPicEntityList.add(materialPicEntity);
        }

        if (!"".equals(IsNullString.isNull(carModelData.getFldPic6()))) {
            materialPicEntity = new MaterialPicEntity();
            materialPicEntity.setUrl(carModelData.getFldPic6());
            materialPicEntity.setPicName("车辆行驶证");
            materialPicEntityList.add(materialPicEntity);
        }

        if (!"".equals(IsNullString.isNull(carModelData.getFldPic7()))) {
            materialPicEntity = new MaterialPicEntity();
            materialPicEntity.setUrl(carModelData.getFldPic7());
            materialPicEntity.setPicName("车主身份证");
            materialPicEntityList.add(materialPicEntity);
        }

        if (!"".equals(IsNullString.isNull(carModelData.getFldPic8()))) {
            materialPicEntity = new MaterialPicEntity();
            materialPicEntity.setUrl(carModelData.getFldPic8());
            materialPicEntity.setPicName("车辆保单");
            materialPicEntityList.add(materialPicEntity);
        }

        if (!"".equals(IsNullString.isNull(carModelData.getFldPic9()))) {
            materialPicEntity = new MaterialPicEntity();
            materialPicEntity.setUrl(carModelData.getFldPic9());
            materialPicEntity.setPicName("收车合同1");
            materialPicEntityList.add(materialPicEntity);
        }

        if (!"".equals(IsNullString.isNull(carModelData.getFldPic10()))) {
            materialPicEntity = new MaterialPicEntity();
            materialPicEntity.setUrl(carModelData.getFldPic10());
            materialPicEntity.setPicName("收车合同2");
            materialPicEntityList.add(materialPicEntity);
        }

        return materialPicEntityList;
    }

    /**
     * 刷新页面
     */
    @Override
    public void onRefresh() {
        super.onRefresh();

        // Hides the button before the new request, so a button from the previous reply does not
        // remain when the new reply no longer qualifies.
        clearActions();

        initLayout();
    }

    /**
     * 刷新
     */
    @Override
    protected void onResume() {
        super.onResume();

        // Android calls onResume after onCreate and each time the screen comes back to the front,
        // such as after the payment screen closes, so the detail, button and header are rebuilt
        // then.
        onRefresh();
    }

    /**
     * 返回上个页面
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The && calls goBack only for the back key; goBack can finish the activity, so other keys
        // must never reach it.
        boolean isBack = keyCode == KeyEvent.KEYCODE_BACK && goBack();

        // True means goBack already finished the screen, so the key is consumed; otherwise the
        // base class handles it.
        if (!isBack)
            return super.onKeyDown(keyCode, event);
        else
            return true;
    }

    /**
     * Returns true after finishing the screen itself, and false when the history still holds an
     * entry whose path differs from the current one or when anything in the check throws.
     */
    private boolean goBack() {
        try {
            // With no web history the screen closes at once.
            if (webView.canGoBack()) {
                WebBackForwardList mWebBackForwardList = webView.copyBackForwardList();

                if (mWebBackForwardList.getCurrentIndex() > 0) {
                    int steps = -1;
                    // Entries are compared by URI path only, so pages that differ just in query or
                    // fragment count as the same.
                    Uri currentUri = Uri.parse(mWebBackForwardList.getItemAtIndex(mWebBackForwardList.getCurrentIndex()).getUrl());

                    // The scan starts at size minus current index and walks down to 0. Example:
                    // three entries with the current one at index 2 give a start of 1, so entries
                    // 1 and 0 are checked; if entry 1's path differs, steps becomes 1 and false is
                    // returned.
                    for (int i = mWebBackForwardList.getSize() - mWebBackForwardList.getCurrentIndex(); i >= 0; i--) {
                        if (!Utils.toString(Uri.parse(mWebBackForwardList.getItemAtIndex(i).getUrl()).getPath()).equals(Utils.toString(currentUri.getPath()))) {
                            steps = i;
                            break;
                        }
                    }

                    if (steps >= 0) {//存在与当前路径不同的记录时交由调用方处理
                        return false;
                    } else {
                        // No scanned entry has a different path, so the activity closes and true
                        // is returned.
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

        // Reached only through the swallowed exception; callers then treat the press as not
        // handled.
        return false;
    }
}
