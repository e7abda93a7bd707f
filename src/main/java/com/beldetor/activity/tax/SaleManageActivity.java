/*
 * Shows one sale's payment record and lets the cashier either confirm the receipt or reject it.
 * onCreate reads the car id and sets up the service and current account. loadData then fetches the
 * finance record, whose pay number and creator are later copied into the confirm request. Confirm
 * sends a PayManageRequest and reject sends a FinceRejectRequest, both tagged with opt "Sale"; on
 * a non-null result either one broadcasts a refresh and closes the screen. The shared
 * progressDialog is shown before each request and dismissed in each callback's onFinish.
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

/**
 * 销售收款
 */
public class SaleManageActivity extends BaseActivity implements
        View.OnClickListener {
    private LinearLayout layoutLog;

    /**
     * Car id from the "id" extra. It stays 0 when the extra is missing, and the first loadData
     * call copies it into financeRequest.
     */
    private int carId;
    private TextView tvNumber;
    private TextView tvReceive;
    private TextView tvUser;
    private TextView tvConfirm;
    private TextView tvRejected;
    private CheckBox cbCheck;
    /**
     * Set to "1" when the checkbox is ticked and "0" otherwise. It is recomputed on each click,
     * and confirm sends it as the isfk flag.
     */
    private String val;
    /**
     * Built once and then reused, so later loadData calls keep the car id and opt from the first
     * call.
     */
    private FinanceRequest financeRequest;
    private FinceRejectRequest finceRejectRequest;

    private PayManageRequest payManageRequest;
    private Account account;
    private String opt;
    /**
     * Finance record from loadData. It is null until a load returns a non-null result, and confirm
     * refuses to submit while it is null.
     */
    private TaxBuyFinance taxBuyFinance;
    private SpecchEditTextInput specchEditTextInput;
    private TaxService taxService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_manage);
        // The dialog must exist before loadData below, which shows it straight away.
        if (progressDialog == null) {
            progressDialog = Utils.createNotCanceledDialog(this, "加载中...");
        }
        init();
        Intent intent = getIntent();
        // Read before loadData so the fetch request carries this car id rather than the default 0.
        if (intent != null && intent.hasExtra("id"))
            carId = intent.getIntExtra("id", -1);

        taxService = ServiceUtils.getService(this, TaxService.class);
        account = LoginService.getCurrentUser(this);
        tvConfirm.setOnClickListener(this);
        tvRejected.setOnClickListener(this);
        new ActivityHeaderHelper(this).initHeader("收款处理", true);

        loadData();
        // tvUser is bound to a single-choice selector over ValueConst.PAY_TYPE with codes "0", "1"
        // and "2". Whatever text tvUser then holds is sent, trimmed, as the pay type on confirm.
        SelectorHelper.singleChoiceDialog(this, ValueConst.PAY_TYPE,
                new String[]{"0", "1", "2"}, tvUser);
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

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvConfirm) {
            if (cbCheck.isChecked()) {
                val = "1";
            } else {
                val = "0";
            }
            // Checks run in this order: an empty pay type is reported first, then a record that
            // has not loaded. A request is sent only when both checks pass.
            if (TextUtils.isEmpty(tvUser.getText())) {
                Utils.toast(this, "请选择收款方式！");
            } else if (taxBuyFinance == null) {
                Utils.toast(this, "数据加载失败！");
            } else {
                payManageRequest = new PayManageRequest();
                payManageRequest.setCarId(carId);
                payManageRequest.setPayType(tvUser.getText().toString().trim());
                // Pay number and creator come from the loaded record, while the payer is the
                // logged-in user's name.
                payManageRequest.setPayNo(taxBuyFinance.getPayNo());
                payManageRequest.setPayer(account.getUserName());
                payManageRequest.setPayRemark(specchEditTextInput.getEtLog()
                        .getText().toString().trim());
                payManageRequest.setCreator(taxBuyFinance.getCreator());
                payManageRequest.setIsfk(val);
                payManageRequest.setOpt("Sale");
                progressDialog.show();
                taxService.setSavePay(payManageRequest,
                        new BussinessCallBack<Integer>() {
                            @Override
                            public void onBussinessException(int errorCode,
                                                             String errorMessage) {
                                Utils.toast(SaleManageActivity.this,
                                        errorMessage);
                            }

                            @Override
                            public void onSuccess(
                                    ResponseInfo<Integer> responseInfo) {
                                // Any non-null result counts as success, whatever its integer
                                // value; a null result keeps the screen open and shows a failure
                                // toast.
                                if (responseInfo.result != null) {
                                    Utils.toast(SaleManageActivity.this,
                                            "收款处理成功！");
                                    sendRefreshReceiver();//刷新列表
                                    finish();
                                } else {
                                    Utils.toast(SaleManageActivity.this,
                                            "收款处理失败！");
                                }
                            }

                            @Override
                            public void onFinish() {
                                super.onFinish();
                                // Dismissing here rather than in each branch covers both the
                                // success path and the exception path.
                                progressDialog.dismiss();
                            }
                        });
            }
        } else if (v.getId() == R.id.tvRejected) {
            if (cbCheck.isChecked()) {
                val = "1";
            } else {
                val = "0";
            }
            // Reject needs neither a pay type nor a loaded record. It sends only the car id, the
            // "Sale" opt and the current user's id; the checkbox flag computed above is not put
            // into this request.
            finceRejectRequest = new FinceRejectRequest();
            finceRejectRequest.setCarId(carId);
            finceRejectRequest.setOpt("Sale");
            finceRejectRequest.setUserID(account.getUserId());

            progressDialog.show();
            taxService.setFinceReject(finceRejectRequest,
                    new BussinessCallBack<Integer>() {

                        @Override
                        public void onBussinessException(int errorCode,
                                                         String errorMessage) {
                            Utils.toast(SaleManageActivity.this, errorMessage);
                        }

                        @Override
                        public void onSuccess(ResponseInfo<Integer> responseInfo) {
                            if (responseInfo.result != null) {
                                Utils.toast(SaleManageActivity.this, "驳回成功！");
                                sendRefreshReceiver();//刷新列表
                                finish();
                            } else {
                                Utils.toast(SaleManageActivity.this, "驳回失败！");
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

    /**
     * Fetches the finance record for carId. On a non-null result it stores the record in
     * taxBuyFinance and fills the header fields through getMessage.
     */
    private void loadData() {
        if (financeRequest == null) {
            financeRequest = new FinanceRequest();
            financeRequest.setCarId(carId);
            financeRequest.setOpt("Sale");

        }
        progressDialog.show();
        taxService.getFinance(financeRequest,
                new BussinessCallBack<TaxBuyFinance>() {
                    // No message is shown here and taxBuyFinance keeps its previous value, so
                    // after a failed first load confirm reports that data failed to load.
                    @Override
                    public void onBussinessException(int errorCode, String errorMessage) {

                    }

                    @Override
                    public void onSuccess(ResponseInfo<TaxBuyFinance> responseInfo) {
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

    /**
     * Shows the record's pay number. The receiver field shows the current account's user name
     * rather than a value from the record.
     */
    private void getMessage(TaxBuyFinance taxBuyFinance) {
        tvNumber.setText(taxBuyFinance.getPayNo());
        tvReceive.setText(account.getUserName());
    }

}
