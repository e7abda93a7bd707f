/*
 * Shows a paged, pull-to-refresh list of sales clues for the logged-in user, filtered by the
 * follow status given in the fragment arguments. Nothing loads until setIsOpen opens the fragment,
 * either directly once attached or through an "isOpen" argument that onCreateView replays.
 * loadData builds one request on first use and afterwards changes only its page number and size.
 * Pull-up appends the next page; pull-down, the box click and refreshAll reload from page 1.
 * Tapping a row opens the clue detail screen with that clue's pid.
 */
package com.beldetor.fragment.sale;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.beldetor.R;
import com.beldetor.activity.sale.clue.SaleClueDetailActivity;
import com.beldetor.adapter.sale.SaleClueAdapter;
import com.beldetor.constant.ValueConst;
import com.beldetor.dto.sale.clue.SaleQueryModel;
import com.beldetor.dto.sale.clue.SaleRequest;
import com.beldetor.entity.sale.SaleClue;
import com.beldetor.fragment.common.BaseFragment;
import com.beldetor.library.db.LoginService;
import com.beldetor.library.entity.Account;
import com.beldetor.library.service.BussinessCallBack;
import com.beldetor.library.service.ServiceUtils;
import com.beldetor.library.util.Utils;
import com.beldetor.library.view.DynamicBox;
import com.beldetor.library.view.PullToRefreshView;
import com.beldetor.library.view.PullToRefreshView.FreshActionType;
import com.beldetor.library.view.PullToRefreshView.OnFooterRefreshListener;
import com.beldetor.library.view.PullToRefreshView.OnHeaderRefreshListener;
import com.beldetor.service.sale.SaleManageService;
import com.lidroid.xutils.http.ResponseInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 销售线索（全部）
 *
 */
public class AllSaleClueFragment extends BaseFragment implements OnFooterRefreshListener, OnHeaderRefreshListener, AdapterView.OnItemClickListener {

    private SaleManageService smService;

    private PullToRefreshView refreshView;
    private ListView lvCluesList;

    /**
     * Set to false when a request starts and back to true when its callback finishes.
     */
    private boolean canLoadData = true;

    /**
     * Follow-status filter from the "newStatus" argument, empty when that argument is absent; it
     * is given to both the adapter and the query model.
     */
    private String newStatus = "";

    private SaleClueAdapter saleClueAdapter = null;
    /**
     * Backing list handed to the adapter; rows are added and cleared through the adapter, and the
     * adapter's count drives page numbers.
     */
    private List<SaleClue> saleClueList = new ArrayList<>();
    /**
     * Built once on the first load and reused, so the account and follow status captured then stay
     * for the fragment's lifetime.
     */
    private SaleRequest request;
    private Account account;

    public boolean isOpen() {
        return isOpen;
    }

    private boolean isOpen = false;

    /**
     * Before attach, the argument flag is written as true whatever the parameter is, and an
     * existing key is kept. After attach, a closed-to-open change starts the first load before the
     * flag is stored; other calls only store the flag.
     */
    public void setIsOpen(boolean isOpen) {
        if (this.getActivity() == null) {
            Bundle bundle = this.getArguments();
            if (!bundle.containsKey("isOpen")) {
                bundle.putBoolean("isOpen", true);
                this.setArguments(bundle);
            }
        } else if (this.getActivity() != null && !this.isOpen && isOpen) {
            loadData(FreshActionType.NONE);
            this.isOpen = isOpen;
        } else {
            this.isOpen = isOpen;
        }
    }

    /**
     * Wires the list, adapter and refresh listeners, and creates the DynamicBox, whose click acts
     * as a pull-down refresh.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_all_sale_clue, container, false);
        lvCluesList = (ListView) view.findViewById(R.id.lvCluesList);
        refreshView = (PullToRefreshView) view.findViewById(R.id.refreshView);
        Bundle bundle = this.getArguments();

        smService = ServiceUtils.getService(getActivity(), SaleManageService.class);

        saleClueAdapter = new SaleClueAdapter(getActivity(), R.layout.item_sale_clue, saleClueList);
        if (bundle != null && bundle.containsKey("newStatus")) {
            newStatus = bundle.getString("newStatus");
        }
        saleClueAdapter.setNewStatus(newStatus);
        lvCluesList.setAdapter(saleClueAdapter);

        refreshView.setOnHeaderRefreshListener(this);
        refreshView.setOnFooterRefreshListener(this);
        lvCluesList.setOnItemClickListener(this);

        box = new DynamicBox(getActivity(), refreshView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onHeaderRefresh(refreshView);
            }
        });

        // The open flag is replayed only after box exists, because the load it may start calls
        // box.show; the activity is attached here, so true loads at once.
        if (bundle != null && bundle.containsKey("isOpen")) {
            boolean flat = bundle.getBoolean("isOpen");
            setIsOpen(flat);
        }

        return view;
    }

    @Override
    public void onFooterRefresh(PullToRefreshView view) {
        loadData(FreshActionType.LOAD_MORE);
    }

    @Override
    public void onHeaderRefresh(PullToRefreshView view) {
        loadData(FreshActionType.REFRESH);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(getActivity(), SaleClueDetailActivity.class);
        // The row's pid is passed as the "id" extra; position indexes the adapter directly.
        intent.putExtra("id", saleClueAdapter.getItem(position).getPid());
        startActivity(intent);
    }

    protected void loadData(final FreshActionType action) {
        this.loadData(action, ValueConst.PAGE_SIZE);
    }

    /**
     * pageSize is PAGE_SIZE for listener-driven loads and the current row count when called from
     * refreshAll.
     */
    protected void loadData(final FreshActionType action, int pageSize) {
        // On the first call the query is built from the logged-in account and page 1 is used,
        // whatever the action.
        if (request == null) {
            request = new SaleRequest();
            account = LoginService.getCurrentUser(getActivity());
            SaleQueryModel saleQueryModel = new SaleQueryModel();
            saleQueryModel.setRegionID(account.getRegionId());
            saleQueryModel.setSubID(account.getSubId());
            saleQueryModel.setCurrentUserID(account.getUserId());
            saleQueryModel.setFollowStatus(newStatus);
            request.setQueryModel(saleQueryModel);
            request.setPageNo(1);
        } else {
            if (action == FreshActionType.LOAD_MORE) {
                // A short last page means the end was reached. With a page size of 10, 20 rows
                // request page 3, while 25 rows stop here with a toast; zero rows request page 1.
                int num = saleClueAdapter.getCount() % ValueConst.PAGE_SIZE;
                if (num != 0) {
                    Utils.toast(getActivity(), "没有更多......");
                    refreshView.revert(PullToRefreshView.FreshActionType.NONE);
                    return;
                }
                request.setPageNo(saleClueAdapter.getCount() / ValueConst.PAGE_SIZE + 1);
            } else if (action == FreshActionType.REFRESH) {
                request.setPageNo(1);
            }
        }
        // Set on every call, so the row-count size from refreshAll is replaced by the next normal
        // load; with action NONE after the first load, the page number stays as last set.
        request.setPageSize(pageSize);

        canLoadData = false;
        // The second argument marks loading over the current row count; the callbacks call show
        // again with it false, and the third argument is true only on a business error.
        box.show(saleClueAdapter.getCount(), true, false);

        smService.getSaleClueData(request, new BussinessCallBack<List<SaleClue>>() {

            @Override
            public void onSuccess(ResponseInfo<List<SaleClue>> response) {
                if (response.result != null) {
                    if (action == FreshActionType.LOAD_MORE) {
                        saleClueAdapter.addRows(response.result);
                    } else {
                        // Refresh and initial loads replace the list; only load-more appends to
                        // it. A null result leaves the list unchanged.
                        saleClueAdapter.clear();
                        saleClueAdapter.addRows(response.result);
                    }
                    saleClueAdapter.notifyDataSetChanged();
                }
                // Runs even for a null result, so the loading state still ends.
                box.show(saleClueAdapter.getCount(), false, false);
            }

            @Override
            public void onBussinessException(int errorCode, String errorMessage) {
                // Rows already shown are kept; only the box and a toast report the error.
                box.show(saleClueAdapter.getCount(), false, true);
                Utils.toast(getActivity(), errorMessage);
            }

            @Override
            public void onFinish() {
                // Resets the pull-to-refresh view and canLoadData once the request ends.
                super.onFinish();
                canLoadData = true;
                refreshView.revert(PullToRefreshView.FreshActionType.NONE);
            }
        });
    }

    @Override
    public void refreshAll() {
        // Requests page 1 sized to the current row count, so every shown row is fetched again in
        // one request; does nothing before the view is built or while the list is empty.
        if (saleClueAdapter != null && saleClueAdapter.getCount() > 0)
            loadData(FreshActionType.REFRESH, saleClueAdapter.getCount());
    }
}
