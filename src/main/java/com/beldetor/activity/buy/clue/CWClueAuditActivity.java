/*
 * Shows the audit screen for one purchase clue, identified by the "pid" extra. On start it fetches
 * the clue's audit log so that the log's id can be attached later. The user types an opinion
 * through a speech-capable input. Confirm or reject then sends an audit request with matching
 * status codes, and the screen closes when the server returns a result.
 */
package com.beldetor.activity.buy.clue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beldetor.R;
import com.beldetor.activity.common.BaseActivity;
import com.beldetor.activity.help.ActivityHeaderHelper;
import com.beldetor.dto.CluesAuditRequest;
import com.beldetor.entity.buy.AuditLog;
import com.beldetor.library.db.LoginService;
import com.beldetor.library.entity.Account;
import com.beldetor.library.service.BussinessCallBack;
import com.beldetor.library.service.ServiceUtils;
import com.beldetor.library.util.Utils;
import com.beldetor.service.buy.BuyCluesService;
import com.beldetor.util.speech.SpecchEditTextInput;
import com.lidroid.xutils.http.ResponseInfo;

/**
 * 采购线索审核
 */
public class CWClueAuditActivity extends BaseActivity implements View.OnClickListener {

    private LinearLayout layoutLog;
    /**
     * Both buttons share onClick, which tells confirm from reject by view id.
     */
    private TextView tvConfirm, tvRejected;
    private SpecchEditTextInput specchEditTextInput;
    private BuyCluesService cluesAuditService;
    /**
     * Stays 0 if the extra is missing.
     */
    private int pid;
    /**
     * Filled by getAuditLog; when it is present, its id is sent as the request's logid.
     */
    private AuditLog auditLog;
    // 请求
    private CluesAuditRequest cluesAuditRequest;
    //当前用户
    private Account account;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cw_activity_clue_audit);
        // init must run first because it sets pid, the service and progressDialog, which the
        // listeners and getAuditLog use.
        init();
        tvConfirm.setOnClickListener(this);
        tvRejected.setOnClickListener(this);
        // 获取日志
        getAuditLog();
        //设置Toolbar
        new ActivityHeaderHelper(this).initHeader("采购线索审核", true);
    }

    /**
     * 获取日志
     */
    private void getAuditLog() {
        // This request carries only the pid.
        cluesAuditRequest = new CluesAuditRequest();
        cluesAuditRequest.setPid(pid);
        progressDialog.show();
        cluesAuditService.getAuditLog(cluesAuditRequest, new BussinessCallBack<AuditLog>() {
            @Override
            public void onBussinessException(int errorCode, String errorMessage) {
                Utils.toast(CWClueAuditActivity.this, errorMessage);
            }

            @Override
            public void onSuccess(ResponseInfo<AuditLog> responseInfo) {
                if (responseInfo.result != null) {
                    auditLog = responseInfo.result;
                } else {
                    // If no log is returned, auditLog stays null and the audit can still be sent
                    // without a logid.
                    Utils.toast(CWClueAuditActivity.this, "没获取到跟进日志");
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
     * 加载控件
     */
    private void init() {
        layoutLog = (LinearLayout) findViewById(R.id.layoutLog);
        tvConfirm = (TextView) findViewById(R.id.tvConfirm);
        tvRejected = (TextView) findViewById(R.id.tvRejected);

        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra("pid")) {
                pid = getIntent().getIntExtra("pid", 0);
            }
        }
        account = LoginService.getCurrentUser(this);
        // 审核
        cluesAuditService = ServiceUtils.getService(this, BuyCluesService.class);
        progressDialog = Utils.createNotCanceledDialog(this, "加载中..");

        // The speech input builds its own views inside layoutLog; its EditText is where the audit
        // opinion is read from.
        specchEditTextInput = new SpecchEditTextInput("", false);
        specchEditTextInput.setLinearLayout(layoutLog);
        specchEditTextInput.initView(this);
        specchEditTextInput.getEtLog().setHint("请输入审核意见");
    }

    @Override
    public void onClick(View v) {
        // The text is trimmed, so a whitespace-only opinion is rejected like an empty one.
        String etLogStr = Utils.toString(specchEditTextInput.getEtLog().getText()).trim();
        // 判断输入框有没有填写到了内容
        if (Utils.stringIsNullOrEmpty(etLogStr)) {
            Utils.toast(CWClueAuditActivity.this, "请填写审核意见");
        } else {
            cluesAuditRequest = new CluesAuditRequest();
            // Confirm sends audit status "1" with follow status "5", and reject sends "0" with
            // "2"; any other view id would leave both unset.
            if (v.getId() == R.id.tvConfirm) {
                cluesAuditRequest.setAuditStatus("1");
                cluesAuditRequest.setFollowStatus("5");
            } else if (v.getId() == R.id.tvRejected) {
                cluesAuditRequest.setAuditStatus("0");
                cluesAuditRequest.setFollowStatus("2");
            }
            cluesAuditRequest.setPid(pid);
            if (auditLog != null) {
                cluesAuditRequest.setLogid(auditLog.getId());
            }
            cluesAuditRequest.setAuditLog(etLogStr);
            // The operator is the logged-in user's id.
            cluesAuditRequest.setOperator(account.getUserId());

            progressDialog.show();
            cluesAuditService.getCluesAudit(cluesAuditRequest, new BussinessCallBack<Integer>() {

                @Override
                public void onBussinessException(int errorCode, String errorMessage) {
                    Utils.toast(CWClueAuditActivity.this, errorMessage);
                }

                @Override
                public void onSuccess(ResponseInfo<Integer> responseInfo) {
                    // A null result shows no toast and leaves the screen open; otherwise the toast
                    // follows the audit status that was sent.
                    if (responseInfo.result != null) {
                        if (cluesAuditRequest.getAuditStatus().equals("1")) {
                            Utils.toast(CWClueAuditActivity.this, "审核成功！");
                        } else {
                            Utils.toast(CWClueAuditActivity.this, "驳回成功！");
                        }
                        finish();
                    }
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    progressDialog.dismiss();
                }
            });
        }
    }
}
