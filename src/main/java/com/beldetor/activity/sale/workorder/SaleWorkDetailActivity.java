/*
 * Shows one sale work order: the body is a web page loaded by pid, while the header actions come
 * from a separate detail request. onCreate reads pid, starts getDetailById and loads the page.
 * When the detail arrives, checkoutActions rebuilds the action list from the order status and the
 * user's permissions, and puts a "more" button in the header that opens a bottom dialog. Picking
 * an item in that dialog reaches onItemClick, which either starts an Intent or runs delete or
 * audit. An "action_refresh" broadcast repeats the whole cycle through onRefresh.
 */
package com.beldetor.activity.sale.workorder;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.beldetor.R;
import com.beldetor.activity.help.ActivityHeaderHelper;
import com.beldetor.activity.help.SelectorHelper;
import com.beldetor.dto.common.PidRequest;
import com.beldetor.dto.sale.DeleteRequest;
import com.beldetor.dto.sale.LogListRequest;
import com.beldetor.dto.sale.SaleAuditRequest;
import com.beldetor.entity.common.DetailedAction;
import com.beldetor.entity.sale.SaleWorkAuditLog;
import com.beldetor.entity.sale.SaleWorkByIdCarMsg;
import com.beldetor.library.db.LoginService;
import com.beldetor.library.entity.Account;
import com.beldetor.library.service.BussinessCallBack;
import com.beldetor.library.service.ServiceUtils;
import com.beldetor.library.util.Utils;
import com.beldetor.service.sale.SaleOrderManageService;
import com.beldetor.util.PermissionUtils;
import com.beldetor.util.html.common.AbstractWebActivity;
import com.beldetor.util.html.local.impl.SellerManageModel;
import com.beldetor.library.view.DetailBottomActionDialog;
import com.lidroid.xutils.http.ResponseInfo;
import com.tencent.smtt.sdk.WebView;

import java.util.ArrayList;
import java.util.List;

/**
 * 销售工单详情页面
 */
public class SaleWorkDetailActivity extends AbstractWebActivity implements
		AdapterView.OnItemClickListener {

	/**
	 * Labels and permission codes are paired by index (0 dispatch, 1 audit, 2 edit, 3 delete, 4
	 * follow-up); checkoutActions reads both arrays with the same index, so reordering one array
	 * requires reordering the other.
	 */
	private String[] names = new String[] { "派发", "审核", "编辑", "删除", "跟进", };
	private String[] codes = new String[] {
			"0403_btn04",
			"0403_btn05",
			"0403_btn02",
			"0403_btn03",
			"0404_btn07" };
	/**
	 * Actions offered in the bottom dialog, rebuilt on every successful detail load; each action
	 * holds either an Intent to start or one of the Delete/Audit markers.
	 */
	private List<DetailedAction> activitys = new ArrayList<DetailedAction>();
	private SaleOrderManageService soService;
	private int pid;
	private SaleWorkByIdCarMsg saleWorkByIdCarMsg;
	/**
	 * Status from the last detail load; it is null until the first load succeeds, and audit does
	 * nothing while it is null.
	 */
	private String newStatus;
	private LogListRequest logListRequest;
	private SaleAuditRequest saleAuditRequest;
	/**
	 * Integer markers stored as action payloads; onItemClick compares them with equals, so the
	 * autoboxed values 1 and 2 select delete and audit.
	 */
	private int Delete = 1;
	private int Audit = 2;
	private List<SaleWorkAuditLog> list = new ArrayList<SaleWorkAuditLog>();
	private TextView tvDetailBottom;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_order_detail);
		new ActivityHeaderHelper(this).initHeader("销售工单明细页", true);
		tvDetailBottom = (TextView) findViewById(R.id.tvDetailBottom);
		Intent intent = getIntent();
		// Without an "id" extra, pid stays 0 and both the detail request and the page URL use 0.
		if (intent != null && intent.hasExtra("id")) {
			pid = intent.getIntExtra("id", 0);
		}
		soService = ServiceUtils.getService(this, SaleOrderManageService.class);

		getDetailById();

		initLayout();
		// Any broadcast with the action "action_refresh" reloads the detail, the actions and the
		// page.
		initRefreshReceiver(new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				if (intent != null) {
					String action = intent.getAction();
					if ("action_refresh".equals(action)) {
						onRefresh();
					}
				}
			}
		});
	}

	@Override
	public void onRefresh() {
		super.onRefresh();
		getDetailById();
		// Hides the follow-up text, empties and closes the shared bottom dialog and hides the
		// header's right button, so no action from the previous status stays usable until
		// checkoutActions runs again.
		clearActions();
		initLayout();
	}

	private void clearActions() {
		tvDetailBottom.setVisibility(View.GONE);
		if (DetailBottomActionDialog.bottomActionDialog != null) {
			DetailBottomActionDialog.bottomActionDialog.dismiss();
			DetailBottomActionDialog.bottomActionDialog.clear();
		}
		findViewById(R.id.tvTitleRight).setVisibility(View.GONE);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
							long id) {
		// Only clicks from the bottom dialog's grid are handled; position indexes into activitys,
		// the list the dialog was shown with.
		if (parent.getId() == R.id.gridViewBottom) {
			Object obj = activitys.get(position).getAction();
			if (obj != null && obj instanceof Intent) {
				Intent intent = (Intent) obj;
				// Intent actions (edit and dispatch) are started with request code 101.
				startActivityForResult(intent, 101);
			}
			if (obj.equals(Delete)) {
				delete();
			}
			if (obj.equals(Audit)) {
				audit();
			}

		}
	}

	private void initLayout() {
		webView = (WebView) findViewById(R.id.wvDetail);
		initWebView();
		SellerManageModel model = new SellerManageModel(this);
		// The detail page is addressed by pid, turned into a string and passed to
		// SellerManageModel's URL builder.
		webView.loadUrl(model
				.getWorkSellerManageSalesWorkOrderDetailHtmlURLWithPID(Utils
						.toString(pid)));
	}

	private void delete() {
		Utils.fullAlert(SaleWorkDetailActivity.this, "亲，你确定删除此销售工单吗？",
				new Utils.AlertFullCallback() {

					@Override
					public void okAlert() {
						// progressDialog is replaced here with a "deleting" dialog, and
						// getDetailById later reuses whatever instance this field holds.
						progressDialog = Utils.createNotCanceledDialog(
								SaleWorkDetailActivity.this, "删除中...");
						DeleteRequest deleteRequest = new DeleteRequest();
						deleteRequest.setpId(String.valueOf(pid));
						progressDialog.show();
						soService.deleteMsg(deleteRequest,
								new BussinessCallBack<String>() {

									@Override
									public void onSuccess(
											ResponseInfo<String> responseInfo) {
										Utils.toast(
												SaleWorkDetailActivity.this,
												"删除成功！");
										// Closes the dialog held in SelectorHelper's static field,
										// if there is one, before finishing the screen.
										if (SelectorHelper.dialog != null) {
											SelectorHelper.dialog.dismiss();
										}
										SaleWorkDetailActivity.this.finish();
									}

									@Override
									public void onBussinessException(
											int errorCode, String errorMessage) {
										Utils.toast(
												SaleWorkDetailActivity.this,
												errorMessage);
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

	private void audit() {
		if(newStatus!=null){
			// Only statuses "9" and "10" may be audited; any other status shows a toast instead.
			if (newStatus.equals("9") || newStatus.equals("10")) {
				logListRequest = new LogListRequest();
				logListRequest.setpId(String.valueOf(pid));
				soService.getLogList(logListRequest,
						new BussinessCallBack<List<SaleWorkAuditLog>>() {
							@Override
							public void onSuccess(
									ResponseInfo<List<SaleWorkAuditLog>> responseInfo) {
								list = responseInfo.result;
								Intent intent = new Intent(
										SaleWorkDetailActivity.this,
										CWSaleWorkAuditActivity.class);
								// The audit screen receives pid and the id of the first entry in
								// the returned log list.
								intent.putExtra("pid", pid);
								intent.putExtra("id", list.get(0).getId());
								startActivity(intent);
							}

							@Override
							public void onBussinessException(int errorCode,
															 String errorMessage) {
								Utils.toast(SaleWorkDetailActivity.this,
										errorMessage);
							}
						});
			} else {
				Utils.toast(this, "该信息不能审核！");
			}
		}

	}

	/**
	 * Each action needs both its permission code and a matching status: edit and dispatch for "7"
	 * or "8", audit for "9" or "10", delete for any status except "15". For example, status "8"
	 * with all permissions gives edit, dispatch and delete in that order, plus the follow-up text
	 * when the current user's id equals the order's follow-up person id.
	 */
	private void checkoutActions(SaleWorkByIdCarMsg saleWorkByIdCarMsg) {
		newStatus = saleWorkByIdCarMsg.getAccessNewStatus();
		String followUpPeopleId = saleWorkByIdCarMsg.getAccessFollowUpPeopleID();
		//获取当前登录账户信息
		Account account = LoginService.getCurrentUser(this);
		// Cleared first so that repeated loads don't add the same actions twice.
		activitys.clear();
		tvDetailBottom.setVisibility(View.GONE);

		if (PermissionUtils.hasPermission(this, codes[2])
				&& ("7".equals(newStatus) || "8".equals(newStatus))) {
			DetailedAction identificationViewItem = new DetailedAction(names[2],
					codes[2], new Intent(this, AddSaleWorkOrderActivity.class)
					.putExtra("pid", pid), R.mipmap.icon_bianji);
			activitys.add(identificationViewItem);
		}
		if (PermissionUtils.hasPermission(this, codes[0])
				&& ("7".equals(newStatus) || "8".equals(newStatus))) {
			// subId and regionId are passed on, and the dispatch screen sends them as filters on
			// its candidate list.
			DetailedAction identificationViewItem = new DetailedAction(names[0],
					codes[0], new Intent(this, SaleWorkDistributedActivity.class)
					.putExtra("pid", pid)
					.putExtra("subId", saleWorkByIdCarMsg.getFldSubId())
					.putExtra("regionId", saleWorkByIdCarMsg.getFldReionId()),
					R.mipmap.icon_paifa);
			activitys.add(identificationViewItem);
		}
		if (PermissionUtils.hasPermission(this, codes[1])
				&& ("9".equals(newStatus) || "10".equals(newStatus))) {
			DetailedAction identificationViewItem = new DetailedAction(names[1],
					codes[1], Audit, R.mipmap.icon_shenhe);
			activitys.add(identificationViewItem);
		}
		if (PermissionUtils.hasPermission(this, codes[3])
				&& !"15".equals(newStatus)) {
			DetailedAction identificationViewItem = new DetailedAction(names[3],
					codes[3], Delete, R.mipmap.icon_delete);
			activitys.add(identificationViewItem);
		}
		// Follow-up is offered only for status "8", and only to the logged-in user who is the
		// order's follow-up person; it appears as bottom text rather than as a dialog action.
		if(PermissionUtils.hasPermission(this, codes[4])
				&& "8".equals(newStatus)&& account.getUserId().equals(followUpPeopleId)){
			tvDetailBottom.setVisibility(View.VISIBLE);
			tvDetailBottom.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					startActivity(new Intent(SaleWorkDetailActivity.this,
							SaleFollowUpActivity.class).putExtra("pid", pid));
				}
			});
		}
		// With at least one action, the header gets a "more" button that opens the bottom dialog
		// with this activity as item listener; otherwise the header is reset without that button.
		if (activitys.size() > 0) {
			new ActivityHeaderHelper(this).initHeader("销售工单明细页",
					true, getString(R.string.more), new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							if (activitys.size() > 0)
								DetailBottomActionDialog.showBottomLayout(
										SaleWorkDetailActivity.this, activitys,
										SaleWorkDetailActivity.this);
						}
					});
		} else {
			new ActivityHeaderHelper(this).initHeader("销售工单明细页",
					true);
		}
	}

	private void getDetailById() {
		// The loading dialog is created once and reused across reloads.
		if (progressDialog == null) {
			progressDialog = Utils.createNotCanceledDialog(
					SaleWorkDetailActivity.this, "加载中...");
		}
		progressDialog.show();
		soService.getByIdCarMsg(new PidRequest(pid),
				new BussinessCallBack<SaleWorkByIdCarMsg>() {

					@Override
					public void onSuccess(
							ResponseInfo<SaleWorkByIdCarMsg> responseInfo) {
						// A null result leaves the previous status and actions unchanged.
						if (responseInfo.result != null) {
							saleWorkByIdCarMsg = responseInfo.result;
							checkoutActions(saleWorkByIdCarMsg);
						}
					}

					@Override
					public void onFinish() {
						super.onFinish();
						progressDialog.dismiss();
					}

					@Override
					public void onBussinessException(int errorCode,
													 String errorMessage) {
						Utils.toast(SaleWorkDetailActivity.this, errorMessage);
					}
				});

	}

	@Override
	public void onReceivedTitle(WebView webView, String title) {
		super.onReceivedTitle(webView, title);
		TextView tvTitle = (TextView)findViewById(R.id.tvTitle);
		if(tvTitle!=null){
			// The web page's title is used only when the header title fails Utils.stringIsValid,
			// so a valid header title is kept.
			if(!Utils.stringIsValid(tvTitle.getText().toString().trim()))tvTitle.setText(Utils
					.toString(title));
		}
	}

}
