/*
 * Shows a pageable list of people a clue can be dispatched to, filtered by region, sub-region and
 * an optional name search, and lets the user pick one row. Region and sub ids come from the
 * intent, but the account's own region replaces them when it has one, and later picks in the
 * region bar replace them again. The header's confirm button either returns the picked person to
 * the caller or, for any other type, sends a distribution request for clue pid. Every list load
 * goes through loadData, which reuses one request object across refreshes.
 */
package com.beldetor.activity.buy.clue;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.TextView.OnEditorActionListener;

import com.beldetor.R;
import com.beldetor.activity.common.BaseActivity;
import com.beldetor.activity.help.ActivityHeaderHelper;
import com.beldetor.activity.help.SelectorHelper;
import com.beldetor.adapter.DistributedListAdapter;
import com.beldetor.constant.ValueConst;
import com.beldetor.dto.CluesDistributedListRequest;
import com.beldetor.dto.CluesDistributedRequest;
import com.beldetor.entity.CarRegionSub;
import com.beldetor.entity.CluesDistributedList;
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
import com.beldetor.service.buy.BuyCluesService;
import com.lidroid.xutils.http.ResponseInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class CWClueDistributedActivity extends BaseActivity implements
		OnClickListener, OnHeaderRefreshListener, OnEditorActionListener,
		OnItemClickListener, OnFooterRefreshListener {

	private PullToRefreshView refreshView;
	private EditText etSeach;
	private TextView tvRegion;
	private ListView listView;
	private DistributedListAdapter adapter;
	/**
	 * Single service instance used both for loading the candidate list and for submitting the
	 * distribution.
	 */
	private BuyCluesService cluesDistributedService;
	private String type;
	private String subId;
	private String regionId;
	private Account account;
	private CluesDistributedRequest cdRequest;
	private CluesDistributedListRequest cdListReq;
	private List<CluesDistributedList> list;
	private String search;
	/**
	 * Backing list handed to the adapter once in onCreate; later loads change it only through
	 * adapter clear and addRows.
	 */
	private List<CluesDistributedList> cdList = new ArrayList<CluesDistributedList>();
	/**
	 * 传递过来的id
	 */
	private int pid = -1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cw_activity_clue_distributed);
		tvRegion = (TextView) findViewById(R.id.tvRegion);
		etSeach = (EditText) findViewById(R.id.etSeach);
		listView = (ListView) findViewById(R.id.listView);
		refreshView = (PullToRefreshView) findViewById(R.id.refreshView);

		tvRegion.setVisibility(View.VISIBLE);
		Intent intent = getIntent();
		if (intent != null) {
			// Default 0 is never used because the extra is known to exist here; without the extra
			// pid stays -1.
			if (intent.hasExtra("pid")) {
				pid = getIntent().getIntExtra("pid", 0);
			}
			if (intent.hasExtra("type")) {
				type = getIntent().getStringExtra("type");
			}
			// Both extras must be present, otherwise neither id is taken from the intent.
			if (intent.hasExtra("subId") && intent.hasExtra("regionId")) {
				subId = intent.getStringExtra("subId");
				regionId = intent.getStringExtra("regionId");
			}

		}

		account = LoginService.getCurrentUser(this);

		etSeach.setOnEditorActionListener(this);
		cluesDistributedService = ServiceUtils.getService(this,
				BuyCluesService.class);

		adapter = new DistributedListAdapter(this,
				R.layout.item_common_distribute, cdList);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);
		refreshView.setOnHeaderRefreshListener(this);
		refreshView.setOnFooterRefreshListener(this);
		refreshView.setCanPullFooter(false);

		// progressDialog is inherited from BaseActivity and is shared by list loads and the
		// distribution request.
		progressDialog = Utils.createNotCanceledDialog(this, "加载中...");

		ActivityHeaderHelper headerHelper = new ActivityHeaderHelper(this);
		headerHelper.initHeader(getString(R.string.clues_distributed), true,
				"确定", true, this);

		/**
		 * 选中区域bar
		 */
		SelectorHelper.userRegionChoiceDialog(this, tvRegion, false);
		// Account region wins over intent ids only when both its region id and region name are
		// valid strings.
		if (Utils.stringIsValid(account.getRegionId())
				&& Utils.stringIsValid(account.getRegionName())) {
			regionId = Utils.toString(account.getRegionId());
			subId = Utils.toString(account.getSubId());
			String regionName = Utils.toString(account.getRegionName());
			String subName = Utils.toString(account.getSubName());
			CarRegionSub carRegionSub = new CarRegionSub(account.getUserId(),
					regionId, regionName, subId, subName);
			// The tag carries the ids that the text watcher below reads back when the region text
			// changes.
			tvRegion.setTag(carRegionSub);
			tvRegion.setText(regionName + "\t" + subName);
		}

		// First load; cdListReq is still null, so loadData builds a fresh page-1 request
		// regardless of the action passed.
		loadData(FreshActionType.NONE);
		// The watcher is attached after the initial setText, so filling in the account region does
		// not trigger a second load next to the one above.
		tvRegion.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				// Text changes without a CarRegionSub tag are ignored and cause no reload.
				if (tvRegion.getTag() != null) {
					CarRegionSub carRegionSub = (CarRegionSub) tvRegion
							.getTag();
					if (carRegionSub != null) {
						regionId = Utils.toString(carRegionSub.getRegionId());
						subId = Utils.toString(carRegionSub.getSubId());
					}
					loadData(FreshActionType.REFRESH);
				}
			}

		});

	}

	@Override
	public void onClick(View v) {
		// Rejects any checked position below 0 or past the last row, including the case where
		// nothing has been picked.
		if (adapter.getCheckedPos() < 0
				|| adapter.getCheckedPos() > adapter.getCount() - 1) {
			Utils.alert(this, "亲，你没有选择派发人");
			return;
		}
		CluesDistributedList cluesDistributedList = adapter.getItem(adapter
				.getCheckedPos());
		if (type != null && type.equals("follow_up")) {
			// 返回跟进人
			Intent intent = new Intent();
			intent.putExtra("follow_up_user", cluesDistributedList);
			// Result code 112 with the picked row under follow_up_user; no request is sent in this
			// branch.
			setResult(112, intent);
			finish();
		} else {
			cdRequest = new CluesDistributedRequest();
			cdRequest.setPid(pid);
			cdRequest.setFldReionId(regionId);
			cdRequest.setFldSubId(subId);
			cdRequest.setOperator(account.getUserId());
			cdRequest.setFollowUpPeopleID(cluesDistributedList.getUserId());

			progressDialog.show();

			cluesDistributedService.getCluesDistributed(cdRequest,
					new BussinessCallBack<String>() {

						@Override
						public void onSuccess(
								ResponseInfo<String> responseInfo) {
							// The screen closes only after the user dismisses the success alert;
							// on an error it stays open.
							Utils.alert(CWClueDistributedActivity.this, "派发成功",
									new AlertCallback() {

										@Override
										public void afterAlert() {
											finish();
										}
									});
						}

						@Override
						public void onBussinessException(int errorCode,
								String errorMessage) {
							Utils.alert(CWClueDistributedActivity.this,
									errorMessage);
						}

						@Override
						public void onFinish() {
							super.onFinish();
							// Runs after either outcome so the dialog shown above is always
							// hidden.
							progressDialog.dismiss();
						}
					});
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		adapter.setCheckedPos(position);
	}

	protected void loadData(final FreshActionType action) {
		// A null request means this is the first load: the list is emptied and the fixed menu and
		// button codes are set once for all later pages.
		if (this.cdListReq == null) {
			adapter.clear();
			adapter.notifyDataSetChanged();
			cdListReq = new CluesDistributedListRequest();
			cdListReq.setPageNo(1);
			cdListReq.setMenuCode("0102");
			cdListReq.setBtnCode("btn48");
		} else if (action == FreshActionType.LOAD_MORE) {
			// 页大小为10，不足一页说明已无更多数据
			int num = adapter.getCount() % ValueConst.PAGE_SIZE;
			// Example with a page size of 10: 23 rows leaves 3, so loading stops; 20 rows leaves
			// 0, so page 20/10+1 = 3 is requested.
			if (num != 0) {
				Utils.toast(this, "没有更多......");
				refreshView.revert(FreshActionType.NONE);
				return;
			}
			cdListReq.setPageNo(adapter.getCount()
					/ ValueConst.PAGE_SIZE + 1);
		} else if (action == FreshActionType.REFRESH) {
			adapter.clear();
			adapter.notifyDataSetChanged();
			cdListReq.setPageNo(1);
			cdListReq.setFollowupPeople(search);
		}

		// Applied on every path, so region changes and the latest search text reach even load-more
		// requests.
		cdListReq.setRegionId(regionId);
		cdListReq.setSubId(subId);
		cdListReq.setFollowupPeople(search);

		progressDialog.show();
		cluesDistributedService.getCluesDistributedList(cdListReq,
				new BussinessCallBack<List<CluesDistributedList>>() {

					@Override
					public void onSuccess(
							ResponseInfo<List<CluesDistributedList>> responseInfo) {
						// A null result leaves the current rows untouched.
						if (responseInfo.result == null) {
							return;
						}
						list = responseInfo.result;

						if (list != null) {
							try {
								System.setProperty(
										"java.util.Arrays.useLegacyMergeSort",
										"true");
								Collections.sort(
										list,
										new Comparator<CluesDistributedList>() {

											@Override
											public int compare(
													CluesDistributedList clue1,
													CluesDistributedList clue2) {
												// Orders ascending by getNowFollCount; equal counts
												// return -1, never 0.
												if (clue1.getNowFollCount() > clue2
														.getNowFollCount()) {
													return 1;
												}
												return -1;
											}

										});
							} catch (Exception e) {

							}
						}

						// Load-more appends the new page; refresh and the first load replace all
						// rows.
						if (action == FreshActionType.LOAD_MORE) {
							adapter.addRows(list);
						} else {
							adapter.clear();
							adapter.addRows(list);
						}
						adapter.notifyDataSetChanged();
					}

					@Override
					public void onBussinessException(int errorCode,
							String errorMessage) {
						Utils.toast(CWClueDistributedActivity.this,
								errorMessage);
					}

					@Override
					public void onFinish() {
						super.onFinish();
						// Resets the pull header or footer for both success and error.
						refreshView.revert(FreshActionType.NONE);
						progressDialog.dismiss();
					}

				});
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
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		// Action id 0 is EditorInfo.IME_NULL, sent for the Enter key, and 3 is IME_ACTION_SEARCH;
		// both store the trimmed text and reload from page 1.
		if (actionId == 0 || actionId == 3) {
			search = etSeach.getText().toString().trim();
			loadData(FreshActionType.REFRESH);
		}
		// Returning false leaves the editor action unconsumed, so the default handling still runs.
		return false;
	}
}
