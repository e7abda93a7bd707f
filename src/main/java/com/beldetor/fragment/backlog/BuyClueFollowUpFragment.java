/*
 * Shows a pull-to-refresh list of assigned buy clues with follow-up, fetched page by page from the
 * allocation service. The list stays empty until the fragment is opened: before attachment
 * setIsOpen stores an "isOpen" flag in the arguments, and once attached a closed-to-open change
 * starts the first load. Header pulls, the reload tap on the status box and refreshAll refetch
 * from page 1, while footer pulls ask for the next page. One request object is built on the first
 * load and reused, so later loads only change its page number and page size. Each successful
 * response also reports the total count to the host activity.
 */
package com.beldetor.fragment.backlog;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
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
import com.beldetor.service.backlog.AllocationService;
import com.lidroid.xutils.http.ResponseInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 分配的线索列表---带跟进
 */

public class BuyClueFollowUpFragment extends BaseFragment implements PullToRefreshView.OnHeaderRefreshListener, AdapterView.OnItemClickListener,
        PullToRefreshView.OnFooterRefreshListener {

    private ListView lvCluesList;
    private PullToRefreshView refreshView;

    /**
     * Set to false when a request is sent and back to true in onFinish.
     */
    private boolean canLoadData = true;
    private AllocationService service;
    private BuyClueFollowUpAdapter adapter;
    /**
     * Built lazily by the first loadData call from the current user's id and hierarchy, then
     * reused for every later request.
     */
    private BuyClueFollowupRequest request;
    /**
     * Backing list passed to the adapter when the view is created.
     */
    private List<FollowUpBuyCuleData> list = new ArrayList<>();

    /**
     * Only a false-to-true change in setIsOpen triggers a load, so this flag stops repeated opens
     * from refetching.
     */
    private boolean isOpen = false;

    public boolean isOpen() {
        return isOpen;
    }

    public void setIsOpen(boolean isOpen) {
        // Without an activity there is nothing to load with yet, so the open is deferred to
        // onCreateView through the arguments. The key is stored as true whatever value was passed,
        // and a key that is already present is left unchanged.
        if (getActivity() == null) {
            Bundle bundle = getArguments();
            if (!bundle.containsKey("isOpen")) {
                bundle.putBoolean("isOpen", true);
                setArguments(bundle);
            }
        } else {
            // Opening a fragment that is already open skips the load and just keeps the flag set.
            if (!this.isOpen && isOpen) {
                //开放时初始化数据
                loadData(PullToRefreshView.FreshActionType.NONE);
            }
            this.isOpen = isOpen;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_buy_clue_followup, container, false);
        this.lvCluesList = (ListView) rootView.findViewById(R.id.lvCluesList);
        this.refreshView = (PullToRefreshView) rootView.findViewById(R.id.refreshView);
        service = ServiceUtils.getService(getActivity(), AllocationService.class);
        this.adapter = new BuyClueFollowUpAdapter(getActivity(), R.layout.item_buy_clue_followup, list);
        this.lvCluesList.setAdapter(adapter);
        this.adapter.setType("buy");
        this.refreshView.setOnHeaderRefreshListener(this);
        this.refreshView.setOnFooterRefreshListener(this);
        this.lvCluesList.setOnItemClickListener(this);
        // box is a field of the base class; it wraps the refresh view, and its reload tap goes
        // through onHeaderRefresh, so it always restarts at page 1.
        box = new DynamicBox(getActivity(), refreshView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击重新加载触发的方法
                onHeaderRefresh(refreshView);
            }
        });
        // This runs last because setIsOpen may call loadData, which uses the service, adapter,
        // refresh view and box assigned above.
        Bundle bundle = getArguments();
        if (bundle != null && bundle.containsKey("isOpen")) {
            boolean flag = bundle.getBoolean("isOpen");
            setIsOpen(flag);
        }
        return rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    protected void loadData(final PullToRefreshView.FreshActionType action) {
        loadData(action, ValueConst.PAGE_SIZE);
    }

    /**
     * The first call ignores action and always asks for page 1. Later calls set the page from
     * action, and NONE resends the page last used. pageSize is set on every call, so a larger size
     * passed by refreshAll lasts only for that one request.
     */
    protected void loadData(final PullToRefreshView.FreshActionType action, int pageSize) {
        if (this.request == null) {
            Account account = LoginService.getCurrentUser(getActivity());
            this.request = new BuyClueFollowupRequest();
            request.setPageNo(1);
            request.setUserID(account.getUserId());
            request.setHierarchy(account.getHierarchy());
        } else {
            if (action == PullToRefreshView.FreshActionType.LOAD_MORE) {
                // A row count that is not a whole multiple of PAGE_SIZE means the last page came
                // back short. Nothing is left to fetch, so the footer is reset without sending a
                // request.
                int num = (adapter.getCount()) % ValueConst.PAGE_SIZE;
                if (num != 0) {
                    Utils.toast(getActivity(), "没有更多......");
                    refreshView.revert(PullToRefreshView.FreshActionType.NONE);
                    return;
                }
                // Asks for the page after the full pages already shown; with 2 × PAGE_SIZE rows
                // loaded, page 3 is requested.
                request.setPageNo(adapter.getCount() / ValueConst.PAGE_SIZE + 1);
            } else if (action == PullToRefreshView.FreshActionType.REFRESH) {
                request.setPageNo(1);
            }
        }
        this.request.setPageSize(pageSize);
        canLoadData = false;
        // The second argument is true while the request runs. The callbacks call show again with
        // false, and pass true as the third argument only on a business error.
        box.show(adapter.getCount(), true, false);
        service.getBuyFollowUpListData(this.request, new BussinessCallBack<BuyClueFollowUpList>() {
            @Override
            public void onSuccess(ResponseInfo<BuyClueFollowUpList> response) {
                if (response.result != null) {
                    // getActivity returns null once the fragment is detached, and the count is
                    // reported only to the follow-up allocation activity.
                    Activity activity = getActivity();
                    if (activity != null && activity instanceof AllocationFollowUpActivity) {
                        ((AllocationFollowUpActivity) activity).setBuyCount(Utils.toNumeric(response.result.getBuyListCount()));
                    }

                    // An empty or missing list leaves the adapter unchanged when loading more, and
                    // clears it otherwise.
                    if (Utils.listIsValid(response.result.getToFollowUpBuyCuleData())) {
                        if (action == PullToRefreshView.FreshActionType.LOAD_MORE) {
                            adapter.addRows(response.result.getToFollowUpBuyCuleData());
                        } else {
                            adapter.clear();
                            adapter.addRows(response.result.getToFollowUpBuyCuleData());
                        }
                        adapter.notifyDataSetChanged();
                    } else if (action != PullToRefreshView.FreshActionType.LOAD_MORE) {
                        adapter.clear();
                        adapter.notifyDataSetChanged();
                    }
                }

                // Runs even when result is null, so the box is always updated with the not-loading
                // state after a successful response.
                box.show(adapter.getCount(), false, false);
            }

            @Override
            public void onBussinessException(int errorCode, String errorMessage) {
                Utils.toast(getActivity(), errorMessage);
                box.show(adapter.getCount(), false, true);
            }

            @Override
            public void onFinish() {
                // Re-enables loading and calls revert on the refresh view, so the pull indicator
                // started by the gesture is reset.
                super.onFinish();
                canLoadData = true;
                refreshView.revert(PullToRefreshView.FreshActionType.NONE);
            }
        });
    }

    @Override
    public void onFooterRefresh(PullToRefreshView view) {
        // Footer pull; loadData may return without a request when the last page was short.
        loadData(PullToRefreshView.FreshActionType.LOAD_MORE);
    }

    @Override
    public void onHeaderRefresh(PullToRefreshView view) {
        // Header pull; forces page 1, and on success the rows are replaced.
        loadData(PullToRefreshView.FreshActionType.REFRESH);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override
    public void refreshAll() {
        if (this.adapter != null && (this.adapter.getCount() >= 0)) {
            // Reloads everything already shown as a single page 1 of at least 10 rows, in whole
            // pages of 10 so paging goes on in tens: a list of 25 rows comes back as one page of
            // size 30.
            loadData(PullToRefreshView.FreshActionType.REFRESH, this.adapter.getCount() >= 10 ? (this.adapter.getCount() + 9) / 10 * 10 : 10);
        }
    }
}
