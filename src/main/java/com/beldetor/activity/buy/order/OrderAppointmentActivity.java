/*
 * Collects a purchase transfer appointment for one car and submits it. The car ID comes from the
 * intent; initLayout binds seven input items by position to the LinearLayout rows of layoutBody
 * and starts loading that car's vehicle stations as the second item's choices. The header's submit
 * button calls onClick, which reads the items in that same order into a new TransferRequest, adds
 * the outsourcing checkbox and sends it through OrderService, closing the screen on success.
 */
package com.beldetor.activity.buy.order;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beldetor.R;
import com.beldetor.activity.common.BaseActivity;
import com.beldetor.activity.help.ActivityHeaderHelper;
import com.beldetor.activity.help.SelectorHelper;
import com.beldetor.activity.help.form.ActivityInput;
import com.beldetor.activity.help.form.CommonInputItem;
import com.beldetor.activity.help.form.DateInput;
import com.beldetor.activity.help.form.EditInput;
import com.beldetor.activity.help.form.InputResult;
import com.beldetor.activity.help.form.SingleChoiceInput;
import com.beldetor.constant.EnumConst;
import com.beldetor.constant.ValueConst;
import com.beldetor.dto.CarIDRequest;
import com.beldetor.dto.buy.TransferRequest;
import com.beldetor.entity.common.VehicleStation;
import com.beldetor.library.db.LoginService;
import com.beldetor.library.entity.Account;
import com.beldetor.library.service.BussinessCallBack;
import com.beldetor.library.service.ServiceUtils;
import com.beldetor.library.util.Utils;
import com.beldetor.service.buy.OrderService;
import com.beldetor.service.sale.SalesOrderService;
import com.lidroid.xutils.http.ResponseInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * 采购及过户-->采购过户预约
 */
public class OrderAppointmentActivity extends BaseActivity implements View.OnClickListener {
    private LinearLayout layoutBody;
    private CheckBox cbCheck;
    private ProgressDialog progressDialog = null;
    private OrderService orderService;
    private SalesOrderService salesOrderService;

    private List<View> views = new ArrayList<>();
    private List<CommonInputItem> items = new ArrayList<>();
    /**
     * The order here, the order of items, the order of the layout rows and the switch cases in
     * onClick all have to match.
     */
    private final String[] itemNames = new String[]{"过户类型", "过户车管所", "新车主姓名", "办证联系人", "手机号", "预约时间", "车辆迁入地"};
    private TransferRequest transferRequest;
    private CommonInputItem commonItem;
    /**
     * Stays 0 when the intent has no carId extra, and 0 is then used for the station lookup and
     * the request.
     */
    private int carId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_appointment);

        Intent intent;
		if ((intent = getIntent()) != null) {
			if (intent.hasExtra("carId")) {
	        	carId = intent.getIntExtra("carId", 0);
			}
		}
        layoutBody = findViewById(R.id.layoutBody);
        cbCheck = findViewById(R.id.cbCheck);
        orderService = ServiceUtils.getService(this, OrderService.class);
        salesOrderService = ServiceUtils.getService(this, SalesOrderService.class);
        // Passes this as the listener for the submit button, so its click runs onClick.
        new ActivityHeaderHelper(this).initHeader("采购过户预约", true, "提交", this);

        initLayout();
    }


    private void initLayout() {
        // Rows are taken in layout order, skipping the checkbox row and any child that is not a
        // LinearLayout; there must be at least seven, or binding an item fails.
        for (int i = 0, count = layoutBody.getChildCount(); i < count; i++) {
            View view = layoutBody.getChildAt(i);
            if (view instanceof LinearLayout && view.getId() != R.id.layoutCheck) {
                views.add(view);
            }
        }

        //0过户类型:过户类型(必填,单选,下拉选择)
        commonItem = new SingleChoiceInput(itemNames[0], true,
                getResources().getStringArray(R.array.change_name_type),
                getResources().getStringArray(R.array.change_name_type_value));
        items.add(commonItem);

        //1过户车管所:按车辆获取(必填,单选,下拉选择)
        commonItem = new SingleChoiceInput(itemNames[1], true,
                new String[]{"无"},
                new Integer[]{null});
        items.add(commonItem);

        //2新车主姓名:新车主姓名(必填,文本)
        commonItem = new EditInput(itemNames[2], true, 20);
        items.add(commonItem);

        //3办证联系人:办证联系人(必填,文本)
        commonItem = new EditInput(itemNames[3], true, 20);
        items.add(commonItem);

        //4手机号:手机号(必填,文本)
        commonItem = new EditInput(itemNames[4], true, 20, InputType.TYPE_CLASS_PHONE, new Pattern[]{ValueConst.mobilePattern});
        items.add(commonItem);

        //5预约时间:预约时间(必填,日期)
        commonItem = new DateInput(itemNames[5], true);
        items.add(commonItem);

        //6车辆迁入地:车辆迁入地(非必填,文本)
        commonItem = new EditInput(itemNames[6], false, 30);
        items.add(commonItem);


        // Item i gets row i, then builds its control inside that row.
        int i = 0;
        for (CommonInputItem item : items) {
            item.setLayoutView(views.get(i));
            item.initCtrlView(this);
            i++;
        }

        // Item 1 is the vehicle station choice, so its control becomes the target of the station
        // dialog.
        vehicleStationsChioceDialog(this, items.get(1).getCtrlView());
    }

    public void vehicleStationsChioceDialog(final Context ctx, final TextView view) {
        //set the view could be interacted by user
        view.setClickable(true);
        view.setFocusable(false);

        // Looks stations up by this car's ID; on error only a toast shows and the placeholder
        // choice stays.
        salesOrderService.getVehicleStations(new CarIDRequest(carId), new BussinessCallBack<List<VehicleStation>>() {

            @Override
            public void onBussinessException(int errorCode, String errorMessage) {
                Utils.toast(OrderAppointmentActivity.this, errorMessage);
            }

            @Override
            public void onSuccess(ResponseInfo<List<VehicleStation>> responseInfo) {
                List<VehicleStation> stations = responseInfo.result;
                if (Utils.listIsValid(stations)) {
                    // Parallel arrays: name i and station ID i describe the same station.
                    String[] items = new String[stations.size()];
                    Integer[] values = new Integer[stations.size()];
                    int i = 0;
                    for (VehicleStation station : stations) {
                        items[i] = station.getFldName();
                        values[i] = station.getFldID();
                        i++;
                    }
                    // The local array named items hides the field, so the form items are reached
                    // through the outer instance.
                    SingleChoiceInput singleChoiceInput = (SingleChoiceInput) OrderAppointmentActivity.this.items.get(1);
                    singleChoiceInput.setItems(items);
                    singleChoiceInput.setValues(values);
                    SelectorHelper.singleChoiceDialog(ctx, items, values, view);
                }
            }
        });
    }


    @Override
    public void onClick(View v) {
        //提交预约
        transferRequest = new TransferRequest();
        Account account = LoginService.getCurrUser(this);
        transferRequest.setFldCarID(carId);
        transferRequest.setCreator(account.getUserName());
        int i = 0;
        for (CommonInputItem item : items) {

            // Each item validates its own input; an ERROR result ends the submit before anything
            // is sent.
            InputResult result = items.get(i).getValue(this);
            if (!(commonItem instanceof ActivityInput)) {
                if (result.getType() == EnumConst.ResultType.ERROR) {
                    return;
                } else if (result.getType() == EnumConst.ResultType.DEFAULT) {
                    continue;
                }
            }

            // The index picks the request field in the same order as itemNames.
            switch (i) {
                case 0:
                    transferRequest.setTransferType(String.valueOf(result.getResult()));
                    break;
                case 1:
                    String str = String.valueOf(result.getResult());
                    // The placeholder means the station list never loaded, so the submit stops
                    // with an alert.
                    if ("无".equals(str)) {
                        Utils.alert(this, "亲，没有获取到车管所数据");
                        return;
                    }
                    transferRequest.setTransferVehicle(String.valueOf(result.getResult()));
                    break;
                case 2:
                    transferRequest.setNewOwner(String.valueOf(result.getResult()));
                    break;
                case 3:
                    transferRequest.setContactName(String.valueOf(result.getResult()));
                    break;
                case 4:
                    transferRequest.setTel(String.valueOf(result.getResult()));
                    break;
                case 5:
                    transferRequest.setAppointment(String.valueOf(result.getResult()));
                    break;
                case 6:
                    transferRequest.setNewAddress(String.valueOf(result.getResult()));
                    break;
            }
            i++;
        }
        // The checkbox is sent as "1" when checked, otherwise "0".
        transferRequest.setIsOutsourcing(cbCheck.isChecked() ? "1" : "0");

        // Created once and reused on later submits.
        if (progressDialog == null) {
            progressDialog = Utils.createNotCanceledDialog(this, "过户预约中...");
        }
        progressDialog.show();
        orderService.changeName(transferRequest, new BussinessCallBack<String>() {

            @Override
            public void onBussinessException(int errorCode, String errorMessage) {
                // On a business error the screen stays open so the user can submit again.
                Utils.toast(OrderAppointmentActivity.this, errorMessage);
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                Utils.toast(OrderAppointmentActivity.this, "过户预约成功！");
                finish();
            }

            @Override
            public void onFinish() {
                // Dismissing here hides the dialog after both success and failure.
                super.onFinish();
                progressDialog.dismiss();
            }


        });
    }
}
