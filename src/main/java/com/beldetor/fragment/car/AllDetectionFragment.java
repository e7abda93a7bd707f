/*
 * Lists vehicle detections for the signed-in user through VehicleDetectionService and loads the
 * first page as soon as the view is created. The query is built once and then reused, with only
 * the page number and size changing. Header pulls and the DynamicBox retry fetch page 1 and
 * replace the rows, while footer pulls append the next page worked out from the row count.
 * refreshAll reloads every current row as one page.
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
import com.beldetor.adapter.car.AllDetectionAdapter;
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

public class AllDetectionFragment extends BaseFragment implements PullToRefreshView.OnFooterRefreshListener, PullToRefreshView.OnHeaderRefreshListener, AdapterView.OnItemClickListener {

    /**
     * Cleared while a request is outstanding and set back in onFinish.
     */
    private boolean canLoadData;
    /**
     * Read from LoginService only when the request is first built.
     */
    private Account account;
    private VehicleDetectionService vdService;
    private PullToRefreshView refreshView;
    private ListView lvCluesList;
    private AllDetectionAdapter allDetectionAdapter;
    private List<VehicleDetection> vehicleDetectionList;


    /**
     * Null until the first loadData call. Its presence decides between building the query and
     * paging.
     */
    private DetectionRequest detectionRequest;
    private DetectionQueryRequest dqReq;

    public AllDetectionFragment() {
        this.canLoadData = true;
        this.vehicleDetectionList = new ArrayList<>();

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_clues, container, false);

        lvCluesList = (ListView) view.findViewById(R.id.lvCluesList);
        refreshView = (PullToRefreshView) view.findViewById(R.id.refreshView);

        vdService = ServiceUtils.getService(getActivity(), VehicleDetectionService.class);

        allDetectionAdapter = new AllDetectionAdapter(getActivity(), R.layout.item_all_detection, vehicleDetectionList);
        lvCluesList.setAdapter(allDetectionAdapter);
        refreshView.setOnHeaderRefreshListener(this);
        refreshView.setOnFooterRefreshListener(this);
        lvCluesList.setOnItemClickListener(this);

        // The box must exist before the loadData call below, which shows it straight away.
        // Clicking it retries as a header refresh.
        box = new DynamicBox(getActivity(), refreshView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onHeaderRefresh(refreshView);
            }
        });
        // This loads at once, with no open flag. If the view is created again, the existing
        // request is reused with its last page number.
        loadData(PullToRefreshView.FreshActionType.NONE);
        return view;
    }

    protected void loadData(final PullToRefreshView.FreshActionType action) {
        loadData(action, ValueConst.PAGE_SIZE);
    }

    protected void loadData(final PullToRefreshView.FreshActionType action, int pageSize) {
        // The first call ignores the action and asks for page 1.
        if (detectionRequest == null) {
            detectionRequest = new DetectionRequest();

            dqReq = new DetectionQueryRequest();
            account = LoginService.getCurrentUser(getActivity());
            // Status, region and subsidiary filters are sent as empty strings; only the current
            // user's id, region and subsidiary are filled in.
            dqReq.setDetectStatus("");
            dqReq.setMobileStatus("");
            dqReq.setOrderStyle("desc");
            dqReq.setCurrentUserID(account.getUserId());
            dqReq.setRegionId("");
            dqReq.setSubId("");
            dqReq.setCurrentUserRegionId(account.getRegionId());
            dqReq.setCurrentUserSubId(account.getSubId());
            detectionRequest.setQuery(dqReq);
            detectionRequest.setPageNo(1);
        } else {
            if (action == PullToRefreshView.FreshActionType.LOAD_MORE) {
                // A short last page means there is nothing more. If PAGE_SIZE were 20, 40 rows
                // would ask for page 3, while 45 rows would stop here without a request.
                int num = allDetectionAdapter.getCount() % ValueConst.PAGE_SIZE;
                if (num != 0) {
                    Utils.toast(getActivity(), "没有更多......");
                    // The footer is reset here because onFinish never runs when no request is
                    // made.
                    refreshView.revert(PullToRefreshView.FreshActionType.NONE);
                    return;
                }

                detectionRequest.setPageNo((allDetectionAdapter.getCount() / ValueConst.PAGE_SIZE) + 1);
            } else if (action == PullToRefreshView.FreshActionType.REFRESH) {
                detectionRequest.setPageNo(1);
            }
        }

        //显示请求页数
        detectionRequest.setPageSize(pageSize);

        canLoadData = false;

        // Shows the loading state against the current row count before the request.
        box.show(allDetectionAdapter.getCount(), true, false);

        vdService.getDetectionList(detectionRequest, new BussinessCallBack<List<VehicleDetection>>() {
            @Override
            public void onSuccess(ResponseInfo<List<VehicleDetection>> responseInfo) {
                // A null result leaves the rows as they were; the box still leaves its loading
                // state.
                if (responseInfo.result != null) {
                    if (action == PullToRefreshView.FreshActionType.LOAD_MORE) {
                        allDetectionAdapter.addRows(responseInfo.result);
                    } else {
                        allDetectionAdapter.clear();
                        allDetectionAdapter.addRows(responseInfo.result);
                    }

                    allDetectionAdapter.notifyDataSetChanged();
                }
                box.show(allDetectionAdapter.getCount(), false, false);
            }

            @Override
            public void onBussinessException(int errorCode, String errorMessage) {
                // The rows stay as they were; only the box switches to its error state.
                box.show(allDetectionAdapter.getCount(), false, true);
                Utils.toast(getActivity(), errorMessage);
            }

            @Override
            public void onFinish() {
                super.onFinish();

                canLoadData = true;
                // Loading is re-enabled and the pull-to-refresh view reset after the callback's
                // own finishing work.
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
        // The detail screen gets the tapped row's car id as "carId".
        intent.putExtra("carId",allDetectionAdapter.getItem(position).getFldCarID());
        startActivity(intent);
    }


    @Override
    public void refreshAll() {
        if (allDetectionAdapter == null || allDetectionAdapter.getCount() <= 0) {
            return;
        }

        // The refresh reloads exactly the current count as one page; an empty list is not
        // reloaded. A non-multiple of 10 also disables the following LOAD_MORE.
        loadData(PullToRefreshView.FreshActionType.REFRESH, allDetectionAdapter.getCount());
    }
}
