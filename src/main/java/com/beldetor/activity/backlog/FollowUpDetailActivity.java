/*
 * Shows a paged, pull-to-refresh list of follow-up records for one user, and the "type" extra
 * picks whether the buy or the sale service supplies it. onCreate reads the extras, wires the
 * adapter and pull listeners, then loads the first page. Header pulls reload page 1 and footer
 * pulls append the next page, both through loadData. loadData builds one request object on its
 * first call and afterwards changes only its page number and size. Tapping a row opens the buy or
 * sale clue detail screen for that row's pid.
 */
package com.beldetor.activity.backlog;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.beldetor.R;
import com.beldetor.activity.buy.clue.CluesDetailActivity;
import com.beldetor.activity.common.BaseActivity;
import com.beldetor.activity.help.ActivityHeaderHelper;
import com.beldetor.activity.sale.clue.SaleClueDetailActivity;
import com.beldetor.adapter.backlog.BuyFollowUpDetailAdapter;
import com.beldetor.constant.ValueConst;
import com.beldetor.dto.backlog.BuyFollowUpDetailRequest;
import com.beldetor.entity.backlog.BuyFollowUpDetailList;
import com.beldetor.library.db.LoginService;
import com.beldetor.library.entity.Account;
import com.beldetor.library.service.BussinessCallBack;
import com.beldetor.library.service.ServiceUtils;
import com.beldetor.library.util.Utils;
import com.beldetor.library.view.DynamicBox;
import com.beldetor.library.view.PullToRefreshView;
import com.beldetor.service.backlog.AllocationService;
import com.lidroid.xutils.http.ResponseInfo;

import java.util.ArrayList;
import java.util.List;

public class FollowUpDetailActivity extends BaseActivity implements
		PullToRefreshView.OnHeaderRefreshListener, AdapterView.OnItemClickListener,
		PullToRefreshView.OnFooterRefreshListener {

	private PullToRefreshView refreshView;
	private ListView lvCluesList;
	/**
	 * Missing extras leave tag, status and userId as empty strings but type as null, and with a
	 * null type loadData sends no request and row taps do nothing.
	 */
	private String tag = "";
	private String type;
	private AllocationService service;
	private BuyFollowUpDetailAdapter adapter;
	private BuyFollowUpDetailRequest request;
	private boolean canLoadData = true;
	private String status = "";
	private String userId = "";
	/**
	 * Backing list handed to the adapter; onItemClick reads the tapped row from it by position.
	 */
	private List<BuyFollowUpDetailList> list = new ArrayList<BuyFollowUpDetailList>();
	protected DynamicBox box;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_follow_up_detail);

		bindLayout();

		Intent intent = getIntent();
		if (intent != null) {
			if (intent.hasExtra("status")) {
				status = intent.getStringExtra("status");
			}
			if (intent.hasExtra("tag")) {
				tag = intent.getStringExtra("tag");
			}
			if (intent.hasExtra("type")) {
				type = intent.getStringExtra("type");
			}
			if (intent.hasExtra("userId")) {
				userId = intent.getStringExtra("userId");
			}
		}

		service = ServiceUtils.getService(this, AllocationService.class);

		adapter = new BuyFollowUpDetailAdapter(this,
				R.layout.item_followup_detail, list);
		lvCluesList.setAdapter(adapter);

		refreshView.setOnHeaderRefreshListener(this);
		refreshView.setOnFooterRefreshListener(this);

		lvCluesList.setOnItemClickListener(this);

		// The title is the tag extra followed by a fixed suffix, so an absent tag shows the suffix
		// alone.
		new ActivityHeaderHelper(this).initHeader(tag + "的回访", true);

		// Clicking the box runs a header refresh, the same page-1 path as a pull.
		box = new DynamicBox(this, refreshView, new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				onHeaderRefresh(refreshView);
			}
		});

		loadData(PullToRefreshView.FreshActionType.NONE);
	}

	protected void loadData(PullToRefreshView.FreshActionType action) {
		loadData(action, ValueConst.PAGE_SIZE);
	}

	private void bindLayout() {
		refreshView = (PullToRefreshView) findViewById(R.id.refreshView);
		lvCluesList = (ListView) findViewById(R.id.lvCluesList);
	}

	protected void loadData(final PullToRefreshView.FreshActionType action, int pageSize) {

		// The first call, whatever its action, builds the request at page 1 from the intent's
		// userId and status plus the logged-in account's hierarchy; later calls keep that request
		// and change only the page number.
		if (request == null) {
			Account account = LoginService.getCurrentUser(FollowUpDetailActivity.this);

			request = new BuyFollowUpDetailRequest();
			request.setPageNo(1);
			request.setUserID(userId);
			request.setStatus(status);
			request.setHierarchy(account.getHierarchy());
		} else if (action == PullToRefreshView.FreshActionType.LOAD_MORE) {
			// A row count that is not a whole multiple of the page size means the last page came
			// back short, so nothing is left to fetch. With a page size of 10, 25 rows stop here
			// with a toast, while 30 rows ask for page 30 / 10 + 1 = 4. An empty list passes the
			// check and asks for page 1.
			int num = adapter.getCount() % ValueConst.PAGE_SIZE;
			if (num != 0) {
				Utils.toast(this, "没有更多......");
				refreshView.revert(PullToRefreshView.FreshActionType.NONE);
				return;
			}

			request.setPageNo(adapter.getCount() / ValueConst.PAGE_SIZE + 1);
		} else if (action == PullToRefreshView.FreshActionType.REFRESH) {
			request.setPageNo(1);
		}
		request.setPageSize(pageSize);

		canLoadData = false;
		box.show(adapter.getCount(), true, false);
		// Only "buy" and "sale" send a request; any other type leaves the list as it is.
		if (type != null && "buy".equals(type)) {
			service.getBuyFollowUpListDetail(request,
					new BussinessCallBack<List<BuyFollowUpDetailList>>() {

						@Override
						public void onSuccess(
								ResponseInfo<List<BuyFollowUpDetailList>> responseInfo) {

							// A null result keeps the current rows. Otherwise a load-more appends,
							// while a refresh or first load clears first, so page 1 does not show
							// up twice.
							if (responseInfo.result != null) {
								if (action == PullToRefreshView.FreshActionType.LOAD_MORE) {
									adapter.addRows(responseInfo.result);
								} else {
									adapter.clear();
									adapter.addRows(responseInfo.result);
								}
								adapter.notifyDataSetChanged();
							}

							box.show(adapter.getCount(), false, false);
						}

						@Override
						public void onBussinessException(int errorCode,
								String errorMessage) {
							Utils.toast(FollowUpDetailActivity.this, errorMessage);

							// The error path passes the current count with the third flag set, and
							// rows already loaded stay on screen.
							box.show(adapter.getCount(), false, true);
						}

						@Override
						public void onFinish() {
							super.onFinish();
							canLoadData = true;

							// Reverting releases the pull header or footer so that another pull
							// can start.
							refreshView.revert(PullToRefreshView.FreshActionType.NONE);
						}
					});
		} else if (type != null && "sale".equals(type)) {
			service.getSaleFollowUpListDetail(request,
					new BussinessCallBack<List<BuyFollowUpDetailList>>() {
						
						@Override
						public void onBussinessException(int errorCode,
								String errorMessage) {
							Utils.toast(FollowUpDetailActivity.this, errorMessage);

							box.show(adapter.getCount(), false, true);
						}

						@Override
						public void onSuccess(
								ResponseInfo<List<BuyFollowUpDetailList>> responseInfo) {
							if (responseInfo.result != null) {
								if (action == PullToRefreshView.FreshActionType.LOAD_MORE) {
									adapter.addRows(responseInfo.result);
								} else {
									adapter.clear();
									adapter.addRows(responseInfo.result);
								}
								adapter.notifyDataSetChanged();
							}
							box.show(adapter.getCount(), false, false);
						}

						@Override
						public void onFinish() {
							super.onFinish();
							canLoadData = true;

							refreshView.revert(PullToRefreshView.FreshActionType.NONE);
						}
					});
		}
	}

	@Override
	public void onFooterRefresh(PullToRefreshView view) {
		loadData(PullToRefreshView.FreshActionType.LOAD_MORE);
	}

	@Override
	public void onHeaderRefresh(PullToRefreshView view) {
		loadData(PullToRefreshView.FreshActionType.REFRESH);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Buy rows convert the pid with Utils.toNumeric. Sale rows use Integer.parseInt, which
		// throws NumberFormatException if the pid is not a plain integer.
		if (type != null && "buy".equals(type)) {
			CluesDetailActivity.actionStart(this, Utils.toNumeric(list.get(position).getPid()));
		}else if("sale".equals(type)){
			Intent intent = new Intent(this, SaleClueDetailActivity.class);
			intent.putExtra("id", Integer.parseInt(list.get(position).getPid()));
			startActivity(intent);
		}
	}

}
