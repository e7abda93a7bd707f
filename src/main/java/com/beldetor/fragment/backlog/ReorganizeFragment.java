/*
 * Shows a paged, pull-to-refresh list of pending vehicle reconditioning records from
 * AllocationService.getReorganizeData, and opens VehicleDetailActivity for a tapped row. The list
 * loads only after setIsOpen(true). A call made while detached is stored in the arguments as
 * "isOpen" and replayed at the end of onCreateView, after the views, adapter, service and box are
 * ready. The request is created on the first load and reused, with its page number and size
 * changed per call. Successful responses also send their list count to a hosting
 * InventoryActivity.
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
import com.beldetor.activity.car.vehicle.VehicleDetailActivity;
import com.beldetor.adapter.backlog.ReorganizeAdapter;
import com.beldetor.constant.ValueConst;
import com.beldetor.dto.backlog.BuyClueFollowupRequest;
import com.beldetor.entity.backlog.ReorganizeData;
import com.beldetor.entity.backlog.WillHandleCarReorganizeData;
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
 * 待处理-整备
 * */
public class ReorganizeFragment extends BaseFragment implements PullToRefreshView.OnHeaderRefreshListener,
        AdapterView.OnItemClickListener, PullToRefreshView.OnFooterRefreshListener {
    private ListView lvCluesList;
    private ReorganizeAdapter adapter;
    private PullToRefreshView refreshView;
    private AllocationService service;

    /**
     * Built on the first load with the current user's ID and hierarchy, then reused, so the
     * account is read only once.
     */
    private BuyClueFollowupRequest request;
    private boolean canLoadData = true;
    private List<WillHandleCarReorganizeData> list = new ArrayList<>();
    /**
     * Set true only by setIsOpen while attached. The first change from false to true starts the
     * initial load, and calling it again with true does not reload.
     */
    private boolean isOpen = false;

    public boolean isOpen() {
        return isOpen;
    }

    /**
     * When detached, no load can run yet because the views and service are missing. The method
     * only stores true under "isOpen" in the arguments if the key is absent, regardless of the
     * value passed, and onCreateView picks it up later. Arguments must exist before this call.
     */
    public void setIsOpen(boolean isOpen) {
        if (getActivity() == null) {
            Bundle bundle = getArguments();
            if (!bundle.containsKey("isOpen")) {
                bundle.putBoolean("isOpen", true);
                setArguments(bundle);
            }
        } else {
            // The first opening is the only one that loads; later reloads come from pulls, the box
            // or refreshAll.
            if (!this.isOpen && isOpen) {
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

        lvCluesList = (ListView) rootView.findViewById(R.id.lvCluesList);
        refreshView = (PullToRefreshView) rootView.findViewById(R.id.refreshView);

        service = ServiceUtils.getService(getActivity(), AllocationService.class);

        adapter = new ReorganizeAdapter(getActivity(), R.layout.item_reorganize, list);
        lvCluesList.setAdapter(adapter);

        refreshView.setOnHeaderRefreshListener(this);
        refreshView.setOnFooterRefreshListener(this);

        lvCluesList.setOnItemClickListener(this);

        // Must exist before the arguments are read below, because setIsOpen can start a load that
        // shows it. Tapping it retries as a page-one refresh.
        box = new DynamicBox(getActivity(), refreshView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onHeaderRefresh(refreshView);
            }
        });

        // Kept at the end so that a deferred open starts loading only after every field is ready.
        Bundle bundle = getArguments();
        if (bundle != null) {
            if (bundle.containsKey("isOpen")) {
                boolean isOpen = bundle.getBoolean("isOpen");
                setIsOpen(isOpen);
            }
        }

        return rootView;
    }

    protected void loadData(PullToRefreshView.FreshActionType action) {
        this.loadData(action, ValueConst.PAGE_SIZE);
    }


    /**
     * The first call creates the request on page 1 for the current user, ignoring the action. On
     * later calls LOAD_MORE asks for the page after the shown rows, REFRESH resets to page 1, and
     * NONE reuses the previous page number.
     */
    protected void loadData(PullToRefreshView.FreshActionType action, int pageSize) {
        if (request == null) {
            Account account = LoginService.getCurrentUser(getActivity());
            request = new BuyClueFollowupRequest();
            request.setPageNo(1);
            request.setUserID(account.getUserId());
            request.setHierarchy(account.getHierarchy());
        } else {
            if (action == PullToRefreshView.FreshActionType.LOAD_MORE) {
                // A remainder shows the previous page was short, so no more rows exist. With a
                // page size of 20, 20 rows request page 2, while 27 rows just toast and return.
                int num = adapter.getCount() % ValueConst.PAGE_SIZE;
                if (num != 0) {
                    Utils.toast(getActivity(), "没有更多......");
                    refreshView.revert(PullToRefreshView.FreshActionType.NONE);
                    return;
                }
                int pageNo = adapter.getCount() / ValueConst.PAGE_SIZE + 1;
                request.setPageNo(pageNo);
            } else if (action == PullToRefreshView.FreshActionType.REFRESH) {
                request.setPageNo(1);
            }
        }

        // Applied on each call, so a size chosen by refreshAll lasts only for that one request.
        request.setPageSize(pageSize);

        canLoadData = false;
        // The current row count is passed with the flags (true, false) before the request, (false,
        // false) after success and (false, true) on a business error.
        box.show(adapter.getCount(), true, false);
        service.getReorganizeData(request, new BussinessCallBack<ReorganizeData>() {
            @Override
            public void onSuccess(ResponseInfo<ReorganizeData> responseInfo) {
                if (responseInfo.result != null) {
                    Activity activity = getActivity();
                    // Only an InventoryActivity host receives the count. The value from
                    // getZbListCount is converted by Utils.toNumeric and passed to setBuyCount.
                    if (activity != null && activity instanceof InventoryActivity) {
                        ((InventoryActivity) activity).setBuyCount(Utils.toNumeric(responseInfo.result.getZbListCount()));
                    }

                    // An empty list leaves the current rows when loading more, and clears them
                    // otherwise.
                    if (Utils.listIsValid(responseInfo.result.getWillHandleCarReorganizeData())) {
                        if (action == PullToRefreshView.FreshActionType.LOAD_MORE) {
                            adapter.addRows(responseInfo.result.getWillHandleCarReorganizeData());
                        } else {
                            adapter.clear();
                            adapter.addRows(responseInfo.result.getWillHandleCarReorganizeData());
                        }

                        adapter.notifyDataSetChanged();
                    } else if (action != PullToRefreshView.FreshActionType.LOAD_MORE) {
                        adapter.clear();
                        adapter.notifyDataSetChanged();
                    }
                }

                // Runs even for a null result, which leaves the rows as they were.
                box.show(adapter.getCount(), false, false);
            }


            @Override
            public void onBussinessException(int errorCode, String message) {
                Utils.toast(getActivity(), message);
                box.show(adapter.getCount(), false, true);
            }

            @Override
            public void onFinish() {
                super.onFinish();

                canLoadData = true;
                // Returns the refresh view to NONE when the request finishes.
                refreshView.revert(PullToRefreshView.FreshActionType.NONE);
            }
        });
    }

    /**
     * 上拉加载
     */
    @Override
    public void onFooterRefresh(PullToRefreshView view) {
        loadData(PullToRefreshView.FreshActionType.LOAD_MORE);
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onHeaderRefresh(PullToRefreshView view) {
        loadData(PullToRefreshView.FreshActionType.REFRESH);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(getActivity(), VehicleDetailActivity.class);
        // The tapped row's car ID is sent as the "id" extra.
        intent.putExtra("id", adapter.getItem(position).getCarID());
        startActivity(intent);
    }

    @Override
    public void refreshAll() {
        // Refreshes from page 1 with a page size of at least 10 that is big enough for all current
        // rows, so they reload in one request. For example, 6 rows ask for 10 and 50 rows ask for
        // 50. It is skipped until onCreateView has made the adapter.
        if (adapter != null && adapter.getCount() >= 0) {
            this.loadData(PullToRefreshView.FreshActionType.REFRESH, adapter.getCount() < 10 ? 10 : adapter.getCount());
        }
    }
}
