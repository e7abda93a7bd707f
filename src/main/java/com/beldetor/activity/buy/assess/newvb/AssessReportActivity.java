/*
 * Shows an assessment report page in a WebView and lets the user submit that report for the task.
 * The page URL, task id and car ids come from the launching Intent, and onRefresh reloads the same
 * URL. Submitting first asks for confirmation, then calls confirmAssessReport, and the result
 * decides the follow-up: offer the pricing notice screen, close with a broadcast, or stay with a
 * failure message.
 */
package com.beldetor.activity.buy.assess.newvb;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.beldetor.R;
import com.beldetor.activity.MainActivity;
import com.beldetor.activity.buy.assess.AssessNotifyPricingActivity;
import com.beldetor.activity.help.ActivityHeaderHelper;
import com.beldetor.dto.common.TaskIdRequest;
import com.beldetor.library.service.BussinessCallBack;
import com.beldetor.library.service.ServiceUtils;
import com.beldetor.library.util.Utils;
import com.beldetor.service.buy.AssessWorkListService;
import com.beldetor.util.PermissionUtils;
import com.beldetor.filter.util.UserInfoUtils;
import com.beldetor.util.html.common.AbstractWebActivity;
import com.lidroid.xutils.http.ResponseInfo;
import com.tencent.smtt.sdk.WebView;

/**
 * 评估检测报告
 */
public class AssessReportActivity extends AbstractWebActivity implements
        View.OnClickListener {
    private int taskId;
    private AssessWorkListService service;
    /**
     * Empty unless the Intent has "url"; onCreate tests it against the empty string to choose what
     * initLayout is given.
     */
    private String url = "";
    /**
     * Passed unchanged to the pricing notice screen when the user continues there.
     */
    private String[] carIds = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assess_report);

        new ActivityHeaderHelper(this).initHeader("评估检测报告", true, "提交", this);

        service = ServiceUtils.getService(this, AssessWorkListService.class);
        progressDialog = Utils.createNotCanceledDialog(this, "加载中...");

        Intent intent = getIntent();
        if (intent.hasExtra("url"))
            url = intent.getStringExtra("url");
        if (intent.hasExtra("id"))
            taskId = intent.getIntExtra("id", 0);
        if (intent.hasExtra("carIds"))
            carIds = intent.getStringArrayExtra("carIds");

        // An empty URL is sent on as null, a non-empty one as-is.
        if ("".equals(url)) {
            initLayout(null);
        } else {
            initLayout(url);
        }
    }

    private void initLayout(String url) {
        webView = (WebView) findViewById(R.id.webviewDetail);

        initWebView();
        // Also called by onRefresh, so each refresh looks up the WebView again and reloads the
        // same URL.
        webView.loadUrl(url);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
    }

    @Override
    public void onClick(View v) {
        // Registered for the header's "提交" button; every click asks for confirmation because a
        // submitted task can no longer be edited, and cancelling does nothing.
        Utils.fullAlert(this, "提交评估检测报告后，该评估工单不能再编辑，请确认是否继续进行提交操作？",
                new Utils.AlertFullCallback() {

                    @Override
                    public void okAlert() {
                        commitReport();
                    }

                    @Override
                    public void cancelAlert() {
                    }
                });

    }

    /**
     * 提交评估检测报告
     */
    private void commitReport() {
        // Without a positive task id no request is sent and no dialog is shown.
        if (taskId > 0) {
            progressDialog.show();
            service.confirmAssessReport(new TaskIdRequest(taskId),
                    new BussinessCallBack<Integer>() {

                        @Override
                        public void onBussinessException(int errCode,
                                                         String errMessage) {
                            Utils.toast(AssessReportActivity.this, errMessage);
                        }

                        @Override
                        public void onSuccess(ResponseInfo<Integer> responseInfo) {
                            showGuideDialogByResult(responseInfo.result);
                        }

                        @Override
                        public void onFinish() {
                            super.onFinish();
                            progressDialog.dismiss();
                        }
                    });
        }
    }

    /**
     * 提交报告后弹出提示
     */
    private void showGuideDialogByResult(Integer result) {
        // Only a non-null result above 0 counts as success; null, zero or negative results give
        // "失败".
        boolean isSuccess = result == null || result <= 0 ? false : true;
        String resultDesc = "亲,请求" + (isSuccess ? "成功" : "失败");
        // 检测是否开通引导以及是否有相应权限
        if (isSuccess) {
            // Users with the guide enabled and this permission code get a choice: continue to
            // price notification with taskId and carIds after a refresh broadcast, or return to
            // MainActivity's tab 1 in a cleared task; others get the broadcast and an alert that
            // closes the screen.
            if (UserInfoUtils.hasOpenGuider(this) && PermissionUtils.hasPermission(this, "0104_btn45")) {
                Utils.alertDialogCancel(this, resultDesc, "是否现在立即进行通知估价操作？",
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                sendRefreshReceiver();
                                Intent i = new Intent(AssessReportActivity.this, AssessNotifyPricingActivity.class);
                                i.putExtra("taskId", taskId);
                                i.putExtra("carIds", carIds);
                                startActivity(i);
                                finish();
                            }
                        }, new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // 返回主界面
                                Intent i = new Intent(AssessReportActivity.this, MainActivity.class);
                                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                i.putExtra("tabIndex", 1);
                                startActivity(i);
                                finish();
                            }
                        });

            } else {
                sendRefreshReceiver();
                Utils.alert(this, resultDesc, new Utils.AlertCallback() {

                    @Override
                    public void afterAlert() {
                        finish();
                    }
                });
            }
        } else {
            // On failure only an alert is shown and the screen stays open, so the user can submit
            // again.
            Utils.alert(this, resultDesc);
        }
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        initLayout(url);
    }
}
