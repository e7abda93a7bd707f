/*
 * Lets the logged-in user approve or reject the assessment work order named by the "assessId"
 * intent extra, and requires a written opinion. onCreate builds the views and the opinion input in
 * init, then sends both buttons to onClick, which calls check with true for confirm and false for
 * reject. check turns away a blank opinion. Otherwise assessCheck sends an AssessCheckRequest
 * through AssessWorkListService and shows a progress dialog while the call runs. After the success
 * alert, its callback closes the screen.
 */
package com.beldetor.activity.buy.assess;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beldetor.R;
import com.beldetor.activity.common.BaseActivity;
import com.beldetor.activity.help.ActivityHeaderHelper;
import com.beldetor.dto.AssessCheckRequest;
import com.beldetor.library.db.LoginService;
import com.beldetor.library.entity.Account;
import com.beldetor.library.service.BussinessCallBack;
import com.beldetor.library.service.ServiceUtils;
import com.beldetor.library.util.Utils;
import com.beldetor.service.buy.AssessWorkListService;
import com.beldetor.util.speech.SpecchEditTextInput;
import com.lidroid.xutils.http.ResponseInfo;

public class CWAssessAuditActivity extends BaseActivity implements View.OnClickListener {
    private Account account;
    /**
     * Work-order id from the "assessId" extra. It stays null when the extra is absent, and it is
     * turned into a number only when the request is built.
     */
    private String assessNewId;
    private ProgressDialog progressDialog;

    private LinearLayout layoutLog;
    private SpecchEditTextInput specchEditTextInput;
    private TextView tvConfirm;
    private TextView tvRejected;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cw_activity_assess_audit);
        // init has to run before the listeners are set, because it is what assigns tvConfirm and
        // tvRejected.
        init();
        new ActivityHeaderHelper(this).initHeader("评估工单审核", true);
        tvConfirm.setOnClickListener(this);
        tvRejected.setOnClickListener(this);
    }

    private void init() {
        account = LoginService.getCurrentUser(this);
        layoutLog = (LinearLayout) findViewById(R.id.layoutLog);
        tvConfirm = (TextView) findViewById(R.id.tvConfirm);
        tvRejected = (TextView) findViewById(R.id.tvRejected);
        specchEditTextInput = new SpecchEditTextInput("",false);
        specchEditTextInput.setLinearLayout(layoutLog);
        specchEditTextInput.initView(this);
        specchEditTextInput.getEtLog().setHint("请输入审核意见");

        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra("assessId")) {
                assessNewId = getIntent().getStringExtra("assessId");
            }
        }

        progressDialog = Utils.createNotCanceledDialog(this, "加载中...");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvConfirm:
                check(true);
                break;
            case R.id.tvRejected:
                check(false);
                break;
        }
    }

    private void check(boolean isConfirmed) {
        // The opinion is trimmed, so input that is only whitespace counts as empty and gets the
        // alert below instead of a request.
        String opinion = specchEditTextInput.getEtLog().getText().toString().trim();

        if (TextUtils.isEmpty(opinion)) {
            Utils.alert(this, "审核意见不能为空");
        } else {
            assessCheck(opinion, isConfirmed);
        }
    }

    private void assessCheck(String opinion, boolean isComfirmed) {
        AssessWorkListService service = ServiceUtils.getService(this, AssessWorkListService.class);
        AssessCheckRequest acReq = new AssessCheckRequest();
        acReq.setFldId(Utils.toNumeric(assessNewId));
        acReq.setFldApprovalUid(account.getUserId());
        acReq.setFldApprovalRemark(opinion);
        // Confirm sends status 3 and reject sends status 2. The approver id comes from the account
        // read in init.
        acReq.setFldAsseStatus(isComfirmed ? 3 : 2);
        // The dialog is dismissed in onFinish rather than in the success or error handlers, so one
        // place covers both outcomes.
        progressDialog.show();
        service.assessCheck(acReq, new BussinessCallBack<Integer>() {

            @Override
            public void onBussinessException(int errorCode, String errorMessage) {
                Utils.alert(CWAssessAuditActivity.this, errorMessage);
            }

            @Override
            public void onSuccess(ResponseInfo<Integer> responseInfo) {
                // The activity finishes only from the alert callback, so the user sees the result
                // first. On a business error the screen stays open and the opinion can be sent
                // again.
                Utils.alert(CWAssessAuditActivity.this, "审核完成", new Utils.AlertCallback() {
                    @Override
                    public void afterAlert() {
                        CWAssessAuditActivity.this.finish();
                    }
                });
            }

            @Override
            public void onFinish() {
                super.onFinish();
                progressDialog.dismiss();
            }
        });
    }
}
