/*
 * Shows sale orders in a pull-to-refresh ListView, optionally filtered by a status taken from the
 * arguments, and opens a work detail screen for the tapped row. The first load waits until
 * setIsOpen marks the fragment open; an early call before attach is saved in the arguments and
 * replayed in onCreateView after the status has been read. Pulls, retry clicks and refreshAll all
 * go through loadData. loadData builds one SaleOrderRequest on its first call, then only changes
 * its page number and size, and hands rows to the adapter from the service callback.
 */
package com.beldetor.fragment.sale;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.beldetor.R;
import com.beldetor.activity.sale.workorder.SaleWorkDetailActivity;
import com.beldetor.adapter.sale.SaleOrderAdapter;
import com.beldetor.constant.ValueConst;
import com.beldetor.dto.sale.SaleOrderRequest;
import com.beldetor.entity.sale.SaleOrder;
import com.beldetor.fragment.common.BaseFragment;
import com.beldetor.library.db.LoginService;
import com.beldetor.library.entity.Account;
import com.beldetor.library.service.BussinessCallBack;
import com.beldetor.library.service.ServiceUtils;
import com.beldetor.library.util.Utils;
import com.beldetor.library.view.DynamicBox;
import com.beldetor.library.view.PullToRefreshView;
import com.beldetor.service.sale.SaleOrderManageService;
import com.lidroid.xutils.http.ResponseInfo;

import java.util.ArrayList;
import java.util.List;

public class SaleOrderFragment extends BaseFragment implements PullToRefreshView.OnFooterRefreshListener, PullToRefreshView.OnHeaderRefreshListener, AdapterView.OnItemClickListener {
    private boolean canLoadData = true;
    private ListView lvCluesList;
    private PullToRefreshView refreshView;
    /**
     * Read from the "status" argument in onCreateView; it must be set before the first load,
     * because the request is built once and keeps this filter.
     */
    private String status;
    private SaleOrderAdapter saleOrderAdapter;
    /**
     * False until the first open; a false-to-true change is what starts loading.
     */
    private boolean isOpen = false;
    private SaleOrderManageService somService;
    private Account account;
    /**
     * Created on the first load and reused, so status and user filters stay fixed for the
     * fragment's life.
     */
    private SaleOrderRequest saleOrderRequest;
    private List<SaleOrder> saleOrderList = new ArrayList<>();

    public boolean isOpen() {
        return isOpen;
    }

    /**
     * When not attached, the method only writes "isOpen" as true into the arguments if it is not
     * already there, whatever value is passed. When attached, opening a closed fragment loads with
     * action NONE before the flag is stored.
     */
    public void setIsOpen(boolean isOpen) {
        if (getActivity() == null) {
            Bundle bundle = getArguments();
            if (!bundle.containsKey("isOpen")) {
                bundle.putBoolean("isOpen", true);
                setArguments(bundle);
            }
        } else {
            if (!this.isOpen && isOpen) {
                loadData(PullToRefreshView.FreshActionType.NONE);
            }
            this.isOpen = isOpen;
        }
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_all_sale_clue, container, false);
        lvCluesList = (ListView) view.findViewById(R.id.lvCluesList);
        refreshView = (PullToRefreshView) view.findViewById(R.id.refreshView);
        Bundle bundle = getArguments();

        somService = ServiceUtils.getService(getActivity(), SaleOrderManageService.class);

        saleOrderAdapter = new SaleOrderAdapter(getActivity(), R.layout.item_sale_order, saleOrderList);
        // Reading the status here, ahead of the replay of setIsOpen below, ensures the first
        // request is built with it.
        if (bundle != null
                && bundle.containsKey("status")) {
            status = bundle.getString("status");
        }
        lvCluesList.setAdapter(saleOrderAdapter);
        refreshView.setOnHeaderRefreshListener(this);
        refreshView.setOnFooterRefreshListener(this);
        lvCluesList.setOnItemClickListener(this);
        // The retry click on the status box triggers the same reload as a header pull.
        box = new DynamicBox(getActivity(), refreshView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onHeaderRefresh(refreshView);
            }
        });

        // Replays an open request stored before attach; getActivity() is now available, so loading
        // can start.
        if (bundle != null
                && bundle.containsKey("isOpen")) {
            boolean flat = bundle.getBoolean("isOpen");
            setIsOpen(flat);
        }
        return view;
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
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(getActivity(), SaleWorkDetailActivity.class);
        // The work detail screen is opened with the row's pid under the "id" extra.
        intent.putExtra("id", saleOrderAdapter.getItem(position).getPid());
        startActivity(intent);
    }

    protected void loadData(PullToRefreshView.FreshActionType action) {
        loadData(action, ValueConst.PAGE_SIZE);
    }

    protected void loadData(final PullToRefreshView.FreshActionType action, int pageSize) {
        if (saleOrderRequest == null) {
            saleOrderRequest = new SaleOrderRequest();
            account = LoginService.getCurrentUser(getActivity());
            // A status from the arguments becomes the request's status filter; without one the
            // filter is blank. Status "8" also sets the follow-up person to the current user.
            if (status != null) {
                saleOrderRequest.setNewStatus(status);
                if ("8".equals(status)) {
                    saleOrderRequest.setFollowUpPeopleID(account.getUserId());
                }
            } else {
                saleOrderRequest.setNewStatus("");
            }
            saleOrderRequest.setRegionId("");
            saleOrderRequest.setSubId("");
            saleOrderRequest.setCurrentUserRegionId(account.getRegionId());
            saleOrderRequest.setCurrentUserSubId(account.getSubId());
            saleOrderRequest.setPageNo(1);
            saleOrderRequest.setKeyWord("");
            saleOrderRequest.setOrderName("");
            saleOrderRequest.setOrderStyle("desc");
            // The follow-up person is set to the current user's id whatever the status.
            saleOrderRequest.setFollowUpPeopleID(account.getUserId());
        } else if (action == PullToRefreshView.FreshActionType.LOAD_MORE) {
            // A non-zero remainder means the last page returned fewer rows than a full page, so
            // nothing more is requested. Example with a page size of 10: 10 rows fetch page 2, and
            // 15 rows stop here with a toast.
            int num = saleOrderAdapter.getCount() % ValueConst.PAGE_SIZE;
            if (num != 0) {
                Utils.toast(getActivity(), "没有更多......");
                refreshView.revert(PullToRefreshView.FreshActionType.NONE);
                return;
            } else {
                saleOrderRequest.setPageNo(saleOrderAdapter.getCount() / ValueConst.PAGE_SIZE + 1);
            }
        } else if (action == PullToRefreshView.FreshActionType.REFRESH) {
            // Refresh restarts at page 1; action NONE with an existing request reuses the page
            // number from the previous load.
            saleOrderRequest.setPageNo(1);
        }
        saleOrderRequest.setPageSize(pageSize);
        canLoadData = false;
        // The second flag is set while the request runs and cleared by both callbacks; the third
        // is set only when a business error is reported.
        box.show(saleOrderAdapter.getCount(), true, false);
        somService.getSaleOrderMsg(saleOrderRequest, new BussinessCallBack<List<SaleOrder>>() {
            @Override
            public void onSuccess(ResponseInfo<List<SaleOrder>> responseInfo) {
                // A null result keeps the current rows; LOAD_MORE appends, and the other actions
                // replace the list.
                if (responseInfo.result != null) {
                    if (action == PullToRefreshView.FreshActionType.LOAD_MORE) {
                        saleOrderAdapter.addRows(responseInfo.result);
                    } else {
                        saleOrderAdapter.clear();
                        saleOrderAdapter.addRows(responseInfo.result);
                    }
                    saleOrderAdapter.notifyDataSetChanged();
                }
                box.show(saleOrderAdapter.getCount(), false, false);
            }

            @Override
            public void onBussinessException(int errorCode, String errorMsg) {
                box.show(saleOrderAdapter.getCount(), false, true);
                Utils.toast(getActivity(), errorMsg);
            }

            @Override
            public void onFinish() {
                // Runs after either outcome, so loading is re-enabled and the pull header or
                // footer collapses even on failure.
                super.onFinish();
                canLoadData = true;
                refreshView.revert(PullToRefreshView.FreshActionType.NONE);
            }
        });

    }

    @Override
    public void refreshAll() {
        // Reloads all shown rows in one request, page 1 with a page size equal to the current
        // count; 25 rows shown means one page of 25. Nothing happens before onCreateView or while
        // the list is empty.
        if (saleOrderAdapter!=null && saleOrderAdapter.getCount()>0){
            loadData(PullToRefreshView.FreshActionType.REFRESH,saleOrderAdapter.getCount());
        }
    }

}
