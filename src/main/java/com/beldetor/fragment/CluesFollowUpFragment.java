/*
 * Lists the current user's follow-up records in a paged, pull-to-refresh view and opens the clue
 * detail for a tapped row. onCreateView builds the adapter, box and listeners, then replays a
 * deferred "isOpen" flag. setIsOpen starts the first load when the tab opens. loadData holds the
 * paging rules and fills the adapter from the service callbacks, and refreshAll refetches all
 * shown rows at once.
 */
package com.beldetor.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.beldetor.R;
import com.beldetor.activity.buy.clue.CluesDetailActivity;
import com.beldetor.adapter.CluesFollowUpAdapter;
import com.beldetor.constant.ValueConst;
import com.beldetor.dto.FollowUpRequest;
import com.beldetor.entity.MyFollowUp;
import com.beldetor.fragment.common.BaseFragment;
import com.beldetor.library.db.LoginService;
import com.beldetor.library.entity.Account;
import com.beldetor.library.service.BussinessCallBack;
import com.beldetor.library.service.ServiceUtils;
import com.beldetor.library.util.Utils;
import com.beldetor.library.view.DynamicBox;
import com.beldetor.library.view.PullToRefreshView;
import com.beldetor.service.buy.MyFollowUpService;
import com.lidroid.xutils.http.ResponseInfo;

import java.util.ArrayList;
import java.util.List;

public class CluesFollowUpFragment extends BaseFragment implements PullToRefreshView.OnHeaderRefreshListener, AdapterView.OnItemClickListener, PullToRefreshView.OnFooterRefreshListener {

    private PullToRefreshView refreshView;
    private ListView lvCluesList;
    private CluesFollowUpAdapter cluesFollowUpAdapter;

    private MyFollowUpService myFollowUpService;
    private FollowUpRequest followUpRequest;
    private boolean canLoadData = true;
    private List<MyFollowUp> myFollowUpList = new ArrayList<>();

    /**
     * Set by setIsOpen. The first false-to-true change triggers the initial load, and later true
     * values do nothing.
     */
    private boolean isOpen = false;

    public boolean isOpen() {
        return isOpen;
    }

    /**
     * 设置某一栏是否浏览过
     *
     * @param isOpen
     */
    public void setIsOpen(boolean isOpen) {
        // With no activity yet, true is written to the "isOpen" argument if the key is missing,
        // and onCreateView calls setIsOpen again once views exist.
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

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_all_sale_clue, container, false);

        lvCluesList = (ListView) view.findViewById(R.id.lvCluesList);
        refreshView = (PullToRefreshView) view.findViewById(R.id.refreshView);

        myFollowUpService = ServiceUtils.getService(getActivity(), MyFollowUpService.class);

        cluesFollowUpAdapter = new CluesFollowUpAdapter(getActivity(), R.layout.item_clue_follow_up_list, myFollowUpList);
        lvCluesList.setAdapter(cluesFollowUpAdapter);

        refreshView.setOnHeaderRefreshListener(this);
        refreshView.setOnFooterRefreshListener(this);
        lvCluesList.setOnItemClickListener(this);

        box = new DynamicBox(getActivity(), refreshView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onHeaderRefresh(refreshView);
            }
        });

        // This runs last because setIsOpen can load at once, and loading needs the adapter and box
        // created above.
        Bundle bundle = getArguments();

        if (bundle != null && bundle.containsKey("isOpen")) {
            boolean flag = bundle.getBoolean("isOpen");
            setIsOpen(flag);
        }

        return view;
    }

    protected void loadData(final PullToRefreshView.FreshActionType action) {
        loadData(action, ValueConst.PAGE_SIZE);
    }

    protected void loadData(final PullToRefreshView.FreshActionType action, int pageSize) {

        // The account is read on every call, but only the first call uses it. The user ID is
        // stored in the request built then and is not updated afterwards.
        Account account = LoginService.getCurrentUser(getActivity());
        if (followUpRequest == null) {

            followUpRequest = new FollowUpRequest();
            followUpRequest.setUserId(account.getUserId());
            followUpRequest.setPageNo(1);

        } else {

            if (action == PullToRefreshView.FreshActionType.LOAD_MORE) {

                // Paging assumes every full page holds PAGE_SIZE rows. With PAGE_SIZE 10, a count
                // of 30 requests page 4, and a count of 33 shows the "no more" toast and resets
                // the footer instead.
                int num = cluesFollowUpAdapter.getCount() % ValueConst.PAGE_SIZE;
                if (num != 0) {
                    Utils.toast(getActivity(), "没有更多......");
                    refreshView.revert(PullToRefreshView.FreshActionType.NONE);
                    return;
                }
                followUpRequest.setPageNo(cluesFollowUpAdapter.getCount() / ValueConst.PAGE_SIZE + 1);

            } else if (action == PullToRefreshView.FreshActionType.REFRESH) {
                // A header refresh restarts at page 1. A NONE action on an existing request keeps
                // the previous page number.
                followUpRequest.setPageNo(1);
            }
        }

        followUpRequest.setPageSize(pageSize);
        canLoadData = false;
        // The box shows its loading state with the current count. The callbacks show it again with
        // loading off, and with the error flag when the call fails.
        box.show(cluesFollowUpAdapter.getCount(), true, false);

        myFollowUpService.followUp(followUpRequest, new BussinessCallBack<List<MyFollowUp>>() {
            @Override
            public void onSuccess(ResponseInfo<List<MyFollowUp>> response) {
                // With a null result the rows do not change; the box still leaves its loading
                // state.
                if (response.result != null) {
                    // Load-more appends the new page. Refresh and the initial NONE load clear the
                    // adapter first, so the page replaces all rows.
                    if (action == PullToRefreshView.FreshActionType.LOAD_MORE) {
                        cluesFollowUpAdapter.addRows(response.result);
                    } else {
                        cluesFollowUpAdapter.clear();
                        cluesFollowUpAdapter.addRows(response.result);
                    }
                    cluesFollowUpAdapter.notifyDataSetChanged();
                }
                box.show(cluesFollowUpAdapter.getCount(), false, false);

            }

            @Override
            public void onBussinessException(int errorCode, String errorMessage) {
                // On a business error the rows already shown are kept and the message is shown in
                // a toast. onFinish still resets the pull indicator.
                box.show(cluesFollowUpAdapter.getCount(), false, true);
                Utils.toast(getActivity(), errorMessage);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                canLoadData = true;
                refreshView.revert(PullToRefreshView.FreshActionType.NONE);
            }
        });


    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The row is taken from the list that was handed to the adapter, by the clicked position,
        // and its pid opens CluesDetailActivity.
        CluesDetailActivity.actionStart(getActivity(), myFollowUpList.get(position).getPid());

    }

    @Override
    public void onHeaderRefresh(PullToRefreshView view) {
        loadData(PullToRefreshView.FreshActionType.REFRESH);
    }

    @Override
    public void onFooterRefresh(PullToRefreshView view) {
        loadData(PullToRefreshView.FreshActionType.LOAD_MORE);
    }

    @Override
    public void refreshAll() {
        // When rows are shown, page 1 is reloaded with a page size equal to the current count, so
        // 20 rows are refetched in one request and replace the list.
        if (cluesFollowUpAdapter != null && cluesFollowUpAdapter.getCount() > 0) {
            loadData(PullToRefreshView.FreshActionType.REFRESH, cluesFollowUpAdapter.getCount());
        }
    }

}
