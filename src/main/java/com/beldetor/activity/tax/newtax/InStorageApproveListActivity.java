/*
 * Shows a paged, pull-to-refresh list of TaxBuy rows fetched through
 * TaxService.getInvenApproveList, with keyword search, a filter panel and a tap-through to
 * InStorageApproveDetailActivity. init wires the views, account, service, adapter and list helper,
 * and every load then goes through loadData. loadData lazily builds one request and one
 * BuyPayQuery that live as long as the screen and are changed in place by search, filters and
 * paging. Refresh, load more, empty-view taps, search, the filter commit and onResume all end in
 * loadData, each with its own action or page size. onClick relies on loadData having run once in
 * onCreate, because that first call creates buyPayQuery.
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
import com.beldetor.activity.common.BaseFragmentActivity;
import com.beldetor.activity.help.ActivitySearchHeaderHelper;
import com.beldetor.activity.help.IsNullString;
import com.beldetor.activity.help.xrefresh.XRefreshRecyclerHelper;
import com.beldetor.activity.tax.InStorageApproveDetailActivity;
import com.beldetor.adapter.tax.InStorageApproveListAdapter;
import com.beldetor.constant.ValueConst;
import com.beldetor.dto.tax.InvenApproveListRequest;
import com.beldetor.dto.tax.newtax.BuyPayQuery;
import com.beldetor.entity.tax.TaxBuy;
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
 * 入库申请list
 */
public class InStorageApproveListActivity extends BaseFragmentActivity implements View.OnClickListener {

    /**
     * Starts with an empty list; its size sets the load-more page number and the page size used by
     * refreshAll.
     */
    private InStorageApproveListAdapter adapter;
    /**
     * Handles refresh, load more, the empty view and applying results; built once in init.
     */
    private XRefreshRecyclerHelper<TaxBuy> recyclerHelper;
    private XRefreshView xRefreshView;
    private RecyclerView recyclerView;
    private ImageView ivAdd;
    private SearchEditText etSeach;
    /**
     * Last submitted search text. loadData copies it into the query keyword on every request, so
     * it stays applied to later refreshes and load-mores until the next search. Text typed but not
     * submitted is not used.
     */
    private String searchName = "";
    private LinearLayout layoutSort;
    /**
     * Filter panel; its commit button calls back into onClick of this activity.
     */
    private SelectHelper selectHelper;
    /**
     * Created together with request on the first loadData call and edited in place afterwards;
     * null until then.
     */
    private BuyPayQuery buyPayQuery;
    /**
     * Single request reused for every load; null means loadData has not run yet.
     */
    private InvenApproveListRequest request;
    private Account account;
    private TaxService service;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_in_storage_approve_list);

        // init must come first: loadData uses account, service, adapter and recyclerHelper, and
        // setTitle uses ivAdd and selectHelper.
        init();
        // First load; it also creates the request and query that onClick edits later.
        loadData(XRefreshRecyclerHelper.NONE);
        setTitle();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so a fresh start sends this refresh just after
        // the initial load. On return from the detail screen it reloads every row already shown.
        refreshAll();
    }

    @Override
    public void onClick(View view) {
        // Only the filter panel's commit button is handled here.
        if (view.getId() == R.id.btnCommit) {
            List<Selector> selectors = selectHelper.getSelectors();
            for (int i = 0; i < selectors.size(); i++) {
                Selector aSelector = selectors.get(i);
                switch (aSelector.getType()) {
                    case STORAGE_STATUS2: {//入库申请状态
                        // A value of "0" clears the status filter by sending null; any other value
                        // is sent as is.
                        if ("0".equals(selectHelper.computeNoEditedSelector(selectors.get(i)))) {
                            buyPayQuery.setApproveStatus(null);
                        } else {
                            buyPayQuery.setApproveStatus(selectHelper.computeNoEditedSelector(selectors.get(i)));
                        }
                        break;
                    }
                    case USER_REGION_SUB: {//区域&子区域
                        // The value is region and subregion joined by a comma. For example,
                        // "12,34" gives region "12" and sub "34", while "12" alone sets sub to an
                        // empty string.
                        String[] str = selectHelper.computeNoEditedSelector(selectors.get(i)).toString().split(",");

                        buyPayQuery.setRegionID(IsNullString.isNull(str[0]));
                        if (str.length > 1) {
                            buyPayQuery.setSubID(IsNullString.isNull(str[1]));
                        } else {
                            buyPayQuery.setSubID("");
                        }

                        break;
                    }
                    default: {
                    }
                }
            }

            // Closes the panel, then reloads from page 1 with the new filters.
            selectHelper.showOrDismiss(false);

            loadData(XRefreshRecyclerHelper.REFRESH);
        }
    }

    private void setTitle() {
        ivAdd.setImageDrawable(getResources().getDrawable(R.mipmap.icon_screen));

        // The search callback stores the text and restarts at page 1; the second listener toggles
        // the filter window.
        new ActivitySearchHeaderHelper(this).initHeader(true, true, new SearchEditText.OnSearchClickListener() {
            @Override
            public void onSearchClick(View v) {
                searchName = etSeach.getText().toString();
                loadData(XRefreshRecyclerHelper.REFRESH);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the panel when it is hidden and closes it when it is shown.
                selectHelper.showOrDismiss(!selectHelper.window.isShowing());
            }
        });
    }


    /**
     * Binds the views, the account and the service, then builds the list helper. Refresh maps to
     * REFRESH, load more to LOAD_MORE, and a tap on the empty view to NONE.
     */
    private void init() {
        xRefreshView = (XRefreshView) findViewById(R.id.xRefreshView);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        ivAdd = (ImageView) findViewById(R.id.ivAdd);
        etSeach = (SearchEditText) findViewById(R.id.etSeach);
        layoutSort = (LinearLayout) findViewById(R.id.layoutSort);


        // Hierarchy and user id from this account are copied into the query once, when the request
        // is first built.
        account = LoginService.getCurrentUser(this);
        service = ServiceUtils.getService(this, TaxService.class);

        this.adapter = new InStorageApproveListAdapter(this, R.layout.item_in_storage_approve_list, new ArrayList<TaxBuy>());
        recyclerHelper = new XRefreshRecyclerHelper<TaxBuy>(this, xRefreshView, recyclerView, adapter)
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
                        Intent intent = new Intent(InStorageApproveListActivity.this, InStorageApproveDetailActivity.class)
                                .putExtra("id", adapter.getItem(position).getId())
                                .putExtra("carId", adapter.getItem(position).getFldCarID());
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

        // Two filters, approval status and region with subregion, which onClick reads back by
        // type.
        selectHelper = new SelectHelper(this, layoutSort, this);
        selectHelper
                .add(SelectHelper.SelectorType.STORAGE_STATUS2)
                .add(SelectHelper.SelectorType.USER_REGION_SUB);
        selectHelper.init(layoutSort);
    }

    private void loadData(final int action) {
        // Default page size for first load, refresh and load more; only refreshAll passes a larger
        // one.
        loadData(action, ValueConst.PAGE_SIZE);
    }

    // action: REFRESH, LOAD_MORE or NONE (initial load)
    private void loadData(final int action, int count) {
        // Runs once; the query's hierarchy and user id are not changed after this.
        if (request == null) {
            request = new InvenApproveListRequest();
            buyPayQuery = new BuyPayQuery();
            buyPayQuery.setHierarchy(account.getHierarchy());
            buyPayQuery.setCurrentUserID(account.getUserId());
            request.setQuery(buyPayQuery);
            request.setPageNo(1);
        }

        // Keyword and page size are set again on every call, so a larger size from refreshAll does
        // not carry over to the next default load.
        buyPayQuery.setKeyWord(Utils.toString(this.searchName));
        request.setPageSize(count);
        if (action == XRefreshRecyclerHelper.LOAD_MORE) {
            // Next page number from the rows shown, using integer division. With 25 rows and a
            // page size of 10 this asks for page 3, so a partly filled last page is requested
            // again.
            this.request.setPageNo(this.adapter.size() / ValueConst.PAGE_SIZE + 1);
        } else {
            request.setPageNo(1);
        }

        // Updates the empty box from the current row count and turns load more back on before each
        // request.
        recyclerHelper.getEmptyBox().show(adapter.size(), true, false);
        recyclerHelper.setNoMoreData(false);

        this.service.getInvenApproveList(request, new BussinessCallBack<List<TaxBuy>>() {
            @Override
            public void onSuccess(ResponseInfo<List<TaxBuy>> responseInfo) {
                // Rows, request and action all go to the helper, which updates the list; this
                // class keeps no copy of them.
                recyclerHelper.onSuccess(this, responseInfo.result, request, action);
            }

            @Override
            public void onBussinessException(int errorCode, String errMessage) {
                // Only the message reaches the helper; the error code is not used.
                recyclerHelper.onBussinessException(errMessage);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Lets the helper end its refresh or load state after the base class's own finish
                // handling.
                recyclerHelper.onFinish();
            }
        });
    }

    /**
     * Reloads everything already shown in one page, with at least 10 rows, rounded up to a whole
     * number of pages of 10. For example, 35 rows gives a single page of 40 rows, so load more
     * starts on the next page of 10. adapter.size() >= 0 always
     * holds here, so only the null check matters.
     */
    public void refreshAll() {
        if (adapter != null && adapter.size() >= 0) {
            // Below 10 rows the size stays 10; from 10 up, (n + 9) / 10 * 10 rounds up, so 10
            // gives 10 and 11 gives 20.
            loadData(XRefreshRecyclerHelper.REFRESH, adapter.size() >= 10 ? (adapter.size() + 9) / 10 * 10 : 10);
        }
    }
}
