/*
 * Shows the current user's pending sales follow-up records as a paged, pull-to-refresh list.
 * onCreate wires the adapter and pull listeners and loads page 1. Header pulls reload page 1,
 * footer pulls append the next page, and coming back to the screen reloads every row already shown
 * in a single request. All loads go through loadData, which builds one request on first use and
 * afterwards changes only its page number and size before calling the service's sale-data method.
 */
package com.beldetor.activity.backlog;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.beldetor.R;
import com.beldetor.activity.common.BaseActivity;
import com.beldetor.activity.help.ActivityHeaderHelper;
import com.beldetor.adapter.backlog.MarketAdapter;
import com.beldetor.constant.ValueConst;
import com.beldetor.dto.backlog.BuyClueFollowupRequest;
import com.beldetor.entity.backlog.FollowUpBuyCuleData;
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

/**
 * 
 * @功能描述 市场部
 */
public class MarketActivity extends BaseActivity implements
		PullToRefreshView.OnHeaderRefreshListener, AdapterView.OnItemClickListener,
		PullToRefreshView.OnFooterRefreshListener {

	private AllocationService service;
	private BuyClueFollowupRequest request;
	private boolean canLoadData = true;
	/**
	 * Backing list handed to the adapter that renders the rows.
	 */
	private List<FollowUpBuyCuleData> list = new ArrayList<FollowUpBuyCuleData>();
	private MarketAdapter adapter;
	private PullToRefreshView refreshView;
	private ListView lvCluesList;
	protected DynamicBox box;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_market);

		bindLayout();

		service = ServiceUtils.getService(this, AllocationService.class);

		adapter = new MarketAdapter(this, R.layout.item_sale_assess, list);
		lvCluesList.setAdapter(adapter);

		refreshView.setOnHeaderRefreshListener(this);
		refreshView.setOnFooterRefreshListener(this);

		lvCluesList.setOnItemClickListener(this);

		new ActivityHeaderHelper(this).initHeader("销售待处理", true);

		// Clicking the box runs a header refresh, the same page-1 path as a pull.
		box = new DynamicBox(this, refreshView, new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				onHeaderRefresh(refreshView);
			}
		});

		loadData(PullToRefreshView.FreshActionType.NONE);
	}

	private void bindLayout() {
		refreshView = (PullToRefreshView) findViewById(R.id.refreshView);
		lvCluesList = (ListView) findViewById(R.id.lvCluesList);
	}

	protected void loadData(PullToRefreshView.FreshActionType action) {
		loadData(action, ValueConst.PAGE_SIZE);
	}

	protected void loadData(final PullToRefreshView.FreshActionType action, int pageSize) {

		// The first call, whatever its action, builds the request at page 1 from the logged-in
		// account's user id and hierarchy; later calls keep it and change only the page number.
		if (request == null) {
			Account account = LoginService.getCurrentUser(MarketActivity.this);

			request = new BuyClueFollowupRequest();
			request.setPageNo(1);
			request.setUserID(account.getUserId());
			request.setHierarchy(account.getHierarchy());
		} else if (action == PullToRefreshView.FreshActionType.LOAD_MORE) {
			// A short last page means nothing is left to fetch. With a page size of 10, 35 rows
			// stop here with a toast, while 40 rows ask for page 5. An empty list passes the check
			// and asks for page 1.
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
		// The page size is set on every call, so the larger size passed by onRestart lasts for
		// that one reload and the next footer pull returns to the normal size.
		request.setPageSize(pageSize);

		canLoadData = false;
		box.show(adapter.getCount(), true, false);
		service.getSaleData(request,
				new BussinessCallBack<List<FollowUpBuyCuleData>>() {

					@Override
					public void onSuccess(
							ResponseInfo<List<FollowUpBuyCuleData>> responseInfo) {

						// A load-more appends and any other action clears first, so the enlarged
						// reload from onRestart replaces the rows rather than doubling them. A
						// null result leaves the list untouched.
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
						Utils.toast(MarketActivity.this, errorMessage);

						box.show(adapter.getCount(), false, true);
					}

					@Override
					public void onFinish() {
						super.onFinish();
						canLoadData = true;

						// Reverting releases the pull header or footer so that another pull can
						// start.
						refreshView.revert(PullToRefreshView.FreshActionType.NONE);
					}
				});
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

	}

	@Override
	protected void onRestart() {
		super.onRestart();

		// getCount() is never negative, so only a null adapter is skipped. Reloading with a page
		// size of the current count rounded up to whole pages of 10 brings back every row already
		// shown in one page-1 request, and paging goes on in tens; example: 35 rows reloads 40,
		// fewer than 10 reloads 10.
		if (adapter != null && adapter.getCount() >= 0) {
			loadData(PullToRefreshView.FreshActionType.REFRESH,
					adapter.getCount() >= 10 ? (adapter
							.getCount() + 9) / 10 * 10 : 10);
		}
	}
}
