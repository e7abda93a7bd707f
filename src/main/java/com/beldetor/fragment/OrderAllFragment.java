/*
 * Shows the current user's orders as a paged list that loads when the view is created, reloads on
 * pull-down, appends on pull-up and opens a detail screen on tap. onCreateView wires the list,
 * adapter, pull-to-refresh listeners and status box, then starts the first load. Every later load
 * goes through loadData, which builds one request on its first run and afterwards only rewrites
 * that request's page number and size. Results land in the adapter, which is built over orderList,
 * and the inherited box is updated from the adapter's row count.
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
import com.beldetor.adapter.OrderAllAdapter;
import com.beldetor.constant.ValueConst;
import com.beldetor.dto.OrderAllRequest;
import com.beldetor.entity.OrderAll;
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

/**
 * 类[全部]订单界面
 *
 */
public class OrderAllFragment extends BaseFragment implements PullToRefreshView.OnHeaderRefreshListener, PullToRefreshView.OnFooterRefreshListener, AdapterView.OnItemClickListener {

    private ListView lvCluesList;
    private PullToRefreshView refreshView;
    private boolean canLoadData = true;

    private OrderService orderService;
    private OrderAllAdapter orderAllAdapter;
    private Account account;

    /**
     * Built once on the first load with the user's region and a descending order, then reused so
     * each later call only changes page number and size.
     */
    private OrderAllRequest orderAllRequest;
    /**
     * Backing list handed to the adapter; rows are added and cleared through the adapter rather
     * than here.
     */
    private List<OrderAll> orderList = new ArrayList<>();


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_all_sale_clue, container, false);
        lvCluesList = (ListView) view.findViewById(R.id.lvCluesList);
        refreshView = (PullToRefreshView) view.findViewById(R.id.refreshView);

        orderService = ServiceUtils.getService(getActivity(), OrderService.class);

        orderAllAdapter = new OrderAllAdapter(getActivity(), R.layout.item_all_order_list, orderList);
        lvCluesList.setAdapter(orderAllAdapter);
        refreshView.setOnHeaderRefreshListener(this);
        refreshView.setOnFooterRefreshListener(this);

        lvCluesList.setOnItemClickListener(this);

        // Tapping the box runs the same path as a pull-down refresh. The box must exist before the
        // loadData call below, because loadData calls box.show straight away.
        box = new DynamicBox(getActivity(), refreshView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onHeaderRefresh(refreshView);
            }
        });

        loadData(PullToRefreshView.FreshActionType.NONE);
        return view;
    }

    protected void loadData(final PullToRefreshView.FreshActionType action) {
        loadData(action, ValueConst.PAGE_SIZE);
    }

    /**
     * pageSize is normally the constant page size; refreshAll passes the current row count
     * instead. A NONE action on an already built request keeps its page number.
     */
    protected void loadData(final PullToRefreshView.FreshActionType action, int pageSize) {
        if (orderAllRequest == null) {
            account = LoginService.getCurrentUser(getActivity());
            orderAllRequest = new OrderAllRequest();
            orderAllRequest.setCurrentUserRegionId(account.getRegionId());
            orderAllRequest.setOrderStyle("desc");
            orderAllRequest.setPageNo(1);
        } else {
            if (action == PullToRefreshView.FreshActionType.LOAD_MORE) {
                // A remainder means the last page came back short, so the end was reached. If
                // PAGE_SIZE were 20, 45 loaded rows leave 5, so no request is sent and the footer
                // is retracted; 40 rows leave 0 and page 40/20+1 = 3 is requested.
                int num = orderAllAdapter.getCount() % ValueConst.PAGE_SIZE;
                if (num != 0) {
                    Utils.toast(getActivity(), "\u6ca1\u6709\u66f4\u591a......");
                    refreshView.revert(PullToRefreshView.FreshActionType.NONE);
                    return;
                }
                orderAllRequest.setPageNo(orderAllAdapter.getCount() / ValueConst.PAGE_SIZE + 1);
            } else if (action == PullToRefreshView.FreshActionType.REFRESH) {
                orderAllRequest.setPageNo(1);
            }
        }
        // Set on every call because the request object is reused, so a size passed by refreshAll
        // does not carry over into the next page load.
        orderAllRequest.setPageSize(pageSize);

        canLoadData = false;
        // Puts the box into its loading state, passing the current row count.
        box.show(orderAllAdapter.getCount(), true, false);
        orderService.getOrderList(orderAllRequest, new BussinessCallBack<List<OrderAll>>() {
            @Override
            public void onSuccess(ResponseInfo<List<OrderAll>> responseInfo) {
                if (responseInfo.result != null) {
                    if (action == PullToRefreshView.FreshActionType.LOAD_MORE) {
                        orderAllAdapter.addRows(responseInfo.result);
                    } else {
                        // Initial and refresh loads restart at page 1, so their rows replace the
                        // list instead of being appended.
                        orderAllAdapter.clear();
                        orderAllAdapter.addRows(responseInfo.result);
                    }
                    orderAllAdapter.notifyDataSetChanged();
                }
                // Updated with a null result too, so the box always leaves its loading state.
                box.show(orderAllAdapter.getCount(), false, false);
            }

            @Override
            public void onBussinessException(int errCode, String errDesc) {
                // Error flag set, and the server's description is shown as a toast.
                box.show(orderAllAdapter.getCount(), false, true);
                Utils.toast(getActivity(), errDesc);
            }

            @Override
            public void onFinish() {
                // Retracts the pull-to-refresh header or footer once the request finishes.
                super.onFinish();
                canLoadData = true;
                refreshView.revert(PullToRefreshView.FreshActionType.NONE);
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
        // The detail screen receives the tapped row's car ID and application status as the extras
        // "carId" and "state".
        intent.putExtra("carId", orderAllAdapter.getItem(position).getFldCarID());
        intent.putExtra("state", orderAllAdapter.getItem(position).getApplicationStatus());
        startActivity(intent);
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
    public void refreshAll() {
        // Does nothing until rows exist. With 40 rows shown it requests page 1 with size 40, so
        // every visible row is re-fetched in one call and replaced.
        if (orderAllAdapter != null && orderAllAdapter.getCount() > 0) {
            loadData(PullToRefreshView.FreshActionType.REFRESH, orderAllAdapter.getCount());
        }
    }
}
