/*
 * Handles a returned car: the user either submits pay type, pay number and pay date, or rejects
 * the return with a remark. initLayout binds three form inputs, in order, to the LinearLayout
 * children of layoutBody. commit reads them back by matching each item's name against configNames.
 * Both paths choose opt "BuyReturn" or "SellerReturn" from the applyType extra and parse the pid
 * extra as the car id. A result of zero or more counts as success and closes the screen.
 */
package com.beldetor.activity.tax;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beldetor.R;
import com.beldetor.activity.common.BaseActivity;
import com.beldetor.activity.help.ActivityHeaderHelper;
import com.beldetor.activity.help.form.ActivityInput;
import com.beldetor.activity.help.form.CommonInputItem;
import com.beldetor.activity.help.form.DateInput;
import com.beldetor.activity.help.form.EditInput;
import com.beldetor.activity.help.form.InputResult;
import com.beldetor.activity.help.form.SingleChoiceInput;
import com.beldetor.constant.EnumConst;
import com.beldetor.constant.ValueConst;
import com.beldetor.dto.tax.CarBackRequest;
import com.beldetor.dto.tax.FinceRejectRequest;
import com.beldetor.library.db.LoginService;
import com.beldetor.library.entity.Account;
import com.beldetor.library.service.BussinessCallBack;
import com.beldetor.library.service.ServiceUtils;
import com.beldetor.library.util.Utils;
import com.beldetor.service.tax.TaxService;
import com.beldetor.util.speech.SpecchEditTextInput;
import com.lidroid.xutils.http.ResponseInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 退车处理
 */
public class TaxCarBackActivity extends BaseActivity implements View.OnClickListener {
    private LinearLayout layoutLog;
    private LinearLayout layoutBody;

    /**
     * Car id and finance id arrive as strings and are parsed with Integer.parseInt on submit, so a
     * missing or non-numeric extra throws NumberFormatException at that point.
     */
    private String pid;
    private String finaceId;
    /**
     * Only an exact match with the purchase-return label selects "BuyReturn"; null or any other
     * value selects "SellerReturn".
     */
    private String applyType;
    private TaxService taxService;
    /**
     * LinearLayout children of layoutBody in layout order; initLayout attaches the items to them
     * by index.
     */
    private List<View> views = new ArrayList<>();
    private List<CommonInputItem> items = new ArrayList<CommonInputItem>();
    private CommonInputItem commonItem;
    private TextView tvCreator;
    private TextView tvConfirm;
    private TextView tvRejected;
    private Account account;

    /**
     * These strings serve both as input labels and as the keys commit matches on. Indexes 0, 1 and
     * 2 must stay aligned with the three items built in initLayout.
     */
    private String[] configNames = new String[]{"收款/付款方式","收款/付款单号","收款/付款日期"};
    private SpecchEditTextInput specchEditTextInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tax_car_back);
        this.init();
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra("pid"))
                pid = intent.getStringExtra("pid");
            if (intent.hasExtra("applyType"))
                applyType = intent.getStringExtra("applyType");
            if (intent.hasExtra("finaceId"))
                finaceId = intent.getStringExtra("finaceId");
        }
        account = LoginService.getCurrentUser(this);
        taxService = ServiceUtils.getService(this, TaxService.class);
        // account must be loaded before this line, because the creator field shows its user name.
        tvCreator.setText(account.getUserName());
        // Runs after init so that layoutBody has already been found.
        initLayout();
        new ActivityHeaderHelper(TaxCarBackActivity.this)
                .initHeader("退车处理", true);
        tvConfirm.setOnClickListener(this);
        tvRejected.setOnClickListener(this);
        specchEditTextInput = new SpecchEditTextInput("备注：", false);
        specchEditTextInput.setLinearLayout(layoutLog);
        specchEditTextInput.initView(this);
    }

    private void init() {
        layoutLog = (LinearLayout) findViewById(R.id.layoutLog);
        tvCreator = (TextView) findViewById(R.id.tvCreator);
        tvConfirm = (TextView) findViewById(R.id.tvConfirm);
        tvRejected = (TextView) findViewById(R.id.tvRejected);
        layoutBody = (LinearLayout) findViewById(R.id.layoutBody);
    }

    private void initLayout() {
        int count = layoutBody.getChildCount();
        // Only direct children are scanned and non-LinearLayout children are skipped. The layout
        // therefore needs at least three LinearLayout children, or views.get below throws
        // IndexOutOfBoundsException.
        for (int i = 0; i < count; i++) {
            View view = layoutBody.getChildAt(i);

            if (view instanceof LinearLayout) {
                views.add(view);
            }
        }

        //收款/付款方式
        commonItem = new SingleChoiceInput(configNames[0], true, ValueConst.PAY_TYPE, new String[]{"0", "1", "2"});
        items.add(commonItem);

        //收款/付款单号
        commonItem = new EditInput(configNames[1], Boolean.valueOf(true), 30,
                InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        items.add(commonItem);

        //收款/付款日期
        commonItem = new DateInput(configNames[2], Boolean.valueOf(true));
        items.add(commonItem);


        // Pairs item k with the k-th LinearLayout child: the pay type goes to the first, the pay
        // number to the second and the date to the third.
        int i = 0;
        for (CommonInputItem item : items) {
            item.setLayoutView(views.get(i++));
            item.initCtrlView(this);
        }
    }

    @Override
    public void onClick(View v) {
        // Created lazily on the first click, before commit or reject can show it.
        if (progressDialog == null) {
            progressDialog = Utils.createNotCanceledDialog(this, "加载中...");
        }
        if (v.getId() == R.id.tvConfirm) {
            commit();
        } else if (v.getId() == R.id.tvRejected) {
            reject();
        }
    }

    private void commit() {
        CarBackRequest carBackRequest = new CarBackRequest();

        // An ERROR result from any visible, validated input ends commit without sending anything.
        // A DEFAULT result leaves only that field unset and moves on to the next input.
        for (int i = 0; i < items.size(); i++) {
            commonItem = items.get(i);
            // Hidden inputs are skipped entirely, so their fields stay unset in the request.
            if (commonItem.getLayoutView().getVisibility() == View.VISIBLE) {
                InputResult value = commonItem.getValue(this);
                if (!(commonItem instanceof ActivityInput))//ActivityInput 不校验
                {
                    //未填值校验
                    if (value.getType() == EnumConst.ResultType.ERROR)
                        return;
                    else if (value.getType() == EnumConst.ResultType.DEFAULT)//如果用户未做任何选择则跳过
                        continue;
                }
                // Fields are matched by label rather than by position; for example, the item named
                // configNames[1] fills payNo whatever its index.
                if (configNames[0].equals(commonItem.getName())) {
                    carBackRequest.setPayType(String.valueOf(value.getResult()));
                } else if (configNames[1].equals(commonItem.getName())) {
                    carBackRequest.setPayNo(String.valueOf(value.getResult()));
                } else if (configNames[2].equals(commonItem.getName())) {
                    carBackRequest.setPayDate(String.valueOf(value.getResult()));
                }
            }
        }
        // The remark is optional on this path, unlike reject, and is sent trimmed.
        carBackRequest.setPayRemark(specchEditTextInput.getEtLog().getText().toString().trim());//备注
        if (applyType != null && "采购退车".equals(applyType))
            carBackRequest.setOpt("BuyReturn");
        else
            carBackRequest.setOpt("SellerReturn");
        carBackRequest.setCashier(account.getUserName());
        carBackRequest.setFldCarID(Integer.parseInt(pid));
        carBackRequest.setFinaceId(Integer.parseInt(finaceId));

        progressDialog.show();
        taxService.setCarBack(carBackRequest,
                new BussinessCallBack<Integer>() {
                    @Override
                    public void onBussinessException(int errorCode, String errorMessage) {
                        Utils.toast(TaxCarBackActivity.this, errorMessage);
                    }

                    @Override
                    public void onSuccess(ResponseInfo<Integer> responseInfo) {
                        // Zero counts as success; a negative or null result keeps the screen open
                        // and shows a failure toast.
                        if (responseInfo.result != null && responseInfo.result >= 0) {
                            Utils.toast(TaxCarBackActivity.this, "退车成功");
                            // Closes the screen without sending a refresh broadcast.
                            finish();
                        } else {
                            Utils.toast(TaxCarBackActivity.this, "退车失败");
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
     * Rejecting requires a non-empty remark; otherwise only a toast is shown and no request is
     * made.
     */
    private void reject() {
        if (!TextUtils.isEmpty(specchEditTextInput.getEtLog().getText()
                .toString())) {
            FinceRejectRequest finceRejectRequest = new FinceRejectRequest();
            // Same parse as in commit, so pid must hold an integer string.
            finceRejectRequest.setCarId(Integer.parseInt(pid));
            finceRejectRequest.setPayRemark(specchEditTextInput.getEtLog()
                    .getText().toString().trim());
            if (applyType != null && applyType.equals("采购退车")) {
                finceRejectRequest.setOpt("BuyReturn");
            } else {
                finceRejectRequest.setOpt("SellerReturn");
            }
            finceRejectRequest.setUserID(account.getUserId());
            progressDialog.show();
            taxService.setFinceReject(finceRejectRequest,
                    new BussinessCallBack<Integer>() {
                        @Override
                        public void onBussinessException(int errorCode,
                                                         String errorMessage) {
                            Utils.toast(TaxCarBackActivity.this, errorMessage);
                        }

                        @Override
                        public void onSuccess(
                                ResponseInfo<Integer> responseInfo) {
                            // Same success rule as commit: the result must be non-null and at
                            // least zero.
                            if (responseInfo.result != null && responseInfo.result >= 0) {
                                Utils.toast(TaxCarBackActivity.this, "已驳回");
                                finish();
                            } else {
                                Utils.toast(TaxCarBackActivity.this, "驳回失败");
                            }
                        }

                        @Override
                        public void onFinish() {
                            super.onFinish();
                            progressDialog.dismiss();
                        }
                    });
        } else {
            Utils.toast(this, "备注不能为空");
        }
    }
}
