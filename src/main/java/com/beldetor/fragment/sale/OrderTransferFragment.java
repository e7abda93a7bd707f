/*
 * Lists order transfer records in a pull-to-refresh ListView, fetched page by page from
 * SaleOrderManageService.getTransferList, and opens the order detail screen for a tapped row. Its
 * first load waits for setIsOpen to switch the fragment open. A call made before attach is stored
 * under "isOpen" in the arguments and re-applied by onCreateView. Header pulls, the status box's
 * retry click, footer pulls and refreshAll all go through loadData, which keeps one
 * OrderTransferRequest and derives the page number from how many rows the adapter already holds.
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
import com.beldetor.adapter.sale.OrderTransferAdapter;
import com.beldetor.constant.ValueConst;
import com.beldetor.dto.sale.OrderTransferRequest;
import com.beldetor.entity.sale.OrderTransfer;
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

public class OrderTransferFragment extends BaseFragment implements PullToRefreshView.OnFooterRefreshListener, PullToRefreshView.OnHeaderRefreshListener, AdapterView.OnItemClickListener {
    private boolean canLoadData = true;
    private ListView lvCluesList;
    private PullToRefreshView refreshView;
    private OrderTransferAdapter adapter;
    /**
     * Guards the initial load: only a change from false to true in setIsOpen fetches data.
     */
    private boolean isOpen = false;
    private SaleOrderManageService soService;
    private Account account;
    /**
     * Created once on the first load and kept, so the filters set there persist and later loads
     * change only paging.
     */
    private OrderTransferRequest otReq;
    private List<OrderTransfer> list = new ArrayList<>();

    public boolean isOpen() {
        return isOpen;
    }

    /**
     * Without an Activity the method cannot load, so it stores "isOpen" as true in the arguments
     * if that key is missing, regardless of the value passed. With an Activity, a closed-to-open
     * change loads with action NONE, and the flag is then updated.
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

        // Rows use the item_order_apply_cost layout and share the list field as their backing
        // store.
        adapter = new OrderTransferAdapter(getActivity(), R.layout.item_order_apply_cost, list);
        lvCluesList.setAdapter(adapter);
        refreshView.setOnHeaderRefreshListener(this);
        refreshView.setOnFooterRefreshListener(this);
        lvCluesList.setOnItemClickListener(this);
        // Tapping retry on the status box repeats a header refresh.
        box = new DynamicBox(getActivity(), refreshView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onHeaderRefresh(refreshView);
            }
        });

        // Re-applies an open request made before attach; by now getActivity() returns the host, so
        // loading can begin.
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
        // The detail activity receives the row's car id under "carId".
        intent.putExtra("carId", adapter.getItem(position).getFldCarID());
        startActivity(intent);
    }


    protected void loadData(PullToRefreshView.FreshActionType action) {
        loadData(action, ValueConst.PAGE_SIZE);
    }

    /**
     * On the first call the action is ignored and page 1 is requested with the login's region and
     * sub ids and every other filter left blank.
     */
    protected void loadData(final PullToRefreshView.FreshActionType action, int pageSize) {
        if (otReq == null) {
            otReq = new OrderTransferRequest();
            account = LoginService.getCurrentUser(getActivity());
            otReq.setCurrentUserRegionId(account.getRegionId());
            otReq.setCurrentUserSubId(account.getSubId());
            otReq.setSubId("");
            otReq.setRegionId("");
            otReq.setKeyWord("");
            otReq.setSalesType("");
            otReq.setSalePaid("");
            otReq.setOrderStyle("");
            otReq.setOrderName("");
            otReq.setPageNo(1);
        } else if (action == PullToRefreshView.FreshActionType.LOAD_MORE) {
            // 一页显示10个数据，求余判断是否还有数据未显示
            int num = adapter.getCount() % ValueConst.PAGE_SIZE;
            // Example with a page size of 10: 30 rows continue with page 4, while 34 rows mean the
            // previous page was short, so only a toast is shown and the footer is reset.
            if (num != 0) {
                Utils.toast(getActivity(), "没有更多......");
                refreshView.revert(PullToRefreshView.FreshActionType.NONE);
                return;
            } else {
                otReq.setPageNo(adapter.getCount() / ValueConst.PAGE_SIZE + 1);
            }
        } else if (action == PullToRefreshView.FreshActionType.REFRESH) {
            // Refresh goes back to page 1; action NONE on an existing request sends the last page
            // number again.
            otReq.setPageNo(1);
        }
        otReq.setPageSize(pageSize);
        canLoadData = false;
        // The second flag marks a request in flight; success clears it, and a business error
        // clears it and sets the third flag.
        box.show(adapter.getCount(), true, false);
        soService.getTransferList(otReq, new BussinessCallBack<List<OrderTransfer>>() {
            @Override
            public void onSuccess(ResponseInfo<List<OrderTransfer>> responseInfo) {
                // When the result is null the existing rows stay; LOAD_MORE appends a page, and
                // any other action clears the adapter first.
                if (responseInfo.result != null) {
                    if (action == PullToRefreshView.FreshActionType.LOAD_MORE) {
                        adapter.addRows(responseInfo.result);
                    } else {
                        adapter.clear();
                        adapter.addRows(responseInfo.result);
                    }
                    adapter.notifyDataSetChanged();
                }
                box.show(adapter.getCount(), false, false);
            }

            @Override
            public void onBussinessException(int errorCode, String errorMsg) {
                box.show(adapter.getCount(), false, true);
                Utils.toast(getActivity(), errorMsg);
            }

            @Override
            public void onFinish() {
                // Called whether the request succeeded or failed, so the loading flag and the pull
                // indicator are always reset here.
                super.onFinish();
                canLoadData = true;
                refreshView.revert(PullToRefreshView.FreshActionType.NONE);
            }
        });

    }

    @Override
    public void refreshAll() {
        // Re-fetches everything on screen in one request, page 1 with page size equal to the row
        // count, for example 40 rows on one page of 40. An empty list or a missing adapter skips
        // the reload.
        if (adapter!=null && adapter.getCount()>0){
            loadData(PullToRefreshView.FreshActionType.REFRESH,adapter.getCount());
        }
    }


}
