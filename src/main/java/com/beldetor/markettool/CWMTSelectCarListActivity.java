/*
 * Lists the current user's vehicles in a pull-to-refresh list and returns the tapped one to the
 * caller. onCreate builds one request object holding the user id and page size, and every later
 * load reuses it with only the page number changed. Pull-down and pull-up both go through loadData
 * with different actions. A successful response replaces the rows on first load or refresh and
 * appends them on load-more, and a tap on a row sets the result and closes the screen.
 */
package com.beldetor.markettool;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import com.beldetor.constant.ValueConst;
import com.beldetor.library.db.LoginService;
import com.beldetor.library.service.BussinessCallBack;
import com.beldetor.library.service.ServiceUtils;
import com.beldetor.library.util.Utils;
import com.beldetor.library.view.PullToRefreshView;
import com.beldetor.library.view.PullToRefreshView.FreshActionType;
import com.beldetor.markettool.adapter.CWMTSelectCarAdapter;
import com.beldetor.markettool.base.CWMTCommonActivity;
import com.beldetor.markettool.dto.CWMTMarketingShareCareQuery;
import com.beldetor.markettool.dto.CWMTMarketingShareCareRequest;
import com.beldetor.markettool.entity.CWMTMarketingShareCare;
import com.beldetor.markettool.help.CWMTActivityHeaderHelper;
import com.beldetor.markettool.service.CWMTVehicleService;
import com.lidroid.xutils.http.ResponseInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择车辆：点击一辆车，以 marketingShareCare 返回
 */
public class CWMTSelectCarListActivity extends CWMTCommonActivity implements PullToRefreshView.OnHeaderRefreshListener,
        PullToRefreshView.OnFooterRefreshListener, CWMTSelectCarAdapter.OnItemCheckedChangedListener {
    private PullToRefreshView refreshView;
    private CWMTSelectCarAdapter adapter;
    private CWMTVehicleService service;
    private CWMTMarketingShareCareRequest request;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cw_mt_activity_select_car_list);
        new CWMTActivityHeaderHelper(this).initHeader("选择车辆", true);

        service = ServiceUtils.getService(this, CWMTVehicleService.class);
        CWMTMarketingShareCareQuery query = new CWMTMarketingShareCareQuery();
        query.setCurrentUserID(LoginService.getCurrentUser(this).getUserId());
        request = new CWMTMarketingShareCareRequest();
        request.setQuery(query);
        // This page size must match the one loadData divides by, because the next page number is
        // derived from the row count.
        request.setPageSize(ValueConst.PAGE_SIZE);

        refreshView = (PullToRefreshView) findViewById(R.id.refreshView);
        refreshView.setOnHeaderRefreshListener(this);
        refreshView.setOnFooterRefreshListener(this);

        ListView listView = (ListView) findViewById(R.id.listView);
        adapter = new CWMTSelectCarAdapter(this, R.layout.cw_mt_item_select_car, new ArrayList<CWMTMarketingShareCare>());
        adapter.setOnItemCheckedChangedListener(this);
        listView.setAdapter(adapter);

        // NONE is handled like a refresh: page 1 is requested and the existing rows are replaced.
        loadData(FreshActionType.NONE);
    }

    private void loadData(final FreshActionType action) {
        if (action == FreshActionType.LOAD_MORE) {
            // 上一页不满一页时没有更多数据
            if (adapter.getCount() % ValueConst.PAGE_SIZE != 0) {
                Utils.toast(this, "没有更多......");
                // The footer spinner has to be reset here because no request runs, so onFinish
                // will not reset it.
                refreshView.revert(FreshActionType.NONE);
                return;
            }
            // When every loaded page was full, the next page is the row count divided by the page
            // size, plus one. With a page size of 10, 20 rows request page 3, while 25 rows would
            // have stopped at the check above.
            request.setPageNo(adapter.getCount() / ValueConst.PAGE_SIZE + 1);
        } else {
            request.setPageNo(1);
        }

        service.getMarketingShareCareList(request, new BussinessCallBack<List<CWMTMarketingShareCare>>() {
            @Override
            public void onSuccess(ResponseInfo<List<CWMTMarketingShareCare>> responseInfo) {
                if (responseInfo.result != null) {
                    // Refresh and first load drop the old rows only after the new page has
                    // arrived, so a failed request leaves the list as it was.
                    if (action != FreshActionType.LOAD_MORE) {
                        adapter.clear();
                    }
                    adapter.addRows(responseInfo.result);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onBussinessException(int errorCode, String errorMessage) {
                Utils.toast(CWMTSelectCarListActivity.this, errorMessage);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Resets the pull-to-refresh header or footer after the request ends, so the view
                // stops showing its loading state.
                refreshView.revert(FreshActionType.NONE);
            }
        });
    }

    @Override
    public void onHeaderRefresh(PullToRefreshView view) {
        loadData(FreshActionType.REFRESH);
    }

    @Override
    public void onFooterRefresh(PullToRefreshView view) {
        loadData(FreshActionType.LOAD_MORE);
    }

    @Override
    public void onItemCheckedChanged(int position) {
        Intent intent = new Intent();
        // The chosen row is returned under the key marketingShareCare with RESULT_OK, and the
        // screen closes at once, so a single tap picks exactly one car.
        intent.putExtra("marketingShareCare", adapter.getItem(position));
        setResult(RESULT_OK, intent);
        finish();
    }
}
