/*
 * Puts one car, identified by the carId extra, up for auction. onCreate loads the car record, and
 * fillRequest copies its fields into a single request object that lives for the whole screen; the
 * plate, VIN and mileage are then shown. Photos are taken in a separate screen that stores them
 * under a per-car preferences key, and onActivityResult copies them into the same request. submit
 * checks the mileage and first photo, adds the edited mileage and address, and sends the request.
 * On success it clears the photo cache and closes the screen.
 */
package com.beldetor.activity.car.form;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.beldetor.R;
import com.beldetor.activity.common.BaseActivity;
import com.beldetor.activity.help.ActivityHeaderHelper;
import com.beldetor.common.base.utils.SharedPreferencesUtils;
import com.beldetor.dto.car.AllianceAuctionCarFPRequest;
import com.beldetor.dto.car.CarImagesRequest;
import com.beldetor.dto.car.FldCarIdRequest;
import com.beldetor.entity.car.CarBasic;
import com.beldetor.library.service.BussinessCallBack;
import com.beldetor.library.service.ServiceUtils;
import com.beldetor.library.util.Utils;
import com.beldetor.service.car.CarService;
import com.lidroid.xutils.http.ResponseInfo;

/**
 * 车辆发拍（extra carId）：车辆信息取自车辆档案，填写表显里程、看车地址并上传照片后提交
 */
public class CWCarAuctionEditActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Request code that ties the photo screen's result back to onActivityResult.
     */
    private static final int REQUEST_PHOTO = 101;

    /**
     * Defaults to 0 when the extra is missing; it feeds the cache key and the request.
     */
    private int carId;
    /**
     * One key per car, e.g. car 42 gives "carAuctionPhoto42", so photos kept for one car are not
     * picked up when another car is edited.
     */
    private String photoCacheKey;
    private CarService carService;
    /**
     * Created once and filled in steps: archive data on load, photos on return from the photo
     * screen, mileage and address on submit.
     */
    private AllianceAuctionCarFPRequest request = new AllianceAuctionCarFPRequest();

    private TextView tvPlate, tvVin, tvPhoto;
    private EditText etKm, etAddress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_auction_edit);
        new ActivityHeaderHelper(this).initHeader("车辆发拍", true, "提交", this);

        progressDialog = Utils.createNotCanceledDialog(this, "加载中...");
        carId = getIntent().getIntExtra("carId", 0);
        photoCacheKey = "carAuctionPhoto" + carId;
        request.setFldCarID(carId);
        carService = ServiceUtils.getService(this, CarService.class);

        tvPlate = (TextView) findViewById(R.id.tvPlate);
        tvVin = (TextView) findViewById(R.id.tvVin);
        tvPhoto = (TextView) findViewById(R.id.tvPhoto);
        etKm = (EditText) findViewById(R.id.etKm);
        etAddress = (EditText) findViewById(R.id.etAddress);
        tvPhoto.setOnClickListener(this);

        loadCar();
    }

    private void loadCar() {
        progressDialog.show();
        carService.getCarInfo(new FldCarIdRequest(carId), new BussinessCallBack<CarBasic>() {
            @Override
            public void onSuccess(ResponseInfo<CarBasic> responseInfo) {
                if (responseInfo.result != null) {
                    // fillRequest must run before the views are set, because the texts are read
                    // back from the request rather than from the car.
                    fillRequest(responseInfo.result);
                    tvPlate.setText(Utils.toString(request.getFldPlate()));
                    tvVin.setText(Utils.toString(request.getFldVin()));
                    etKm.setText(Utils.toString(request.getFldKM()));
                }
            }

            @Override
            public void onBussinessException(int errorCode, String errorMessage) {
                Utils.toast(CWCarAuctionEditActivity.this, errorMessage);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                progressDialog.dismiss();
            }
        });
    }

    /**
     * 车辆档案中的信息带入发拍请求
     */
    private void fillRequest(CarBasic car) {
        request.setFldPlate(car.getPlate());
        request.setFldVin(car.getVin());
        request.setFldKM(car.getKm());
        request.setFldExpiredBX(car.getExpiredBX());
        request.setFldExpiredNJ(car.getExpiredNJ());
        request.setFldPlateFirstDate(car.getPlateFirstDate());
        request.setFldProdDate(car.getProdDate());
        request.setFldSCGJ(car.getScgj());
        request.setFldUseType(car.getUseType());
        // busType and certificateStatus are sent as strings; a null value stays null instead of
        // becoming "null".
        request.setFldBusType(car.getBusType() == null ? null : String.valueOf(car.getBusType()));
        request.setFldEmissionStdID(car.getEmissionStdId());
        request.setFldColorID(car.getColorId());
        request.setChairColorId(car.getChairColorId());
        request.setFldCertificateStatus(car.getCertificateStatus() == null ? null : String.valueOf(car.getCertificateStatus()));
        request.setFldCertificateRecord(car.getCertificateRecord());
        request.setFldCertificateNum(car.getCertificateRecord_Num());
        request.setBusinessInsuranceDate(car.getBusinessInsuranceDate());
        request.setFldCarTypeID(car.getCarTypeId());
    }

    @Override
    public void onClick(View v) {
        // Opens photo management with the cache key as parentActivityType; its result returns
        // under REQUEST_PHOTO.
        if (v.getId() == R.id.tvPhoto) {
            startActivityForResult(new Intent(this, CWCarAuctionPhotoManagementActivity.class)
                    .putExtra("parentActivityType", photoCacheKey), REQUEST_PHOTO);
        } else if (v.getId() == R.id.tvTitleRight) {
            submit();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelling the photo screen leaves any photos already copied into the request untouched.
        if (requestCode == REQUEST_PHOTO && resultCode == Activity.RESULT_OK) {
            // 照片管理把照片保存在 parentActivityType 对应的缓存中
            String json = SharedPreferencesUtils.getValue(this, photoCacheKey);
            // A missing key yields null and nothing changes; the label switches to uploaded only
            // when images were parsed.
            CarImagesRequest images = json == null ? null : JSON.parseObject(json, CarImagesRequest.class);
            if (images != null) {
                request.setFldPic1(images.getPic1());
                request.setFldPic2(images.getPic2());
                request.setFldPic3(images.getPic3());
                request.setFldPicVariable(images.getPicVariable());
                request.setOriginalCertificate(images.getOriginalCertificate());
                request.setDuplicateCertificate(images.getDuplicateCertificate());
                request.setDuplicateBackCertificate(images.getDuplicateBackCertificate());
                request.setOtherImages(images.getOtherImages());
                tvPhoto.setText("已上传");
            }
        }
    }

    private void submit() {
        String km = etKm.getText().toString().trim();
        // Mileage must be numeric; the value typed here replaces the archive mileage copied in
        // fillRequest.
        if (!Utils.isNumeric(km)) {
            Utils.toast(this, "请输入表显里程");
            return;
        }
        // Only the first photo is required; the other photo fields are sent as the photo screen
        // stored them.
        if (!Utils.stringIsValid(request.getFldPic1())) {
            Utils.toast(this, "请上传车辆照片");
            return;
        }
        request.setFldKM(Utils.toNumeric(km));
        request.setFldCarAddress(etAddress.getText().toString().trim());

        progressDialog.show();
        carService.allianceAuctionCarFP(request, new BussinessCallBack<Integer>() {
            @Override
            public void onSuccess(ResponseInfo<Integer> responseInfo) {
                // Success needs a positive result. A null or zero result shows the failure alert
                // and keeps the photo cache, so a retry can reuse the same photos.
                if (responseInfo.result != null && responseInfo.result > 0) {
                    SharedPreferencesUtils.removeData(CWCarAuctionEditActivity.this, photoCacheKey);
                    sendRefreshReceiver();
                    Utils.alert(CWCarAuctionEditActivity.this, "发拍成功", new Utils.AlertCallback() {
                        @Override
                        public void afterAlert() {
                            finish();
                        }
                    });
                } else {
                    Utils.alert(CWCarAuctionEditActivity.this, "发拍失败");
                }
            }

            @Override
            public void onBussinessException(int errorCode, String errorMessage) {
                Utils.toast(CWCarAuctionEditActivity.this, errorMessage);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                progressDialog.dismiss();
            }
        });
    }
}
