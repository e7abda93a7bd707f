/*
 * Shows a paged, pull-to-refresh list of AssessWork rows for the logged-in user, filtered by a
 * status taken from the fragment arguments, and opens a detail screen when a row is tapped.
 * onCreateView wires the list, adapter, DynamicBox and listeners, then replays any saved "isOpen"
 * flag through setIsOpen. setIsOpen starts the first load only when the tab changes from closed to
 * open. Every load goes through loadData, which builds the request once, works out the page number
 * from the adapter's row count, and merges the reply into the adapter in its callbacks.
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
import com.beldetor.activity.price.PriceCenterDetailActivity;
import com.beldetor.adapter.AssessValuationAdapter;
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

public class AssessValuationFragment extends BaseFragment implements PullToRefreshView.OnHeaderRefreshListener, PullToRefreshView.OnFooterRefreshListener, AdapterView.OnItemClickListener {

    private AssessWorkListService assessWorkListService;

    private PullToRefreshView refreshView;
    private ListView lvCluesList;
    private AssessValuationAdapter assessValuationAdapter;

    private AssessWorkRequest assessWorkRequest;
    private List<AssessWork> assessWorkList = new ArrayList<>();

    /**
     * Whether this tab has been shown. Only the first change from false to true in setIsOpen
     * starts a load, so repeated calls with true do not reload.
     */
    private boolean isOpen = false;
    private boolean canLoadData = false;

    /**
     * Status filter read from the "newStatus" argument. It goes into the query and also decides
     * which detail screen a tap opens; it stays empty when the argument is absent.
     */
    private String newStatus = "";

    public boolean isOpen() {
        return isOpen;
    }

    public void setIsOpen(boolean isOpen) {
        // Before the fragment is attached there is no activity to load with, so the load is
        // deferred. True is stored under "isOpen" in the arguments unless that key already exists,
        // and onCreateView replays it later.
        if (getActivity() == null) {
            Bundle bundle = getArguments();
            if (!bundle.containsKey("isOpen")) {
                bundle.putBoolean("isOpen", true);
                setArguments(bundle);
            }
        } else {
            // The flag is updated only after this call, so loadData runs while isOpen is still
            // false.
            if (!this.isOpen && isOpen) {
                loadData(PullToRefreshView.FreshActionType.NONE);
            }

            this.isOpen = isOpen;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_assess_work, container, false);

        lvCluesList = (ListView) view.findViewById(R.id.lvCluesList);
        refreshView = (PullToRefreshView) view.findViewById(R.id.refreshView);

        assessWorkListService = ServiceUtils.getService(getActivity(), AssessWorkListService.class);

        assessValuationAdapter = new AssessValuationAdapter(getActivity(), R.layout.item_assess_valuation, assessWorkList);
        lvCluesList.setAdapter(assessValuationAdapter);

        lvCluesList.setOnItemClickListener(this);
        refreshView.setOnFooterRefreshListener(this);
        refreshView.setOnHeaderRefreshListener(this);

        box = new DynamicBox(getActivity(), refreshView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onHeaderRefresh(refreshView);
            }
        });

        // Arguments are read only after the adapter and box exist, because setIsOpen may call
        // loadData at once and loadData uses both. newStatus is read before isOpen so that the
        // first query carries the status.
        Bundle bundle = getArguments();

        if (bundle != null) {

            if (bundle.containsKey("newStatus")){
                newStatus = bundle.getString("newStatus");
                assessValuationAdapter.setType(newStatus);
            }

            if (bundle.containsKey("isOpen")) {
                boolean flag = bundle.getBoolean("isOpen");
                setIsOpen(flag);
            }
        }

        return view;
    }

    protected void loadData(final PullToRefreshView.FreshActionType action) {
        loadData(action, ValueConst.PAGE_SIZE);
    }

    protected void loadData(final PullToRefreshView.FreshActionType action, int pageSize) {
        // The request is built on the first load and reused afterwards. User, status, region and
        // sub ID are fixed at that point, and later calls change only the page number and page
        // size. A first load always asks for page 1, whatever the action.
        if (assessWorkRequest == null) {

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

        } else {

            if (action == PullToRefreshView.FreshActionType.LOAD_MORE) {

                // A partial last page means there are no more rows. For example, with PAGE_SIZE
                // 10, 25 rows leave a remainder of 5 and stop here, while 20 rows request page 20
                // / 10 + 1 = 3.
                int num = assessValuationAdapter.getCount() % ValueConst.PAGE_SIZE;
                if (num != 0) {
                    Utils.toast(getActivity(), "没有更多......");
                    refreshView.revert(PullToRefreshView.FreshActionType.NONE);
                    return;
                }
                assessWorkRequest.setPageNo(assessValuationAdapter.getCount() / ValueConst.PAGE_SIZE + 1);

            } else if (action == PullToRefreshView.FreshActionType.REFRESH) {

                assessWorkRequest.setPageNo(1);

            }
        }

        // pageSize is normally PAGE_SIZE, but refreshAll passes the current row count so that
        // every row is fetched again as page 1.
        assessWorkRequest.setPageSize(pageSize);
        canLoadData = false;
        // The box shows its loading state before the request. The callbacks call show again with
        // loading off, adding the error flag on failure.
        box.show(assessValuationAdapter.getCount(), true, false);

        assessWorkListService.getAssessList(assessWorkRequest, new BussinessCallBack<List<AssessWork>>() {
            @Override
            public void onSuccess(ResponseInfo<List<AssessWork>> response) {
                // A null result leaves the list as it was; the box still leaves its loading state.
                // onFinish still stops the refresh animation.
                if (response.result != null) {
                    // Load-more appends the new page. Any other action, including refresh and the
                    // first NONE load, replaces all rows.
                    if (action == PullToRefreshView.FreshActionType.LOAD_MORE) {
                        assessValuationAdapter.addRows(response.result);
                    } else {
                        assessValuationAdapter.clear();
                        assessValuationAdapter.addRows(response.result);
                    }
                    assessValuationAdapter.notifyDataSetChanged();
                }
                box.show(assessValuationAdapter.getCount(), false, false);
            }


            @Override
            public void onBussinessException(int errorCode, String errorMessage) {
                // On a business error the current rows stay. The box was built with a listener
                // that retries through onHeaderRefresh.
                box.show(assessValuationAdapter.getCount(), false, true);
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
    public void onFooterRefresh(PullToRefreshView view) {
        loadData(PullToRefreshView.FreshActionType.LOAD_MORE);
    }

    @Override
    public void onHeaderRefresh(PullToRefreshView view) {
        loadData(PullToRefreshView.FreshActionType.REFRESH);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A status of "3" opens PriceCenterDetailActivity with an extra "tag" string. Any other
        // value, including the empty default, opens AssessDetailActivity. Both screens receive the
        // tapped row's FldID as "fldId".
        if("3".equals(newStatus)){
            Intent intent = new Intent(getActivity(), PriceCenterDetailActivity.class);
            intent.putExtra("fldId", assessValuationAdapter.getItem(position).getFldID());
            intent.putExtra("tag", "采购估价明细");
            startActivity(intent);
        }else {
            Intent intent = new Intent(getActivity(), AssessDetailActivity.class);
            intent.putExtra("fldId", assessValuationAdapter.getItem(position).getFldID());
            startActivity(intent);
        }
    }

    @Override
    public void refreshAll() {
        // Nothing happens when the adapter is not created yet or the list is empty. Otherwise page
        // 1 is reloaded with a page size equal to the row count, so 30 shown rows come back in one
        // request of 30.
        if (assessValuationAdapter != null && assessValuationAdapter.getCount() > 0) {
            loadData(PullToRefreshView.FreshActionType.REFRESH, assessValuationAdapter.getCount());
        }
    }

}
