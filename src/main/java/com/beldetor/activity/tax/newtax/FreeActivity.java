/*
 * Lists vehicle fee records in a pull-to-refresh recycler with keyword search and a filter popup,
 * optionally starting from an audit status passed in the auditStatus extra. The query object and
 * the request are built once, on the first load, from the account and that status, and are then
 * reused. The keyword and the filter values written by onClick therefore carry into later
 * refreshes and page loads. Every load goes through loadData, which sets the page number and size
 * and hands the server result to XRefreshRecyclerHelper for display, paging and the empty view.
 * Tapping a row opens FreeDetailActivity for that car, and each resume reloads the rows already
 * shown.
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
import com.beldetor.activity.tax.FreeDetailActivity;
import com.beldetor.adapter.tax.FeeListAdapter;
import com.beldetor.constant.ValueConst;
import com.beldetor.dto.tax.newtax.CarBackQuery;
import com.beldetor.dto.tax.newtax.CarBackQueryRequest;
import com.beldetor.entity.tax.TaxFree;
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

public class FreeActivity extends BaseActivity implements View.OnClickListener {

    private TaxService service;
    private Account account;
    private FeeListAdapter adapter;
    /**
     * Handed to FeeListAdapter in init; this class never writes to it directly.
     */
    private List<TaxFree> list = new ArrayList<>();
    /**
     * Created lazily by the first loadData call together with carBackQuery; both are reused
     * afterwards, so filter values persist between loads.
     */
    private CarBackQueryRequest request;
    private CarBackQuery carBackQuery;

    private SearchEditText etSeach;
    private LinearLayout layoutSort;
    private ImageView ivAdd;

    /**
     * Keyword sent with every request; it changes only when the search action fires, not as the
     * user types.
     */
    private String searchName = "";

    /**
     * Initial audit filter from the intent, empty when the extra is absent; it only seeds the
     * query on the first load, and the FEIYONG selector overrides it after a commit.
     */
    private String auditStatus = "";

    private SelectHelper selectHelper;

    private XRefreshView xRefreshView;
    private RecyclerView recyclerView;
    private XRefreshRecyclerHelper recyclerHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_in_storage_approve_list);
        // Extras are read before init and the first load so the initial request already carries
        // the audit status.
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra("auditStatus")) {
                auditStatus = intent.getStringExtra("auditStatus");
            }
        }
        // init must run before both loadData and setTitle, because they use the adapter, the
        // helper, the account and the views it looks up.
        init();
        // Action codes used by loadData: REFRESH to page one, LOAD_MORE for the next page, NONE
        // for the first load or retry from the empty view.
        loadData(XRefreshRecyclerHelper.NONE);
        setTitle();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also fires right after onCreate, so the first showing issues the initial load and then a
        // refresh; later resumes, such as a return from the detail screen, reload the rows shown.
        refreshAll();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Commit from the filter popup: copies each selector's value into the shared query,
            // closes the popup and reloads from page one.
            case R.id.btnCommit:
                List<Selector> selectors = selectHelper.getSelectors();
                String[] result;
                for (int i = 0; i < selectors.size(); i++) {
                    switch (selectors.get(i).getType()) {
                        case FEIYONG:
                            // Replaces the audit status that came from the intent extra.
                            carBackQuery.setAuditStatus(selectHelper.computeNoEditedSelector(selectors.get(i)));
                            break;
                        case USER_REGION_SUB:
                            // The region selector yields a comma-joined value; for 12,34 the
                            // region is 12 and the sub is 34, and for 12 alone the sub is cleared
                            // to an empty string.
                            result = selectHelper.computeNoEditedSelector(selectors.get(i)).toString().split(",");
                            carBackQuery.setRegionID(IsNullString.isNull(result[0]));
                            if (result.length > 1) {
                                carBackQuery.setSubID(IsNullString.isNull(result[1]));
                            } else {
                                carBackQuery.setSubID("");
                            }
                            break;
                    }
                }
                selectHelper.showOrDismiss(false);
                loadData(XRefreshRecyclerHelper.REFRESH);
                break;
        }
    }

    private void setTitle() {
        // Shows the filter icon on ivAdd; the second listener passed below opens or closes the
        // selector popup.
        ivAdd.setImageDrawable(getResources().getDrawable(R.mipmap.icon_screen));
        new ActivitySearchHeaderHelper(this).initHeader(
                true, true, new SearchEditText.OnSearchClickListener() {
                    @Override
                    public void onSearchClick(View view) {
                        searchName = etSeach.getText().toString();
                        loadData(XRefreshRecyclerHelper.REFRESH);
                    }
                }
                , new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Toggles the popup to the opposite of its current visibility.
                        selectHelper.showOrDismiss(!selectHelper.window.isShowing());
                    }
                });
    }

    private void init() {
        xRefreshView = (XRefreshView) findViewById(R.id.xRefreshView);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        ivAdd = (ImageView) findViewById(R.id.ivAdd);
        etSeach = (SearchEditText) findViewById(R.id.etSeach);
        layoutSort = (LinearLayout) findViewById(R.id.layoutSort);
        account = LoginService.getCurrentUser(this);

        service = ServiceUtils.getService(this, TaxService.class);
        adapter = new FeeListAdapter(this, R.layout.item_tax_list, list);
        recyclerHelper = new XRefreshRecyclerHelper<>(this, xRefreshView, recyclerView, adapter)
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
                        // Sends the row's car id under the key carId, unlike the id key that
                        // BuyPayActivity uses for its detail screen.
                        Intent intent = new Intent(FreeActivity.this, FreeDetailActivity.class)
                                .putExtra("carId", adapter.getItem(position).getFldCarID());
                        startActivity(intent);
                    }
                })
                .setEmptyView(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadData(XRefreshRecyclerHelper.NONE);
                    }
                }).build();

        // The two selectors added here are the ones onClick reads back when the filter is
        // committed.
        selectHelper = new SelectHelper(this, layoutSort, this);
        selectHelper.add(SelectHelper.SelectorType.FEIYONG)
                .add(SelectHelper.SelectorType.USER_REGION_SUB);
        selectHelper.init(layoutSort);
    }


    private void loadData(int type) {
        loadData(type, ValueConst.PAGE_SIZE);
    }

    private void loadData(final int action, int pageSize) {
        // First call only: seeds the query with the intent's audit status and the account's
        // hierarchy and user id; later calls keep this object.
        if (request == null) {
            request = new CarBackQueryRequest();
            carBackQuery = new CarBackQuery();
            carBackQuery.setAuditStatus(auditStatus);
            carBackQuery.setHierarchy(account.getHierarchy());
            carBackQuery.setCurrentUserID(account.getUserId());

            request.setQuery(carBackQuery);
            request.setPageNo(1);
        }
        // Set on every call so that a new keyword applies to refreshes and to later pages alike.
        carBackQuery.setKeyWord(com.beldetor.library.util.Utils.toString(searchName));
        request.setPageSize(pageSize);
        if (action == XRefreshRecyclerHelper.LOAD_MORE) {
            // The next page follows from the rows already held; with a page size of 10 and 30 rows
            // it requests page 4. Every other action restarts at page 1.
            request.setPageNo((adapter.size() / ValueConst.PAGE_SIZE) + 1);
        } else {
            request.setPageNo(1);
        }

        // Updates the empty box with the current row count before the request goes out.
        recyclerHelper.getEmptyBox().show(adapter.size(), true, false);

        // Clears the no-more-data flag so paging can resume after an earlier end of list.
        recyclerHelper.setNoMoreData(false);
        service.getFreeData(request, new BussinessCallBack<List<TaxFree>>() {
            @Override
            public void onSuccess(ResponseInfo<List<TaxFree>> responseInfo) {
                // Rows, request and action all go to the helper, which owns the list display and
                // paging state.
                recyclerHelper.onSuccess(this, responseInfo.result, request, action);
            }

            @Override
            public void onBussinessException(int errorCode, String errorMessage) {
                // Business errors are reported through the helper only.
                recyclerHelper.onBussinessException(errorMessage);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after either outcome, so the helper's finish step always follows a request.
                recyclerHelper.onFinish();
            }
        });
    }

    /**
     * Reloads from page one with a size that covers every row shown; with fewer than 10 rows it
     * uses a single page of 10.
     */
    public void refreshAll() {
        if (adapter == null || adapter.size() < 0) return;
        int pageSize = 10;
        // Reloads at least as many rows as shown, rounded up to whole pages of 10, so with 37 rows
        // it asks for one page of 40 and keeps the scroll content.
        if (adapter.size() >= 10) pageSize = ((adapter.size() + 9) / 10) * 10;
        loadData(XRefreshRecyclerHelper.REFRESH, pageSize);
    }
}
