/*
 * Shows a paged, pull-to-refresh list of sale clue distribution rows that
 * AllocationService.getSaleListData fetches, and opens SaleClueDetailActivity for a tapped row.
 * Loading is on demand. setIsOpen parks an "isOpen" flag in the arguments until onCreateView can
 * replay it, and once attached it loads on a closed-to-open change. The first load builds a
 * request that wraps the user's id and hierarchy in a BuyClueModel. Later loads reuse it and
 * change only the page number and size, derived from the adapter's row count. Replies fill the
 * adapter, update the sale count on an AllocationActivity host, and onFinish resets the pull
 * indicator.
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
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;

import com.beldetor.R;
import com.beldetor.activity.backlog.AllocationActivity;
import com.beldetor.activity.sale.clue.SaleClueDetailActivity;
import com.beldetor.adapter.backlog.SaleClueLiatAdapter;
import com.beldetor.constant.ValueConst;
import com.beldetor.dto.backlog.BuyClueModel;
import com.beldetor.dto.backlog.BuyClueRequest;
import com.beldetor.entity.backlog.SaleClueList;
import com.beldetor.entity.backlog.SaleDistributionData;
import com.beldetor.fragment.common.BaseFragment;
import com.beldetor.library.db.LoginService;
import com.beldetor.library.entity.Account;
import com.beldetor.library.service.BussinessCallBack;
import com.beldetor.library.service.ServiceUtils;
import com.beldetor.library.util.Utils;
import com.beldetor.library.view.DynamicBox;
import com.beldetor.library.view.PullToRefreshView;
import com.beldetor.library.view.PullToRefreshView.FreshActionType;
import com.beldetor.service.backlog.AllocationService;
import com.lidroid.xutils.http.ResponseInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 销售线索Fragment
 */

public class SaleClueFragment extends BaseFragment implements
        PullToRefreshView.OnHeaderRefreshListener, OnItemClickListener,
        PullToRefreshView.OnFooterRefreshListener {

    //UI组件
    private ListView lvCluesList;
    /**
     * Calls back into this fragment for header pulls (reload page 1) and footer pulls (next page).
     */
    private PullToRefreshView refreshView;

    //对象
    private AllocationService service;
    /**
     * Its row count drives paging; the rows it shows are read from list when a row is clicked.
     */
    private SaleClueLiatAdapter adapter;

    //变量
    private boolean canLoadData = true;

    //中间变量
    private List<SaleDistributionData> list = new ArrayList<>();

    //用于fragment的holder实现中判断fragment是否可见
    private boolean isOpen = false;

    /**
     * Lets holders check whether this fragment has already been opened and loaded.
     */
    public boolean isOpen() {
        return isOpen;
    }

    //fragment之间联动时 调用的对应fragment的加载方法外部调用，实现按需加载
    public void setIsOpen(boolean isOpen) {
        // Before the activity exists nothing can be loaded, so the request to open is kept in the
        // arguments.
        if (getActivity() == null) {
            Bundle bundle = getArguments();
            //如果activity还未被create，则解析调整后的bundle
            if (!bundle.containsKey("isOpen")) {
                // The saved value is always true, and a key that is already present is not
                // overwritten.
                bundle.putBoolean("isOpen", true);
                setArguments(bundle);
            }
        } else {
            //判断fragment是否已经被打开, 如果已被打开就不需要再加载
            if (!this.isOpen && isOpen) {
                // Only a change from closed to open loads; further calls while open do not reload.
                loadData(FreshActionType.NONE);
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
        View view = inflater.inflate(R.layout.fragmnet_buy_clue, container, false);

        lvCluesList = (ListView) view.findViewById(R.id.lvCluesList);
        refreshView = (PullToRefreshView) view.findViewById(R.id.refreshView);

        // These must exist before loadData runs, which is why loading waits for onCreateView.
        service = ServiceUtils.getService(getActivity(), AllocationService.class);
        adapter = new SaleClueLiatAdapter(getActivity(), R.layout.item_buy_clue, list);
        lvCluesList.setAdapter(adapter);

        refreshView.setOnHeaderRefreshListener(this);
        refreshView.setOnFooterRefreshListener(this);
        lvCluesList.setOnItemClickListener(this);

        // Tapping the box retries by running a header refresh.
        box = new DynamicBox(getActivity(), refreshView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onHeaderRefresh(refreshView);
            }
        });

        // Replays a flag saved while detached; now that the activity exists, setIsOpen starts the
        // load.
        Bundle bundle = getArguments();
        if (bundle != null && bundle.containsKey("isOpen")) {
            boolean isOpen = bundle.getBoolean("isOpen");
            setIsOpen(isOpen);
        }
        return view;
    }

    /**
     * Built once on the first load, with the user fields held in its BuyClueModel, and reused
     * after that.
     */
    private BuyClueRequest request;

    protected void loadData(FreshActionType type) {
        // Uses the standard page size; refreshAll supplies a bigger one through the two-argument
        // form.
        loadData(type, ValueConst.PAGE_SIZE);
    }
    protected void loadData(final FreshActionType action, final int pageSize) {
        Account account = null;
        // The first call always requests page 1, even when the action is LOAD_MORE.
        if (request == null) {
            account = LoginService.getCurrentUser(getActivity());
            request = new BuyClueRequest();
            BuyClueModel model = new BuyClueModel();
            model.setUserID(account.getUserId());
            model.setHierarchy(account.getHierarchy());
            request.setPageNo(1);
            request.setModel(model);
        } else {
            if (action == FreshActionType.LOAD_MORE) {
                int number = 0;
                // A partial last page leaves a remainder, so loading more is refused and the pull
                // indicator is reset at once.
                number = adapter.getCount() % ValueConst.PAGE_SIZE;
                if (number != 0) {
                    Utils.toast(getActivity(), "没有更多......");
                    refreshView.revert(FreshActionType.NONE);
                    return;
                }

                // Example: with 3 × PAGE_SIZE rows the next request is page 4. NONE leaves the
                // page number from the previous call.
                request.setPageNo(adapter.getCount() / ValueConst.PAGE_SIZE + 1);
            } else if (action == FreshActionType.REFRESH) {
                request.setPageNo(1);
            }
        }

        // Reset on every call, so the larger size from refreshAll lasts for one refresh only.
        request.setPageSize(pageSize);

        canLoadData = false;
        // The second flag is true for the request in flight; the false calls after success or
        // error end it.
        box.show(adapter.getCount(), true, false);
        service.getSaleListData(request, new BussinessCallBack<SaleClueList>() {
            @Override
            public void onSuccess(ResponseInfo<SaleClueList> responseInfo) {
                if (responseInfo.result != null) {
                    Activity activity = getActivity();
                    // Updates the sale count only when the host is an AllocationActivity and the
                    // fragment is still attached.
                    if (activity != null && activity instanceof AllocationActivity) {
                        ((AllocationActivity) activity).setSaleCount(Utils.toNumeric(responseInfo.result.getListSaleCount()));
                    }
                    // Empty results keep current rows when loading more, and clear them
                    // otherwise.
                    if (Utils.listIsValid(responseInfo.result.getSalesDistributionData())) {
                        if (action == FreshActionType.LOAD_MORE) {
                            adapter.addRows(responseInfo.result.getSalesDistributionData());
                        } else {
                            adapter.clear();
                            adapter.addRows(responseInfo.result.getSalesDistributionData());
                        }
                        adapter.notifyDataSetChanged();
                    } else if (action != FreshActionType.LOAD_MORE) {
                        adapter.clear();
                        adapter.notifyDataSetChanged();
                    }
                }
                // Runs even when the result is null, so success always ends the in-flight state.
                box.show(adapter.getCount(), false, false);
            }

            @Override
            public void onBussinessException(int errorCode, String errorMessage) {
                Utils.toast(getActivity(), errorMessage);
                // Business errors show the message and pass true as the third flag, keeping the
                // loaded rows.
                box.show(adapter.getCount(), false, true);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // onFinish follows success and error alike, so the pull indicator is always
                // reverted.
                canLoadData = true;
                refreshView.revert(FreshActionType.NONE);
            }
        });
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
        // Opens the detail screen for the clicked row, which is read from list at the clicked
        // position.
        Intent intent = new Intent(getActivity(), SaleClueDetailActivity.class);
        // The pid is parsed as an int for the "id" extra; a non-numeric pid throws
        // NumberFormatException here.
        intent.putExtra("id", Integer.parseInt(list.get(position).getPid()));
        startActivity(intent);
    }

    @Override
    public void refreshAll() {
        // Refreshes from page 1 using the current row count rounded up to whole pages of 10 as
        // the page size, minimum 10, so loaded rows are kept and paging goes on in tens. Example:
        // 12 rows asks for size 20.
        if (adapter != null && adapter.getCount() >= 0) {
            loadData(FreshActionType.REFRESH, adapter.getCount() >= 10 ? (adapter.getCount() + 9) / 10 * 10 : 10);
        }
    }
}
