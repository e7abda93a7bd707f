/*
 * Shows a paged, pull-to-refresh list of sale records (TaxBuy rows from
 * TaxService.getSalePayData), with keyword search, a filter panel and a tap-through to
 * BuyPayDetailActivity marked as "Sale". init wires the views, account, service, adapter and list
 * helper, and every load goes through loadData. loadData lazily builds one request and one
 * BuyPayQuery, sorted "desc", which stay shared and are edited in place by search, filters and
 * paging. Refresh, load more, empty-view taps, search, the filter commit and onResume all end in
 * loadData. Unlike the other lists, a filter commit empties the adapter before reloading.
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
import com.beldetor.activity.tax.BuyPayDetailActivity;
import com.beldetor.adapter.tax.BuySaleAdapter;
import com.beldetor.constant.ValueConst;
import com.beldetor.dto.tax.newtax.BuyPayQuery;
import com.beldetor.dto.tax.newtax.BuyPayQueryRequest;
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
 * 销售list
 */
public class SalePayActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Its size sets the load-more page number and the page size used by refreshAll.
     */
    private BuySaleAdapter adapter;
    private XRefreshRecyclerHelper<TaxBuy> recyclerHelper;
    private XRefreshView xRefreshView;
    private RecyclerView recyclerView;
    private ImageView ivAdd;
    private SearchEditText etSeach;
    /**
     * Backing list handed to the adapter at construction; this class does not read it afterwards.
     */
    private List<TaxBuy> list = new ArrayList<>();
    /**
     * Last submitted search text. It is applied as the keyword on every later load until the next
     * search, and text typed but not submitted is ignored.
     */
    private String searchName = "";
    private LinearLayout layoutSort;
    private SelectHelper selectHelper;
    /**
     * Created in the first loadData call, so it is null until onCreate has loaded once; onClick
     * depends on that order.
     */
    private BuyPayQuery buyPayQuery;
    /**
     * One request reused for every load; null means it has not been built yet.
     */
    private BuyPayQueryRequest request;
    private Account account;
    private TaxService service;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the in-storage list layout, so the view ids bound in init come from that layout.
        setContentView(R.layout.activity_in_storage_approve_list);

        // init must come first, because loadData and setTitle use the views, adapter, helper and
        // service it sets up.
        init();
        loadData(XRefreshRecyclerHelper.NONE);
        setTitle();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also runs right after onCreate, so a fresh start follows the initial load with this
        // refresh. Coming back from the detail screen, it reloads every row already shown.
        refreshAll();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btnCommit) {
            List<Selector> selectors = selectHelper.getSelectors();
            for (int i = 0; i < selectors.size(); i++) {
                Selector aSelector = selectors.get(i);
                switch (aSelector.getType()) {
                    case SHOUKUANG: {
                        // The selected collection state goes into the query's isReturn field
                        // without conversion.
                        buyPayQuery.setIsReturn(selectHelper.computeNoEditedSelector(selectors.get(i)));
                        break;
                    }
                    case USER_REGION_SUB: {//区域&子区域
                        // Region and subregion come joined by a comma: "12,34" gives region "12"
                        // and sub "34", while a value with no comma sets sub to an empty string.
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

            // Closes the panel before reloading.
            selectHelper.showOrDismiss(false);
            // Emptying the adapter first means the empty box sees zero rows and old results are
            // gone before the filtered page arrives.
            adapter.clear();
            loadData(XRefreshRecyclerHelper.REFRESH);
        }
    }

    private void setTitle() {
        ivAdd.setImageDrawable(getResources().getDrawable(R.mipmap.icon_screen));

        // Search stores the text and reloads from page 1; the second listener toggles the filter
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
     * Binds the views and builds the list helper. Refresh maps to REFRESH, load more to LOAD_MORE
     * and an empty-view tap to NONE. The adapter is labelled "Sale" to match the "opt" extra passed to the
     * detail screen.
     */
    private void init() {
        xRefreshView = (XRefreshView) findViewById(R.id.xRefreshView);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        ivAdd = (ImageView) findViewById(R.id.ivAdd);
        etSeach = (SearchEditText) findViewById(R.id.etSeach);
        layoutSort = (LinearLayout) findViewById(R.id.layoutSort);


        // Hierarchy and user id from this account go into the query once, when the request is
        // first built.
        account = LoginService.getCurrentUser(this);
        service = ServiceUtils.getService(this, TaxService.class);


        this.adapter = new BuySaleAdapter(this, R.layout.item_tax_list, list);
        adapter.setLabel("Sale");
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
                        Intent intent = new Intent(SalePayActivity.this, BuyPayDetailActivity.class)
                                .putExtra("id", adapter.getItem(position).getFldCarID())
                                .putExtra("opt", "Sale");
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

        // Filters for collection state and region with subregion, read back by type in onClick.
        selectHelper = new SelectHelper(this, layoutSort, this);
        selectHelper
                .add(SelectHelper.SelectorType.SHOUKUANG)
                .add(SelectHelper.SelectorType.USER_REGION_SUB);
        selectHelper.init(layoutSort);
    }

    private void loadData(final int action) {
        loadData(action, ValueConst.PAGE_SIZE);
    }

    // action: REFRESH, LOAD_MORE or NONE (initial load)
    private void loadData(final int action, int count) {
        if (request == null) {
            // Built once; sort order, hierarchy and user id stay as set here for the life of the
            // screen.
            request = new BuyPayQueryRequest();
            buyPayQuery = new BuyPayQuery();
            buyPayQuery.setOrderStyle("desc");
            buyPayQuery.setHierarchy(account.getHierarchy());
            buyPayQuery.setCurrentUserID(account.getUserId());
            request.setQuery(buyPayQuery);
            request.setPageNo(1);
        }

        // Keyword and page size are reset on every call, so a larger size from refreshAll applies
        // to that one request only.
        buyPayQuery.setKeyWord(Utils.toString(this.searchName));
        request.setPageSize(count);
        if (action == XRefreshRecyclerHelper.LOAD_MORE) {
            // Page after the rows already shown, with integer division: 25 rows and a page size of
            // 10 ask for page 3.
            this.request.setPageNo(this.adapter.size() / ValueConst.PAGE_SIZE + 1);
        } else {
            request.setPageNo(1);
        }

        // Refreshes the empty box from the current row count and turns load more back on before
        // the request.
        recyclerHelper.getEmptyBox().show(adapter.size(), true, false);
        recyclerHelper.setNoMoreData(false);

        this.service.getSalePayData(request, new BussinessCallBack<List<TaxBuy>>() {
            @Override
            public void onSuccess(ResponseInfo<List<TaxBuy>> responseInfo) {
                // Rows, request and action go to the helper, which applies them to the list.
                recyclerHelper.onSuccess(this, responseInfo.result, request, action);
            }

            @Override
            public void onBussinessException(int errorCode, String errMessage) {
                // Only the message is passed on; the error code is ignored.
                recyclerHelper.onBussinessException(errMessage);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Lets the helper close its refresh or load state after the base class finishes.
                recyclerHelper.onFinish();
            }
        });
    }

    /**
     * Reloads all rows shown as one page of at least 10 rows, rounded up to whole pages of 10 so
     * paging goes on in tens. For example, 42 rows gives a page size of 50.
     */
    public void refreshAll() {
        if (adapter != null && adapter.size() >= 0) {
            // With 0 to 9 rows the size is 10; from 10 up it rounds up to the next ten, so 10
            // stays 10 and 21 becomes 30.
            loadData(XRefreshRecyclerHelper.REFRESH, adapter.size() >= 10 ? (adapter.size() + 9) / 10 * 10 : 10);
        }
    }
}
