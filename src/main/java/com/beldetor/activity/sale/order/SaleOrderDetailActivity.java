/*
 * Shows the sales order detail for one car: a web page keyed by the car id forms the body, while
 * native code fetches the order record and builds the action buttons from its status flags.
 * initLayout starts the record fetch and the page load together, and when the record arrives
 * checkoutActions rebuilds the bottom buttons and the action list behind the header's "more"
 * button. Choosing an action in the bottom dialog reaches onItemClick, which either starts another
 * screen or runs a confirm-then-request flow such as cancelling the order, requesting a car return
 * or withdrawing an audit request. All requests share one progress dialog, and each resume or
 * refresh clears and rebuilds the actions so they follow the server state.
 */
package com.beldetor.activity.sale.order;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beldetor.R;
import com.beldetor.activity.help.ActivityHeaderHelper;
import com.beldetor.activity.help.IsNullString;
import com.beldetor.dto.sale.IsCanReturnCarRequest;
import com.beldetor.dto.sale.SalesOrderDetailRequest;
import com.beldetor.dto.sale.neworder.CWCancelApproveRequest;
import com.beldetor.dto.sale.neworder.DeleteSalesInfoRequest;
import com.beldetor.dto.sale.neworder.PriceApproveOperateRequest;
import com.beldetor.entity.common.DetailedAction;
import com.beldetor.entity.sale.SaleOrderDetail;
import com.beldetor.library.db.LoginService;
import com.beldetor.library.entity.Account;
import com.beldetor.library.service.BussinessCallBack;
import com.beldetor.library.service.ServiceUtils;
import com.beldetor.library.util.Utils;
import com.beldetor.service.sale.SalesOrderService;
import com.beldetor.util.PermissionUtils;
import com.beldetor.util.html.common.AbstractWebActivity;
import com.beldetor.util.html.local.impl.SellerManageModel;
import com.beldetor.library.view.DetailBottomActionDialog;
import com.lidroid.xutils.http.ResponseInfo;
import com.tencent.smtt.sdk.WebBackForwardList;
import com.tencent.smtt.sdk.WebView;

import java.util.ArrayList;
import java.util.List;

/**
 * 销售订单详情
 */
public class SaleOrderDetailActivity extends AbstractWebActivity implements AdapterView.OnItemClickListener {
	/**
	 * Logged-in user read in onCreate; its user id is compared with the order's applicant to
	 * decide whether the audit withdrawal action is offered.
	 */
	private Account account;

	private LinearLayout layoutAction;
	private TextView tvFirstAction;
	private TextView tvSecondAction;

	/**
	 * Car id from the "carId" extra, left at 0 when the extra is absent; it keys the detail
	 * request, the page URL and every later request and screen launch.
	 */
	private int carId;
	private SalesOrderService salesOrderService;
	/**
	 * Latest order record, null until the first detail fetch returns a result; later fetches
	 * replace it, and a failed or empty fetch keeps the previous value.
	 */
	private SaleOrderDetail saleOrder;
	/**
	 * Created lazily on first use and refilled each time.
	 */
	private DeleteSalesInfoRequest deleteSalesRequest;
	private PriceApproveOperateRequest operateRequest;

	/**
	 * Codes stored as the Integer action of a DetailedAction; onItemClick switches on them, so
	 * they must stay distinct.
	 */
	private final int DELETE = 1;
	private final int CANCEL_AUDIT = 2;// 取消申请审核
	private final int APPLY_REFUND_CAR = 3;// 申请退车

	/**
	 * Actions for the bottom dialog, cleared and refilled by checkoutActions; onItemClick reads
	 * them by the clicked position, so their order must match the items shown.
	 */
	private List<DetailedAction> activitys = new ArrayList<DetailedAction>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_saleorder_detail);
		Intent intent = getIntent();
		if (intent != null) {
			if (intent.hasExtra("carId"))
				carId = intent.getIntExtra("carId", 0);
		}

		layoutAction = (LinearLayout) findViewById(R.id.layoutAction);
		tvFirstAction = (TextView) findViewById(R.id.tvFirstAction);
		tvSecondAction = (TextView) findViewById(R.id.tvSecondAction);
		// The web view field belongs to the base class and must be bound before initLayout loads a
		// URL into it.
		webView = (WebView) findViewById(R.id.wvDetail);

		account = LoginService.getCurrentUser(this);
		salesOrderService = ServiceUtils.getService(this, SalesOrderService.class);

		// onResume then runs onRefresh, which calls initLayout again.
		initLayout();

		// Header starts without a right button; checkoutActions sets it up again with a "more"
		// button once actions exist. The back arrow tries goBack before the default back handling.
		new ActivityHeaderHelper(this).initHeader("销售订单明细", true, new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (!goBack())
					onBackPressed();
			}
		});
	}
	
	private void initLayout(){
		// The fetch is asynchronous, so the page load below does not wait for the record.
		getInfoById();
		initWebView();
		webView.loadUrl(new SellerManageModel(this).getWorkSellerManageSalesOrderDetailHtmlURLWithCarID(carId + ""));
	}

	/**
	 * 获取销售订单详情
	 */
	private void getInfoById() {
		// One dialog is created and reused; later calls only change its message.
		if (progressDialog == null)
			progressDialog = Utils.createNotCanceledDialog(this, "加载中...");

		progressDialog.setMessage("加载中...");
		progressDialog.show();

		SalesOrderDetailRequest detailRequest = new SalesOrderDetailRequest(carId);

		salesOrderService.getSalesOrderDetail(detailRequest, new BussinessCallBack<SaleOrderDetail>() {
			@Override
			public void onBussinessException(int errorCode, String errorMessage) {
				// Without order data nothing on this screen can act, so a business error shows the
				// message and then closes the screen.
				Utils.alert(SaleOrderDetailActivity.this, errorMessage, new Utils.AlertCallback() {
					@Override
					public void afterAlert() {
						finish();
					}
				});
			}

			@Override
			public void onSuccess(ResponseInfo<SaleOrderDetail> responseInfo) {
				// A null result leaves the actions as clearActions left them, so no actions are
				// shown.
				if (responseInfo.result != null) {
					saleOrder = responseInfo.result;
					checkoutActions();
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
		// The bottom dialog is held in a static field; dismissing and emptying it keeps actions
		// from an older record off the screen after a refresh.
		if (DetailBottomActionDialog.bottomActionDialog != null) {
			DetailBottomActionDialog.bottomActionDialog.dismiss();
			DetailBottomActionDialog.bottomActionDialog.clear();
		}
		// Hides the "more" header button; checkoutActions shows it again only when at least one
		// action is added.
		findViewById(R.id.tvTitleRight).setVisibility(View.GONE);
	}

	private void checkoutActions() {
		// Resets every button and the action list to hidden and empty so each status branch below
		// starts from a blank state.
		activitys.clear();
		tvFirstAction.setText("");
		tvSecondAction.setText("");
		tvFirstAction.setVisibility(View.GONE);
		tvSecondAction.setVisibility(View.GONE);
		layoutAction.setVisibility(View.GONE);
		// Payment request button. When base approval status is also 2, the branch below overwrites
		// this button's text and listener; for example a flag of 1 with status 2 leaves the second
		// button reading "通过" and calling agree.
		if (saleOrder.getsQSKVisible() == 1) {
			layoutAction.setVisibility(View.VISIBLE);
			tvSecondAction.setText("申请收款");
			tvSecondAction.setVisibility(View.VISIBLE);
			tvSecondAction.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// A missing loan value or loan name blocks the payment request; confirming the
					// prompt opens the edit screen with the same extras as the edit action.
					if(!Utils.stringIsValid(saleOrder.getLoan()) || !Utils.stringIsValid(saleOrder.getLoanName())){
						Utils.fullAlert(SaleOrderDetailActivity.this, "销售订单信息不完整，请先编辑销售订单", new Utils.AlertFullCallback() {
							
							@Override
							public void okAlert() {
								Intent intent = new Intent(SaleOrderDetailActivity.this, AddSaleOrderActivity.class)
								.putExtra("id", carId)
								.putExtra("applicationSellStatus", saleOrder.getApplicationSellStatus())
								.putExtra("stockStatus", saleOrder.getStockStatus())
								.putExtra("purchaseTypeNew", saleOrder.getPurchaseTypeNew())
								.putExtra("isAuctionFeeOrder", saleOrder.getIsAuctionFeeOrder())
								.putExtra("isEditing",true);
								startActivity(intent);
							}
							
							@Override
							public void cancelAlert() {
							}
						});
					}else{
						if(saleOrder.getIsPossibleToApply() == 1){//可以申请收款
							Intent intent = new Intent(SaleOrderDetailActivity.this, SaleOrderPaymentActivity.class);
							// Only purchase type "CG09" passes the platform fee on to the payment
							// screen.
							if("CG09".equals(saleOrder.getPurchaseTypeNew())){
								intent.putExtra("auctionPlatformFee", saleOrder.getAuctionPlatformFee());
							}
							intent.putExtra("carId", carId);
							intent.putExtra("opt", "sale");
							startActivity(intent);
						}else{
							Utils.alert(SaleOrderDetailActivity.this, "此车辆平台服务费还未收取，请先联系中心店进行平台服务费收取！");
						}
					}
				}
			});
		}
		
		// Offered whatever the approval status is.
		if (saleOrder.getIsShowAddAuctionPlatformFee() == 1) {// 1:可创建平台服务费
			activitys.add(new DetailedAction("创建平台服务费", "", new Intent(this,
					CWAddServiceFeeActivity.class).putExtra("carId", carId)
					.putExtra("tSalesTypeName", saleOrder.gettSalesTypeName()),
					R.mipmap.icon_service_fee));
		}
		// Status 1: refund needs the permission, stock status "0", no appointment, a return status
		// not containing "2", an unlocked order and a non-package order. For example a return
		// status of "1,2" contains "2", so no refund entry is added.
		if (saleOrder.getBaseApproveStatus() == 1) {// 1:创建基础信息; 2:待价格审核;
													// 3:通过;
			if (PermissionUtils.hasPermission(this, "0405_btn38")
					&& "0".equals(Utils.toString(saleOrder.getStockStatus())) // 已退车、重置的不能申请退车
					&& saleOrder.getAppointment() == null// 预约卖车后，不显示申请退车权限
					&& (saleOrder.getApplicationReturnStatus() == null || !saleOrder.getApplicationReturnStatus().contains("2"))
					&& saleOrder.getIsLocked() == 0) {
				if(saleOrder.getIsPackage()!= 1)
				activitys.add(new DetailedAction("申请退车", "0405_btn38",APPLY_REFUND_CAR, R.mipmap.icon_shenqingtuiche));
			}

			// 编辑权限，申请销售中的不能编辑
			if (PermissionUtils.hasPermission(this, "0405_btn02") &&
					(saleOrder.getApplicationSellStatus() == null || !IsNullString.isNull(saleOrder.getApplicationSellStatus()).contains("1,2"))// 申请销售状态，没有申请销售的可以编辑
					&& !(Utils.toNumeric(saleOrder.getIsAuctionFeeOrder()) == 1 && ("1702".equals(saleOrder.gettSalesTypeName()) || "1710".equals(saleOrder.gettSalesTypeName())))
				){
				// Added when the user has the edit permission, the sell status does not contain
				// the text "1,2", and the order is not an auction-fee order (value 1) whose sales
				// type is "1702" or "1710"; for example fee flag 1 with type "1710" hides it.
				activitys.add(new DetailedAction("编辑", "0405_btn02",
						new Intent(this, AddSaleOrderActivity.class)
								.putExtra("id", carId).putExtra("isEditing", true)
								.putExtra("applicationSellStatus", saleOrder.getApplicationSellStatus())
								.putExtra("stockStatus", saleOrder.getStockStatus())
								.putExtra("purchaseTypeNew", saleOrder.getPurchaseTypeNew())
								.putExtra("isAuctionFeeOrder", saleOrder.getIsAuctionFeeOrder()),
						R.mipmap.icon_bianji));
			}
			// 取消订单权限，未收款且未锁定的才能取消
			if (PermissionUtils.hasPermission(this, "0405_btn03")
					&& "0".equals(saleOrder.getStockStatus())// 已退车、重置的不能取消
					&& "未收款".equals(saleOrder.getSaleStatus())
					&& saleOrder.getIsLocked() == 0) {
				// Also requires the sale status to be exactly "未收款".
				activitys.add(new DetailedAction("取消订单", "0405_btn03",
						DELETE, R.mipmap.icon_delete));
			}
		} else if (saleOrder.getBaseApproveStatus() == 2) {// 待价格审核
			// Only the applicant of the price audit gets the withdrawal action.
			if(account.getUserId().equals(Utils.isNull(saleOrder.getApplyUserID())))
			activitys.add(new DetailedAction("取消申请审核", "",
					CANCEL_AUDIT, R.mipmap.icon_delete));
			// Status 2 turns the bottom bar into reject and approve: reject opens the audit
			// screen, approve confirms and submits through agree.
			tvFirstAction.setText("驳回");
			tvSecondAction.setText("通过");
			tvFirstAction.setVisibility(View.VISIBLE);
			tvSecondAction.setVisibility(View.VISIBLE);
			layoutAction.setVisibility(View.VISIBLE);
			tvFirstAction.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					Intent intent = new Intent(
							SaleOrderDetailActivity.this,
							CWSaleOrderAuditActivity.class).putExtra("carId",
							carId);
					startActivity(intent);
				}
			});
			tvSecondAction.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					agree();
				}
			});
		} else if (saleOrder.getBaseApproveStatus() == 3) {// 通过
			// Status 3 still lets the applicant withdraw, but shows no review buttons.
			if(account.getUserId().equals(Utils.isNull(saleOrder.getApplyUserID())))
			activitys.add(new DetailedAction("取消申请审核", "",
					CANCEL_AUDIT,R.mipmap.icon_delete));
		}if (saleOrder.getIsShowArbitration() == 1) {// 1:可创建仲裁;0:不可
			activitys.add(new DetailedAction("批售仲裁",
					"", new Intent(this,
							CWAddArbitrationActivity.class)
							.putExtra("carId", carId),
					R.mipmap.icon_pishou_shongcai));
		}if (activitys.size() > 0) {
			// Sets up the header again with a "more" button that opens the bottom dialog, passing
			// this activity as the listener so item clicks arrive in onItemClick.
			new ActivityHeaderHelper(this).initHeader("销售订单明细", true,
					getString(R.string.more), new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							if (activitys.size() > 0)
								DetailBottomActionDialog.showBottomLayout(
										SaleOrderDetailActivity.this, activitys,
										SaleOrderDetailActivity.this);
						}
					});
		}
	}

	private void applyRefundCar() {
		// Only an order flagged as returnable opens the return screen; a null record falls to the
		// alert.
		if (saleOrder != null && saleOrder.getIsPossibleToReturn() == 1) {
			Intent intent = new Intent(this, SaleRefundCarActivity.class)
					.putExtra("carId", carId);
			startActivity(intent);
		} else {
			Utils.alert(this, "此车辆平台服务费还未退车，请先联系中心店进行平台服务费退车！\n平台服务费退车，此订单也会自动退车！");
		}
	}

	private void delete() {
		// Package orders get a wording that covers every car in the package.
		Utils.fullAlert(this,
				saleOrder != null && saleOrder.getIsPackage() == 1 ? "此车辆为打包拍车辆，是否取消包中所有车辆订单？"
						: "亲，你确定取消此销售订单吗？",
				new Utils.AlertFullCallback() {

					@Override
					public void okAlert() {
						// The cancel-permission flag is checked only after the user confirms.
						if (saleOrder.getIsPossibleCancel() == 1) {
							deleteSaleOrder();
						} else {
							Utils.alert(
									SaleOrderDetailActivity.this,
									"此车辆平台服务费还未取消订单，请先联系中心店进行平台服务费订单取消！\n平台服务费订单取消，此订单也会自动取消！");
						}
					}

					@Override
					public void cancelAlert() {
					}
				});
	}

	private void deleteSaleOrder() {
		if (progressDialog == null)
			progressDialog = Utils.createNotCanceledDialog(this, "取消中...");

		progressDialog.setMessage("取消中...");
		progressDialog.show();
		if (deleteSalesRequest == null)
			deleteSalesRequest = new DeleteSalesInfoRequest();
		deleteSalesRequest.setCarId(Utils.toString(carId));
		deleteSalesRequest.setUserId(account.getUserId());
		salesOrderService.deleteSaleOrder(new IsCanReturnCarRequest(String
				.valueOf(carId)), new BussinessCallBack<Integer>() {
			@Override
			public void onBussinessException(int errorCode, String errorMessage) {
				Utils.alert(SaleOrderDetailActivity.this, errorMessage,
						new Utils.AlertCallback() {
							@Override
							public void afterAlert() {
								onRefresh();
							}
						});
			}

			@Override
			public void onSuccess(ResponseInfo<Integer> responseInfo) {
				String message = "";
				boolean isFinish = false;
				if (responseInfo.result != null) {
					// Result codes map to messages and only 3 counts as success; for example 4
					// shows the returning-in-progress message and then refreshes, while 3 closes
					// the screen.
					switch (responseInfo.result) {
					case 1:
						message = "已收款，走退车流程";
						break;
					case 2:
						message = "已申请财务付款,不能取消订单";
						break;
					case 3:
						isFinish = true;
						message = "取消订单成功";
						break;
					case 4:
						message = "正在退车中，不能取消订单";
						break;
					case 5:
						message = "申请退车被驳回，不能取消订单";
						break;

					default:
						message = "取消订单失败";
						break;
					}
				} else {
					message = "取消订单失败";
				}
				// Copied into a final local so the anonymous callback can read it.
				final boolean finalIsFinish = isFinish;
				Utils.alert(SaleOrderDetailActivity.this, message,
						new Utils.AlertCallback() {
							@Override
							public void afterAlert() {
								if (finalIsFinish)
									finish();
								else
									onRefresh();
							}
						});
			}

			@Override
			public void onFinish() {
				super.onFinish();
				// Dismisses the dialog shown before the request.
				progressDialog.dismiss();
			}
		});
	}

	/**
	 * 同意
	 */
	private void agree() {
		Utils.fullAlert(this, "亲，你确定通过此销售订单吗？",
				new Utils.AlertFullCallback() {

					@Override
					public void okAlert() {
						if (progressDialog == null)
							progressDialog = Utils.createNotCanceledDialog(
									SaleOrderDetailActivity.this, "提交中...");

						progressDialog.setMessage("提交中...");
						progressDialog.show();

						if (operateRequest == null)
							operateRequest = new PriceApproveOperateRequest();
						operateRequest.setCarId(carId);
						// Approval only; rejection goes through the audit screen opened by the
						// reject button.
						operateRequest.setApproveYN(1);// 1：通过

						salesOrderService.priceApproveOperate(
								operateRequest, new BussinessCallBack<Integer>() {

									@Override
									public void onBussinessException(
											int errorCode, String errorMessage) {
										Utils.alert(
												SaleOrderDetailActivity.this,
												errorMessage,
												new Utils.AlertCallback() {

													@Override
													public void afterAlert() {
														onRefresh();
													}
												});
									}

									@Override
									public void onSuccess(
											ResponseInfo<Integer> responseInfo) {
										// A positive result counts as success, while null, zero or
										// negative counts as failure; either way the screen
										// refreshes afterwards.
										String message = responseInfo.result != null
												&& responseInfo.result > 0 ? "操作成功！"
												: "操作失败！";
										Utils.alert(
												SaleOrderDetailActivity.this,
												message,
												new Utils.AlertCallback() {

													@Override
													public void afterAlert() {
														onRefresh();
													}
												});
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

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Only clicks from the bottom action grid are handled, and the position indexes activitys.
		if (parent.getId() == R.id.gridViewBottom) {
			Object obj = activitys.get(position).getAction();
			if (obj != null)
				if (obj instanceof Class<?>) {
					Intent intent = new Intent(this, (Class<?>) obj);
					intent.putExtra("Id", carId);
					startActivityForResult(intent, 101);
				} else if (obj instanceof Intent) {
					Intent intent = (Intent) obj;
					startActivityForResult(intent, 101);
				} else if (obj instanceof Integer) {
					switch ((Integer) obj) {
					case DELETE:
						delete();
						break;
					case APPLY_REFUND_CAR:// 申请退车
						applyRefundCar();
						break;

					case CANCEL_AUDIT:// 取消申请审核
						cancelAudit();
						break;

					default:
						break;
					}
				}
		}
	}

	/**
	 * Confirms, then asks the server to withdraw the price audit request for this car, sending the
	 * id as a string.
	 */
	private void cancelAudit() {
		Utils.fullAlert(this, "亲，你确定取消申请审核吗？",
				new Utils.AlertFullCallback() {

					@Override
					public void okAlert() {
						if (progressDialog == null)
							progressDialog = Utils.createNotCanceledDialog(
									SaleOrderDetailActivity.this, "取消中...");

						progressDialog.setMessage("取消中...");
						progressDialog.show();

						CWCancelApproveRequest cwCancelApproveRequest = new CWCancelApproveRequest();
						cwCancelApproveRequest.setCarID(Utils.toString(carId));

						salesOrderService.salesOrderCancelApprove(
								cwCancelApproveRequest, new BussinessCallBack<Integer>() {

									@Override
									public void onBussinessException(
											int errorCode, String errorMessage) {
										Utils.alert(
												SaleOrderDetailActivity.this,
												errorMessage,
												new Utils.AlertCallback() {

													@Override
													public void afterAlert() {
														onRefresh();
													}
												});
									}

									@Override
									public void onSuccess(
											ResponseInfo<Integer> responseInfo) {
										String message = responseInfo.result != null
												&& responseInfo.result > 0 ? "操作成功！"
												: "操作失败！";
										Utils.alert(
												SaleOrderDetailActivity.this,
												message,
												new Utils.AlertCallback() {

													@Override
													public void afterAlert() {
														onRefresh();
													}
												});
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
	 * 判断页面的回退
	 */
	private boolean goBack() {
		// Returns true only when this call has already finished the activity. It returns false
		// when an earlier history entry has a different path, or when reading the history throws;
		// the caller then falls back to the default back handling, which steps the web view back.
		try {
			if (webView.canGoBack()) {
				WebBackForwardList mWebBackForwardList = webView.copyBackForwardList();
				if (mWebBackForwardList.getCurrentIndex() > 0) {
					int step = -1;
				    Uri currentUri = Uri.parse(mWebBackForwardList.getItemAtIndex(mWebBackForwardList.getCurrentIndex()).getUrl());
				    // Scans history entries from index size minus current index down to 0 for one
				    // whose path differs from the current page; step stays -1 when every scanned
				    // path matches. For example 3 entries with current index 2 checks indices 1
				    // and then 0.
				    for (int i = mWebBackForwardList.getSize()-mWebBackForwardList.getCurrentIndex(); i >= 0; i--) {
				        if (!Utils.toString(Uri.parse(mWebBackForwardList.getItemAtIndex(i).getUrl()).getPath())
				        		.equals(Utils.toString(currentUri.getPath()))) {
				            step = i;
				            break;
				        }
				    }
				    if (step < 0) {
				    	finish();
				    }else{
				    	return false;
				    }
				}else{
					finish();
				}
			}else{
				finish();
			}
		} catch (Exception e) {
			return false;
		}
		return true;
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Refreshes on every return to the screen so actions follow changes made on child screens.
		onRefresh();
	}
	
	@Override
	public void onRefresh() {
		super.onRefresh();
		// Clears stale actions first, then reloads the page and fetches the record again.
		clearActions();
		initLayout();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key goes through goBack first, and the default handling runs only when goBack
		// did not finish the activity.
		boolean back = keyCode == KeyEvent.KEYCODE_BACK && goBack();
		if(!back)
			back = super.onKeyDown(keyCode, event);
		return back;
	}
}
