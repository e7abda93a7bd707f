/*
 * Hosts three photo tabs, each a CWAssessMultiPhotoFragment created with TYPE 1, 2 or 3, and all
 * given the same CWAssessFormRequest. On start the form is loaded as JSON from SharedPreferences
 * under the parentActivityType key, then under the "cache"-prefixed key, and otherwise created
 * empty. The tab named by the defaultType extra is then shown. On save, the form passes through
 * getData of the car, licence and other fragments in that order. With a positive taskId it is
 * uploaded through an assessment or car service and then stored locally; without one it is only
 * stored locally and returned to the caller.
 */
package com.beldetor.activity.car.form;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.RadioButton;

import com.alibaba.fastjson.JSON;
import com.beldetor.R;
import com.beldetor.activity.common.BaseFragmentActivity;
import com.beldetor.activity.help.ActivityHeaderHelper;
import com.beldetor.dto.buy.assess.AssessPhotoUpdateRequest;
import com.beldetor.dto.buy.assess.CWAssessFormRequest;
import com.beldetor.dto.car.PicCarIdRequest;
import com.beldetor.fragment.form.CWAssessMultiPhotoFragment;
import com.beldetor.library.adapter.HomeFragmentAdapter;
import com.beldetor.library.service.BussinessCallBack;
import com.beldetor.library.service.ServiceUtils;
import com.beldetor.library.util.Utils;
import com.beldetor.service.buy.AssessWorkService;
import com.beldetor.service.car.CarService;
import com.beldetor.util.AllSettingDataUtil;
import com.beldetor.common.base.utils.SharedPreferencesUtils;
import com.lidroid.xutils.http.ResponseInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 照片管理
 */
public class CWPhotoManagementActivity extends BaseFragmentActivity implements
        View.OnClickListener {
    /**
     * Labels for the photo slots: indices 0 to 2 name pic1 to pic3, and indices 3 to 17 name the
     * fifteen "|"-separated slots of picVariable, so picVariable slot i is labelled by index i +
     * 3.
     */
    public static final String[] ASSESS_PHOTOS_DESC = {"左前45度", "中控与方向盘", "仪表盘(发动中)",
            "驾驶位左侧（含左B柱）", "左前门内侧", "后排位左侧", "左侧车身", "后备箱整体", "后备箱底板", "右后45度", "右侧车身", "后排位右侧",
            "副驾驶位右侧（含右B柱）", "生产铭牌", "发动机整体", "发动机机舱右侧", "发动机机舱左侧", "轮毂"};

    /**
     * Prefixed to parentActivityType to form the fallback preferences key that onCreate reads when
     * the main key yields no form.
     */
    private final String IMAGE_CACHE = "cache";
    /**
     * Stays null until the first tab is shown; switchContent treats null as "add without hiding
     * anything".
     */
    private Fragment currentFragment;
    /**
     * Filled by initFragment in tab order: car photos, licence photos, other photos.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private CWAssessMultiPhotoFragment carPhotoFragment;
    private CWAssessMultiPhotoFragment vehiclelicenseFragment;
    private CWAssessMultiPhotoFragment otherPhotoFragment;
    private AllSettingDataUtil allSettingDataUtil;
    private HomeFragmentAdapter homeFragmentAdapter;
    private int defaultType;
    private RadioButton rbBuy, rbSale, otherPhoto;
    private boolean carOrTaskTopThreeCarPicIsRequired;// 车辆或者估价单上传照片时，前三张是否为必填
    /**
     * Passed to every fragment; when positive, statisticsNumber checks that many picVariable
     * slots.
     */
    private int carPicNumRule;// 配置的车辆照片张数规则
    private CWAssessFormRequest cwAssessFormRequest;
    private String parentActivityType;
    /**
     * A positive value marks an existing record whose photos are uploaded on save; 0 means nothing
     * is uploaded.
     */
    private int taskId;
    /**
     * One-based tab position (1 car, 2 licence, 3 other), saved under "position" and used to
     * reselect the tab after recreation.
     */
    private int index = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_management);
        // progressDialog comes from the base activity and is created only if it is still null.
        if (progressDialog == null)
            progressDialog = Utils.createNotCanceledDialog(this, "加载中...");
        allSettingDataUtil = new AllSettingDataUtil();
        carOrTaskTopThreeCarPicIsRequired = getIntent().getBooleanExtra("CarOrTaskTopThreeCarPicIsRequired", false);
        // Must run before the defaultType branch below, which calls setChecked and onClick on
        // these buttons.
        initView();
        if (getIntent().hasExtra("defaultType"))
            defaultType = getIntent().getIntExtra("defaultType", 0);
        // The caller may pass taskId either as a String or as an int. For an int extra,
        // getStringExtra returns null, so the int read is the fallback; a string such as "42"
        // gives 42.
        if (getIntent().hasExtra("taskId")) {
            String taskIdStr = getIntent().getStringExtra("taskId");
            if (Utils.stringIsValid(taskIdStr)) {
                taskId = Integer.parseInt(taskIdStr);
            } else {
                taskId = getIntent().getIntExtra("taskId", 0);
            }
        }

        if (getIntent().hasExtra("parentActivityType"))
            parentActivityType = getIntent().getStringExtra("parentActivityType");
        // The first lookup uses the key written by savePhotoUrl, so photos saved earlier for the
        // same parentActivityType are restored.
        String str = SharedPreferencesUtils.getValue(this, parentActivityType);
        if (str != null)
            cwAssessFormRequest = JSON.parseObject(str, CWAssessFormRequest.class);
        if (cwAssessFormRequest == null) {
            String imageCacheStr = SharedPreferencesUtils.getValue(this,IMAGE_CACHE + parentActivityType);
            if (imageCacheStr!=null){
                cwAssessFormRequest = JSON.parseObject(imageCacheStr, CWAssessFormRequest.class);
            }
        }
        if (cwAssessFormRequest == null)
            cwAssessFormRequest = new CWAssessFormRequest();
        // Title "编辑照片" (edit photos) when a record id exists, otherwise "照片管理" (photo management);
        // both use "保存" (save) as the right button, handled in onClick.
        if (taskId > 0)
            new ActivityHeaderHelper(this).initHeader("编辑照片", true, "保存", true, this);
        else
            new ActivityHeaderHelper(this).initHeader("照片管理", true, "保存", true, this);

        // Runs after cwAssessFormRequest is settled, because each fragment's arguments carry that
        // object.
        initFragment();
        // defaultType 0 opens tab 1, 2 opens tab 3 and 1 opens tab 2; any other value shows no
        // tab. onClick is called directly because setChecked does not fire an OnClickListener.
        if (defaultType == 0) {
            rbBuy.setChecked(true);
            onClick(rbBuy);
            index = 1;
        } else if (defaultType == 2) {
            otherPhoto.setChecked(true);
            index = 3;
            onClick(otherPhoto);
        }else if(defaultType ==1){
            index = 2;
            rbSale.setChecked(true);
            onClick(rbSale);
        }

        setSwipeBackEnable(false);
    }

    /**
     * Builds the three tab fragments with TYPE 1, 2 and 3. Only TYPE 1 receives the
     * top-three-required flag, and carPicNumRule is passed at its value when this runs.
     */
    private void initFragment() {
        carPhotoFragment = new CWAssessMultiPhotoFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("TYPE", 1);
        bundle.putSerializable("cwAssessFormRequest", cwAssessFormRequest);
        bundle.putInt("carPicNumRule", carPicNumRule);
        bundle.putBoolean("carOrTaskTopThreeCarPicIsRequired", carOrTaskTopThreeCarPicIsRequired);
        carPhotoFragment.setArguments(bundle);
        fragmentList.add(carPhotoFragment);

        vehiclelicenseFragment = new CWAssessMultiPhotoFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putInt("TYPE", 2);
        bundle1.putSerializable("cwAssessFormRequest", cwAssessFormRequest);
        bundle1.putInt("carPicNumRule", carPicNumRule);
        vehiclelicenseFragment.setArguments(bundle1);
        fragmentList.add(vehiclelicenseFragment);

        otherPhotoFragment = new CWAssessMultiPhotoFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putInt("TYPE", 3);
        bundle2.putSerializable("cwAssessFormRequest", cwAssessFormRequest);
        bundle2.putInt("carPicNumRule", carPicNumRule);
        otherPhotoFragment.setArguments(bundle2);
        fragmentList.add(otherPhotoFragment);
    }

    /**
     * Binds the three tab buttons; otherPhoto is bound to the R.id.otherSale view, which onClick
     * matches for the third tab.
     */
    private void initView() {
        rbBuy = (RadioButton) findViewById(R.id.rbBuy);
        rbSale = (RadioButton) findViewById(R.id.rbSale);
        otherPhoto = (RadioButton) findViewById(R.id.otherSale);
        rbBuy.setOnClickListener(this);
        rbSale.setOnClickListener(this);
        otherPhoto.setOnClickListener(this);
    }

    /**
     * Fragments are hidden rather than removed, so each stays alive and keeps its state across tab
     * switches. Switching to the fragment already shown does nothing.
     */
    private void switchContent(Fragment from, Fragment to) {
        if (from != to) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // The first fragment is added with nothing to hide; afterwards the current one is
            // hidden and the target is added once, then only shown.
            if (from == null) {
                transaction.add(R.id.ll_dynamic, to).commit();
            } else if (!to.isAdded()) { // 判断是否添加过了
                // 先隐藏当前Fragment，然后添加下一个Fragment并提交
                transaction.hide(from).add(R.id.ll_dynamic, to).commit();
            } else {
                // 先隐藏当前Fragment，然后显示下一个Fragment并提交
                transaction.hide(from).show(to).commit();
            }
        }
    }

    /**
     * 收集未上传的必填照片名称
     *
     * @param carBean
     */
    private void statisticsNumber(CWAssessFormRequest carBean) {
        // Builds a comma-separated list of labels for required photos that are empty, for example
        // "左前45度,中控与方向盘," when pic1 and pic2 are missing.
        StringBuffer phoneRequiredFields = new StringBuffer();
        if (carOrTaskTopThreeCarPicIsRequired) {
            if (!Utils.stringIsValid(carBean.getPic1()))
                phoneRequiredFields.append(ASSESS_PHOTOS_DESC[0] + ",");
            if (!Utils.stringIsValid(carBean.getPic2()))
                phoneRequiredFields.append(ASSESS_PHOTOS_DESC[1] + ",");
            if (!Utils.stringIsValid(carBean.getPic3()))
                phoneRequiredFields.append(ASSESS_PHOTOS_DESC[2] + ",");
        }

        // Slot checks run only for a positive rule. Without a picVariable value, a fresh array of
        // 15 nulls stands in, one per slot.
        if (carPicNumRule > 0) {
            String[] carPhotoNumbers;
            if (Utils.stringIsValid(carBean.getPicVariable()))
                carPhotoNumbers = carBean.getPicVariable().split("\\|");
            else
                carPhotoNumbers = new String[ASSESS_PHOTOS_DESC.length - 3];
            if (carPhotoNumbers != null) {
                // A rule above 18 is reduced to 15.
                carPicNumRule = carPicNumRule > ASSESS_PHOTOS_DESC.length ? ASSESS_PHOTOS_DESC.length - 3 : carPicNumRule;
                for (int i = 0; i < carPicNumRule; i++) {
                    // split drops trailing empty strings, so "a|b||" gives only two entries; the i
                    // >= length test covers the dropped slots. Example: picVariable "a||null|b"
                    // with rule 4 flags i=1 (empty) and i=2 ("null"), appending labels 4 and 5.
                    if (i >= carPhotoNumbers.length ||
                            (i < carPhotoNumbers.length && Utils.stringIsNullOrEmpty(carPhotoNumbers[i])) ||
                            "null".equals(carPhotoNumbers[i]))
                        phoneRequiredFields.append(ASSESS_PHOTOS_DESC[i + 3] + ",");
                }
            }
        }
    }

    /**
     * Reselects the tab saved in onSaveInstanceState before the base class restores the rest.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        index = savedInstanceState.getInt("position");
        setTabSelection(index);
        super.onRestoreInstanceState(savedInstanceState);
    }

    /**
     * Stores the one-based tab index that onRestoreInstanceState reads back.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putInt("position", index);
    }

    /**
     * The three tab ids switch the visible fragment. The header's right button saves only when all
     * three fragments report isEditMode true; the non-short-circuit & calls isEditMode on every
     * fragment.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rbBuy) {
            switchContent(currentFragment, carPhotoFragment);
            currentFragment = carPhotoFragment;
        } else if (v.getId() == R.id.rbSale) {
            switchContent(currentFragment, vehiclelicenseFragment);
            currentFragment = vehiclelicenseFragment;
        } else if (v.getId() == R.id.otherSale) {
            switchContent(currentFragment, otherPhotoFragment);
            currentFragment = otherPhotoFragment;
        } else if (v.getId() == R.id.tvTitleRight & carPhotoFragment.isEditMode() & vehiclelicenseFragment.isEditMode()
                & otherPhotoFragment.isEditMode()) {
            // Each getData receives the form merged so far and returns the updated form or null. A
            // null at any step stops the save, and nothing is stored or uploaded.
            CWAssessFormRequest tempRquest = carPhotoFragment.getData(cwAssessFormRequest);
            if (tempRquest != null) {
                cwAssessFormRequest = tempRquest;
                tempRquest = vehiclelicenseFragment.getData(cwAssessFormRequest);
                if (tempRquest != null) {
                    cwAssessFormRequest = tempRquest;
                    tempRquest = otherPhotoFragment.getData(cwAssessFormRequest);
                    if (tempRquest != null) {
                        cwAssessFormRequest = tempRquest;
                        statisticsNumber(cwAssessFormRequest);
                        if (taskId > 0)
                            savePhotos();
                        else
                            savePhotoUrl();
                    }
                }
            }
        }
    }

    // 放入照片url的临时缓存
    private void cacheImagePath(){
        CWAssessFormRequest tempRquest = carPhotoFragment.getImagePath(cwAssessFormRequest);
        if (tempRquest != null) {
            cwAssessFormRequest = tempRquest;
            tempRquest = vehiclelicenseFragment.getImagePath(cwAssessFormRequest);
            if (tempRquest != null) {
                cwAssessFormRequest = tempRquest;
                tempRquest = otherPhotoFragment.getImagePath(cwAssessFormRequest);
                if (tempRquest != null) {
                    cwAssessFormRequest = tempRquest;
                    if(taskId<=0){
                        SharedPreferencesUtils.putValue(this, IMAGE_CACHE + parentActivityType,JSON.toJSONString(cwAssessFormRequest));
                    }
                }
            }
        }
    }

    /**
     * Writes the form as JSON under parentActivityType, the key onCreate reads first. It then
     * returns RESULT_OK with a "DrivingLicense" extra derived from originalCertificate and closes
     * the screen.
     */
    private void savePhotoUrl() {
        SharedPreferencesUtils.putValue(this, parentActivityType, JSON.toJSONString(cwAssessFormRequest));
        final Intent intent = new Intent();
        intent.putExtra("DrivingLicense", Utils.isNull(cwAssessFormRequest.getOriginalCertificate()));
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * The parentActivityType "assessWorkNewFormRequestPtoto" sends an assessment update keyed by
     * taskId. Any other value sends a car update that uses taskId as the car id. Both requests
     * copy the same picture fields.
     */
    private void savePhotos() {
        if ("assessWorkNewFormRequestPtoto".equals(parentActivityType)) {
            AssessPhotoUpdateRequest request = new AssessPhotoUpdateRequest();
            request.setPicVariable(cwAssessFormRequest.getPicVariable());
            request.setTaskId(taskId);
            request.setDuplicateBackCertificate(cwAssessFormRequest.getDuplicateBackCertificate());
            request.setDuplicateCertificate(cwAssessFormRequest.getDuplicateCertificate());
            request.setOriginalCertificate(cwAssessFormRequest.getOriginalCertificate());
            request.setOtherImages(cwAssessFormRequest.getOtherImages());

            request.setPic1(cwAssessFormRequest.getPic1());
            request.setPic2(cwAssessFormRequest.getPic2());
            request.setPic3(cwAssessFormRequest.getPic3());
            commitRequest(request);
        } else {
            PicCarIdRequest request = new PicCarIdRequest();
            request.setPicVariable(cwAssessFormRequest.getPicVariable());
            request.setCarId(taskId);
            request.setDuplicateBackCertificate(cwAssessFormRequest.getDuplicateBackCertificate());
            request.setDuplicateCertificate(cwAssessFormRequest.getDuplicateCertificate());
            request.setOriginalCertificate(cwAssessFormRequest.getOriginalCertificate());
            request.setOtherImages(cwAssessFormRequest.getOtherImages());
            request.setPic1(cwAssessFormRequest.getPic1());
            request.setPic2(cwAssessFormRequest.getPic2());
            request.setPic3(cwAssessFormRequest.getPic3());
            updatePicByCarId(request);
        }
    }

    /**
     * The progress dialog is shown here and dismissed in onFinish.
     */
    private void commitRequest(AssessPhotoUpdateRequest request) {
        progressDialog.show();
        AssessWorkService service = ServiceUtils.getService(this, AssessWorkService.class);
        service.saveAssessPhoto(request, new BussinessCallBack<Integer>() {
            @Override
            public void onBussinessException(int errorCode, String errorMessage) {
                Utils.alert(CWPhotoManagementActivity.this, errorMessage);
            }

            @Override
            public void onSuccess(ResponseInfo<Integer> responseInfo) {
                // A result above 0 counts as success. Both local status broadcasts are sent, and
                // after the "成功" (success) alert is dismissed, savePhotoUrl stores the form
                // locally and closes the screen. Otherwise "失败" (failure) is shown and the screen
                // stays open.
                if (responseInfo.result > 0) {
                    localBroadcastManager.sendBroadcast(new Intent("update_assess_status"));
                    localBroadcastManager.sendBroadcast(new Intent("update_assess_more_status"));
                    Utils.alert(CWPhotoManagementActivity.this, "成功", new Utils.AlertCallback() {
                        @Override
                        public void afterAlert() {
                            savePhotoUrl();
                        }
                    });
                } else
                    Utils.alert(CWPhotoManagementActivity.this, "失败");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                progressDialog.dismiss();
            }
        });
    }

    /**
     * Same flow as commitRequest, but the update goes through CarService for the car whose id is
     * taskId.
     */
    private void updatePicByCarId(PicCarIdRequest request) {
        progressDialog.show();
        CarService service = ServiceUtils.getService(this, CarService.class);
        service.updatePicByCarId(request, new BussinessCallBack<Integer>() {
            @Override
            public void onBussinessException(int errorCode, String errorMessage) {
                Utils.alert(CWPhotoManagementActivity.this, errorMessage);
            }

            @Override
            public void onSuccess(ResponseInfo<Integer> responseInfo) {
                if (responseInfo.result > 0) {
                    localBroadcastManager.sendBroadcast(new Intent("update_assess_status"));
                    localBroadcastManager.sendBroadcast(new Intent("update_assess_more_status"));
                    Utils.alert(CWPhotoManagementActivity.this, "成功", new Utils.AlertCallback() {
                        @Override
                        public void afterAlert() {
                            savePhotoUrl();
                        }
                    });
                } else
                    Utils.alert(CWPhotoManagementActivity.this, "失败");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                progressDialog.dismiss();
            }
        });

    }

    /**
     * Maps 1, 2 and 3 to the car, licence and other tabs; any other position leaves the display
     * unchanged.
     */
    private void setTabSelection(int position) {
        switch (position) {
            case 1:
                onClick(rbBuy);
                break;
            case 2:
                onClick(rbSale);
                break;
            case 3:
                onClick(otherPhoto);
                break;
        }
    }

    /**
     * Back is ignored unless every fragment reports edit mode, the same condition that allows the
     * save button.
     */
    @Override
    public void onBackPressed() {
        if (carPhotoFragment.isEditMode() & vehiclelicenseFragment.isEditMode()
                & otherPhotoFragment.isEditMode())
            super.onBackPressed();
    }
}
