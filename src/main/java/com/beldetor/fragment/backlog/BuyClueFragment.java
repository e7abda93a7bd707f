/*
 * Lists assigned buy clues that have no follow-up yet, fetched page by page from the allocation
 * service, with a tap on a row opening that clue's detail screen. Loading is gated by setIsOpen:
 * before attachment it parks an "isOpen" flag in the arguments for onCreateView to replay, and
 * once attached only a closed-to-open change starts the first fetch. One request, with the user's
 * id and hierarchy wrapped in a model, is created on the first load and then reused, so later
 * loads change only its page number and page size. Header pulls, the status box's reload tap and
 * refreshAll go back to page 1, and footer pulls append the next page. Every successful response
 * also pushes the total clue count to the host activity.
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
import com.beldetor.activity.backlog.AllocationActivity;
import com.beldetor.activity.buy.clue.CluesDetailActivity;
import com.beldetor.adapter.backlog.BuyClueListAdapter;
import com.beldetor.constant.ValueConst;
import com.beldetor.dto.backlog.BuyClueModel;
import com.beldetor.dto.backlog.BuyClueRequest;
import com.beldetor.entity.backlog.BuyClueList;
import com.beldetor.entity.backlog.BuyDistributionData;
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
 * 分配的线索列表---无跟进
 */

public class BuyClueFragment extends BaseFragment implements PullToRefreshView.OnHeaderRefreshListener, AdapterView.OnItemClickListener,
        PullToRefreshView.OnFooterRefreshListener {

    private ListView lvCluesList;
    private PullToRefreshView refreshView;

    /**
     * Cleared when a request goes out and set back to true in onFinish.
     */
    private boolean canLoadData = true;
    private AllocationService service;
    private BuyClueListAdapter adapter;
    /**
     * Created on the first loadData call and kept, so the user and hierarchy in its model come
     * from the account signed in at that moment.
     */
    private BuyClueRequest request;
    /**
     * Shared with the adapter at construction; onItemClick reads rows from this list by position.
     */
    private List<BuyDistributionData> list = new ArrayList<>();

    /**
     * Tracks whether the fragment has been opened, so setIsOpen loads only on the first change
     * from closed to open.
     */
    private boolean isOpen = false;

    private int val;

    public boolean isOpen() {
        return isOpen;
    }

    public void setIsOpen(boolean isOpen) {
        // Not yet attached: the open request is saved in the arguments as true, whatever value was
        // passed, unless the key already exists. onCreateView replays it later.
        if (getActivity() == null) {
            Bundle bundle = getArguments();
            if (!bundle.containsKey("isOpen")) {
                bundle.putBoolean("isOpen", true);
                setArguments(bundle);
            }
        } else {
            // A repeated open leaves the data as it is; only the closed-to-open change fetches.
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
        View rootView = inflater.inflate(R.layout.fragmnet_buy_clue, container, false);
        this.lvCluesList = (ListView) rootView.findViewById(R.id.lvCluesList);
        this.refreshView = (PullToRefreshView) rootView.findViewById(R.id.refreshView);
        service = ServiceUtils.getService(getActivity(), AllocationService.class);
        this.adapter = new BuyClueListAdapter(getActivity(), R.layout.item_buy_clue, list);
        this.lvCluesList.setAdapter(adapter);
        this.refreshView.setOnHeaderRefreshListener(this);
        this.refreshView.setOnFooterRefreshListener(this);
        this.lvCluesList.setOnItemClickListener(this);
        // box is inherited from the base class. Its reload tap goes through onHeaderRefresh, so it
        // restarts from page 1 rather than retrying the failed page.
        box = new DynamicBox(getActivity(), refreshView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击重新加载触发的方法
                onHeaderRefresh(refreshView);
            }
        });
        // Placed after every field is assigned, because setIsOpen can call loadData straight away.
        Bundle bundle = getArguments();
        if (bundle != null && bundle.containsKey("isOpen")) {
            boolean flag = bundle.getBoolean("isOpen");
            setIsOpen(flag);
        }

        return rootView;
    }

    protected void loadData(final PullToRefreshView.FreshActionType action) {
        loadData(action, ValueConst.PAGE_SIZE);
    }

    /**
     * On the first call the page is 1 whatever action says. Afterwards LOAD_MORE works out the
     * next page, REFRESH resets to page 1, and NONE reuses the previous page number. The page size
     * is written on every call, so refreshAll's enlarged size does not carry over to later loads.
     */
    protected void loadData(final PullToRefreshView.FreshActionType action, int pageSize) {
        if (this.request == null) {
            Account account = LoginService.getCurrentUser(getActivity());
            this.request = new BuyClueRequest();
            BuyClueModel buyClueModel = new BuyClueModel();
            buyClueModel.setUserID(account.getUserId());
            buyClueModel.setHierarchy(account.getHierarchy());
            request.setPageNo(1);
            request.setModel(buyClueModel);
        } else {
            if (action == PullToRefreshView.FreshActionType.LOAD_MORE) {
                // The remainder tells whether the last page was full. Any rows past a multiple of
                // PAGE_SIZE mean the server had no more, so the footer is reset and no request is
                // made.
                int num = (adapter.getCount()) % ValueConst.PAGE_SIZE;
                if (num != 0) {
                    Utils.toast(getActivity(), "没有更多......");
                    refreshView.revert(PullToRefreshView.FreshActionType.NONE);
                    return;
                }
                // Each full page counts as one, so with 3 × PAGE_SIZE rows loaded, page 4 is
                // requested.
                request.setPageNo(adapter.getCount() / ValueConst.PAGE_SIZE + 1);
            } else if (action == PullToRefreshView.FreshActionType.REFRESH) {
                request.setPageNo(1);
            }
        }
        this.request.setPageSize(pageSize);
        canLoadData = false;
        // true as the second argument marks the request as running. The callbacks repeat the call
        // with false, and only the business-error path passes true as the third argument.
        box.show(adapter.getCount(), true, false);
        service.getBuyListData(this.request, new BussinessCallBack<BuyClueList>() {
            @Override
            public void onSuccess(ResponseInfo<BuyClueList> response) {
                if (response.result != null) {
                    // Null once the fragment has been detached; the clue count goes only to the
                    // allocation activity.
                    Activity activity = getActivity();
                    if (activity != null && activity instanceof AllocationActivity) {
                        ((AllocationActivity) activity).setBuyCount(Utils.toNumeric(response.result.getListBuyCount()));
                    }

                    // A missing or empty result list keeps the current rows when loading more, and
                    // clears them otherwise.
                    if (Utils.listIsValid(response.result.getBuyDistributionData())) {
                        if (action == PullToRefreshView.FreshActionType.LOAD_MORE) {
                            adapter.addRows(response.result.getBuyDistributionData());
                        } else {
                            adapter.clear();
                            adapter.addRows(response.result.getBuyDistributionData());
                        }
                        adapter.notifyDataSetChanged();
                    } else if (action != PullToRefreshView.FreshActionType.LOAD_MORE) {
                        adapter.clear();
                        adapter.notifyDataSetChanged();
                    }
                }
                // Also runs when result is null, so the box leaves the loading state after every
                // successful response.
                box.show(adapter.getCount(), false, false);
            }

            @Override
            public void onBussinessException(int errorCode, String errorMessage) {
                Utils.toast(getActivity(), errorMessage);
                box.show(adapter.getCount(), false, true);
            }

            @Override
            public void onFinish() {
                // Re-enables loading and reverts the refresh view, ending the pull animation that
                // triggered the request.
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
        // The position indexes the backing list directly, and the pid is converted with
        // Utils.toNumeric before the detail screen is started.
        CluesDetailActivity.actionStart(getActivity(), Utils.toNumeric(list.get(position).getPid()));
    }

    @Override
    public void refreshAll() {
        if (this.adapter != null && (this.adapter.getCount() >= 0)) {
            // Reloads everything shown as a single page 1 of at least 10 rows, in whole pages of
            // 10 so paging goes on in tens; for example, 37 loaded rows are refetched with page
            // size 40.
            loadData(PullToRefreshView.FreshActionType.REFRESH, this.adapter.getCount() >= 10 ? (this.adapter.getCount() + 9) / 10 * 10 : 10);
        }
    }

    public int getVal() {
        return val;
    }

    public void setVal(int val) {
        this.val = val;
    }
}
