/*
 * Lets a user create a new assessment work order, or edit an existing one when the "id" extra
 * gives a positive taskId. The form rows are built asynchronously by InputTypeHelper from
 * form/AssessForm.json, and only its completion callback applies the layout tweaks and listeners
 * and then either loads the server record (loadData) or fills defaults (initDefault). Sub-screens
 * for photos, procedures, other data, forecast, car configuration and the detection web pages are
 * opened with startActivityForResult, and onActivityResult folds their results into the shared
 * request object and the rows' summary texts. Photo URLs travel as JSON in a SharedPreferences
 * entry that onCreate clears, loadData fills and checkRequest reads back. checkRequest validates
 * the collected values in a fixed order, and commitRequest then updates or adds the order on the
 * server.
 */
package com.beldetor.activity.buy.assess.newvb;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.inputmethodservice.KeyboardView;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.beldetor.R;
import com.beldetor.activity.MainActivity;
import com.beldetor.activity.car.form.CWPhotoManagementActivity;
import com.beldetor.activity.common.AssessWebFormActivity;
import com.beldetor.activity.common.BaseActivity;
import com.beldetor.activity.help.ActivityHeaderHelper;
import com.beldetor.activity.help.CWDefaultValueHelper;
import com.beldetor.activity.help.CommonInfoHelper;
import com.beldetor.activity.help.form.CommonInputItem;
import com.beldetor.activity.help.form.InputTypeHelper;
import com.beldetor.activity.help.vin.VinParseCallBack;
import com.beldetor.activity.help.vin.VinParseHelper;
import com.beldetor.activity.help.vin.entity.DrivingLicense;
import com.beldetor.activity.help.vin.entity.VinCodeInfo;
import com.beldetor.constant.ActivityCallbackCode;
import com.beldetor.constant.ValueConst;
import com.beldetor.dto.buy.assess.CWAssessFormRequest;
import com.beldetor.dto.buy.assess.CheckXGCSRequest;
import com.beldetor.dto.buy.assess.NewCarSalePriceRequest;
import com.beldetor.dto.buy.assess.PlateBelongPlaceRequest;
import com.beldetor.dto.car.CarModelConfigTypeRequest;
import com.beldetor.dto.common.DataTypeRequest;
import com.beldetor.dto.common.TaskIdRequest;
import com.beldetor.entity.CarBrand;
import com.beldetor.entity.CarModel;
import com.beldetor.entity.CarSeries;
import com.beldetor.entity.buy.AssessWorkData;
import com.beldetor.entity.buy.CWAssessOtherData;
import com.beldetor.entity.buy.CWProceduresInformationData;
import com.beldetor.entity.buy.ForecastInformationData;
import com.beldetor.entity.buy.PlateBelongPlace;
import com.beldetor.entity.car.CarConfigItem;
import com.beldetor.entity.common.DataType;
import com.beldetor.library.db.LoginService;
import com.beldetor.library.entity.Account;
import com.beldetor.library.img.fresco.FrescoUtils;
import com.beldetor.library.service.BussinessCallBack;
import com.beldetor.library.service.ServiceUtils;
import com.beldetor.library.util.ConversionCapitalLetters;
import com.beldetor.library.util.ImageUtils;
import com.beldetor.library.util.Utils;
import com.beldetor.library.view.customkeyboardview.tools.LettersDigitKeyboardUtil;
import com.beldetor.service.buy.AssessWorkService;
import com.beldetor.util.AllSettingDataUtil;
import com.beldetor.common.base.utils.SharedPreferencesUtils;
import com.beldetor.util.html.local.impl.CWHtmlModel;
import com.facebook.drawee.view.SimpleDraweeView;
import com.lidroid.xutils.http.ResponseInfo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 添加评估工单界面
 */

public class CWAddAssessFormActivity extends BaseActivity {
    /**
     * SharedPreferences key for the JSON that holds the photo URL fields. It is also passed to the
     * photo screen as parentActivityType, and statisticsNumber and checkRequest parse the stored
     * JSON as a CWAssessFormRequest.
     */
    public final static String ASSESS_WORK_FORM_PTOTO = "assessWorkNewFormRequestPtoto";
    /**
     * Broadcast action registered once the form is built; receiving it makes updateReceiver reload
     * only the detection statuses through loadData(true).
     */
    public static final String UPDATE_ASSESS_STATUS = "update_assess_status";

    /*View*/
    private LinearLayout layoutForm;
    /**
     * Scroll view around the generated form. The form-built callback makes it visible, and
     * initDefault and loadData scroll it back to the top.
     */
    private ScrollView sv;
    /**
     * Count labels under the three thumbnails (car, driving licence, other). picNumber and
     * statisticsNumber rewrite them as "(n)张数".
     */
    private TextView tvCarPhoto, tvVehicleLicensePhoto, tvOtherPhoto;
    /**
     * Thumbnails that open the photo screen. autoThreeImgs sizes them, and they show the first URL
     * of each photo group.
     */
    private SimpleDraweeView ivFirstImg, ivSecondImg, ivThirdImg;
    private LinearLayout layoutFirstImg, layoutSecondImg, layoutThirdImg;
    /**
     * Car type radio buttons, inflated into the "新车或二手车" row by initLayout. Their tags come from
     * the CLLX data type keys, and checkRequest parses the checked button's tag into carTypeFirst.
     */
    private RadioButton rbOldCar, rbNewCar;
    /**
     * Remark box, looked up inside the moving view "评估备注:" once the form is built. It is trimmed
     * both when filled and when submitted.
     */
    private EditText etRemark;

    /*ModleData*/
    private VinParseHelper vinParseHelper;
    /**
     * Fills default values (clue source, region and store, user, position, date, data-type
     * choices) into form rows. Also used for the "是否限购城市" choice.
     */
    private CWDefaultValueHelper defaultValueHelper;
    /**
     * Owns every generated form row. Rows are looked up by their label text, so each label used in
     * this class has to match form/AssessForm.json exactly.
     */
    private InputTypeHelper inputTypeHelper;

    /**
     * Scratch reference to whichever row a method is currently filling. It is reassigned before
     * each use and carries no state between methods.
     */
    private CommonInputItem commonItem;

    private AssessWorkService service;
    private Account account;
    /**
     * Submission object. The summary methods copy sub-screen values into it, and checkRequest
     * replaces it with the result of inputTypeHelper.getInputResult(request) before adding the
     * remaining fields.
     */
    private CWAssessFormRequest request;
    /**
     * Procedures data handed to CWProceduresInformationActivity and replaced by the object it
     * returns.
     */
    private CWProceduresInformationData informationData;
    /**
     * Other-attributes data handed to CWAssessOtherActivity and replaced by the object it returns.
     */
    private CWAssessOtherData cwAssessOtherData;
    /**
     * Forecast data handed to CWForecastInformationActivity and replaced by the object it returns.
     */
    private ForecastInformationData forecastInformationData;

    private AllSettingDataUtil allSetting;
    /**
     * Last record loaded from the server. In edit mode checkRequest reads its seven detection
     * statuses, so a status-only reload is enough to unblock submission.
     */
    private AssessWorkData assessWorkData;
    /**
     * Driving licence recognition result. updatePartViewByData copies its fields into the form.
     */
    private DrivingLicense assessDrivingLicenseInfo;
    /**
     * URL of the last driving licence image handled. A photo result that carries the same URL does
     * not start a new recognition.
     */
    private String imgVinUrl;

    /*Params*/
    private String lastInputLicensePlate, lastCarPlateCity;
    /**
     * Model id that the last fetched configuration type belongs to.
     */
    private int lastModelId = 0;
    private int completeInputCount = 0;
    /**
     * Passed as the type argument of the detection page URLs. Nothing in this class assigns it, so
     * it stays 0.
     */
    private int carCheckedType = 0;
    /**
     * Brand, series, model and catalog ids as strings. They come from the "carIds" extra or are
     * rebuilt, in that order, from the loaded record.
     */
    private String[] carIds = null;
    /**
     * Configuration type of the chosen model. It is passed to CWCarConfigurationActivity as
     * "lastCarModelConfigType".
     */
    private int lastCarModelConfigType = 0;

    /**
     * Set by setTitle from taskId. It is passed to the detection pages and the more-info screen
     * and picks the wording of the back confirmation.
     */
    private boolean isEditing = false;
    /**
     * Ensures autoThreeImgs sets the thumbnail sizes only on the first layout pass.
     */
    private boolean hasGetParams = false;

    /**
     * From the "flag" extra. Only in add mode does it select the header variant whose extra
     * listener restarts MainActivity with a cleared task.
     */
    private boolean flag = false;
    /**
     * Until this is true, updateCarBaoFeiDateLayout does not compute a scrapping date, so the
     * watchers firing while a loaded record fills the rows cannot overwrite the stored date.
     */
    private boolean isEditInitFinish = false;

    /**
     * Nothing in this class reassigns it from true. It adds the red star to the car photo label,
     * is passed to the photo screen, and makes checkRequest reject a submission without photo
     * data.
     */
    private boolean carOrTaskTopThreeCarPicIsRequired = true;
    /**
     * Settings switches read once in onCreate; they control the VIN label star, the scrapping date
     * requirement and the model requirement.
     */
    private boolean pggdVinIsRequired;
    private boolean pggdBaoFeiRiQiIsRequired;
    private boolean pggdCarModelsIsRequired;
    /**
     * A positive value means edit mode. It comes from the "id" extra, is refreshed from the loaded
     * record, and is set from the server's reply after a successful add.
     */
    private int taskId;
    /**
     * Configuration items rebuilt from the configuration screen result. commitRequest attaches
     * them only when this is not null.
     */
    private List<CarConfigItem> carConfigItemList;
    /**
     * Comma-separated, index-aligned lists of config item ids and checked flags returned by the
     * configuration screen. They are sent back to it as "parameter" so earlier choices are shown
     * again.
     */
    private String configStr, isCheckStr;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_assess_form_test);

        initView();

        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra("id")) {
                // Integer.parseInt throws NumberFormatException for a non-numeric "id" extra.
                // Without the extra, taskId stays 0 and the screen runs in add mode.
                taskId = Integer.parseInt(intent.getStringExtra("id"));
            }
            if (intent.hasExtra("flag")) {
                flag = intent.getBooleanExtra("flag", false);
            }
            if (intent.hasExtra("carIds")) {
                carIds = intent.getStringArrayExtra("carIds");
            }
        }

        // Must run after the extras are read, because it chooses between edit and add headers from
        // taskId.
        setTitle();

        service = ServiceUtils.getService(this, AssessWorkService.class);
        // Non-cancelable loading dialog. loadData and commitRequest show it, and their onFinish
        // callbacks dismiss it.
        progressDialog = Utils.createNotCanceledDialog(this, "加载中...");
        account = LoginService.getCurrentUser(this);
        allSetting = new AllSettingDataUtil(this);
        vinParseHelper = new VinParseHelper(this);

        // Settings switches read once. Others (plate, production date, body colour) are read
        // through requiredDetermine each time they are needed.
        pggdVinIsRequired = allSetting.requiredDetermine2("PGGDVinIsRequired");
        pggdBaoFeiRiQiIsRequired = allSetting.requiredDetermine2("PGGDBaoFeiRiQiIsRequired");
        pggdCarModelsIsRequired = allSetting.requiredDetermine2("PGGDCarModelsIsRequired");

        // Clears photo data left by a previous form. In add mode checkRequest then reports missing
        // photos until the photo screen has stored some.
        SharedPreferencesUtils.putValue(this, ASSESS_WORK_FORM_PTOTO, null);

        // On a fresh onCreate these fields are still null, so each data object is created here.
        // Later methods also guard request against null.
        if (request == null)
            request = new CWAssessFormRequest();

        if (informationData == null)
            informationData = new CWProceduresInformationData();

        if (cwAssessOtherData == null)
            cwAssessOtherData = new CWAssessOtherData();

        if (forecastInformationData == null) {
            forecastInformationData = new ForecastInformationData();
        }

        sv = (ScrollView) findViewById(R.id.sv);
        layoutForm = (LinearLayout) findViewById(R.id.layoutForm);
        defaultValueHelper = new CWDefaultValueHelper(this);
        inputTypeHelper = new InputTypeHelper(this);
        inputTypeHelper.setShowToastLog(false);
        // The form is built asynchronously. Anything that looks up a row (initLayout,
        // initListener, loadData, initDefault) has to run inside complete(), because the rows do
        // not exist before it.
        inputTypeHelper.initView("form/AssessForm.json", layoutForm, new InputTypeHelper.ViewLoadComplete() {

            @Override
            public void complete() {
                sv.setVisibility(View.VISIBLE);

                initLayout();

                initListener();

                // Edit mode loads the stored record; add mode fills defaults and arms the plate
                // watchers.
                if (taskId > 0) {
                    loadData(false);
                } else {
                    initDefault();
                }

                // Registered only after the rows exist, so a refresh broadcast cannot reach
                // loadData(true) and updateViewByData before the form is built.
                registerNewReceiver(updateReceiver, UPDATE_ASSESS_STATUS);
            }
        });
    }

    /**
     * Picks one of three headers and sets isEditing from taskId. Each header's submit button runs
     * checkRequest.
     */
    private void setTitle() {
        if (taskId > 0) {
            isEditing = true;
            new ActivityHeaderHelper(this, true).initHeader("编辑工单",
                    true, getResources().getString(R.string.submit), true, new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    checkRequest();
                }
            });
        } else {
            isEditing = false;
            // The flag variant passes a second listener to the header. That listener starts
            // MainActivity with NEW_TASK|CLEAR_TASK, which drops this form and everything beneath
            // it.
            if (flag) {
                new ActivityHeaderHelper(this, true).initHeader("新增工单",
                        true, "提交", new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        checkRequest();
                    }
                }, new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(CWAddAssessFormActivity.this, MainActivity.class)
                                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                    }
                });
            } else {
                new ActivityHeaderHelper(this, true).initHeader("新增工单",
                        true, "提交", true, new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        checkRequest();
                    }
                });
            }
        }
    }

    /**
     * 初始化布局
     */
    private void initLayout() {
        // Detection rows need an existing taskId for their page URLs, so new orders hide them.
        initDetection();
        ((LinearLayout) inputTypeHelper.getSpecialLayoutInput("新车或二手车").getView(R.id.llContent)).setGravity(Gravity.CENTER_VERTICAL);
        inputTypeHelper.getSpecialLayoutInput("新车或二手车").addView(R.layout.layout_item_input_car_type);
        rbOldCar = (RadioButton) inputTypeHelper.getSpecialLayoutInput("新车或二手车").getView(R.id.rbOldCar);
        rbNewCar = (RadioButton) inputTypeHelper.getSpecialLayoutInput("新车或二手车").getView(R.id.rbNewCar);

        CommonInfoHelper commonInfoHelper = new CommonInfoHelper(this);
        // Asynchronously fetches the CLLX data types. The entry with key "0" labels and tags the
        // used-car button and key "1" the new-car button. Until this succeeds the buttons carry no
        // tag for checkRequest to parse.
        commonInfoHelper.getDataTypes(new DataTypeRequest(DataType.DataTypeCategory.CLLX.name()), new CommonInfoHelper.CommonCallback<List<DataType>>() {
            @Override
            public void report(ResponseInfo<List<DataType>> callBack) {
                if (Utils.listIsValid(callBack.result)) {
                    for (DataType child : callBack.result) {
                        if (Utils.toString(child.getDataKey()).equals("0")) {
                            rbOldCar.setTag(Utils.toString(child.getDataKey()));
                            rbOldCar.setText(Utils.toString(child.getDataValue()));
                        } else if (Utils.toString(child.getDataKey()).equals("1")) {
                            rbNewCar.setTag(Utils.toString(child.getDataKey()));
                            rbNewCar.setText(Utils.toString(child.getDataValue()));
                        }
                    }
                }
            }
        });
        // The label shows a red star only when PGGDVinIsRequired is on. checkRequest still rejects
        // an empty VIN either way.
        TextView tvVin = (TextView) inputTypeHelper.getCommonInputItem("VIN*").getLayoutView().findViewById(R.id.tvName);
        tvVin.setText(Html.fromHtml((pggdVinIsRequired) ? "VIN<font color='red'>*</font>&nbsp;&nbsp;" : "VIN"));
        inputTypeHelper.getCommonInputItem("车型名称").updateNecessary(pggdCarModelsIsRequired);

        // Sets the photo labels, placeholder images and click handlers, then schedules thumbnail
        // sizing.
        initImage();

        // Ties VIN parsing to the VIN row. Every parse result goes through initByVinCode, which
        // fills the guide price, fetches the config type and rechecks the model.
        vinParseHelper.initVinCodeConfig(0, 1, inputTypeHelper.getCommonInputItem("VIN*"), new VinParseCallBack<VinCodeInfo>() {
            @Override
            public void report(ResponseInfo<VinCodeInfo> callBack) {
                initByVinCode(callBack.result);
            }
        });
        etRemark = (EditText) inputTypeHelper.getMoveView("评估备注:").findViewById(R.id.etLog);

        // Summary rows start in the not-completed state given by Utils.formatHtmlContent(false).
        // Their counters or returned data later switch them to true.
        inputTypeHelper.getCommonInputItem("车辆配置").getCtrlView().setText(Utils.formatHtmlContent(false));
        inputTypeHelper.getCommonInputItem("手续信息").getCtrlView().setText(Utils.formatHtmlContent(false));
        inputTypeHelper.getCommonInputItem("其他").getCtrlView().setText(Utils.formatHtmlContent(false));
        inputTypeHelper.getCommonInputItem("预估信息").getCtrlView().setText(Utils.formatHtmlContent(false));
        // A transformation method only changes how the VIN is displayed (upper case). The
        // Editable, and so the submitted text, keeps what was typed.
        inputTypeHelper.getCommonInputItem("VIN*").getCtrlView().setTransformationMethod(new ConversionCapitalLetters());
        // Hidden until the clue source watcher sees INCOMING_TYPES[2] in the clue source text.
        inputTypeHelper.getCommonInputItem("网络来源").getLayoutView().setVisibility(View.GONE);
        // The scrapping date row starts hidden and optional. updateCarBaoFeiDateLayout shows it
        // and sets its requirement whenever use type or vehicle type changes.
        inputTypeHelper.getCommonInputItem("强制报废日期").getLayoutView().setVisibility(View.GONE);
        inputTypeHelper.getCommonInputItem("强制报废日期").updateNecessary(false);
    }

    private void initDetection() {
        // Also called after a successful add, once taskId has become positive.
        int visibility = taskId > 0 ? View.VISIBLE : View.GONE;

        inputTypeHelper.getCommonInputItem("结构检测").getLayoutView().setVisibility(visibility);
        inputTypeHelper.getCommonInputItem("外部检测").getLayoutView().setVisibility(visibility);
        inputTypeHelper.getCommonInputItem("内部检测").getLayoutView().setVisibility(visibility);
        inputTypeHelper.getCommonInputItem("原地启动").getLayoutView().setVisibility(visibility);
        inputTypeHelper.getCommonInputItem("全车漆面检测").getLayoutView().setVisibility(visibility);
        inputTypeHelper.getCommonInputItem("全车磨损检测").getLayoutView().setVisibility(visibility);
        inputTypeHelper.getCommonInputItem("车辆检测描述").getLayoutView().setVisibility(visibility);
    }

    private void initListener() {
        LinearLayout llKeyboard = (LinearLayout) findViewById(R.id.llKeyboard);
        TextView tvCloseKeyboard = (TextView) findViewById(R.id.tvCloseKeyboard);
        KeyboardView keyboardView = (KeyboardView) findViewById(R.id.keyboardView);

        final EditText etVinInput = (EditText) inputTypeHelper.getCommonInputItem("VIN*").getCtrlView();
        // Custom letters-and-digits keyboard bound to the VIN field. The close button, focus
        // changes and touches decide whether it is shown instead of the system keyboard.
        final LettersDigitKeyboardUtil lettersDigitKeyboardUtil = new LettersDigitKeyboardUtil(this, llKeyboard, tvCloseKeyboard, keyboardView, etVinInput);

        tvCloseKeyboard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lettersDigitKeyboardUtil.hideKeyboard();
            }
        });

        // Gaining focus suppresses the system input method and shows the custom keyboard; losing
        // focus hides it.
        etVinInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    lettersDigitKeyboardUtil.hideKeyboard();
                } else {
                    lettersDigitKeyboardUtil.hideSoftInputMethod(etVinInput);
                    lettersDigitKeyboardUtil.showKeyboard();
                }
            }
        });
        // Returning false leaves the touch to the EditText itself, so cursor placement and focus
        // still work after the custom keyboard is shown.
        etVinInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                lettersDigitKeyboardUtil.hideSoftInputMethod(etVinInput);
                lettersDigitKeyboardUtil.showKeyboard();
                return false;
            }
        });
        // The keyboard's OK key parses whatever VIN is currently in the field. The val argument is
        // not used; the row is read instead.
        lettersDigitKeyboardUtil.setOnKeyBoardClick(new LettersDigitKeyboardUtil.OnKeyBoardClick() {
            @Override
            public void onClickOk(String val) {
                vinParseHelper.parseVinCode(inputTypeHelper.getCommonInputItem("VIN*"), new VinParseCallBack<VinCodeInfo>() {
                    @Override
                    public void report(ResponseInfo<VinCodeInfo> callBack) {
                        initByVinCode(callBack.result);
                    }
                });
            }
        });

        // Radio clicks switch which rows are visible and which dates and colour are required. They
        // do not refresh the plate lookup.
        rbOldCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setNewOldCarLayout(false);
            }
        });

        rbNewCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setNewOldCarLayout(true);
            }
        });

        // Opening the configuration screen needs a selected model. Earlier choices are sent back
        // only when both configStr and isCheckStr are non-empty, and the result returns with
        // request code 121.
        inputTypeHelper.getCommonInputItem("车辆配置").getCtrlView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (vinParseHelper.carModel == null) {
                    Utils.toast(CWAddAssessFormActivity.this, "请先选择车辆！");
                    return;
                }

                int modelId = vinParseHelper.carModel.getId();

                // With configStr "3,5" and isCheckStr "1,0" this gives "&config=3,5&isCheck=1,0".
                String parameter = "&config=" + configStr + "&isCheck=" + isCheckStr;

                Intent intent = new Intent(CWAddAssessFormActivity.this, CWCarConfigurationActivity.class)
                        .putExtra("taskId", String.valueOf(taskId)).putExtra("businessType", "0")
                        .putExtra("modelId", Utils.toString(modelId)).putExtra("lastCarModelConfigType", lastCarModelConfigType);
                if (Utils.stringIsValid(configStr) && Utils.stringIsValid(isCheckStr)) {
                    intent.putExtra("parameter", parameter);
                }
                startActivityForResult(intent, 121);
            }
        });

        inputTypeHelper.getCommonInputItem("车牌").getCtrlView().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Looks up the plate's home region only after a baseline has been set and only for
                // a new non-empty value. Typing two characters after a "" baseline starts two
                // lookups, one per change.
                if (lastInputLicensePlate != null && Utils.stringIsValid(s.toString()) && !s.toString().equals(lastInputLicensePlate)) {
                    lastInputLicensePlate = s.toString();
                    updateBelongPlaceByNetwork();
                }
            }
        });

        inputTypeHelper.getCommonInputItem("线索来源").getCtrlView().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (Utils.stringIsValid(s.toString())) {
                    // Shows the network source row when the clue source text contains
                    // INCOMING_TYPES[2] and hides it otherwise. An empty text leaves the row as it
                    // was.
                    if (s.toString().contains(ValueConst.INCOMING_TYPES[2])) {
                        inputTypeHelper.getCommonInputItem("网络来源").getLayoutView().setVisibility(View.VISIBLE);
                    } else {
                        inputTypeHelper.getCommonInputItem("网络来源").getLayoutView().setVisibility(View.GONE);
                    }
                }
            }
        });

        // Each summary row hands its current data object to a sub-screen. onActivityResult
        // replaces the object with the returned one and recounts the row's completion.
        inputTypeHelper.getCommonInputItem("其他").getCtrlView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CWAddAssessFormActivity.this, CWAssessOtherActivity.class)
                        .putExtra("CWAssessOtherData", cwAssessOtherData);
                startActivityForResult(intent, ActivityCallbackCode.ASSESS_OTHER);
            }
        });

        inputTypeHelper.getCommonInputItem("手续信息").getCtrlView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CWAddAssessFormActivity.this, CWProceduresInformationActivity.class)
                        .putExtra("CWProceduresInformationData", informationData);
                startActivityForResult(intent, ActivityCallbackCode.PROCEDURES_INFORMATION);
            }
        });

        inputTypeHelper.getCommonInputItem("预估信息").getCtrlView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CWAddAssessFormActivity.this, CWForecastInformationActivity.class).putExtra("ForecastInformationData", forecastInformationData);
                startActivityForResult(intent, ActivityCallbackCode.FORECAST_INFORMATION);
            }
        });

        // Each detection row opens AssessWebFormActivity with a page URL built from taskId and
        // carCheckedType and its own request code. The rows are visible only when taskId > 0.
        inputTypeHelper.getCommonInputItem("结构检测").getCtrlView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = new CWHtmlModel(CWAddAssessFormActivity.this).getWorkTaskFrameworkManageHtmlURLWithTaskId(Utils.toString(taskId), carCheckedType);
                Intent intent = new Intent(CWAddAssessFormActivity.this, AssessWebFormActivity.class)
                        .putExtra("id", taskId).putExtra("isEditing", isEditing).putExtra("url", url);
                startActivityForResult(intent, ValueConst.ACTIVITY_CODES.CAR_FRAMEWORK);
            }
        });

        inputTypeHelper.getCommonInputItem("外部检测").getCtrlView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = new CWHtmlModel(CWAddAssessFormActivity.this).getWorkTaskExternalTestingManageHtmlURLWithTaskId(Utils.toString(taskId), carCheckedType);
                Intent intent = new Intent(CWAddAssessFormActivity.this, AssessWebFormActivity.class)
                        .putExtra("id", taskId).putExtra("isEditing", isEditing).putExtra("url", url);
                startActivityForResult(intent, ValueConst.ACTIVITY_CODES.CAR_OUTER_DETECTION);
            }
        });

        inputTypeHelper.getCommonInputItem("内部检测").getCtrlView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = new CWHtmlModel(CWAddAssessFormActivity.this).getWorkTaskInsideTestingManageHtmlURLWithTaskId(Utils.toString(taskId), carCheckedType);
                Intent intent = new Intent(CWAddAssessFormActivity.this, AssessWebFormActivity.class)
                        .putExtra("id", taskId).putExtra("isEditing", isEditing).putExtra("url", url);
                startActivityForResult(intent, ValueConst.ACTIVITY_CODES.CAR_INNER_DETECTION);
            }
        });

        inputTypeHelper.getCommonInputItem("原地启动").getCtrlView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = new CWHtmlModel(CWAddAssessFormActivity.this).getWorkTaskInPlaceStartManageHtmlURLWithTaskId(Utils.toString(taskId), carCheckedType);
                Intent intent = new Intent(CWAddAssessFormActivity.this, AssessWebFormActivity.class)
                        .putExtra("id", taskId).putExtra("isEditing", isEditing).putExtra("url", url);
                startActivityForResult(intent, ValueConst.ACTIVITY_CODES.CAR_STARTUP_DETECTION);
            }
        });

        inputTypeHelper.getCommonInputItem("全车漆面检测").getCtrlView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = new CWHtmlModel(CWAddAssessFormActivity.this).getWorkTaskWholeCarPaintTestingManageHtmlURLWithTaskId(Utils.toString(taskId), carCheckedType);
                Intent intent = new Intent(CWAddAssessFormActivity.this, AssessWebFormActivity.class)
                        .putExtra("id", taskId).putExtra("isEditing", isEditing).putExtra("url", url);
                startActivityForResult(intent, ValueConst.ACTIVITY_CODES.CAR_PAINT_DETECTION);
            }
        });

        inputTypeHelper.getCommonInputItem("全车磨损检测").getCtrlView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = new CWHtmlModel(CWAddAssessFormActivity.this).getWorkTaskWholeCarAbrasionTestingManageHtmlURLWithTaskId(Utils.toString(taskId), carCheckedType);
                Intent intent = new Intent(CWAddAssessFormActivity.this, AssessWebFormActivity.class)
                        .putExtra("id", taskId).putExtra("isEditing", isEditing).putExtra("url", url);
                startActivityForResult(intent, ValueConst.ACTIVITY_CODES.CAR_ABRASION_DETECTION);
            }
        });

        // Unlike the other detection pages, the description URL takes the current user id and the
        // fixed "0" instead of carCheckedType.
        inputTypeHelper.getCommonInputItem("车辆检测描述").getCtrlView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = new CWHtmlModel(CWAddAssessFormActivity.this).getWorkTaskWholeCarRemarkManageHtmlURLWithTaskId(Utils.toString(taskId), account.getUserId(), "0");
                Intent intent = new Intent(CWAddAssessFormActivity.this, AssessWebFormActivity.class)
                        .putExtra("id", taskId).putExtra("isEditing", isEditing).putExtra("url", url);
                startActivityForResult(intent, ValueConst.ACTIVITY_CODES.CAR_REMARK_DETECTION);
            }
        });

        inputTypeHelper.getCommonInputItem("车牌所属地").getCtrlView().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reacts only to a new non-empty plate city after a baseline exists. The row's
                // value is the tag "provinceId,areaId", so "P,A" splits into two parts and "A" is
                // queried for the XGCS flag. A missing value is swallowed by the catch.
                if (lastCarPlateCity != null && Utils.stringIsValid(s.toString()) && !s.toString().equals(lastCarPlateCity)) {
                    lastCarPlateCity = s.toString();
                    try {
                        String[] addrssIds = String.valueOf(inputTypeHelper.getCommonInputItem("车牌所属地").getValue(CWAddAssessFormActivity.this).getResult()).split(",");
                        if (addrssIds != null && addrssIds.length > 1)
                            getCheckXGCS(addrssIds[1]);
                    } catch (Exception ex) {
                    }
                }
            }
        });

        inputTypeHelper.getCommonInputItem("车辆类型").getCtrlView().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Both vehicle type and use type feed the scrapping date rule, so either change
                // recomputes it.
                updateCarBaoFeiDateLayout();
            }
        });

        inputTypeHelper.getCommonInputItem("使用性质").getCtrlView().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateCarBaoFeiDateLayout();
            }
        });
    }

    private void initDefault() {
        // No loaded data needs protecting in add mode, so scrapping dates may be computed as soon
        // as the user enters values.
        isEditInitFinish = true;

        rbOldCar.setChecked(true);
        setNewOldCarLayout(false);

        // Fills defaults: clue source "到店", the user's region and store, the user and position,
        // and today's evaluation date.
        defaultValueHelper.setCluesSource(inputTypeHelper.getCommonInputItem("线索来源"), "到店");
        defaultValueHelper.setNewRegionSub(inputTypeHelper.getCommonInputItem("大区专卖店"));
        defaultValueHelper.setUser(inputTypeHelper.getCommonInputItem("线索提供人"));
        defaultValueHelper.setUserCompanyPositionName(inputTypeHelper.getCommonInputItem("岗位"));
        defaultValueHelper.setCurrentDate(inputTypeHelper.getCommonInputItem("评估时间"));

        // Empty baselines arm the plate and plate-city watchers. From here each distinct non-empty
        // entry starts a lookup.
        lastCarPlateCity = "";
        lastInputLicensePlate = "";

        Utils.scrollTop(sv);
    }

    /**
     * 加载数据
     *
     * @param onlyUpdateStatus 是否仅只更新状态
     */
    private void loadData(final boolean onlyUpdateStatus) {
        progressDialog.show();
        // Fetches the record by taskId. onFinish dismisses the dialog after either outcome.
        service.getMobileBaseV2ByTaskId(new TaskIdRequest(this.taskId), new BussinessCallBack<AssessWorkData>() {
            @Override
            public void onBussinessException(int errorCode, String errorMessage) {
                Utils.alert(CWAddAssessFormActivity.this, errorMessage);
            }

            @Override
            public void onSuccess(ResponseInfo<AssessWorkData> responseInfo) {
                assessWorkData = responseInfo.result;

                if (assessWorkData != null) {
                    // Remembers the stored driving licence image, so a photo result that brings
                    // back the same URL does not start a new recognition.
                    imgVinUrl = assessWorkData.getOriginalCertificate();
                    // The whole record is stored as JSON under the photo key. Later readers parse
                    // it as CWAssessFormRequest, so the photo fields must keep the same property
                    // names (pic1, otherImages, and so on) in both classes.
                    String carBeanStr = JSON.toJSONString(assessWorkData);
                    SharedPreferencesUtils.putValue(CWAddAssessFormActivity.this, ASSESS_WORK_FORM_PTOTO, carBeanStr);
                    picNumber(assessWorkData);
                    // Rebuilds the id array in the order brand, series, model, catalog.
                    carIds = new String[]{Utils.toString(assessWorkData.getBrandID()), Utils.toString(assessWorkData.getSeriesID()), Utils.toString(assessWorkData.getModelID()), Utils.toString(assessWorkData.getCatalogID())};
                    taskId = assessWorkData.getTaskID();
                    updateViewByData(assessWorkData, onlyUpdateStatus);
                    // A status-only refresh keeps the current scroll position; a full load scrolls
                    // to the top.
                    if (!onlyUpdateStatus)
                        Utils.scrollTop(sv);
                } else {
                    // With no record there is nothing to edit, so the screen closes once the alert
                    // is dismissed.
                    Utils.alert(CWAddAssessFormActivity.this, "没有加载到评估工单信息", new Utils.AlertCallback() {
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

    /**
     * 初始化视图
     */
    private void initView() {
        // The three photo blocks reuse the same child ids, so each label and image is looked up
        // inside its own container.
        layoutFirstImg = (LinearLayout) findViewById(R.id.layoutFirstImg);
        layoutSecondImg = (LinearLayout) findViewById(R.id.layoutSecondImg);
        layoutThirdImg = (LinearLayout) findViewById(R.id.layoutThirdImg);
        tvCarPhoto = (TextView) layoutFirstImg.findViewById(R.id.tvImageName);
        ivFirstImg = (SimpleDraweeView) layoutFirstImg.findViewById(R.id.ivImage);
        tvVehicleLicensePhoto = (TextView) layoutSecondImg.findViewById(R.id.tvImageName);
        ivSecondImg = (SimpleDraweeView) layoutSecondImg.findViewById(R.id.ivImage);
        tvOtherPhoto = (TextView) layoutThirdImg.findViewById(R.id.tvImageName);
        ivThirdImg = (SimpleDraweeView) layoutThirdImg.findViewById(R.id.ivImage);
    }

    /**
     * 显示图片，并设置图片名称
     */
    private void initImage() {
        // Marks the car photo label as required with a red star, matching the photo check in
        // checkRequest.
        if (carOrTaskTopThreeCarPicIsRequired) {
            ((TextView) layoutFirstImg.findViewById(R.id.tvName)).setText(Html.fromHtml("车辆图片<font color='#d32f2f'>*</font>"));
        } else {
            ((TextView) layoutFirstImg.findViewById(R.id.tvName)).setText(Html.fromHtml("车辆图片"));
        }

        // Each thumbnail starts at a zero count with the add placeholder. It opens the photo
        // screen with defaultType 0, 1 or 2, and the PHOTO_MANAGEMENT result recounts all three
        // groups.
        tvCarPhoto.setText("(0张)");
        ivFirstImg.setImageResource(R.mipmap.bg_default_add);
        ivFirstImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CWAddAssessFormActivity.this, CWPhotoManagementActivity.class).putExtra("defaultType", 0)
                        .putExtra("taskId", Utils.toString(taskId)).putExtra("CarOrTaskTopThreeCarPicIsRequired", carOrTaskTopThreeCarPicIsRequired).putExtra("parentActivityType", ASSESS_WORK_FORM_PTOTO);
                startActivityForResult(intent, ActivityCallbackCode.PHOTO_MANAGEMENT);
            }
        });

        ((TextView) layoutSecondImg.findViewById(R.id.tvName)).setText("行驶证图片");
        tvVehicleLicensePhoto.setText("(0张)");
        ivSecondImg.setImageResource(R.mipmap.bg_default_add);
        ivSecondImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CWAddAssessFormActivity.this, CWPhotoManagementActivity.class).putExtra("defaultType", 1)
                        .putExtra("taskId", Utils.toString(taskId)).putExtra("CarOrTaskTopThreeCarPicIsRequired", carOrTaskTopThreeCarPicIsRequired).putExtra("parentActivityType", ASSESS_WORK_FORM_PTOTO);
                startActivityForResult(intent, ActivityCallbackCode.PHOTO_MANAGEMENT);
            }
        });

        ((TextView) layoutThirdImg.findViewById(R.id.tvName)).setText("其他图片");
        tvOtherPhoto.setText("(0张)");
        ivThirdImg.setImageResource(R.mipmap.bg_default_add);
        ivThirdImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CWAddAssessFormActivity.this, CWPhotoManagementActivity.class).putExtra("defaultType", 2)
                        .putExtra("taskId", Utils.toString(taskId)).putExtra("CarOrTaskTopThreeCarPicIsRequired", carOrTaskTopThreeCarPicIsRequired).putExtra("parentActivityType", ASSESS_WORK_FORM_PTOTO);
                startActivityForResult(intent, ActivityCallbackCode.PHOTO_MANAGEMENT);
            }
        });

        // Sizing waits for the first layout pass, when the container width is known.
        autoThreeImgs();
    }

    /**
     * 根据数据设置界面
     */
    private void updateViewByData(AssessWorkData assessWorkData, boolean onlyUpdateStatus) {
        if (request == null)
            request = new CWAssessFormRequest();

        //base data->assessWorkData
        if (assessWorkData != null && !onlyUpdateStatus) {

            // setValue fills the simple rows straight from the record. The blocks below handle
            // rows that need both display text and a tag.
            inputTypeHelper.setValue(assessWorkData);

            // carTypeFirst 1 means a new car; any other value selects used car.
            boolean isNewCar = assessWorkData.getCarTypeFirst() == 1;
            if (isNewCar)
                rbNewCar.setChecked(true);
            else
                rbOldCar.setChecked(true);
            setNewOldCarLayout(isNewCar);

            String provinceId = assessWorkData.getProvinceID(), provinceName = assessWorkData.getProvince_Name(), areaId = assessWorkData.getAreaID(), areaName = assessWorkData.getArea_Name();
            // All four parts must pass stringIsFormat. The text "province\tarea" is shown, and the
            // tag "provinceId,areaId" is what the plate-city watcher and checkRequest split on
            // ",".
            if (Utils.stringIsFormat(provinceId) && Utils.stringIsFormat(provinceName) && Utils.stringIsFormat(areaId) && Utils.stringIsFormat(areaName)) {
                commonItem = inputTypeHelper.getCommonInputItem("车牌所属地");
                commonItem.setText(Utils.toString(provinceName) + "\t" + Utils.toString(areaName));
                commonItem.setInitTag(Utils.toString(provinceId) + "," + Utils.toString(areaId));
                commonItem.initTextAndTag(this);
            }

            // The clue source tag is a DataType holding the income key as parent and the source
            // key and name. checkRequest casts the row's value back to DataType and submits its
            // data key.
            if (Utils.paramsAllIsValid(assessWorkData.getIncom(), assessWorkData.getIncomName(), assessWorkData.getSource(), assessWorkData.getSource_Name())) {
                DataType incomeType = new DataType();
                incomeType.setParentKey(assessWorkData.getIncom());
                incomeType.setDataKey(assessWorkData.getSource());
                incomeType.setDataValue(assessWorkData.getSource_Name());

                commonItem = inputTypeHelper.getCommonInputItem("线索来源");
                commonItem.setInitTag(incomeType);
                commonItem.setText(assessWorkData.getIncomName() + "\t" + Utils.toString(assessWorkData.getSource_Name()));
                commonItem.initTextAndTag(this);
            }

            // Tag "regional,store" is split by checkRequest. Missing parts are sent as "".
            commonItem = inputTypeHelper.getCommonInputItem("大区专卖店");
            commonItem.setInitTag(Utils.toString(assessWorkData.getRegional()) + "," + Utils.toString(assessWorkData.getStore()));
            commonItem.setText(Utils.toString(assessWorkData.getRegional_Name()) + "\t" + Utils.toString(assessWorkData.getStore_Name()));
            commonItem.initTextAndTag(this);

            // The configuration row counts as completed when the record's CFG status is 1 or when
            // it already contains configuration items.
            commonItem = inputTypeHelper.getCommonInputItem("车辆配置");
            commonItem.getCtrlView().setText(Utils.formatHtmlContent(assessWorkData.getCarCFGInfoStatus() == 1));

            if (Utils.listIsValid(assessWorkData.getCarConfigItemList())) {
                inputTypeHelper.getCommonInputItem("车辆配置").getCtrlView().setText(Utils.formatHtmlContent(true));
            }

            // Copies the procedures fields into informationData. proceduresInformationData then
            // copies them into request and updates the summary text.
            informationData.setExpiredNJ(Utils.isNull(assessWorkData.getExpiredNJ()));
            informationData.setExpiredBX(Utils.isNull(assessWorkData.getExpiredBX()));
            informationData.setInsurance(Utils.isNull(assessWorkData.getInsurance()));

            if (assessWorkData.getCarTax() != null)
                informationData.setCarTax(assessWorkData.getCarTax());

            informationData.setCertificateStatus(assessWorkData.getCertificateStatus());
            informationData.setFldCertificateRecord(Utils.isNull(assessWorkData.getFldCertificateRecord()));

            if (assessWorkData.getFldCertificateNum() != null)
                informationData.setFldCertificateNum(assessWorkData.getFldCertificateNum());

            proceduresInformationData(informationData);

            // Other attributes are copied only when their ids are non-null, so defaults in
            // cwAssessOtherData survive for missing values.
            if (assessWorkData.getChairColorId() != null) {
                cwAssessOtherData.setChairColorId(assessWorkData.getChairColorId());
                cwAssessOtherData.setChairColor_Name(Utils.isNull(assessWorkData.getChairColor_Name()));
            }

            if (assessWorkData.getFldSCGJ() != null) {
                cwAssessOtherData.setFldSCGJ(assessWorkData.getFldSCGJ());
                cwAssessOtherData.setFldSCGJName(Utils.isNull(assessWorkData.getFldSCGJName()));
            }

            if (assessWorkData.getFldCLSMS() != null) {
                cwAssessOtherData.setFldCLSMS(assessWorkData.getFldCLSMS());
                cwAssessOtherData.setFldCLSMSName(Utils.isNull(assessWorkData.getFldCLSMSName()));
            }

            if (assessWorkData.getFldCLSC() != null) {
                cwAssessOtherData.setFldCLSC(assessWorkData.getFldCLSC());
                cwAssessOtherData.setFldCLSCName(Utils.isNull(assessWorkData.getFldCLSCName()));
            }

            if (assessWorkData.getFldYCYSCount() != null) {
                cwAssessOtherData.setFldYCYSCount(assessWorkData.getFldYCYSCount());
            }
            assessOtherData(cwAssessOtherData);

            // Forecast values are copied as they are, nulls included. forecastInformationCount
            // counts only the non-null ones.
            forecastInformationData.setYjqtfy(assessWorkData.getYjqtfy());
            forecastInformationData.setYjxsjg(assessWorkData.getYjxsjg());
            forecastInformationData.setYjzbfy(assessWorkData.getYjzbfy());
            forecastInformationData.setYjqtfyRemark(assessWorkData.getYjqtfyRemark());

            forecastInformationCount(forecastInformationData);

            // otherType 1 keeps only the entered names, with ids 0. Any other value restores
            // brand, series and model ids from the record. checkRequest applies the same rule when
            // it writes ids back.
            vinParseHelper.otherType = assessWorkData.getOther();
            if (vinParseHelper.otherType == 1) {
                vinParseHelper.carBrand = new CarBrand(0, assessWorkData.getBrandName2());
                vinParseHelper.carSeries = new CarSeries(0, assessWorkData.getSeriesName2(), Utils.toString(assessWorkData.getCatalogID()));
                vinParseHelper.carModel = new CarModel(0, assessWorkData.getModelName2(), assessWorkData.getFld_ND());
            } else {
                vinParseHelper.carBrand = new CarBrand(assessWorkData.getBrandID(), assessWorkData.getBrandName2());
                vinParseHelper.carSeries = new CarSeries(assessWorkData.getSeriesID(), assessWorkData.getSeriesName2(), Utils.toString(assessWorkData.getCatalogID()));
                vinParseHelper.carModel = new CarModel(assessWorkData.getModelID(), assessWorkData.getModelName2(), assessWorkData.getFld_ND());
            }
            vinParseHelper.updateCarModelChecking(inputTypeHelper.getCommonInputItem("车型名称"));

            // Maps use type 1, 2, 3 to "非营运", "营运", "营转非". Any other value leaves the row as
            // setValue filled it.
            String carUserType = null;
            switch (assessWorkData.getCarUseType()) {
                case 1:
                    carUserType = "非营运";
                    break;
                case 2:
                    carUserType = "营运";
                    break;
                case 3:
                    carUserType = "营转非";
                    break;
            }
            if (Utils.stringIsValid(carUserType)) {
                commonItem = inputTypeHelper.getCommonInputItem("使用性质");
                commonItem.setInitTag(assessWorkData.getCarUseType());
                commonItem.setText(Utils.toString(carUserType));
                commonItem.initTextAndTag(this);
            }

            etRemark.setText(Utils.toString(assessWorkData.getRemark()).trim());

            // Records the model and its configuration type for the configuration screen, without
            // another server call.
            int modelId = Utils.toNumeric(assessWorkData.getModelID());
            int carModelConfigType = assessWorkData.getCarModelConfigType();
            lastModelId = modelId;
            lastCarModelConfigType = carModelConfigType;

            // Set only after every row is filled, so the scrapping date computation triggered by
            // the use type and vehicle type watchers during filling changes nothing.
            isEditInitFinish = true;
        }

        // Runs in both modes. A status of 1 marks a detection as done. For example, getOdStatus()
        // of 1 shows "外部检测" as completed.
        if (assessWorkData != null) {
            inputTypeHelper.getCommonInputItem("结构检测").getCtrlView().setText(Utils.formatHtmlContent(1 == Utils.toNumeric(assessWorkData.getFdStatus())));
            inputTypeHelper.getCommonInputItem("外部检测").getCtrlView().setText(Utils.formatHtmlContent(1 == Utils.toNumeric(assessWorkData.getOdStatus())));
            inputTypeHelper.getCommonInputItem("内部检测").getCtrlView().setText(Utils.formatHtmlContent(1 == Utils.toNumeric(assessWorkData.getIdStatus())));
            inputTypeHelper.getCommonInputItem("原地启动").getCtrlView().setText(Utils.formatHtmlContent(1 == Utils.toNumeric(assessWorkData.getLocalStart())));
            inputTypeHelper.getCommonInputItem("全车漆面检测").getCtrlView().setText(Utils.formatHtmlContent(1 == Utils.toNumeric(assessWorkData.getFaceStatus())));
            inputTypeHelper.getCommonInputItem("全车磨损检测").getCtrlView().setText(Utils.formatHtmlContent(1 == Utils.toNumeric(assessWorkData.getWearStatus())));
            inputTypeHelper.getCommonInputItem("车辆检测描述").getCtrlView().setText(Utils.formatHtmlContent(1 == Utils.toNumeric(assessWorkData.getCarDescStatus())));
        }

        // The current texts become the watchers' baselines, so only later edits count as changes.
        lastInputLicensePlate = Utils.toString(inputTypeHelper.getCommonInputItem("车牌").getCtrlView().getText().toString());
        lastCarPlateCity = Utils.toString(inputTypeHelper.getCommonInputItem("车牌所属地").getCtrlView().getText().toString());

        // Re-queries the plate's home region, which also updates the required flags and the XGCS
        // choice from the server's reply.
        updateBelongPlaceByNetwork();
    }

    /**
     * New cars hide plate, registration, use, type, scrapping, emission, owner and procedures
     * rows. For a used car with PGGDChuChangRiQiIsRequired off, the production date becomes
     * optional; a new car always requires it and the body colour.
     */
    private void setNewOldCarLayout(boolean isNewCar) {
        inputTypeHelper.getCommonInputItem("车牌").getLayoutView().setVisibility(isNewCar ? View.GONE : View.VISIBLE);
        inputTypeHelper.getCommonInputItem("车牌所属地").getLayoutView().setVisibility(isNewCar ? View.GONE : View.VISIBLE);
        inputTypeHelper.getCommonInputItem("注册日期").getLayoutView().setVisibility(isNewCar ? View.GONE : View.VISIBLE);
        inputTypeHelper.getCommonInputItem("使用性质").getLayoutView().setVisibility(isNewCar ? View.GONE : View.VISIBLE);
        inputTypeHelper.getCommonInputItem("车辆类型").getLayoutView().setVisibility(isNewCar ? View.GONE : View.VISIBLE);
        inputTypeHelper.getCommonInputItem("是否限购城市").getLayoutView().setVisibility(isNewCar ? View.GONE : View.VISIBLE);
        inputTypeHelper.getCommonInputItem("强制报废日期").getLayoutView().setVisibility(isNewCar ? View.GONE : View.VISIBLE);
        inputTypeHelper.getCommonInputItem("排放标准").getLayoutView().setVisibility(isNewCar ? View.GONE : View.VISIBLE);
        inputTypeHelper.getCommonInputItem("车主类型").getLayoutView().setVisibility(isNewCar ? View.GONE : View.VISIBLE);
        inputTypeHelper.getCommonInputItem("手续信息").getLayoutView().setVisibility(isNewCar ? View.GONE : View.VISIBLE);

        boolean isChuChangDateNecessary = isNewCar || allSetting.requiredDetermine(this, "PGGDChuChangRiQiIsRequired");
        boolean isCheShenColorNecessary = isNewCar || allSetting.requiredDetermine(this, "PGGDCheShengYanSeIsRequired");
        inputTypeHelper.getCommonInputItem("出厂日期").updateNecessary(isChuChangDateNecessary);
        inputTypeHelper.getCommonInputItem("车身颜色").updateNecessary(isCheShenColorNecessary);
    }

    /**
     * 根据VIN解析出来的结果，填充相关项，并检查车型
     */
    private void initByVinCode(VinCodeInfo vinInfo) {
        // Skipped when parsing gave nothing or otherType is 2. The model check runs in every case,
        // so the model row reflects the current selection.
        if (vinInfo != null && vinParseHelper.otherType != 2) {
            updateXCZDJ(Utils.toString(vinInfo.getGuidePrice()));
            // A missing model id is sent as 0, and the config type is still requested for it.
            getCarModelConfigType(Utils.stringIsNullOrEmpty(vinInfo.getModelID()) ? 0 : Utils.toNumeric(vinInfo.getModelID()));
        }

        vinParseHelper.updateCarModelChecking(inputTypeHelper.getCommonInputItem("车型名称"));
    }

    /**
     * 根据行驶证的URL解析行驶证
     */
    private void getDrivingLicenseInfo(final String imgUrl) {
        // Recognition runs on the original-size image URL. A non-null result overwrites plate, use
        // type, registration date, VIN and customer name where present.
        String imageUrl = ImageUtils.formatOriginalImage(this, imgUrl);
        vinParseHelper.getDrivingLicenseInfo(imageUrl, new VinParseCallBack<DrivingLicense>() {
            @Override
            public void report(ResponseInfo<DrivingLicense> callBack) {
                assessDrivingLicenseInfo = callBack.result;

                if (assessDrivingLicenseInfo != null) {
                    updatePartViewByData();
                }
            }

        });
    }

    /**
     * 获取车型配置类型
     */
    private void getCarModelConfigType(final int modelId) {
        // On success records the model id with its configuration type. Errors only show a toast,
        // and the previous values stay.
        service.getCarModelConfigType(new CarModelConfigTypeRequest(modelId), new BussinessCallBack<Integer>() {
            @Override
            public void onBussinessException(int errorCode, String errorMessage) {
                Utils.toast(CWAddAssessFormActivity.this, errorMessage);
            }

            @Override
            public void onSuccess(ResponseInfo<Integer> response) {
                if (response.result != null) {
                    int carModelConfigType = response.result;
                    lastModelId = modelId;
                    lastCarModelConfigType = carModelConfigType;
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }

    /**
     * 获取指导价格
     */
    private void getGuidePrice(final String carModelId) {
        NewCarSalePriceRequest newCarSalePriceRequest = new NewCarSalePriceRequest();
        newCarSalePriceRequest.setModelID(carModelId);
        // Errors are ignored silently. A returned price is written into the guide price row.
        service.getGuidePrice(newCarSalePriceRequest, new BussinessCallBack<Float>() {
            @Override
            public void onBussinessException(int errorCode, String errorMessage) {
            }

            @Override
            public void onSuccess(ResponseInfo<Float> responseInfo) {
                if (responseInfo.result != null) {
                    Float newCarPrice = responseInfo.result;
                    if (newCarPrice != null || newCarPrice > 0) {
                        updateXCZDJ(Utils.toString(newCarPrice));
                    }
                }
            }
        });
    }

    /**
     * 根据车牌所属地查询是否限购城市
     */
    private void getCheckXGCS(final String cityCode) {
        // An empty city code sends no request. A result only updates the "是否限购城市" choice and
        // leaves the plate city text alone.
        if (!Utils.stringIsNullOrEmpty(cityCode)) {
            CheckXGCSRequest xgcsRequest = new CheckXGCSRequest();
            xgcsRequest.setCityCode(cityCode);

            service.checkXGCS(xgcsRequest, new BussinessCallBack<Integer>() {
                @Override
                public void onBussinessException(int errorCode, String errorMessage) {

                }

                @Override
                public void onSuccess(ResponseInfo<Integer> responseInfo) {
                    if (responseInfo != null && responseInfo.result != null) {
                        updateCarPlateCity(Utils.toString(responseInfo.result));
                    }
                }
            });
        }
    }

    /**
     * 根据和行驶证对应的实体类来更新界面
     */
    protected void updatePartViewByData() {
        if (assessDrivingLicenseInfo != null) {
            // Normalises the licence vehicle type by its first character: "小" becomes
            // CAR_TYPE_NEW[0], "中" or "大" becomes CAR_TYPE_NEW[1], and anything else stays. The
            // result is written back to the licence object only.
            if (assessDrivingLicenseInfo.getData().getItem().getVehicleType().startsWith("小")) {
                assessDrivingLicenseInfo.getData().getItem().setVehicleType(ValueConst.CAR_TYPE_NEW[0]);
            } else if (assessDrivingLicenseInfo.getData().getItem().getVehicleType().startsWith("中")) {
                assessDrivingLicenseInfo.getData().getItem().setVehicleType(ValueConst.CAR_TYPE_NEW[1]);
            } else if (assessDrivingLicenseInfo.getData().getItem().getVehicleType().startsWith("大")) {
                assessDrivingLicenseInfo.getData().getItem().setVehicleType(ValueConst.CAR_TYPE_NEW[1]);
            }

            if (Utils.stringIsValid(assessDrivingLicenseInfo.getData().getItem().getCardno())) {
                commonItem = inputTypeHelper.getCommonInputItem("车牌");
                commonItem.setText(Utils.toString(assessDrivingLicenseInfo.getData().getItem().getCardno()));
                commonItem.initTextAndTag(this);
            }

            // CAR_USE_TYPE and CAR_USE_TYPE_VALUES are parallel arrays: the index of the matched
            // label picks the tag. They must stay the same length and order. Text that matches no
            // label leaves the row untouched.
            int useCharacteIndex = -1;
            String useCharacte = Utils.toString(assessDrivingLicenseInfo.getData().getItem().getUseCharacte());
            for (int i = 0; i < ValueConst.CAR_USE_TYPE.length; i++) {
                if (useCharacte.equals(ValueConst.CAR_USE_TYPE[i])) {
                    useCharacteIndex = i;
                    break;
                }
            }
            if (useCharacteIndex >= 0) {
                commonItem = inputTypeHelper.getCommonInputItem("使用性质");
                commonItem.setInitTag(ValueConst.CAR_USE_TYPE_VALUES[useCharacteIndex]);
                commonItem.setText(useCharacte);
                commonItem.initTextAndTag(this);
            }

            // The registration date is reformatted by Utils.formatSeriousDateString2 before it is
            // shown.
            if (Utils.stringIsValid(assessDrivingLicenseInfo.getData().getItem().getRegisterDate())) {
                commonItem = inputTypeHelper.getCommonInputItem("注册日期");
                commonItem.setText(Utils.formatSeriousDateString2(assessDrivingLicenseInfo.getData().getItem().getRegisterDate(), false));
                commonItem.initTextAndTag(this);
            }

            if (Utils.stringIsValid(assessDrivingLicenseInfo.getData().getItem().getVin())) {
                commonItem = inputTypeHelper.getCommonInputItem("VIN*");
                commonItem.setText(Utils.toString(assessDrivingLicenseInfo.getData().getItem().getVin()));
                commonItem.initTextAndTag(this);
            }

            if (Utils.stringIsValid(assessDrivingLicenseInfo.getData().getItem().getName())) {
                commonItem = inputTypeHelper.getCommonInputItem("客户姓名");
                commonItem.setText(Utils.toString(assessDrivingLicenseInfo.getData().getItem().getName()));
                commonItem.initTextAndTag(this);
            }

            // The plate may have just changed programmatically, so its home region is looked up
            // directly rather than waiting for the watcher.
            updateBelongPlaceByNetwork();

            // Parses the VIN only when the licence VIN, passed through Utils.formatDateString, is
            // 17 characters long.
            if (Utils.formatDateString(assessDrivingLicenseInfo.getData().getItem().getVin()).length() == 17) {
                vinParseHelper.parseVinCode(inputTypeHelper.getCommonInputItem("VIN*"), new VinParseCallBack<VinCodeInfo>() {
                    @Override
                    public void report(ResponseInfo<VinCodeInfo> callBack) {
                        initByVinCode(callBack.result);
                    }
                });
            }
        }
    }

    private void updateBelongPlaceByNetwork() {
        final String plateNumber = inputTypeHelper.getCommonInputItem("车牌").getCtrlView().getText().toString().trim();

        // Used cars with a non-empty plate only. The placeholder plates "无" and "未上牌" make
        // registration date, plate city and XGCS optional and clear the city without a request.
        if (rbOldCar.isChecked() && Utils.stringIsValid(plateNumber)) {
            boolean isValidPlate = !("无".equals(plateNumber) || "未上牌".equals(plateNumber));
            boolean isNecessary = false;
            if (isValidPlate) {
                // For a real plate, all three rows become required only when the
                // PGGDPlateIsRequired setting says so.
                isNecessary = allSetting.requiredDetermine(this, "PGGDPlateIsRequired");
            }
            inputTypeHelper.getCommonInputItem("注册日期").updateNecessary(isNecessary);
            inputTypeHelper.getCommonInputItem("车牌所属地").updateNecessary(isNecessary);
            inputTypeHelper.getCommonInputItem("是否限购城市").updateNecessary(isNecessary);

            if (!isValidPlate) {
                updateCarPlateCity(null, null, null);
            } else {
                // A failed lookup changes nothing; a null result clears the city and the XGCS
                // choice.
                service.getPlageBelongPlace(new PlateBelongPlaceRequest(plateNumber), new BussinessCallBack<PlateBelongPlace>() {
                    @Override
                    public void onBussinessException(int errorCode, String errorMessage) {
                    }

                    @Override
                    public void onSuccess(ResponseInfo<PlateBelongPlace> responseInfo) {

                        PlateBelongPlace plateBelongPlace = responseInfo.result;
                        if (plateBelongPlace != null) {

                            String provinceId = plateBelongPlace.getProvinceCode(), provinceName = plateBelongPlace.getProvinceName(),
                                    areaId = plateBelongPlace.getCityCode(), areaName = plateBelongPlace.getCityName();

                            String plateBelongPlaceText = null, plateBelongPlaceTag = null;
                            // If any part fails stringIsFormat, text and tag stay null and the
                            // city is cleared, but the server's XGCS flag is still applied.
                            if (Utils.stringIsFormat(provinceId) && Utils.stringIsFormat(provinceName) && Utils.stringIsFormat(areaId) && Utils.stringIsFormat(areaName)) {
                                plateBelongPlaceText = Utils.toString(provinceName) + "\t" + Utils.toString(areaName);
                                plateBelongPlaceTag = Utils.toString(provinceId) + "," + Utils.toString(areaId);
                            }

                            updateCarPlateCity(plateBelongPlaceText, plateBelongPlaceTag, plateBelongPlace.getIsxgcs());
                        } else {
                            updateCarPlateCity(null, null, null);
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }
                });
            }
        }
    }

    /**
     * Sets display text, initial tag and the control's own view tag together, so every reader of
     * the row sees the same "provinceId,areaId" value (or null). Then the XGCS choice is updated.
     */
    private void updateCarPlateCity(String plateBelongPlaceText, String plateBelongPlaceTag, String isXGCS) {
        commonItem = inputTypeHelper.getCommonInputItem("车牌所属地");
        commonItem.setText(plateBelongPlaceText);
        commonItem.setInitTag(plateBelongPlaceTag);
        commonItem.getCtrlView().setTag(plateBelongPlaceTag);
        commonItem.initTextAndTag(this);

        updateCarPlateCity(isXGCS);
    }

    private void updateCarPlateCity(String isXGCS) {
        // Selects the XGCS data type choice matching isXGCS. A null value is passed through when
        // the plate city is cleared.
        defaultValueHelper.setDataType(inputTypeHelper.getCommonInputItem("是否限购城市"), DataType.DataTypeCategory.XGCS, 1, isXGCS);
    }

    private void updateXCZDJ(String price) {
        inputTypeHelper.getCommonInputItem("新车指导价（元）").getCtrlView().setText(Utils.toString(price));
    }

    /**
     * Recomputes the scrapping date row. The row is shown on every call. It is required (per
     * PGGDBaoFeiRiQiIsRequired) when the use type is "营运" or the vehicle type is "大型", and
     * optional otherwise.
     */
    private void updateCarBaoFeiDateLayout() {
        String useType = inputTypeHelper.getCommonInputItem("使用性质").getCtrlView().getText().toString().trim();
        String carType = inputTypeHelper.getCommonInputItem("车辆类型").getCtrlView().getText().toString().trim();
        final boolean visible = true;

        boolean isNecessary = useType.equals("营运") ? pggdBaoFeiRiQiIsRequired : (carType.equals("大型") ? pggdBaoFeiRiQiIsRequired : false);

        inputTypeHelper.getCommonInputItem("强制报废日期").getLayoutView().setVisibility(visible ? View.VISIBLE : View.GONE);
        inputTypeHelper.getCommonInputItem("强制报废日期").updateNecessary(isNecessary);

        // Slashes become dashes before parsing. DateFormat.parse ignores trailing text, so
        // "2015/06/12" reads as June 2015 under the "yyyy-MM" pattern.
        String strPlateFirstDate = inputTypeHelper.getCommonInputItem("注册日期").getCtrlView().getText().toString().trim().replace("/", "-");

        if (isEditInitFinish && Utils.stringIsValid(strPlateFirstDate)) {
            Date plateFirstDate;
            String strBaoFeiDate = null;
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM");
            try {
                plateFirstDate = dateFormat.parse(strPlateFirstDate);
                Calendar c = Calendar.getInstance(Locale.CHINA);
                c.setTime(plateFirstDate);
                // Years added by type and use: 大型+营运 10, 小型+营运 8, 大型+非营运 20, 小型+营转非 8, 大型+营转非 10.
                // Registration 2015-06 for 小型+营运 gives 2023-06. Other pairs, such as 小型+非营运, leave
                // the field unchanged.
                if (carType.equals("大型") && useType.equals("营运")) {
                    c.add(Calendar.YEAR, 10);
                    strBaoFeiDate = dateFormat.format(c.getTime());
                } else if (carType.equals("小型") && useType.equals("营运")) {
                    c.add(Calendar.YEAR, 8);
                    strBaoFeiDate = dateFormat.format(c.getTime());
                } else if (carType.equals("大型") && useType.equals("非营运")) {
                    c.add(Calendar.YEAR, 20);
                    strBaoFeiDate = dateFormat.format(c.getTime());
                } else if (carType.equals("小型") && useType.equals("营转非")) {
                    c.add(Calendar.YEAR, 8);
                    strBaoFeiDate = dateFormat.format(c.getTime());
                } else if (carType.equals("大型") && useType.equals("营转非")) {
                    c.add(Calendar.YEAR, 10);
                    strBaoFeiDate = dateFormat.format(c.getTime());
                }
            } catch (ParseException e) {
                // An unparsable registration date leaves strBaoFeiDate null, so the field keeps
                // its value.
                e.printStackTrace();
            }

            if (strBaoFeiDate != null)
                inputTypeHelper.getCommonInputItem("强制报废日期").getCtrlView().setText(Utils.toString(strBaoFeiDate));
        }
    }

    /**
     * Recounts the three photo groups from the photo JSON after the photo screen returns. With
     * pic1 and pic2 set and picVariable "a|b", the car count is 2 + 2 = 4. Empty segments between
     * "|" are not counted.
     */
    private void statisticsNumber(CWAssessFormRequest newFormRequest) {

        int carPhotoNumber = 0;

        if (newFormRequest != null) {
            if (Utils.stringIsValid(newFormRequest.getPic1())) {
                carPhotoNumber++;
            }
            if (Utils.stringIsValid(newFormRequest.getPic2())) {
                carPhotoNumber++;
            }
            if (Utils.stringIsValid(newFormRequest.getPic3())) {
                carPhotoNumber++;
            }
            if (Utils.stringIsValid(newFormRequest.getPicVariable())) {
                String[] carPhotoNumbers = newFormRequest.getPicVariable().split("\\|");
                if (carPhotoNumbers != null) {
                    for (int i = 0; i < carPhotoNumbers.length; i++) {
                        if (Utils.stringIsValid(carPhotoNumbers[i])) {
                            carPhotoNumber++;
                        }
                    }
                }
            }
        }

        // The first car thumbnail is set from pic1 even when it is empty or the request is null,
        // in which case only the image path prefix is passed.
        FrescoUtils.setImg(CWAddAssessFormActivity.this, ivFirstImg, getString(R.string.image_mobile_path) + Utils.toString(newFormRequest != null ? newFormRequest.getPic1() : null));
        tvCarPhoto.setText("(" + carPhotoNumber + ")张数");

        // Licence photos count the original and duplicate certificates plus each non-empty "|"
        // segment of the duplicate back certificate.
        int vehicleLicensePhotoNumber = 0;

        if (newFormRequest != null) {
            if (Utils.stringIsValid(newFormRequest.getOriginalCertificate())) {
                vehicleLicensePhotoNumber++;
            }
            if (Utils.stringIsValid(newFormRequest.getDuplicateCertificate())) {
                vehicleLicensePhotoNumber++;
            }
            if (Utils.stringIsValid(newFormRequest.getDuplicateBackCertificate())) {
                String[] carPhotoNumbers = newFormRequest.getDuplicateBackCertificate().split("\\|");
                if (carPhotoNumbers != null) {
                    for (int i = 0; i < carPhotoNumbers.length; i++) {
                        if (Utils.stringIsValid(carPhotoNumbers[i])) {
                            vehicleLicensePhotoNumber++;
                        }
                    }
                }
            }
        }

        FrescoUtils.setImg(CWAddAssessFormActivity.this, ivSecondImg, getString(R.string.image_mobile_path) + Utils.toString(newFormRequest != null ? newFormRequest.getOriginalCertificate() : null));
        tvVehicleLicensePhoto.setText("(" + vehicleLicensePhotoNumber + ")张数");

        // The first non-empty "other" segment becomes the third thumbnail, and every non-empty
        // segment adds to the count.
        int otherPhotoNumber = 0;
        String otherPicUrl = null;
        if (newFormRequest != null && Utils.stringIsValid(newFormRequest.getOtherImages())) {
            String[] carPhotoNumbers = newFormRequest.getOtherImages().split("\\|");
            if (carPhotoNumbers != null) {
                for (int i = 0; i < carPhotoNumbers.length; i++) {
                    if (Utils.stringIsValid(carPhotoNumbers[i])) {
                        if (Utils.stringIsNullOrEmpty(otherPicUrl))
                            otherPicUrl = Utils.toString(carPhotoNumbers[i]);
                        otherPhotoNumber++;
                    }
                }
            }
        }

        FrescoUtils.setImg(CWAddAssessFormActivity.this, ivThirdImg, getString(R.string.image_mobile_path) + Utils.toString(otherPicUrl));
        tvOtherPhoto.setText("(" + otherPhotoNumber + ")张数");
    }

    /**
     * Same counting rules as statisticsNumber, applied to the loaded record. Here a thumbnail is
     * replaced only when its URL exists, so missing groups keep the add placeholder.
     */
    private void picNumber(AssessWorkData assessWorkData) {

        int carPhotoNumber = 0;

        if (assessWorkData != null) {
            if (Utils.stringIsValid(assessWorkData.getPic1())) {
                carPhotoNumber++;
                FrescoUtils.setImg(CWAddAssessFormActivity.this, ivFirstImg, getString(R.string.image_mobile_path) + Utils.toString(assessWorkData.getPic1()));
            }
            if (Utils.stringIsValid(assessWorkData.getPic2())) {
                carPhotoNumber++;
            }
            if (Utils.stringIsValid(assessWorkData.getPic3())) {
                carPhotoNumber++;
            }
            if (Utils.stringIsValid(assessWorkData.getPicVariable())) {
                String[] carPhotoNumbers = assessWorkData.getPicVariable().split("\\|");
                if (carPhotoNumbers != null) {
                    for (int i = 0; i < carPhotoNumbers.length; i++) {
                        if (Utils.stringIsValid(carPhotoNumbers[i])) {
                            carPhotoNumber++;
                        }
                    }
                }
            }
        }
        tvCarPhoto.setText("(" + carPhotoNumber + ")张数");

        int vehicleLicensePhotoNumber = 0;

        if (assessWorkData != null) {
            if (Utils.stringIsValid(assessWorkData.getOriginalCertificate())) {
                vehicleLicensePhotoNumber++;
                FrescoUtils.setImg(CWAddAssessFormActivity.this, ivSecondImg, getString(R.string.image_mobile_path) + Utils.toString(assessWorkData.getOriginalCertificate()));
            }
            if (Utils.stringIsValid(assessWorkData.getDuplicateCertificate())) {
                vehicleLicensePhotoNumber++;
            }
            if (Utils.stringIsValid(assessWorkData.getDuplicateBackCertificate())) {
                String[] carPhotoNumbers = assessWorkData.getDuplicateBackCertificate().split("\\|");
                if (carPhotoNumbers != null) {
                    for (int i = 0; i < carPhotoNumbers.length; i++) {
                        if (Utils.stringIsValid(carPhotoNumbers[i])) {
                            vehicleLicensePhotoNumber++;
                        }
                    }
                }
            }
        }
        tvVehicleLicensePhoto.setText("(" + vehicleLicensePhotoNumber + ")张数");

        int otherPhotoNumber = 0;
        boolean isShow = true;

        if (assessWorkData != null) {
            if (Utils.stringIsValid(assessWorkData.getOtherImages())) {
                String[] carPhotoNumbers = assessWorkData.getOtherImages().split("\\|");
                if (carPhotoNumbers != null) {
                    for (int i = 0; i < carPhotoNumbers.length; i++) {
                        if (Utils.stringIsValid(carPhotoNumbers[i])) {
                            if (isShow) {
                                FrescoUtils.setImg(CWAddAssessFormActivity.this, ivThirdImg, getString(R.string.image_mobile_path) + Utils.toString(carPhotoNumbers[i]));
                                isShow = false;
                            }
                            otherPhotoNumber++;
                        }
                    }
                }
            }
        }
        tvOtherPhoto.setText("(" + otherPhotoNumber + ")张数");
    }

    /**
     * Copies each non-null attribute into request and counts it. The "其他" row shows completed only
     * when all five are present; for example, four present leaves it not completed.
     */
    private void assessOtherData(CWAssessOtherData data) {

        int number = 0;
        if (data != null) {
            if (request == null)
                request = new CWAssessFormRequest();

            if (data.getChairColorId() != null) {
                number = number + 1;
                request.setChairColorId(data.getChairColorId());
            }
            if (data.getFldSCGJ() != null) {
                number = number + 1;
                request.setFldSCGJ(data.getFldSCGJ());
            }
            if (data.getFldCLSMS() != null) {
                number = number + 1;
                request.setFldCLSMS(data.getFldCLSMS());
            }
            if (data.getFldCLSC() != null) {
                number = number + 1;
                request.setFldCLSC(data.getFldCLSC());
            }

            if (data.getFldYCYSCount() != null) {
                number = number + 1;
                request.setFldYCYSCount(data.getFldYCYSCount());
            }

            boolean isRequired = number >= 5;
            inputTypeHelper.getCommonInputItem("其他").getCtrlView().setText(Utils.formatHtmlContent(isRequired));
        }
    }

    /**
     * Copies each present procedures value into request. Seven values can be counted, and six or
     * more mark the row completed, so all but the certificate number still count as completed.
     */
    private void proceduresInformationData(CWProceduresInformationData data) {

        int number = 0;
        if (data != null) {
            if (request == null)
                request = new CWAssessFormRequest();

            if (Utils.stringIsValid(data.getExpiredNJ())) {
                number = number + 1;
                request.setExpiredNJ(data.getExpiredNJ());
            }
            if (Utils.stringIsValid(data.getExpiredBX())) {
                number = number + 1;
                request.setExpiredBX(data.getExpiredBX());
            }
            if (Utils.stringIsValid(data.getInsurance())) {
                number = number + 1;
                request.setInsurance(data.getInsurance());
            }
            if (data.getCarTax() != null) {
                number = number + 1;
                request.setCarTax(data.getCarTax());
            }
            if (data.getCertificateStatus() != null) {
                number = number + 1;
                request.setCertificateStatus(data.getCertificateStatus());
            }
            if (Utils.stringIsValid(data.getFldCertificateRecord())) {
                number = number + 1;
                request.setFldCertificateRecord(data.getFldCertificateRecord());
            }

            if (data.getFldCertificateNum() != null) {
                number = number + 1;
                request.setFldCertificateNum(data.getFldCertificateNum());
            }

            boolean isRequired = number >= 6;
            inputTypeHelper.getCommonInputItem("手续信息").getCtrlView().setText(Utils.formatHtmlContent(isRequired));
        }
    }

    /**
     * Counts four forecast values and copies the present ones into request. Four shows "已完成";
     * three shows a red 3 followed by "/4".
     */
    private void forecastInformationCount(ForecastInformationData data) {
        int number = 0;
        if (data != null) {

            if (request == null)
                request = new CWAssessFormRequest();

            if (data.getYjzbfy() != null) {
                number = number + 1;
                request.setYjzbfy(data.getYjzbfy());
            }
            if (data.getYjqtfy() != null) {
                number = number + 1;
                request.setYjqtfy(data.getYjqtfy());
            }
            if (data.getYjxsjg() != null) {
                number = number + 1;
                request.setYjxsjg(data.getYjxsjg());
            }
            if (Utils.stringIsValid(data.getYjqtfyRemark())) {
                number = number + 1;
                request.setYjqtfyRemark(data.getYjqtfyRemark());
            }

            String s = (number == 4) ? "已完成" : ("<font color='#d32f2f'>" + number + "</font>/4");
            inputTypeHelper.getCommonInputItem("预估信息").getCtrlView().setText(Html.fromHtml(s));
        }

    }

    /**
     * 提交前检查参数
     */
    private void checkRequest() {
        // getInputResult returns either a String with the first validation message, or the filled
        // request. A null result ends the check without feedback.
        Object object = inputTypeHelper.getInputResult(request);

        if (object != null) {
            if (object instanceof String) {
                String msg = object.toString();
                Utils.toast(this, msg);
            } else {
                request = (CWAssessFormRequest) object;

                // carTypeFirst comes from the checked button's tag, which the CLLX lookup in
                // initLayout set to "0" or "1".
                if (rbOldCar.isChecked()) {
                    request.setCarTypeFirst(Integer.parseInt(Utils.toString(rbOldCar.getTag())));
                } else {
                    request.setCarTypeFirst(Integer.parseInt(Utils.toString(rbNewCar.getTag())));
                }

                // The clue source value must be a DataType. A missing value or any other type is
                // caught, the user is asked to choose again, and submission stops.
                try {
                    DataType incomeType = (DataType) inputTypeHelper.getCommonInputItem("线索来源").getValue(this).getResult();
                    request.setSource(incomeType.getDataKey());
                } catch (Exception ex) {
                    ex.printStackTrace();
                    Utils.toast(this, "亲，请重新选择线索来源！");
                    return;
                }

                // Photos are required while carOrTaskTopThreeCarPicIsRequired is true, both when
                // the stored JSON is empty and when it parses to null. Otherwise the photo fields
                // are copied from it into request.
                String photoStr = SharedPreferencesUtils.getValue(this, ASSESS_WORK_FORM_PTOTO);
                if (Utils.stringIsNullOrEmpty(photoStr) && carOrTaskTopThreeCarPicIsRequired) {
                    Utils.toast(this, "请上传车辆图片！");
                } else {
                    CWAssessFormRequest photo = JSON.parseObject(photoStr, CWAssessFormRequest.class);
                    if (photo == null && carOrTaskTopThreeCarPicIsRequired) {
                        Utils.toast(this, "请上传车辆图片！");
                    } else {

                        if (photo != null) {
                            request.setOriginalCertificate(photo.getOriginalCertificate());
                            request.setDuplicateCertificate(photo.getDuplicateCertificate());
                            request.setDuplicateBackCertificate(photo.getDuplicateBackCertificate());
                            request.setOtherImages(photo.getOtherImages());
                            request.setPic1(photo.getPic1());
                            request.setPic2(photo.getPic2());
                            request.setPic3(photo.getPic3());
                            request.setPicVariable(photo.getPicVariable());
                        }

                        try {
                            // Splits "regional,store". A failure to read the value leaves the
                            // request's region and store as they were.
                            String[] regionalIds = inputTypeHelper.getCommonInputItem("大区专卖店").getValue(this).getResult().toString().split(",");
                            request.setRegional(regionalIds != null && regionalIds.length > 0 ? regionalIds[0] : "");
                            request.setStore(regionalIds != null && regionalIds.length > 1 ? regionalIds[1] : "");
                        } catch (Exception ex) {

                        }

                        try {
                            // Province and area ids are written only when the tag has both parts.
                            String[] addressIdArr = String.valueOf(inputTypeHelper.getCommonInputItem("车牌所属地").getValue(this).getResult()).split(",");
                            if (addressIdArr != null && addressIdArr.length > 1) {
                                request.setProvinceID(addressIdArr[0]);
                                request.setAreaID(addressIdArr[1]);
                            }
                        } catch (Exception ex) {
                        }

                        request.setRemark(etRemark.getText().toString().trim());

                        // The VIN is checked for emptiness whatever PGGDVinIsRequired says.
                        if (TextUtils.isEmpty(inputTypeHelper.getCommonInputItem("VIN*").getCtrlView().getText().toString())) {
                            Utils.toast(this, "亲，VIN码不能为空");
                            return;
                        }

                        // For used cars with both dates, each is reduced to a yyyyMM number.
                        // Registration "2018/05/20" gives 201805 and production "2018-07" gives
                        // 201807; production being later rejects the submission.
                        if (request.getCarTypeFirst() == 0) {
                            if (Utils.stringIsValid(request.getPlateFirstDate()) && Utils.stringIsValid(request.getProdDate())) {
                                String plateFirstDate = request.getPlateFirstDate().replace("/", "-");
                                String prodDate = request.getProdDate().replace("/", "-");
                                String[] plateFirstDateArr = plateFirstDate.split("-");
                                String[] prodDateArr = prodDate.split("-");

                                if (plateFirstDateArr.length < 2) {
                                    Utils.toast(this, plateFirstDateArr.length < 2 ? "注册日期无效" : "");
                                    return;
                                } else {
                                    if (plateFirstDateArr.length > 2) {
                                        plateFirstDate = plateFirstDateArr[0] + plateFirstDateArr[1];
                                    }

                                    if (prodDateArr.length > 2) {
                                        prodDate = prodDateArr[0] + prodDateArr[1];
                                    }

                                    int intPlateFirstDate = Integer.parseInt(plateFirstDate.replace("-", ""));
                                    int intProdDate = Integer.parseInt(prodDate.replace("-", ""));

                                    if (intProdDate > intPlateFirstDate) {
                                        Utils.toast(this, "亲，出厂日期 不能大于 注册日期！");
                                        return;
                                    }
                                }
                            } else {
                                // When only one date is present, a missing registration or
                                // production date blocks submission only if its row is marked
                                // necessary.
                                if (inputTypeHelper.getCommonInputItem("注册日期").getNecessary() && Utils.stringIsNullOrEmpty(request.getPlateFirstDate())) {
                                    Utils.toast(this, "注册日期无效");
                                    return;
                                } else if (inputTypeHelper.getCommonInputItem("出厂日期").getNecessary() && Utils.stringIsNullOrEmpty(request.getProdDate())) {
                                    Utils.toast(this, "出厂日期无效");
                                    return;
                                }
                            }
                        } else {
                            // New cars always need a production date.
                            if (Utils.stringIsNullOrEmpty(request.getProdDate())) {
                                Utils.toast(this, "出厂日期无效");
                                return;
                            }
                        }

                        // The scrapping date is sent with dashes instead of slashes.
                        if (Utils.stringIsValid(request.getMandatoryScrappingDate())) {
                            request.setMandatoryScrappingDate(request.getMandatoryScrappingDate().replace("/", "-"));
                        }

                        // With PGGDCarModelsIsRequired on, submission needs a model that passed
                        // VIN or model checking and an otherType other than 2.
                        if (pggdCarModelsIsRequired && (!vinParseHelper.carInfoIsCorrect || vinParseHelper.otherType == 2)) {
                            Utils.toast(this, "请输入完整车型");
                            return;
                        }
                        request.setOther(Utils.toString(vinParseHelper.otherType));
                        // otherType 1 submits zero ids and keeps only the entered names, matching
                        // how updateViewByData restores such records.
                        if (vinParseHelper.otherType == 1) {
                            request.setBrandID(0);
                            request.setSeriesID(0);
                            request.setModelID(0);
                            request.setCatalogID(0);
                        } else {
                            request.setBrandID(vinParseHelper.carBrand.getId());
                            request.setSeriesID(vinParseHelper.carSeries.getId());
                            request.setModelID(vinParseHelper.carModel.getId());
                            request.setCatalogID(Utils.toNumeric(vinParseHelper.carSeries.getGroupId()));
                        }

                        // Names and year are read from the VIN helper's brand, series and model,
                        // so these must be set before submission reaches this point.
                        request.setBrandName2(vinParseHelper.carBrand.getName());
                        request.setFld_ND(vinParseHelper.carModel.getYear());
                        request.setSeriesName2(vinParseHelper.carSeries.getName());
                        request.setModelName2(vinParseHelper.carModel.getName());

                        // Forecast costs and selling price must all be present; the forecast
                        // remark is optional.
                        if (request.getYjzbfy() == null || request.getYjqtfy() == null || request.getYjxsjg() == null) {
                            Utils.toast(this, "预估信息缺失");
                            return;
                        }

                        // In edit mode every detection status in the last loaded record must be
                        // positive. The first missing one is reported and stops submission.
                        if (taskId > 0 && assessWorkData != null) {
                            if (Utils.toNumeric(assessWorkData.getFdStatus()) <= 0) {
                                Utils.toast(CWAddAssessFormActivity.this, "结构检测缺失");
                                return;
                            }

                            if (Utils.toNumeric(assessWorkData.getOdStatus()) <= 0) {
                                Utils.toast(CWAddAssessFormActivity.this, "外部检测缺失");
                                return;
                            }

                            if (Utils.toNumeric(assessWorkData.getIdStatus()) <= 0) {
                                Utils.toast(CWAddAssessFormActivity.this, "内部检测缺失");
                                return;
                            }

                            if (Utils.toNumeric(assessWorkData.getLocalStart()) <= 0) {
                                Utils.toast(CWAddAssessFormActivity.this, "原地启动缺失");
                                return;
                            }

                            if (Utils.toNumeric(assessWorkData.getFaceStatus()) <= 0) {
                                Utils.toast(CWAddAssessFormActivity.this, "全车漆面检测缺失");
                                return;
                            }

                            if (Utils.toNumeric(assessWorkData.getWearStatus()) <= 0) {
                                Utils.toast(CWAddAssessFormActivity.this, "全车磨损检测缺失");
                                return;
                            }

                            if (Utils.toNumeric(assessWorkData.getCarDescStatus()) <= 0) {
                                Utils.toast(CWAddAssessFormActivity.this, "车辆检测描述缺失");
                                return;
                            }
                        }

                        commitRequest(request);
                    }
                }
            }
        }
    }

    /**
     * 提交请求
     */
    private void commitRequest(CWAssessFormRequest request) {
        // Both branches attach the config items and creator. onFinish dismisses the dialog on
        // either outcome.
        progressDialog.show();

        if (taskId > 0) {
            if (carConfigItemList != null) {
                request.setCarConfigItemList(carConfigItemList);
            }
            request.setCreator(account.getUserId());
            request.setCreatorName(account.getUserName());
            request.setTaskID(taskId);

            service.updateMobileBaseV2(request, new BussinessCallBack<Integer>() {
                @Override
                public void onBussinessException(int errorCode, String errorMessage) {
                    Utils.alert(CWAddAssessFormActivity.this, errorMessage);
                }

                @Override
                public void onSuccess(ResponseInfo<Integer> responseInfo) {
                    if (responseInfo != null && responseInfo.result != null) {
                        // A reply of 1 means all required data is complete and opens the detection
                        // report page before closing. Any other value only shows the
                        // missing-information alert.
                        if (responseInfo.result == 1) {
                            Utils.alert(CWAddAssessFormActivity.this, "亲，你已经完成了评估工单的所有必填信息,现在进入车辆检测报告页", new Utils.AlertCallback() {
                                @Override
                                public void afterAlert() {
                                    String url = new CWHtmlModel(CWAddAssessFormActivity.this).getWorkTaskPurchaseDetectReportHtmlURLWithTaskId(Utils.toString(taskId), 0);
                                    Intent intent = new Intent(CWAddAssessFormActivity.this, AssessReportActivity.class).putExtra("url", url).putExtra("id", taskId);
                                    startActivity(intent);

                                    finish();
                                }
                            });
                        } else {
                            Utils.alert(CWAddAssessFormActivity.this, "亲，工单信息缺失无法生成评估检测报告，请先把工单信息维护完整！");
                        }
                    } else {
                        Utils.alert(CWAddAssessFormActivity.this, "修改失败");
                    }
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    progressDialog.dismiss();
                }
            });
        } else {
            if (carConfigItemList != null) {
                request.setCarConfigItemList(carConfigItemList);
            }
            request.setCreator(account.getUserId());
            request.setCreatorName(account.getUserName());

            service.addMobileBaseV2(request, new BussinessCallBack<Integer>() {
                @Override
                public void onBussinessException(int errorCode, String errorMessage) {
                    Utils.alert(CWAddAssessFormActivity.this, errorMessage);
                }

                @Override
                public void onSuccess(ResponseInfo<Integer> responseInfo) {
                    // A positive reply is the new task id. Detection rows are revealed, and after
                    // the alert the more-info screen opens and this screen finishes.
                    if (responseInfo.result > 0) {
                        taskId = responseInfo.result;
                        initDetection();
                        Utils.alert(CWAddAssessFormActivity.this, "新增成功", new Utils.AlertCallback() {
                            @Override
                            public void afterAlert() {
                                Intent intent = new Intent(CWAddAssessFormActivity.this, AssessMoreInfoActivity.class)
                                        .putExtra("id", taskId).putExtra("isEditing", isEditing);
                                startActivityForResult(intent, Activity.RESULT_FIRST_USER);
                                finish();
                            }
                        });
                    } else {
                        Utils.alert(CWAddAssessFormActivity.this, "新增失败");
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
     * On the first global layout, splits the container width minus 4dp into three thumbnails with
     * a 4:3 ratio. For 1080px at density 3: (1080 - 12) / 3 = 356 wide and ceil(267.0) = 267 high.
     * The layout params type assumes each thumbnail sits in a RelativeLayout.
     */
    private void autoThreeImgs() {
        final LinearLayout layoutImgs = (LinearLayout) findViewById(R.id.layoutImgs);
        ViewTreeObserver viewTreeObserver = layoutImgs.getViewTreeObserver();
        viewTreeObserver
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @SuppressWarnings("deprecation")
                    @Override
                    public void onGlobalLayout() {
                        if (!hasGetParams) {
                            hasGetParams = true;
                            float density = getResources().getDisplayMetrics().density;
                            int imageWidth = Math.round((layoutImgs.getWidth() - 4 * density)) / 3;
                            int imageHeight = (int) Math.ceil((imageWidth * 3) / 4f);
                            ivFirstImg.setLayoutParams(new android.widget.RelativeLayout.LayoutParams(imageWidth, imageHeight));
                            ivSecondImg.setLayoutParams(new android.widget.RelativeLayout.LayoutParams(imageWidth, imageHeight));
                            ivThirdImg.setLayoutParams(new android.widget.RelativeLayout.LayoutParams(imageWidth, imageHeight));

                        }
                        // The listener is never removed, so invalidate runs on every later layout
                        // pass while the size stays fixed.
                        layoutImgs.invalidate();
                    }
                });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The confirmation is shown and the back key is consumed, so the form stays open.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Utils.fullAlert(this, "\n是否取消" + (isEditing ? "编辑工单" : "新增工单") + "\n", new Utils.AlertFullCallback() {
                @Override
                public void okAlert() {
                    // Confirming calls onBackPressed directly. That is not a key event, so it does
                    // not pass through onKeyDown and the dialog is not shown again.
                    onBackPressed();
                }

                @Override
                public void cancelAlert() {

                }
            });
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Both codes must equal CHOOSE_CAR_MODEL. Only the returned parts of the selection replace
        // the helper's values, and the config type is then fetched even for model id 0, while the
        // guide price is fetched only for a positive id.
        if (requestCode == ValueConst.ACTIVITY_CODES.CHOOSE_CAR_MODEL && resultCode == ValueConst.ACTIVITY_CODES.CHOOSE_CAR_MODEL) {
            if (data == null) return;
            if (data.hasExtra("carBrand")) {
                vinParseHelper.carBrand = (CarBrand) data.getSerializableExtra("carBrand");
            }
            if (data.hasExtra("carSeries")) {
                vinParseHelper.carSeries = (CarSeries) data.getSerializableExtra("carSeries");
            }
            if (data.hasExtra("carModel")) {
                vinParseHelper.carModel = (CarModel) data.getSerializableExtra("carModel");
            }
            if (data.hasExtra("otherType")) {
                vinParseHelper.otherType = data.getIntExtra("otherType", 0);
            }
            vinParseHelper.updateCarModelChecking(inputTypeHelper.getCommonInputItem("车型名称"));

            int modelId = vinParseHelper.carModel != null ? vinParseHelper.carModel.getId() : 0;
            getCarModelConfigType(modelId);
            if (modelId > 0) {
                getGuidePrice(Utils.toString(modelId));
            }
        } else if (requestCode == Activity.RESULT_FIRST_USER && resultCode == Activity.RESULT_OK) {
            finish();

            sendRefreshReceiver();
        } else if (requestCode == ActivityCallbackCode.PHOTO_MANAGEMENT) {
            if (data != null) {
                String drivingLicense = data.getStringExtra("DrivingLicense");
                if (Utils.stringIsValid(drivingLicense) && !drivingLicense.equals(imgVinUrl)) {
                    imgVinUrl = drivingLicense;
                    getDrivingLicenseInfo(drivingLicense);
                }
                String fromStr = SharedPreferencesUtils.getValue(this, CWAddAssessFormActivity.ASSESS_WORK_FORM_PTOTO);
                CWAssessFormRequest request = JSON.parseObject(fromStr, CWAssessFormRequest.class);
                statisticsNumber(request);
            }

        } else if (requestCode == ActivityCallbackCode.PROCEDURES_INFORMATION && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                informationData = (CWProceduresInformationData) data.getSerializableExtra("CWProceduresInformationData");
                proceduresInformationData(informationData);
            }

        } else if (requestCode == ActivityCallbackCode.ASSESS_OTHER && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                cwAssessOtherData = (CWAssessOtherData) data.getSerializableExtra("CWAssessOtherData");
                assessOtherData(cwAssessOtherData);
            }

        } else if (requestCode == ActivityCallbackCode.FORECAST_INFORMATION && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                forecastInformationData = (ForecastInformationData) data.getSerializableExtra("ForecastInformationData");
                forecastInformationCount(forecastInformationData);
            }

        } else if (requestCode == 121 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                configStr = data.getStringExtra("config");
                isCheckStr = data.getStringExtra("isCheck");

                if (Utils.stringIsValid(configStr) && Utils.stringIsValid(isCheckStr)) {
                    inputTypeHelper.getCommonInputItem("车辆配置").getCtrlView().setText(Utils.formatHtmlContent(true));

                    carConfigItemList = new ArrayList<>();
                    String configs[] = configStr.split(",");
                    String isChecks[] = isCheckStr.split(",");
                    for (int index = 0; index < configs.length; index++) {
                        CarConfigItem carConfigItem = new CarConfigItem();
                        carConfigItem.setCarConfigItemID(configs[index]);
                        carConfigItem.setIsChecked(isChecks[index]);
                        carConfigItemList.add(carConfigItem);
                    }
                }
            }
        }
    }

    /**
     * Refreshes only the detection statuses and baselines from the server, keeping the user's
     * unsaved edits in the other rows.
     */
    private BroadcastReceiver updateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            loadData(true);
        }
    };

}
