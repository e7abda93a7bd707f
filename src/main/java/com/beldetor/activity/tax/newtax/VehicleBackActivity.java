/*
 * Shows a paged, pull-to-refresh list of vehicle return records (TaxVehicles rows from
 * TaxService.getCarBackData), with keyword search, a region filter and a tap-through to
 * VehicleBackDetailActivity. init wires the views, account, service, adapter and list helper.
 * Every load goes through loadData, which lazily builds one CarBackQueryRequest and one
 * CarBackQuery that stay shared and are changed in place by search, filters and paging. Refresh,
 * load more, empty-view taps, search, the filter commit and onResume all end in loadData. onClick
 * writes into carBackQuery, so it needs the first loadData in onCreate to have run.
 */
package com.beldetor.activity.tax.newtax;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.beldetor.R;
import com.beldetor.activity.common.BaseActivity;
import com.beldetor.activity.help.ActivitySearchHeaderHelper;
import com.beldetor.activity.help.IsNullString;
import com.beldetor.activity.help.xrefresh.XRefreshRecyclerHelper;
import com.beldetor.activity.tax.VehicleBackDetailActivity;
import com.beldetor.adapter.tax.VehicleBackListAdapter;
import com.beldetor.constant.ValueConst;
import com.beldetor.dto.tax.newtax.BuyPayQuery;
import com.beldetor.dto.tax.newtax.CarBackQuery;
import com.beldetor.dto.tax.newtax.CarBackQueryRequest;
import com.beldetor.entity.tax.TaxVehicles;
import com.beldetor.library.db.LoginService;
import com.beldetor.library.entity.Account;
import com.beldetor.library.service.BussinessCallBack;
import com.beldetor.library.service.ServiceUtils;
import com.beldetor.library.util.SearchEditText;
import com.beldetor.library.util.Utils;
import com.beldetor.library.view.xrefreshrecylerview.XRefreshView;
import com.beldetor.service.tax.TaxService;
import com.beldetor.util.selector.SelectHelper;
import com.beldetor.util.selector.Selector;
import com.lidroid.xutils.http.ResponseInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 车辆退车list
 */
public class VehicleBackActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Its row count sets the load-more page number and the page size used by refreshAll.
     */
    private VehicleBackListAdapter adapter;
    /**
     * Typed to TaxVehicles, matching the adapter and the service callback.
     */
    private XRefreshRecyclerHelper<TaxVehicles> recyclerHelper;
    private XRefreshView xRefreshView;
    private RecyclerView recyclerView;
    private ImageView ivAdd;
    private SearchEditText etSeach;
    /**
     * Last submitted search text. It is copied into the query keyword on each load and stays in
     * effect until the next search.
     */
    private String searchName = "";
    private LinearLayout layoutSort;
    private SelectHelper selectHelper;
    /**
     * Created by the first loadData call and edited in place by onClick and by each later load.
     */
    private CarBackQuery carBackQuery;
    /**
     * One request reused for every load; null means loadData has not run yet.
     */
    private CarBackQueryRequest request;
    private BuyPayQuery buyPayQuery;
    private Account account;
    private TaxService service;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shares the in-storage list layout, so the view ids bound in init come from it.
        setContentView(R.layout.activity_in_storage_approve_list);

        // init must run before loadData and setTitle, which use the views, adapter, helper and
        // service it creates.
        init();
        loadData(XRefreshRecyclerHelper.NONE);
        setTitle();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also runs right after onCreate, so a fresh start sends this refresh just after the
        // initial load; on return from the detail screen it reloads the rows already shown.
        refreshAll();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btnCommit) {
            List<Selector> selectors = selectHelper.getSelectors();
            for (int i = 0; i < selectors.size(); i++) {
                Selector aSelector = selectors.get(i);
                switch (aSelector.getType()) {
                    case TUICHE_STATUS: {
                        // Return type and audit status are copied from the selector into the query
                        // as is.
                        carBackQuery.setReturnType(selectHelper.computeNoEditedSelector(selectors.get(i)));
                        break;
                    }
                    case SHENHE_STATUS: {
                        carBackQuery.setAuditStatus(selectHelper.computeNoEditedSelector(selectors.get(i)));
                        break;
                    }
                    case USER_REGION_SUB: {//区域&子区域
                        // Region and subregion arrive joined by a comma: "12,34" sets region "12"
                        // and sub "34", and a value with no comma sets sub to an empty string.
                        String[] str = selectHelper.computeNoEditedSelector(selectors.get(i)).toString().split(",");

                        carBackQuery.setRegionID(IsNullString.isNull(str[0]));
                        if (str.length > 1) {
                            carBackQuery.setSubID(IsNullString.isNull(str[1]));
                        } else {
                            carBackQuery.setSubID("");
                        }

                        break;
                    }
                    default: {
                    }
                }
            }
            // Closes the panel, then reloads page 1 with the updated query.
            selectHelper.showOrDismiss(false);

            loadData(XRefreshRecyclerHelper.REFRESH);
        }
    }

    private void setTitle() {
        ivAdd.setImageDrawable(getResources().getDrawable(R.mipmap.icon_screen));

        // Search saves the text and restarts at page 1; the second listener toggles the filter
        // window.
        new ActivitySearchHeaderHelper(this).initHeader(true, true, new SearchEditText.OnSearchClickListener() {
            @Override
            public void onSearchClick(View v) {
                searchName = etSeach.getText().toString();
                loadData(XRefreshRecyclerHelper.REFRESH);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectHelper.showOrDismiss(!selectHelper.window.isShowing());
            }
        });
    }


    /**
     * Binds the views, the account and the service, then builds the list helper. Refresh maps to
     * REFRESH, load more to LOAD_MORE and an empty-view tap to NONE.
     */
    private void init() {
        xRefreshView = (XRefreshView) findViewById(R.id.xRefreshView);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        ivAdd = (ImageView) findViewById(R.id.ivAdd);
        etSeach = (SearchEditText) findViewById(R.id.etSeach);
        layoutSort = (LinearLayout) findViewById(R.id.layoutSort);


        // Hierarchy and user id from this account are written into the query once, when the
        // request is built.
        account = LoginService.getCurrentUser(this);
        service = ServiceUtils.getService(this, TaxService.class);


        this.adapter = new VehicleBackListAdapter(this, R.layout.item_tax_list, new ArrayList<TaxVehicles>());
        recyclerHelper = new XRefreshRecyclerHelper<TaxVehicles>(this, xRefreshView, recyclerView, adapter)
                .setOnRefreshListener(new XRefreshView.SimpleXRefreshListener() {
                    @Override
                    public void onRefresh(boolean isPullDown) {
                        loadData(XRefreshRecyclerHelper.REFRESH);
                    }

                    @Override
                    public void onLoadMore(boolean isSilence) {
                        loadData(XRefreshRecyclerHelper.LOAD_MORE);
                    }
                })
                .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // The car id is sent as "pid" together with the row's finance id.
                        Intent intent = new Intent(VehicleBackActivity.this, VehicleBackDetailActivity.class)
                                .putExtra("pid", adapter.getItem(position).getFldCarID())
                                .putExtra("finaceId", adapter.getItem(position).getFinaceId());
                        startActivity(intent);
                    }
                })
                .setEmptyView(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadData(XRefreshRecyclerHelper.NONE);
                    }
                })
                .build();

        // Only the region and subregion filter is added here.
        selectHelper = new SelectHelper(this, layoutSort, this);
        selectHelper
                .add(SelectHelper.SelectorType.USER_REGION_SUB);
        selectHelper.init(layoutSort);
    }

    private void loadData(final int action) {
        loadData(action, ValueConst.PAGE_SIZE);
    }

    // action: REFRESH, LOAD_MORE or NONE (initial load)
    private void loadData(final int action, int count) {
        if (request == null) {
            // Runs on the first call only; hierarchy and user id stay fixed after this.
            request = new CarBackQueryRequest();
            carBackQuery = new CarBackQuery();
            carBackQuery.setHierarchy(account.getHierarchy());
            carBackQuery.setCurrentUserID(account.getUserId());
            request.setQuery(carBackQuery);
            request.setPageNo(1);
        }

        // Keyword and page size are set on every call, so a larger size from refreshAll is used
        // for that request only.
        carBackQuery.setKeyWord(Utils.toString(this.searchName));
        request.setPageSize(count);
        if (action == XRefreshRecyclerHelper.LOAD_MORE) {
            // Page after the rows shown, using integer division: with 25 rows and a page size of
            // 10, page 3 is requested.
            this.request.setPageNo(this.adapter.size() / ValueConst.PAGE_SIZE + 1);
        } else {
            request.setPageNo(1);
        }

        // Updates the empty box from the current row count and turns load more back on before the
        // request.
        recyclerHelper.getEmptyBox().show(adapter.size(), true, false);
        recyclerHelper.setNoMoreData(false);

        this.service.getCarBackData(request, new BussinessCallBack<List<TaxVehicles>>() {
            @Override
            public void onSuccess(ResponseInfo<List<TaxVehicles>> responseInfo) {
                // Rows, request and action go to the helper, which applies them to the list.
                recyclerHelper.onSuccess(this, responseInfo.result, request, action);
            }

            @Override
            public void onBussinessException(int errorCode, String errMessage) {
                // Only the message is passed on; the error code is not used.
                recyclerHelper.onBussinessException(errMessage);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Lets the helper end its refresh or load state once the base class has finished.
                recyclerHelper.onFinish();
            }
        });
    }

    /**
     * Reloads every row shown as one page of at least 10 rows, rounded up to whole pages of 10 so
     * paging goes on in tens. For example, 17 rows gives a page size of 20.
     */
    public void refreshAll() {
        if (adapter != null && adapter.size() >= 0) {
            // Under 10 rows the size stays 10; from 10 up, (n + 9) / 10 * 10 rounds up, so 30
            // stays 30 and 31 becomes 40.
            loadData(XRefreshRecyclerHelper.REFRESH, adapter.size() >= 10 ? (adapter.size() + 9) / 10 * 10 : 10);
        }
    }
}
