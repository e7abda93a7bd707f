/*
 * Lets the user pick a person to dispatch a sale work order to, then submits that choice. onCreate
 * reads pid, subId and regionId from the intent, sets up the list adapter and calls loadData.
 * loadData requests candidate users filtered by those ids and by the search text, and shows them
 * sorted by their current follow-up count. Tapping a row records it as checked in the adapter. The
 * header's confirm button calls onClick, which sends a payout request naming the checked user as
 * follow-up person and the logged-in user as operator, and closes the screen after a success
 * alert.
 */
package com.beldetor.activity.sale.workorder;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.TextView.OnEditorActionListener;

import com.beldetor.R;
import com.beldetor.activity.common.BaseActivity;
import com.beldetor.activity.help.ActivityHeaderHelper;
import com.beldetor.adapter.sale.SaleWorkDistributedAdapter;
import com.beldetor.constant.ValueConst;
import com.beldetor.dto.CluesDistributedListRequest;
import com.beldetor.dto.sale.PayoutRequest;
import com.beldetor.entity.sale.DistributedList;
import com.beldetor.library.db.LoginService;
import com.beldetor.library.entity.Account;
import com.beldetor.library.service.BussinessCallBack;
import com.beldetor.library.service.ServiceUtils;
import com.beldetor.library.util.Utils;
import com.beldetor.library.util.Utils.AlertCallback;
import com.beldetor.library.view.PullToRefreshView;
import com.beldetor.library.view.PullToRefreshView.FreshActionType;
import com.beldetor.library.view.PullToRefreshView.OnFooterRefreshListener;
import com.beldetor.library.view.PullToRefreshView.OnHeaderRefreshListener;
import com.beldetor.service.sale.SaleOrderManageService;
import com.lidroid.xutils.http.ResponseInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 销售工单的派发页
 * 
 */
public class SaleWorkDistributedActivity extends BaseActivity implements
		OnClickListener, OnItemClickListener, OnEditorActionListener,
		OnHeaderRefreshListener, OnFooterRefreshListener {
	private EditText etSeach;
	private ListView listView;
	private SaleWorkDistributedAdapter adapter;
	private PullToRefreshView refreshView;
	private SaleOrderManageService soService;
	/**
	 * Search text from the edit box, sent as the follow-up people filter on every load; it is null
	 * until the user searches.
	 */
	private String search;
	/**
	 * Request reused across loads; loadData creates it once and afterwards only changes its page
	 * number and filters.
	 */
	private CluesDistributedListRequest cdReq;
	private PayoutRequest payoutRequest;
	private Account account;
	private String regionId;
	private String subId;
	private ProgressDialog progressDialog;
	private int pid;
	private boolean canLoadData = true;
	private List<DistributedList> list = new ArrayList<DistributedList>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_common_distributed);
		progressDialog = Utils.createNotCanceledDialog(this, "加载中...");
		etSeach = (EditText) findViewById(R.id.etSeach);
		listView = (ListView) findViewById(R.id.listView);
		refreshView = (PullToRefreshView) findViewById(R.id.refreshView);
		Intent intent = getIntent();
		if (intent != null) {
			if (intent.hasExtra("pid")) {
				pid = getIntent().getIntExtra("pid", 0);
			}
			// subId and regionId are read only when both extras are present; otherwise both stay
			// null and are sent as null filters.
			if (intent.hasExtra("subId") && intent.hasExtra("regionId")) {
				subId = intent.getStringExtra("subId");
				regionId = intent.getStringExtra("regionId");
			}
		}
		account = LoginService.getCurrentUser(this);
		etSeach.setOnEditorActionListener(this);
		soService = ServiceUtils.getService(this, SaleOrderManageService.class);
		adapter = new SaleWorkDistributedAdapter(this,
				R.layout.item_common_distribute, list);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);
		refreshView.setOnHeaderRefreshListener(this);
		refreshView.setOnFooterRefreshListener(this);
		// Footer pull is turned off here, leaving header pull and search as the ways to reload the
		// list.
		refreshView.setCanPullFooter(false);
		loadData(FreshActionType.NONE);
		new ActivityHeaderHelper(this).initHeader("销售工单派发", true, "确定", this);
	}

	@Override
	public void onClick(View v) {
		// A checked position of -1 means no row has been chosen yet.
		if (adapter.getCheckedPos() == -1) {
			Utils.toast(this, "请选择派发人！");
		} else {
			DistributedList distributedList = adapter
					.getItem(adapter.getCheckedPos());
			payoutRequest = new PayoutRequest();
			payoutRequest.setpId(String.valueOf(pid));
			payoutRequest.setAccessFollowUpPeopleID(distributedList.getUserId());
			// The logged-in user is recorded as operator, and the chosen user as the new follow-up
			// person.
			payoutRequest.setOperator(account.getUserId());
			progressDialog.show();
			soService.setPayout(payoutRequest, new BussinessCallBack<String>() {

				@Override
				public void onSuccess(ResponseInfo<String> responseInfo) {
					// The screen closes only after the user dismisses the success alert.
					Utils.alert(SaleWorkDistributedActivity.this, "派发成功",
							new AlertCallback() {

								@Override
								public void afterAlert() {
									SaleWorkDistributedActivity.this.finish();
								}
							});

				}

				@Override
				public void onBussinessException(int errorCode,
						String errorMessage) {
					Utils.alert(SaleWorkDistributedActivity.this, errorMessage);
				}

				@Override
				public void onFinish() {
					super.onFinish();
					progressDialog.dismiss();
				}
			});

		}
	}

	// 加载可派发人员列表
	protected void loadData(final FreshActionType action) {
		// The first call builds the request with fixed menu and button codes and page 1, whatever
		// the action is.
		if (cdReq == null) {
			adapter.clear();
			adapter.notifyDataSetChanged();
			cdReq = new CluesDistributedListRequest();
			cdReq.setMenuCode("0404");
			cdReq.setBtnCode("btn48");
			cdReq.setPageNo(1);
		} else if (action == FreshActionType.LOAD_MORE) {
			// A remainder means the last page came back short, so there is nothing more to load;
			// for example, with a page size of 10, 20 rows request page 3 while 25 rows stop here.
			int num = adapter.getCount() % ValueConst.PAGE_SIZE;
			if (num != 0) {
				Utils.toast(this, "没有更多......");
				refreshView.revert(FreshActionType.NONE);
				return;
			} else {
				cdReq.setPageNo(adapter.getCount() / ValueConst.PAGE_SIZE + 1);
			}
		} else if (action == FreshActionType.REFRESH) {
			adapter.clear();
			adapter.notifyDataSetChanged();
			cdReq.setPageNo(1);
		}
		cdReq.setFollowupPeople(search);
		cdReq.setRegionId(regionId);
		cdReq.setSubId(subId);
		progressDialog.show();
		soService.getUserList(cdReq,
				new BussinessCallBack<List<DistributedList>>() {
					@Override
					public void onSuccess(
							ResponseInfo<List<DistributedList>> responseInfo) {
						if (responseInfo.result != null) {
							// The field is reassigned to the newly received page, and those rows
							// reach the screen through adapter.addRows.
							list = responseInfo.result;
							try {
								// Sorts candidates by ascending current follow-up count so that
								// those with the fewest come first; the legacy merge sort property
								// is set beforehand, and any exception from sorting is ignored,
								// leaving the server's order.
								System.setProperty(
										"java.util.Arrays.useLegacyMergeSort",
										"true");
								Collections.sort(list,
										new Comparator<DistributedList>() {
											public int compare(
													DistributedList lhs,
													DistributedList rhs) {
												return lhs.getNowFollCount() > rhs
														.getNowFollCount() ? 1
														: -1;
											}
										});
							} catch (Exception e) {
							}
							// Load-more appends to the adapter's rows, while a refresh or the
							// first load replaces them.
							if (action == FreshActionType.LOAD_MORE) {
								adapter.addRows(list);
							} else {
								adapter.clear();
								adapter.addRows(list);
							}
							adapter.notifyDataSetChanged();
						}
					}

					@Override
					public void onBussinessException(int errorCode,
							String errorMessage) {
						Utils.toast(SaleWorkDistributedActivity.this,
								errorMessage);
					}

					@Override
					public void onFinish() {
						super.onFinish();
						progressDialog.dismiss();
						// Reverting in onFinish resets the pull indicator after both success and
						// failure.
						refreshView.revert(FreshActionType.NONE);
					}
				});
	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		switch (actionId) {
		// Enter (IME_NULL) or the search key runs the search again from page 1; returning false
		// lets the editor's default handling continue.
		case EditorInfo.IME_NULL:
		case EditorInfo.IME_ACTION_SEARCH:
			search = etSeach.getText().toString().trim();
			loadData(FreshActionType.REFRESH);
			break;
		}
		return false;
	}

	@Override
	public void onFooterRefresh(PullToRefreshView view) {
		loadData(FreshActionType.LOAD_MORE);
	}

	@Override
	public void onHeaderRefresh(PullToRefreshView view) {
		loadData(FreshActionType.REFRESH);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The choice is only recorded here; nothing is sent until the confirm button is pressed.
		adapter.setCheckedPos(position);
	}

}
