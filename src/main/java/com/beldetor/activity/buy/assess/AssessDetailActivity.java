/*
 * Shows one assessment work order in a web view and offers the actions the current user may take
 * on it. Loading starts in initLayout, which requests the order by fldId. The success callback
 * sets the header, loads one of two detail pages chosen by newStatus, and calls checkoutActions.
 * That method rebuilds the activitys list and the follow-up button from the order's status fields
 * and the user's permission codes. Clicks in the bottom action dialog come back through
 * onItemClick, which dispatches on the kind of object each DetailedAction carries. Back handling
 * in onKeyDown and in the header's back button both go through goBack, which steps the web view
 * back or finishes the activity.
 */
package com.beldetor.activity.buy.assess;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.beldetor.R;
import com.beldetor.activity.buy.assess.newvb.AssessReportActivity;
import com.beldetor.activity.buy.assess.newvb.CWAddAssessFormActivity;
import com.beldetor.activity.common.CommonDistributedActivity;
import com.beldetor.activity.help.ActivityHeaderHelper;
import com.beldetor.activity.tool.WeibaoQueryActiivty;
import com.beldetor.constant.EnumConst;
import com.beldetor.dto.FldIdRequest;
import com.beldetor.dto.buy.assess.EnquiryPriceRequest;
import com.beldetor.dto.common.TaskIdRequest;
import com.beldetor.entity.buy.AssessTaskInfo;
import com.beldetor.entity.buy.AssessWorkOrder;
import com.beldetor.entity.common.DetailedAction;
import com.beldetor.library.db.LoginService;
import com.beldetor.library.entity.Account;
import com.beldetor.library.service.BussinessCallBack;
import com.beldetor.library.service.ServiceUtils;
import com.beldetor.library.util.Utils;
import com.beldetor.service.buy.AssessWorkListService;
import com.beldetor.util.AppCustomerUtils;
import com.beldetor.util.PermissionUtils;
import com.beldetor.util.html.common.AbstractWebActivity;
import com.beldetor.util.html.common.CWWebViewClient;
import com.beldetor.util.html.common.CommonWebActivity;
import com.beldetor.util.html.local.impl.CWHtmlModel;
import com.beldetor.util.html.local.impl.WorkHtmlModel;
import com.beldetor.library.view.DetailBottomActionDialog;
import com.lidroid.xutils.http.ResponseInfo;
import com.tencent.smtt.sdk.WebBackForwardList;
import com.tencent.smtt.sdk.WebView;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

/**
 * Activity and item-click listener for the bottom action grid. Its fields are written by the order
 * request callback and read later by click handlers, so those handlers see whatever order was
 * loaded most recently.
 */
public class AssessDetailActivity extends AbstractWebActivity implements
        AdapterView.OnItemClickListener {

    /**
     * Current user, read once in onCreate. Its user id is sent with the enquiry request.
     */
    private Account account;
    /**
     * Follow-up button. checkoutActions shows it only when that action is allowed, and
     * clearActions hides it again.
     */
    private TextView tvDetailBottom;

    /**
     * Work order id used for every request and page URL. It stays 0 when the intent carries no
     * usable id.
     */
    private int fldId;
    /**
     * Status from the launching intent. The value "3" switches the screen into pricing mode.
     */
    private String newStatus;
    private AssessWorkListService service;

    private AssessTaskInfo assessTaskInfo;
    /**
     * New assessment id from the loaded order. It is passed as "assessId" to the audit screen.
     */
    private String assessNewId;

    /**
     * Marker values stored as a DetailedAction's action in place of an Intent. onItemClick
     * compares them against the clicked entry to choose an in-activity handler.
     */
    private final int ENQUIRY_PRICE = 1;
    private final int CREATE_TEST_REPORT = 2;
    private final int VEHICLE_DETECTION = 3;
    private AssessWorkOrder assessWorkOrder;
    private ProgressDialog progressDialog;
    /**
     * Header title. initLayout replaces it according to pricing mode before the header is built.
     */
    private String tag = "评估工单明细";
    /**
     * Labels and permission codes are parallel arrays: index n of actions belongs to index n of
     * codes, and checkoutActions reads both by the same fixed index.
     */
    private String[] actions = new String[]{"编辑", "评估派发", "通知估价", "审核", "删除", "帮卖", "检测报告", "估价",
            "跟进"};
    private String[] codes = new String[]{"0103_btn02", "0103_btn43", "0104_btn45",
            "0103_btn05", "0103_btn03", "0103_btn02", "", "0301_btn22",
            "0104_btn07"};
    /**
     * Actions offered in the bottom dialog, in the order checkoutActions adds them. A click
     * position indexes straight into this list.
     */
    private List<DetailedAction> activitys = new ArrayList<DetailedAction>();

    private boolean isPricing = false;

    /**
     * Brand, series, model and catalog ids of the loaded order, in that order. The array is empty
     * until an order has loaded.
     */
    private String[] carIds = new String[0];

    /**
     * Reads the order id and status from the launching intent, then starts the first load.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_assess_detail);

        progressDialog = Utils.createNotCanceledDialog(this, "加载中...");

        tvDetailBottom = (TextView) findViewById(R.id.tvDetailBottom);

        service = ServiceUtils.getService(this, AssessWorkListService.class);

        Intent intent = getIntent();
        if (intent.hasExtra("fldId")) {
            try {
                // getIntExtra returns the default 0 when the extra was put as a String, so a
                // string id is parsed as a fallback. If parsing fails, the exception is only
                // printed and fldId stays 0.
                fldId = intent.getIntExtra("fldId", 0);
                if (fldId == 0)
                    fldId = Integer.parseInt(intent.getStringExtra("fldId"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (intent.hasExtra("newStatus")) {
            newStatus = intent.getStringExtra("newStatus");
        }

        account = LoginService.getCurrentUser(this);


        // onResume runs after onCreate and calls onRefresh, which calls initLayout again.
        initLayout();
    }

    /**
     * Clears the current action UI before reloading, so entries from an earlier status do not
     * linger while the new request runs.
     */
    @Override
    public void onRefresh() {
        super.onRefresh();

        clearActions();
        initLayout();
    }

    /**
     * Reloads on every return to the screen, for example after an action screen started with
     * request code 101 closes. Status changes made there are then reflected.
     */
    @Override
    protected void onResume() {
        super.onResume();
        onRefresh();

    }

    /**
     * Hides the follow-up button and the header's right button, and dismisses and empties the
     * shared bottom dialog. Any exception is swallowed so a refresh can always continue.
     */
    private void clearActions() {
        try {
            tvDetailBottom.setVisibility(View.GONE);
            // The dialog is a static shared instance, so it is only dismissed while this activity
            // is not finishing.
            if (DetailBottomActionDialog.bottomActionDialog != null
                    && !isFinishing()) {
                DetailBottomActionDialog.bottomActionDialog.dismiss();
                DetailBottomActionDialog.bottomActionDialog.clear();
            }
            findViewById(R.id.tvTitleRight).setVisibility(View.GONE);
        } catch (Exception e) {

        }
    }

    /**
     * Re-binds the web view and its URL handler, then requests the order.
     */
    private void initLayout() {
        this.webView = (WebView) findViewById(R.id.webviewDetail);
        initWebView();

        this.webView.setWebViewClient(new assessDetailWebClient(this));

        // isPricing and tag are read inside the request's success callback rather than here, so
        // assigning them after the call still affects that response.
        getAssessOrderById(fldId);

        // For example, newStatus "3" gives the price detail page and its title; null or any other
        // value gives the work order detail page.
        if ("3".equals(newStatus)) {
            isPricing = true;
            tag = "采购估价明细";
        } else {
            isPricing = false;
            tag = "评估工单明细";
        }
    }

    /**
     * Dispatches a click in the bottom action grid by the type of the clicked entry's action. A
     * Class or Intent is started for result 101. An Integer marker runs a local flow. A null
     * action asks to confirm deletion; only the delete entry is built with null.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        if (parent.getId() == R.id.gridViewBottom) {
            // position indexes activitys, so it matches the order in which checkoutActions added
            // the visible entries.
            Object obj = activitys.get(position).getAction();
            if (obj != null) {
                if (obj instanceof Class<?>) {
                    Intent intent = new Intent(this, (Class<?>) obj);
                    intent.putExtra("id", fldId);
                    intent.putExtra("tag", "评估工单" + actions[position]);
                    startActivityForResult(intent, 101);
                } else if (obj instanceof Intent) {
                    startActivityForResult((Intent) obj, 101);
                } else if (((Integer) obj) == ENQUIRY_PRICE) {
                    createEnquiryPrice();
                } else if (((Integer) obj) == CREATE_TEST_REPORT) {
                    Utils.fullAlert(this,
                            "亲，提交评估检测报告后，该评估工单不能再编辑，请确认是否继续进行提交操作",
                            new Utils.AlertFullCallback() {

                                @Override
                                public void okAlert() {
                                    // After confirmation, opens the report page for this task with
                                    // a second argument of 0. The car ids go along so the report
                                    // screen knows the vehicle.
                                    String url = new CWHtmlModel(
                                            AssessDetailActivity.this)
                                            .getWorkTaskPurchaseDetectReportHtmlURLWithTaskId(
                                                    Utils.toString(fldId),
                                                    0);
                                    Intent intent = createIntent(
                                            AssessReportActivity.class)
                                            .putExtra("url", url)
                                            .putExtra("id", fldId)
                                            .putExtra("carIds", carIds);
                                    startActivity(intent);
                                }

                                @Override
                                public void cancelAlert() {

                                }
                            });
                } else if (((Integer) obj) == VEHICLE_DETECTION) {
                    // Opens the detection list page for this order in the generic web screen.
                    Intent intent = new Intent(this, CommonWebActivity.class);
                    intent.putExtra("url", new CWHtmlModel(this)
                            .getAuctionDetectionList(Utils.toString(fldId)));
                    startActivity(intent);
                }
            } else if (obj == null) {
                Utils.fullAlert(this, "亲，你确定删除此工单吗？",
                        new Utils.AlertFullCallback() {

                            @Override
                            public void okAlert() {
                                deleteAssessWork(fldId);
                            }

                            @Override
                            public void cancelAlert() {

                            }
                        });
            }
        }
    }

    /**
     * Base intent for action screens. The order id is put as a String extra "id", unlike the int
     * "id" used by the Class branch and the follow-up button.
     */
    private Intent createIntent(Class<?> cls) {
        return new Intent(this, cls).putExtra("id", String.valueOf(fldId));
    }

    /**
     * Deletes the order on the server. On success it shows an alert and then closes this screen;
     * on a business error it shows the server's message as a toast.
     */
    private void deleteAssessWork(int fldId) {
        progressDialog.show();

        AssessWorkListService service = ServiceUtils.getService(
                AssessDetailActivity.this, AssessWorkListService.class);
        service.deleteAssessWorkById(new FldIdRequest(fldId),
                new BussinessCallBack<Integer>() {

                    @Override
                    public void onBussinessException(int errorCode,
                                                     String errorMessage) {
                        Utils.toast(AssessDetailActivity.this, errorMessage);
                    }

                    @Override
                    public void onSuccess(ResponseInfo<Integer> responseInfo) {
                        Utils.alert(AssessDetailActivity.this, "删除成功",
                                new Utils.AlertCallback() {
                                    @Override
                                    public void afterAlert() {
                                        finish();
                                    }
                                });
                    }

                    // Runs after either outcome, so the loading dialog opened at the start is
                    // always dismissed.
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        progressDialog.dismiss();
                    }
                });

    }

    /**
     * Loads the order. If the server reports an error, it alerts and closes the screen, since
     * nothing can be shown without an order.
     */
    private void getAssessOrderById(int id) {
        progressDialog.show();

        service.getAssessOrderById(new TaskIdRequest(id),
                new BussinessCallBack<AssessWorkOrder>() {

                    @Override
                    public void onBussinessException(int errorCode,
                                                     String errorMessage) {
                        Utils.alert(AssessDetailActivity.this, errorMessage,
                                new Utils.AlertCallback() {
                                    @Override
                                    public void afterAlert() {
                                        finish();
                                    }

                                });
                    }

                    @Override
                    public void onSuccess(ResponseInfo<AssessWorkOrder> responseInfo) {
                        assessWorkOrder = responseInfo.result;
                        // The new assessment id is converted to a String here because the audit
                        // intent passes it on as a String.
                        assessNewId = Utils.toString(responseInfo.result.getAssessNewID());

                        // Sets a header without the "more" button first. checkoutActions replaces
                        // it only when at least one action is available.
                        new ActivityHeaderHelper(AssessDetailActivity.this)
                                .initHeader(tag, true);
                        if (isPricing) {
                            webView.loadUrl(new CWHtmlModel(
                                    AssessDetailActivity.this)
                                    .getWorkTaskPriceDetailHtmlURLWithFldId(Utils
                                            .toString(fldId)));
                        } else {
                            webView.loadUrl(new CWHtmlModel(
                                    AssessDetailActivity.this)
                                    .getWorkTaskWorkOrderDetailHtmlURLWithFldId(Utils
                                            .toString(fldId)));
                        }

                        // Builds the actions only after the order is stored, because every check
                        // reads assessWorkOrder.
                        checkoutActions();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        progressDialog.dismiss();
                    }
                });

    }

    /**
     * Rebuilds the action list from the order's status fields and permission codes. Each block
     * below adds one entry when its condition holds. For example, with asse status 2, price status
     * null and all permissions, the result is dispatch, notify pricing and delete, but not
     * pricing, which needs a non-null status of 0, 2 or 4.
     */
    private void checkoutActions() {
        if (assessWorkOrder != null) {
            // Stored in the field for the test report flow in onItemClick.
            carIds = new String[]{Utils.toString(assessWorkOrder.getBrandID()),
                    Utils.toString(assessWorkOrder.getSeriesID()),
                    Utils.toString(assessWorkOrder.getModelID()),
                    Utils.toString(assessWorkOrder.getCatalogID()),};

            // A final local copy with the same ids, captured by the follow-up click listener
            // below.
            final String[] carIds = new String[]{Utils.toString(assessWorkOrder.getBrandID()),
                    Utils.toString(assessWorkOrder.getSeriesID()),
                    Utils.toString(assessWorkOrder.getModelID()),
                    Utils.toString(assessWorkOrder.getCatalogID()),};


            // Asse status as a number. Values 0 and 2 allow dispatch, notify pricing and
            // follow-up; 6 allows audit; 0, 2, 3 and 6 allow delete.
            int fldAsseStatus = Utils.toNumeric(assessWorkOrder.getAsseStatus());
            Utils.toString(assessWorkOrder.getStatus());
            // Assessor user id. It is compared with the logged-in user for the test report and
            // follow-up actions.
            String fldAssessmentID = assessWorkOrder.getAssessmentID();

            // May be null. Each check below tests for null before comparing with int values,
            // because unboxing null would throw.
            final Integer taskPriceStatus = Utils.toInteger(assessWorkOrder.getTaskPriceStatus());
            Integer taskPriceId = assessWorkOrder.getTaskPriceID();
            final Float suggestPrice = assessWorkOrder.getUsedPriceS();

            // Cleared so a reload never duplicates entries.
            activitys.clear();

            tvDetailBottom.setVisibility(View.GONE);

            //编辑
            if (PermissionUtils.hasPermission(this, codes[0]) && assessWorkOrder.getCanEdit() == 1) {
                // Edit needs both the permission and the order's own edit flag equal to 1.
                activitys.add(new DetailedAction(actions[0], codes[0], createIntent(AppCustomerUtils.check(CWAddAssessFormActivity.class)).putExtra("carIds", carIds), R.mipmap.icon_bianji));
            }
            //评估派发
            if ((fldAsseStatus == 0 || fldAsseStatus == 2) &&
                    PermissionUtils.hasPermission(this, codes[1])) {
                // Dispatch carries the distribute type plus the order's store and region.
                activitys.add(new DetailedAction(actions[1], codes[1],
                        createIntent(CommonDistributedActivity.class)
                                .putExtra("type", EnumConst.DistributeType.ASSESS.toString())
                                .putExtra("subId", assessWorkOrder.getStore())
                                .putExtra("regionId", assessWorkOrder.getRegional())
                        , R.mipmap.icon_jiancepaifa));
            }
            //通知估价
            if ((taskPriceStatus == null || taskPriceStatus == 1 || taskPriceStatus == 3) && (fldAsseStatus == 0 || fldAsseStatus == 2) &&
                    PermissionUtils.hasPermission(this, codes[2])) {
                // Notify pricing is offered when pricing was never started (null) or its status is
                // 1 or 3.
                activitys.add(new DetailedAction(actions[2], codes[2], new Intent(this, AssessNotifyPricingActivity.class)
                        .putExtra("taskId", assessWorkOrder.getTaskId())
                        .putExtra("taskPriceStatus", taskPriceStatus)
                        .putExtra("carIds", carIds)
                        , R.mipmap.icon_tongzhigujia));
            }

            //审核
            if (fldAsseStatus == 6 && PermissionUtils.hasPermission(this, codes[3])) {
                // Audit is offered only for asse status 6 and passes the new assessment id.
                activitys.add(new DetailedAction(actions[3], codes[3], createIntent(CWAssessAuditActivity.class)
                        .putExtra("assessId", assessNewId)
                        , R.mipmap.icon_shenhe));
            }

            //删除
            if ((fldAsseStatus == 0 || fldAsseStatus == 2 || fldAsseStatus == 3 || fldAsseStatus == 6) &&
                    PermissionUtils.hasPermission(this, codes[4])) {
                // Null action: onItemClick treats it as the delete request.
                activitys.add(new DetailedAction(actions[4], codes[4], null, R.mipmap.icon_delete));
            }

            //检测报告
            if (assessWorkOrder.getIsCreateTestReport() == 0
                    && Utils.stringIsValid(assessWorkOrder.getAssessInfoStatus())
                    && assessWorkOrder.getAssessInfoStatus()
                            .contains("1,2,3,4,5,6,7,8,9,10,11")
                    && LoginService.compareToUserId(AssessDetailActivity.this,
                    fldAssessmentID)) {
                // Requires no report yet, an info status string containing the exact sequence
                // "1,2,3,4,5,6,7,8,9,10,11" (a substring check), and the current user as assessor.
                // Its action is the CREATE_TEST_REPORT marker, not an intent.
                activitys.add(new DetailedAction(actions[6], codes[6],
                        CREATE_TEST_REPORT, R.mipmap.icon_jiancezhongxnshenhe));
            }


            //估价
            if (taskPriceStatus != null &&
                    (taskPriceStatus == 0 || taskPriceStatus == 2 || taskPriceStatus == 4) &&
                    PermissionUtils.hasPermission(this, codes[7])) {
                // Pricing passes the price task id and current price status so the pricing screen
                // can continue that task.
                activitys.add(new DetailedAction(actions[7], codes[7], new Intent(this, AssessPricingActivity.class)
                        .putExtra("taskId", assessWorkOrder.getTaskId())
                        .putExtra("taskPriceId", taskPriceId)
                        .putExtra("taskPriceStatus", taskPriceStatus)
                        .putExtra("carIds", carIds)
                        , R.mipmap.icon_gujia));
            }

            // Follow-up is a separate bottom button rather than a dialog entry. It needs the
            // permission, asse status 0 or 2, and the current user as assessor.
            if (PermissionUtils.hasPermission(this, codes[8]) && (fldAsseStatus == 2 || fldAsseStatus == 0)&&
                    LoginService.compareToUserId(AssessDetailActivity.this,
                            fldAssessmentID)) {
                tvDetailBottom.setVisibility(View.VISIBLE);
                tvDetailBottom.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Puts the id as an int extra, together with the suggested price and price
                        // status captured when the actions were built.
                        AssessDetailActivity.this.startActivity(new Intent(AssessDetailActivity.this, AssessFollowUpActivity.class)
                                .putExtra("id", AssessDetailActivity.this.fldId)
                                .putExtra("suggestPrice", suggestPrice)
                                .putExtra("taskPriceStatus", taskPriceStatus)
                                .putExtra("carIds", carIds));
                    }
                });
            }

            // Only with at least one action does the header get a "more" button that opens the
            // bottom dialog with this list and this activity as click listener.
            if (activitys.size() > 0) {
                new ActivityHeaderHelper(this).initHeader(tag, true,
                        getString(R.string.more),
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (activitys.size() > 0)
                                    DetailBottomActionDialog.showBottomLayout(AssessDetailActivity.this, activitys, AssessDetailActivity.this);
                            }
                        }, new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                // The header back button shares goBack with the hardware back key,
                                // and finishes the screen when goBack returns false.
                                boolean goBack = goBack();
                                if (!goBack) {
                                    finish();
                                }
                            }
                        });
            }
        }
    }

    /**
     * Asks for confirmation, then sends an enquiry request for this order on behalf of the current
     * user.
     */
    private void createEnquiryPrice() {
        Utils.fullAlert(this, "亲，你确定发起帮卖(询价)吗？",
                new Utils.AlertFullCallback() {

                    @Override
                    public void okAlert() {
                        progressDialog.show();

                        service.createEnquiryPrice(new EnquiryPriceRequest(
                                        fldId, account.getUserId()),
                                new BussinessCallBack<Integer>() {

                                    @Override
                                    public void onBussinessException(
                                            int errorCode, String errorMessage) {
                                        Utils.toast(AssessDetailActivity.this,
                                                errorMessage);
                                    }

                                    @Override
                                    public void onSuccess(ResponseInfo<Integer> responseInfo) {
                                        // Only a positive result counts as success and closes the
                                        // screen; null or a value of 0 or below shows a failure
                                        // toast.
                                        if (responseInfo.result != null
                                                && responseInfo.result > 0) {
                                            Utils.alert(AssessDetailActivity.this,
                                                    "请求成功", new Utils.AlertCallback() {
                                                        @Override
                                                        public void afterAlert() {
                                                            finish();
                                                        }
                                                    });
                                        } else {
                                            Utils.toast(
                                                    AssessDetailActivity.this,
                                                    "请求失败");
                                        }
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

    /**
     * Intercepts links from the detail page that use the app's custom scheme and opens native
     * screens. Every other URL goes to the base client.
     */
    private class assessDetailWebClient extends CWWebViewClient {

        public assessDetailWebClient(Context context) {
            super(context);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Escaping every "%" first makes decoding leave existing escapes as they were: "a%20b"
            // becomes "a%2520b" and decodes back to "a%20b". Decoding still turns "+" into a
            // space.
            url = url.replaceAll("%", "%25");
            try {
                url = URLDecoder.decode(url, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            // Only URLs with this prefix are parsed. The page query parameter picks the target
            // screen.
            if (url.startsWith("beldetor://go?page")) {
                Uri uri = Uri.parse(url);
                String lastPath = uri.getQueryParameter("page");
                // Map URL for this order, built with the fixed second argument "1".
                String mapUrl = new CWHtmlModel(AssessDetailActivity.this)
                        .getCustomerMapMobile("" + fldId, "1");
                if ("CustomerMapMobile".equals(lastPath)) {
                    startActivity(new Intent(AssessDetailActivity.this,
                            CommonWebActivity.class).putExtra("url", mapUrl));
                    return true;
                } else if ("BeldetorWBCX".equals(lastPath)) {
                    // Turning "#" into "&" lets a vin written after a fragment marker be read as a
                    // query parameter. For example, "...?page=X#vin=ABC" becomes
                    // "...?page=X&vin=ABC".
                    uri = Uri.parse(url.replace("#", "&"));
                    String vin = uri.getQueryParameter("vin");
                    startActivity(new Intent(AssessDetailActivity.this,
                            WeibaoQueryActiivty.class).putExtra(
                            "url",
                            new WorkHtmlModel(AssessDetailActivity.this)
                                    .getWeiBao2(Utils.toString(vin))));
                    return true;
                }

            }
            // Passes the decoded URL, not the one received, to the base client.
            return super.shouldOverrideUrlLoading(view, url);
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A back key press is offered to goBack first. The default key handling runs for other
        // keys, or when goBack returns false.
        boolean result = keyCode == KeyEvent.KEYCODE_BACK && goBack();
        if (!result) {
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }

    /**
     * Returns true when it has navigated the web view back or finished the activity itself. Returns
     * false when the caller should
     * handle the back action. With no history, or at index 0, the activity is finished.
     */
    private boolean goBack() {
        // Any exception here falls through to the final return false, so the caller runs default
        // back handling.
        try {
            if (webView.canGoBack()) {
                WebBackForwardList mWebBackForwardList = webView
                        .copyBackForwardList();
                // Index 0 means no earlier page, so the activity is finished instead.
                if (mWebBackForwardList.getCurrentIndex() > 0) {
                    int position = -1;
                    Uri uri = Uri.parse(mWebBackForwardList.getItemAtIndex(
                            mWebBackForwardList.getCurrentIndex()).getUrl());
                    // Number of entries from the current index to the end of the list. For size 5
                    // and current index 3 it is 2, so the loop scans indices 2, 1 and 0. Because
                    // the current index is above 0, size stays below the list size and every
                    // scanned index is valid.
                    int size = mWebBackForwardList.getSize()
                            - mWebBackForwardList.getCurrentIndex();
                    // The scan looks for an entry whose path differs from the current page's path.
                    // If one is found, the web view goes back and true is returned. If every
                    // scanned entry shares the path, the activity is finished.
                    for (int i = size; i >= 0; i--) {
                        Uri _uri = Uri.parse(mWebBackForwardList
                                .getItemAtIndex(i).getUrl());
                        if (!Utils.toString(_uri.getPath()).equals(
                                Utils.toString(uri.getPath()))) {
                            position = i;
                            break;
                        }
                    }
                    // position serves only as a found or not-found flag. When found, the web view
                    // steps back one entry, not to the scanned index.
                    if (position >= 0) {
                        webView.goBack();
                        return true;
                    } else {
                        finish();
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
        } catch (Exception e) {

        }
        // Reached only after an exception; false tells the caller to handle the back action.
        return false;
    }

}
