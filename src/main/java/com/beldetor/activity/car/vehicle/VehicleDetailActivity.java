/*
 * Shows one car's detail page in a web view and builds the list of actions the signed-in user may
 * run on that car. onCreate reads the car id, page type and right-button flag from the launching
 * intent, loads the detail page, then getCarDetail fetches the CarDetail record. On success
 * checkoutActions refills the shared activities list from the record's fields and permission keys
 * and sets up the header buttons. A bottom dialog shows that list; onItemClick starts an entry's
 * Intent or sends its Integer code to a confirm-then-request method, and many of these end in
 * onRefresh, which reloads the page and record and rebuilds the actions.
 */
package com.beldetor.activity.car.vehicle;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.TextView;

import com.beldetor.R;
import com.beldetor.activity.buy.order.OrderAppointmentActivity;
import com.beldetor.activity.car.form.CWCarAuctionEditActivity;
import com.beldetor.activity.car.form.CarEditActivity;
import com.beldetor.activity.car.form.DetectionOrderFormActivity;
import com.beldetor.activity.common.AssessWebFormActivity;
import com.beldetor.activity.common.SharePhotosActivity;
import com.beldetor.activity.help.ActivityHeaderHelper;
import com.beldetor.activity.help.IsNullString;
import com.beldetor.activity.sale.order.SaleOrderHandleCloseActivity;
import com.beldetor.activity.sale.order.SaleTransferBookedActivity;
import com.beldetor.activity.tool.WeibaoQueryActiivty;
import com.beldetor.constant.EnumConst.CarCheckType;
import com.beldetor.dto.ApplyForRequest;
import com.beldetor.dto.CarIDRequest;
import com.beldetor.dto.FldCarIDRequest;
import com.beldetor.dto.car.CJLegalizeByCarIdRequest;
import com.beldetor.dto.car.CancelPublishRequest;
import com.beldetor.dto.car.ConfirmLegalizeRequest;
import com.beldetor.dto.car.PublishRequest;
import com.beldetor.dto.common.CarIdRequest;
import com.beldetor.entity.car.CarDetail;
import com.beldetor.entity.common.DetailedAction;
import com.beldetor.library.db.LoginService;
import com.beldetor.library.entity.Account;
import com.beldetor.library.service.BussinessCallBack;
import com.beldetor.library.service.ServiceUtils;
import com.beldetor.library.util.ImageUtils;
import com.beldetor.library.util.Utils;
import com.beldetor.library.util.Utils.AlertCallback;
import com.beldetor.library.util.Utils.AlertFullCallback;
import com.beldetor.library.view.picturebeautifulshare.activity.BeautifulPictureDataSourceActivity;
import com.beldetor.service.car.CarService;
import com.beldetor.service.car.VehicleDetectionService;
import com.beldetor.util.AppCustomerUtils;
import com.beldetor.util.AppPlatformUtils;
import com.beldetor.util.PermissionUtils;
import com.beldetor.util.html.common.AbstractWebActivity;
import com.beldetor.util.html.common.CWWebViewClient;
import com.beldetor.util.html.common.CommonWebActivity;
import com.beldetor.util.html.local.impl.CWHtmlModel;
import com.beldetor.util.html.local.impl.CarManageModel;
import com.beldetor.util.html.local.impl.WorkHtmlModel;
import com.beldetor.library.view.DetailBottomActionDialog;
import com.beldetor.view.CommonShareDialog;
import com.lidroid.xutils.http.ResponseInfo;
import com.tencent.smtt.sdk.WebBackForwardList;
import com.tencent.smtt.sdk.WebView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.ShareContent;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

/**
 * 车辆信息明细
 */
public class VehicleDetailActivity extends AbstractWebActivity implements
		OnItemClickListener {

	
	/**
	 * Signed-in user, read in onCreate; its user id and group id go into several requests, and
	 * applyPayment reads the user again just before building its request.
	 */
	private Account account;
	/** 车辆ID */

	private int carId;

	/** 车辆明细 */

	private CarDetail carDetail;

	/** 页面类型，4 为销售定价明细 */

	private int type;

	/**
	 * Both services are set in onCreate before the first request; carService serves the detail,
	 * recommend and enter-storage calls, and vdService serves publish, cancel publish, both
	 * certification calls and the change-name request.
	 */
	private CarService carService;
	private VehicleDetectionService vdService;

	/**
	 * Price button used only on the type 4 page; clearActions and checkoutActions hide it first,
	 * so it becomes visible only when every pricing condition holds on the latest record.
	 */
	private TextView tvToPrice;

	/** 上架请求包 */

	private PublishRequest publishRequest;

	/**
	 * Integer action codes kept in DetailedAction entries; onItemClick compares an entry's Integer
	 * against each of them, so the codes must stay distinct, while entries that carry an Intent
	 * skip this dispatch.
	 */
	private final int SHELVES = 1;

	private final int REMOVED = 2;

	private final int TO_COMMEND = 3;

	private final int CANCEL_COMMEND = 4;

	private final int SHARE = 5;

	private final int enterStorage = 6;

	private final int publish = 7;
	
	private final int TO_DETECT = 8;

	private final int TO_CANCEL_DETECT = 9;

	private final int SALE_INFO_EDITION = 10;

	private final int STOCK_OVER_DUE_RECORD = 11;

	private final int CJLegalize = 12;

	private final int UNCJLegalize = 13;

	private final int TO_ORDER_APPLYFOR = 14;

	private final int SHAREPHOTOS = 15;

	private final int BEAUTIFULPHOTOS = 16;
	
	private final int VEHICLE_DETECTION = 17;

	private final int TO_CAR_AUCTIONS= 18;

	/**
	 * Read from the ShowRightBtn extra; only the branch for purchase types other than CG09 uses it
	 * when deciding whether the share and menu icons show.
	 */
	private boolean showRightBtn = false; //为 true 时隐藏右侧按键

	/**
	 * commitCommendRequest will not send while this is false, and its onFinish sets it back to
	 * true whatever the result.
	 */
	private boolean canLoadData = true;
	
	/**
	 * Entries for the bottom action dialog, in the order checkoutActions adds them; onItemClick
	 * reads this list by the clicked position, so it must match what the dialog shows.
	 */
	private List<DetailedAction> activities = new ArrayList<DetailedAction>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_vehicle_detail);

		// Extras that are absent keep their field defaults: carId 0, type 0 and showRightBtn
		// false.
		Intent data = getIntent();
		if (data != null) {
			if (data.hasExtra("id")) {
				carId = data.getIntExtra("id", 0);
			}
			if (data.hasExtra("type")) {
				type = data.getIntExtra("type", 0);
			}
			if (data.hasExtra("ShowRightBtn")) {
				showRightBtn = data.getBooleanExtra("ShowRightBtn", false);
			}
		}

		// Services, account and progressDialog must exist before getCarDetail runs, because that
		// method shows the dialog and calls carService right away.
		carService = ServiceUtils.getService(this, CarService.class);
		vdService = ServiceUtils.getService(this, VehicleDetectionService.class);
		account = LoginService.getCurrentUser(this);

		progressDialog = Utils.createNotCanceledDialog(this, "加载中...");

		tvToPrice = (TextView) findViewById(R.id.tvToPrice);
		
		// webView is the inherited field; after initWebView sets it up, the custom client is
		// installed so in-page links reach shouldOverrideUrlLoading below.
		webView = (WebView) findViewById(R.id.wvDetail);
		initWebView();
		webView.setWebViewClient(new vehicleDetailWebClient(this));

		// The type 4 page URL needs MoveCarID and CarReorganizeID from carDetail, so that page is
		// loaded from getCarDetail's onSuccess instead; other pages need only carId and load at
		// once.
		if (type != 4) {
			initLayout();
		}

		getCarDetail(carId);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Android calls onResume right after onCreate and again whenever the user comes back from
		// a launched screen, so each return reloads the page and the record and shows changes made
		// there.
		onRefresh();
	}

	/**
	 * 刷新界面
	 */

	@Override
	public void onRefresh() {
		// Order matters: the page reloads first for types other than 4, then the dialog and header
		// buttons are cleared so no stale action can be tapped while the new record loads.
		super.onRefresh();
		if (type!= 4) {
			initLayout();
		}
		clearActions();
		getCarDetail(carId);
	}

	/**
	 * 监听返回按键
	 */

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the Back key is passed to goBack; other keys go to the default handler.
		boolean retValue = keyCode == KeyEvent.KEYCODE_BACK && goBack();
		// goBack returns false only when reading the web history throws, so the Back key reaches
		// the default handler only in that case.
		if(!retValue) retValue = super.onKeyDown(keyCode, event);
		return retValue;
	}

	/**
	 * DetailBottomActionDialog点击事件
	 */

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

		// Only the bottom grid of the action dialog is handled; position indexes activities, which
		// clearActions keeps in step by dismissing the dialog before the list is refilled.
		if (parent.getId() == R.id.gridViewBottom) {
			Object obj = activities.get(position).getAction();

			if (obj != null) {

				// Intent entries start with request code 101; Integer entries go through the code
				// comparisons below, and any other action type is ignored.
				if (obj instanceof Intent) {

					startActivityForResult((Intent) obj, 101);

				} else if (obj instanceof Integer) {

					// Each comparison unboxes the stored Integer, so every code must be added with
					// Integer.valueOf as checkoutActions does.
					if (SHELVES == (Integer) obj) {// 上架

						shelves();

					} else if (REMOVED == (Integer) obj) {// 下架

						shelvesDown();

					} else if (TO_COMMEND == (Integer) obj) {// 推荐

						commend(carId, true);

					} else if (CANCEL_COMMEND == (Integer) obj) {// 取消推荐

						commend(carId, false);

					} else if (SHARE == (Integer) obj) {// 分享

						// share takes the desktop car URL, while the long-image and picture shares
						// below both take the mobile car URL.
						share(carDetail.getCarUrl());

					} else if (SHAREPHOTOS == (Integer) obj) {// 分享长图

						sharePhotos(carDetail.getMobileCarUrl());

					} else if (BEAUTIFULPHOTOS == (Integer) obj) {// 分享美图

						beautifulPictureShare(carDetail.getMobileCarUrl());

					} else if (publish == (Integer) obj) {
						setPublish();

					} else if (enterStorage == (Integer) obj) {// 转入库存

						enterStorage(carId);

					} else if (VEHICLE_DETECTION == (Integer) obj) {// 竞拍检测

						// Opens the auction detection list in a generic web screen, keyed by the
						// record's task id.
						Intent intent = new Intent(this, CommonWebActivity.class);
						intent.putExtra("url", new CWHtmlModel(this).getAuctionDetectionList(
								Utils.toString(carDetail.getFldTaskID())));
						startActivity(intent);

					} else if (TO_DETECT == (Integer) obj) { // 认证

						// The label chosen here is reused by confirmLegalize in its confirm prompt
						// and, prefixed, in its success message.
						if (AppPlatformUtils.isGuangHuiApp(this)) {
							confirmLegalize("广汇认证");
						} else {
							confirmLegalize("车辆认证");
						}

					} else if (TO_CANCEL_DETECT == (Integer) obj) { // 取消认证

						if (AppPlatformUtils.isGuangHuiApp(this)) {
							confirmLegalize("取消广汇认证");
						} else {
							confirmLegalize("取消车辆认证");
						}

					} else if (CJLegalize == (Integer) obj) { //厂家认证

						// The argument means cancel: false asks for factory certification, true
						// withdraws it.
						confirmCJLegalize(false);

					} else if (UNCJLegalize == (Integer) obj) { //取消厂家认证

						confirmCJLegalize(true);

					} else if (SALE_INFO_EDITION == (Integer) obj) { //零售编辑

						gotoPostWorkCarManage();

					} else if (STOCK_OVER_DUE_RECORD == (Integer) obj) { //超期备注

						gotoStockOverRecord(carId);

					} else if (TO_ORDER_APPLYFOR == (Integer) obj) {//申请过户

						applyPayment();
					} else if (TO_CAR_AUCTIONS == (Integer) obj){
						gotoCarAuctions();
					}

				}

			}

		}

	}
	
	/** 设置WebView */
	
	private void initLayout(){

		// Picks one of three URL builders from the platform check and the page type; the platform
		// check changes only the URL for pages other than type 4.
		if (AppPlatformUtils.isGuangHuiApp(this)) {

			if (type == 4) {// 销售定价明细

				// carDetail is null during onCreate, so for type 4 nothing loads until
				// getCarDetail's onSuccess calls this method again with the record.
				if (carDetail != null) {
					webView.loadUrl(new CarManageModel(this).postWorkCarManageSalesPricingMingxiHtmlURLWithCarid(
							Utils.toString(carId),
							Utils.toString(carDetail.getMoveCarID()),
							Utils.toString(carDetail.getCarReorganizeID())));
				}

			} else {
				// Detail pages for other types need only carId, passed as a decimal string.
				webView.loadUrl(new CarManageModel(this).postWorkCarManageVehicleInformationDetailHtmlURLWithCaridToGuangHui(
						carId + ""));
			}

		} else {

			if (type == 4) {// 销售定价明细

				if (carDetail != null) {
					webView.loadUrl(new CarManageModel(this).postWorkCarManageSalesPricingMingxiHtmlURLWithCarid(carId + "",
							Utils.toString(carDetail.getMoveCarID()),
							Utils.toString(carDetail.getCarReorganizeID())));
				}

			} else {
				webView.loadUrl(new CarManageModel(this).postWorkCarManageVehicleInformationDetailHtmlURLWithCarid(
						carId + ""));
			}

		}
	}

	/** 根据id查车辆明细信息 */

	private void getCarDetail(int carId) {

		// The dialog shown here is dismissed in onFinish, which runs after either the success or
		// the business-error callback.
		progressDialog.setMessage("加载中...");
		progressDialog.show();

		carService.getCarDetail(new FldCarIDRequest(carId), new BussinessCallBack<CarDetail>() {

			@Override
			public void onBussinessException(int exceptionCode, String errorMsg) {

				// With no record the screen has nothing to show, so both failure paths alert and
				// then finish the activity.
				Utils.alert(VehicleDetailActivity.this, "没有获取到车辆明细信息", new AlertCallback() {

					@Override
					public void afterAlert() {
						finish();
					}
				});

			}

			@Override
			public void onSuccess(ResponseInfo<CarDetail> arg0) {

				// The instanceof test also rejects a null result, which goes to the same
				// alert-and-finish path as a business error.
				if (arg0.result != null && arg0.result instanceof CarDetail) {
					carDetail = arg0.result;
					// Clearing before checkoutActions dismisses any open action dialog, so its old
					// entries cannot be tapped once the record has changed.
					clearActions();
					checkoutActions();
					// The type 4 page is loaded only now, when MoveCarID and CarReorganizeID are
					// known.
					if (type == 4) {
						initLayout();
					}
				} else {
					Utils.alert(VehicleDetailActivity.this, "没有获取到车辆明细信息", new AlertCallback() {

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

	private void clearActions() {
		
		// The dialog is a static shared instance and is null until one has been shown, hence the
		// check before dismissing and clearing it.
		if(DetailBottomActionDialog.bottomActionDialog != null){
			DetailBottomActionDialog.bottomActionDialog.dismiss();
			DetailBottomActionDialog.bottomActionDialog.clear();
		}			
		
		// The price button and right title view are hidden here and shown again only if
		// checkoutActions decides they apply.
		tvToPrice.setVisibility(View.GONE);
		findViewById(R.id.tvTitleRight).setVisibility(View.GONE);
	}
	
	/** 检查车辆信息，进行按钮设置 */
	
	private void checkoutActions(){

		tvToPrice.setVisibility(View.GONE);
		
		// Actions are built only when the numeric IsRemoved is 0 and IsAuctionCar is not 1;
		// otherwise the header offers only a back button.
		if (Utils.toNumeric(carDetail.getIsRemoved()) == 0 && carDetail.getIsAuctionCar() != 1) {

			if (type != 4) {

				// This local account shadows the field and is used below for the
				// receive-into-stock check.
				Account account = LoginService.getCurrentUser(VehicleDetailActivity.this);
				activities.clear();
				// Brand, series, model and catalog ids in that order, handed to the pricing screen
				// as its carIds extra.
				String[] carIds = new String[] { Utils.toString(carDetail.getFldBrandID()),
						Utils.toString(carDetail.getFldSeriesID()),
						Utils.toString(carDetail.getFldModelID()),
						Utils.toString(carDetail.getFldCatalogID()) };

				// Purchase type CG09 skips the purchase, stock and auction groups and gets only
				// the fee application and case closing actions, with the share icon hidden.
				if(!"CG09".equals(carDetail.getPurchaseTypeNew())){


					// Each entry needs its permission key plus record conditions; purchase
					// transfer application requires paid status, stock status 0, an
					// ApplicationStatus without "5" and IsEnterSales 0.
					if (PermissionUtils.hasPermission(this, "0201_btn12") &&
							"已付款".equals(Utils.toString(carDetail.getPayStatus())) &&
							carDetail.getFldStockStatus() == 0 &&
							!Utils.toString(carDetail.getApplicationStatus()).contains("5") &&
							carDetail.getIsEnterSales() == 0) {
						activities.add(new DetailedAction("采购申请过户", "0201_btn12", Integer.valueOf(TO_ORDER_APPLYFOR), R.mipmap.icon_shenqingguohu));
					}

					// The three purchase transfer steps follow ApplicationStatus and times:
					// booking needs a "5" status, a creation time and no appointment yet, while
					// processing below needs the appointment set and no result time.
					if (PermissionUtils.hasPermission(this, "0208_btn13") &&
							carDetail.getFldStockStatus() == 0 &&
							Utils.stringIsValid(carDetail.getPurchaseTransfersCreateTime()) &&
							Utils.stringIsNullOrEmpty(carDetail.getPurchaseTransfersAppointment()) &&
							Utils.stringIsValid(carDetail.getApplicationStatus()) &&
							Utils.toString(carDetail.getApplicationStatus()).contains("5") &&
							carDetail.getIsEnterSales() == 0) {
						activities.add(new DetailedAction("采购过户预约", "0208_btn13", new Intent(this, OrderAppointmentActivity.class).putExtra("carId", carId), R.mipmap.icon_guohuyuyue));
					}


					if (PermissionUtils.hasPermission(this, "0208_btn14") &&
							carDetail.getFldStockStatus() == 0 &&
							Utils.stringIsNullOrEmpty(carDetail.getPurchaseTransfersResultCreateTime()) &&
							Utils.stringIsValid(carDetail.getPurchaseTransfersAppointment()) &&
							Utils.stringIsValid(carDetail.getApplicationStatus()) &&
							Utils.toString(carDetail.getApplicationStatus()).contains("5") &&
							"已付款".equals(Utils.toString(carDetail.getPayStatus())) &&
							carDetail.getIsEnterSales() == 0) {
						activities.add(new DetailedAction("采购过户处理", "0208_btn14", new Intent(this, CWCarTransferProcessActivity.class).putExtra("id", carId), R.mipmap.icon_guohuchuli));
					}

					// Recheck is offered unless IsEnterSales is 1 or 2, and passes both the car id
					// and the task id.
					if (PermissionUtils.hasPermission(this, "0201_btn09") &&
							carDetail.getIsEnterSales() != 2 && carDetail.getIsEnterSales() != 1) {
						activities.add(new DetailedAction("复检", "0201_btn09", new Intent(this, AppCustomerUtils.check(CWCarInspectionActivity.class))
								.putExtra("id", carId)
								.putExtra("taskId", carDetail.getFldTaskID()), R.mipmap.icon_fujian));
					}


					// A TurnoverID above 0 selects the sale-side actions; otherwise the stock-side
					// actions in the else branch are built.
					if (carDetail.getTurnoverID() > 0) {

						// Sale transfer processing needs transfer type 0, an appointment,
						// received-payment status and no result time yet.
						if (PermissionUtils.hasPermission(this, "0208_btn14") &&
								Utils.stringIsValid(carDetail.getSaleTransfersAppointment()) &&
								"已收款".equals(Utils.toString(carDetail.getSaleStatus())) &&
								Utils.isNumeric(carDetail.getSaleTransfersType()) &&
								Utils.toInteger(carDetail.getSaleTransfersType()) == 0 &&
								Utils.stringIsNullOrEmpty(carDetail.getSaleTransfersResultCreateTime())) {
							activities.add(new DetailedAction("销售过户处理", "0208_btn14", new Intent(this, CWCarSaleTransferProcessActivity.class).putExtra("id", carId), R.mipmap.icon_guohuchuli));
						}
						// Sale transfer booking needs transfer type 0 and no appointment yet, so
						// at most one of booking and processing appears for a record.
						if (PermissionUtils.hasPermission(this, "0208_btn13") &&
								Utils.isNumeric(carDetail.getSaleTransfersType()) &&
								Utils.toInteger(carDetail.getSaleTransfersType()) == 0 &&
								Utils.stringIsNullOrEmpty(carDetail.getSaleTransfersAppointment())) {
							activities.add(new DetailedAction("销售过户预约", "0208_btn13", new Intent(this, SaleTransferBookedActivity.class).putExtra("carId", carId), R.mipmap.icon_guohuyuyue));
						}

						// Case closing needs approved cost (1) and either type 0 with both result
						// time and appointment set, or type 1; for example type "1", approval 1,
						// SaleStatus "已收款" and RealStatus not "已结案" adds it.
						if (((Utils.isNumeric(carDetail.getSaleTransfersType()) && Utils.toInteger(carDetail.getSaleTransfersType()) == 0 && carDetail.getFldCostIsApprove() == 1 && Utils.stringIsValid(carDetail.getSaleTransfersResultCreateTime()) && Utils.stringIsValid(carDetail.getSaleTransfersAppointment())) ||
								(Utils.isNumeric(carDetail.getSaleTransfersType()) && Utils.toInteger(carDetail.getSaleTransfersType()) == 1 && carDetail.getFldCostIsApprove() == 1)) &&
								PermissionUtils.hasPermission(this, "0210_btn23") &&
								"已收款".equals(carDetail.getSaleStatus()) &&
								!"已结案".equals(carDetail.getRealStatus())) {
							activities.add(new DetailedAction("结案处理", "0210_btn23", new Intent(this, SaleOrderHandleCloseActivity.class).putExtra("id", carId), R.mipmap.icon_jieanchuli));
						}


						// Fee application appears only while the cost approval flag is 0.
						if (PermissionUtils.hasPermission(this, "0209_btn39") &&
								carDetail.getFldCostIsApprove() == 0) {
							activities.add(new DetailedAction("费用申请", "0209_btn39", new Intent(this, ExpendApplyActivity.class).putExtra("id", carId), R.mipmap.icon_feiyongshenqing));
						}

					} else {

						// Editing is offered only while FldPublish2WEB is 0.
						if (PermissionUtils.hasPermission(this, "0201_btn08") &&
								carDetail.getFldPublish2WEB() == 0) {
							activities.add(new DetailedAction("编辑", "0201_btn08", new Intent(this, CarEditActivity.class).putExtra("id", carId), R.mipmap.icon_bianji));
						}


						// The overdue remark needs StorageDate to parse to a value above 60: "61"
						// adds the entry, "60" does not.
						if (PermissionUtils.hasPermission(this, "0201_btn98") &&
								Utils.stringIsValid(carDetail.getStorageDate()) &&
								Utils.toNumeric(carDetail.getStorageDate()) > 60) {
							activities.add(new DetailedAction("超期备注", "0201_btn98", Integer.valueOf(STOCK_OVER_DUE_RECORD), R.mipmap.icon_chaoqiyujing));
						}

						// FldCarInfoStatus must contain the exact substring "0,1,2,3,4,5,6"; a
						// status that stops at 5 reaches the else-if below, which only shows a
						// toast.
						if (Utils.stringIsValid(carDetail.getFldCarInfoStatus()) &&
								carDetail.getFldCarInfoStatus().contains("0,1,2,3,4,5,6")) {

							//是否直接转入库存权限
							if (carDetail.getCommonStatus() <= 0) {
								if (PermissionUtils.hasPermission(this, "0201_btn60")) {
									activities.add(new DetailedAction("转入库存", "0201_btn60", Integer.valueOf(enterStorage), R.mipmap.icon_zhuanrukucun));
								}
							} else {

								//费用录入 == 费用申请
								if (PermissionUtils.hasPermission(this, "0201_btn70") && carDetail.getTurnoverID() <= 0) {
									// Fee entry opens the same screen as fee application, with
									// isEditing set to true.
									activities.add(new DetailedAction("费用录入", "0201_btn70", new Intent(this, ExpendApplyActivity.class).putExtra("id", carId).putExtra("isEditing", true), R.mipmap.icon_feiyongluru));
								}

								if (PermissionUtils.hasPermission(this, "0201_btn16")) {
									activities.add(new DetailedAction("整备申请", "0201_btn16", new Intent(this, ReorganizeApplyActivity.class).putExtra("id", carId).putExtra("subId", carDetail.getFldSubID()).putExtra("regionId", carDetail.getFldRegionId()), R.mipmap.icon_zhengbeishenqing));
								}

								// Reorganize review is offered for status 1 or 5 and manager
								// review for status 2; both pass the reorganize id and car id with
								// a different CarCheckType name.
								if (PermissionUtils.hasPermission(this, "0203_btn02") && (carDetail.getReorganizeStatus() == 1 || carDetail.getReorganizeStatus() == 5)) {
									activities.add(new DetailedAction("整备审核", "0203_btn02", new Intent(this, CarMutiCheckActivity.class).putExtra("id", carDetail.getCarReorganizeID()).putExtra("cid", carDetail.getFldCarID()).putExtra("type", CarCheckType.REORGANIZE.name()), R.mipmap.icon_zhengbeishenhe));
								}
								if (PermissionUtils.hasPermission(this, "0203_btn53") && carDetail.getReorganizeStatus() == 2) {
									activities.add(new DetailedAction("销售经理审核", "0203_btn53", new Intent(this, CarMutiCheckActivity.class).putExtra("id", carDetail.getCarReorganizeID()).putExtra("cid", carDetail.getFldCarID()).putExtra("type", CarCheckType.DETECT.name()), R.mipmap.icon_xiaoshoujinglishenhe));
								}


								// One move status string drives three actions: apply when it is
								// empty, "未申请", or contains "已入库" or "失败"; dispatch when it
								// contains "等待移库"; receive when it contains "已出库".
								String moveCarStatus = Utils.toString(carDetail.getMoveCarStatus());
								if (PermissionUtils.hasPermission(this, "0201_btn15") && (Utils.stringIsNullOrEmpty(moveCarStatus) || "未申请".equals(moveCarStatus) || moveCarStatus.contains("已入库") || moveCarStatus.contains("失败"))) {
									activities.add(new DetailedAction("移库申请", "0201_btn15", new Intent(this, ApplyTransferActivity.class).putExtra("id", carId).putExtra("startSubId", carDetail.getFldSubID()).putExtra("subId", carDetail.getEndFldSubID()).putExtra("regionId", carDetail.getEndFldRegionID()), R.mipmap.icon_yikushenqing));
								}
								if (PermissionUtils.hasPermission(this, "0202_btn19") && Utils.stringIsValid(moveCarStatus) && Utils.toString(moveCarStatus).contains("等待移库")) {
									activities.add(new DetailedAction("移库出库", "0202_btn19", new Intent(this, CarMovingApplyActivity.class).putExtra("id", carDetail.getMoveCarID()).putExtra("type", "out"), R.mipmap.icon_yikuchuku));
								}


								// Receiving needs a user whose sub id matches the destination, a
								// SuperManager value above 0, a matching region with no sub id, or
								// the region id "ZB000".
								if (moveCarStatus.contains("已出库") && PermissionUtils.hasPermission(this, "0202_btn19") &&
										(Utils.toString(account.getSubId()).equals(Utils.toString(carDetail.getEndFldSubID()))
												||(account.getSuperManager() != null && account.getSuperManager() > 0)
												||(Utils.toString(account.getRegionId()).equals(Utils.toString(carDetail.getEndFldRegionID())) && Utils.stringIsNullOrEmpty(account.getSubId()))
												|| "ZB000".equals(Utils.toString(account.getRegionId())))) {
									activities.add(new DetailedAction("接收入库", "0202_btn19", new Intent(this, CarMovingApplyActivity.class).putExtra("id", carDetail.getMoveCarID()).putExtra("type", "in"), R.mipmap.icon_jieshouruku));
								}

								// Sales pricing is offered only while TurnoverCount is 0 or less.
								if (PermissionUtils.hasPermission(this, "0302_btn42") && carDetail.getTurnoverCount() <= 0) {
									activities.add(new DetailedAction("销售定价", "0302_btn42", new Intent(this, CarPricingActivity.class).putExtra("id", carId).putExtra("carIds", carIds), R.mipmap.icon_dingjia));
								}

								if (PermissionUtils.hasPermission(this, "0204_btn103")) {
									activities.add(new DetailedAction("零售编辑", "0204_btn103", Integer.valueOf(SALE_INFO_EDITION), R.mipmap.icon_lingshoubianji));
								}

								// Only when the platform check is true is factory certification
								// offered, as add when FldManufacturerCertification is 0 and as
								// cancel for any other value.
								if (AppPlatformUtils.isGuangHuiApp(this)) {

									if (PermissionUtils.hasPermission(this, "0201_btn105")) {
										if (carDetail.getFldManufacturerCertification() == 0) {
											activities.add(new DetailedAction("厂家认证", "", Integer.valueOf(CJLegalize), R.mipmap.cjlegalize));
										} else {
											activities.add(new DetailedAction("取消厂家认证", "", Integer.valueOf(UNCJLegalize), R.mipmap.uncjlegalize));
										}
									}
								}

								// While unpublished, certification appears as add for IsLegalize 0
								// and as cancel for 2, with nothing for other values or null;
								// putting on the shelf needs a numeric AddSellPriceStatus above 0.
								if (carDetail.getFldPublish2WEB() == 0) {
									if (PermissionUtils.hasPermission(this, "0201_btn17")) {
										if (carDetail.getIsLegalize() != null && carDetail.getIsLegalize() == 0) {
											if (AppPlatformUtils.isGuangHuiApp(this)) {
												activities.add(new DetailedAction("广汇认证", "0201_btn17", Integer.valueOf(TO_DETECT),
														R.mipmap.icon_guanghuirenzheng));
											} else {
												activities.add(new DetailedAction("车辆认证", "0201_btn17", Integer.valueOf(TO_DETECT),
														R.mipmap.vehicle_certification));
											}

										} else if (carDetail.getIsLegalize() != null && carDetail.getIsLegalize() == 2) {

											if (AppPlatformUtils.isGuangHuiApp(this)) {

												activities.add(new DetailedAction("取消广汇认证", "0201_btn17", Integer
														.valueOf(TO_CANCEL_DETECT), R.mipmap.icon_guanghuirenzheng));

											} else {
												activities.add(new DetailedAction("取消车辆认证", "0201_btn17", Integer
														.valueOf(TO_CANCEL_DETECT), R.mipmap.unvehicle_certification));
											}

										}
									}

									if (PermissionUtils.hasPermission(this, "0204_btn20")) {
										if (Utils.isNumeric(carDetail.getFldAddSellPriceStatus()) && Utils.toInteger(carDetail.getFldAddSellPriceStatus()) > 0) {
											activities.add(new DetailedAction("上架", "0204_btn20", Integer.valueOf(SHELVES), R.mipmap.icon_shangjia));
										}
									}
								} else {

									// Once published, removal and the recommend toggle need the
									// same positive price status; recommend shows for
									// FldIsRecommend 0 and cancel for 1, each only when
									// FldPublish2WEB is 1.
									if (Utils.isNumeric(carDetail.getFldAddSellPriceStatus()) && Utils.toInteger(carDetail.getFldAddSellPriceStatus()) > 0) {
										if (PermissionUtils.hasPermission(this, "0204_btn20")) {
											activities.add(new DetailedAction("下架", "0204_btn20", Integer.valueOf(REMOVED), R.mipmap.icon_xiajia));
										}
										if (carDetail.getFldIsRecommend() == 0 && carDetail.getFldPublish2WEB() == 1) {
											if (PermissionUtils.hasPermission(this, "0204_btn21")) {
												activities.add(new DetailedAction("推荐", "0204_btn21", Integer.valueOf(TO_COMMEND), R.mipmap.icon_tuijian));
											}
										} else if (carDetail.getFldIsRecommend() == 1 && carDetail.getFldPublish2WEB() == 1) {
											if (PermissionUtils.hasPermission(this, "0204_btn21")) {
												activities.add(new DetailedAction("取消推荐", "0204_btn21", Integer.valueOf(CANCEL_COMMEND), R.mipmap.icon_quxiaotuijian));
											}
										}
									}

								}

							}

						} else if (Utils.toString(carDetail.getFldCarInfoStatus()).contains("0,1,2,3,4,5") && !Utils.toString(
								carDetail.getFldCarInfoStatus()).contains("6")) {// 尚未到采购“转入库存”这一步

							// Cars whose info status has not reached step 6 get no stock actions,
							// only this hint to finish the purchase order.
							Utils.toast(VehicleDetailActivity.this, "车辆信息不完整，请前往采购订单编辑");
						}
					}
					// Auction detection, auction sending and detection dispatch are checked for
					// every non-CG09 car, after all other entries, so they sit last in the dialog.
					if (PermissionUtils.hasPermission(this, "0201_btn132") && carDetail.getCanCarSkeleton() == 1) {
						activities.add(new DetailedAction("竞拍检测", "0201_btn132",
								new Intent(this, AssessWebFormActivity.class).putExtra("url",
										new CWHtmlModel(this).geAuctionDetectionListHtmlURL("" + carId)),
								R.mipmap.icon_detection));
					}

					// 发拍
					if (PermissionUtils.hasPermission(this, "0201_btnWJ126") &&
							carDetail.getAlianceFPPermission() == 1) {
						activities.add(new DetailedAction("发拍", "0201_btnWJ126", Integer
								.valueOf(TO_CAR_AUCTIONS), R.mipmap.icon_car_auctions));
					}

					//检测派单
					if (PermissionUtils.hasPermission(this, "0201_btnCBS01") &&
							carDetail.getCommonStatus() == 1 && carDetail.getIsDetectionOrderStatus() == 0) {
						activities.add(new DetailedAction("检测派单", "", new Intent(this, DetectionOrderFormActivity.class)
								.putExtra("carId", carDetail.getFldCarID()), R.mipmap.icon_jiancepaidan));
					}


					// Icons show only with at least one action and showRightBtn false; for example
					// three actions with showRightBtn true hides both icons.
					boolean showImgRight = activities.size() != 0 && !showRightBtn;


					ActivityHeaderHelper activityHeaderHelper = new ActivityHeaderHelper(this);
					// The three listeners handle back, share and the action menu in that order,
					// matching the inline notes.
					activityHeaderHelper.initHeaderPic("车辆信息明细", true, showImgRight, R.mipmap.btn_share_while, showImgRight, R.mipmap.btn_setting,
							new OnClickListener() {

								@Override
								public void onClick(View v) {
									// goBack finishes the screen or steps back in web history;
									// finish runs here only when goBack returned false.
									if(!goBack()) finish();
								}
							}, new OnClickListener() { // 分享

								@Override
								public void onClick(View v) {
									// Sharing opens CommonShareDialog with the car id, the whole
									// CarDetail and share type "single", sliding up from the
									// bottom.
									startActivity(new Intent(VehicleDetailActivity.this, CommonShareDialog.class)
											.putExtra("CarId", carDetail.getFldCarID())
											.putExtra("CarDetail", carDetail)
											.putExtra("ShareType", "single"));
									overridePendingTransition(R.anim.slide_bottom_in, R.anim.silde_bottom_out);

								}
							}, new OnClickListener() { // 操作

								@Override
								public void onClick(View v) {
									// The menu opens only when there are entries; this activity is
									// passed as the click listener, so taps arrive in onItemClick.
									if (activities.size() > 0){
										DetailBottomActionDialog.showBottomLayout(VehicleDetailActivity.this, activities, VehicleDetailActivity.this);
									}
								}
							});

				}else{
					// CG09 cars get only fee application and case closing, under the same
					// sale-side conditions as above.
					if(carDetail.getTurnoverID() > 0){
						if (PermissionUtils.hasPermission(this, "0209_btn39") &&
								carDetail.getFldCostIsApprove() == 0) {
							activities.add(new DetailedAction("费用申请", "0209_btn39", new Intent(this, ExpendApplyActivity.class).putExtra("id", carId), R.mipmap.icon_feiyongshenqing));
						}

						if (((Utils.isNumeric(carDetail.getSaleTransfersType()) && Utils.toInteger(carDetail.getSaleTransfersType()) == 0 && carDetail.getFldCostIsApprove() == 1 && Utils.stringIsValid(carDetail.getSaleTransfersResultCreateTime()) && Utils.stringIsValid(carDetail.getSaleTransfersAppointment())) ||
								(Utils.isNumeric(carDetail.getSaleTransfersType()) && Utils.toInteger(carDetail.getSaleTransfersType()) == 1 && carDetail.getFldCostIsApprove() == 1)) &&
								PermissionUtils.hasPermission(this, "0210_btn23") &&
								"已收款".equals(carDetail.getSaleStatus()) &&
								!"已结案".equals(carDetail.getRealStatus())) {
							activities.add(new DetailedAction("结案处理", "0210_btn23", new Intent(this, SaleOrderHandleCloseActivity.class).putExtra("id", carId), R.mipmap.icon_jieanchuli));
						}
					}

					// In this branch the share icon is always hidden, and the menu icon depends
					// only on the entry count, not on showRightBtn.
					boolean showImgRight = activities.size() > 0;
					
					ActivityHeaderHelper activityHeaderHelper = new ActivityHeaderHelper(this);
					activityHeaderHelper.initHeaderPic("车辆信息明细", true, false, R.mipmap.btn_share_while, showImgRight, R.mipmap.btn_setting, new OnClickListener() {

						@Override
						public void onClick(View v) {
							if(!goBack()) finish();
						}
					}, new OnClickListener() { //  分享

						@Override
						public void onClick(View v) {
							startActivity(new Intent(VehicleDetailActivity.this, CommonShareDialog.class)
									.putExtra("CarId", carDetail.getFldCarID())
									.putExtra("CarDetail", carDetail)
									.putExtra("ShareType", "single"));
							overridePendingTransition(R.anim.slide_bottom_in, R.anim.silde_bottom_out);
							
						}
					}, new OnClickListener() { // 操作

						@Override
						public void onClick(View v) {						
							if (activities.size() > 0){
								DetailBottomActionDialog.showBottomLayout(VehicleDetailActivity.this, activities, VehicleDetailActivity.this);
							}
						}
					});
				}

			} else {

				// The type 4 page header has only a title and back button; its one possible action
				// is the price button below.
				ActivityHeaderHelper activityHeaderHelper = new ActivityHeaderHelper(this);
				activityHeaderHelper.initHeader("销售定价明细", true, new OnClickListener() {

					@Override
					public void onClick(View v) {
						if(!goBack()) finish();
					}

				});

				tvToPrice.setVisibility(View.GONE);

				// The price button shows only for full info status, CommonStatus above 0, the
				// pricing permission and TurnoverCount 0 or less.
				if (Utils.stringIsValid(carDetail.getFldCarInfoStatus())
						&& carDetail.getFldCarInfoStatus().contains("0,1,2,3,4,5,6")) {
					if (carDetail.getCommonStatus() > 0) {
						if (PermissionUtils.hasPermission(this, "0302_btn42")&&carDetail.getTurnoverCount() <=0) {
							tvToPrice.setVisibility(View.VISIBLE);
							tvToPrice.setOnClickListener(new OnClickListener() {

								@Override
								public void onClick(View arg0) {
									// The carIds array is rebuilt from carDetail at click time, so
									// it reflects the record loaded most recently.
									Intent intent = new Intent(
											VehicleDetailActivity.this, CarPricingActivity.class)
											.putExtra("id", carId)
											.putExtra(
													"carIds",
													new String[] {
															Utils.toString(carDetail
																	.getFldBrandID()),
															Utils.toString(carDetail
																	.getFldSeriesID()),
															Utils.toString(carDetail
																	.getFldModelID()),
															Utils.toString(carDetail
																	.getFldCatalogID()) });
									startActivity(intent);
								}
							});
						}
					}
				}
			}
		} else {
			// Removed or auction cars get no actions; the share and menu listeners are null and
			// both icons are hidden.
			if (type != 4) {

				ActivityHeaderHelper activityHeaderHelper = new ActivityHeaderHelper(this);
				activityHeaderHelper.initHeaderPic("车辆信息明细", true, false, 0, false, 0, new OnClickListener() {

					@Override
					public void onClick(View v) {
						if(!goBack()) finish();
					}
				}, null, null);

			} else {

				ActivityHeaderHelper activityHeaderHelper = new ActivityHeaderHelper(this);
				activityHeaderHelper.initHeader("销售定价明细", true, new OnClickListener() {

					@Override
					public void onClick(View v) {
						if(!goBack()) finish();
					}

				});


			}

		}
		
		
	}

	/** 竞拍汽车编辑,修改竞拍信息 */

	private void gotoCarAuctions(){
		// Opens the auction edit screen for this car; the list reloads through onResume when the
		// user returns.
		Intent intent = new Intent(this, CWCarAuctionEditActivity.class).putExtra("carId", carId);
		startActivity(intent);
	}

	/** 进入零售编辑 */

	private void gotoPostWorkCarManage() {

		// Retail info is edited in a web page; request code 200 distinguishes this launch from the
		// 101 used for menu intents.
		Intent intent = new Intent(this, CommonWebActivity.class);

		intent.putExtra("url",
				new CarManageModel(this).postWorkCarManageRetailInfoManageHtmlURLWithCarId(Utils.toString(carId)));

		startActivityForResult(intent, 200);

	}

	/** 申请过户 */

	private void applyPayment() {
		// The request goes out only after the user confirms; cancel does nothing.
		Utils.fullAlert(this, "申请过户", new AlertFullCallback() {

			@Override
			public void okAlert() {

				ApplyForRequest request = new ApplyForRequest();
				// The user is read again here, and its user id becomes the request's creator.
				account = LoginService.getCurrentUser(VehicleDetailActivity.this);
				request.setCarId(carId);
				request.setCreator(account.getUserId());
				vdService.applyChangeName(request, new BussinessCallBack<String>() {

					@Override
					public void onBussinessException(int exceptionCode, String errorMsg) {
						Utils.toast(VehicleDetailActivity.this, errorMsg);

					}

					@Override
					public void onSuccess(ResponseInfo<String> arg0) {

						// A null parse result counts as failure; any other value shows success and
						// reloads the record and actions.
						String str = Utils.parseDataFromResult(arg0.result);

						if (str == null) {
							Utils.alert(VehicleDetailActivity.this, "申请失败");
						} else {
							Utils.alert(VehicleDetailActivity.this, "申请成功");
							onRefresh();
						}

					}
				});
			}

			@Override
			public void cancelAlert() {

			}
		});
	}

	/** 上架 */

	private void shelves() {

		// Incomplete photos block shelving only when the boolean resource
		// car_photo_eighteenth_neccessary is true; confirming then opens retail editing to add
		// them.
		if (!photosIsValid(carDetail) && getResources().getBoolean(R.bool.car_photo_eighteenth_neccessary)) {

			Utils.fullAlert(VehicleDetailActivity.this, "亲，车辆图片不完整，请先完善零售信息", new AlertFullCallback() {

				@Override
				public void okAlert() {
					gotoPostWorkCarManage();
				}

				@Override
				public void cancelAlert() {

				}
			});

		} else {

			Utils.fullAlert(VehicleDetailActivity.this, "亲，你确定上架吗?", new AlertFullCallback() {

				@Override
				public void okAlert() {
					// The request is kept in the publishRequest field and carries only the car id
					// as a string.
					publishRequest = new PublishRequest();
					publishRequest.setCarID(String.valueOf(carId));
					vdService.publishCar(publishRequest, new BussinessCallBack<String>() {

						@Override
						public void onBussinessException(int arg0, String arg1) {
							Utils.toast(VehicleDetailActivity.this, arg1);
						}

						@Override
						public void onSuccess(ResponseInfo<String> arg0) {
							String result = arg0.result;
							// An empty raw result fails before parsing and skips the refresh that
							// every parsed result gets.
							if (!Utils.stringIsValid(result)) {
								Utils.toast(VehicleDetailActivity.this, "请求失败");
								return;
							}
							result = Utils.parseDataFromResult(result);
							// The "-1" test must come before the "1" test, because "-1" also
							// contains "1"; a parsed "1" reports shelved and any other valid value
							// reports removed.
							if (!Utils.stringIsFormat(result)||result.contains("-1")) {
								Utils.toast(VehicleDetailActivity.this, "请求失败");
							} else if (result.contains("1")) {
								Utils.toast(VehicleDetailActivity.this, "上架成功");
							} else {
								Utils.toast(VehicleDetailActivity.this, "下架成功");
							}
							onRefresh();
						}
					});

				}

				@Override
				public void cancelAlert() {

				}
			});

		}

	}

	/** 下架 */

	private void shelvesDown() {

		Utils.fullAlert(VehicleDetailActivity.this, "亲，你确定下架吗?", new AlertFullCallback() {

			@Override
			public void okAlert() {

				// Removal sends the car id and the current user's id; any success response counts
				// as removed.
				CancelPublishRequest req = new CancelPublishRequest();
				req.setId(String.valueOf(carId));
				req.setCurrentUserName(account.getUserId());

				vdService.cancelPublish(req, new BussinessCallBack<String>() {

					@Override
					public void onBussinessException(int arg0, String arg1) {
						// Business errors show a fixed failure text instead of the server's
						// message.
						Utils.toast(VehicleDetailActivity.this, "操作失败");
					}

					@Override
					public void onSuccess(ResponseInfo<String> arg0) {
						Utils.toast(VehicleDetailActivity.this, "已下架");
						onRefresh();
					}
				});

			}

			@Override
			public void cancelAlert() {

			}
		});

	}

	/** 推荐车辆 */

	private void commend(final int carId, final boolean commend) {

		// The request is sent from the alert callback, and the prompt wording follows the commend
		// flag.
		Utils.alert(VehicleDetailActivity.this,
				commend ? "你确定去推荐此车辆吗" : "你确定去取消此车辆的推荐吗", new AlertCallback() {

					@Override
					public void afterAlert() {

						commitCommendRequest(carId, commend);

					}

				});

	}

	/** 提交推荐请求 */

	private void commitCommendRequest(final int carId, final boolean commend) {

		if (!canLoadData) {
			Utils.toast(VehicleDetailActivity.this, "请求中，请稍后...");
			return;
		}

		// The title builds both the progress text and the completion text, for example "推荐中..."
		// and "推荐完成".
		final String title = commend ? "推荐" : "取消推荐";

		progressDialog.setMessage(title + "中...");
		progressDialog.show();

		// Both directions send the same recommend call with only the car id; the flag changes only
		// the texts shown.
		carService.recommend(new CarIDRequest(carId), new BussinessCallBack<Integer>() {

			@Override
			public void onBussinessException(int exceptionCode, String errorMsg) {

				Utils.toast(VehicleDetailActivity.this, errorMsg);

			}

			@Override
			public void onSuccess(ResponseInfo<Integer> arg0) {

				Utils.alert(VehicleDetailActivity.this, title + "完成", new AlertCallback() {

							@Override
							public void afterAlert() {
								onRefresh();
							}
						});

			}

			@Override
			public void onFinish() {
				super.onFinish();

				// Reset before dismissing, so another request may be sent once this one ends,
				// whatever its outcome.
				canLoadData = true;

				progressDialog.dismiss();

			}
		});

	}

	/** 分享 */

	private void share(String url) {

		// An empty URL or a missing record ends the method before the dialog is touched.
		if ("".equals(url) || carDetail == null)
			return;

		// share is reached from the bottom dialog, so the static dialog exists and is closed
		// before the share panel opens.
		DetailBottomActionDialog.bottomActionDialog.dismiss();

		// One content entry per platform, in the display-list order; the fourth is built with the
		// weixin_circle media tag.
		new ShareAction(VehicleDetailActivity.this).setDisplayList(SHARE_MEDIA.QQ, 
				SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE).setContentList( 
						setShareContent(IsNullString.isNull(carDetail.getFldCarName()), url),
						setShareContent(IsNullString.isNull(carDetail.getFldCarName()), url),
						setShareContent(IsNullString.isNull(carDetail.getFldCarName()), url),
						setShareContent(IsNullString.isNull(carDetail.getFldCarName()), url, "weixin_circle")
				).open();
	}

	private ShareContent setShareContent(String content, String url) {
		// The two-argument form passes an empty media tag to the three-argument builder.
		return setShareContent(content, url, "");
	}

	private ShareContent setShareContent(String content, String url, String media) {
		ShareContent shareContent = new ShareContent();

		if (media != null && !"".equals(media) && "weixin_circle".equals(media)) {
		}

		// Text is the car name; the image is the string resource image_mobile_path followed by
		// FldPic1.
		shareContent.mText = (content);

		shareContent.mMedia = (new UMImage(this, getResources().getString(R.string.image_mobile_path) + carDetail.getFldPic1()));

		return shareContent;
	}
	/** 分享长图 */

	private void sharePhotos(String url) {

		// Requires both a valid URL and a loaded record; otherwise it asks the user to wait.
		if (!Utils.stringIsValid(url) || carDetail == null) {
			Utils.toast(VehicleDetailActivity.this, "亲，还未查询到车辆详情，请稍后...");
			return;
		}

		ArrayList<String> sharePhotosInfos = new ArrayList<String>();

		// Fixed pictures 1 to 3 come first, then the PicVariable entries split on "|".
		if (Utils.stringIsValid(carDetail.getFldPic1())) {
			sharePhotosInfos.add(Utils.toString(carDetail.getFldPic1()));
		}
		if (Utils.stringIsValid(carDetail.getFldPic2())) {
			sharePhotosInfos.add(Utils.toString(carDetail.getFldPic2()));
		}
		if (Utils.stringIsValid(carDetail.getFldPic3())) {
			sharePhotosInfos.add(Utils.toString(carDetail.getFldPic3()));
		}
		if (Utils.stringIsValid(carDetail.getPicVariable())) {

			// Empty pieces are skipped, so "a.jpg||b.jpg" adds a.jpg and b.jpg only.
			String[] picVariables = carDetail.getPicVariable().split("\\|");

			for (int i = 0; i < picVariables.length; i++) {
				if (Utils.stringIsValid(picVariables[i])) {
					sharePhotosInfos.add(Utils.toString(picVariables[i]));
				}

			}

		}
		// The price line appears only when FldSalesPrice is above 0, and uses the guide-price form
		// only when Cszdj is also above 0.
		String text = "【车辆型号】" + Utils.toString(carDetail.getFldCarName()) + "\n";
		text += "【上牌时间】" + IsNullString.dateSplit(carDetail.getFldPlateFirstDate()) + "\n";
		text += "【行驶里程】" + Utils.floatPrice(Utils.toString(carDetail.getFldKM())) + "万公里" + "\n";

		if (carDetail.getFldSalesPrice() != null && carDetail.getFldSalesPrice() > 0) {

			if (carDetail.getCszdj() != null && carDetail.getCszdj() > 0) {

				text += "【车辆价格】" + Utils.floatPrice(carDetail.getFldSalesPrice()) + "万元，官方指导价："
						+ Utils.floatPrice(carDetail.getCszdj()) + "万+"
						+ Utils.floatPrice(carDetail.getPurchaseTax()) + "万（购置税），省"
						+ Utils.floatPrice(carDetail.getSavePrice()) + "万" + "\n";

			} else {

				text += "【车辆价格】" + Utils.floatPrice(carDetail.getFldSalesPrice()) + "万元" + "\n";

			}

		}

		text += "【联系方式】" + Utils.toString(carDetail.getFldContactTel()) + "\n";
		text += "【店铺名称】" + Utils.toString(carDetail.getGroupName()) + "\n";
		text += "【车辆详情】" + Utils.toString(carDetail.getMobileCarUrl());

		// The target screen receives the share URL, the composed text and the picture list.
		Intent it = new Intent(this,SharePhotosActivity.class);
		it.putExtra("shareUrl", url );
		it.putExtra("shareText", text );
		it.putStringArrayListExtra("sharePhotos", sharePhotosInfos );

		startActivity(it);

	}

	/** 分享美图 */

	private void beautifulPictureShare(String url) {

		// Same guard as sharePhotos: nothing is built until the record and URL exist.
		if(!Utils.stringIsValid(url) || carDetail == null) {
			Utils.toast(VehicleDetailActivity.this, "亲，还未查询到车辆详情，请稍后...");
			return;
		}

		ArrayList<String> carPhotos = new ArrayList<String>();

		if (Utils.stringIsValid(carDetail.getFldPic1())) {
            carPhotos.add(Utils.toString(carDetail.getFldPic1().startsWith("http://") ? carDetail.getFldPic1() : ImageUtils.format(this, carDetail.getFldPic1())));
		}
		if (Utils.stringIsValid(carDetail.getFldPic2())) {
            carPhotos.add(Utils.toString(carDetail.getFldPic2().startsWith("http://") ? carDetail.getFldPic2() : ImageUtils.format(this, carDetail.getFldPic2())));

        }
		if (Utils.stringIsValid(carDetail.getFldPic3())) {
            carPhotos.add(Utils.toString(carDetail.getFldPic3().startsWith("http://") ? carDetail.getFldPic3() : ImageUtils.format(this, carDetail.getFldPic3())));

        }
		if (Utils.stringIsValid(carDetail.getPicVariable())) {
			// The "|" split and empty-piece skipping match sharePhotos, with the same URL handling
			// as the fixed pictures.
			String[] picVariables = carDetail.getPicVariable().split("\\|");
			for (int i = 0; i < picVariables.length; i++) {
				if (Utils.stringIsValid(picVariables[i])) {
                    carPhotos.add(Utils.toString(picVariables[i].startsWith("http://") ? picVariables[i] : ImageUtils.format(this, picVariables[i])));

				}
			}
		}
		if (carPhotos.size() < 0) {
			Utils.toast(this, "亲，请先上传车辆图片!");
			return;
		}
		//分享地址
        String shareUrl = url;
		//车辆详情
		String shareDetails = "【车辆型号】" + Utils.toString(carDetail.getFldCarName()) + "\n";
		// The details text is built exactly as in sharePhotos, line by line.
		shareDetails += "【上牌时间】" + IsNullString.dateSplit(carDetail.getFldPlateFirstDate()) + "\n";
		shareDetails += "【行驶里程】" + Utils.floatPrice(Utils.toString(carDetail.getFldKM())) + "万公里" + "\n";
		if (carDetail.getFldSalesPrice() != null && carDetail.getFldSalesPrice() > 0) {
			if (carDetail.getCszdj() != null && carDetail.getCszdj() > 0) {
				shareDetails += "【车辆价格】" + Utils.floatPrice(carDetail.getFldSalesPrice()) + "万元，官方指导价："
						+ Utils.floatPrice(carDetail.getCszdj()) + "万+"
						+ Utils.floatPrice(carDetail.getPurchaseTax()) + "万（购置税），省"
						+ Utils.floatPrice(carDetail.getSavePrice()) + "万" + "\n";
			} else {
				shareDetails += "【车辆价格】" + Utils.floatPrice(carDetail.getFldSalesPrice()) + "万元" + "\n";
			}

		}
		shareDetails += "【联系方式】" + Utils.toString(carDetail.getFldContactTel()) + "\n";
		shareDetails += "【店铺名称】" + Utils.toString(carDetail.getGroupName()) + "\n";
		shareDetails += "【车辆详情】" + Utils.toString(carDetail.getMobileCarUrl());
        // Fixed logo URL passed to the picture screen as its carLogoUrl extra.
        String carLogoUrl = "http://m.dealer.example/Content/images/logo.png";
		// Name joins the second brand and series names with a space; intro joins the plate date
		// and mileage with " | ".
		String carName = Utils.toString(carDetail.getFldBrandName2()) + " " + Utils.toString(carDetail.getFldSeriesName2());
		String carPrice = Utils.floatPrice(carDetail.getFldSalesPrice()) + "万";
		String carIntro = IsNullString.dateSplit(carDetail.getFldPlateFirstDate()) + "上牌"
				+ " | " + Utils.floatPrice(Utils.toString(carDetail.getFldKM())) + "万公里" ;

		// Each extra key below is read by the picture screen; showMore and showCustom are both
		// false.
		Intent intent = new Intent(this, BeautifulPictureDataSourceActivity.class);
		intent.putExtra("carShareUrl", shareUrl);
		intent.putExtra("carShareDetails", shareDetails);
		intent.putStringArrayListExtra("carPhotos", carPhotos);
		intent.putExtra("carLogoUrl", carLogoUrl);
		intent.putExtra("carName", carName);
		intent.putExtra("carPrice", carPrice);
		intent.putExtra("carIntro", carIntro);
        intent.putExtra("showMore", false);
        intent.putExtra("showCustom", false);
		startActivity(intent);

	}


	/** 车辆同步发布 */

	private void setPublish() {

		// The sync screen needs the loaded record; it receives the car id and the user's group id.
		if (carDetail == null) {

			Utils.toast(VehicleDetailActivity.this, "亲，还未查询到车辆详情，请稍后...");

		} else {
			Intent intent = new Intent(this,CarSyncActivity.class);
			intent.putExtra("carId", carId);
			intent.putExtra("groupId", account.getGroupID());
			startActivity(intent);
			
		}
	}

	/** 转入库存 */

	private void enterStorage(int carId) {

		// Only the dialog text changes here; onFinish dismisses the dialog when the call ends.
		progressDialog.setMessage("转入库存中...");

		carService.enterStorage(new CarIdRequest(carId), new BussinessCallBack<String>() {

			@Override
			public void onBussinessException(int exceptionCode, String errorMsg) {

				Utils.alert(VehicleDetailActivity.this, errorMsg);

			}

			@Override
			public void onSuccess(ResponseInfo<String> arg0) {

				// Any non-null result counts as success; the reload waits until the user closes
				// the alert.
				if (arg0.result != null) {// 转入库存成功

					Utils.alert(VehicleDetailActivity.this, "转入库存成功", new AlertCallback() {

						@Override
						public void afterAlert() {

							onRefresh();
							
						}
					});

				} else {
					Utils.toast(VehicleDetailActivity.this, "转入库存失败");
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
	 * 车辆认证
	 */
	private void confirmLegalize(final String tag) {

		// The tag fills the prompt, for example "亲，你确定去车辆认证吗?", and later the "已" success message.
		Utils.fullAlert(this, "亲，你确定去" + tag + "吗?", new AlertFullCallback() {

			@Override
			public void okAlert() {

				ConfirmLegalizeRequest request = new ConfirmLegalizeRequest();
				request.setCarID(carId);
				request.setLegalizeUserID(account.getUserId());

				progressDialog.setMessage("加载中...");

				progressDialog.show();

				vdService.confirmLegalizeByCarId(request,
						new BussinessCallBack<Integer>() {

							@Override
							public void onBussinessException(int exceptionCode,
									String errorMsg) {

								Utils.toast(VehicleDetailActivity.this, errorMsg
										);

							}

							@Override
							public void onSuccess(ResponseInfo<Integer> arg0) {

								// A null or non-positive count is failure; otherwise the record
								// reloads before the alert shows.
								if (arg0.result == null || arg0.result <= 0) {

									Utils.toast(VehicleDetailActivity.this, "操作失败");

								} else {

									onRefresh();

									Utils.alert(VehicleDetailActivity.this, "已" + tag);

								}

							}

							@Override
							public void onFinish() {
								super.onFinish();
								progressDialog.dismiss();
							}

						});

			}

			@Override
			public void cancelAlert() {

			}
		});

	}

	/**
	 * 广汇厂家认证
	 */
	private void confirmCJLegalize(final boolean hasCancel) {

		// hasCancel adds "取消" to the prompt and sets the requested status to "0"; without it the
		// status is "1".
		Utils.fullAlert(this, "亲，你确定去" + (hasCancel? "取消" : "") + "厂家认证吗?", new AlertFullCallback() {

			@Override
			public void okAlert() {

				CJLegalizeByCarIdRequest request = new CJLegalizeByCarIdRequest();
				request.setCarID(carId);
				request.setLegalizeUserID(account.getUserId());
				request.setLegalizeStatus(hasCancel ? "0" : "1");

				progressDialog.setMessage("加载中...");

				progressDialog.show();

				vdService.confirmCJLegalizeByCarId(request,
						new BussinessCallBack<Integer>() {

							@Override
							public void onBussinessException(int exceptionCode,
															 String errorMsg) {

								Utils.toast(VehicleDetailActivity.this, errorMsg
										);

							}

							@Override
							public void onSuccess(ResponseInfo<Integer> arg0) {

								// Same result rule as confirmLegalize: only a positive count
								// counts as success.
								if (arg0.result == null || arg0.result <= 0) {

									Utils.toast(VehicleDetailActivity.this, "操作失败");

								} else {

									onRefresh();

									Utils.alert(VehicleDetailActivity.this, hasCancel ? "已取消厂家认证" : "已厂家认证");

								}

							}

							@Override
							public void onFinish() {
								super.onFinish();
								progressDialog.dismiss();
							}

						});

			}

			@Override
			public void cancelAlert() {

			}
		});

	}

	/**
	 * 超期备注
	 */
	private void gotoStockOverRecord(int carId) {

		// Opens the overdue remark screen for this car.
		Intent intent = new Intent(this, StockOverRecordActivity.class);

		intent.putExtra("carId", carId);

		startActivity(intent);

	}

	/** 照片是否完整 */

	private boolean photosIsValid(CarDetail carDetail) {

		// A missing record counts as incomplete photos.
		if (carDetail == null)
			return false;

		// All three fixed pictures must be present before the listed ones are checked.
		if (!Utils.stringIsValid(carDetail.getFldPic1()) || !Utils.stringIsValid(carDetail.getFldPic2())
				|| !Utils.stringIsValid(carDetail.getFldPic3())) {
			return false;
		}

		// The -1 limit keeps trailing empty pieces, so "a|b|" gives three entries and the empty
		// third one makes the result false.
		String[] pics = Utils.toString(carDetail.getPicVariable()).split("\\|", -1);

		// 只检查前 15 张附加图片
		for (int i = 0; i < pics.length && i < 15; i++) {

			if (!Utils.stringIsValid(pics[i])) {
				return false;
			}

		}

		return true;

	}
	
	/**
	 * 返回上一层
	 * @return true 已处理（已关闭页面或网页已后退），false 未处理
	 * */
	private boolean goBack(){
		// Returns true when the page has been finished or the web view has moved back here. Returns false when the caller
		// should handle the key itself, or when reading the history throws; the exception is
		// swallowed.
		try {			
			// Without web history the screen finishes at once, and the same holds at history index
			// 0.
			if (webView.canGoBack()) {  
				// The copy is a snapshot; indexes below are read from it, not from the live view.
				WebBackForwardList mWebBackForwardList = webView.copyBackForwardList();  
				int steps = -1;
				if (mWebBackForwardList.getCurrentIndex() > 0) {

					Uri currentUri = Uri.parse(mWebBackForwardList.getItemAtIndex(
							mWebBackForwardList.getCurrentIndex()).getUrl());

					// The scan starts at the entry before the current one. For example, current
					// index 3 checks entries 2, 1 and 0 for a path different from the current one.
					int position = mWebBackForwardList.getCurrentIndex() - 1;
					Uri linkUri = null;
					for (int i = position; i >= 0; i--) {

						linkUri = Uri.parse(mWebBackForwardList.getItemAtIndex(i).getUrl());

						// Only URL paths are compared, so earlier entries that differ from the
						// current one only in their query are skipped.
						if(!Utils.toString(linkUri.getPath()).equals(Utils.toString(currentUri.getPath()))){
							steps = i;
							break;
						}

					}

					// When any earlier entry has a different path, the web view moves to that
					// entry and true is returned.
					if(steps >= 0) {
						// The offset is negative; for example current index 3 with a different
						// path at index 1 calls goBackOrForward(-2).
						webView.goBackOrForward(steps - mWebBackForwardList.getCurrentIndex());
						return true;
					}else{
						// Every earlier entry shares the current path, so the screen closes
						// instead of stepping back.
						finish();
						return true;
					}
				} else {
					finish();
					return true;
				}
            } else {
				finish();
				return true;
			}
		} catch (Exception e) {
		}
		return false;
	}

	/**
	 * Web client that keeps the base CWWebViewClient behaviour and adds handling for two in-page
	 * link targets.
	 */
	private class vehicleDetailWebClient extends CWWebViewClient {

		public vehicleDetailWebClient(Context context) {
			super(context);
		}

		/**
		 * 接管 Scheme
		 */
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// Returning true tells the WebView the URL was handled here; the two beldetor pages
			// return early with true, and every other URL goes to the base client's decision.
			boolean rv = true;
			// After this replace the decode turns each "%25" back into "%", so escapes such as
			// "%20" stay as written, while the decode still turns "+" into a space.
			url = url.replaceAll("%", "%25");
			try {
				url = URLDecoder.decode(url, "UTF-8");
			} catch (UnsupportedEncodingException e1) {
				// UTF-8 is a charset every Java platform must support, so this catch is not
				// reached in practice.
				e1.printStackTrace();
			}
			// Only links with the page parameter first in the query match this prefix; a beldetor
			// link with other parameters ahead of page falls through to the base client.
			if (url.startsWith("beldetor://go?page")) {
				Uri uri = Uri.parse(url);
				final String pageName = uri.getQueryParameter("page");
				// The map URL is built from the car id before the page name is checked, and is
				// used only for the map page.
				String customerMapUrl = new CWHtmlModel(VehicleDetailActivity.this).getCustomerMapMobile("" + carId, "0");
				if ("CustomerMapMobile".equals(pageName)) {
					// The map page opens in a separate web screen, and returning true keeps this
					// web view on its current page.
					Intent intent = new Intent(VehicleDetailActivity.this, CommonWebActivity.class);
					intent.putExtra("url", customerMapUrl);
					startActivity(intent);
					return rv;
				} else if ("BeldetorWBCX".equals(pageName)) {
					// Any '#' is turned into '&' so a vin placed after a fragment marker is still
					// read as a query parameter. For example "...page=BeldetorWBCX#vin=ABC" yields
					// vin "ABC".
					final String vin = Uri.parse(url.replace("#", "&")).getQueryParameter("vin");
					// The vin goes to WorkHtmlModel.getWeiBao2, and the resulting URL opens in the
					// query screen; a link without vin passes null.
					startActivity(new Intent(VehicleDetailActivity.this, WeibaoQueryActiivty.class)
							.putExtra("url", new WorkHtmlModel(VehicleDetailActivity.this).getWeiBao2(vin)));
					return rv;
				}
			}
			// Any other URL, including beldetor links for other pages, is decided by the base
			// client.
			rv = super.shouldOverrideUrlLoading(view, url);

			return rv;

		}

	}

}
