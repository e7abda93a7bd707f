/*
 * Lets a user process or reject the payment for one car. onCreate reads the car id and the current
 * account, ties a pay-type selector to tvUser, adds a remark box and loads the finance record.
 * getMessage fills tvNumber with that record's pay number and shows the account's user name as
 * receiver. Confirm requires a pay type and sends a PayManageRequest with opt Pay; reject sends a
 * FinceRejectRequest with opt Pay. Every request shows the progress dialog until its callback's
 * onFinish. A confirm closes the screen only with a non-null result, a reject on any success
 * callback.
 */
package com.beldetor.activity.tax;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beldetor.R;
import com.beldetor.activity.common.BaseActivity;
import com.beldetor.activity.help.ActivityHeaderHelper;
import com.beldetor.activity.help.SelectorHelper;
import com.beldetor.constant.ValueConst;
import com.beldetor.dto.tax.FinanceRequest;
import com.beldetor.dto.tax.FinceRejectRequest;
import com.beldetor.dto.tax.PayManageRequest;
import com.beldetor.entity.tax.TaxBuyFinance;
import com.beldetor.library.db.LoginService;
import com.beldetor.library.entity.Account;
import com.beldetor.library.service.BussinessCallBack;
import com.beldetor.library.service.ServiceUtils;
import com.beldetor.library.util.Utils;
import com.beldetor.service.tax.TaxService;
import com.beldetor.util.speech.SpecchEditTextInput;
import com.lidroid.xutils.http.ResponseInfo;

//付款管理
public class PayManageActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Built by ServiceUtils in onCreate and used for the finance load and for both submissions.
     */
    private TaxService taxService;
    private TextView tvConfirm, tvRejected, tvUser, tvNumber, tvReceive;
    private LinearLayout layoutLog;
    private CheckBox cbCheck;
    /**
     * Taken from the id extra and left at 0 when the intent has no such extra.
     */
    private int carId;
    /**
     * Supplies the receiver name, the payer and the user id for rejection, so it must be read
     * before loadData runs.
     */
    private Account account;
    /**
     * Built on the first loadData call and reused after that, keeping its car id and opt.
     */
    private FinanceRequest financeRequest;
    /**
     * Checkbox state as "1" or "0", recomputed on each click before a request is built.
     */
    private String val;
    /**
     * Null until the finance load succeeds; confirm then sends an empty creator instead.
     */
    private TaxBuyFinance taxBuyFinance;
    private SpecchEditTextInput specchEditTextInput;
    private PayManageRequest payManageRequest;
    private FinceRejectRequest finceRejectRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_manage);

        // A new dialog is created only when progressDialog does not already hold one.
        if (progressDialog == null) {
            progressDialog = Utils.createNotCanceledDialog(this, "加载中...");
        }
        init();

        Intent intent = getIntent();
        if (intent != null && intent.hasExtra("id")) {
            // The -1 default applies only if the extra exists but is not an int.
            carId = intent.getIntExtra("id", -1);
        }

        taxService = ServiceUtils.getService(this, TaxService.class);
        account = LoginService.getCurrentUser(this);

        tvConfirm.setOnClickListener(this);
        tvRejected.setOnClickListener(this);

        new ActivityHeaderHelper(this).initHeader("付款处理", true);

        loadData();

        // The chosen option is written into tvUser, and confirm refuses to submit while that text
        // is empty.
        SelectorHelper.singleChoiceDialog(this, ValueConst.PAY_TYPE, new String[]{"0", "1", "2"}, tvUser);
        //备注框使用
        specchEditTextInput = new SpecchEditTextInput("备注：", false);
        specchEditTextInput.setLinearLayout(layoutLog);
        specchEditTextInput.initView(this);
    }

    private void init() {
        layoutLog = (LinearLayout) findViewById(R.id.layoutLog);
        tvNumber = (TextView) findViewById(R.id.tvNumber);
        tvReceive = (TextView) findViewById(R.id.tvReceive);
        tvUser = (TextView) findViewById(R.id.tvUser);
        tvConfirm = (TextView) findViewById(R.id.tvConfirm);
        tvRejected = (TextView) findViewById(R.id.tvRejected);
        cbCheck = (CheckBox) findViewById(R.id.cbCheck);
    }

    private void loadData() {
        // Later calls skip this block and send the same request object again.
        if (financeRequest == null) {
            financeRequest = new FinanceRequest();
            financeRequest.setCarId(carId);
            financeRequest.setOpt("Pay");

        }
        progressDialog.show();
        taxService.getFinance(financeRequest, new BussinessCallBack<TaxBuyFinance>() {
            @Override
            public void onBussinessException(int errorCode, String errorMessage) {

            }

            @Override
            public void onSuccess(ResponseInfo<TaxBuyFinance> responseInfo) {
                // A null result leaves the number field untouched; onFinish still closes the
                // dialog.
                if (responseInfo.result != null) {
                    taxBuyFinance = responseInfo.result;
                    getMessage(taxBuyFinance);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                progressDialog.dismiss();
            }
        });
    }

    private void getMessage(TaxBuyFinance taxBuyFinance) {
        //付款单号
        tvNumber.setText(taxBuyFinance != null ? Utils.toString(taxBuyFinance.getPayNo()) : "");
        //收款人
        tvReceive.setText(Utils.toString(account.getUserName()));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tvConfirm) {
            if (cbCheck.isChecked()) {
                // The checkbox decides the isfk value: checked sends "1", unchecked sends "0".
                val = "1";
            } else {
                val = "0";
            }
            //提交付款处理接口opt传Pay
            if (TextUtils.isEmpty(tvUser.getText())) {
                Utils.toast(this, "请选择付款方式！");
            } else {

                payManageRequest = new PayManageRequest();
                payManageRequest.setCarId(carId);
                // The pay type sent is the text shown in tvUser, trimmed.
                payManageRequest.setPayType(tvUser.getText().toString().trim());
                // Read back from the view, so it is whatever getMessage wrote there, or the
                // layout's text if the finance load has not returned yet.
                payManageRequest.setPayNo(tvNumber.getText().toString());
                payManageRequest.setPayer(account.getUserName());
                payManageRequest.setPayRemark(specchEditTextInput.getEtLog().getText().toString().trim());
                payManageRequest.setCreator(taxBuyFinance != null ? Utils.toString(taxBuyFinance.getCreator()) : "");
                payManageRequest.setIsfk(val);
                payManageRequest.setOpt("Pay");
                progressDialog.show();
                taxService.setSavePay(payManageRequest, new BussinessCallBack<Integer>() {
                    @Override
                    public void onBussinessException(int errorCode, String errorMessage) {
                            Utils.toast(PayManageActivity.this, errorMessage);
                    }

                    @Override
                    public void onSuccess(ResponseInfo<Integer> responseInfo) {
                        // A non-null result confirms the payment and closes the screen; a null
                        // result shows a failure toast and keeps the screen open.
                        if (responseInfo.result != null) {
                            Utils.toast(PayManageActivity.this, "付款处理成功！");
                            finish();
                        } else {
                            Utils.toast(PayManageActivity.this, "付款处理失败！");
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        progressDialog.dismiss();
                    }
                });

            }

        } else if (id == R.id.tvRejected) {
            //驳回
            if (cbCheck.isChecked()) {
                val = "1";
            } else {
                val = "0";
            }
            finceRejectRequest = new FinceRejectRequest();
            // The rejection carries the car id, opt Pay and the current user's id.
            finceRejectRequest.setCarId(carId);
            finceRejectRequest.setOpt("Pay");
            finceRejectRequest.setUserID(account.getUserId());

            progressDialog.show();
            //驳回接口
            taxService.setFinceReject(finceRejectRequest, new BussinessCallBack<Integer>() {
                @Override
                public void onBussinessException(int errorCode, String errorMessage) {

                        Utils.toast(PayManageActivity.this, errorMessage);

                }

                @Override
                public void onSuccess(ResponseInfo<Integer> responseInfo) {
                        // Any success callback counts as a successful rejection, whatever the
                        // result holds.
                        Utils.toast(PayManageActivity.this, "驳回成功！");
                        finish();
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    // The dialog closes here for both outcomes, because neither callback above
                    // dismisses it.
                    progressDialog.dismiss();
                }
            });
        }

    }
}
