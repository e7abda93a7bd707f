/*
 * Lists assessment work items page by page in a pull-to-refresh list and opens
 * AssessDetailActivity for a tapped row. Nothing loads until the fragment is marked open:
 * setIsOpen starts the first load on its false-to-true change, and before the fragment has an
 * activity it records the flag in the arguments for onCreateView to replay. loadData builds one
 * request from the logged-in account and the "newStatus" argument on first use, then only adjusts
 * paging: a header pull reloads page 1, a footer pull appends the next page, and refreshAll
 * reloads every shown row at once.
 */
package com.beldetor.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.beldetor.R;
import com.beldetor.activity.buy.assess.AssessDetailActivity;
import com.beldetor.adapter.AssessFollowAdapter;
import com.beldetor.constant.ValueConst;
import com.beldetor.dto.AssessWorkQueryRequest;
import com.beldetor.dto.AssessWorkRequest;
import com.beldetor.entity.AssessWork;
import com.beldetor.fragment.common.BaseFragment;
import com.beldetor.library.db.LoginService;
import com.beldetor.library.entity.Account;
import com.beldetor.library.service.BussinessCallBack;
import com.beldetor.library.service.ServiceUtils;
import com.beldetor.library.util.Utils;
import com.beldetor.library.view.DynamicBox;
import com.beldetor.library.view.PullToRefreshView;
import com.beldetor.service.buy.AssessWorkListService;
import com.lidroid.xutils.http.ResponseInfo;

import java.util.ArrayList;
import java.util.List;

public class AssessFollowFragment extends BaseFragment implements PullToRefreshView.OnFooterRefreshListener, PullToRefreshView.OnHeaderRefreshListener, AdapterView.OnItemClickListener {

    private ListView lvCluesList;
    private PullToRefreshView refreshView;
    private List<AssessWork> assessWorkList;
    private AssessFollowAdapter assessFollowAdapter;
    private AssessWorkListService assessWorkListService;
    private AssessWorkRequest assessWorkRequest;

    /**
     * Whether the first load has been triggered; boxed, but only ever set from a primitive.
     */
    private Boolean isOpen = false;
    public boolean isOpen() {
        return this.isOpen;
    }
    public void setIsOpen(boolean isOpen) {
        // Before attach, an "isOpen" entry of true is added unless one exists, whatever value was
        // passed; onCreateView later feeds it back here. Assumes arguments were already set.
        if(getActivity() == null) {
            Bundle bundle = getArguments();
            if(!bundle.containsKey("isOpen")){
                bundle.putBoolean("isOpen", true);
                setArguments(bundle);
            }
        }else {
            // Only the closed-to-open change loads, so repeated opens don't reload.
            if(!this.isOpen && isOpen) {
                loadData(PullToRefreshView.FreshActionType.NONE);
            }
            this.isOpen = isOpen;
        }
    }

    private String newStatus = "";

    /**
     * Cleared when a request starts and set again in onFinish.
     */
    private boolean canLoadData = false;

    public AssessFollowFragment() {
        assessWorkList = new ArrayList<>();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_assess_work, container, false);

        lvCluesList = (ListView) view.findViewById(R.id.lvCluesList);
        refreshView = (PullToRefreshView) view.findViewById(R.id.refreshView);

        // The service and the DynamicBox are created before the "isOpen" argument is replayed
        // below, because that replay can start loadData, which uses both.
        assessWorkListService = ServiceUtils.getService(getActivity(), AssessWorkListService.class);
        assessFollowAdapter = new AssessFollowAdapter(getActivity(), R.layout.item_assess_valuation, assessWorkList);
        lvCluesList.setAdapter(assessFollowAdapter);

        refreshView.setOnHeaderRefreshListener(this);
        refreshView.setOnFooterRefreshListener(this);
        lvCluesList.setOnItemClickListener(this);

        box  = new DynamicBox(getActivity(), refreshView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onHeaderRefresh(refreshView);
            }
        });

        // newStatus is read before setIsOpen so the request built on the first load carries it.
        Bundle bundle = getArguments();
        if(bundle != null) {
            if(bundle.containsKey("newStatus")){
                newStatus = bundle.getString("newStatus");
            }

            if(bundle.containsKey("isOpen")) {
                boolean isOpen = bundle.getBoolean("isOpen");
                setIsOpen(isOpen);
            }
        }
        return view;
    }

    protected void loadData(final PullToRefreshView.FreshActionType action) {
        loadData(action, ValueConst.PAGE_SIZE);
    }
    protected void loadData(final PullToRefreshView.FreshActionType action, int pageSize) {

        // Built once, on the first load, at page 1 whatever the action; later loads keep its query
        // and change only paging, and a NONE action leaves the page number as it was.
        if(assessWorkRequest == null) {
            assessWorkRequest = new AssessWorkRequest();
            AssessWorkQueryRequest assessWorkQueryRequest = new AssessWorkQueryRequest();

            Account account = LoginService.getCurrentUser(getActivity());
            String userid = account.getUserId();
            assessWorkQueryRequest.setAppStatus(newStatus);
            assessWorkQueryRequest.setUserId(userid);
            assessWorkQueryRequest.setOrderStyle("desc");
            assessWorkQueryRequest.setRegionId(account.getRegionId());
            assessWorkQueryRequest.setSubId(account.getSubId());
            assessWorkRequest.setQuery(assessWorkQueryRequest);
            assessWorkRequest.setPageNo(1);
        }else {
            if(action == PullToRefreshView.FreshActionType.LOAD_MORE) {
                // A short last page means the end was reached: with a page size of 10, 20 rows
                // request page 3, while 25 rows toast and stop. An empty list requests page 1.
                int moreCount = assessFollowAdapter.getCount() % ValueConst.PAGE_SIZE;
                if(moreCount != 0) {
                    Utils.toast(getActivity(), "没有更多......");
                    refreshView.revert(PullToRefreshView.FreshActionType.NONE);
                    return;
                }
                assessWorkRequest.setPageNo((assessFollowAdapter.getCount() / ValueConst.PAGE_SIZE) +1);
            }else if(action == PullToRefreshView.FreshActionType.REFRESH) {
                assessWorkRequest.setPageNo(1);
            }
        }

        // Set on every call, so the larger size used by refreshAll does not carry over to the next
        // load, which passes PAGE_SIZE.
        assessWorkRequest.setPageSize(pageSize);

        canLoadData = false;
        // Marks the box busy with the current row count; the callbacks redraw it with the second
        // flag false, and the error callback sets the third.
        box.show(assessFollowAdapter.getCount(), true, false);
        assessWorkListService.getAssessList(assessWorkRequest, new BussinessCallBack<List<AssessWork>>() {
            @Override
            public void onSuccess(ResponseInfo<List<AssessWork>> responseInfo) {
                // As in AssessFragment, the box is updated even when the result is null, so the
                // loading state always ends.
                if (responseInfo.result != null) {
                    // Load-more appends the page; refresh and first loads replace all rows.
                    if (action == PullToRefreshView.FreshActionType.LOAD_MORE) {
                        assessFollowAdapter.addRows(responseInfo.result);
                    } else {
                        assessFollowAdapter.clear();
                        assessFollowAdapter.addRows(responseInfo.result);
                    }
                    assessFollowAdapter.notifyDataSetChanged();
                }
                box.show(assessFollowAdapter.getCount(), false, false);
            }

            @Override
            public void onBussinessException(int errorCode, String errorMsg) {
                box.show(assessFollowAdapter.getCount(), false, true);
                Utils.toast(getActivity(), errorMsg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Re-enables loading and returns the pull header or footer to rest.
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
        Intent intent = new Intent(getActivity(), AssessDetailActivity.class);
        // The tapped row's id and price status go to the detail screen as extras.
        intent.putExtra("fldId", assessFollowAdapter.getItem(position).getFldID());
        intent.putExtra("fldTaskPriceStatus", assessFollowAdapter.getItem(position).getFldTaskPriceStatus());
        startActivity(intent);
    }

    @Override
    public void refreshAll() {
        // Does nothing before the view is built or while the list is empty; otherwise page 1 is
        // requested sized to the current count, so 30 shown rows reload as one page of 30 and the
        // list keeps its length.
        if(assessFollowAdapter != null && assessFollowAdapter.getCount() > 0) {
            loadData(PullToRefreshView.FreshActionType.REFRESH, assessFollowAdapter.getCount());
        }
    }
}
