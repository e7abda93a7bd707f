/*
 * Shows a pull-to-refresh list of vehicle detections, filtered by a mobile status taken from the
 * fragment arguments and fetched page by page through VehicleDetectionService; tapping a row opens
 * its detail screen. Loading starts only when the fragment is marked open. setIsOpen either stores
 * the flag in the arguments before the fragment is attached, or loads at once. onCreateView
 * replays a stored flag after the views and box exist. Header pulls, the box's click handler and
 * refreshAll reload from page one, and footer pulls fetch the next page. Every path goes through
 * loadData, which keeps one request object across calls and lets the adapter's row count decide
 * the page number.
 */
package com.beldetor.fragment.car;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.beldetor.R;
import com.beldetor.activity.car.detect.DetectionDetailActivity;
import com.beldetor.adapter.car.DistributedAdapter;
import com.beldetor.constant.ValueConst;
import com.beldetor.dto.car.DetectionQueryRequest;
import com.beldetor.dto.car.DetectionRequest;
import com.beldetor.entity.car.VehicleDetection;
import com.beldetor.fragment.common.BaseFragment;
import com.beldetor.library.db.LoginService;
import com.beldetor.library.entity.Account;
import com.beldetor.library.service.BussinessCallBack;
import com.beldetor.library.service.ServiceUtils;
import com.beldetor.library.util.Utils;
import com.beldetor.library.view.DynamicBox;
import com.beldetor.library.view.PullToRefreshView;
import com.beldetor.service.car.VehicleDetectionService;
import com.lidroid.xutils.http.ResponseInfo;

import java.util.ArrayList;
import java.util.List;

public class DistributedFragment extends BaseFragment implements PullToRefreshView.OnFooterRefreshListener, PullToRefreshView.OnHeaderRefreshListener, AdapterView.OnItemClickListener {

    private DistributedAdapter distributedAdapter;
    private ListView lvCluesList;
    private PullToRefreshView refreshView;
    private boolean canLoadData = true;
    private VehicleDetectionService vdService;
    /**
     * Built on the first loadData call and reused afterwards, so only its page number and size
     * change between requests.
     */
    private DetectionRequest detectionRequest;
    private DetectionQueryRequest dqReq;
    private List<VehicleDetection> vehicleDetectionList = new ArrayList<VehicleDetection>();
    /**
     * Read from the arguments in onCreateView, then given both to the adapter and to the query
     * filter.
     */
    private String mobileStatus;
    private Account account;
    /**
     * Becomes true only through setIsOpen once the fragment is attached.
     */
    private boolean isOpen = false;

   public boolean isOpen(){
        return isOpen;
    }

    public void setIsOpen(boolean isOpen) {
        // Before attachment no load can run, so the request is deferred by marking the arguments;
        // onCreateView later finds the key and calls back here. An existing key is left as is.
        if (getActivity() == null) {
            Bundle bundle = getArguments();
            if (!bundle.containsKey("isOpen")) {
                bundle.putBoolean("isOpen", true);
                setArguments(bundle);
            }
        } else {
            // Loads only on a change from closed to open, so repeated calls with true do not
            // refetch.
            if (!this.isOpen && isOpen) {
                loadData(PullToRefreshView.FreshActionType.NONE);
            }
            this.isOpen = isOpen;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_clues, container, false);
        lvCluesList = (ListView) view.findViewById(R.id.lvCluesList);
        refreshView = (PullToRefreshView) view.findViewById(R.id.refreshView);

        final Bundle bundle = getArguments();
        if (bundle != null && bundle.containsKey("mobileStatus")) {
            mobileStatus = bundle.getString("mobileStatus");
        }

        vdService = ServiceUtils.getService(getActivity(), VehicleDetectionService.class);
        distributedAdapter = new DistributedAdapter(getActivity(), R.layout.item_distributed_detection, vehicleDetectionList);

        // The adapter gets the same status that the query filters on.
        distributedAdapter.setState(mobileStatus);
        lvCluesList.setAdapter(distributedAdapter);

        refreshView.setOnHeaderRefreshListener(this);
        refreshView.setOnFooterRefreshListener(this);
        lvCluesList.setOnItemClickListener(this);

        // The box's click handler acts like a header pull and reloads page one.
        box = new DynamicBox(getActivity(), refreshView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onHeaderRefresh(refreshView);
            }
        });
        // Replayed here because the activity is attached now and box exists, which loadData needs;
        // setIsOpen then takes its loading branch.
        if (bundle != null && bundle.containsKey("isOpen")) {
            boolean flat = bundle.getBoolean("isOpen");
            setIsOpen(flat);
        }

        return view;
    }

    /**
     * Uses the standard page size; refreshAll calls the two-argument form to fetch more rows at
     * once.
     */
    protected void loadData(PullToRefreshView.FreshActionType action) {
        loadData(action, ValueConst.PAGE_SIZE);
    }

    protected void loadData(final PullToRefreshView.FreshActionType action, int pageSize) {
        // The first call, whatever its action, builds the query from the logged-in account and
        // asks for page one. Empty strings go for detect status, region and sub ids, while the
        // user's own ids go in separate fields, newest first.
        if (detectionRequest == null) {
            detectionRequest = new DetectionRequest();
            dqReq = new DetectionQueryRequest();
            account = LoginService.getCurrentUser(getActivity());
            dqReq.setDetectStatus("");
            dqReq.setMobileStatus(mobileStatus);
            dqReq.setOrderStyle("desc");
            dqReq.setCurrentUserID(account.getUserId());
            dqReq.setRegionId("");
            dqReq.setSubId("");
            dqReq.setCurrentUserRegionId(account.getRegionId());
            dqReq.setCurrentUserSubId(account.getSubId());
            detectionRequest.setQuery(dqReq);
            detectionRequest.setPageNo(1);
        } else if (action == PullToRefreshView.FreshActionType.LOAD_MORE) {
            // A partial last page means there is no more. With a page size of 10, 25 rows leave 5
            // and stop here, while 20 rows leave 0 and request page 20/10+1 = 3.
            int num = distributedAdapter.getCount() % ValueConst.PAGE_SIZE;
            if (num != 0) {
                Utils.toast(getActivity(), "没有更多......");
                // The footer must be reset here because no request, and so no onFinish, follows.
                refreshView.revert(PullToRefreshView.FreshActionType.NONE);
                return;
            } else
                detectionRequest.setPageNo(distributedAdapter.getCount() / ValueConst.PAGE_SIZE + 1);
        } else if (action == PullToRefreshView.FreshActionType.REFRESH) {
            detectionRequest.setPageNo(1);
        }
        // Set on every call because refreshAll may have left a larger size in the shared request.
        detectionRequest.setPageSize(pageSize);
        canLoadData = false;
        box.show(distributedAdapter.getCount(), true, false);
        vdService.getDetectionList(detectionRequest, new BussinessCallBack<List<VehicleDetection>>() {
            @Override
            public void onSuccess(ResponseInfo<List<VehicleDetection>> responseInfo) {
                // A null result leaves the list unchanged; the box still leaves its loading state
                // and onFinish resets the pull state.
                if (responseInfo.result != null) {
                    // Appending for LOAD_MORE keeps earlier pages; any other action replaces the
                    // rows with the page just fetched.
                    if (action == PullToRefreshView.FreshActionType.LOAD_MORE) {
                        distributedAdapter.addRows(responseInfo.result);
                    } else {
                        distributedAdapter.clear();
                        distributedAdapter.addRows(responseInfo.result);
                    }

                    distributedAdapter.notifyDataSetChanged();
                }
                box.show(distributedAdapter.getCount(), false, false);
            }

            @Override
            public void onBussinessException(int errorCode, String errorMessage) {
                Utils.toast(getActivity(), errorMessage);
                // The third flag set to true marks the error case to the box, while the rows
                // already shown stay.
                box.show(distributedAdapter.getCount(), false, true);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                canLoadData = true;
                // Resets the pull header or footer once the request ends.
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
        Intent intent = new Intent(getActivity(), DetectionDetailActivity.class);
        // position indexes the adapter directly; the detail screen receives that row's car id as
        // carId.
        intent.putExtra("carId", distributedAdapter.getItem(position).getFldCarID());
        startActivity(intent);
    }

    @Override
    public void refreshAll() {
        // Only a non-empty list is reloaded, so an empty one never requests a page size of 0 and
        // a tab not opened yet stays unloaded.
        if (distributedAdapter != null && distributedAdapter.getCount() > 0) {
            // Page one sized to the current count reloads every visible row in one request: 30
            // rows shown gives page 1 of size 30.
            loadData(PullToRefreshView.FreshActionType.REFRESH,distributedAdapter.getCount());
        }
    }
}
