/*
 * Shows one audit screen for both retail sale clues and sales work orders, chosen by the "type"
 * Intent extra ("clue" or "work"). onCreate reads the id, log id, type and status from the extras
 * into fields and sets the header title according to type. On confirm or reject, the trimmed
 * opinion, those fields and the logged-in user's id go into a SaleAuditRequest sent through
 * SaleManageService for clues, or into a SaleWorkAuditRequest sent through SaleOrderManageService
 * for work orders. A successful reply shows a toast and finishes the activity, and an error reply
 * shows the server message.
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
import com.beldetor.dto.sale.SaleWorkAuditRequest;
import com.beldetor.library.db.LoginService;
import com.beldetor.library.entity.Account;
import com.beldetor.library.service.BussinessCallBack;
import com.beldetor.library.service.ServiceUtils;
import com.beldetor.library.util.Utils;
import com.beldetor.service.sale.SaleManageService;
import com.beldetor.service.sale.SaleOrderManageService;
import com.beldetor.util.speech.SpecchEditTextInput;
import com.lidroid.xutils.http.ResponseInfo;

/**
 * 线索审核活动
 */
public class SaleClueAuditActivity extends BaseActivity implements View.OnClickListener {

    private LinearLayout layoutLog;
    private SpecchEditTextInput specchEditTextInput;
    private TextView tvConfirm;
    private TextView tvRejected;
    private Account account;

    /**
     * Both stay 0 when their extras are missing; work-order requests send them as strings.
     */
    private int pid;
    private int logId;
    /**
     * Selects the request class and service; any value other than "clue" or "work" leaves the
     * header unset and makes both buttons do nothing beyond the empty-opinion check.
     */
    private String type;
    /**
     * Used only when a clue is approved, to choose its audit status.
     */
    private String newStatus;

    private SaleManageService saleManageService;
    private SaleOrderManageService soService;
    /**
     * Kept in fields but rebuilt on every click, so each press sends a freshly filled request.
     */
    private SaleWorkAuditRequest swaReq;
    private SaleAuditRequest saleAuditRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_checking);

        layoutLog = (LinearLayout) findViewById(R.id.layoutLog);
        tvConfirm = (TextView) findViewById(R.id.tvConfirm);
        tvRejected = (TextView) findViewById(R.id.tvRejected);

        // The opinion field is built inside layoutLog; every request reads its text from
        // getEtLog().
        specchEditTextInput = new SpecchEditTextInput("", false);
        specchEditTextInput.setLinearLayout(layoutLog);
        specchEditTextInput.initView(this);
        specchEditTextInput.getEtLog().setHint("请输入审核意见");

        account = LoginService.getCurrentUser(this);

        Intent intent = getIntent();
        if(intent!=null){
            if (intent.hasExtra("pid")) {
                pid = intent.getIntExtra("pid", 0);
            }
            if (intent.hasExtra("id")) {
                logId = intent.getIntExtra("id", 0);
            }
            if(intent.hasExtra("type")){
                type = intent.getStringExtra("type");
            }
            if(intent.hasExtra("newStatus")){
                newStatus = intent.getStringExtra("newStatus");
            }
        }

        // Both services are fetched whatever the type is; each click calls only the one that
        // matches type.
        saleManageService = ServiceUtils.getService(this, SaleManageService.class);
        soService = ServiceUtils.getService(this, SaleOrderManageService.class);

        tvConfirm.setOnClickListener(this);
        tvRejected.setOnClickListener(this);

        // The title depends on type; when type is missing or unknown, initHeader is not called
        // here at all.
        if(type!=null&&"clue".equals(type)) {
            new ActivityHeaderHelper(this).initHeader("零售线索审核", true);
        }else if("work".equals(type)){
            new ActivityHeaderHelper(this).initHeader("销售工单审核", true);
        }
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.tvConfirm) {
            // The text is trimmed before the check, so an opinion of only whitespace is refused
            // with a toast before type is even examined.
            if (TextUtils.isEmpty(specchEditTextInput.getEtLog().getText().toString().trim())) {
                Utils.toast(this, "请填写审核意见！");
            } else {
                if(type!=null&&type.equals("clue")) {
                    saleAuditRequest = new SaleAuditRequest();
                    saleAuditRequest.setPid(pid);
                    saleAuditRequest.setLogId(logId);
                    saleAuditRequest.setAuditLog(specchEditTextInput.getEtLog().getText().toString().trim());
                    saleAuditRequest.setOperator(account.getUserId());
                    // Clue approval maps status "3" to audit status "5" and "4" to "6"; any other
                    // or missing status leaves the audit status unset.
                    if (newStatus != null) {
                        if ("3".equals(newStatus)) {
                            saleAuditRequest.setAuditStatus("5");
                        } else if ("4".equals(newStatus)) {
                            saleAuditRequest.setAuditStatus("6");
                        }
                    }

                    // Only the error and success handlers are overridden; on an error the screen
                    // stays open with the opinion still entered.
                    saleManageService.setAuditLog(saleAuditRequest, new BussinessCallBack<Integer>() {
                        @Override
                        public void onBussinessException(int errorCode, String errorMessage) {
                            Utils.toast(SaleClueAuditActivity.this, errorMessage);
                        }

                        @Override
                        public void onSuccess(ResponseInfo<Integer> responseInfo) {
                            Utils.toast(SaleClueAuditActivity.this, "审核通过！");
                            finish();
                        }
                    });
                }else if(type!=null&&type.equals("work")){
                    swaReq = new SaleWorkAuditRequest();
                    // Work-order ids are sent as strings, so pid 42 becomes "42" and a missing
                    // extra becomes "0".
                    swaReq.setpId(String.valueOf(pid));
                    swaReq.setAuditLog(specchEditTextInput.getEtLog().getText().toString().trim());
                    // Approving a work order always sends audit status "11".
                    swaReq.setAuditStatus("11");
                    swaReq.setLogid(String.valueOf(logId));
                    swaReq.setOperator(account.getUserId());

                    soService.setWorkAuditLog(swaReq, new BussinessCallBack<Integer>() {
                        @Override
                        public void onBussinessException(int errorCode, String errorMessage) {
                            Utils.toast(SaleClueAuditActivity.this, errorMessage);
                        }

                        @Override
                        public void onSuccess(ResponseInfo<Integer> responseInfo) {
                            Utils.toast(SaleClueAuditActivity.this, "审核通过！");
                            finish();
                        }
                    });
                }
            }
        } else if (viewId == R.id.tvRejected) {
            if (TextUtils.isEmpty(specchEditTextInput.getEtLog().getText().toString().trim())) {
                Utils.toast(this, "请填写审核意见！");
            } else {
                if(type!=null&&type.equals("clue")) {
                    saleAuditRequest = new SaleAuditRequest();
                    saleAuditRequest.setPid(pid);
                    saleAuditRequest.setLogId(logId);
                    saleAuditRequest.setAuditLog(specchEditTextInput.getEtLog().getText().toString().trim());
                    // Rejecting a clue always sends audit status "2", regardless of newStatus.
                    saleAuditRequest.setAuditStatus("2");
                    saleAuditRequest.setOperator(account.getUserId());

                    saleManageService.setAuditLog(saleAuditRequest, new BussinessCallBack<Integer>() {
                        @Override
                        public void onBussinessException(int errorCode, String errorMessage) {
                            Utils.toast(SaleClueAuditActivity.this, errorMessage);
                        }

                        @Override
                        public void onSuccess(ResponseInfo<Integer> responseInfo) {
                            Utils.toast(SaleClueAuditActivity.this, "驳回！");
                            finish();
                        }
                    });
                }else if(type!=null&&type.equals("work")){
                    swaReq = new SaleWorkAuditRequest();
                    swaReq.setpId(String.valueOf(pid));
                    swaReq.setAuditLog(specchEditTextInput.getEtLog().getText().toString().trim());
                    // Rejecting a work order always sends audit status "8"; apart from this
                    // status, the request is built the same way as on approval.
                    swaReq.setAuditStatus("8");
                    swaReq.setLogid(String.valueOf(logId));
                    swaReq.setOperator(account.getUserId());

                    soService.setWorkAuditLog(swaReq, new BussinessCallBack<Integer>() {
                        @Override
                        public void onBussinessException(int errorCode, String errorMessage) {
                            Utils.toast(SaleClueAuditActivity.this, errorMessage);
                        }

                        @Override
                        public void onSuccess(ResponseInfo<Integer> responseInfo) {
                            Utils.toast(SaleClueAuditActivity.this, "驳回！");
                            finish();
                        }
                    });
                }
            }
        }
    }
}
