/*
 * Shows a paged, pull-to-refresh list of transfer records scoped to the logged-in user's region
 * and sub ID, and opens order details for a tapped row. onCreateView reads the account, builds the
 * adapter and box, registers listeners, and replays a deferred "isOpen" flag through setIsOpen,
 * which triggers the first load. loadData builds the request once, derives the page from the
 * adapter's row count, and replaces or appends rows in the service callback. refreshAll refetches
 * every shown row in a single page.
 */
package com.beldetor.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.beldetor.R;
import com.beldetor.activity.buy.order.OrderDetailActivity;
import com.beldetor.adapter.OrderChangeAdapter;
import com.beldetor.constant.ValueConst;
import com.beldetor.dto.buy.TransferListRequest;
import com.beldetor.entity.TransferList;
import com.beldetor.fragment.common.BaseFragment;
import com.beldetor.library.db.LoginService;
import com.beldetor.library.entity.Account;
import com.beldetor.library.service.BussinessCallBack;
import com.beldetor.library.service.ServiceUtils;
import com.beldetor.library.util.Utils;
import com.beldetor.library.view.DynamicBox;
import com.beldetor.library.view.PullToRefreshView;
import com.beldetor.service.buy.OrderService;
import com.lidroid.xutils.http.ResponseInfo;

import java.util.ArrayList;
import java.util.List;

public class OrderChangeFragment extends BaseFragment implements PullToRefreshView.OnHeaderRefreshListener, PullToRefreshView.OnFooterRefreshListener, AdapterView.OnItemClickListener {

    private PullToRefreshView refreshView;
    private ListView lvCluesList;

    private OrderService orderService;
    private OrderChangeAdapter orderChangeAdapter;

    private boolean canLoadData = true;
    private TransferListRequest tlReq;
    private List<TransferList> orderList = new ArrayList<>();

    private boolean isOpen = false;
    /**
     * Read once in onCreateView. loadData uses it when it first builds the request, so
     * onCreateView must run before the first load.
     */
    private Account account;

    public boolean isOpen() {
        return isOpen;
    }

    /**
     * 设置某一栏是否浏览过
     *
     * @param isOpen
     */
    public void setIsOpen(boolean isOpen) {
        // Before attachment the load is deferred: true is stored under "isOpen" unless that key is
        // present, and onCreateView replays it. After attachment, only a closed-to-open change
        // loads data.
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

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_all_sale_clue, container, false);

        lvCluesList = (ListView) view.findViewById(R.id.lvCluesList);
        refreshView = (PullToRefreshView) view.findViewById(R.id.refreshView);

        account = LoginService.getCurrentUser(getActivity());
        orderService = ServiceUtils.getService(getActivity(), OrderService.class);

        orderChangeAdapter = new OrderChangeAdapter(getActivity(), R.layout.item_order_change, orderList);
        lvCluesList.setAdapter(orderChangeAdapter);

        refreshView.setOnHeaderRefreshListener(this);
        refreshView.setOnFooterRefreshListener(this);
        lvCluesList.setOnItemClickListener(this);

        box = new DynamicBox(getActivity(), refreshView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onHeaderRefresh(refreshView);
            }
        });

        // This is read after the account, adapter and box are set, because setIsOpen may call
        // loadData immediately.
        Bundle bundle = getArguments();

        if (bundle != null && bundle.containsKey("isOpen")) {
            boolean flat = bundle.getBoolean("isOpen");
            setIsOpen(flat);
        }

        return view;
    }

    protected void loadData(final PullToRefreshView.FreshActionType action) {
        loadData(action, ValueConst.PAGE_SIZE);
    }

    protected void loadData(final PullToRefreshView.FreshActionType action, int pageSize) {

        // The request is created on the first load only. The region and sub filters are sent as
        // empty strings, while the user's own region and sub IDs go in separate fields. Later
        // calls change only the page number and page size.
        if (tlReq == null) {

            tlReq = new TransferListRequest();

            tlReq.setOrderStyle("desc");
            tlReq.setPageNo(1);
            tlReq.setRegionId("");
            tlReq.setSubId("");
            tlReq.setCurrentUserRegionId(account.getRegionId());
            tlReq.setCurrentUserSubId(account.getSubId());

        } else {

            if (action == PullToRefreshView.FreshActionType.LOAD_MORE) {

                // A remainder means the last page came back short, so no request is made. With
                // PAGE_SIZE 10, 40 rows request page 5 and 45 rows stop here.
                int num = orderChangeAdapter.getCount() % ValueConst.PAGE_SIZE;
                if (num != 0) {
                    Utils.toast(getActivity(), "没有更多......");
                    refreshView.revert(PullToRefreshView.FreshActionType.NONE);
                    return;
                }
                tlReq.setPageNo(orderChangeAdapter.getCount() / ValueConst.PAGE_SIZE + 1);

            } else if (action == PullToRefreshView.FreshActionType.REFRESH) {

                // A pull-down refresh returns to page 1. A NONE action on an existing request
                // keeps the previous page number.
                tlReq.setPageNo(1);

            }
        }

        // refreshAll passes the current row count here in place of PAGE_SIZE, so all loaded rows
        // return as page 1.
        tlReq.setPageSize(pageSize);
        canLoadData = false;
        // The loading state is shown before the call. Each callback shows the box again with
        // loading off, and the error callback also sets the error flag.
        box.show(orderChangeAdapter.getCount(), true, false);

        orderService.getTransferList(tlReq, new BussinessCallBack<List<TransferList>>() {
            @Override
            public void onSuccess(ResponseInfo<List<TransferList>> response) {
                if (response.result != null) {
                    // Load-more appends to the current rows. Refresh and the initial NONE load
                    // clear the adapter first. A null result leaves the rows unchanged.
                    if (action == PullToRefreshView.FreshActionType.LOAD_MORE) {
                        orderChangeAdapter.addRows(response.result);
                    } else {
                        orderChangeAdapter.clear();
                        orderChangeAdapter.addRows(response.result);
                    }
                    orderChangeAdapter.notifyDataSetChanged();
                }
                box.show(orderChangeAdapter.getCount(), false, false);
            }

            @Override
            public void onBussinessException(int errorCode, String errorMessage) {
                // The current rows stay on a business error, and the message appears as a toast.
                // The box was built with a listener that retries through onHeaderRefresh.
                box.show(orderChangeAdapter.getCount(), false, true);
                Utils.toast(getActivity(), errorMessage);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                canLoadData = true;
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
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
        // OrderDetailActivity receives the tapped row's FldCarID, read through the adapter by
        // position, as the "carId" extra.
        intent.putExtra("carId", orderChangeAdapter.getItem(position).getFldCarID());
        startActivity(intent);
    }

    @Override
    public void refreshAll() {
        // Nothing happens before the adapter exists or while the list is empty. Otherwise page 1
        // is reloaded with a size equal to the current count, so 15 shown rows come back in one
        // request.
        if (orderChangeAdapter != null && orderChangeAdapter.getCount() > 0) {
            loadData(PullToRefreshView.FreshActionType.REFRESH, orderChangeAdapter.getCount());
        }
    }
}
