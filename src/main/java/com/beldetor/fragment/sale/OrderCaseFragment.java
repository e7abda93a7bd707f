/*
 * Shows a paged, pull-to-refresh list of order cases for the logged-in user, requested with that
 * user's region and sub ids and no other filters. Nothing loads until setIsOpen opens the
 * fragment; an open asked for before attach is stored in the arguments and replayed by
 * onCreateView. loadData fills one request on first use and then changes only its page number and
 * size. Pull-up appends the next page; every other action reloads from page 1. Tapping a row opens
 * the order detail screen for its car id.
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
import com.beldetor.activity.sale.order.SaleOrderDetailActivity;
import com.beldetor.adapter.sale.OrderCaseAdapter;
import com.beldetor.constant.ValueConst;
import com.beldetor.dto.sale.OrderCaseRequest;
import com.beldetor.entity.sale.OrderCase;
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

/**
 * 订单--交车销售内勤
 */
public class OrderCaseFragment extends BaseFragment implements PullToRefreshView.OnFooterRefreshListener, PullToRefreshView.OnHeaderRefreshListener, AdapterView.OnItemClickListener {

    private ListView lvCluesList;
    private PullToRefreshView refreshView;
    /**
     * Set to false when a request starts and back to true when its callback finishes.
     */
    private boolean canLoadData = true;
    private boolean isOpen = false;

    public boolean isOpen() {
        return isOpen;
    }

    /**
     * Before attach, only writes "isOpen" as true into the arguments, whatever the parameter is,
     * keeping an existing key. After attach, a closed-to-open change starts a load before the flag
     * is stored; other calls only store the flag.
     */
    public void setIsOpen(boolean isOpen) {
        if (this.getActivity() == null) {
            Bundle bundle = this.getArguments();
            if (!bundle.containsKey("isOpen")) {
                bundle.putBoolean("isOpen", true);
                this.setArguments(bundle);
            }
        } else if (this.getActivity() != null && !this.isOpen && isOpen) {
            loadData(PullToRefreshView.FreshActionType.NONE);
            this.isOpen = isOpen;
        } else {
            this.isOpen = isOpen;
        }
    }

    private OrderCaseAdapter orderCaseAdapter;
    private SaleOrderManageService soService;
    /**
     * Created on the first load and kept; its filter fields are written only then.
     */
    private OrderCaseRequest orderCaseRequest;
    /**
     * Read once, on the first load, so a later change of user is not picked up by this fragment.
     */
    private Account account;
    /**
     * Backing list passed to the adapter; the adapter's count sets the next page number.
     */
    private List<OrderCase> list = new ArrayList<>();
    /**
     * Wires the list, adapter, listeners and a DynamicBox whose click acts as a pull-down refresh,
     * then replays any stored open flag last, since the load it starts uses box.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_all_sale_clue, container, false);
        lvCluesList = (ListView) view.findViewById(R.id.lvCluesList);
        refreshView = (PullToRefreshView) view.findViewById(R.id.refreshView);
        Bundle bundle = this.getArguments();
        soService = ServiceUtils.getService(this.getActivity(), SaleOrderManageService.class);
        orderCaseAdapter = new OrderCaseAdapter(getActivity(), R.layout.item_order, list);
        lvCluesList.setAdapter(orderCaseAdapter);
        refreshView.setOnHeaderRefreshListener(this);
        refreshView.setOnFooterRefreshListener(this);
        lvCluesList.setOnItemClickListener(this);
        box = new DynamicBox(getActivity(), refreshView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onHeaderRefresh(refreshView);
            }
        });
        // The activity is attached by now, so a stored true loads at once, while false only stores
        // the flag.
        if (bundle != null && bundle.containsKey("isOpen")) {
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
        Intent intent = new Intent(getActivity(), SaleOrderDetailActivity.class);
        // The row's car id is passed as the "carId" extra.
        intent.putExtra("carId",orderCaseAdapter.getItem(position).getFldCarID());
        startActivity(intent);

    }

    /**
     * Listener-driven loads use the standard page size; refreshAll calls the two-argument form
     * directly.
     */
    protected void loadData(final PullToRefreshView.FreshActionType action) {
        this.loadData(action, ValueConst.PAGE_SIZE);
    }


    /**
     * The first call fills the request from the logged-in account, with empty filters and results
     * sorted descending, and starts at page 1 whatever the action is. On later calls, every
     * action except load-more starts again at page 1.
     */
    protected void loadData(final PullToRefreshView.FreshActionType action, int pageSize) {
        if (orderCaseRequest == null) {
            orderCaseRequest = new OrderCaseRequest();
            account = LoginService.getCurrentUser(this.getActivity());
            orderCaseRequest.setKeyWord("");
            orderCaseRequest.setSalesType("");
            orderCaseRequest.setSalePaid("");
            orderCaseRequest.setCurrentUserRegionId(account.getRegionId());
            orderCaseRequest.setCurrentUserSubId(account.getSubId());
            orderCaseRequest.setSubId("");
            orderCaseRequest.setRegionId("");
            orderCaseRequest.setOrderStyle("desc");
            orderCaseRequest.setOrderName("");
            orderCaseRequest.setPageNo(1);
        } else {
            if (action == PullToRefreshView.FreshActionType.LOAD_MORE) {
                // A remainder means the last page was short. With a page size of 10, 30 rows ask
                // for page 4, 33 rows stop with a toast, and zero rows ask for page 1.
                int num = orderCaseAdapter.getCount() % ValueConst.PAGE_SIZE;
                if (num != 0) {
                    Utils.toast(this.getActivity(), "没有更多......");
                    refreshView.revert(PullToRefreshView.FreshActionType.NONE);
                    return;
                }
                orderCaseRequest.setPageNo(orderCaseAdapter.getCount() / ValueConst.PAGE_SIZE + 1);
            } else {
                orderCaseRequest.setPageNo(1);
            }
        }

        // Set on every call, so the row-count size from refreshAll does not carry over to the next
        // normal load.
        orderCaseRequest.setPageSize(pageSize);

        canLoadData = false;
        // Shows the loading state over the current row count; the callbacks call show again with
        // loading off.
        box.show(orderCaseAdapter.getCount(), true, false);

        soService.getCaseList(orderCaseRequest, new BussinessCallBack<List<OrderCase>>() {
            @Override
            public void onSuccess(ResponseInfo<List<OrderCase>> response) {
                // A null result leaves the rows as they are, but the loading state still ends
                // below.
                if (response.result != null) {
                    if (action == PullToRefreshView.FreshActionType.LOAD_MORE) {
                        orderCaseAdapter.addRows(response.result);
                    } else {
                        orderCaseAdapter.clear();
                        orderCaseAdapter.addRows(response.result);
                    }
                    orderCaseAdapter.notifyDataSetChanged();
                }
                box.show(orderCaseAdapter.getCount(), false, false);
            }

            @Override
            public void onBussinessException(int errorCode, String errorMessage) {
                // Rows already shown are kept; the error flag and a toast report the failure.
                box.show(orderCaseAdapter.getCount(), false, true);
                Utils.toast(getActivity(), errorMessage);
            }

            @Override
            public void onFinish() {
                // Resets the pull-to-refresh view and canLoadData once the request ends.
                super.onFinish();
                canLoadData = true;
                refreshView.revert(PullToRefreshView.FreshActionType.NONE);
            }
        });
    }

    @Override
    public void refreshAll() {
        if (orderCaseAdapter != null && orderCaseAdapter.getCount() > 0)
            loadData(PullToRefreshView.FreshActionType.REFRESH, orderCaseAdapter.getCount());
    }
}
