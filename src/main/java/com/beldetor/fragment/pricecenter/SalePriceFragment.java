/*
 * Shows a paged, pull-to-refresh list of SalePriceData rows from VehicleDetectionService, filtered
 * by brand, status and region selectors. onCreateView inflates the layout and runs init, which
 * connects the adapter, refresh helper and SelectHelper, then replays any isOpen flag stored in
 * the arguments. All loads go through loadData, which builds one SalePriceQueryRequest and
 * SalePriceQuery on first use and keeps them. Filters written by onClick therefore stay in force
 * for later refreshes and page loads. The hosting activity toggles the filter window with
 * showOrDismiss and reloads every shown row with refreshAll.
 */
package com.beldetor.fragment.pricecenter;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.beldetor.R;
import com.beldetor.activity.car.vehicle.VehicleDetailActivity;
import com.beldetor.activity.help.IsNullString;
import com.beldetor.activity.help.xrefresh.XRefreshRecyclerHelper;
import com.beldetor.activity.price.PriceCenterListActivity;
import com.beldetor.adapter.pricecenter.CWSalePriceListAdapter;
import com.beldetor.constant.ValueConst;
import com.beldetor.dto.pricecenter.SalePriceQuery;
import com.beldetor.dto.pricecenter.SalePriceQueryRequest;
import com.beldetor.entity.pricecenter.SalePriceData;
import com.beldetor.fragment.common.BaseFragment;
import com.beldetor.library.db.LoginService;
import com.beldetor.library.entity.Account;
import com.beldetor.library.service.BussinessCallBack;
import com.beldetor.library.service.ServiceUtils;
import com.beldetor.library.view.xrefreshrecylerview.XRefreshView;
import com.beldetor.service.car.VehicleDetectionService;
import com.beldetor.util.selector.SelectHelper;
import com.beldetor.util.selector.Selector;
import com.lidroid.xutils.http.ResponseInfo;

import java.util.ArrayList;
import java.util.List;

public class SalePriceFragment extends BaseFragment implements PriceCenterListActivity.SelectorWindowListener, View.OnClickListener {
    private View view;

    private XRefreshView xRefreshView;

    private RecyclerView recyclerView;

    private LinearLayout layoutSort;

    private Account account;

    private VehicleDetectionService vehicleDetectionService;
    private CWSalePriceListAdapter adapter;
    private XRefreshRecyclerHelper recyclerHelper;
    private SalePriceQueryRequest request;
    private SalePriceQuery salePriceQuery;
    private SelectHelper selectHelper;

    public boolean isOpen() {
        return isOpen;
    }

    /**
     * Records whether the list has been opened; only a change from false to true starts a load.
     */
    private boolean isOpen = false;

    /**
     * With no activity yet, the flag is stored in the arguments for init to pick up. Once
     * attached, only a change from closed to open loads data, so repeated calls with true do not
     * reload.
     */
    public void setIsOpen(boolean isOpen) {
        if (getActivity() == null) {
            Bundle bundle = getArguments();
            // An existing isOpen entry is kept, and the value written is true regardless of the
            // argument.
            if (!bundle.containsKey("isOpen")) {
                bundle.putBoolean("isOpen", true);
                setArguments(bundle);
            }
        } else {
            if (!this.isOpen && isOpen) {
                loadData(XRefreshRecyclerHelper.NONE);
            }

            this.isOpen = isOpen;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_pricecenter_sale_list, container, false);

        init();

        return view;
    }

    @Override
    public void onClick(View v) {
        // Only the selector window's commit button reacts; other clicks are ignored.
        if (v.getId()==R.id.btnCommit) {
            List<Selector> selectors = selectHelper.getSelectors();
            for (int i = 0; i < selectors.size(); i++) {
                switch (selectors.get(i).getType()) {
                    case USER_REGION_SUB:
                        // The region selector yields "region,sub". A value without a comma, such
                        // as "5", sets region 5 and clears the sub-ID, so a stale sub filter is
                        // not kept.
                        String [] str = selectHelper.computeNoEditedSelector(selectors.get(i)).toString().split(",");
                        salePriceQuery.setRegionID(IsNullString.isNull(str[0]));
                        if(str.length>1)
                            salePriceQuery.setSubID(IsNullString.isNull(str[1]));
                        else salePriceQuery.setSubID("");
                        break;
                    case CAR_BRAND:
                        // The brand selector's value is used directly as the brand filter.
                        salePriceQuery.setBrandName(selectHelper.computeNoEditedSelector(selectors.get(i)));
                        break;
                    case DINGJIA_STATUS:
                        // The status selector's value goes into the query unchanged.
                        salePriceQuery.setSaleEvaluateStatus(selectHelper.computeNoEditedSelector(selectors.get(i)));
                        break;
                }
            }

            // Closes the filter window before reloading with the new filters.
            selectHelper.showOrDismiss(false);
            // Empties the list first, so the empty box sees zero rows while the filtered page 1
            // loads.
            adapter.clear();
            loadData(XRefreshRecyclerHelper.REFRESH);
        }
    }

    @Override
    public void showOrDismiss() {
        // Flips the window to the opposite of its current visibility.
        selectHelper.showOrDismiss(!selectHelper.window.isShowing());
    }

    @Override
    public void refreshAll() {
        // Reloads every row currently shown in one request, rounded up to whole pages of 10: 23
        // rows gives page size 30, fewer than 10 stays at 10.
        if (adapter!=null&&adapter.size()>=0)
            loadData(XRefreshRecyclerHelper.REFRESH, adapter.size()>=10?(adapter.size()+9)/10*10:10);
    }

    private void init() {
        xRefreshView = (XRefreshView) view.findViewById(R.id.xRefreshView);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        layoutSort = (LinearLayout) view.findViewById(R.id.layoutSort);
        // The account supplies the hierarchy and user ID that loadData copies into the query, so
        // it is read before any load can run.
        account = LoginService.getCurrentUser(getActivity());
        vehicleDetectionService = ServiceUtils.getService(getActivity(), VehicleDetectionService.class);
        adapter = new CWSalePriceListAdapter(getActivity(), R.layout.item_pricecenter_sale_list, new ArrayList<SalePriceData>());
        // The helper owns pull-to-refresh, load-more, row taps and the empty view. The refresh,
        // load-more and empty-view listeners each re-enter loadData with their own action.
        recyclerHelper = new XRefreshRecyclerHelper(getActivity(), xRefreshView, recyclerView, adapter)
                .setOnRefreshListener(new XRefreshView.SimpleXRefreshListener() {
                    @Override
                    public void onRefresh(boolean isPullDown) {
                        loadData(XRefreshRecyclerHelper.REFRESH);
                    }

                    @Override
                    public void onLoadMore(boolean isSilence) {
                        loadData(XRefreshRecyclerHelper.LOAD_MORE);
                    }
                }).setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Opens the vehicle detail screen for the tapped row's car ID, with a
                        // fixed type of 4.
                        Intent intent = new Intent(getActivity(), VehicleDetailActivity.class)
                                .putExtra("id", adapter.getItem(position).getFldCarID())
                                .putExtra("type", 4);
                        startActivity(intent);
                    }
                }).setEmptyView(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping the empty view retries with an initial load.
                        loadData(XRefreshRecyclerHelper.NONE);
                    }
                }).build();

        // Selectors are matched by type in onClick, so the order they are added in does not change
        // the query.
        selectHelper = new SelectHelper(getActivity(), layoutSort, this);
        selectHelper.add(SelectHelper.SelectorType.CAR_BRAND)
                .add(SelectHelper.SelectorType.DINGJIA_STATUS)
                .add(SelectHelper.SelectorType.USER_REGION_SUB);
        selectHelper.init(layoutSort);

        Bundle bundle = getArguments();
        // Replays a flag stored by setIsOpen before attach. The activity exists now, so an isOpen
        // of true triggers the first load.
        if (bundle != null && bundle.containsKey("isOpen")) {
            setIsOpen(bundle.getBoolean("isOpen"));
        }
    }

    private void loadData(int action) {
        // Ordinary loads use the standard page size.
        loadData(action, ValueConst.PAGE_SIZE);
    }

    // action: 1 = refresh, 2 = load next page, 3 = initial load
    private void loadData(final int action, int pageSize) {
        // Built on the first load only. Ordering is fixed at descending by column 0, and later
        // calls reuse the same objects.
        if (request==null) {
            request = new SalePriceQueryRequest();
            salePriceQuery = new SalePriceQuery();
            salePriceQuery.setHierarchy(account.getHierarchy());
            salePriceQuery.setCurrentUserID(account.getUserId());
            salePriceQuery.setOrderStyle("desc");
            salePriceQuery.setOrderName(0);
            request.setQuery(salePriceQuery);
            request.setPageNo(1);
        }

        // Set on every call, so a larger size from refreshAll applies to that single request only.
        request.setPageSize(pageSize);

        // Next page comes from rows held over a fixed size of 10: 30 rows gives page 4. refreshAll
        // keeps earlier pages full by loading whole pages of 10.
        if (action == XRefreshRecyclerHelper.LOAD_MORE)
            request.setPageNo(adapter.size() / ValueConst.PAGE_SIZE + 1);
        else
            request.setPageNo(1);

        // Updates the empty box with the current row count before the request is sent.
        recyclerHelper.getEmptyBox().show(adapter.size(), true, false);
        // Clears any earlier no-more-data mark before each request.
        recyclerHelper.setNoMoreData(false);
        vehicleDetectionService.getSalePriceData(request, new BussinessCallBack<List<SalePriceData>>() {
            @Override
            public void onSuccess(ResponseInfo<List<SalePriceData>> result) {
                // The helper receives the rows, the request and the action, and applies the result
                // to the list.
                recyclerHelper.onSuccess(this, result.result, request, action);
            }

            @Override
            public void onBussinessException(int errorCode, String errorMessage) {
                recyclerHelper.onBussinessException(errorMessage);
            }

            @Override
            public void onFinish() {
                // Runs after either outcome: the base class finishes first, then the helper ends
                // the load.
                super.onFinish();
                recyclerHelper.onFinish();
            }
        });
    }
}
