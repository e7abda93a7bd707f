/*
 * Shows one car's sync summary, lets the user pick third-party platforms to publish it to, and
 * submits a publish task. onCreate reads the car id, certificate and retail model from the Intent,
 * binds the views and loads the car's sync info. When that request finishes, the platform list is
 * loaded into the adapter. Adapter rows hold the per-platform state: onItemClick attaches a
 * platform account to a row, and the submit click turns the checked rows and their accounts into
 * the task request. The shared progress dialog is shown before requests and dismissed when the
 * list load or the publish call finishes.
 */
package com.beldetor.activity.patch;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.beldetor.R;
import com.beldetor.activity.common.BaseFragmentActivity;
import com.beldetor.activity.common.CommonHasTitleViewX5WebActivity;
import com.beldetor.activity.help.ActivityHeaderHelper;
import com.beldetor.activity.help.IsNullString;
import com.beldetor.adapter.vehiclesync.PlatformListAdapter;
import com.beldetor.dto.tax.CarModelRequest;
import com.beldetor.dto.vehiclesync.OtherParmsRequest;
import com.beldetor.dto.vehiclesync.PlateParmsRequest;
import com.beldetor.dto.vehiclesync.PublishPlatformListRequest;
import com.beldetor.dto.vehiclesync.PuhlisCarCreateTaskRequest;
import com.beldetor.entity.vehiclesync.CarPublishRetailModel;
import com.beldetor.entity.vehiclesync.PublishPlatformList;
import com.beldetor.entity.vehiclesync.PuhlisCarCreateTask;
import com.beldetor.entity.vehiclesync.SyncCarModel;
import com.beldetor.library.db.LoginService;
import com.beldetor.library.entity.Account;
import com.beldetor.library.service.BussinessCallBack;
import com.beldetor.library.service.ServiceUtils;
import com.beldetor.library.util.Utils;
import com.beldetor.library.view.NoScrollListView;
import com.beldetor.service.vehiclesync.VehicleSyncService;
import com.beldetor.util.html.local.impl.WorkHtmlModel;
import com.facebook.drawee.view.SimpleDraweeView;
import com.lidroid.xutils.http.ResponseInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 修补同步界面
 *
 */
public class Patch5Activity extends BaseFragmentActivity implements View.OnClickListener, AdapterView.OnItemClickListener {
    //接收数据
    private SyncCarModel syncCarModel;
    /**
     * Car id from the Intent's "carId" extra, 0 when absent. It is sent with every request and
     * passed on to the detail screen.
     */
    private int carId;
    /**
     * Passed unchanged into the publish task request.
     */
    private String originalCertificate;

    private android.widget.TextView tvBrand;
    private SimpleDraweeView ivPic;
    private android.widget.TextView tvPlate;
    private android.widget.TextView tvStorageAge;
    private android.widget.TextView tvSub;
    private android.widget.TextView tvSalesPrice;
    private android.widget.TextView tvSuccessfulFailureCount;
    private android.widget.TextView tvSync;
    private android.widget.TextView tvShowDetail;
    private NoScrollListView lvSelectCarList;

    /**
     * Logged-in user. Its group, sub, region and user fields fill the list request, the publish
     * request and the more-page URL.
     */
    private Account account;
    /**
     * Retail model taken from the Intent; it supplies the description and pictures for the publish
     * task.
     */
    private CarPublishRetailModel carPublishRetailModel;

    private VehicleSyncService vehicleSyncService;

    /**
     * Holds the platform rows; each row's check state and chosen account decide what onClick
     * submits.
     */
    private PlatformListAdapter platformListAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cw_activity_sync_picture);

        new ActivityHeaderHelper(this).initHeader("同步", true);

        carId = getIntent().getIntExtra("carId", 0);
        originalCertificate = getIntent().getStringExtra("originalCertificate");

        vehicleSyncService = ServiceUtils.getService(this, VehicleSyncService.class);
        // progressDialog is not declared in this class, so it is inherited. It must be created
        // before any request below shows it.
        progressDialog = Utils.createProgressDialog(this, "加载中...");


        account = LoginService.getCurrentUser(this);

        // Read before initView and the first request, so it is set before any click can reach the
        // submit code.
        carPublishRetailModel = (CarPublishRetailModel) getIntent().getSerializableExtra("CarPublishRetailModel");

        initView();

        // Views are bound first because this request's callback writes straight into them.
        getSyncCarModelByCarID();
    }

    private void initView() {
        this.tvBrand = (TextView) findViewById(R.id.tvBrand);
        this.ivPic = (SimpleDraweeView) findViewById(R.id.ivPic);
        this.tvPlate = (TextView) findViewById(R.id.tvPlate);
        this.tvStorageAge = (TextView) findViewById(R.id.tvStorageAge);
        this.tvSub = (TextView) findViewById(R.id.tvSub);
        this.tvSalesPrice = (TextView) findViewById(R.id.tvSalesPrice);
        this.tvSuccessfulFailureCount = (TextView) findViewById(R.id.tvSuccessfulFailureCount);
        this.tvSync = (TextView) findViewById(R.id.tvSync);
        // The sync button stays hidden on this screen, even though the load callback later sets
        // its text and background.
        tvSync.setVisibility(View.GONE);
        this.tvShowDetail = (TextView) findViewById(R.id.tvShowDetail);
        this.lvSelectCarList = (NoScrollListView) findViewById(R.id.lvSelectCarList);
        lvSelectCarList.setOnItemClickListener(this);

        tvShowDetail.setOnClickListener(this);

        findViewById(R.id.tvImagesUpload).setOnClickListener(this);
        findViewById(R.id.tvMore).setOnClickListener(this);


        // Starts empty; rows appear only after the platform list request returns a non-empty list.
        platformListAdapter = new PlatformListAdapter(Patch5Activity.this, R.layout.item_platform_list, new ArrayList<PublishPlatformList>());
        lvSelectCarList.setAdapter(platformListAdapter);
    }

    /**
     * 根据CarID获取车辆同步信息
     */
    private void getSyncCarModelByCarID() {
        progressDialog.show();
        // On error only a toast is shown; the dialog is left open until the list load started from
        // onFinish closes it.
        vehicleSyncService.getSyncCarModelByCarID(new CarModelRequest(carId), new BussinessCallBack<SyncCarModel>() {

            @Override
            public void onBussinessException(int errorCode, String errorMessage) {
                Utils.toast(Patch5Activity.this, errorMessage);
            }

            @Override
            public void onSuccess(ResponseInfo<SyncCarModel> responseInfo) {
                // With a null result the views keep their layout defaults and syncCarModel stays
                // null, so the submit click then does nothing.
                if (responseInfo.result != null) {
                    syncCarModel = responseInfo.result;

                    tvBrand.setText(IsNullString.isNull(syncCarModel.getCarName()));
                    // Builds "plate | first date上牌 | km万公里", putting "--" in place of each missing
                    // part; with all three missing the text is "-- | -- | --".
                    String plateDateKm = "";
                    if (Utils.stringIsValid(syncCarModel.getPlate())) {
                        plateDateKm += syncCarModel.getPlate() + " | ";
                    } else {
                        plateDateKm += "-- | ";
                    }
                    if (Utils.stringIsValid(syncCarModel.getPlateFirstDate())) {
                        plateDateKm += syncCarModel.getPlateFirstDate() + "上牌 | ";
                    } else {
                        plateDateKm += "-- | ";
                    }
                    if (Utils.stringIsValid(syncCarModel.getKm())) {
                        plateDateKm += syncCarModel.getKm() + "万公里";
                    } else {
                        plateDateKm += "--";
                    }
                    tvPlate.setText(plateDateKm);
                    tvStorageAge.setText("库龄：" + syncCarModel.getStorageAge());
                    tvSub.setText("所在门店：" + IsNullString.isNull(syncCarModel.getSubName()));
                    tvSalesPrice.setText(syncCarModel.getSalesPrice() + "元");

                    // Success and fail counts are wrapped in red font tags and rendered through
                    // Html.fromHtml, and a missing state object counts as 0. For example, no
                    // success info and a fail count of 2 gives 成功（0） 失败（2） with both numbers shown
                    // in red.
                    String countStr;
                    if (syncCarModel.getPublishCarStateInfo().getSuccessStateInfo() != null) {
                        countStr = "成功" + "<font color='red'>（" + syncCarModel.getPublishCarStateInfo().getSuccessStateInfo().getCount() + "）</font>";
                    } else {
                        countStr = "成功" + "<font color='red'>（0）</font>  ";
                    }

                    if (syncCarModel.getPublishCarStateInfo().getFailStateInfo() != null) {
                        countStr += "失败" + "<font color='red'>（" + syncCarModel.getPublishCarStateInfo().getFailStateInfo().getCount() + "）</font>";
                    } else {
                        countStr += "失败" + "<font color='red'>（0）</font>";
                    }
                    tvSuccessfulFailureCount.setText(Html.fromHtml(countStr));
                    tvSync.setText("同步");
                    tvSync.setBackgroundResource(R.drawable.shape_textview_redcolor_border);

                    // Shows the first picture field; the helper then sizes the image view for the
                    // list layout.
                    ivPic.setImageURI(syncCarModel.getPic1());
                    Utils.setListImageViewLayoutParams(Patch5Activity.this, ivPic);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Starting the list load here chains the two requests, so the platform list is
                // fetched after the car request ends, whether or not it succeeded.
                getPublishPlatformList();
            }
        });
    }

    /**
     * 获取第三方平台列表
     */
    private void getPublishPlatformList() {
        if (!progressDialog.isShowing()) progressDialog.dismiss();
        PublishPlatformListRequest publishPlatformListRequest = new PublishPlatformListRequest();
        publishPlatformListRequest.setCarID(String.valueOf(carId));
        publishPlatformListRequest.setGroupID(String.valueOf(account.getGroupID()));
        publishPlatformListRequest.setSubID(String.valueOf(account.getSubId()));
        publishPlatformListRequest.setRegionID(String.valueOf(account.getRegionId()));
        vehicleSyncService.getPublishPlatformList(publishPlatformListRequest, new BussinessCallBack<List<PublishPlatformList>>() {

            @Override
            public void onBussinessException(int errorCode, String errorMessage) {
                Utils.toast(Patch5Activity.this, errorMessage);
            }

            @Override
            public void onSuccess(ResponseInfo<List<PublishPlatformList>> publishPlatformListResponseInfo) {
                // An empty or missing list keeps the current rows rather than clearing them.
                if (Utils.listIsValid(publishPlatformListResponseInfo.result)) {
                    platformListAdapter.clear();
                    platformListAdapter.addRows(publishPlatformListResponseInfo.result);
                    platformListAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // This dismiss also closes the dialog opened by getSyncCarModelByCarID.
                progressDialog.dismiss();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvImagesUpload://提交图片
            // Nothing is submitted until the car info has loaded.
            if (syncCarModel == null) {
                return;
            }

            PuhlisCarCreateTaskRequest puhlisCarCreateTaskRequest = new PuhlisCarCreateTaskRequest();
            puhlisCarCreateTaskRequest.setCarID(String.valueOf(carId));
            // IsPublish is sent as the string "0".
            puhlisCarCreateTaskRequest.setIsPublish(String.valueOf(0));
            puhlisCarCreateTaskRequest.setOperator(account.getUserId());
            puhlisCarCreateTaskRequest.setOperatorName(account.getUserName());
            puhlisCarCreateTaskRequest.setGroupID(String.valueOf(account.getGroupID()));
            puhlisCarCreateTaskRequest.setBusinessCategory(account.getBusinessCategory());
            puhlisCarCreateTaskRequest.setSubID(account.getSubId());
            puhlisCarCreateTaskRequest.setRegionID(account.getRegionId());
            // Description and the three picture fields come from the Intent's retail model, not
            // from syncCarModel.
            puhlisCarCreateTaskRequest.setCarDescription(carPublishRetailModel.getCarDescription());
            puhlisCarCreateTaskRequest.setPic1(carPublishRetailModel.getPic1());
            puhlisCarCreateTaskRequest.setPic2(carPublishRetailModel.getPic2());
            puhlisCarCreateTaskRequest.setPic3(carPublishRetailModel.getPic3());
            puhlisCarCreateTaskRequest.setPicVariable(carPublishRetailModel.getPicVariable());
            puhlisCarCreateTaskRequest.setOriginalCertificate(originalCertificate);

            List<PlateParmsRequest> plateParms = new ArrayList<PlateParmsRequest>();
            // Each checked row becomes one PlateParmsRequest. If a row's platform needs a sales
            // user (1), an account must already be picked, otherwise the whole submit stops with a
            // toast. When an account is picked, its user id and name are sent as DealerID and
            // DealerName. Example: two checked rows, one of them needing a sales user and holding
            // an account, produce two entries, and only that one carries two extra parameters.
            boolean isPublish = true;
            for (int i = 0; i < platformListAdapter.getData().size(); i++) {
                PublishPlatformList publishPlatformList = platformListAdapter.getData().get(i);
                if (publishPlatformList.isCheck() == true) {
                    if ((publishPlatformList.getIsNeedSalesUserID()) == 1 && (publishPlatformList.getAccount() == null)) {
                        isPublish = false;
                        Utils.toast(this, "请先绑定联系人！");
                        break;
                    } else if ((publishPlatformList.getIsNeedSalesUserID()) == 1 && (publishPlatformList.getAccount() != null)) {
                        PlateParmsRequest plateParmsRequest = new PlateParmsRequest();
                        plateParmsRequest.setPublishPlatformInfoID(publishPlatformList.getPublishPlatformInfoID());

                        List<OtherParmsRequest> otherParms = new ArrayList<OtherParmsRequest>();
                        OtherParmsRequest otherParmsRequest = new OtherParmsRequest();
                        otherParmsRequest.setKey("DealerID");
                        otherParmsRequest.setValue(publishPlatformList.getAccount().getUserId());
                        otherParms.add(otherParmsRequest);
                        OtherParmsRequest otherParmsReques = new OtherParmsRequest();
                        otherParmsReques.setKey("DealerName");
                        otherParmsReques.setValue(publishPlatformList.getAccount().getUserName());
                        otherParms.add(otherParmsReques);

                        plateParmsRequest.setOtherParms(otherParms);
                        plateParms.add(plateParmsRequest);
                    } else {
                        PlateParmsRequest plateParmsRequest = new PlateParmsRequest();
                        plateParmsRequest.setPublishPlatformInfoID(publishPlatformList.getPublishPlatformInfoID());

                        plateParms.add(plateParmsRequest);
                    }
                }
            }

            if (isPublish == false) {
                return;
            }

            // Reached when no row is checked.
            if (plateParms.size() == 0) {
                Utils.toast(this, "请选择发布平台！");
                return;
            }

            puhlisCarCreateTaskRequest.setPlateParms(plateParms);
            progressDialog.show();
            vehicleSyncService.puhlisCarCreateTask(puhlisCarCreateTaskRequest, new BussinessCallBack<List<PuhlisCarCreateTask>>() {
                @Override
                public void onBussinessException(int errorCode, String errorMessage) {
                    Utils.toast(Patch5Activity.this, errorMessage);
                    progressDialog.dismiss();
                }

                @Override
                public void onSuccess(ResponseInfo<List<PuhlisCarCreateTask>> listResponseInfo) {
                    // Only a non-empty result counts as success: it returns RESULT_OK to the
                    // caller and closes the screen. An empty result leaves the screen open, and
                    // onFinish closes the dialog.
                    if (Utils.listIsValid(listResponseInfo.result)) {
                        Utils.toast(Patch5Activity.this, "发布成功！");
                        progressDialog.dismiss();
                        setResult(RESULT_OK);
                        finish();
                    }
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    progressDialog.dismiss();
                }
            });
            break;
            case R.id.tvShowDetail://查看详情
            // Opens the detail screen for the same car id.
            startActivity(new Intent(this, Patch4Activity.class).putExtra("carId", carId));
            break;
        case R.id.tvMore:
            Intent intent = new Intent(this, CommonHasTitleViewX5WebActivity.class);
            intent.putExtra("isShowRightBtn", false);
            // The page URL is built from the account's group, region and sub ids.
            intent.putExtra("url", new WorkHtmlModel(this).getBeldetorThirdPlatform(Utils.toString(account.getGroupID()), account.getRegionId(), account.getSubId()));
            startActivity(intent);
            break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A result with request code 1008 and RESULT_OK reloads the platform rows, replacing what
        // the adapter holds.
        if (requestCode == 1008 && resultCode == RESULT_OK) {
            getPublishPlatformList();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, final int i, long id) {
        // The alerts explain why a row cannot take an account: the car is already shown on that
        // platform, no account is bound (-1), or the bound login failed (0).
        if (platformListAdapter.getData().get(i).getIsPublishSuccess() == 1) {
            Utils.alert(this, "亲，车辆当前正在该平台上展示不允许再次发布；");
        } else if (platformListAdapter.getData().get(i).getIsBind() == -1) {
            Utils.alert(this, "亲，车辆上架需要先绑定平台账号；");
        } else if (platformListAdapter.getData().get(i).getIsBind() == 0) {
            Utils.alert(this, "亲，该平台绑定账号登录失败，请确认账号和密码是否正确；");
        }

        // The picker opens only for a row that is not yet published (0), bound (1), publishable
        // (1) and has at least one platform user. Because published or unbound rows fail this
        // test, it never opens after one of the alerts above.
        if (platformListAdapter.getData().get(i).getIsPublishSuccess() == 0
                && platformListAdapter.getData().get(i).getIsBind() == 1
                && platformListAdapter.getData().get(i).getIsPublish() == 1
                && Utils.listIsValid(platformListAdapter.getData().get(i).getPlatformUserModelList())) {

            OptionsPickerView pvNoLinkOptions = new OptionsPickerView.Builder(Patch5Activity.this, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    // The chosen user is stored on the row, and onClick later reads it as the
                    // DealerID and DealerName source. i is final so this listener can use it.
                    platformListAdapter.getData().get(i).setAccount(platformListAdapter.getData().get(i).getPlatformUserModelList().get(options1));
                    platformListAdapter.notifyDataSetChanged();
                }
            }).build();
            pvNoLinkOptions.setPicker(platformListAdapter.getData().get(i).getPlatformUserModelList());
            pvNoLinkOptions.show();
        }
    }
}
