/*
 * Lists the platforms a car can be synced to and turns syncing on or off for each one. onCreate
 * reads the logged-in account and the carId and groupId extras, binds the adapter, and calls
 * getPublishList to fill the rows from the server. A checked change on a row reaches
 * onItemCheckedChanged. For platforms that need extra parameters it opens CarSyncDetailActivity;
 * otherwise it calls setPublish directly. After a successful setPublish, or a RESULT_OK return
 * from the detail screen, getPublishList runs again so the rows match the server. The progress
 * dialog is shown before each request and dismissed in onFinish.
 */
package com.beldetor.activity.car.vehicle;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.beldetor.R;
import com.beldetor.activity.common.BaseActivity;
import com.beldetor.activity.help.ActivityHeaderHelper;
import com.beldetor.adapter.car.CarSyncAdapter;
import com.beldetor.dto.car.PublishCarRequest;
import com.beldetor.dto.car.PublishListRequest;
import com.beldetor.entity.car.KeyValue;
import com.beldetor.entity.car.PublishPlatform;
import com.beldetor.library.db.LoginService;
import com.beldetor.library.entity.Account;
import com.beldetor.library.service.BussinessCallBack;
import com.beldetor.library.service.ServiceUtils;
import com.beldetor.library.util.Utils;
import com.beldetor.service.car.CarService;
import com.lidroid.xutils.http.ResponseInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 车源同步页
 */
public class CarSyncActivity extends BaseActivity implements CarSyncAdapter.OnItemCheckedChangedListener {
	/**
	 * onActivityResult reloads the list when this code comes back with RESULT_OK.
	 */
	public static int REQUEST_CODE_CAR_SYNC_DETAIL = 110;

	/**
	 * 当前登录的账号信息
	 */
	private Account account;
	/**
	 * 同步平台列表
	 */
	private List<PublishPlatform> publishPlatforms = new ArrayList<PublishPlatform>();

	private int carId;
	/**
	 * This is boxed, so it stays null when no groupId extra is passed, and that null is what
	 * Utils.toString receives in each request.
	 */
	private Integer groupId;
	private ListView listView;
	private CarSyncAdapter adapter;
	private Intent intent;
	private ProgressDialog progressDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_car_sync);
		
		new ActivityHeaderHelper(this).initHeader("车源同步", true);

		this.account = LoginService.getCurrentUser(this);
		listView = (ListView) findViewById(R.id.listView);
		// It is assigned here, before getPublishList needs it, even though the field is declared
		// below onCreate.
		carService = ServiceUtils.getService(this, CarService.class);
		progressDialog = Utils.createNotCanceledDialog(this, "加载中...");

		intent = this.getIntent();
		if (intent.hasExtra("carId")) {
			carId = intent.getIntExtra("carId", 0);
		}
		
		if (intent.hasExtra("groupId")) {
			groupId = intent.getIntExtra("groupId", 0);
		}

		// The adapter starts empty; rows appear once getPublishList succeeds and updateViewByData
		// refills it.
		adapter = new CarSyncAdapter(this, publishPlatforms);
		listView.setAdapter(adapter);

		adapter.setOnItemCheckedChangedListener(this);

		getPublishList(new PublishListRequest(Utils.toString(account.getUserId()), Utils.toString(carId), Utils.toString(groupId)));
	}

	private CarService carService;

	private void getPublishList(PublishListRequest request) {
		progressDialog.show();
		carService.getPublishList(request, new BussinessCallBack<List<PublishPlatform>>() {
			@Override
			public void onBussinessException(int errCode, String errMsg) {
				Utils.toast(CarSyncActivity.this, errMsg);
			}

			@Override
			public void onSuccess(ResponseInfo<List<PublishPlatform>> responseInfo) {
				// An empty or invalid server list leads to an alert, and dismissing it closes the
				// screen.
				publishPlatforms = responseInfo.result;
				if(Utils.listIsValid(publishPlatforms)){
					updateViewByData(publishPlatforms);
				}else{
					Utils.alert(CarSyncActivity.this, "亲，没有获取到信息同步平台，请返回", new Utils.AlertCallback() {
						public void afterAlert() {
							CarSyncActivity.this.finish();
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

	private void updateViewByData(List<PublishPlatform> result) {
		List<PublishPlatform> list = (result == null ? new ArrayList<PublishPlatform>() : result);
		adapter.clear();
		adapter.addRows(list);
		adapter.notifyDataSetChanged();
	}
	
	//设置车辆是否发布到该网站的接口。
	private void setPublish(final PublishPlatform platform, final boolean isUseDefaultSeries) {
		PublishCarRequest request = new PublishCarRequest();
		request.setCarID(String.valueOf(carId));
		// Status "0" sends IsPublish "0", and any other status, null included, sends "1"; the same
		// test picks the success message below.
		request.setIsPublish("0".equals(platform.getPublishStatus()) ? "0" : "1");
		request.setOperator(account.getUserId());
		request.setOperatorName(account.getUserName());
		request.setGroupID(Utils.toString(groupId));
		request.setBusinessCategory(account.getBusinessCategory());
		request.setRegionID(account.getRegionId());
		request.setSubID(account.getSubId());
		request.setPublishPlatformInfoID(platform.getPublishPlatformInfoID());

		List<KeyValue> keyValues = request.getOtherParms();
		if (keyValues == null) {
			keyValues = new ArrayList<KeyValue>();
		}

		// This is true only on the retry after the -502 confirmation, and it adds the pair
		// "Default_SeriesID" = "1".
		if (isUseDefaultSeries) {
			keyValues.add(new KeyValue("Default_SeriesID", "1"));
		}

		request.setOtherParms(keyValues);

		progressDialog.show();
		carService.setIsPublish(request, new BussinessCallBack<Integer>() {
			@Override
			public void onBussinessException(int errCode, String errMsg) {
				// Each "&" becomes a line break, so "a&b" is shown on two lines.
				if (null != errMsg && errMsg.contains("&")) {
					errMsg = errMsg.replace("&", "\n");
				}
				// -502 asks for confirmation: OK resends this platform with isUseDefaultSeries
				// true, and Cancel does nothing; other codes only show a toast.
				if (errCode == -502) {
					Utils.fullAlert(CarSyncActivity.this, errMsg, new Utils.AlertFullCallback() {
						public void okAlert() {
							setPublish(platform, true);
						}

						public void cancelAlert() {
						}
					});
				} else {
					Utils.toast(CarSyncActivity.this, errMsg);
				}
			}

			@Override
			public void onSuccess(ResponseInfo<Integer> responseInfo) {
				// A null or negative result means failure; zero or above means success.
				if (responseInfo.result == null || !(responseInfo.result instanceof Integer) || responseInfo.result < 0) { 
					Utils.toast(CarSyncActivity.this, "操作失败");
				} else {
					Utils.toast(CarSyncActivity.this, "0".equals(platform.getPublishStatus()) ? "已取消同步" : "同步成功"); 
				}
				// Reloading after either outcome makes the rows show the server's state rather
				// than the user's tap.
				getPublishList(new PublishListRequest(Utils.toString(account.getUserId()), Utils.toString(carId), Utils.toString(groupId)));
			}

			@Override
			public void onFinish() {
				super.onFinish();
				progressDialog.dismiss();
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// CarSyncDetailActivity sets RESULT_OK only after a successful save, so backing out of it
		// triggers no reload.
		if (requestCode == REQUEST_CODE_CAR_SYNC_DETAIL && resultCode == RESULT_OK) {
			getPublishList(new PublishListRequest(Utils.toString(account.getUserId()), Utils.toString(carId), Utils.toString(groupId)));
		}
	}

	@Override
	public void onItemCheckedChanged(View v, int position) {
		PublishPlatform platform = adapter.getItem(position);
		// Status "0" with extra parameters needs input first, so the platform goes to the detail
		// screen along with carId and groupId; every other case goes straight to setPublish
		// without extra parameters.
		if (null != platform && "0".equals(platform.getPublishStatus()) && Utils.listIsValid(platform.getOtherParms())) {
			intent = new Intent(CarSyncActivity.this, CarSyncDetailActivity.class);
			intent.putExtra("PublishPlatform", (Serializable) platform);
			intent.putExtra("carId", carId);
			intent.putExtra("groupId", groupId);
			startActivityForResult(intent, REQUEST_CODE_CAR_SYNC_DETAIL);
		} else {
			setPublish(platform, false);
		}
	}
}
