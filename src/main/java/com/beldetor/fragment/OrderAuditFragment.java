/*
 * Shows a paged list of the current user's orders, filtered by application status "0" and by the
 * user's region and sub ID, and loaded only once the fragment is first marked open. setIsOpen is
 * the trigger: before the fragment has an activity, it only records an "isOpen" entry in the
 * arguments. onCreateView reads that entry back and calls setIsOpen again once the views, adapter
 * and box exist. Paging, refresh and item taps work as in the all-orders list: one request is
 * built on the first load, and afterwards only its page number and size change, with results
 * applied through the adapter.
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
import com.beldetor.adapter.OrderAuditAdapter;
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
 * 类［等待审核］订单界面
 *
 */
public class OrderAuditFragment extends BaseFragment implements AdapterView.OnItemClickListener, PullToRefreshView.OnHeaderRefreshListener, PullToRefreshView.OnFooterRefreshListener {

    private ListView lvCluesList;
    private PullToRefreshView refreshView;
    /**
     * Tracks whether the list has been opened. The first change from false to true starts the
     * initial load; setting it true again does not reload.
     */
    private boolean isOpen = false;
    private boolean canLoadData = true;

    private OrderService orderService;
    private OrderAuditAdapter orderAuditAdapter;
    private Account account;

    private OrderAllRequest orderAllRequest;
    private List<OrderAll> orderList = new ArrayList<>();

    public boolean isOpen() {
        return isOpen;
    }

    public void setIsOpen(boolean isOpen) {
        // With no activity yet, the passed value is not stored in the field. An "isOpen" entry set
        // to true goes into the arguments, and only when no such entry exists.
        if (getActivity() == null) {
            Bundle bundle = getArguments();
            if (bundle == null) {
                bundle = new Bundle();
            }
            if (!bundle.containsKey("isOpen")) {
                bundle.putBoolean("isOpen", true);
                setArguments(bundle);
            }
        } else {
            if (!this.isOpen && isOpen) //之前没有打开过， 现在打开，就要去加载数据
                loadData(PullToRefreshView.FreshActionType.NONE);
            // Assigned after the check, so the test above compares against the previous state.
            this.isOpen = isOpen;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_all_sale_clue, container, false);
        lvCluesList = (ListView) view.findViewById(R.id.lvCluesList);
        refreshView = (PullToRefreshView) view.findViewById(R.id.refreshView);

        // Read here and again in loadData only if still null, so the request can take region and
        // sub ID from it.
        account = LoginService.getCurrentUser(getActivity());
        orderService = ServiceUtils.getService(getActivity(), OrderService.class);
        orderAuditAdapter = new OrderAuditAdapter(getActivity(), R.layout.item_all_order_list, orderList);
        lvCluesList.setAdapter(orderAuditAdapter);


        refreshView.setOnHeaderRefreshListener(this);
        refreshView.setOnFooterRefreshListener(this);

        lvCluesList.setOnItemClickListener(this);


        // Tapping the box re-runs a pull-down refresh. It is created before the arguments are read
        // below, since that path can reach loadData and box.show.
        box = new DynamicBox(getActivity(), refreshView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onHeaderRefresh(refreshView);
            }
        });

        // Replays an open request made before the view existed. This must follow the adapter,
        // listener and box setup because setIsOpen may load at once. Without the entry, nothing
        // loads until setIsOpen is called again.
        Bundle bundle = getArguments();
        if (bundle != null && bundle.containsKey("isOpen")) {
            boolean isOpen = bundle.getBoolean("isOpen");
            setIsOpen(isOpen);
        }

        return view;
    }


    protected void loadData(final PullToRefreshView.FreshActionType action) {
        loadData(action, ValueConst.PAGE_SIZE);
    }

    /**
     * pageSize is the constant page size except when refreshAll passes the row count. A NONE
     * action on an existing request leaves its page number unchanged.
     */
    protected void loadData(final PullToRefreshView.FreshActionType action, int pageSize) {
        if (orderAllRequest == null) {
            if (account == null)
                account = LoginService.getCurrentUser(getActivity());
            orderAllRequest = new OrderAllRequest();
            orderAllRequest.setCurrentUserRegionId(account.getRegionId());
            orderAllRequest.setCurrentUserSubId(account.getSubId());
            orderAllRequest.setOrderStyle("desc");
            // These filters are set only on the first build, so later pages and refreshes keep the
            // same status and sub ID.
            orderAllRequest.setApplicationStatus("0");

            orderAllRequest.setPageNo(1);
        } else {
            if (action == PullToRefreshView.FreshActionType.LOAD_MORE) {
                // A short last page marks the end. If PAGE_SIZE were 20, 45 rows leave 5, so a
                // toast is shown and no request is made; 40 rows leave 0 and page 3 is requested.
                int num = orderAuditAdapter.getCount() % ValueConst.PAGE_SIZE;
                if (num != 0) {
                    Utils.toast(getActivity(), "\u6ca1\u6709\u66f4\u591a......");
                    refreshView.revert(PullToRefreshView.FreshActionType.NONE);
                    return;
                }
                orderAllRequest.setPageNo(orderAuditAdapter.getCount() / ValueConst.PAGE_SIZE + 1);
            } else if (action == PullToRefreshView.FreshActionType.REFRESH) {
                orderAllRequest.setPageNo(1);
            }
        }
        // Reset on each call so a larger size from refreshAll is not reused by the next page load.
        orderAllRequest.setPageSize(pageSize);

        canLoadData = false;
        // Enters the loading state with the current row count before the request starts.
        box.show(orderAuditAdapter.getCount(), true, false);
        orderService.getOrderList(orderAllRequest, new BussinessCallBack<List<OrderAll>>() {
            @Override
            public void onSuccess(ResponseInfo<List<OrderAll>> responseInfo) {
                if (responseInfo.result != null) {
                    if (action == PullToRefreshView.FreshActionType.LOAD_MORE) {
                        orderAuditAdapter.addRows(responseInfo.result);
                    } else {
                        // Non-append loads start again at page 1, so the old rows are cleared
                        // first.
                        orderAuditAdapter.clear();
                        orderAuditAdapter.addRows(responseInfo.result);
                    }
                    orderAuditAdapter.notifyDataSetChanged();
                }

                // Called even when the result is null, so the box leaves its loading state either
                // way.
                box.show(orderAuditAdapter.getCount(), false, false);
            }

            @Override
            public void onBussinessException(int errCode, String errDesc) {
                // Shows the error state for the current row count, plus the server's message as a
                // toast.
                box.show(orderAuditAdapter.getCount(), false, true);
                Utils.toast(getActivity(), errDesc);
            }

            @Override
            public void onFinish() {
                // Retracts the header or footer when the request finishes.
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
        // Passes the tapped row's car ID and application status to the detail screen as "carId"
        // and "state".
        intent.putExtra("carId", orderAuditAdapter.getItem(position).getFldCarID());
        intent.putExtra("state", orderAuditAdapter.getItem(position).getApplicationStatus());
        startActivity(intent);
    }

    @Override
    public void refreshAll() {
        // Skipped while the list is empty. With 40 rows it asks for page 1 with size 40,
        // refreshing every visible row in a single request.
        if (orderAuditAdapter != null && orderAuditAdapter.getCount() > 0) {
            loadData(PullToRefreshView.FreshActionType.REFRESH, orderAuditAdapter.getCount());
        }
    }
}
