/*
 * Shows a paged, pull-to-refresh list of order cost applications, queried with the logged-in
 * user's region and sub ids, empty filters and a "desc" order style. Loading waits until setIsOpen
 * opens the fragment; an open requested before attach is carried in the arguments and replayed by
 * onCreateView. loadData creates the request and query once, then only moves the page number and
 * size. Pull-up appends the next page, while pull-down, the box click and refreshAll start again
 * at page 1. A tap opens the order detail screen for the row's car id.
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
import com.beldetor.adapter.sale.OrderApplyAdapter;
import com.beldetor.constant.ValueConst;
import com.beldetor.dto.sale.ApplyCostQuery;
import com.beldetor.dto.sale.ApplyCostRequest;
import com.beldetor.entity.sale.OrderApplyCost;
import com.beldetor.fragment.common.BaseFragment;
import com.beldetor.library.db.LoginService;
import com.beldetor.library.entity.Account;
import com.beldetor.library.service.BussinessCallBack;
import com.beldetor.library.service.ServiceUtils;
import com.beldetor.library.util.Utils;
import com.beldetor.library.view.DynamicBox;
import com.beldetor.library.view.PullToRefreshView;
import com.beldetor.library.view.PullToRefreshView.FreshActionType;
import com.beldetor.service.sale.SaleOrderManageService;
import com.lidroid.xutils.http.ResponseInfo;

import java.util.ArrayList;
import java.util.List;

public class OrderApplyCostFragment extends BaseFragment implements AdapterView.OnItemClickListener, PullToRefreshView.OnFooterRefreshListener, PullToRefreshView.OnHeaderRefreshListener{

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
     * Before attach, this only sets "isOpen" = true in the arguments and needs them to be
     * non-null. onCreateView reads that flag and opens the tab once the view exists. Once
     * attached, loading runs only on a false-to-true change.
     */
    public void setIsOpen(boolean isOpen) {
        if (this.getActivity() == null) {
            Bundle bundle = this.getArguments();
            if (!bundle.containsKey("isOpen")) {
                bundle.putBoolean("isOpen", true);
                this.setArguments(bundle);
            }
        } else if (this.getActivity() != null && !this.isOpen && isOpen) {
            loadData(FreshActionType.NONE);
            this.isOpen = isOpen;
        } else {
            this.isOpen = isOpen;
        }
    }

    private SaleOrderManageService soService;
    private OrderApplyAdapter orderApplyAdapter;
    /**
     * Request and query are created on the first load and reused; later loads change only page
     * number and size, so filters and account ids never change afterwards.
     */
    private ApplyCostRequest applyCostRequest;
    private ApplyCostQuery applyCostQuery;
    /**
     * Backing list given to the adapter; rows change through the adapter, and its count decides
     * the next page number.
     */
    private List<OrderApplyCost>  list = new ArrayList<>();
    /**
     * Wires the list, adapter, listeners and the DynamicBox, whose click works like a pull-down.
     * The open flag is checked last, after box exists, since the load it starts uses box.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_all_sale_clue, container, false);
        lvCluesList = (ListView) view.findViewById(R.id.lvCluesList);
        refreshView = (PullToRefreshView) view.findViewById(R.id.refreshView);
        soService = ServiceUtils.getService(getActivity(), SaleOrderManageService.class);
        orderApplyAdapter = new OrderApplyAdapter(getActivity(),R.layout.item_order_apply_cost,list);
        lvCluesList.setAdapter(orderApplyAdapter);
        refreshView.setOnHeaderRefreshListener(this);
        refreshView.setOnFooterRefreshListener(this);
        lvCluesList.setOnItemClickListener(this);
        box = new DynamicBox(getActivity(), refreshView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onHeaderRefresh(refreshView);
            }
        });
        Bundle args = getArguments();
        // A missing or false flag leaves the fragment closed; the activity is attached here, so
        // setIsOpen(true) loads at once on the first open.
        if (args != null && args.getBoolean("isOpen", false)) {
            setIsOpen(true);
        }
        return view;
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
        Intent intent = new Intent(getActivity(), SaleOrderDetailActivity.class);
        // The row's car id is passed as the "carId" extra.
        intent.putExtra("carId", orderApplyAdapter.getItem(position).getFldCarID());
        startActivity(intent);

    }

    protected void loadData(final FreshActionType action) {
        this.loadData(action, ValueConst.PAGE_SIZE);
    }


    /**
     * pageSize is PAGE_SIZE for listener-driven loads and the current row count for refreshAll.
     */
    protected void loadData(final FreshActionType action, int pageSize) {
        // On the first load, the query gets only the current user's sub and region ids; every
        // other filter and the order name are empty strings, and page 1 is used for any action.
        if (applyCostRequest == null) {
            Account account = LoginService.getCurrentUser(this.getActivity());
            applyCostRequest = new ApplyCostRequest();
            applyCostQuery = new ApplyCostQuery();
            applyCostQuery.setKeyWord("");
            applyCostQuery.setProvince("");
            applyCostQuery.setCity("");
            applyCostQuery.setCurrentUserSubId(account.getSubId());
            applyCostQuery.setCurrentUserRegionId(account.getRegionId());
            applyCostQuery.setRegionId("");
            applyCostQuery.setSubId("");
            applyCostQuery.setSourceType("");
            applyCostQuery.setCostPaid("");
            applyCostQuery.setCostIsApprove("");
            applyCostQuery.setBuyDateE("");
            applyCostQuery.setBuyDateS("");
            applyCostQuery.setSaleDateE("");
            applyCostQuery.setSaleDateS("");
            applyCostQuery.setOrderName("");
            applyCostQuery.setOrderStyle("desc");
            applyCostRequest.setQuery(applyCostQuery);

            applyCostRequest.setPageNo(1);
        } else {
            if (action == FreshActionType.LOAD_MORE) {
                // Pages are full except the last, so a remainder means no more rows. With a page
                // size of 20, 40 rows ask for page 3 and 45 rows stop with a toast; an empty list
                // asks for page 1 and appends it.
                int num = orderApplyAdapter.getCount() % ValueConst.PAGE_SIZE;
                if (num != 0) {
                    Utils.toast(this.getActivity(), "没有更多......");
                    refreshView.revert(PullToRefreshView.FreshActionType.NONE);
                    return;
                }
                applyCostRequest.setPageNo(orderApplyAdapter.getCount() / ValueConst.PAGE_SIZE + 1);
            } else if (action == FreshActionType.REFRESH) {
                applyCostRequest.setPageNo(1);
            }
        }

        // Set on every call, so the row-count size from refreshAll is replaced by the next normal
        // load.
        applyCostRequest.setPageSize(pageSize);

        canLoadData = false;
        // Shows the loading state; the callbacks call show again with loading off, and with the
        // error flag only from onBussinessException.
        box.show(orderApplyAdapter.getCount(), true, false);

        soService.getSaleApplyCost(applyCostRequest, new BussinessCallBack<List<OrderApplyCost>>() {
            @Override
            public void onSuccess(ResponseInfo<List<OrderApplyCost>> response) {
                // A null result changes no rows, but the box call below still ends the loading
                // state.
                if(response.result != null) {
                    // Load-more appends to the rows; the first open and refresh replace them.
                    if (action == FreshActionType.LOAD_MORE) {
                        orderApplyAdapter.addRows(response.result);
                    } else {
                        orderApplyAdapter.clear();
                        orderApplyAdapter.addRows(response.result);
                    }
                    orderApplyAdapter.notifyDataSetChanged();
                }
                box.show(orderApplyAdapter.getCount(), false, false);
            }

            @Override
            public void onBussinessException(int errorCode, String errorMessage) {
                // Rows already shown stay on screen after a business error.
                box.show(orderApplyAdapter.getCount(), false, true);
                Utils.toast(getActivity(), errorMessage);
            }

            @Override
            public void onFinish() {
                // Ends the pull animation and resets canLoadData once the request ends.
                super.onFinish();
                canLoadData = true;
                refreshView.revert(PullToRefreshView.FreshActionType.NONE);
            }
        });
    }
    @Override
    public void refreshAll() {
        // Requests page 1 sized to the current row count, so every shown row is fetched again in
        // one request; skipped before the view is built or while the list is empty.
        if(orderApplyAdapter != null && orderApplyAdapter.getCount() > 0)
            loadData(FreshActionType.REFRESH, orderApplyAdapter.getCount());
    }
}
