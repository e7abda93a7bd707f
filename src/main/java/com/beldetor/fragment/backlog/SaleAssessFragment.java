/*
 * Shows a paged, pull-to-refresh list of sale assessment rows that AllocationService.getSaleList
 * fetches for the logged-in user. Nothing loads until the fragment is opened. Before the activity
 * exists, setIsOpen records an "isOpen" flag in the arguments, and onCreateView replays it. Once
 * attached, a change from closed to open triggers the first load. One request object is built on
 * that first load and reused after it, with its page number taken from the adapter's row count.
 * Each reply replaces or extends the adapter rows and updates the buy count on a
 * BuyAllocationActivity host, and onFinish always resets the pull indicator.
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
import com.beldetor.activity.backlog.BuyAllocationActivity;
import com.beldetor.adapter.backlog.SaleAssessAdapter;
import com.beldetor.constant.ValueConst;
import com.beldetor.dto.backlog.BuyClueFollowupRequest;
import com.beldetor.entity.backlog.FollowUpBuyCuleData;
import com.beldetor.entity.backlog.SaleAssessFollowUpData;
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
 * 销售认定Fragment
 */

public class SaleAssessFragment extends BaseFragment implements
        PullToRefreshView.OnHeaderRefreshListener, OnItemClickListener,
        PullToRefreshView.OnFooterRefreshListener {
    //UI组件
    private ListView lvCluesList;
    /**
     * A header pull refreshes from page 1 and a footer pull loads the next page; both end with
     * revert back to NONE.
     */
    private PullToRefreshView refreshView;

    //对象
    private AllocationService service;

    //变量
    private boolean canLoadData = true;
    /**
     * Holds the rows on screen; its row count is the only record of how many pages have been
     * loaded.
     */
    private SaleAssessAdapter adapter;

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
        // Without an activity the service, adapter and views do not exist yet, so the flag can
        // only be parked in the arguments for onCreateView to pick up.
        if (getActivity() == null) {
            Bundle bundle = getArguments();
            //如果activity还未被create，则解析调整后的bundle
            if (!bundle.containsKey("isOpen")) {
                // Writes true whatever value was passed in, and leaves an existing key untouched.
                bundle.putBoolean("isOpen", true);
                setArguments(bundle);
            }
        } else {
            //判断fragment是否已经被打开, 如果已被打开就不需要再加载
            if (!this.isOpen && isOpen) {
                // Loads only on a change from closed to open, so repeated calls while open send no
                // duplicate requests.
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
        View view = inflater.inflate(R.layout.fragment_buy_clue_followup, container, false);

        lvCluesList = (ListView) view.findViewById(R.id.lvCluesList);
        refreshView = (PullToRefreshView) view.findViewById(R.id.refreshView);

        // The service and adapter are created here, so loadData must not run before onCreateView.
        service = ServiceUtils.getService(getActivity(), AllocationService.class);
        adapter = new SaleAssessAdapter(getActivity(), R.layout.item_sale_assess, list);
        lvCluesList.setAdapter(adapter);

        refreshView.setOnHeaderRefreshListener(this);
        refreshView.setOnFooterRefreshListener(this);
        lvCluesList.setOnItemClickListener(this);

        // Tapping the box retries the load as a full header refresh.
        box = new DynamicBox(getActivity(), refreshView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onHeaderRefresh(refreshView);
            }
        });

        // Replays a flag that was stored before the activity existed; the activity is attached by
        // now, so setIsOpen goes straight to loading.
        Bundle bundle = getArguments();
        if (bundle != null && bundle.containsKey("isOpen")) {
            boolean isOpen = bundle.getBoolean("isOpen");
            setIsOpen(isOpen);
        }
        return view;
    }

    /**
     * Built lazily on the first load and reused after that, so the user id and hierarchy are read
     * only once.
     */
    private BuyClueFollowupRequest request;

    protected void loadData(FreshActionType type) {
        // Uses the standard page size; refreshAll calls the two-argument form when it needs a
        // larger one.
        loadData(type, ValueConst.PAGE_SIZE);
    }

    protected void loadData(final FreshActionType action, final int pageSize) {
        // The first call always asks for page 1, whatever the action, LOAD_MORE included.
        if (request == null) {
            Account account = LoginService.getCurrentUser(getActivity());
            request = new BuyClueFollowupRequest();
            request.setPageNo(1);
            request.setUserID(account.getUserId());
            request.setHierarchy(account.getHierarchy());
        } else {
            if (action == FreshActionType.LOAD_MORE) {
                int number = 0;
                // A row count that is not a whole multiple of PAGE_SIZE means the last page came
                // back short, so there is nothing more to fetch.
                number = adapter.getCount() % ValueConst.PAGE_SIZE;
                if (number != 0) {
                    Utils.toast(getActivity(), "没有更多......");
                    refreshView.revert(FreshActionType.NONE);
                    return;
                }

                // The page number follows from the full pages already held: with 2 × PAGE_SIZE
                // rows this asks for page 3. NONE keeps whatever page number the request last had.
                request.setPageNo(adapter.getCount() / ValueConst.PAGE_SIZE + 1);
            } else if (action == FreshActionType.REFRESH) {
                request.setPageNo(1);
            }
        }

        // Set on every call, so a larger size from refreshAll does not carry over to later loads.
        request.setPageSize(pageSize);

        canLoadData = false;
        // The second flag is true while the request is in flight; the box is shown again with
        // false once a reply arrives.
        box.show(adapter.getCount(), true, false);
        service.getSaleList(request, new BussinessCallBack<SaleAssessFollowUpData>() {
            @Override
            public void onSuccess(ResponseInfo<SaleAssessFollowUpData> responseInfo) {
                // An empty page leaves the old rows in place on load more, while a refresh that
                // returns nothing clears them.
                if (responseInfo.result != null) {
                    Activity activity = getActivity();
                    // Pushes the total count only when the host is a BuyAllocationActivity; it is
                    // skipped for any other host or when the fragment is detached.
                    if (activity != null && activity instanceof BuyAllocationActivity) {
                        ((BuyAllocationActivity) activity).setBuyCount(Utils.toNumeric(responseInfo.result.getListProcurementCount()));
                    }
                    if (Utils.listIsValid(responseInfo.result.getProcurementFollowUpData())) {
                        if (action == FreshActionType.LOAD_MORE) {
                            adapter.addRows(responseInfo.result.getProcurementFollowUpData());
                        } else {
                            adapter.clear();
                            adapter.addRows(responseInfo.result.getProcurementFollowUpData());
                        }
                        adapter.notifyDataSetChanged();
                    } else if (action != FreshActionType.LOAD_MORE) {
                        adapter.clear();
                        adapter.notifyDataSetChanged();
                    }
                }
                // Also runs for a null result, so a successful reply always clears the in-flight
                // state.
                box.show(adapter.getCount(), false, false);
            }

            @Override
            public void onBussinessException(int errorCode, String errorMessage) {
                Utils.toast(getActivity(), errorMessage);
                // The third flag is true only on this business-error path; rows already shown are
                // kept.
                box.show(adapter.getCount(), false, true);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // onFinish runs after either outcome, so the pull indicator is always reverted
                // here.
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

    /**
     * Rows do nothing when clicked; the listener is registered but its body is empty.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void refreshAll() {
        // Does nothing before onCreateView, while the adapter is still null.
        if (adapter != null && adapter.getCount() >= 0) {
            // Reloads page 1 using the current row count as the page size, with a minimum of 10,
            // so the list keeps its length. Example: 25 rows asks for size 25, and 3 rows asks for
            // size 10.
            loadData(FreshActionType.REFRESH, adapter.getCount() >= 10 ?  adapter.getCount(): 10);
        }
    }
}
