/*
 * Watches a VIN input field. Each time the text becomes 17 characters that match the VIN pattern,
 * it sends both an existence check and a parse request. A successful parse overwrites the public
 * brand, series and model fields and resets otherType. The caller then calls
 * updateCarModelChecking, which validates them through the activity and stores carInfoIsCorrect.
 * Driving-licence recognition is a separate request. Both it and the parse report through a
 * VinParseCallBack, with a null result on failure, and show a progress dialog that each request's
 * onFinish dismisses.
 */
package com.beldetor.activity.help.vin;

import android.app.ProgressDialog;
import android.text.Editable;
import android.text.TextWatcher;

import com.beldetor.activity.common.BaseActivity;
import com.beldetor.activity.help.form.CommonInputItem;
import com.beldetor.activity.help.vin.dto.CarCheckVinExistsRequest;
import com.beldetor.activity.help.vin.dto.VinCodeRequest;
import com.beldetor.activity.help.vin.dto.VinParseRequest;
import com.beldetor.activity.help.vin.entity.DrivingLicense;
import com.beldetor.activity.help.vin.entity.VinCodeInfo;
import com.beldetor.activity.help.vin.service.VinService;
import com.beldetor.constant.ValueConst;
import com.beldetor.entity.CarBrand;
import com.beldetor.entity.CarModel;
import com.beldetor.entity.CarSeries;
import com.beldetor.library.db.LoginService;
import com.beldetor.library.entity.Account;
import com.beldetor.library.service.BussinessCallBack;
import com.beldetor.library.service.ServiceUtils;
import com.beldetor.library.util.Utils;
import com.lidroid.xutils.http.ResponseInfo;

/**
 * VIN码解析与行驶证识别
 * 解析出的品牌、车系、车型保存在 carBrand、carSeries、carModel 中，由 updateCarModelChecking 校验并显示
 */
public class VinParseHelper {
    private BaseActivity activity;
    private VinService vinService;

    // otherType 为 1 时表示手工填写的品牌、车系、车型(id 为 0)
    public CarBrand carBrand;
    public CarSeries carSeries;
    public CarModel carModel;
    public int otherType = 0;
    /**
     * Changed only by updateCarModelChecking, so after a new parse it keeps the old value until
     * that method runs again.
     */
    public boolean carInfoIsCorrect = false;

    public VinParseHelper(BaseActivity activity) {
        this.activity = activity;
        // The service is looked up once per helper and reused for all three requests.
        vinService = ServiceUtils.getService(activity, VinService.class);
    }

    /**
     * VIN码输入满17位时验证是否已存在并解析
     *
     * @param id   当前编辑的数据ID，新增时为0
     * @param type 数据类型(1:评估工单，2:车辆)
     */
    public void initVinCodeConfig(final int id, final int type, final CommonInputItem vinItem,
                                  final VinParseCallBack<VinCodeInfo> callBack) {
        vinItem.getCtrlView().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The text is trimmed and upper-cased before the test, so typed lower-case input
                // with stray spaces still qualifies. Any later edit that again leaves 17 valid
                // characters sends both requests again.
                String vin = s.toString().trim().toUpperCase();
                if (vin.length() == 17 && ValueConst.vincodePattern.matcher(vin).matches()) {
                    // The two requests run independently, and their replies may arrive in either
                    // order.
                    checkVinExists(id, type, vin);
                    // parseVinCode rereads the text from the field itself and does not use the vin
                    // computed here.
                    parseVinCode(vinItem, callBack);
                }
            }
        });
    }

    /**
     * 验证VIN码是否已存在，已存在时提示服务端返回的信息
     */
    private void checkVinExists(int id, int type, String vin) {
        vinService.vinCodeIsExisted(new CarCheckVinExistsRequest(vin, id, type), new BussinessCallBack<String>() {
            @Override
            public void onBussinessException(int errorCode, String errorMessage) {
                Utils.toast(activity, errorMessage);
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                // the result of a String callback is the whole reply; its data holds the words
                String message = Utils.parseDataFromResult(responseInfo.result);
                // An empty message is taken to mean the VIN is not yet recorded, so only a
                // non-empty one is shown.
                if (Utils.stringIsValid(message)) {
                    Utils.alert(activity, message);
                }
            }
        });
    }

    /**
     * 解析VIN码，解析成功时更新品牌、车系、车型；回调的 result 在失败时为 null
     */
    public void parseVinCode(CommonInputItem vinItem, final VinParseCallBack<VinCodeInfo> callBack) {
        String vin = Utils.toString(vinItem.getCtrlView().getText()).trim().toUpperCase();
        // The method is public and can be called without the watcher, so it checks the pattern
        // itself. On a mismatch it stops with a toast before any dialog appears.
        if (!ValueConst.vincodePattern.matcher(vin).matches()) {
            Utils.toast(activity, "请输入正确的VIN码");
            return;
        }
        final ProgressDialog progressDialog = Utils.createProgressDialog(activity, "VIN码解析中...");
        progressDialog.show();
        vinService.vinCodeResolve(new VinCodeRequest(vin), new BussinessCallBack<VinCodeInfo>() {
            @Override
            public void onBussinessException(int errorCode, String errorMessage) {
                Utils.toast(activity, errorMessage);
                // The caller receives a ResponseInfo whose result is null, so a callback must
                // check result before using it.
                callBack.report(new ResponseInfo<VinCodeInfo>(null, null, false));
            }

            @Override
            public void onSuccess(ResponseInfo<VinCodeInfo> responseInfo) {
                VinCodeInfo info = responseInfo.result;
                // A null result leaves the earlier brand, series and model untouched but is still
                // reported below.
                if (info != null) {
                    otherType = 0;
                    // Ids from the reply are converted with Utils.toNumeric. The series also
                    // carries the catalog id as a string, and the model carries the year as a
                    // number.
                    carBrand = Utils.stringIsValid(info.getBrandName())
                            ? new CarBrand(Utils.toNumeric(info.getBrandID()), info.getBrandName()) : null;
                    carSeries = Utils.stringIsValid(info.getCarSession())
                            ? new CarSeries(Utils.toNumeric(info.getSeriesID()), info.getCarSession(), Utils.toString(info.getCatalogID())) : null;
                    carModel = Utils.stringIsValid(info.getModelName())
                            ? new CarModel(Utils.toNumeric(info.getModelID()), info.getModelName(), Utils.toNumeric(info.getYear())) : null;
                }
                callBack.report(responseInfo);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // This runs after either branch, so the dialog closes on success and on failure
                // alike.
                progressDialog.dismiss();
            }
        });
    }

    /**
     * 识别行驶证照片；回调的 result 在失败时为 null
     */
    public void getDrivingLicenseInfo(String imageUrl, final VinParseCallBack<DrivingLicense> callBack) {
        // The request carries the image address, the platform string "Android", and the merchant
        // and group ids of the logged-in account.
        Account account = LoginService.getCurrentUser(activity);
        VinParseRequest request = new VinParseRequest(imageUrl, "Android",
                account.getPersonMerchantID(), account.getGroupID());
        final ProgressDialog progressDialog = Utils.createProgressDialog(activity, "行驶证识别中...");
        progressDialog.show();
        vinService.getDrivingLicenseInfo(request, new BussinessCallBack<DrivingLicense>() {
            @Override
            public void onBussinessException(int errorCode, String errorMessage) {
                Utils.toast(activity, errorMessage);
                callBack.report(new ResponseInfo<DrivingLicense>(null, null, false));
            }

            @Override
            public void onSuccess(ResponseInfo<DrivingLicense> responseInfo) {
                callBack.report(responseInfo);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                progressDialog.dismiss();
            }
        });
    }

    /**
     * 校验并显示车型，设置 carInfoIsCorrect
     */
    public void updateCarModelChecking(CommonInputItem commonItem) {
        // true asks checkCarModel to display the outcome. The current three fields and otherType
        // are passed as they stand.
        carInfoIsCorrect = activity.checkCarModel(commonItem, true, carBrand, carSeries, carModel, otherType);
    }
}
