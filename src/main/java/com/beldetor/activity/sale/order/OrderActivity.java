/*
 * Shows a paged, pull-to-refresh list of sale orders that the user can narrow by keyword, car
 * brand, payment status, region and a sort choice. Every query goes through one lazily built
 * SaleSettleQueryRequest whose SaleSettleQuery holds the current filters. The search box, the
 * drop-down menu, refresh gestures, the empty view and onResume only update that shared query and
 * then call loadData. loadData sets the page number and size, sends the request through
 * SaleOrderManageService, and hands results, errors and completion to XRefreshRecyclerHelper,
 * which fills the adapter and drives the refresh view. Tapping a row opens that order's detail
 * screen.
 */
package com.beldetor.activity.sale.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;

import com.beldetor.R;
import com.beldetor.activity.common.BaseActivity;
import com.beldetor.activity.help.ActivitySearchHeaderHelper;
import com.beldetor.activity.help.IsNullString;
import com.beldetor.activity.help.xrefresh.XRefreshRecyclerHelper;
import com.beldetor.adapter.sale.CWSaleOrderListAdapter;
import com.beldetor.constant.ValueConst;
import com.beldetor.dto.sale.neworder.SaleSettleQuery;
import com.beldetor.dto.sale.neworder.SaleSettleQueryRequest;
import com.beldetor.entity.FollowUpTimes;
import com.beldetor.entity.sale.neworder.SaleOrderData;
import com.beldetor.library.db.LoginService;
import com.beldetor.library.entity.Account;
import com.beldetor.library.service.BussinessCallBack;
import com.beldetor.library.service.ServiceUtils;
import com.beldetor.library.util.SearchEditText;
import com.beldetor.library.util.Utils;
import com.beldetor.library.view.xrefreshrecylerview.XRefreshView;
import com.beldetor.service.sale.SaleOrderManageService;
import com.beldetor.util.PermissionUtils;
import com.beldetor.util.selector.SelectHelper;
import com.beldetor.util.selector.Selector;
import com.beldetor.view.DropDownMenu;
import com.lidroid.xutils.http.ResponseInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class OrderActivity extends BaseActivity {
    /**
     * Filter columns of the drop-down menu, in this order; initListener handles each of these
     * three types by name, so a type added here also needs a case in its switch.
     */
    private final SelectHelper.SelectorType[] selectorTypes = new
            SelectHelper.SelectorType[]{
            SelectHelper.SelectorType.CAR_BRAND,
            SelectHelper.SelectorType.SALEORDER_SHOUKUANG,
            SelectHelper.SelectorType.USER_REGION_SUB};
    private DropDownMenu mDropDownMenu;
    private SearchEditText etSeach;
    private XRefreshView xRefreshView;
    private RecyclerView recyclerView;
    private XRefreshRecyclerHelper recyclerHelper;
    private CWSaleOrderListAdapter adapter;
    private Account account;
    private SaleOrderManageService soService;
    private SaleSettleQueryRequest request;
    private SaleSettleQuery saleSettleQuery;
    /**
     * Last keyword submitted from the search box, kept so that every later reload, including
     * pull-to-refresh and onResume, repeats the same search; it starts empty.
     */
    private String searchName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_data);
        init();
        // init must run first because loadData reads account, adapter and recyclerHelper, and
        // loadData must run before the menu callbacks set up in initListener can fire, since it is
        // what creates the saleSettleQuery they write into.
        loadData(XRefreshRecyclerHelper.NONE);
        setTitle();
        initListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so opening the screen sends a second request
        // straight after loadData(XRefreshRecyclerHelper.NONE).
        refreshAll();
    }

    private void setTitle() {
        // The second flag comes from the "0405_btn01" permission check; the search callback stores
        // the typed text and reloads from page 1, and the other button opens AddSaleOrderActivity.
        new ActivitySearchHeaderHelper(this).initHeader(true,
                PermissionUtils.hasPermission(this, "0405_btn01"),
                new SearchEditText.OnSearchClickListener() {
                    @Override
                    public void onSearchClick(View view) {
                        searchName = etSeach.getText().toString();
                        loadData(XRefreshRecyclerHelper.REFRESH);
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(OrderActivity.this, AddSaleOrderActivity.class);
                        startActivity(intent);
                    }
                });
    }

    private void init() {

        mDropDownMenu = (DropDownMenu) findViewById(R.id.dropDownMenu);
        xRefreshView = (XRefreshView) findViewById(R.id.xRefreshView);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        etSeach = (SearchEditText) findViewById(R.id.etSeach);

        account = LoginService.getCurrentUser(this);
        soService = ServiceUtils.getService(this, SaleOrderManageService.class);

        mDropDownMenu.setSaleOrderDropDownMenuByPopupWindows(this, Arrays.asList(selectorTypes));

        // Starts with an empty list; rows are added later through recyclerHelper as responses
        // arrive.
        adapter = new CWSaleOrderListAdapter(this, R.layout.item_order_list, new ArrayList<SaleOrderData>());

        // Pull-down maps to REFRESH, pull-up to LOAD_MORE and a tap on the empty view to NONE, so
        // every gesture ends in loadData with the shared query.
        recyclerHelper = new XRefreshRecyclerHelper<SaleOrderData>(this, xRefreshView, recyclerView, adapter)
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
                        // The detail screen receives the tapped row's FldCarID under the "carId"
                        // extra.
                        Intent intent = new Intent(OrderActivity.this, SaleOrderDetailActivity.class).putExtra("carId", adapter.getItem(position).getFldCarID());
                        startActivity(intent);
                    }
                }).setEmptyView(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadData(XRefreshRecyclerHelper.NONE);
                    }
                })
                .build();
    }

    private void initListener() {
        mDropDownMenu.setOnClickFilter(new DropDownMenu.IFilterCallBack() {
            @Override
            public void onClickFilter(SelectHelper selectHelper) {
                // Runs when the user confirms the filter popup; each selector's value is written
                // into the shared saleSettleQuery, which already exists because onCreate calls
                // loadData before initListener.
                List<Selector> selectors = selectHelper.getSelectors();

                for (int i = 0; i < selectors.size(); i++) {
                    switch (selectors.get(i).getType()) {
                        case CAR_BRAND:
                            //品牌名
                            saleSettleQuery.setBrandName(selectHelper.computeNoEditedSelector(selectors.get(i)));
                            break;
                        case SALEORDER_SHOUKUANG:
                            //付款状态
                            saleSettleQuery.setPayStatus(selectHelper.computeNoEditedSelector(selectors.get(i)));
                            break;
                        case USER_REGION_SUB:
                            // The region choice arrives as one comma-separated string: "12,34"
                            // sets region 12 and sub-region 34, while "12" sets region 12 and
                            // resets the sub-region to "". Each part is passed through
                            // IsNullString.isNull first.
                            String regionStr = selectHelper.computeNoEditedSelector(selectors.get(i)).toString();
                            String[] regionArr = regionStr.split(",");

                            if (regionArr.length > 0) {
                                saleSettleQuery.setRegionID(IsNullString.isNull(regionArr[0]));
                                if (regionArr.length > 1) {
                                    saleSettleQuery.setSubID(IsNullString.isNull(regionArr[1]));
                                } else {
                                    saleSettleQuery.setSubID("");
                                }
                            }
                            break;
                        default:
                            break;
                    }
                }

                selectHelper.showOrDismiss(false);
                // The old rows are dropped before reloading so the first page for the new filter
                // replaces them rather than mixing with results of the old filter.
                adapter.clear();
                loadData(XRefreshRecyclerHelper.REFRESH);
            }
        });

        mDropDownMenu.setOnClickFollowUpTimes(new DropDownMenu.IFollowUpTimesCallBack() {
            @Override
            public void onClickFollowUpTimes(FollowUpTimes followUpTimes) {
                // The sort choice is stored on the shared query, so later pages and refreshes keep
                // the same ordering.
                saleSettleQuery.setOrderStyle(followUpTimes.getOrderStyle());
                saleSettleQuery.setOrderName(followUpTimes.getOrderName());
                adapter.clear();
                loadData(XRefreshRecyclerHelper.REFRESH);
            }
        });
    }

    private void loadData(final int action) {
        loadData(action, ValueConst.PAGE_SIZE);
    }

    private void loadData(final int action, int pageSize) {
        // The request and query are built once and then reused, so filters, sort and keyword set
        // earlier stay in force across every later call; hierarchy and user ID are filled only
        // here.
        if (request == null) {
            request = new SaleSettleQueryRequest();
            saleSettleQuery = new SaleSettleQuery();
            saleSettleQuery.setHierarchy(account.getHierarchy());
            saleSettleQuery.setCurrentUserID(account.getUserId());
            request.setSettleQuery(saleSettleQuery);
            request.setPageNo(1);
        }
        // The keyword is copied from searchName on every call, so typing without submitting does
        // not change the query.
        saleSettleQuery.setKeyWord(Utils.toString(searchName));
        request.setPageSize(pageSize);
        // Load-more asks for the page after the rows already held: with 2 × PAGE_SIZE rows loaded
        // it requests page 3. Any other action restarts from page 1.
        if (action == XRefreshRecyclerHelper.LOAD_MORE) {
            //加载数据开始页码
            request.setPageNo(adapter.size() / ValueConst.PAGE_SIZE + 1);
        } else {
            request.setPageNo(1);
        }
        recyclerHelper.getEmptyBox().show(adapter.size(), true, false);
        // The no-more-data flag is cleared before each request so loading more can work again
        // after an earlier response ended the list.
        recyclerHelper.setNoMoreData(false);

        // Row merging, error display and stopping the refresh indicators are all left to
        // recyclerHelper; the same request object is handed back to it together with the action.
        soService.getOrderData(request, new BussinessCallBack<List<SaleOrderData>>() {
            @Override
            public void onSuccess(ResponseInfo<List<SaleOrderData>> result) {
                recyclerHelper.onSuccess(this, result.result, request, action);
            }

            @Override
            public void onBussinessException(int errorCode, String errorMessage) {
                recyclerHelper.onBussinessException(errorMessage);
            }

            @Override
            public void onFinish() {
                // The base callback's onFinish is kept before the helper stops its refresh state.
                super.onFinish();
                recyclerHelper.onFinish();
            }
        });
    }

    public void refreshAll() {
        if (adapter != null && adapter.size() >= 0) {
            // Reloads everything currently shown in one page, at least 10 rows and in whole pages
            // of 10, so returning to the screen keeps the list length and paging goes on in tens.
            // The size >= 0 test is always true once adapter exists.
            loadData(XRefreshRecyclerHelper.REFRESH, adapter.size() >= 10 ? (adapter.size() + 9) / 10 * 10 : 10);
        }
    }
}
