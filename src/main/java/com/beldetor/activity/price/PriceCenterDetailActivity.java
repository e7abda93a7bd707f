/*
 * Shows one pricing work order in a web view and offers at most one bottom action chosen from the
 * order's state and the user's permissions. The order id and header title come from the launching
 * intent; each refresh (first run, onResume, or an "action_refresh" broadcast) hides the old
 * actions and then rebuilds the layout. The rebuild fetches the order through the assess service,
 * then loads the detail page and picks the bottom button. The back key and header back button
 * first consult the web view's history through goBack before leaving.
 */
package com.beldetor.activity.price;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.beldetor.R;
import com.beldetor.activity.buy.assess.AssessFollowUpActivity;
import com.beldetor.activity.buy.assess.AssessNotifyPricingActivity;
import com.beldetor.activity.buy.assess.AssessPricingActivity;
import com.beldetor.activity.help.ActivityHeaderHelper;
import com.beldetor.dto.common.TaskIdRequest;
import com.beldetor.entity.buy.AssessWorkOrder;
import com.beldetor.entity.common.DetailedAction;
import com.beldetor.library.db.LoginService;
import com.beldetor.library.entity.Account;
import com.beldetor.library.service.BussinessCallBack;
import com.beldetor.library.service.ServiceUtils;
import com.beldetor.library.util.Utils;
import com.beldetor.service.buy.AssessWorkListService;
import com.beldetor.util.PermissionUtils;
import com.beldetor.util.html.common.AbstractWebActivity;
import com.beldetor.util.html.local.impl.CWHtmlModel;
import com.beldetor.library.view.DetailBottomActionDialog;
import com.lidroid.xutils.http.ResponseInfo;
import com.tencent.smtt.sdk.WebBackForwardList;
import com.tencent.smtt.sdk.WebView;

import java.util.ArrayList;
import java.util.List;

public class PriceCenterDetailActivity extends AbstractWebActivity implements AdapterView.OnItemClickListener {
    /**
     * Header title passed to ActivityHeaderHelper; stays empty when the intent carries no "tag"
     * extra.
     */
    private String tag = "";
    /**
     * Order id; 0 means none was read, and initLayout then skips the request so the page stays
     * blank.
     */
    private int fldId;

    private AssessWorkOrder assessWorkOrder;
    private ProgressDialog progressDialog;
    private Account account;

    private AssessWorkListService service;
    private TextView tvDetailBottom;

    /**
     * Entries for the "more" dialog; onItemClick uses the clicked position to index both this list
     * and actions, so the two must stay aligned.
     */
    private List<DetailedAction> activitys = new ArrayList<DetailedAction>();

    private String actions[] = {"估价", "跟进"};//底部按钮名称
    private String codes[] = new String[]{
            "0301_btn22", "0104_btn07"};//底部按钮对应code

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_price_center_datail);
        progressDialog = Utils.createNotCanceledDialog(this, "加载中...");
        tvDetailBottom = (TextView) findViewById(R.id.tvDetailBottom);
        service = ServiceUtils.getService(this, AssessWorkListService.class);
        account = LoginService.getCurrentUser(this);

        Intent intent = getIntent();
        // The id may arrive as an int or a String: a String "123" makes getIntExtra return the
        // default 0, so it is parsed to 123. A missing or non-numeric String throws, is caught,
        // and leaves fldId at 0.
        if (intent.hasExtra("fldId")) {
            try {
                fldId = intent.getIntExtra("fldId", 0);
                if (fldId == 0)
                    fldId = Integer.parseInt(intent.getStringExtra("fldId"));
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        if (intent.hasExtra("tag")) {
            tag = intent.getStringExtra("tag");
        }

        initLayout();
        // Other screens can send "action_refresh" to force the same clear-and-reload as onRefresh;
        // the intent's action is null-safe because equals is called on the literal.
        initRefreshReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent != null) {
                    String action = intent.getAction();

                    if ("action_refresh".equals(action)) {
                        onRefresh();
                    }
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Old buttons and any open shared dialog are removed before initLayout runs. Otherwise a
        // state change after a follow-up or pricing screen could leave a button the new order
        // state no longer allows.
        clearActions();
        initLayout();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes on every return to the screen, so results from the pricing, follow-up or
        // notify screens show up without an explicit result check.
        onRefresh();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only clicks from the bottom grid are handled. A Class action is started with this
        // order's id and a tag built from the matching actions label, while a ready-made Intent is
        // started as is; both use request code 101.
        if (parent.getId() == R.id.gridViewBottom) {
            Object obj = activitys.get(position).getAction();

            if (obj != null) {
                if (obj instanceof Class<?>) {
                    Intent intent = new Intent(this, (Class<?>) obj);
                    intent.putExtra("id", fldId);
                    intent.putExtra("tag", "评估工单" + actions[position]);
                    startActivityForResult(intent, 101);
                } else if (obj instanceof Intent) {
                    Intent intent = (Intent) obj;
                    startActivityForResult(intent, 101);
                }
            }
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        TextView tvTitle = (TextView) findViewById(R.id.tvTitle);
        // Only fills the title when the header has none, so a tag set by initHeader wins over the
        // page's own title.
        if (tvTitle != null && !Utils.stringIsValid(tvTitle.getText().toString().trim()))
            tvTitle.setText(Utils.toString(title));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // goBack runs only for the back key. When it returns false (or the key is not back), the
        // key is passed to the superclass.
        boolean flag = keyCode == KeyEvent.KEYCODE_BACK && goBack();
        if (flag == false)
            flag = super.onKeyDown(keyCode, event);
        return flag;
    }

    private void clearActions() {
        tvDetailBottom.setVisibility(View.GONE);
        //清除底部点击事件并消除相关窗口
        if (DetailBottomActionDialog.bottomActionDialog != null) {
            DetailBottomActionDialog.bottomActionDialog.dismiss();
            DetailBottomActionDialog.bottomActionDialog.clear();
        }
        findViewById(R.id.tvTitleRight).setVisibility(View.GONE);
    }

    private void initLayout() {
        webView = (WebView) findViewById(R.id.webviewDetail);
        initWebView();
        // The web page is only loaded after the order arrives, so with no id neither the request
        // nor the page load happens.
        if (fldId > 0)
            getAssessOrderById(fldId);
    }

    private void getAssessOrderById(int id) {
        progressDialog.show();
        // Response flow: on success the order is stored, the detail page is loaded and the action
        // is chosen. On a business error an alert closes the screen. The progress dialog is
        // dismissed in onFinish in either case.
        service.getAssessOrderById(new TaskIdRequest(id), new BussinessCallBack<AssessWorkOrder>() {
            @Override
            public void onBussinessException(int errorCode, String errorMessage) {
                Utils.alert(PriceCenterDetailActivity.this, errorMessage, new Utils.AlertCallback() {
                    @Override
                    public void afterAlert() {
                        // The screen cannot show anything useful without the order, so closing the
                        // alert ends the activity.
                        finish();
                    }
                });
            }

            @Override
            public void onSuccess(ResponseInfo<AssessWorkOrder> responseInfo) {
                assessWorkOrder = responseInfo.result;
                // The detail page URL is keyed by the id from the intent, not by any field of the
                // returned order.
                webView.loadUrl(new CWHtmlModel(PriceCenterDetailActivity.this).getWorkTaskPriceDetailHtmlURLWithFldId(fldId + ""));
                checkoutActions(assessWorkOrder);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                progressDialog.dismiss();
            }
        });
    }

    private void checkoutActions(final AssessWorkOrder work) {
        if (work != null) {
            final String carIds[] = new String[]{
                    Utils.toString(work.getBrandID()), Utils.toString(work.getSeriesID()),
                    Utils.toString(work.getModelID()), Utils.toString(work.getCatalogID())};

            int fldAsseStatus = Utils.toNumeric(work.getAsseStatus());
            String fldAssessmentID = work.getAssessmentID();
            final Integer taskPriceStatus = Utils.toInteger(work.getTaskPriceStatus());
            final Integer taskPriceId = work.getTaskPriceID();
            // Reads the field rather than work; both are the same object when called from
            // onSuccess.
            final Float suggestPrice = assessWorkOrder.getUsedPriceS();

            // The button is hidden first, so if no branch below matches, no bottom action is
            // shown.
            activitys.clear();
            tvDetailBottom.setVisibility(View.GONE);

            // The three branches exclude each other. With price status 0, 2 or 4 but without the
            // pricing permission, follow-up and notify are not tried at all. Only pricing passes
            // taskPriceId, which the other screens do not receive.
            if (taskPriceStatus != null && (taskPriceStatus == 0 || taskPriceStatus == 2 || taskPriceStatus == 4)) {//估价状态为0、2、4时,有权限0301_btn22可估价
                if (PermissionUtils.hasPermission(this, codes[0])) {
                    tvDetailBottom.setVisibility(View.VISIBLE);
                    tvDetailBottom.setText("估价");
                    tvDetailBottom.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PriceCenterDetailActivity.this.startActivity(new Intent(PriceCenterDetailActivity.this, AssessPricingActivity.class)
                                            .putExtra("taskId", fldId)
                                            .putExtra("taskPriceId", taskPriceId)
                                            .putExtra("carIds", carIds)
                            );
                        }
                    });
                }
            } else if (PermissionUtils.hasPermission(this, codes[1])
                    && (fldAsseStatus == 2 || fldAsseStatus == 0)
                    && LoginService.compareToUserId(this, fldAssessmentID)) {//跟进权限0104_btn07 && 评估状态为2、0 && 是当前用户的工单
                // Follow-up is reached when price status is null or not 0, 2 or 4. It also needs
                // the follow-up permission, assess status 0 or 2, and the order's assessor to be
                // the current user. The launch carries the suggested price and current price
                // status.
                tvDetailBottom.setVisibility(View.VISIBLE);
                tvDetailBottom.setText("跟进");
                tvDetailBottom.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PriceCenterDetailActivity.this.startActivity(new Intent(PriceCenterDetailActivity.this, AssessFollowUpActivity.class)
                                        .putExtra("id", fldId)
                                        .putExtra("suggestPrice", suggestPrice)
                                        .putExtra("taskPriceStatus", taskPriceStatus)
                                        .putExtra("carIds", carIds)
                        );
                    }
                });
            } else if (work.getIsCreateTestReport() == 1
                    && (taskPriceStatus == null || taskPriceStatus == 1 || taskPriceStatus == 3)
                    && (fldAsseStatus == 0 || fldAsseStatus == 2)
                    && PermissionUtils.hasPermission(this, "0104_btn45")) {//已有检测报告时可通知估价
                // Example: price status 3, assess status 2, assessor is another user, and a test
                // report exists (flag 1) with permission 0104_btn45, so notify pricing is offered.
                // With price status 1 and no report, no button appears.
                tvDetailBottom.setVisibility(View.VISIBLE);
                tvDetailBottom.setText("通知估价");
                tvDetailBottom.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The car ids are rebuilt from work at click time, giving the same four
                        // values as carIds.
                        PriceCenterDetailActivity.this.startActivity(new Intent(PriceCenterDetailActivity.this, AssessNotifyPricingActivity.class)
                                        .putExtra("taskId", fldId)
                                        .putExtra("carIds", new String[]{
                                                Utils.toString(work.getBrandID()), Utils.toString(work.getSeriesID()),
                                                Utils.toString(work.getModelID()), Utils.toString(work.getCatalogID())})
                        );
                    }
                });
            }

            // The "more" header is used only when action entries exist; its back handler follows
            // the same web-history-first rule as the back key.
            if (activitys.size() > 0) {
                new ActivityHeaderHelper(this).initHeader(tag, true, getString(R.string.more),
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (activitys.size() > 0) {
                                    DetailBottomActionDialog.showBottomLayout(PriceCenterDetailActivity.this,
                                            activitys, PriceCenterDetailActivity.this);
                                }
                            }
                        },
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (!goBack()) {
                                    onBackPressed();
                                }
                            }
                        });
            } else {
                new ActivityHeaderHelper(this).initHeader(tag, true);
            }
        }
    }

    /**
     * Returns false only when an earlier history entry with a different URL path exists. In every
     * other case it finishes the activity and returns true, including when the web view cannot go
     * back or is at index 0. Any exception yields false.
     */
    private boolean goBack() {
        try {
            boolean flag = true;
            if (webView.canGoBack()) {
                WebBackForwardList mWebBackForwardList = webView.copyBackForwardList();
                if (mWebBackForwardList.getCurrentIndex() > 0) {
                    int index = -1;
                    Uri currentUri = Uri.parse(mWebBackForwardList.getItemAtIndex(mWebBackForwardList.getCurrentIndex()).getUrl());
                    // Scans history entries from index size minus current index down to 0,
                    // stopping at the first whose path differs from the current page. Paths are
                    // compared as strings with null turned into text by Utils.toString.
                    for (int i = mWebBackForwardList.getSize() - mWebBackForwardList.getCurrentIndex(); i >= 0; i--) {
                        Uri historyUri = Uri.parse(mWebBackForwardList.getItemAtIndex(i).getUrl());
                        if (!Utils.toString(historyUri.getPath()).equals(Utils.toString(currentUri.getPath()))) {
                            index = i;
                            break;
                        }
                    }

                    // Finding such an entry leaves the activity open; no differing path means the
                    // whole history is one page, so the screen closes.
                    if (index >= 0) {
                        flag = false;
                    } else {
                        finish();
                    }
                } else {
                    finish();
                }
            } else {
                finish();
            }
            return flag;
        } catch (Exception ex) {
        }
        return false;
    }
}
