/*
 * Shows a paged list of orders in a pull-to-refresh ListView and opens a detail screen for the
 * tapped row. Loading starts only when setIsOpen moves the fragment from closed to open. If that
 * call arrives before the fragment is attached, the flag is kept in the arguments Bundle and
 * replayed from onCreateView. Header pulls, footer pulls and the retry click all go through
 * loadData, which reuses one OrderRequest and picks the page from the adapter's row count. The
 * service callback then replaces or appends rows and resets the indicators.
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
import com.beldetor.adapter.sale.OrderAdapter;
import com.beldetor.constant.ValueConst;
import com.beldetor.dto.sale.OrderRequest;
import com.beldetor.entity.sale.Order;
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

public class OrderFragment extends BaseFragment implements PullToRefreshView.OnFooterRefreshListener, PullToRefreshView.OnHeaderRefreshListener, AdapterView.OnItemClickListener {
    private boolean canLoadData = true;
    private ListView lvCluesList;
    private PullToRefreshView refreshView;
    private OrderAdapter orderAdapter;
    /**
     * Starts false, so the first setIsOpen(true) after attach triggers the initial load; later
     * true-to-true calls do not reload.
     */
    private boolean isOpen = false;
    private SaleOrderManageService soService;
    private Account account;
    /**
     * Built lazily by the first loadData call and reused afterwards, so only its page number and
     * page size change between requests.
     */
    private OrderRequest orderRequest;
    /**
     * Backing list handed to the adapter; this class adds and clears rows only through the
     * adapter.
     */
    private List<Order> list = new ArrayList<>();

    public boolean isOpen() {
        return isOpen;
    }

    /**
     * Before attach there is no Activity to load with, so the method only records "isOpen" as true
     * in the arguments, whatever value is passed and only if the key is absent. onCreateView reads
     * it back and calls this again once attached. After attach, only a false-to-true change loads
     * data, with action NONE.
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

        soService = ServiceUtils.getService(getActivity(), SaleOrderManageService.class);

        orderAdapter = new OrderAdapter(getActivity(), R.layout.item_order, list);
        lvCluesList.setAdapter(orderAdapter);
        refreshView.setOnHeaderRefreshListener(this);
        refreshView.setOnFooterRefreshListener(this);
        lvCluesList.setOnItemClickListener(this);
        // The retry click on the status box behaves like a header pull and reloads page 1.
        box = new DynamicBox(getActivity(), refreshView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onHeaderRefresh(refreshView);
            }
        });

        // Replays a setIsOpen call that arrived before the view existed; here getActivity() is
        // non-null, so the call can start loading.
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
        Intent intent = new Intent(getActivity(), SaleOrderDetailActivity.class);
        // The detail screen is keyed by the row's car id, passed under the "carId" extra.
        intent.putExtra("carId", orderAdapter.getItem(position).getFldCarID());
        startActivity(intent);
    }


    /**
     * Loads with the standard page size; refreshAll uses the two-argument form to pass a larger
     * size.
     */
    protected void loadData(PullToRefreshView.FreshActionType action) {
        loadData(action, ValueConst.PAGE_SIZE);
    }

    private void loadData(final PullToRefreshView.FreshActionType action, int pageSize) {
        // The first call, whatever its action, builds the request from the stored login's region
        // and sub ids, with blank filters, descending order and page 1.
        if (orderRequest == null) {
            orderRequest = new OrderRequest();
            account = LoginService.getCurrentUser(getActivity());
            orderRequest.setCurrentUserRegionId(account.getRegionId());
            orderRequest.setCurrentUserSubId(account.getSubId());
            orderRequest.setSubId("");
            orderRequest.setRegionId("");
            orderRequest.setOrderStyle("desc");
            orderRequest.setTxtBuyDateE("");
            orderRequest.setTxtBuyDateS("");
            orderRequest.setTxtMarketDateE("");
            orderRequest.setTxtBuyDateS("");
            orderRequest.setHdlylBvalue("");
            orderRequest.setOrderName("");
            orderRequest.setPageNo(1);
        } else if (action == PullToRefreshView.FreshActionType.LOAD_MORE) {
            // A remainder means the last page came back short, so there is nothing left to fetch;
            // the pull indicator is reset and no request is sent. For example, with a page size of
            // 10, 20 rows ask for page 3, while 23 rows stop here.
            int num = orderAdapter.getCount() % ValueConst.PAGE_SIZE;
            if (num != 0) {
                Utils.toast(getActivity(), "没有更多......");
                refreshView.revert(PullToRefreshView.FreshActionType.NONE);
                return;
            } else {
                orderRequest.setPageNo(orderAdapter.getCount() / ValueConst.PAGE_SIZE + 1);
            }
        } else if (action == PullToRefreshView.FreshActionType.REFRESH) {
            // A refresh always restarts at page 1; action NONE on an existing request keeps
            // whatever page number was set last.
            orderRequest.setPageNo(1);
        }
        canLoadData = false;
        orderRequest.setPageSize(pageSize);
        // The box gets the current row count with the second flag set while the request is
        // pending; the callbacks repeat the call with that flag cleared, setting the third flag
        // only on a business error.
        box.show(orderAdapter.getCount(), true, false);
        soService.getOrderMsg(orderRequest, new BussinessCallBack<List<Order>>() {
            @Override
            public void onSuccess(ResponseInfo<List<Order>> responseInfo) {
                // A null result leaves the current rows as they are; otherwise LOAD_MORE appends
                // and every other action replaces the whole list.
                if (responseInfo.result != null) {
                    if (action == PullToRefreshView.FreshActionType.LOAD_MORE) {
                        orderAdapter.addRows(responseInfo.result);
                    } else {
                        orderAdapter.clear();
                        orderAdapter.addRows(responseInfo.result);
                    }
                    orderAdapter.notifyDataSetChanged();
                }
                box.show(orderAdapter.getCount(), false, false);
            }

            @Override
            public void onBussinessException(int errorCode, String errorMsg) {
                box.show(orderAdapter.getCount(), false, true);
                Utils.toast(getActivity(), errorMsg);
            }

            @Override
            public void onFinish() {
                // Runs after success or error, re-enabling loading and collapsing the header or
                // footer that started the request.
                super.onFinish();
                canLoadData = true;
                refreshView.revert(PullToRefreshView.FreshActionType.NONE);
            }
        });

    }

    @Override
    public void refreshAll() {
        // Reloads page 1 with the page size set to the current row count, so one request fetches
        // as many rows as are shown and replaces them; with 23 rows shown it asks for 23 rows of
        // page 1. Does nothing before the view exists or while the list is empty.
        if (orderAdapter!=null && orderAdapter.getCount()>0){
            loadData(PullToRefreshView.FreshActionType.REFRESH,orderAdapter.getCount());
        }
    }
}
