/*
 * Shows one purchase order for the car id passed in the launching intent: the body is a web page
 * in a WebView, while the order record fetched through OrderService decides which native actions
 * appear. initLayout starts the order request and the page load together. When the order arrives,
 * checkoutActions fills activitys for the header's more dialog and sets up the bottom payment
 * button, and onItemClick dispatches the chosen entry. onResume calls onRefresh, which clears the
 * old actions before reloading both, so the screen rebuilds each time it returns to the
 * foreground. The back key and the header arrow both go through goBack, and a custom link scheme
 * in the page opens the order's document photos.
 */
package com.beldetor.activity.buy.order;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.beldetor.R;
import com.beldetor.activity.buy.order.neworder.BuyOrderEditActivity;
import com.beldetor.activity.common.photo.CommonMaterialPicListActivity;
import com.beldetor.activity.help.ActivityHeaderHelper;
import com.beldetor.activity.help.IsNullString;
import com.beldetor.activity.help.SelectorHelper;
import com.beldetor.dto.ApplyForRequest;
import com.beldetor.dto.OrderDeleteRequest;
import com.beldetor.dto.RefundRequest;
import com.beldetor.dto.buy.ChangeNameRequest;
import com.beldetor.entity.ChangeNameState;
import com.beldetor.entity.ChangeState;
import com.beldetor.entity.OrderAll;
import com.beldetor.entity.common.DetailedAction;
import com.beldetor.entity.common.MaterialPicEntity;
import com.beldetor.library.db.LoginService;
import com.beldetor.library.entity.Account;
import com.beldetor.library.service.BussinessCallBack;
import com.beldetor.library.service.ServiceUtils;
import com.beldetor.library.util.Utils;
import com.beldetor.service.buy.OrderService;
import com.beldetor.util.PermissionUtils;
import com.beldetor.util.html.common.AbstractWebActivity;
import com.beldetor.util.html.common.CWWebViewClient;
import com.beldetor.util.html.local.impl.CWHtmlModel;
import com.beldetor.library.view.DetailBottomActionDialog;
import com.lidroid.xutils.http.ResponseInfo;
import com.tencent.smtt.sdk.WebBackForwardList;
import com.tencent.smtt.sdk.WebView;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 采购订单详情
 */
public class OrderDetailActivity extends AbstractWebActivity implements AdapterView.OnItemClickListener {
    /**
     * Bottom bar button for applying for payment; checkoutActions shows or hides it and sets its
     * click handler, apart from the entries in activitys.
     */
    private TextView tvDetailBottom;

    private Account account;
    /**
     * Id of the car whose order is shown; it stays 0 when the launching intent has no carId extra,
     * and it goes into every request, page URL and intent this screen builds.
     */
    private int carId;
    /**
     * Order record from getRefundCarMsg; null until the first successful response, and replaced on
     * each refresh.
     */
    private OrderAll orderAll;
    private OrderService orderService;
    private OrderDeleteRequest orderDeleteRequest;
    private ApplyForRequest applyForRequest;
    private ChangeState changeState;
    private ChangeNameState changeNameState;
    private ChangeNameRequest changeNameRequest;
    private String[] names = {"申请付款", "申请退车", "检测派发", "编辑", "删除", "申请过户", "过户预约", "过户处理",};
    private String[] codes = {"0105_btn11", "0105_btn38", "0105_btn44", "0105_btn02", "0105_btn03",
            "0201_btn12", "0208_btn13", "0208_btn14"};
    /**
     * Entries for the more dialog, rebuilt from empty by each checkoutActions call; an entry's
     * action is an Intent, a Class or an int code.
     */
    private List<DetailedAction> activitys = new ArrayList<DetailedAction>();

    /**
     * Codes stored as a DetailedAction's action in place of an Intent; onItemClick compares them
     * through boxed equals, so an entry made with delete (0) matches delete and not applyFor (1).
     */
    private final int delete = 0;
    private final int applyFor = 1;
    private final int payment = 2;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        // Shared progress dialog; the request methods below show it before a call and dismiss it
        // in onFinish.
        progressDialog = Utils.createNotCanceledDialog(this, "加载中...");

        tvDetailBottom = (TextView) findViewById(R.id.tvDetailBottom);

        orderService = ServiceUtils.getService(this, OrderService.class);

        Intent intent = getIntent();
        if (intent.hasExtra("carId"))
            carId = intent.getIntExtra("carId", 0);

        // onResume follows onCreate and calls onRefresh, which runs initLayout again, so the order
        // and page are requested on create and again on each resume.
        initLayout();

        // Header without the more button; checkoutActions re-initialises it with the button once
        // actions exist.
        new ActivityHeaderHelper(this).initHeader(getString(R.string.order_detail), true);
    }

    /**
     * Resets the action UI before a reload: the bottom dialog is a static shared instance, so it
     * is dismissed and emptied, and the more button stays hidden until checkoutActions adds it
     * back.
     */
    private void clearActions() {
        if (DetailBottomActionDialog.bottomActionDialog != null) {
            DetailBottomActionDialog.bottomActionDialog.dismiss();
            DetailBottomActionDialog.bottomActionDialog.clear();
        }

        findViewById(R.id.tvTitleRight).setVisibility(View.GONE);
    }

    /**
     * Needs orderAll to be set; it is called only from the success path of getRefundCarMsg.
     */
    private void checkoutActions() {
        activitys.clear();

        // Brand, series, model and catalog ids as strings, handed to the editor as carIds.
        String[] carIds = new String[]{Utils.toString(orderAll.getBrandId()), Utils.toString(orderAll.getSeriesId())
                , Utils.toString(orderAll.getModelId()), Utils.toString(orderAll.getCatalogId())};

        if (PermissionUtils.hasPermission(this, "0105_btn02") && orderAll.getIsCanEdit() == 1) {//编辑
            activitys.add(new DetailedAction("编辑", "0105_btn02",
                    new Intent(this, BuyOrderEditActivity.class).putExtra("id", carId)
                            .putExtra("payStatus", orderAll.getPayStatus())
                            .putExtra("carIds", carIds), R.mipmap.icon_bianji));
        }

        // Return of the car is offered only when stock is unlocked, the car has no turnover,
        // auction item or potential-buyer records, and the return application status is null or
        // does not contain 1.
        if (PermissionUtils.hasPermission(this, "0105_btn38")//申请退车
                && orderAll.getFldStockStatus() == 0 &&//未锁定
                orderAll.getTurnoverCount() <= 0 && orderAll.getAutionItemCount() <= 0
                && orderAll.getPotentialGuestBuyCount() <= 0
                && (orderAll.getApplicationReturnStatus() == null || !orderAll.getApplicationReturnStatus().contains("1"))) {
            Intent shenQingTuiChe = new Intent(OrderDetailActivity.this, OrderRefundCarActivity.class);
            shenQingTuiChe.putExtra("carId", carId);
            activitys.add(new DetailedAction("申请退车", "0105_btn38", shenQingTuiChe, R.mipmap.icon_shenqingtuiche));
        }

        // The last clause means the status must contain 3 whenever it contains 1. E.g. status "1"
        // hides the button, "1,3" shows it, and a status without 1, such as "2", passes this
        // clause.
        if (PermissionUtils.hasPermission(this, "0105_btn11") && orderAll.getFldSalesType() != -1//申请付款
                && orderAll.getFldStockStatus() == 0//未锁定
                && (Utils.toString(orderAll.getApplicationStatus()).contains("1")
                ? Utils.toString(orderAll.getApplicationStatus()).contains("3") : true)) {
            tvDetailBottom.setVisibility(View.VISIBLE);
            tvDetailBottom.setText("申请付款");
            tvDetailBottom.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    // For a car that is not internal, receiver, account and bank must all be set;
                    // if any is missing, the user is offered the order editor instead of payment.
                    if (orderAll.getIsInternalCar() != 1//非内部车源
                            && (!Utils.stringIsValid(orderAll.getReceiver())
                            || !Utils.stringIsValid(orderAll.getReceAccounts())
                            || !Utils.stringIsValid(orderAll.getReceBank()))) {
                        Utils.fullAlert(OrderDetailActivity.this, "采购订单信息不完整，请先编辑采购订单", new Utils.AlertFullCallback() {
                            @Override
                            public void okAlert() {
                                Intent intent = new Intent(OrderDetailActivity.this, BuyOrderEditActivity.class);
                                intent.putExtra("id", carId);
                                intent.putExtra("payStatus", orderAll.getPayStatus());
                                startActivity(intent);
                            }

                            @Override
                            public void cancelAlert() {

                            }
                        });
                    } else {
                        // With complete details, the payment screen opens with opt Pay and the
                        // turnover id as a number.
                        Intent intent = new Intent(OrderDetailActivity.this, PaymentActivity.class);
                        intent.putExtra("carId", carId);//车辆编号
                        intent.putExtra("opt", "Pay");//交款状态
                        intent.putExtra("turnoverID", Utils.toNumeric(orderAll.getTurnoverID()));
                        startActivity(intent);
                    }

                }
            });
        } else {
            tvDetailBottom.setVisibility(View.GONE);
        }


        // Delete needs the permission, an empty or 未付款 pay status, no turnover, auction or
        // potential-buyer records and unlocked stock. Its action is the delete code, not an
        // Intent, so onItemClick routes it to deleteMsg.
        if (PermissionUtils.hasPermission(this, "0105_btn03") && ( //删除
                !Utils.stringIsValid(orderAll.getPayStatus()) || "未付款".equals(orderAll.getPayStatus()))
                && orderAll.getTurnoverCount() <= 0 && orderAll.getAutionItemCount() <= 0
                && orderAll.getPotentialGuestBuyCount() <= 0
                && orderAll.getFldStockStatus() == 0) {
            activitys.add(new DetailedAction("删除", "0105_btn03", delete, R.mipmap.icon_delete));
        }

        // Re-initialising the header is what adds the more button; with no entries it stays hidden
        // after clearActions.
        if (activitys.size() > 0) {
            new ActivityHeaderHelper(this).initHeader(getString(R.string.order_detail), true, getString(R.string.more),
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Passing this activity as the listener makes taps in the dialog
                            // arrive in onItemClick, with position indexing activitys.
                            DetailBottomActionDialog.showBottomLayout(OrderDetailActivity.this, activitys, OrderDetailActivity.this);
                        }
                    },
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The header's back arrow shares the hardware back logic; if goBack()
                            // declines, the default back handling steps the web view back, as
                            // for the key.
                            if (!goBack()) {
                                onBackPressed();
                            }
                        }
                    });
        }
    }


    @Override
    public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
        // Only taps in the bottom action grid are handled. Position indexes activitys, which is
        // why clearActions dismisses the dialog before the list is rebuilt.
        if (parent.getId() == R.id.gridViewBottom) {
            Object obj = activitys.get(position).getAction();

            if (obj != null) {
                // A Class action gets a fresh intent carrying the car id under Id, while an Intent
                // action is started as built; both use request code 101.
                if (obj instanceof Class<?>) {
                    Intent intent = new Intent(this, (Class<?>) obj);
                    intent.putExtra("Id", carId);
                    startActivityForResult(intent, 101);
                } else if (obj instanceof Intent) {
                    Intent intent = (Intent) obj;
                    startActivityForResult(intent, 101);
                } else if (!"".equals(obj)) {
                    if (obj.equals(delete)) {//删除
                        deleteMsg();
                    } else if (obj.equals(applyFor)) {//申请过户
                        applyPayment();
                    }
                }
            }
        }

    }

    private void initLayout() {
        // The order request and the page load run side by side, and the page does not wait for
        // orderAll, which is why the link handler checks it for null.
        getRefundCarMsg();

        webView = (WebView) findViewById(R.id.wvDetail);
        initWebView();
        webView.setWebViewClient(new orderDetailWebClient(this));

        // The page URL is built from the car id as a string.
        String url = new CWHtmlModel(this).getWorkPurchaseOrderDetailHtmlURLWithCarId(carId + "");
        webView.loadUrl(url);

    }


    private List<ChangeNameState> list = new ArrayList<ChangeNameState>();

    //申请过户
    private void applyPayment() {
        Utils.fullAlert(this, "申请过户", new Utils.AlertFullCallback() {

            @Override
            public void okAlert() {
                applyForRequest = new ApplyForRequest();
                // The user is read at confirm time, so the creator is whoever is logged in when
                // the user confirms.
                account = LoginService.getCurrentUser(OrderDetailActivity.this);
                applyForRequest.setCarId(carId);
                applyForRequest.setCreator(account.getUserId());

                progressDialog.show();
                orderService.applyChangeName(applyForRequest, new BussinessCallBack<String>() {

                    @Override
                    public void onBussinessException(int errorCode, String errorMessage) {
                        Utils.toast(OrderDetailActivity.this, errorMessage);
                        // The static SelectorHelper dialog is closed on both the error and the
                        // success path.
                        SelectorHelper.dialog.dismiss();
                    }

                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        String result = Utils.parseDataFromResult(responseInfo.result);
                        // A null from parseDataFromResult counts as failure; any other value
                        // counts as success and calls onRefresh so that the actions match the new
                        // order state.
                        if (result == null) {
                            Utils.alert(OrderDetailActivity.this, "申请失败");
                        } else {
                            Utils.alert(OrderDetailActivity.this, "申请成功");
                            onRefresh();
                        }
                        SelectorHelper.dialog.dismiss();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();

                        progressDialog.dismiss();
                    }
                });
            }

            @Override
            public void cancelAlert() {

            }
        });
    }


    //删除
    private void deleteMsg() {
        // Deleting takes two requests: getDeleteMsg with opt 0 asks whether the order may be
        // deleted, and only a code of 0 in its JSON leads to deleteById.
        Utils.fullAlert(this, "确定要删除吗？",
                new Utils.AlertFullCallback() {

                    @Override
                    public void okAlert() {
                        orderService = ServiceUtils.getService(OrderDetailActivity.this, OrderService.class);
                        orderDeleteRequest = new OrderDeleteRequest();
                        orderDeleteRequest.setCarId(carId);
                        orderDeleteRequest.setOpt(0);
                        orderService.getDeleteMsg(orderDeleteRequest, new BussinessCallBack<String>() {

                            @Override
                            public void onBussinessException(int errorCode, String errorMessage) {
                                Utils.toast(OrderDetailActivity.this, errorMessage);

                            }

                            @Override
                            public void onSuccess(ResponseInfo<String> responseInfo) {
                                try {
                                    // Reads the top-level code field of the raw response; a
                                    // JSONException is only logged, and the screen stays as it is.
                                    int i = Integer.parseInt(new JSONObject(responseInfo.result.toString()).getString("code"));
                                    if (i == 0) {
                                        orderDeleteRequest = new OrderDeleteRequest();
                                        orderDeleteRequest.setCarId(carId);

                                        // Progress is shown only for the second request; the first
                                        // check runs without it.
                                        progressDialog.show();
                                        orderService.deleteById(orderDeleteRequest, new BussinessCallBack<String>() {

                                            @Override
                                            public void onBussinessException(int errorCode, String errorMessage) {
                                                Utils.toast(OrderDetailActivity.this, errorMessage);
                                            }

                                            @Override
                                            public void onSuccess(ResponseInfo<String> responseInfo) {
                                                String result = Utils.parseDataFromResult(responseInfo.result);
                                                if (result == null) {
                                                    Utils.alert(OrderDetailActivity.this, "删除失败");
                                                } else {
                                                    Utils.alert(OrderDetailActivity.this, "删除成功");
                                                }
                                                // The screen closes after the delete response,
                                                // whether it reported success or failure.
                                                finish();
                                            }

                                            @Override
                                            public void onFinish() {
                                                super.onFinish();

                                                progressDialog.dismiss();
                                            }
                                        });
                                    } else Utils.alert(OrderDetailActivity.this, "该信息不能删除");
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onFinish() {
                                super.onFinish();
                            }
                        });
                    }

                    @Override
                    public void cancelAlert() {

                    }
                });

    }

    //请求退车申请状态
    private void getRefundCarMsg() {
        progressDialog.show();
        // The OrderAll returned here is what drives every action rule in checkoutActions.
        orderService.getRefundCarMsg(new RefundRequest(carId, 1, 10),//基本信息
                new BussinessCallBack<OrderAll>() {

                    @Override
                    public void onBussinessException(int errorCode, String errorMessage) {
                        Utils.toast(OrderDetailActivity.this, errorMessage);
                    }

                    @Override
                    public void onSuccess(ResponseInfo<OrderAll> responseInfo) {
                        if (responseInfo.result != null) {
                            orderAll = responseInfo.result;
                            // Orders whose purchaseTypeNew is CG09 get no actions. clearActions
                            // has already run, so the more button stays hidden, but tvDetailBottom
                            // keeps its earlier visibility.
                            if(!"CG09".equals(responseInfo.result.getPurchaseTypeNew())){
                                checkoutActions();
                            }
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();

                        progressDialog.dismiss();
                    }

                });//基本信息

    }

    /**
     * Extends the base refresh so that it also drops stale actions and reloads both the order and
     * the page; it runs on resume and after a successful transfer application.
     */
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

    //手机后退按钮
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key consults goBack; if goBack returns false, or for any other key, the
        // default handling runs.
        boolean flag = keyCode == KeyEvent.KEYCODE_BACK && goBack();
        if (!flag) {
            flag = super.onKeyDown(keyCode, event);
        }
        return flag;
    }

    /**
     * Returns true when it handled back itself by finishing, and false to let default back
     * handling run. E.g. with 3 history entries and current index 2, the loop starts at 3-2=1 and
     * checks entries 1 and 0; if entry 1's path differs from entry 2's, it returns false. If every
     * checked path equals the current one, or there is no history, the activity finishes. Any
     * exception also gives false.
     */
    private boolean goBack() {

        boolean flag = false;

        try {
            flag = true;
            // 是否有上一页
            if (webView.canGoBack()) {
                WebBackForwardList mWebBackForwardList = webView.copyBackForwardList();
                // At index 0 there is no earlier entry to compare against, so the screen closes.
                if (mWebBackForwardList.getCurrentIndex() > 0) {
                    int step = -1;
                    Uri currentUri = Uri.parse(mWebBackForwardList.getItemAtIndex(mWebBackForwardList.getCurrentIndex()).getUrl());
                    for (int i = (mWebBackForwardList.getSize() - mWebBackForwardList.getCurrentIndex()); i >= 0; i--) {
                        if ((!Utils.toString(Uri.parse(mWebBackForwardList.getItemAtIndex(i).getUrl()).getPath()).equals(Utils.toString(currentUri.getPath())))) {
                            step = i;
                            break;
                        }
                    }
                    if (step >= 0) {
                        flag = false;//交由系统默认的返回处理
                    } else {
                        finish();
                    }
                } else {
                    finish();
                }
            } else {
                // 结束整个页面
                finish();
            }
        } catch (Exception e) {
            flag = false;
        }
        return flag;
    }


    private class orderDetailWebClient extends CWWebViewClient {

        public orderDetailWebClient(Context ctx) {
            super(ctx);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Escaping every % as %25 before decoding means URLDecoder only turns + into spaces
            // and leaves percent escapes as they are, e.g. a+b%20c becomes a b%20c.
            String decodedUrl = url.replaceAll("%", "%25");
            try {
                decodedUrl = URLDecoder.decode(decodedUrl, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            // URLs with this prefix are app commands, and the page query parameter names the
            // target.
            if (decodedUrl.startsWith("beldetor://go?page")) {
                Uri uri = Uri.parse(decodedUrl);
                String pageName = uri.getQueryParameter("page");
                // Collects the order's document photos in a fixed order: two contracts,
                // registration certificate, driving licence, owner ID card and insurance policy.
                // Each field that IsNullString.isNull maps to an empty string is skipped.
                if ("buyorder".equals(pageName)) {//查看采购订单
                    List<MaterialPicEntity> materialPicEntityList = new ArrayList<MaterialPicEntity>();
                    // This reads orderAll, which is set only after getRefundCarMsg succeeds; a
                    // click on this link before that response arrives is ignored.
                    if (orderAll == null) {
                        return true;
                    }
                    if (!"".equals(IsNullString.isNull(orderAll.getFldPic9()))) {
                        MaterialPicEntity materialPicEntity = new MaterialPicEntity();
                        materialPicEntity.setUrl(orderAll.getFldPic9());
                        materialPicEntity.setPicName("收车合同1");
                        materialPicEntityList.add(materialPicEntity);
                    }
                    if (!"".equals(IsNullString.isNull(orderAll.getFldPic10()))) {
                        MaterialPicEntity materialPicEntity = new MaterialPicEntity();
                        materialPicEntity.setUrl(orderAll.getFldPic10());
                        materialPicEntity.setPicName("收车合同2");
                        materialPicEntityList.add(materialPicEntity);
                    }
                    if (!"".equals(IsNullString.isNull(orderAll.getFldPic5()))) {
                        MaterialPicEntity materialPicEntity = new MaterialPicEntity();
                        materialPicEntity.setUrl(orderAll.getFldPic5());
                        materialPicEntity.setPicName("车辆登记证书");
                        materialPicEntityList.add(materialPicEntity);
                    }
                    if (!"".equals(IsNullString.isNull(orderAll.getFldPic6()))) {
                        MaterialPicEntity materialPicEntity = new MaterialPicEntity();
                        materialPicEntity.setUrl(orderAll.getFldPic6());
                        materialPicEntity.setPicName("车辆行驶证");
                        materialPicEntityList.add(materialPicEntity);
                    }
                    if (!"".equals(IsNullString.isNull(orderAll.getFldPic7()))) {
                        MaterialPicEntity materialPicEntity = new MaterialPicEntity();
                        materialPicEntity.setUrl(orderAll.getFldPic7());
                        materialPicEntity.setPicName("车主身份证");
                        materialPicEntityList.add(materialPicEntity);
                    }
                    if (!"".equals(IsNullString.isNull(orderAll.getFldPic8()))) {
                        MaterialPicEntity materialPicEntity = new MaterialPicEntity();
                        materialPicEntity.setUrl(orderAll.getFldPic8());
                        materialPicEntity.setPicName("车辆保单");
                        materialPicEntityList.add(materialPicEntity);
                    }

                    // The list is an ArrayList, so the cast to Serializable holds for the intent
                    // extra.
                    Intent intent = new Intent(OrderDetailActivity.this, CommonMaterialPicListActivity.class)
                            .putExtra("materialPicList", (Serializable) materialPicEntityList);
                    startActivity(intent);
                    // Returning true stops the WebView from loading the command URL.
                    return true;
                }
            }

            // Other URLs and other page names go to the base client with the altered URL, not the
            // original one.
            return super.shouldOverrideUrlLoading(view, decodedUrl);
        }
    }
}
