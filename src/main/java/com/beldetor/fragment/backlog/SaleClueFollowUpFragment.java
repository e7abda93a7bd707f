/*
 * Shows a paged, pull-to-refresh list of sale follow-up rows that
 * AllocationService.getSaleFollowUpListData fetches for the logged-in user. Loading waits until
 * the fragment is opened. Before the activity exists, setIsOpen records an "isOpen" flag in the
 * arguments, and onCreateView replays it. After that, only a change from closed to open starts the
 * first load. A single request object is created on that first load; later calls change only its
 * page number and size, both worked out from the adapter's row count. Replies fill the adapter,
 * update the sale count on an AllocationFollowUpActivity host, and onFinish always resets the pull
 * indicator.
 */
package com.beldetor.fragment.backlog;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;

import com.beldetor.R;
import com.beldetor.activity.backlog.AllocationFollowUpActivity;
import com.beldetor.adapter.backlog.BuyClueFollowUpAdapter;
import com.beldetor.constant.ValueConst;
import com.beldetor.dto.backlog.BuyClueFollowupRequest;
import com.beldetor.entity.backlog.BuyClueFollowUpList;
import com.beldetor.entity.backlog.FollowUpBuyCuleData;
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
 * 销售跟进Fragmnet
 */

public class SaleClueFollowUpFragment extends BaseFragment implements
        PullToRefreshView.OnHeaderRefreshListener, OnItemClickListener,
        PullToRefreshView.OnFooterRefreshListener {
    //UI组件
    private ListView lvCluesList;
    /**
     * Reports header pulls (refresh from page 1) and footer pulls (next page) back to this
     * fragment.
     */
    private PullToRefreshView refreshView;

    //对象
    private AllocationService service;
    /**
     * Its row count decides which page comes next and whether any more pages exist.
     */
    private BuyClueFollowUpAdapter adapter;

    //变量
    private boolean canLoadData = true;


    //中间变量
    private List<FollowUpBuyCuleData> list = new ArrayList<>();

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
        // With no activity attached the views and service are not built yet, so the open state is
        // only saved to the arguments.
        if (getActivity() == null) {
            Bundle bundle = getArguments();
            //如果activity还未被create，则解析调整后的bundle
            if (!bundle.containsKey("isOpen")) {
                // Stores true no matter what value was passed, and only when the key is not
                // already there.
                bundle.putBoolean("isOpen", true);
                setArguments(bundle);
            }
        } else {
            //判断fragment是否已经被打开, 如果已被打开就不需要再加载
            if (!this.isOpen && isOpen) {
                // Loads only on a closed-to-open change; calling again while open sends no second
                // request.
                loadData(FreshActionType.NONE);
            }
            this.isOpen = isOpen;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_buy_clue_followup, container, false);

        lvCluesList = (ListView) view.findViewById(R.id.lvCluesList);
        refreshView = (PullToRefreshView) view.findViewById(R.id.refreshView);

        // loadData relies on the service and adapter created here, so it cannot run before
        // onCreateView.
        service = ServiceUtils.getService(getActivity(), AllocationService.class);
        adapter = new BuyClueFollowUpAdapter(getActivity(), R.layout.item_buy_clue_followup, list);
        lvCluesList.setAdapter(adapter);
        // Sets the adapter to its "sale" type after it has been attached to the list.
        adapter.setType("sale");

        refreshView.setOnHeaderRefreshListener(this);
        refreshView.setOnFooterRefreshListener(this);
        lvCluesList.setOnItemClickListener(this);

        // A tap on the box retries through the header refresh path.
        box = new DynamicBox(getActivity(), refreshView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onHeaderRefresh(refreshView);
            }
        });

        // Replays a flag saved before the activity existed; the activity is attached now, so
        // setIsOpen triggers the load.
        Bundle bundle = getArguments();
        if (bundle != null && bundle.containsKey("isOpen")) {
            boolean isOpen = bundle.getBoolean("isOpen");
            setIsOpen(isOpen);
        }
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Created on the first load only; the account's user id and hierarchy are copied into it once
     * and kept.
     */
    private BuyClueFollowupRequest request;

    protected void loadData(FreshActionType type) {
        // Uses the standard page size; refreshAll passes a larger one through the two-argument
        // form.
        loadData(type, ValueConst.PAGE_SIZE);
    }
    protected void loadData(final FreshActionType action, final int pageSize) {
        // On the very first call the request starts at page 1, even for LOAD_MORE.
        if (request == null) {
            Account account = LoginService.getCurrentUser(getActivity());
            request = new BuyClueFollowupRequest();
            request.setPageNo(1);
            request.setUserID(account.getUserId());
            request.setHierarchy(account.getHierarchy());
        } else {
            if (action == FreshActionType.LOAD_MORE) {
                int number = 0;
                // A remainder here means the last reply held fewer than PAGE_SIZE rows, which
                // marks the end of the data.
                number = adapter.getCount() % ValueConst.PAGE_SIZE;
                if (number != 0) {
                    Utils.toast(getActivity(), "没有更多......");
                    refreshView.revert(FreshActionType.NONE);
                    return;
                }

                // Example: holding exactly PAGE_SIZE rows asks for page 2. With NONE the page
                // number from the previous call is reused.
                request.setPageNo(adapter.getCount() / ValueConst.PAGE_SIZE + 1);
            } else if (action == FreshActionType.REFRESH) {
                request.setPageNo(1);
            }
        }
        // Overwritten on every call, so a size from refreshAll applies only to that one refresh.
        request.setPageSize(pageSize);
        canLoadData = false;
        // Second flag true while the request runs; cleared by the false call after success or
        // error.
        box.show(adapter.getCount(), true, false);
        service.getSaleFollowUpListData(request, new BussinessCallBack<BuyClueFollowUpList>() {
            @Override
            public void onSuccess(ResponseInfo<BuyClueFollowUpList> responseInfo) {
                if (responseInfo.result != null) {
                    Activity activity = getActivity();
                    // The sale count goes to the host only when it is an
                    // AllocationFollowUpActivity and the fragment is still attached.
                    if (activity != null && activity instanceof AllocationFollowUpActivity) {
                        ((AllocationFollowUpActivity) activity).setSaleCount(Utils.toNumeric(responseInfo.result.getSalesListCount()));
                    }
                    // An empty list keeps current rows on load more but clears them on refresh or
                    // NONE; a null result changes nothing.
                    if (Utils.listIsValid(responseInfo.result.getToFollowUpSaleCuleData())) {
                        if (action == FreshActionType.LOAD_MORE) {
                            adapter.addRows(responseInfo.result.getToFollowUpSaleCuleData());
                        } else {
                            adapter.clear();
                            adapter.addRows(responseInfo.result.getToFollowUpSaleCuleData());
                        }
                        adapter.notifyDataSetChanged();
                    } else if (action != FreshActionType.LOAD_MORE) {
                        adapter.clear();
                        adapter.notifyDataSetChanged();
                    }
                }
                // Runs even for a null result, so the in-flight state always ends on success.
                box.show(adapter.getCount(), false, false);
            }

            @Override
            public void onBussinessException(int errorCode, String errorMessage) {
                Utils.toast(getActivity(), errorMessage);
                // The error path passes true as the third flag and keeps the rows already loaded.
                box.show(adapter.getCount(), false, true);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // onFinish follows both success and error, so the pull indicator is reverted in
                // every case.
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
    public void refreshAll() {
        // A refresh keeps the visible length by requesting all current rows as one page, at least
        // 10 and in whole pages of 10 so paging goes on in tens. Example: 25 rows asks for page 1
        // with size 30.
        if (adapter != null && adapter.getCount() >= 0) {
            loadData(FreshActionType.REFRESH, adapter.getCount() >= 10 ? (adapter.getCount() + 9) / 10 * 10 : 10);
        }
    }

    /**
     * Clicks on rows are received but not acted on.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }
}
