/*
 * Shows the pending car transfers for either the purchase or the sales direction, chosen by a
 * "transferType" argument, as a paged pull-to-refresh list fetched from the allocation service.
 * Tapping a row opens the purchase or sales order detail for that car, again chosen by the
 * direction. Nothing loads until the fragment is opened: setIsOpen either saves an "isOpen" flag
 * in the arguments before attachment or, once attached, fetches on a closed-to-open change. The
 * request is built once, with the user's id, hierarchy and direction, then reused, so later loads
 * change only its page number and size. Header pulls, the status box's reload tap and refreshAll
 * restart at page 1, footer pulls append the next page, and each successful response reports the
 * matching direction's count to the host activity.
 */
package com.beldetor.fragment.backlog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.beldetor.R;
import com.beldetor.activity.backlog.InventoryActivity;
import com.beldetor.activity.buy.order.OrderDetailActivity;
import com.beldetor.activity.sale.order.SaleOrderDetailActivity;
import com.beldetor.adapter.backlog.BuyTransferAdapter;
import com.beldetor.constant.ValueConst;
import com.beldetor.dto.backlog.HandleTransferRequest;
import com.beldetor.entity.backlog.HandleTransfer;
import com.beldetor.entity.backlog.WillHandleCarTransferData;
import com.beldetor.fragment.common.BaseFragment;
import com.beldetor.library.db.LoginService;
import com.beldetor.library.entity.Account;
import com.beldetor.library.service.BussinessCallBack;
import com.beldetor.library.service.ServiceUtils;
import com.beldetor.library.util.Utils;
import com.beldetor.library.view.DynamicBox;
import com.beldetor.library.view.PullToRefreshView;
import com.beldetor.service.backlog.AllocationService;
import com.lidroid.xutils.http.ResponseInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 待办处理：采购/销售车辆转移列表
 */

public class BuyTransferFragment extends BaseFragment implements PullToRefreshView.OnHeaderRefreshListener, AdapterView.OnItemClickListener,
        PullToRefreshView.OnFooterRefreshListener {

    private ListView lvCluesList;
    private PullToRefreshView refreshView;

    /**
     * Set false while a request is being sent and reset to true in onFinish.
     */
    private boolean canLoadData = true;
    private AllocationService service;
    private BuyTransferAdapter adapter;
    /**
     * Built on the first loadData call; its transfer direction is fixed at that point and is not
     * updated afterwards.
     */
    private HandleTransferRequest request;
    /**
     * Handed to the adapter when the view is created.
     */
    private List<WillHandleCarTransferData> list = new ArrayList<>();

    /**
     * 传递方向 0-采购  1-销售
     */
    private int transferType;

    /**
     * Lets setIsOpen load only when the fragment goes from closed to open.
     */
    private boolean isOpen = false;

    public boolean isOpen() {
        return isOpen;
    }

    public void setIsOpen(boolean isOpen) {
        // Before attachment nothing can load, so the arguments keep "isOpen" as true, whatever
        // value was passed, unless the key is already there. onCreateView replays that flag.
        if (getActivity() == null) {
            Bundle bundle = getArguments();
            if (!bundle.containsKey("isOpen")) {
                bundle.putBoolean("isOpen", true);
                setArguments(bundle);
            }
        } else {
            // Calling this again while already open keeps the current rows without a new fetch.
            if (!this.isOpen && isOpen) {
                //开放时初始化数据
                loadData(PullToRefreshView.FreshActionType.NONE);
            }
            this.isOpen = isOpen;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_clues, container, false);
        this.lvCluesList = (ListView) rootView.findViewById(R.id.lvCluesList);
        this.refreshView = (PullToRefreshView) rootView.findViewById(R.id.refreshView);
        service = ServiceUtils.getService(getActivity(), AllocationService.class);
        this.adapter = new BuyTransferAdapter(getActivity(), R.layout.item_buy_transfer, this.list);
        this.lvCluesList.setAdapter(adapter);
        this.refreshView.setOnHeaderRefreshListener(this);
        this.refreshView.setOnFooterRefreshListener(this);
        this.lvCluesList.setOnItemClickListener(this);
        // box comes from the base class. Its reload tap calls onHeaderRefresh, so a retry always
        // begins at page 1.
        box = new DynamicBox(getActivity(), refreshView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击重新加载触发的方法
                onHeaderRefresh(refreshView);
            }
        });
        // transferType must be read before isOpen is replayed, because setIsOpen may call loadData
        // right away, and the first load copies transferType into the request. The replay also
        // comes after the service, adapter and box are assigned for the same reason.
        Bundle bundle = getArguments();
        if (bundle != null) {
            if (bundle.containsKey("transferType")) {
                transferType = bundle.getInt("transferType");
            }
            if (bundle.containsKey("isOpen")) {
                boolean flag = bundle.getBoolean("isOpen");
                setIsOpen(flag);
            }
        }

        return rootView;
    }

    protected void loadData(final PullToRefreshView.FreshActionType action) {
        loadData(action, ValueConst.PAGE_SIZE);
    }

    /**
     * The first call always requests page 1, whatever the action. Afterwards LOAD_MORE derives the
     * next page, REFRESH goes back to page 1, and NONE sends the previous page again. pageSize is
     * set on every call, so refreshAll's larger size applies to that request only.
     */
    protected void loadData(final PullToRefreshView.FreshActionType action, int pageSize) {
        if (this.request == null) {
            Account account = LoginService.getCurrentUser(getActivity());
            this.request = new HandleTransferRequest();
            request.setPageNo(1);
            request.setUserID(account.getUserId());
            request.setHierarchy(account.getHierarchy());
            request.setTransferDirection(transferType);
        } else {
            if (action == PullToRefreshView.FreshActionType.LOAD_MORE) {
                // A count that is not a multiple of PAGE_SIZE means the last page was short and
                // the list is complete. The footer is reset and no request is made.
                int num = (adapter.getCount()) % ValueConst.PAGE_SIZE;
                if (num != 0) {
                    Utils.toast(getActivity(), "没有更多......");
                    refreshView.revert(PullToRefreshView.FreshActionType.NONE);
                    return;
                }
                // Counts the full pages loaded and asks for the one after; with PAGE_SIZE rows
                // shown, page 2 is requested.
                request.setPageNo(adapter.getCount() / ValueConst.PAGE_SIZE + 1);
            } else if (action == PullToRefreshView.FreshActionType.REFRESH) {
                request.setPageNo(1);
            }
        }
        this.request.setPageSize(pageSize);
        canLoadData = false;
        // The second argument is true while loading. The callbacks call show again with false, and
        // the third argument is true only on a business error.
        box.show(adapter.getCount(), true, false);
        service.getTransferData(this.request, new BussinessCallBack<HandleTransfer>() {
            @Override
            public void onSuccess(ResponseInfo<HandleTransfer> response) {
                if (response.result != null) {
                    // getActivity is null after the fragment is detached, and counts are reported
                    // only to the inventory activity.
                    Activity activity = getActivity();
                    if (activity != null && activity instanceof InventoryActivity) {
                        // Both directions report through the same setter: direction 0 sends one
                        // count field of the response and every other value sends the other.
                        if (transferType == 0) {
                            ((InventoryActivity) activity).setBuyTransferCount(Utils.toNumeric(response.result.getCgghListCount()));
                        } else {
                            ((InventoryActivity) activity).setBuyTransferCount(Utils.toNumeric(response.result.getXsggListCount()));
                        }
                    }

                    // A null or empty list from the server leaves existing rows in place when
                    // loading more, and clears them otherwise.
                    if (Utils.listIsValid(response.result.getWillHandleCarTransferData())) {
                        if (action == PullToRefreshView.FreshActionType.LOAD_MORE) {
                            adapter.addRows(response.result.getWillHandleCarTransferData());
                        } else {
                            adapter.clear();
                            adapter.addRows(response.result.getWillHandleCarTransferData());
                        }
                        adapter.notifyDataSetChanged();
                    } else if (action != PullToRefreshView.FreshActionType.LOAD_MORE) {
                        adapter.clear();
                        adapter.notifyDataSetChanged();
                    }
                }
                // Runs for a null result too, so the box is updated with the not-loading state
                // after every successful response.
                box.show(adapter.getCount(), false, false);
            }

            @Override
            public void onBussinessException(int errorCode, String errorMessage) {
                Utils.toast(getActivity(), errorMessage);
                box.show(adapter.getCount(), false, true);
            }

            @Override
            public void onFinish() {
                // Allows loading again and reverts the refresh view, so the pull indicator started
                // by the gesture is cleared.
                super.onFinish();
                canLoadData = true;
                refreshView.revert(PullToRefreshView.FreshActionType.NONE);
            }
        });
    }

    @Override
    public void onFooterRefresh(PullToRefreshView view) {
        // Footer pull; may return without a request when the rows already shown end in a short
        // page.
        loadData(PullToRefreshView.FreshActionType.LOAD_MORE);
    }

    @Override
    public void onHeaderRefresh(PullToRefreshView view) {
        loadData(PullToRefreshView.FreshActionType.REFRESH);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Direction 0 opens the purchase order detail and 1 opens the sales order detail, both
        // keyed by the row's car id under "carId". Any other direction ignores the tap.
        if (transferType == 0) {
            Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
            intent.putExtra("carId", adapter.getItem(position).getCarID());
            startActivity(intent);
        } else if (transferType == 1) {
            Intent intent = new Intent(getActivity(), SaleOrderDetailActivity.class);
            intent.putExtra("carId", adapter.getItem(position).getCarID());
            startActivity(intent);
        }
    }

    @Override
    public void refreshAll() {
        // The count is never negative, so this only checks that onCreateView has built the
        // adapter.
        if (this.adapter != null && (this.adapter.getCount() >= 0)) {
            // Refetches all visible rows as page 1 with a page size of at least 10, in whole pages
            // of 10 so paging goes on in tens; for example, 25 rows are refetched with a page size
            // of 30.
            loadData(PullToRefreshView.FreshActionType.REFRESH, this.adapter.getCount() >= 10 ? (this.adapter.getCount() + 9) / 10 * 10 : 10);
        }
    }
}
