/*
 * Shows an audit screen for one retail sale clue, where the user types or dictates an audit
 * opinion and then approves or rejects. The clue id, log id and current status arrive as Intent
 * extras in init and are kept in fields. Each button builds a SaleAuditRequest from those fields,
 * the trimmed opinion and the logged-in user's id, and sends it through
 * SaleManageService.setAuditLog. A progress dialog is shown while the call runs, and a successful
 * reply finishes the activity.
 */
package com.beldetor.activity.sale.clue;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beldetor.R;
import com.beldetor.activity.common.BaseActivity;
import com.beldetor.activity.help.ActivityHeaderHelper;
import com.beldetor.dto.sale.SaleAuditRequest;
import com.beldetor.library.db.LoginService;
import com.beldetor.library.entity.Account;
import com.beldetor.library.service.BussinessCallBack;
import com.beldetor.library.service.ServiceUtils;
import com.beldetor.library.util.Utils;
import com.beldetor.service.sale.SaleManageService;
import com.beldetor.util.speech.SpecchEditTextInput;
import com.lidroid.xutils.http.ResponseInfo;

/**
 * 零售线索审核界面活动
 */
public class CWSaleClueAuditActivity extends BaseActivity implements View.OnClickListener {

    private LinearLayout layoutLog;
    private SpecchEditTextInput specchEditTextInput;
    private TextView tvConfirm;
    private TextView tvRejected;
    /**
     * Logged-in user, read in init; its user id becomes the operator of every request sent from
     * this screen.
     */
    private Account account;

    /**
     * Filled from the extras "pid" and "id"; when an extra is missing the field keeps its default
     * 0 and is sent as 0.
     */
    private int pid;
    private int logId;
    /**
     * Status passed by the caller; it stays null when the extra is absent, and it only affects the
     * approval request.
     */
    private String newStatus;

    private SaleManageService saleManageService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.cw_activity_sale_clue_audit);

        // init assigns the view fields, so it has to run before the click listeners are attached
        // below.
        init();

        saleManageService = ServiceUtils.getService(this, SaleManageService.class);

        tvConfirm.setOnClickListener(this);
        tvRejected.setOnClickListener(this);

        new ActivityHeaderHelper(this).initHeader("零售线索审核", true);
    }

    private void init() {
        account = LoginService.getCurrentUser(this);

        layoutLog = (LinearLayout) findViewById(R.id.layoutLog);
        tvConfirm = (TextView) findViewById(R.id.tvConfirm);
        tvRejected = (TextView) findViewById(R.id.tvRejected);

        // Builds the speech-capable input inside layoutLog; both buttons later read the opinion
        // text from its getEtLog() field.
        specchEditTextInput = new SpecchEditTextInput("", false);
        specchEditTextInput.setLinearLayout(layoutLog);
        specchEditTextInput.initView(this);
        specchEditTextInput.getEtLog().setHint("请输入审核意见");

        Intent intent = getIntent();
        if(intent!=null){
            if (intent.hasExtra("pid")) {
                pid = intent.getIntExtra("pid", 0);
            }
            if (intent.hasExtra("id")) {
                logId = intent.getIntExtra("id", 0);
            }
            if (intent.hasExtra("newStatus")) {
                newStatus = intent.getStringExtra("newStatus");
            }
        }

        // progressDialog is an inherited field; it is created once here and then shown and
        // dismissed around each request.
        progressDialog = Utils.createNotCanceledDialog(this, "审核中..");
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.tvConfirm) {
            // The opinion is trimmed before the emptiness check, so input of only spaces counts as
            // empty, shows the toast and sends no request.
            if (TextUtils.isEmpty(specchEditTextInput.getEtLog().getText().toString().trim())) {
                Utils.toast(this, "请填写审核意见！");
            } else {
                SaleAuditRequest saleAuditRequest = new SaleAuditRequest();
                saleAuditRequest.setPid(pid);
                saleAuditRequest.setLogId(logId);
                saleAuditRequest.setAuditLog(specchEditTextInput.getEtLog().getText().toString().trim());
                saleAuditRequest.setOperator(account.getUserId());

                // Approval maps the incoming status to a new audit status: "3" becomes "5" and "4"
                // becomes "6"; any other value, or null, sends the request with no audit status
                // set.
                if (newStatus != null) {
                    if ("3".equals(newStatus)) {
                        saleAuditRequest.setAuditStatus("5");
                    } else if ("4".equals(newStatus)) {
                        saleAuditRequest.setAuditStatus("6");
                    }
                }

                // Shown just before the asynchronous call; the matching dismiss is in onFinish
                // below.
                progressDialog.show();
                saleManageService.setAuditLog(saleAuditRequest, new BussinessCallBack<Integer>() {
                    @Override
                    public void onBussinessException(int errorCode, String errorMessage) {
                        Utils.toast(CWSaleClueAuditActivity.this, errorMessage);
                    }

                    @Override
                    public void onSuccess(ResponseInfo<Integer> responseInfo) {
                        Utils.toast(CWSaleClueAuditActivity.this, "审核通过！");
                        finish();
                    }

                    @Override
                    public void onFinish() {
                        // Dismisses the dialog shown before the call; neither outcome handler
                        // above closes it.
                        super.onFinish();
                        progressDialog.dismiss();
                    }
                });
            }
        } else if (viewId == R.id.tvRejected) {
            if (TextUtils.isEmpty(specchEditTextInput.getEtLog().getText().toString().trim())) {
                Utils.toast(this, "请填写审核意见！");
            } else {
                SaleAuditRequest saleAuditRequest = new SaleAuditRequest();
                saleAuditRequest.setPid(pid);
                saleAuditRequest.setLogId(logId);
                saleAuditRequest.setAuditLog(specchEditTextInput.getEtLog().getText().toString().trim());
                // Rejection always sends audit status "2", whatever newStatus holds.
                saleAuditRequest.setAuditStatus("2");
                saleAuditRequest.setOperator(account.getUserId());

                progressDialog.show();
                saleManageService.setAuditLog(saleAuditRequest, new BussinessCallBack<Integer>() {
                    @Override
                    public void onBussinessException(int errorCode, String errorMessage) {
                        Utils.toast(CWSaleClueAuditActivity.this, errorMessage);
                    }

                    @Override
                    public void onSuccess(ResponseInfo<Integer> responseInfo) {
                        Utils.toast(CWSaleClueAuditActivity.this, "驳回成功！");
                        finish();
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
}
