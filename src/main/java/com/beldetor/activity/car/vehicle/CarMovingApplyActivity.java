/*
 * Screen that either dispatches a car move out of a store or receives it into one, chosen by the
 * "type" intent extra ("out" or "in"). onCreate loads the move record for the "id" extra through
 * VehicleDetectionService. The loaded MoveCarMsg is kept in a field, and its reply fills the
 * read-only labels and switches the action widget between an escort text box and a receive
 * checkbox. The header's save button calls onClick, which refuses to act while a request is
 * pending or before the record has loaded. It then builds an in or out request, sends it through
 * CarService, and finishes after the success alert is dismissed.
 */
package com.beldetor.activity.car.vehicle;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beldetor.R;
import com.beldetor.activity.common.BaseActivity;
import com.beldetor.activity.help.ActivityHeaderHelper;
import com.beldetor.activity.help.IsNullString;
import com.beldetor.dto.IdRequest;
import com.beldetor.dto.car.CarInWarehouseRequest;
import com.beldetor.dto.car.CarOutWarehouseRequest;
import com.beldetor.dto.car.MoveCarRequest;
import com.beldetor.entity.car.MoveCarMsg;
import com.beldetor.library.db.LoginService;
import com.beldetor.library.entity.Account;
import com.beldetor.library.service.BussinessCallBack;
import com.beldetor.library.service.ServiceUtils;
import com.beldetor.library.util.Utils;
import com.beldetor.service.car.CarService;
import com.beldetor.service.car.VehicleDetectionService;
import com.beldetor.util.speech.SpecchEditTextInput;
import com.lidroid.xutils.http.ResponseInfo;

/**
 * 移库出库和接受入库页面
 *
 */
public class CarMovingApplyActivity extends BaseActivity implements View.OnClickListener {
    private LinearLayout layoutRemark;
    private TextView tvApplyer, tvOutStore, tvReceiver, tvReceiveStore, tvStartTime, tvEndTime, tvActionName;
    private EditText etSender;
    private CheckBox ivReceiveCheck;
    private SpecchEditTextInput specchEditTextInput;
    private MoveCarRequest mvReq;
    private String type;
    private String tag;
    private CarService carService;
    private int moveCarId;
    private MoveCarMsg moveCarMsg;
    private VehicleDetectionService vehicleDetectionService;
    private ProgressDialog progressDialog = null;
    /**
     * Cleared just before a save request is sent and set again in that request's onFinish, so
     * repeated taps cannot send a second save while one is pending.
     */
    private boolean canLoadData = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_moving_apply);
        // Views must be found before the header and load calls, because the load callback writes
        // straight into them.
        init();
        vehicleDetectionService = ServiceUtils.getService(this, VehicleDetectionService.class);
        carService = ServiceUtils.getService(this, CarService.class);
        Intent intent = getIntent();
        // Without an "id" extra, moveCarId keeps its default 0 and the record for id 0 is still
        // requested below.
        if (intent.hasExtra("id")) {
            moveCarId = getIntent().getIntExtra("id", 0);
        }

        // If type is missing or is neither "in" nor "out", tag stays null and onClick never
        // submits anything.
        if (intent.hasExtra("type")) {
            type = getIntent().getStringExtra("type");
            if ("in".equals(type)) {
                tag = "接受入库";
            } else if ("out".equals(type)) {
                tag = "移库出库";
            }
        }

        new ActivityHeaderHelper(this).initHeader(tag, true, "保存", this);

        // Runs after both services are fetched, since this call uses vehicleDetectionService.
        getMoveingCarInfo(moveCarId);

    }

    private void init() {
        layoutRemark = (LinearLayout) findViewById(R.id.layoutRemark);
        tvApplyer = (TextView) findViewById(R.id.tvApplyer);
        tvOutStore = (TextView) findViewById(R.id.tvOutStore);
        tvReceiver = (TextView) findViewById(R.id.tvReceiver);
        tvReceiveStore = (TextView) findViewById(R.id.tvReceiveStore);
        tvStartTime = (TextView) findViewById(R.id.tvStartTime);
        tvEndTime = (TextView) findViewById(R.id.tvEndTime);
        tvActionName = (TextView) findViewById(R.id.tvActionName);
        etSender = (EditText) findViewById(R.id.etSender);
        ivReceiveCheck = (CheckBox) findViewById(R.id.ivReceiveCheck);

        //添加描述机能
        specchEditTextInput = new SpecchEditTextInput("备注", false);
        specchEditTextInput.setLinearLayout(layoutRemark);
        specchEditTextInput.initView(this);

    }

    private void getMoveingCarInfo(int moveCarId) {
        vehicleDetectionService.getMoveCarInfo(new IdRequest(moveCarId), new BussinessCallBack<MoveCarMsg>() {
            @Override
            public void onBussinessException(int errorCode, String errorMsg) {
                Utils.toast(CarMovingApplyActivity.this, errorMsg);
            }

            @Override
            public void onSuccess(ResponseInfo<MoveCarMsg> responseInfo) {
                // moveCarMsg stays null until this reply arrives. If the load fails, only a toast
                // is shown, and every later save tap stops at the "data not loaded" check.
                moveCarMsg = responseInfo.result;
                initLayout(moveCarMsg);
            }
        });
    }

    private void initLayout(MoveCarMsg moveCarMsg) {
        tvApplyer.setText("申请人:" + IsNullString.isNull(moveCarMsg.getStartSellManager()));
        tvOutStore.setText("出发门店:" + IsNullString.isNull(moveCarMsg.getStartSubName()));
        tvReceiver.setText("接收人:" + IsNullString.isNull(moveCarMsg.getEndSellManager()));
        tvReceiveStore.setText("接收门店:" + IsNullString.isNull(moveCarMsg.getEndSubName()));
        tvStartTime.setText("计划发车时间:" + IsNullString.dateSplit(moveCarMsg.getpStartTime()));
        tvEndTime.setText("计划到达时间:" + IsNullString.dateSplit(moveCarMsg.getpEndTime()));
        // For "in", etSender is INVISIBLE and still keeps its space, while for "out" the checkbox
        // is GONE and takes none. An unknown type leaves both at their layout defaults.
        if ("in".equals(type)) {
            tvActionName.setText("是否接收");
            etSender.setVisibility(View.INVISIBLE);
            ivReceiveCheck.setVisibility(View.VISIBLE);
        } else if ("out".equals(type)) {
            tvActionName.setText("押送人");
            etSender.setVisibility(View.VISIBLE);
            ivReceiveCheck.setVisibility(View.GONE);
        }
    }


    @Override
    public void onClick(View v) {
        // The pending-request check comes before the loaded check, so a tap during a save always
        // shows the please-wait toast.
        if (!canLoadData) {
            Utils.toast(CarMovingApplyActivity.this, "亲,正在请求中，请稍后...");
            return;

        }
        if (moveCarMsg == null) {
            Utils.toast(CarMovingApplyActivity.this, "数据未加载，请稍后...");
            return;
        }
        if ("in".equals(type)) {
            enterMoveCar();
        } else if ("out".equals(type)) {
            outMoveCar();
        }

    }

    /**
     * 接收入库
     */
    private void enterMoveCar() {
        // Receiving submits in both states of the checkbox. When checked, isSuccess is 1 (accept);
        // when unchecked, it is 0 (reject).
        final Account currentUser = LoginService.getCurrUser(this);
        CarInWarehouseRequest inRequest = new CarInWarehouseRequest();
        inRequest.setId(moveCarMsg.getId());
        inRequest.setDescript(specchEditTextInput.getEtLog().getText().toString().trim());
        inRequest.setOperatorId(currentUser.getUserId());
        inRequest.setIsSuccess(ivReceiveCheck.isChecked() ? 1 : 0);

        progressDialog = Utils.createProgressDialog(this, "接受入库中...");

        progressDialog.show();
        // Set after the dialog is shown and reset only in onFinish, so dismissing the dialog and
        // unlocking saves happen together.
        canLoadData = false;

        carService.enterWarehouse(inRequest, new BussinessCallBack<Integer>() {
            @Override
            public void onBussinessException(int errorCode, String errorMsg) {
                Utils.toast(CarMovingApplyActivity.this, errorMsg);
            }

            @Override
            public void onSuccess(ResponseInfo<Integer> responseInfo) {
                // The checkbox is read again when the reply arrives, so the accept or reject
                // wording follows the box's state at that moment. The screen closes only after the
                // alert is acknowledged.
                Utils.alert(CarMovingApplyActivity.this, ivReceiveCheck.isChecked() ? "接受入库成功！" : "拒绝入库成功！", new Utils.AlertCallback() {
                    @Override
                    public void afterAlert() {
                        finish();
                    }
                });
            }

            @Override
            public void onFinish() {
                // Neither onSuccess nor onBussinessException dismisses the dialog or resets
                // canLoadData. Both happen only here.
                super.onFinish();
                progressDialog.dismiss();
                canLoadData = true;
            }
        });
    }

    /**
     * 移库出库
     */
    private void outMoveCar() {
        String sender = etSender.getText().toString().trim();//押送人
        // The escort name is the one required input when dispatching. If it is empty after
        // trimming, an alert is shown and no request is built, so canLoadData stays true.
        if (!Utils.stringIsValid(sender)) {
            Utils.alert(CarMovingApplyActivity.this, "押送人不能为空...");
            return;

        } else {
            final Account currentUser = LoginService.getCurrUser(this);
            CarOutWarehouseRequest outRequest = new CarOutWarehouseRequest();
            outRequest.setOperatorId(currentUser.getUserId());
            outRequest.setId(moveCarMsg.getId());
            // In this path the remark text is sent as carInfos, not descript as in the receive
            // path.
            outRequest.setCarInfos(specchEditTextInput.getEtLog().getText().toString().trim());
            outRequest.setSender(sender);
            progressDialog = Utils.createProgressDialog(this, "移库出库中...");
            progressDialog.show();
            canLoadData = false;
            carService.outWarehouse(outRequest, new BussinessCallBack<Integer>() {
                @Override
                public void onBussinessException(int errorCode, String errorMsg) {
                    Utils.toast(CarMovingApplyActivity.this, errorMsg);
                }

                @Override
                public void onSuccess(ResponseInfo<Integer> responseInfo) {
                    // Success alerts with a fixed message and finishes only after the alert is
                    // dismissed. On a business error the screen stays open, so the user can retry
                    // once onFinish re-enables saving.
                    Utils.alert(CarMovingApplyActivity.this, "移库出库成功！", new Utils.AlertCallback() {
                        @Override
                        public void afterAlert() {
                            finish();
                        }
                    });
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    progressDialog.dismiss();
                    canLoadData = true;
                }
            });
        }
    }
}
