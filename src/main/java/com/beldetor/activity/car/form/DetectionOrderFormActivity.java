/*
 * Shows a car detection dispatch form and sends it. onCreate reads the car id from the intent,
 * wires the header's submit button and the pickers, then fetches default car and address info from
 * CarService to prefill the fields. The region view's tag carries the province, city and area ids
 * as a comma-joined string: getData writes it and checkRequest reads it back. On submit,
 * checkRequest validates the fields in order, builds a CBSDetectionSendRequest and sends it. The
 * reply's message is shown in an alert, and the screen closes only when the returned code is zero
 * or more.
 */
package com.beldetor.activity.car.form;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.beldetor.R;
import com.beldetor.activity.common.BaseActivity;
import com.beldetor.activity.help.ActivityHeaderHelper;
import com.beldetor.activity.help.SelectorHelper;
import com.beldetor.constant.EnumConst;
import com.beldetor.constant.ValueConst;
import com.beldetor.dto.car.CBSDetectionSendRequest;
import com.beldetor.dto.common.CarIdRequest;
import com.beldetor.entity.car.CBSDetectionCarInfo;
import com.beldetor.entity.car.CBSDetectionSend;
import com.beldetor.library.service.BussinessCallBack;
import com.beldetor.library.service.ServiceUtils;
import com.beldetor.library.util.Utils;
import com.beldetor.service.car.CarService;
import com.lidroid.xutils.http.ResponseInfo;

/**
 * @类描述：车辆检测派单
 */
public class DetectionOrderFormActivity extends BaseActivity {

    /**
     * Taken from the "carId" extra and stays 0 when the extra is absent; it is sent in both the
     * info lookup and the dispatch request.
     */
    private int carId;

    /**
     * Holds the last lookup result; it is only read inside the success callback that assigns it.
     */
    private CBSDetectionCarInfo detectionCarInfo;

    private TextView tvCarName;
    private TextView tvPlate;
    private TextView tvVin;
    private TextView tvAddressCity;
    private EditText etAddressDetail;
    private EditText etContact;
    private EditText etContactPhone;
    private TextView tvToStoreDate;
    private TextView tvToStoreTime;

    private CarService carService;
    /**
     * Built on first use and reused, so a later getData call queries the same carId.
     */
    private CarIdRequest getRequest;
    /**
     * Reused across submits; each submit overwrites every field it sets before sending.
     */
    private CBSDetectionSendRequest request;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_detection_order);

        Intent intent = getIntent();
        if(intent.hasExtra("carId")) carId = intent.getIntExtra("carId", 0);

        carService = ServiceUtils.getService(this, CarService.class);

        // progressDialog is inherited from BaseActivity; it must exist before getData, which shows
        // it at once.
        progressDialog = Utils.createProgressDialog(this, "加载中...");

        // init must run before getData, because the lookup callback writes into the views that
        // init finds.
        setTitle();
        init();
        getData();
    }

    private void setTitle() {
        // The header's "提交" button is the only path into validation and submission.
        new ActivityHeaderHelper(this, true).initHeader("检测派单", true, "提交", true, new View.OnClickListener() {
            public void onClick(View v) {
                checkRequest();
            }
        });
    }

    private void init() {
        tvCarName = (TextView) findViewById(R.id.tvCarName);
        tvPlate = (TextView) findViewById(R.id.tvPlate);
        tvVin = (TextView) findViewById(R.id.tvVin);
        tvAddressCity = (TextView) findViewById(R.id.tvAddressCity);
        etAddressDetail = (EditText) findViewById(R.id.etAddressDetail);
        etContact = (EditText) findViewById(R.id.etContact);
        etContactPhone = (EditText) findViewById(R.id.etContactPhone);
        tvToStoreDate = (TextView) findViewById(R.id.tvToStoreDate);
        tvToStoreTime = (TextView) findViewById(R.id.tvToStoreTime);

        // These pickers fill the text views that checkRequest later reads and checks for
        // emptiness.
        SelectorHelper.addressPickerChioceDialog(this, EnumConst.AddressType.AREA, tvAddressCity, null);
        SelectorHelper.dateChoiceDialog(this, tvToStoreDate);
        SelectorHelper.timeChoiceDialog(this, tvToStoreTime);
    }

    private void getData() {
        progressDialog.show();

        if(getRequest == null) getRequest = new CarIdRequest(carId);
        carService.getCBSDetectionCarInfo(getRequest, new BussinessCallBack<CBSDetectionCarInfo>() {
            public void onBussinessException(int errorCode, String errorMessage) {
                Utils.toast(DetectionOrderFormActivity.this, Utils.toString(errorMessage));
            }

            public void onSuccess(ResponseInfo<CBSDetectionCarInfo> responseInfo) {
                if (responseInfo != null && responseInfo.result != null) {
                    detectionCarInfo = responseInfo.result;
                    String date = null;
                    String time = null;
                    try {
                        // Slashes become dashes and the string is split on spaces. A "yyyy/MM/dd
                        // HH:mm" value yields "yyyy-MM-dd" and "HH:mm". Any other part count
                        // leaves date and time null.
                        String[] datetimeArr = Utils.toString(detectionCarInfo.getDefaultExpectTime()).replace("/","-").split(" ");
                        if(datetimeArr != null && datetimeArr.length == 2) {
                            date = Utils.toString(datetimeArr[0]);
                            time = Utils.toString(datetimeArr[1]);
                        }
                    } catch(Exception e) {
                        e.printStackTrace();
                    }
                    // The display text is space-joined, while the ids are comma-joined for the
                    // tag. Ids 1, 2 and 3 give the tag "1,2,3", which checkRequest splits back.
                    String provinceCityArea = Utils.toString(detectionCarInfo.getDefaultProvinceName()) + " " + Utils.toString(detectionCarInfo.getDefaultCityName()) + " " + Utils.toString(detectionCarInfo.getDefaultAreaName());
                    String provinceCityAreaId = Utils.toString(detectionCarInfo.getDefaultProvinceId()) + "," + Utils.toString(detectionCarInfo.getDefaultCityId()) + "," + Utils.toString(detectionCarInfo.getDefaultAreaId());

                    tvCarName.setText(Utils.toString(detectionCarInfo.getCarName()));
                    tvPlate.setText("车牌号：" + Utils.toString(detectionCarInfo.getPlate()));
                    tvVin.setText("VIN码：" + Utils.toString(detectionCarInfo.getVin()));
                    tvAddressCity.setTag(Utils.toString(provinceCityAreaId));
                    tvAddressCity.setText(Utils.toString(provinceCityArea));
                    etAddressDetail.setText(Utils.toString(detectionCarInfo.getDefaultStreetName()));
                    etContact.setText(Utils.toString(detectionCarInfo.getDefaultContactName()));
                    etContactPhone.setText(Utils.toString(detectionCarInfo.getDefaultContactPhone()));
                    tvToStoreDate.setText(Utils.toString(date));
                    tvToStoreTime.setText(Utils.toString(time));
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after both the error and the success path, so the dialog shown at the start
                // of getData is closed either way.
                progressDialog.dismiss();
            }
        });
    }

    /**
     * Reads the form, stops at the first failed check with a toast, otherwise sends the dispatch
     * and reports the reply.
     */
    private void checkRequest() {
        int provinceId = 0;
        int cityId = 0;
        int areaId = 0;
        try {
            // Ids are parsed one at a time, so a short tag keeps those already read. For example,
            // "1,2" gives province 1 and city 2, then the caught index error leaves area 0.
            String[] addressArray = Utils.toString(tvAddressCity.getTag()).split(",");
            provinceId = Utils.toNumeric(addressArray[0]);
            cityId = Utils.toNumeric(addressArray[1]);
            areaId = Utils.toNumeric(addressArray[2]);
        } catch(Exception e) {
            e.printStackTrace();
        }
        String address = Utils.toString(tvAddressCity.getText());
        String addressDetail = Utils.toString(etAddressDetail.getText());
        String contact = Utils.toString(etContact.getText());
        String contactPhone = Utils.toString(etContactPhone.getText());
        String toStoreDate = Utils.toString(tvToStoreDate.getText());
        String toStoreTime = Utils.toString(tvToStoreTime.getText());

        // Checks run in this order, and only the first failure is reported. The phone pattern is
        // tested only once every field is non-empty.
        if (Utils.stringIsNullOrEmpty(address)) {
            Utils.toast(this, "亲，所在区域不能为空！");
        } else if (Utils.stringIsNullOrEmpty(addressDetail)) {
            Utils.toast(this, "亲，详细地址不能为空！");
        } else if (Utils.stringIsNullOrEmpty(contact)) {
            Utils.toast(this, "亲，联系人不能为空！");
        } else if (Utils.stringIsNullOrEmpty(contactPhone)) {
            Utils.toast(this, "亲，联系电话不能为空！");
        } else if (Utils.stringIsNullOrEmpty(toStoreDate)) {
            Utils.toast(this, "亲，到店日期不能为空！");
        } else if (Utils.stringIsNullOrEmpty(toStoreTime)) {
            Utils.toast(this, "亲，到店时间不能为空！");
        } else if (!ValueConst.mobilePattern.matcher(contactPhone).matches()) {
            Utils.toast(this, "亲，联系电话格式不正确！");
        } else {
            progressDialog.show();

            // The region text is prefixed to the street address. The expected time is rejoined as
            // date, space, time, reversing the split done in getData.
            String fullAddressDetail = address + " " + addressDetail;
            String fullExpectTime = toStoreDate + " " + toStoreTime;

            if(request == null) request = new CBSDetectionSendRequest();
            request.setCarId(carId);
            request.setProvinceId(provinceId);
            request.setCityId(cityId);
            request.setAreaId(areaId);
            request.setDetailedAddress(fullAddressDetail);
            request.setContactName(contact);
            request.setContactPhone(contactPhone);
            request.setExpectTime(fullExpectTime);

            carService.sendCBSDetection(request, new BussinessCallBack<CBSDetectionSend>() {
                public void onBussinessException(int errorCode, String errorMessage) {
                    Utils.toast(DetectionOrderFormActivity.this, Utils.toString(errorMessage));
                }

                public void onSuccess(ResponseInfo<CBSDetectionSend> responseInfo) {
                    // A result code of zero or more counts as success. A negative code or a
                    // missing result still shows the message, but the form stays open.
                    final boolean success = (responseInfo != null && responseInfo.result != null && responseInfo.result.getCode() >= 0);
                    String message = (responseInfo != null && responseInfo.result != null) ? responseInfo.result.getMessage() : null;
                    // The alert shows the server's message whatever the outcome; the screen closes
                    // only after the user dismisses it following a success.
                    Utils.alert(DetectionOrderFormActivity.this, Utils.toString(message), new Utils.AlertCallback() {
                        @Override
                        public void afterAlert() {
                            //派单成功后结束当前页面
                            if(success) finish();
                        }
                    });
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    // Closes the dialog shown before sending, whether the call failed or
                    // succeeded.
                    progressDialog.dismiss();
                }
            });
        }
    }
}
