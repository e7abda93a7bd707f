/*
 * Shows a car's sync result: on open it requests the publish state for the car id passed in the
 * intent. Successful platform entries fill one non-scrolling list and failed entries fill the
 * other. A progress dialog covers the request and is dismissed when it finishes, whatever the
 * outcome.
 */
package com.beldetor.activity.patch;

import android.os.Bundle;

import com.beldetor.R;
import com.beldetor.activity.common.BaseFragmentActivity;
import com.beldetor.activity.help.ActivityHeaderHelper;
import com.beldetor.adapter.vehiclesync.SyncDetailAdapter;
import com.beldetor.dto.tax.CarModelRequest;
import com.beldetor.entity.vehiclesync.PublishCarStateInfo;
import com.beldetor.library.service.BussinessCallBack;
import com.beldetor.library.service.ServiceUtils;
import com.beldetor.library.util.Utils;
import com.beldetor.library.view.NoScrollListView;
import com.beldetor.service.vehiclesync.VehicleSyncService;
import com.lidroid.xutils.http.ResponseInfo;

public class Patch4Activity extends BaseFragmentActivity {
    private VehicleSyncService vehicleSyncService;
    /**
     * The first list holds successful sync items and the second holds failed ones; each is given
     * an adapter only when that side has items.
     */
    private NoScrollListView lvSelectCarList,lvSelectCarListFail;
    private int carId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sync_detail);
        new ActivityHeaderHelper(this).initHeader("同步结果", true);
        progressDialog = Utils.createProgressDialog(this, "加载中...");
        // The car whose sync screen (Patch5Activity) opened this one.
        carId = getIntent().getIntExtra("carId",0);
        vehicleSyncService = ServiceUtils.getService(this, VehicleSyncService.class);
        // The lists must be looked up before the request starts, because the success callback sets
        // adapters on them.
        initView();
        progressDialog.show();
        vehicleSyncService.getPublishStatusInfoByCarID(new CarModelRequest(carId),
                new BussinessCallBack<PublishCarStateInfo>() {
                    @Override
                    public void onBussinessException(int error, String errorMsg) {
                        // On a business error only a toast appears, and both lists stay without
                        // adapters.
                        Utils.toast(Patch4Activity.this, errorMsg);
                    }

                    @Override
                    public void onSuccess(ResponseInfo<PublishCarStateInfo> responseInfo) {
                        // Each side is filled only if the result, its state info and its item list
                        // are all present and valid; otherwise that list stays empty.
                        if(responseInfo.result!=null){
                            if(responseInfo.result.getSuccessStateInfo()!= null){
                                if(Utils.listIsValid(responseInfo.result.getSuccessStateInfo().getListItemStateModel()))
                                    lvSelectCarList.setAdapter(new SyncDetailAdapter(Patch4Activity.this,
                                            R.layout.item_sync_detail, responseInfo.result.getSuccessStateInfo().getListItemStateModel()));
                            }
                            if(responseInfo.result.getFailStateInfo() != null){
                                if(Utils.listIsValid(responseInfo.result.getFailStateInfo().getListItemStateModel()))
                                    lvSelectCarListFail.setAdapter(new SyncDetailAdapter(Patch4Activity.this,
                                            R.layout.item_sync_detail, responseInfo.result.getFailStateInfo().getListItemStateModel()));
                            }
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Runs after success or error, so the dialog never stays open.
                        progressDialog.dismiss();
                    }
                });
    }
    private void initView(){
        lvSelectCarListFail = (NoScrollListView) findViewById(R.id.lvSelectCarListFail);
        lvSelectCarList = (NoScrollListView) findViewById(R.id.lvSelectCarList);

    }
}
