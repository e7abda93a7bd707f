/*
 * Shows a follow-up form for one sales order: a status picker that opens CluesStateActivity, a
 * next-visit date and a log text. onActivityResult stores the picked status and sale details,
 * shows the status label, and reconfigures the picker and the date requirement. onClick checks the
 * status, date and log in turn, builds a SaleWorkFollowUpRequest from them and the logged-in
 * account, and submits it. A positive reply closes the screen through AppUtils.cancel with flag.
 */
package com.beldetor.activity.sale.workorder;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.beldetor.R;
import com.beldetor.activity.buy.clue.CluesStateActivity;
import com.beldetor.activity.common.BaseActivity;
import com.beldetor.activity.help.ActivityHeaderHelper;
import com.beldetor.activity.help.form.ActivityInput;
import com.beldetor.activity.help.form.CommonInputItem;
import com.beldetor.activity.help.form.DateInput;
import com.beldetor.activity.help.form.InputResult;
import com.beldetor.constant.EnumConst;
import com.beldetor.dto.sale.SaleWorkFollowUpRequest;
import com.beldetor.library.db.LoginService;
import com.beldetor.library.entity.Account;
import com.beldetor.library.service.BussinessCallBack;
import com.beldetor.library.service.ServiceUtils;
import com.beldetor.library.util.Utils;
import com.beldetor.service.sale.SalesOrderService;
import com.beldetor.util.AppUtils;
import com.beldetor.util.speech.SpecchEditTextInput;
import com.lidroid.xutils.http.ResponseInfo;

/**
 * 销售工单跟进：extras pid（工单ID）、flag（由新增工单进入时为 true，成功后回到主界面）。
 * 跟进状态在 CluesStateActivity（type=Sale）中选择：8 跟进，9 战败，15 成交（带销售价格、销售日期、车辆）
 */
public class SaleFollowUpActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Request code for the status picker; a reply counts only if its result code equals
     * RESULT_STATUS.
     */
    private static final int REQUEST_STATUS = 113;
    private static final int RESULT_STATUS = 114;

    private int pid;
    private boolean flag;
    private ActivityInput statusItem;
    private DateInput nextCallDateItem;
    private SpecchEditTextInput logInput;

    // 跟进状态选择结果
    private String followStatus;
    private String salePrice;
    private String saleDate;
    private int carID;
    /**
     * -1 means no car has been picked.
     */
    private int carPosition = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_follow_up);
        // progressDialog is not declared in this class, so it comes from BaseActivity. It is
        // created not cancelable, so the user cannot dismiss it while the request is running.
        progressDialog = Utils.createNotCanceledDialog(this, "提交中...");

        pid = getIntent().getIntExtra("pid", 0);
        flag = getIntent().getBooleanExtra("flag", false);

        LinearLayout layoutBody = (LinearLayout) findViewById(R.id.layoutBody);
        statusItem = new ActivityInput(this, "跟进状态", true,
                new Intent(this, CluesStateActivity.class).putExtra("type", "Sale"), REQUEST_STATUS);
        nextCallDateItem = new DateInput("下次回访时间", true);
        CommonInputItem[] items = {statusItem, nextCallDateItem};
        // The items are bound by index: statusItem takes child 0 of layoutBody and the date takes
        // child 1, so the layout must list those rows in that order.
        for (int i = 0; i < items.length; i++) {
            items[i].setLayoutView(layoutBody.getChildAt(i));
            items[i].initCtrlView(this);
        }

        logInput = new SpecchEditTextInput("跟进日志：", true);
        logInput.setLinearLayout(findViewById(R.id.layoutLog));
        logInput.initView(this);

        new ActivityHeaderHelper(this).initHeader("销售工单跟进", true, "提交", this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_STATUS && resultCode == RESULT_STATUS && data != null) {
            followStatus = data.getStringExtra("pclass");
            salePrice = data.getStringExtra("salePrice");
            saleDate = data.getStringExtra("saleDate");
            carID = data.getIntExtra("carID", 0);
            carPosition = data.getIntExtra("position", -1);
            // Codes other than 8, 9 and 15 show an empty label, but followStatus still keeps them,
            // so submission accepts them.
            String text = "8".equals(followStatus) ? "跟进" : "9".equals(followStatus) ? "战败" : "15".equals(followStatus) ? "成交" : "";
            statusItem.getCtrlView().setText(text);
            statusItem.getCtrlView().setTag(followStatus);
            // 下次回访时间只在继续跟进时必填
            nextCallDateItem.updateNecessary("8".equals(followStatus));
            // 再次选择时带回上次的成交信息
            statusItem.setIntent(new Intent(this, CluesStateActivity.class).putExtra("type", "Sale")
                    .putExtra("pclass", followStatus).putExtra("salePrice", salePrice).putExtra("saleDate", saleDate)
                    .putExtra("carID", carID).putExtra("position", carPosition));
        }
    }

    @Override
    public void onClick(View v) {
        // A missing status stops submission before the date and log are checked.
        if (!Utils.stringIsValid(followStatus)) {
            Utils.toast(this, "跟进状态必选");
            return;
        }
        InputResult result = nextCallDateItem.getValue(this);
        // An ERROR result only stops submission; no message is shown here.
        if (result.getType() == EnumConst.ResultType.ERROR) {
            return;
        }
        if (TextUtils.isEmpty(logInput.getEtLog().getText())) {
            Utils.alert(this, "跟进日志不能为空");
            return;
        }

        Account account = LoginService.getCurrentUser(this);
        SaleWorkFollowUpRequest request = new SaleWorkFollowUpRequest();
        request.setPid(String.valueOf(pid));
        request.setFollowStatus(followStatus);
        request.setFollowContent(logInput.getEtLog().getText().toString());
        // A DEFAULT result leaves nextCallDate unset. Any other non-error result is sent as its
        // string form.
        if (result.getType() != EnumConst.ResultType.DEFAULT) {
            request.setNextCallDate(String.valueOf(result.getResult()));
        }
        // Price, date and car are sent only for 15. Values kept from an earlier 15 choice are not
        // sent under another status.
        if ("15".equals(followStatus)) {
            request.setSalePrice(salePrice);
            request.setSaleDate(saleDate);
            request.setCarID(String.valueOf(carID));
        }
        request.setUserId(account.getUserId());
        request.setRegionId(account.getRegionId());
        request.setSubId(account.getSubId());

        progressDialog.show();
        ServiceUtils.getService(this, SalesOrderService.class).setSaleWorkFollowUp(request, new BussinessCallBack<Integer>() {
            @Override
            public void onSuccess(ResponseInfo<Integer> responseInfo) {
                // A null result and a result of 0 or less are both reported as failure.
                if (responseInfo.result != null && responseInfo.result > 0) {
                    AppUtils.cancel(flag, SaleFollowUpActivity.this, "亲,跟进成功");
                } else {
                    Utils.alert(SaleFollowUpActivity.this, "亲,跟进失败");
                }
            }

            @Override
            public void onBussinessException(int errorCode, String errorMessage) {
                Utils.toast(SaleFollowUpActivity.this, errorMessage);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // The dialog is dismissed whether the request succeeded, failed or hit a business
                // error.
                progressDialog.dismiss();
            }
        });
    }
}
