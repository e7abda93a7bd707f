/*
 * Shows a car record as six tappable section rows, each opening its own sub-form, and tracks which
 * sections are complete. onCreate reads the car id and navigation extras, then initLayout binds
 * the rows and starts a status fetch. Sub-form results and the UPDATE_CARCONFIG_STATUS broadcast
 * both trigger a new fetch. updateViewByStatus turns the server's per-page status into completion
 * flags and row labels, and switches between the standard/options config rows and the manual
 * config row. On leaving, back() uses the four flags to decide whether to offer moving straight on
 * to pricing.
 */
package com.beldetor.activity.car.form;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beldetor.R;
import com.beldetor.activity.car.vehicle.CarPricingActivity;
import com.beldetor.activity.common.BaseActivity;
import com.beldetor.activity.common.CarConfigWebFormActivity;
import com.beldetor.activity.help.form.ActivityInput;
import com.beldetor.activity.help.form.CommonInputItem;
import com.beldetor.constant.ValueConst;
import com.beldetor.dto.common.CarIdRequest;
import com.beldetor.entity.car.CarInfoStatusDataModel;
import com.beldetor.library.db.LoginService;
import com.beldetor.library.entity.Account;
import com.beldetor.library.service.BussinessCallBack;
import com.beldetor.library.service.ServiceUtils;
import com.beldetor.library.util.Utils;
import com.beldetor.service.car.CarService;
import com.beldetor.util.AppUtils;
import com.beldetor.util.PermissionUtils;
import com.beldetor.filter.util.UserInfoUtils;
import com.beldetor.util.html.local.impl.CWHtmlModel;
import com.lidroid.xutils.http.ResponseInfo;

import java.util.ArrayList;
import java.util.List;

public class CarEditActivity extends BaseActivity {

    private LinearLayout layoutBody;
    private ImageView ivTitleBack;
    private TextView tvTitle;

    /**
     * Section titles in row order. Index i here, in items and in views refers to the same row, and
     * updateViewByStatus addresses rows by index: 0 basic, 1 info, 2 to 4 config variants, 5
     * photos.
     */
    private final String[] itemNames = new String[]{"基础信息", "车辆信息", "车辆配置(标配)", "车辆配置(选配)",
            "车辆配置(手动)", "车辆图片 "};

    /**
     * Holds only the LinearLayout children of layoutBody, in layout order. There must be at least
     * as many as items, or the binding loop in initLayout throws IndexOutOfBoundsException.
     */
    private List<View> views = new ArrayList<>();
    private List<CommonInputItem> items = new ArrayList<>();
    private CommonInputItem commonItem;

    /**
     * Broadcast action that asks this screen to fetch the status again. updateReceiver is
     * registered for it in onCreate.
     */
    public static final String UPDATE_CARCONFIG_STATUS = "update_carconfig_status";

    private Account account;
    /**
     * Stays 0 when the extra is absent. Any value of 0 or less makes initCarInfoStatus skip the
     * server call.
     */
    private int carId;
    /**
     * Passed to AppUtils.cancel when leaving. The pricing screen always receives true instead.
     */
    private boolean flag = false;
    private String[] carIds = new String[]{};

    private CarService service;

    /**
     * Completion flags per section. onActivityResult sets them early, and updateViewByStatus then
     * overwrites them from the server. back() needs all four true before it offers pricing.
     */
    private boolean hasEditedCarBasic = false;
    private boolean hasEditedCarInfo = false;
    private boolean hasEditedCarConfig = false;
    private boolean hasEditedCarPhoto = false;

    private List<CarInfoStatusDataModel> carInfoStatusDataModels;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_car_edit);

        // Extras are read before initLayout because the sub-form intents built there embed carId.
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra("id")) {
                carId = getIntent().getIntExtra("id", 0);
            }
            if (intent.hasExtra("flag")) {
                flag = intent.getBooleanExtra("flag", false);
            }
            if (intent.hasExtra("carIds")) {
                carIds = intent.getStringArrayExtra("carIds");
            }
        }

        // Must be loaded before initLayout, which calls account.getUserId() to build the config
        // URLs.
        account = LoginService.getCurrentUser(CarEditActivity.this);
        service = ServiceUtils.getService(CarEditActivity.this, CarService.class);

        layoutBody = (LinearLayout)findViewById(R.id.layoutBody);
        ivTitleBack = (ImageView)findViewById(R.id.ivTitleBack);
        tvTitle = (TextView)findViewById(R.id.tvTitle);

        // Created up front. initCarInfoStatus recreates it only if it is null.
        progressDialog = Utils.createNotCanceledDialog(this, "更新状态中...");

        initLayout();

        tvTitle.setText("编辑车辆信息");

        ivTitleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });

        registerNewReceiver(updateReceiver, UPDATE_CARCONFIG_STATUS);
    }

    @Override
    public void onBackPressed() {
        back();
    }

    private void back() {
        // Pricing is offered only when the guide is open, the named permission is held, and all
        // four sections are complete. In every other case the screen leaves the same way the
        // dialog's negative button does.
        if (UserInfoUtils.hasOpenGuider(this)
                && PermissionUtils.hasPermission(this, "0302_btn42")
                && hasEditedCarBasic && hasEditedCarInfo && hasEditedCarConfig
                && hasEditedCarPhoto) {

            Utils.alertDialogCancel(CarEditActivity.this, "转入销售定价",
                    "是否立即进行销售定价操作？",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            // Sends the refresh broadcast, then opens pricing with the same id and
                            // carIds. Finishing here means back from pricing does not return to
                            // this screen.
                            sendRefreshReceiver();

                            Intent _intent = new Intent(CarEditActivity.this, CarPricingActivity.class);
                            _intent.putExtra("id", carId);
                            _intent.putExtra("flag", true).putExtra("carIds", carIds);

                            CarEditActivity.this.startActivity(_intent);
                            CarEditActivity.this.finish();
                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            AppUtils.cancel(flag, CarEditActivity.this);
                        }
                    });

        } else {
            AppUtils.cancel(flag, CarEditActivity.this);
        }
    }

    private void initLayout() {

        // Counts every child of layoutBody, but only LinearLayout children become rows.
        int count = layoutBody.getChildCount();

        int i;
        for (i = 0; i < count; i++) {
            View view = layoutBody.getChildAt(i);

            if (view instanceof LinearLayout) {
                views.add(view);
            }
        }

        // Each row receives a title, the intent it launches and its request code. The three config
        // rows start with URLs built with an empty car id and an empty model id.
        // updateViewByStatus replaces them once the server supplies the model id.
        commonItem = new ActivityInput(CarEditActivity.this, itemNames[0], false,
                new Intent(CarEditActivity.this, CWCarBasicActivity.class).putExtra("id", carId),
                ValueConst.ACTIVITY_CODES.TO_CAR_BASIC);
        items.add(commonItem);
        commonItem = new ActivityInput(CarEditActivity.this, itemNames[1], false,
                new Intent(CarEditActivity.this, CarInfoActivity.class)
                        .putExtra("isEditing", true).putExtra("id",carId),
                ValueConst.ACTIVITY_CODES.TO_CAR_INFO);
        items.add(commonItem);
        String url = new CWHtmlModel(CarEditActivity.this).getCarStandardConfig("", account.getUserId(), "", "1");
        commonItem = new ActivityInput(CarEditActivity.this, itemNames[2], false,
                new Intent(CarEditActivity.this, CarConfigWebFormActivity.class).putExtra("tag", "车辆标准配置")
                        .putExtra("type", "standarconfig").putExtra("url", url),
                ValueConst.ACTIVITY_CODES.CAR_STANDARDCONFIG);
        // Only the standard-config row has its hint cleared.
        commonItem.setHint("");
        items.add(commonItem);
        url = new CWHtmlModel(CarEditActivity.this).getCarOptionsConfig("", account.getUserId(), "", "1");
        commonItem = new ActivityInput(CarEditActivity.this, itemNames[3], false,
                new Intent(CarEditActivity.this, CarConfigWebFormActivity.class).putExtra("tag", "车辆选装配置")
                        .putExtra("type", "optionsconfig").putExtra("url", url),
                ValueConst.ACTIVITY_CODES.CAR_OPTIONSCONFIG);
        items.add(commonItem);

        url = new CWHtmlModel(CarEditActivity.this).getCarManualConfig("", account.getUserId(), "", "1");
        commonItem = new ActivityInput(CarEditActivity.this, itemNames[4], false,
                new Intent(CarEditActivity.this, CarConfigWebFormActivity.class).putExtra("tag", "车辆手动配置")
                        .putExtra("type", "manualconfig").putExtra("url", url),
                ValueConst.ACTIVITY_CODES.CAR_MANUALCONFIG);
        items.add(commonItem);
        commonItem = new ActivityInput(CarEditActivity.this, itemNames[5], false,
                new Intent(CarEditActivity.this, CarPhotoActivity.class)
                        .putExtra("isEditing", true).putExtra("id",carId),
                ValueConst.ACTIVITY_CODES.TO_CAR_PHOTO);
        items.add(commonItem);

        // Reuses i as the view index, so the k-th item binds to the k-th LinearLayout child.
        i = 0;

        for (CommonInputItem item : items) {
            item.setLayoutView(views.get(i++));
            item.initCtrlView(CarEditActivity.this);
        }

        // First status fetch. It does nothing for a new car whose carId is 0.
        initCarInfoStatus(carId);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a result that carries hasEdited=true marks a section. The section is chosen by
        // resultCode. For example, a result with code TO_CAR_PHOTO sets hasEditedCarPhoto. The
        // fetch that follows then replaces every flag with the server's values.
        if (data != null && data.hasExtra("hasEdited")) {
            boolean hasEdited = data.getBooleanExtra("hasEdited", false);

            if (hasEdited) {
                if (resultCode == ValueConst.ACTIVITY_CODES.TO_CAR_BASIC) {
                    hasEditedCarBasic = true;
                } else if (resultCode == ValueConst.ACTIVITY_CODES.TO_CAR_INFO) {
                    hasEditedCarInfo = true;
                } else if (resultCode == ValueConst.ACTIVITY_CODES.TO_CAR_CONFIG) {
                    hasEditedCarConfig = true;
                } else if (resultCode == ValueConst.ACTIVITY_CODES.TO_CAR_PHOTO) {
                    hasEditedCarPhoto = true;
                }

                initCarInfoStatus(carId);
            }
        }
    }

    private void initCarInfoStatus(int carId) {
        // With no saved car there is nothing to query, so the rows keep their initial labels and
        // all flags stay false.
        if (carId > 0) {
            if (progressDialog == null){
                progressDialog = Utils.createNotCanceledDialog(CarEditActivity.this, "更新状态中...");
            }
            // The dialog cannot be cancelled. onFinish dismisses it after the request ends.
            progressDialog.show();

            service.getCarInfoStatus(new CarIdRequest(carId),
                    new BussinessCallBack<List<CarInfoStatusDataModel>>() {
                        @Override
                        public void onBussinessException(int errorCode, String errorMessage) {
                            // On error the message is only shown as a toast. Flags and rows keep
                            // their previous state.
                            Utils.toast(CarEditActivity.this, errorMessage);
                        }

                        @Override
                        public void onSuccess(ResponseInfo<List<CarInfoStatusDataModel>> responseInfo) {

                            if (responseInfo.result != null) {
                                carInfoStatusDataModels = responseInfo.result;

                                updateViewByStatus();
                            } else {
                                // A null result list closes the screen once the user dismisses the
                                // alert.
                                Utils.alert(CarEditActivity.this, "没有获取到车辆明细信息", new Utils.AlertCallback() {
                                    @Override
                                    public void afterAlert() {
                                        finish();
                                    }
                                });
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

    private void updateViewByStatus() {
        // The flags are reset first, so a page missing from the response counts as incomplete. For
        // example, a response with only pages "1" and "2" leaves config and photos false, and
        // back() then skips the pricing offer.
        hasEditedCarBasic = false;
        hasEditedCarInfo = false;
        hasEditedCarConfig = false;
        hasEditedCarPhoto = false;

        String url;

        for (int i = 0; i < carInfoStatusDataModels.size(); i++) {
            // Pages are matched by string. Unknown page numbers are ignored. If a page appears
            // twice, the later entry wins.
            switch (carInfoStatusDataModels.get(i).getPageNo()) {
                case "1":
                    // A statusID of "1" marks the page complete. The row's text shows the
                    // formatted boolean.
                    hasEditedCarBasic = "1".equals(carInfoStatusDataModels.get(i).getStatusID());
                    items.get(0).getCtrlView().setText(Utils.formatHtmlContent(hasEditedCarBasic));
                    break;
                case "2":
                    hasEditedCarInfo = "1".equals(carInfoStatusDataModels.get(i).getStatusID());
                    items.get(1).getCtrlView().setText(Utils.formatHtmlContent(hasEditedCarInfo));
                    break;
                case "3":
                    // Page "3" drives all three config rows, and one completion flag covers them.
                    hasEditedCarConfig = "1".equals(carInfoStatusDataModels.get(i).getStatusID());
                    //1:标配、选配；其他:手动
                    if ("1".equals(carInfoStatusDataModels.get(i).getConfigType())) {
                        items.get(3).getCtrlView().setText(Utils.formatHtmlContent(hasEditedCarConfig));

                        // The URLs are rebuilt with the real carId and the server's modelID,
                        // replacing the empty-id URLs from initLayout.
                        url = new CWHtmlModel(CarEditActivity.this).getCarStandardConfig(Utils.toString(carId), account.getUserId(),
                                carInfoStatusDataModels.get(i).getModelID(), "1");
                        ((ActivityInput) items.get(2)).setIntent(new Intent(CarEditActivity.this, CarConfigWebFormActivity.class).putExtra("tag", "车辆标准配置")
                                .putExtra("type", "standarconfig").putExtra("url", url));
                        ((ActivityInput) items.get(2)).setCallBackCode(ValueConst.ACTIVITY_CODES.CAR_STANDARDCONFIG);

                        url = new CWHtmlModel(CarEditActivity.this).getCarOptionsConfig(Utils.toString(carId), account.getUserId(),
                                carInfoStatusDataModels.get(i).getModelID(), "1");
                        ((ActivityInput) items.get(3)).setIntent(new Intent(CarEditActivity.this, CarConfigWebFormActivity.class).putExtra("tag", "车辆选装配置")
                                .putExtra("type", "optionsconfig").putExtra("url", url));
                        ((ActivityInput) items.get(3)).setCallBackCode(ValueConst.ACTIVITY_CODES.CAR_OPTIONSCONFIG);

                        // With configType "1", the standard and options rows are shown and the
                        // manual row is hidden.
                        items.get(2).getLayoutView().setVisibility(View.VISIBLE);
                        items.get(3).getLayoutView().setVisibility(View.VISIBLE);
                        items.get(4).getLayoutView().setVisibility(View.GONE);
                    } else {
                        items.get(4).getCtrlView().setText(Utils.formatHtmlContent(hasEditedCarConfig));

                        url = new CWHtmlModel(CarEditActivity.this).getCarManualConfig(Utils.toString(carId), account.getUserId(),
                                carInfoStatusDataModels.get(i).getModelID(), "1");
                        ((ActivityInput) items.get(4)).setIntent(new Intent(CarEditActivity.this, CarConfigWebFormActivity.class).putExtra("tag", "车辆手动配置")
                                .putExtra("type", "manualconfig").putExtra("url", url));
                        ((ActivityInput) items.get(4)).setCallBackCode(ValueConst.ACTIVITY_CODES.CAR_MANUALCONFIG);

                        // Any other configType shows only the manual row.
                        items.get(2).getLayoutView().setVisibility(View.GONE);
                        items.get(3).getLayoutView().setVisibility(View.GONE);
                        items.get(4).getLayoutView().setVisibility(View.VISIBLE);
                    }
                    break;
                case "4":
                    // Page "4" maps to the photo row at index 5.
                    hasEditedCarPhoto = "1".equals(carInfoStatusDataModels.get(i).getStatusID());
                    items.get(5).getCtrlView().setText(Utils.formatHtmlContent(hasEditedCarPhoto));
                    break;
                default:
                    break;
            }
        }
    }

    private BroadcastReceiver updateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A broadcast that arrives while the screen is finishing is ignored, so no dialog or
            // request starts for a closing screen.
            if (!isFinishing()) {
                initCarInfoStatus(carId);
            }
        }
    };

}
