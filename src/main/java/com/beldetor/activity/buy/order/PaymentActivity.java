/*
 * Builds a payment request for one car from instalment rows the user adds one at a time. onCreate
 * reads the caller's extras, binds the views, sets up the swipe list and header, then loads the
 * car's payee details and buy price from OrderService. Each row comes back from PayAmountActivity
 * through onActivityResult into orderPayList, which both the adapter and the submit handler read.
 * Submitting checks that the rows sum to the loaded buy price, sends ApplyPaymentRequest, and lets
 * showGuideDialogByResult decide where to go next.
 */
package com.beldetor.activity.buy.order;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beldetor.R;
import com.beldetor.activity.car.form.CarEditActivity;
import com.beldetor.activity.common.BaseActivity;
import com.beldetor.activity.help.ActivityHeaderHelper;
import com.beldetor.activity.help.IsNullString;
import com.beldetor.dto.PaymentRequest;
import com.beldetor.dto.RefundRequest;
import com.beldetor.dto.buy.ApplyPaymentRequest;
import com.beldetor.entity.OrderAll;
import com.beldetor.entity.OrderPaymentList;
import com.beldetor.library.db.LoginService;
import com.beldetor.library.entity.Account;
import com.beldetor.library.service.BussinessCallBack;
import com.beldetor.library.service.ServiceUtils;
import com.beldetor.library.util.Utils;
import com.beldetor.library.view.swipemenulistview.BaseSwipListAdapter;
import com.beldetor.library.view.swipemenulistview.SwipeMenu;
import com.beldetor.library.view.swipemenulistview.SwipeMenuCreator;
import com.beldetor.library.view.swipemenulistview.SwipeMenuItem;
import com.beldetor.library.view.swipemenulistview.SwipeMenuListView;
import com.beldetor.service.buy.OrderService;
import com.beldetor.util.AppUtils;
import com.beldetor.util.PermissionUtils;
import com.beldetor.filter.util.UserInfoUtils;
import com.lidroid.xutils.http.ResponseInfo;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 申请付款
 * 
 */
public class PaymentActivity extends BaseActivity implements View.OnClickListener {

	/**
	 * Read from the "carId" extra and left at 0 when absent; used for the record query, for each
	 * row's car id and for the submitted request.
	 */
	private int carId;
	private String opt;
	private SwipeMenuListView mListView;
	private PaymentAdapter mAdapter;
	private OrderAll orderAll;
	private OrderService orderService;
	private RefundRequest refundRequest;
	private PaymentRequest paymentRequest;
	private ApplyPaymentRequest applyPaymentRequest;
	/**
	 * Backing list for PaymentAdapter and the rows sent on submit; onActivityResult appends to it
	 * and a swipe delete removes from it.
	 */
	private List<OrderPaymentList> orderPayList = new ArrayList<OrderPaymentList>();
	private OrderPaymentList orderPaymentList;
	/**
	 * Buy price copied from the server record in setTextValue; stays null until getListMsg
	 * succeeds, which blocks submission.
	 */
	private Float fldBuyPrice;
	private Account account;
	/**
	 * A non-zero value from the caller suppresses the offer to edit the car after a successful
	 * request.
	 */
	private int turnoverID;
	/**
	 * Passed unchanged to AppUtils.cancel when the screen closes after success.
	 */
	private boolean flag = false;
	/**
	 * Empty unless the caller sends "carIds"; forwarded to CarEditActivity.
	 */
	private String[] carIds = new String[] {};

	private TextView tvPay;
	private TextView tvPayAccount;
	private TextView tvPayBrank;
	private TextView tvOrderPrice;
	private TextView tvAmount;
	private TextView tvState;
	private RelativeLayout rlPayment;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before bindLayout looks up its views.
		setContentView(R.layout.activity_payment);

		Intent intent = getIntent();
		if (intent != null) {
			if (intent.hasExtra("carId")) {
				carId = intent.getIntExtra("carId", 0);
			}
			if (intent.hasExtra("opt")) {
				opt = intent.getStringExtra("opt");
			}
			if (intent.hasExtra("turnoverID")) {
				turnoverID = intent.getIntExtra("turnoverID", 0);
			}
			if (intent.hasExtra("carIds")) {
				carIds = intent.getStringArrayExtra("carIds");
			}
			if (intent.hasExtra("flag")) {
				flag = intent.getBooleanExtra("flag", false);
			}
		}

		// The user id from this account becomes the request creator on submit.
		account = LoginService.getCurrentUser(this);
		progressDialog = Utils.createNotCanceledDialog(this, "加载中...");
		bindLayout();

		// The header reuses the row layout so the column titles line up with the rows; it is added
		// before setAdapter, as ListView requires on older platforms.
		View header = getLayoutInflater().inflate(R.layout.item_payment, null);
		((TextView) header.findViewById(R.id.tvName)).setText("分期付款名称");
		((TextView) header.findViewById(R.id.tvAmount)).setText("金额(元)");
		((TextView) header.findViewById(R.id.tvDate)).setText("日期");
		mListView.addHeaderView(header);

		mAdapter = new PaymentAdapter();
		mListView.setAdapter(mAdapter);
		// Each row gets exactly one swipe item, so the listener below treats index 0 as delete.
		SwipeMenuCreator creator = new SwipeMenuCreator() {

			@Override
			public void create(SwipeMenu menu) {
				// create "delete" item
				SwipeMenuItem deleteItem = new SwipeMenuItem(getApplicationContext());
				// set item background
				deleteItem.setBackground(new ColorDrawable(Color.rgb(0xF9, 0x3F, 0x25)));
				// set item width
				deleteItem.setWidth(dp2px(50));
				// set a icon
				deleteItem.setIcon(R.mipmap.ic_delete);
				// add to menu
				menu.addMenuItem(deleteItem);
			}
		};
		mListView.setMenuCreator(creator);
		mListView.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
			@Override
			public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
				OrderPaymentList item = orderPayList.get(position);
				switch (index) {
				case 0:
					// delete
					orderPayList.remove(position);
					// Removing from the backing list and notifying the adapter is enough to
					// refresh the rows.
					mAdapter.notifyDataSetChanged();
					break;
				}
				return false;
			}
		});

		// The service must exist before getListMsg runs at the end of onCreate.
		orderService = ServiceUtils.getService(this, OrderService.class);
		paymentRequest = new PaymentRequest();
		applyPaymentRequest = new ApplyPaymentRequest();

		rlPayment.setOnClickListener(this);

		setTitle();

		getListMsg();
	}

	private void bindLayout() {
		mListView = (SwipeMenuListView) findViewById(R.id.listView);
		tvPay = (TextView) findViewById(R.id.tvPay);
		tvPayAccount = (TextView) findViewById(R.id.tvPayAccount);
		tvPayBrank = (TextView) findViewById(R.id.tvPayBrank);
		tvOrderPrice = (TextView) findViewById(R.id.tvOrderPrice);
		tvAmount = (TextView) findViewById(R.id.tvAmount);
		tvState = (TextView) findViewById(R.id.tvState);
		rlPayment = (RelativeLayout) findViewById(R.id.rlPayment);
		// The list stays hidden until the first row is added; later deletions do not hide it
		// again.
		mListView.setVisibility(View.GONE);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rlPayment:
			Intent intent = new Intent(PaymentActivity.this, PayAmountActivity.class);
			intent.putExtra("opt", opt);
			// The result comes back through onActivityResult, which checks only the result code,
			// not this request code 100.
			startActivityForResult(intent, 100);
			break;
		default:
			break;
		}
	}

	/**
	 * Requests a single record (page 1, size 1) for carId. On success it fills the labels and the
	 * buy price; on a server error it shows a toast, and a null result leaves everything
	 * unchanged.
	 */
	private void getListMsg() {
		refundRequest = new RefundRequest();
		refundRequest.setCarId(carId);
		refundRequest.setPageNo(1);
		refundRequest.setPageSize(1);
		orderService.getRefundCarMsg(refundRequest, new BussinessCallBack<OrderAll>() {
			@Override
			public void onBussinessException(int errorCode, String errorMessage) {
				Utils.toast(PaymentActivity.this, errorMessage);
			}

			@Override
			public void onSuccess(ResponseInfo<OrderAll> responseInfo) {
				if (responseInfo.result != null) {
					setTextValue(responseInfo.result);
				}
			}
		});
	}

	/**
	 * The same buy price is shown as both purchase price and amount due, formatted to two
	 * decimals, so 5000 becomes "5000.00". IsNullString.isNull is applied to the payee text
	 * fields.
	 */
	private void setTextValue(OrderAll orderAll) {
		tvPay.setVisibility(View.VISIBLE);
		tvPayAccount.setVisibility(View.VISIBLE);
		tvPayBrank.setVisibility(View.VISIBLE);
		tvPay.setText("收款人：" + IsNullString.isNull(orderAll.getReceiver()));
		tvPayAccount.setText("收款帐户：" + IsNullString.isNull(orderAll.getReceAccounts()));
		tvPayBrank.setText("收款银行：" + IsNullString.isNull(orderAll.getReceBank()));
		tvOrderPrice.setText("采购价格：" + new DecimalFormat("0.00").format((orderAll.getFldBuyPrice())) + "元");
		tvAmount.setText("应付金额：" + new DecimalFormat("0.00").format(orderAll.getFldBuyPrice()) + "元");
		tvState.setText("付款状态：" + orderAll.getPayStatus());
		fldBuyPrice = orderAll.getFldBuyPrice();
	}

	private void setTitle() {
		ActivityHeaderHelper helper = new ActivityHeaderHelper(this);
		// The header's "提交" button runs the check and the submission below.
		helper.initHeader("申请付款", true, "提交", new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (orderPayList != null && orderPayList.size() > 0) {
					BigDecimal amount = BigDecimal.ZERO;
					for (int i = 0; i < orderPayList.size(); i++) {
						// Each row's price string goes through Utils.toFloat and String.valueOf
						// before becoming a BigDecimal, so "3000" adds 3000.0; summing as
						// BigDecimal keeps rounding error from building up across rows.
						amount = amount.add(new BigDecimal(String.valueOf(Utils.toFloat(orderPayList.get(i).getPriceValue()))));
					}
					// Submission goes through only when the summed instalments exactly equal the
					// buy price from the server, e.g. rows of 3000 and 2000 against a price of
					// 5000. The comparison is decimal equality, and fldBuyPrice stays null until
					// getListMsg succeeds.
					if (fldBuyPrice == null || amount.compareTo(new BigDecimal(String.valueOf(fldBuyPrice))) != 0) {
						Utils.toast(PaymentActivity.this, "应付金额与实际付款金额不相符！");
					} else {
						applyPaymentRequest.setCarId(carId);
						applyPaymentRequest.setCreator(account.getUserId());
						applyPaymentRequest.setBuyPrice(fldBuyPrice);
						applyPaymentRequest.setPaySalePirceLogList(orderPayList);

						// The progress dialog is shown here and dismissed in onFinish, whatever
						// the outcome.
						progressDialog.show();
						orderService.getApplyPayment(applyPaymentRequest, new BussinessCallBack<Integer>() {
							@Override
							public void onBussinessException(int errorCode, String errorMessage) {
								Utils.toast(PaymentActivity.this, errorMessage);
							}

							@Override
							public void onSuccess(ResponseInfo<Integer> responseInfo) {
								showGuideDialogByResult(responseInfo.result);
							}

							@Override
							public void onFinish() {
								super.onFinish();
								progressDialog.dismiss();
							}
						});
					}
				} else {
					Utils.toast(PaymentActivity.this, "付款金额不能为空！");
				}
			}
		});
	}
	
	/**
	 * A result above 0 counts as success; null, 0 or a negative value only shows the failure
	 * toast. On success, the offer to edit the car appears only when the guide is enabled, the
	 * user holds permission "0204_btn103" and turnoverID is 0; otherwise the screen closes through
	 * AppUtils.cancel.
	 */
	private void showGuideDialogByResult(final Integer result){
		boolean isSuccess = result != null && result > 0;
		
		final String resultDesc = "亲," + (isSuccess ? "申请成功" : "申请失败");
		
		if (isSuccess) {
			if (UserInfoUtils.hasOpenGuider(this) && PermissionUtils.hasPermission(this, "0204_btn103") && turnoverID == 0) {
				Utils.alertDialogCancel(this, "申请成功", "是否现在立即进行车辆信息编辑操作？", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						Intent intent = new Intent(PaymentActivity.this, CarEditActivity.class);
						// The server result, converted with Utils.toNumeric, is passed on as the
						// id for CarEditActivity.
						intent.putExtra("id", Utils.toNumeric(result));
						intent.putExtra("flag", true).putExtra("carIds", carIds);
						startActivity(intent);
						// Finishing here means Back from the edit screen does not return to this
						// form.
						finish();
					}
				}, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						AppUtils.cancel(flag, PaymentActivity.this, resultDesc);
					}
				});
			} else {
				// This path passes an extra false that the declining branch of the dialog above
				// does not.
				AppUtils.cancel(flag, PaymentActivity.this, resultDesc, false);
			}
		}
		else {
			Utils.toast(this, resultDesc);
		}		
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A RESULT_OK reply becomes one new row: "id" is the price type, "name", "price" and
		// "date" are copied, and the row is tagged "pay" with this carId.
		switch (resultCode) {
		case RESULT_OK:
			Bundle bundle = data.getExtras();
			int id = bundle.getInt("id");
			String name = bundle.getString("name");
			String price = bundle.getString("price");
			String date = bundle.getString("date");
			orderPaymentList = new OrderPaymentList();
			orderPaymentList.setPriceName(name);
			orderPaymentList.setPriceValue(price);
			orderPaymentList.setPriceDate(date);
			orderPaymentList.setOpt("pay");
			orderPaymentList.setFldCarID(carId);
			orderPaymentList.setPriceTypeId(id);
			orderPayList.add(orderPaymentList);
			// Shows the list, which was hidden in bindLayout, now that it has at least one row.
			mListView.setVisibility(View.VISIBLE);
			mAdapter.notifyDataSetChanged();
			break;
		default:
			break;
		}
	}

	/**
	 * Converts dp to pixels for the current screen, so 50 dp at density 2.0 gives 100 px.
	 */
	private int dp2px(int dp) {
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
	}

	/**
	 * Reads orderPayList directly rather than a copy, so list changes appear after
	 * notifyDataSetChanged.
	 */
	class PaymentAdapter extends BaseSwipListAdapter {

		@Override
		public int getCount() {
			return orderPayList.size();
		}

		@Override
		public OrderPaymentList getItem(int position) {
			return orderPayList.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			if (convertView == null) {
				convertView = View.inflate(getApplicationContext(), R.layout.item_payment, null);
				// The ViewHolder constructor stores itself as the view's tag, so the next line
				// finds a holder for both new and recycled views.
				holder = new ViewHolder(convertView);
			}
			holder = (ViewHolder) convertView.getTag();
			OrderPaymentList item = getItem(position);

			holder.tvName.setText(item.getPriceName());
			holder.tvAmount.setText(item.getPriceValue());
			holder.tvDate.setText(item.getPriceDate());
			return convertView;
		}

		@Override
		public boolean getSwipEnableByPosition(int position) {
			// Positions are never negative, so every row can be swiped.
			return position >= 0;
		}

		class ViewHolder {

			TextView tvName;
			TextView tvAmount;
			TextView tvDate;

			public ViewHolder(View view) {
				tvName = (TextView) view.findViewById(R.id.tvName);
				tvAmount = (TextView) view.findViewById(R.id.tvAmount);
				tvDate = (TextView) view.findViewById(R.id.tvDate);
				view.setTag(this);
			}
		}
	}

}
