/*
 * Lists vehicles of one kind, chosen by the "type" argument, for the signed-in user through
 * VehicleDetectionService. The same type goes to the adapter, the request and the detail screen
 * opened on a tap. Loading waits for setIsOpen to switch the list on, either directly while
 * attached or through the "isOpen" argument replayed in onCreateView. Header pulls and retries
 * reload page 1, footer pulls append the next page by row count, and each onResume reloads all
 * current rows once any exist.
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
import com.beldetor.activity.car.vehicle.VehicleDetailActivity;
import com.beldetor.adapter.car.AllVehicleAdapter;
import com.beldetor.constant.ValueConst;
import com.beldetor.dto.car.VehicleRequest;
import com.beldetor.entity.car.Vehicle;
import com.beldetor.fragment.common.BaseFragment;
import com.beldetor.library.db.LoginService;
import com.beldetor.library.entity.Account;
import com.beldetor.library.service.BussinessCallBack;
import com.beldetor.library.service.ServiceUtils;
import com.beldetor.library.util.Utils;
import com.beldetor.library.view.DynamicBox;
import com.beldetor.library.view.PullToRefreshView;
import com.beldetor.library.view.PullToRefreshView.FreshActionType;
import com.beldetor.service.car.VehicleDetectionService;
import com.lidroid.xutils.http.ResponseInfo;

import java.util.ArrayList;
import java.util.List;

public class AllVehicleFragment extends BaseFragment implements PullToRefreshView.OnFooterRefreshListener, PullToRefreshView.OnHeaderRefreshListener, AdapterView.OnItemClickListener {

    private boolean canLoadData = true;
    private Account account;
    private VehicleDetectionService vdService;
    private PullToRefreshView refreshView;
    private ListView lvCluesList;
    private AllVehicleAdapter allVehicleAdapter;
    private List<Vehicle> vehicleList = new ArrayList<>();
    private VehicleRequest vehicleRequest;
    /**
     * Stays 0 when the arguments carry no "type".
     */
    private int type;
    private boolean isOpen = false;

    public boolean isOpen() {
        return isOpen;
    }

    /**
     * When detached, this records true under "isOpen" only if the key is absent, whatever value is
     * passed. When attached, only a change from closed to open loads, so repeated true calls make
     * no request.
     */
    public void setIsOpen(boolean isOpen) {
        if (getActivity() == null) {
            Bundle bundle = getArguments();
            if (!bundle.containsKey("isOpen")) {
                bundle.putBoolean("isOpen", true);
                setArguments(bundle);
            }

        } else {
            if (!this.isOpen && isOpen) {
                loadData(FreshActionType.NONE);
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

        Bundle bundle = getArguments();
        if (bundle != null && bundle.containsKey("type")) {
            // Read before the adapter and any request are built, so both take this type.
            type = bundle.getInt("type");
        }

        vdService = ServiceUtils.getService(getActivity(), VehicleDetectionService.class);

        allVehicleAdapter = new AllVehicleAdapter(getActivity(), R.layout.item_all_vehicle, vehicleList);
        lvCluesList.setAdapter(allVehicleAdapter);
        allVehicleAdapter.setType(type);
        refreshView.setOnHeaderRefreshListener(this);
        refreshView.setOnFooterRefreshListener(this);
        lvCluesList.setOnItemClickListener(this);

        // The box is created before the "isOpen" replay below, because setIsOpen can call
        // loadData, which uses box.
        box = new DynamicBox(getActivity(), refreshView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onHeaderRefresh(refreshView);
            }
        });


        // The view exists and the fragment is attached here, so a stored true loads the first page
        // at once.
        if (bundle != null && bundle.containsKey("isOpen")) {
            boolean flat = bundle.getBoolean("isOpen");
            setIsOpen(flat);
        }
        return view;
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
        Intent intent = new Intent(getActivity(), VehicleDetailActivity.class);
        intent.putExtra("id", allVehicleAdapter.getItem(position).getFldCarID());
        intent.putExtra("type", type);
        startActivity(intent);
    }

    protected void loadData(final FreshActionType action) {
        loadData(action, ValueConst.PAGE_SIZE);
    }

    protected void loadData(final FreshActionType action, int pageSize) {
        // The first call ignores the action and asks for page 1.
        if (vehicleRequest == null) {
            vehicleRequest = new VehicleRequest();
            account = LoginService.getCurrentUser(getActivity());
            vehicleRequest.setCurrentUser(account.getUserId());
            vehicleRequest.setCurrentUserRegionId(account.getRegionId());
            vehicleRequest.setCurrentUserSubId(account.getSubId());
            // The type is copied once. The cached request keeps it for every later page.
            vehicleRequest.setGetType(type);
            vehicleRequest.setPageNo(1);
        } else {
            if (action == FreshActionType.LOAD_MORE) {
                // A short last page means there is nothing more. If PAGE_SIZE were 10, 30 rows
                // would ask for page 4, while 33 rows would stop here without a request.
                int num = allVehicleAdapter.getCount() % ValueConst.PAGE_SIZE;
                if (num != 0) {
                    Utils.toast(getActivity(), "没有更多......");
                    // The footer is reset here because onFinish never runs when no request is
                    // made.
                    refreshView.revert(FreshActionType.NONE);
                    return;
                }

                vehicleRequest.setPageNo((allVehicleAdapter.getCount() / ValueConst.PAGE_SIZE) + 1);
            } else if (action == FreshActionType.REFRESH) {
                vehicleRequest.setPageNo(1);
            }
        }

        //显示请求页数
        vehicleRequest.setPageSize(pageSize);

        canLoadData = false;

        // Shows the loading state against the current row count before the request.
        box.show(allVehicleAdapter.getCount(), true, false);

        vdService.getAllCarList(vehicleRequest, new BussinessCallBack<List<Vehicle>>() {
            @Override
            public void onSuccess(ResponseInfo<List<Vehicle>> responseInfo) {
                if (responseInfo.result != null) {
                    if (action == FreshActionType.LOAD_MORE) {
                        allVehicleAdapter.addRows(responseInfo.result);
                    } else {
                        allVehicleAdapter.clear();
                        allVehicleAdapter.addRows(responseInfo.result);
                    }

                    allVehicleAdapter.notifyDataSetChanged();
                }
                // This runs for a null result too, so the box always leaves its loading state on
                // success.
                box.show(allVehicleAdapter.getCount(), false, false);
            }

            @Override
            public void onBussinessException(int errorCode, String errorMessage) {
                // The rows stay as they were; only the box switches to its error state.
                box.show(allVehicleAdapter.getCount(), false, true);
                Utils.toast(getActivity(), errorMessage);
            }

            @Override
            public void onFinish() {
                super.onFinish();

                // Loading is re-enabled and the pull-to-refresh view reset after the callback's
                // own finishing work.
                canLoadData = true;
                refreshView.revert(FreshActionType.NONE);
            }
        });
    }


    @Override
    public void refreshAll() {
        // There is no minimum page size: 7 rows reload as one page of size 7. A count that is not
        // a multiple of PAGE_SIZE keeps footer loads stopped. An empty list is left alone.
        if (allVehicleAdapter != null && allVehicleAdapter.getCount() > 0){
            loadData(FreshActionType.REFRESH, allVehicleAdapter.getCount());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every return to the screen. Rows are added only in onSuccess, so it makes
        // no request until the first page has arrived.
        refreshAll();
    }
}
