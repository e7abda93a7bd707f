/*
 * Shows one vehicle's detection details in a WebView page built from carId, and separately fetches
 * VehicleDetectionInfo to decide which of two action buttons to show. onCreate reads carId, and
 * initLayout then starts the async info request and loads the page URL; when the request succeeds,
 * checkoutActions sets the button visibility from permissions and status fields. The confirm
 * button asks for confirmation and calls confirmLegalize, which sends a refresh and closes the
 * screen on success. The distribute button opens CommonDistributedActivity. An "action_refresh"
 * broadcast clears the header actions and reruns initLayout.
 */
package com.beldetor.activity.car.detect;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beldetor.R;
import com.beldetor.activity.common.CommonDistributedActivity;
import com.beldetor.activity.help.ActivityHeaderHelper;
import com.beldetor.constant.EnumConst;
import com.beldetor.dto.car.ConfirmLegalizeRequest;
import com.beldetor.dto.car.VehicleDetectionInfoRequest;
import com.beldetor.entity.car.VehicleDetectionInfo;
import com.beldetor.library.db.LoginService;
import com.beldetor.library.entity.Account;
import com.beldetor.library.service.BussinessCallBack;
import com.beldetor.library.service.ServiceUtils;
import com.beldetor.library.util.Utils;
import com.beldetor.service.car.VehicleDetectionService;
import com.beldetor.util.PermissionUtils;
import com.beldetor.util.html.common.AbstractWebActivity;
import com.beldetor.util.html.local.impl.CarManageModel;
import com.beldetor.library.view.DetailBottomActionDialog;
import com.lidroid.xutils.http.ResponseInfo;
import com.tencent.smtt.sdk.WebView;

/**
 * 车辆检测信息明细
 */
public class DetectionDetailActivity extends AbstractWebActivity implements
		View.OnClickListener {

	private LinearLayout layoutAction;// 进入认证 派发任务
	private TextView tvToDetect;// 进入认证 派发任务
	private TextView tvToDistribute;// 进入认证 派发任务
	private VehicleDetectionService service;
	/**
	 * Stays 0 when the extra is absent, and is then sent as-is to both the service request and the
	 * page URL.
	 */
	private int carId;
	/**
	 * Shared by the info fetch and the confirm call; each one shows it and dismisses it in its
	 * onFinish.
	 */
	private ProgressDialog progressDialog;
	/**
	 * Null until the first successful fetch; onClick reads it when building the distribute intent.
	 */
	private VehicleDetectionInfo vehicleDetectionInfo;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_detection_detail);
		progressDialog = Utils.createNotCanceledDialog(this, "加载中...");

		layoutAction = (LinearLayout) findViewById(R.id.layoutAction);
		tvToDetect = (TextView) findViewById(R.id.tvToDetect);
		tvToDistribute = (TextView) findViewById(R.id.tvToDistribute);

		service = ServiceUtils.getService(this, VehicleDetectionService.class);

		// 获取当前界面传入参数
		Intent intent = getIntent();
		if (intent != null && intent.hasExtra("carId")) {
			carId = intent.getIntExtra("carId", 0);
		}
		initLayout();

		new ActivityHeaderHelper(this).initHeader("车辆检测信息明细", true);

		tvToDetect.setOnClickListener(this);
		tvToDistribute.setOnClickListener(this);

		initRefreshReceiver(new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				if (intent != null) {
					String action = intent.getAction();
					if ("action_refresh".equals(action)) {
						// Clears the bottom action dialog and the right header button before
						// reloading, so actions from the previous info do not linger.
						clearActions();
						initLayout();
					}
				}
			}
		});
	}

	@Override
	public void onRefresh() {
		super.onRefresh();
		// Reloads only the web page; the detection info and button visibility are not fetched
		// again.
		webView.reload();
	}

	/**
	 * 清空右上角更多按钮
	 */
	private void clearActions() {
		// The dialog is reached through a static field on its class, so it is dismissed and
		// cleared without any reference held by this activity.
		if (DetailBottomActionDialog.bottomActionDialog != null) {
			DetailBottomActionDialog.bottomActionDialog.dismiss();
			DetailBottomActionDialog.bottomActionDialog.clear();
		}
		findViewById(R.id.tvTitleRight).setVisibility(View.GONE);
	}

	private void initLayout() {
		// The request is asynchronous: the page loads alongside it, and the buttons change only
		// when the callback returns.
		getInfoById(carId);

		// webView is a superclass field; it is looked up and initialised again on every initLayout
		// call, including each refresh.
		webView = (WebView) findViewById(R.id.wvDetail);
		initWebView();

		// carId is turned into a string for the URL builder; for example, 57 becomes "57".
		String url = new CarManageModel(this)
				.postWorkCarManageVehicleDetectionInformationDetailHtmlURLWithCarid(carId
						+ "");

		webView.loadUrl(url);
	}

	@Override
	public void onClick(View v) {
		int i = v.getId();
		if (i == R.id.tvToDetect) {// 进入车辆认证
			Utils.fullAlert(DetectionDetailActivity.this,
					"亲，你确定去车辆认证吗?",
					new Utils.AlertFullCallback() {
						@Override
						public void okAlert() {
							confirmLegalize();

						}

						@Override
						public void cancelAlert() {
						}
					});

		} else if (i == R.id.tvToDistribute) {// 车辆检测派发
			Intent intent = new Intent(DetectionDetailActivity.this,
					CommonDistributedActivity.class);
			// The id is passed as a string, and the type as the toString of the DETECT constant.
			intent.putExtra("id", carId + "").putExtra("tag", "车辆检测派发")
					.putExtra("type", EnumConst.DistributeType.DETECT.toString());
			// Both values come from the most recently loaded vehicleDetectionInfo.
			intent.putExtra("subId", vehicleDetectionInfo.getFldSubID()); // 商户Id
			intent.putExtra("regionId", vehicleDetectionInfo.getFldRegionId()); // 区域Id
			startActivity(intent);
		}
	}

	/**
	 * 根据carId获取车辆检测信息明细
	 * 
	 * @param carId
	 */
	private void getInfoById(int carId) {
		progressDialog.show();

		service.getVehicleDetectionInfo(new VehicleDetectionInfoRequest(carId,
				0), new BussinessCallBack<VehicleDetectionInfo>() {

			@Override
			public void onSuccess(ResponseInfo<VehicleDetectionInfo> responseInfo) {
				// A null result leaves the info and buttons unchanged, and a business error is
				// ignored; onFinish still dismisses the dialog in either case.
				if (responseInfo.result != null) {
					vehicleDetectionInfo = responseInfo.result;
					
					checkoutActions(vehicleDetectionInfo);
				}
			}

			@Override
			public void onBussinessException(int errorCode, String errorMessage) {
			}

			@Override
			public void onFinish() {
				super.onFinish();

				progressDialog.dismiss();
			}
		});
	}

	/**
	 * 根据车辆检测信息动态安排动作
	 * 
	 * @param vehicleDetectionInfo
	 */
	private void checkoutActions(VehicleDetectionInfo vehicleDetectionInfo) {
		// The current account's user id is compared with the detection's assigned user below.
		Account currenUserAccount = LoginService
				.getCurrentUser(DetectionDetailActivity.this);
		
		//派发任务模块（车辆检测）（场景3）：{1,没权限不显示，2,派发任务的情况不显示:任务状态=已检测　或 状态=已完成，3,车辆的状态是在库状态（非出库状态）}
		if(PermissionUtils.hasPermission(this, "0105_btn44") && vehicleDetectionInfo.getDetectStatus()< 3 && vehicleDetectionInfo.getFldStockStatus() == 0){
			// For example, with the permission held, detectStatus 2 and stock status 0, the button
			// shows; detectStatus 3 or stock status 1 hides it.
			tvToDistribute.setVisibility(View.VISIBLE);
		}else{
			tvToDistribute.setVisibility(View.GONE);
		}
		
		/**
		 * 车辆认证模块
		 */
		if (PermissionUtils.hasPermission(this, "0106_btn09")
				&& Utils.stringIsValid(vehicleDetectionInfo.getFldCarInfoStatus())
				&& (vehicleDetectionInfo.getFldCarInfoStatus().contains("1,2,3,4")
				&& vehicleDetectionInfo.getFldStockStatus() == 0
				&& (!Utils.stringIsValid(vehicleDetectionInfo.getDetectUser())
						|| vehicleDetectionInfo.getDetectUser().equals(currenUserAccount.getUserId())))) {
			//任务指派的情况只有被指派人可以进行车辆认证
			/**完成车辆商城认证（场景6）：
			 * (1,没权限不显示，
			 * (2,车辆的状态是在库状态（非出库状态）
			 * (3,非任务指派的情况，
			 * (4,任务指派的情况只有被指派人可以进行车辆认证
			 * */
			if (vehicleDetectionInfo.getIsLegalize() != null && vehicleDetectionInfo.getIsLegalize() == 0) {
				// Reached only with the permission, a status string containing the substring
				// "1,2,3,4", stock status 0, and either no detect user or one equal to the current
				// user id; even then the button shows only when IsLegalize is 0.
				tvToDetect.setVisibility(View.VISIBLE);
			}
		} else {
			// For example, if detectUser is "u7" and the current user is "u8", the outer test
			// fails and the button is hidden.
			tvToDetect.setVisibility(View.GONE);
		}
	}

	/**
	 * 进入车辆认证确认
	 */
	private void confirmLegalize() {
		progressDialog.show();

		// The request passes carId and the current user, as VehicleDetailActivity's does.
		ConfirmLegalizeRequest request = new ConfirmLegalizeRequest(carId,
				LoginService.getCurrentUser(this).getUserId());
		// Success means a non-null result above 0. The refresh is sent before the alert, and the
		// activity finishes only from the alert's callback.
		service.confirmLegalizeByCarId(request, new BussinessCallBack<Integer>() {
			@Override
			public void onSuccess(ResponseInfo<Integer> responseInfo) {
				if (responseInfo.result != null
						&& responseInfo.result > 0) {
					sendRefreshReceiver();
					Utils.alert(DetectionDetailActivity.this, "车辆认证成功",
							new Utils.AlertCallback(){
								@Override
								public void afterAlert() {
									finish();
								}});
				} else {
					Utils.toast(DetectionDetailActivity.this, "车辆认证失败");
				}
			}

			@Override
			public void onBussinessException(int errorCode, String errorMessage) {
				// The server's error message is shown as a toast; onFinish still dismisses the
				// dialog.
				Utils.toast(DetectionDetailActivity.this, errorMessage);
			}

			@Override
			public void onFinish() {
				super.onFinish();

				progressDialog.dismiss();
			}
		});
	}
}
