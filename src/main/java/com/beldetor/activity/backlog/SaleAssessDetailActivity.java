/*
 * Shows a paged, pull-to-refresh list of sale-assessment follow-up rows for the user, status and
 * tag given in the launching intent, and opens an assessment detail screen when a row is tapped.
 * onCreate wires the views, adapter and listeners and starts the first load. Header pulls, footer
 * pulls, clicks on the status box and returning to the screen all go through loadData. loadData
 * keeps one request object and either replaces or appends rows when the service answers. On
 * restart, the list is refetched in one request sized to the rows already shown.
 */
package com.beldetor.activity.backlog;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.beldetor.R;
import com.beldetor.activity.buy.assess.AssessDetailActivity;
import com.beldetor.activity.common.BaseActivity;
import com.beldetor.activity.help.ActivityHeaderHelper;
import com.beldetor.adapter.backlog.SaleAssessFollowUpAdapter;
import com.beldetor.constant.ValueConst;
import com.beldetor.dto.backlog.BuyFollowUpDetailRequest;
import com.beldetor.entity.backlog.SaleAssessFollowUpDetail;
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
 * 销售评估回访详情
 */
public class SaleAssessDetailActivity extends BaseActivity implements
        PullToRefreshView.OnHeaderRefreshListener, AdapterView.OnItemClickListener, PullToRefreshView.OnFooterRefreshListener {

    /**
     * Empty-string defaults keep the header title and the request status non-null when the intent
     * lacks these extras.
     */
    private String tag = "";
    private boolean canLoadData = true;
    private String status = "";
    private List<SaleAssessFollowUpDetail> list = new ArrayList<SaleAssessFollowUpDetail>();
    private ListView lvCluesList;
    private PullToRefreshView refreshView;
    private SaleAssessFollowUpAdapter adapter;
    private AllocationService service;
    /**
     * Created lazily by the first loadData call. Afterwards only its page number and page size
     * change.
     */
    private BuyFollowUpDetailRequest request;
    protected DynamicBox box;
    private String userId = "";
    private String type;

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

        //初始化服务对象
        service = ServiceUtils.getService(this, AllocationService.class);

        adapter = new SaleAssessFollowUpAdapter(this, R.layout.item_followup_detail, list);

        lvCluesList.setAdapter(adapter);

        refreshView.setOnHeaderRefreshListener(this);
        refreshView.setOnFooterRefreshListener(this);
        lvCluesList.setOnItemClickListener(this);
        // The title is the tag followed by a fixed suffix.
        new ActivityHeaderHelper(this).initHeader(tag + "的回访", true);

        // Clicking the box triggers a header refresh, which reloads from page 1 and replaces all
        // rows.
        box = new DynamicBox(this, refreshView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onHeaderRefresh(refreshView);
            }
        });

        // The first call builds the request at page 1 and fills the empty adapter on success.
        loadData(PullToRefreshView.FreshActionType.NONE);
    }

    protected void loadData(FreshActionType action) {
        loadData(action, ValueConst.PAGE_SIZE);
    }

    /**
     * 绑定布局控件
     */
    private void bindLayout() {
        refreshView = (PullToRefreshView) findViewById(R.id.refreshView);
        lvCluesList = (ListView) findViewById(R.id.lvCluesList);
    }

    protected void loadData(final FreshActionType action, int pageSize) {
        // Only the first call gets here. The hierarchy comes from the logged-in account and the
        // user ID and status from the intent.
        if (request == null) {
            Account account = LoginService.getCurrentUser(this);
            request = new BuyFollowUpDetailRequest();
            request.setPageNo(1);
            request.setUserID(userId);
            request.setStatus(status);
            request.setHierarchy(account.getHierarchy());
        } else {
            if (action == FreshActionType.LOAD_MORE) {
                // A partial last page, meaning a row count that is not a multiple of the page
                // size, means there is nothing further to fetch. With a page size of 10, 30 rows
                // request page 4, while 27 rows only show the toast and revert the footer. With 0
                // rows the check passes and page 1 is requested.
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
        // Always overwritten here, so the larger size used by onRestart applies only to that
        // single request.
        request.setPageSize(pageSize);

        canLoadData = false;
        box.show(adapter.getCount(), true, false);
        service.getSaleFollowUpDetailData(request, new BussinessCallBack<List<SaleAssessFollowUpDetail>>() {
            @Override
            public void onSuccess(ResponseInfo<List<SaleAssessFollowUpDetail>> response) {
                // A null result changes nothing. LOAD_MORE appends, while NONE and REFRESH clear
                // the adapter first so the page replaces the old rows.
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
                Utils.toast(SaleAssessDetailActivity.this, errorMessage);
                // On error the current rows remain, and the box is shown with the error flag set.
                box.show(adapter.getCount(), false, true);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after the call finishes, clearing the busy flag and collapsing the pull
                // indicator.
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
        Intent intent = new Intent(this, AssessDetailActivity.class);
        // The row comes from the list field, not from the adapter. Its task ID is parsed to an int
        // and sent as "fldId", so a non-numeric ID throws NumberFormatException.
        intent.putExtra("fldId", Integer.parseInt(list.get(position).getTaskID()));
        startActivity(intent);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // On returning to this screen, page 1 is reloaded with the page size set to the current
        // row count, so every row already shown is refetched in one request and replaced. For
        // example, 20 rows from two pages of 10 come back as a single page of 20, after which
        // LOAD_MORE computes page 20/10+1 = 3 at the normal size. With 0 rows, a page size of 0 is
        // sent.
        if (null != adapter && adapter.getCount() >= 0) {
            loadData(FreshActionType.REFRESH, adapter.getCount());
        }
    }

}
