/*
 * Shows a paged, pull-to-refresh list of market follow-up detail rows for the user, status and tag
 * given in the launching intent, and opens a sale work-order detail screen when a row is tapped.
 * onCreate binds the views, adapter and listeners, then starts the first load. Header pulls,
 * footer pulls and clicks on the status box all go through loadData. loadData reuses one request
 * object across calls and, when the service answers, either replaces or appends the adapter rows.
 */
package com.beldetor.activity.backlog;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.beldetor.R;
import com.beldetor.activity.common.BaseActivity;
import com.beldetor.activity.help.ActivityHeaderHelper;
import com.beldetor.activity.sale.workorder.SaleWorkDetailActivity;
import com.beldetor.adapter.backlog.MarketDetailAdapter;
import com.beldetor.constant.ValueConst;
import com.beldetor.dto.backlog.BuyFollowUpDetailRequest;
import com.beldetor.entity.backlog.MarketDetail;
import com.beldetor.library.db.LoginService;
import com.beldetor.library.entity.Account;
import com.beldetor.library.service.BussinessCallBack;
import com.beldetor.library.service.ServiceUtils;
import com.beldetor.library.util.Utils;
import com.beldetor.library.view.DynamicBox;
import com.beldetor.library.view.PullToRefreshView;
import com.beldetor.library.view.PullToRefreshView.FreshActionType;
import com.beldetor.service.backlog.AllocationService;
import com.lidroid.xutils.http.ResponseInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 市场管理回访详情
 */
public class MarketDetailActivity extends BaseActivity implements
        PullToRefreshView.OnHeaderRefreshListener, AdapterView.OnItemClickListener, PullToRefreshView.OnFooterRefreshListener {

    private boolean canLoadData = true;
    private String status;

    private List<MarketDetail> list = new ArrayList<MarketDetail>();
    private ListView lvCluesList;
    private MarketDetailAdapter adapter;
    private PullToRefreshView refreshView;
    private AllocationService service;
    /**
     * Built on the first loadData call and then kept. Later calls change only the page number and
     * page size, so the user ID, status and hierarchy captured the first time stay fixed for this
     * screen.
     */
    private BuyFollowUpDetailRequest request;
    protected DynamicBox box;
    private String userId = "";
    private String tag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_market_detail);

        // Views must be bound before the adapter and listeners below are attached to them.
        bindLayout();

        // Missing extras leave status and tag null and userId as an empty string.
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra("status")) {
                status = intent.getStringExtra("status");
            }
            if (intent.hasExtra("tag")) {
                tag = intent.getStringExtra("tag");
            }
            if (intent.hasExtra("userId")) {
                userId = intent.getStringExtra("userId");
            }
        }

        //初始化服务对象
        service = ServiceUtils.getService(this, AllocationService.class);

        adapter = new MarketDetailAdapter(this, R.layout.item_followup_detail, list);

        lvCluesList.setAdapter(adapter);

        refreshView.setOnHeaderRefreshListener(this);
        refreshView.setOnFooterRefreshListener(this);
        lvCluesList.setOnItemClickListener(this);
        new ActivityHeaderHelper(this).initHeader(tag + "的回访", true);

        // The box wraps the refresh view, and clicking it runs the same path as a header pull: a
        // page-1 reload that replaces the rows.
        box = new DynamicBox(this, refreshView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onHeaderRefresh(refreshView);
            }
        });

        // The request does not exist yet, so this builds it at page 1 and, on success, fills the
        // still-empty adapter.
        loadData(PullToRefreshView.FreshActionType.NONE);
    }

    /**
     * 绑定布局控件
     */
    private void bindLayout() {
        refreshView = (PullToRefreshView) findViewById(R.id.refreshView);
        lvCluesList = (ListView) findViewById(R.id.lvCluesList);
    }

    /**
     * Every call made through this overload uses the standard page size.
     */
    protected void loadData(FreshActionType action) {
        loadData(action, ValueConst.PAGE_SIZE);
    }

    protected void loadData(final FreshActionType action, int pageSize) {
        // Only the first call gets here. It takes the hierarchy from the logged-in account and the
        // other fields from the intent extras.
        if (request == null) {
            Account account = LoginService.getCurrentUser(this);
            request = new BuyFollowUpDetailRequest();
            request.setPageNo(1);
            request.setUserID(userId);
            request.setStatus(status);
            request.setHierarchy(account.getHierarchy());
        } else {
            if (action == FreshActionType.LOAD_MORE) {
                // A row count that is not a whole number of pages means the last page came back
                // short, so no request is sent and the footer is reverted. With a page size of 10,
                // 25 rows stop here, while 20 rows request page 20/10+1 = 3. An empty list passes
                // the check because 0 % n is 0, and it requests page 1.
                if (adapter.getCount() % ValueConst.PAGE_SIZE != 0) {
                    Utils.toast(this, "没有更多......");
                    refreshView.revert(FreshActionType.NONE);
                    return;
                }
                request.setPageNo(adapter.getCount() / ValueConst.PAGE_SIZE + 1);
            } else if (action == FreshActionType.REFRESH) {
                request.setPageNo(1);
            }
        }
        // Set on every call, so a size passed to one call does not carry over to the next.
        request.setPageSize(pageSize);

        canLoadData = false;
        // The box gets the current row count, with true as the second argument before the request
        // and false once it succeeds.
        box.show(adapter.getCount(), true, false);
        service.getSaleDetailData(request, new BussinessCallBack<List<MarketDetail>>() {
            @Override
            public void onSuccess(ResponseInfo<List<MarketDetail>> response) {
                // A null result leaves the rows untouched. LOAD_MORE appends the new page, while
                // NONE and REFRESH clear the adapter and replace every row.
                if (response.result != null) {
                    if (action == FreshActionType.LOAD_MORE) {
                        adapter.addRows(response.result);
                    } else {
                        adapter.clear();
                        adapter.addRows(response.result);
                    }
                    adapter.notifyDataSetChanged();
                }
                box.show(adapter.getCount(), false, false);
            }

            @Override
            public void onBussinessException(int errorCode, String errorMessage) {
                Utils.toast(MarketDetailActivity.this, errorMessage);
                // Only this error path passes true as the third argument, and rows already shown
                // stay in the adapter.
                box.show(adapter.getCount(), false, true);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Clears the in-flight flag and collapses the pull header or footer once the call
                // finishes.
                canLoadData = true;
                refreshView.revert(FreshActionType.NONE);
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
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(this, SaleWorkDetailActivity.class);
        // The row's pid is parsed to an int and sent as "id". A non-numeric pid makes
        // Integer.parseInt throw NumberFormatException.
        intent.putExtra("id", Integer.parseInt(adapter.getItem(position).getPid()));
        startActivity(intent);
    }

}
