/*
 * Shows the purchase order list with drop-down filters, sorting, a keyword search and
 * pull-to-refresh paging, and opens order details or one of two add screens from it. Every reload
 * goes through loadData, which builds one shared OrderDataRequest and OrderQuery on its first call
 * and afterwards only updates keyword, page number and page size. The filter, sort and search
 * callbacks write into that same query and then ask for a refresh from page 1. onCreate must run
 * init before the first loadData, and that first loadData before initListener's callbacks can
 * reach orderQuery. onResume reloads every shown row through refreshAll.
 */
package com.beldetor.activity.buy.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.beldetor.R;
import com.beldetor.activity.common.BaseFragmentActivity;
import com.beldetor.activity.help.ActivitySearchHeaderHelper;
import com.beldetor.activity.help.IsNullString;
import com.beldetor.activity.help.xrefresh.XRefreshRecyclerHelper;
import com.beldetor.adapter.buy.CWOrderListAdapter;
import com.beldetor.constant.ValueConst;
import com.beldetor.dto.buy.neworder.OrderDataRequest;
import com.beldetor.dto.buy.neworder.OrderQuery;
import com.beldetor.entity.FollowUpTimes;
import com.beldetor.entity.OrderAll;
import com.beldetor.entity.common.ActionImage;
import com.beldetor.library.db.LoginService;
import com.beldetor.library.entity.Account;
import com.beldetor.library.service.BussinessCallBack;
import com.beldetor.library.service.ServiceUtils;
import com.beldetor.library.util.SearchEditText;
import com.beldetor.library.util.Utils;
import com.beldetor.library.view.xrefreshrecylerview.XRefreshView;
import com.beldetor.service.buy.OrderService;
import com.beldetor.util.PermissionUtils;
import com.beldetor.util.selector.SelectHelper;
import com.beldetor.util.selector.Selector;
import com.beldetor.view.DropDownMenu;
import com.beldetor.view.RightActionPopWindow;
import com.lidroid.xutils.http.ResponseInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 采购管理-->订单列表
 */
public class CWOrderListActivity extends BaseFragmentActivity {
    private DropDownMenu mDropDownMenu;
    private XRefreshView xRefreshView;
    private RecyclerView recyclerView;
    private ImageView ivAdd;
    private SearchEditText etSeach;

    /**
     * Handed to the drop-down menu as its filter types; the filter callback in initListener reads
     * the chosen values back by type, so a type added here needs a matching case there to reach
     * the query.
     */
    private final SelectHelper.SelectorType[] SELECTOR_TYPE_ARR = new SelectHelper.SelectorType[]{SelectHelper.SelectorType.CAR_BRAND,
            SelectHelper.SelectorType.PAY_STATUS,
            SelectHelper.SelectorType.STORAGE_STATUS,
            SelectHelper.SelectorType.USER_REGION_SUB};

    private Account account;
    private XRefreshRecyclerHelper recyclerHelper;
    private CWOrderListAdapter adapter;
    private OrderDataRequest request;
    private OrderQuery orderQuery;
    private OrderService orderService;

    /**
     * Starts empty, so the first request sends an empty keyword; it changes only when the search
     * button is clicked, so refreshes ignore text that was typed but not submitted.
     */
    private String searchName = "";
    /**
     * Seeds the query only when it is first built; a later PAY_STATUS filter overwrites it.
     */
    private String payStatus;
    private RightActionPopWindow rightActionPopWindow;
    /**
     * Flipped on each click of the header's right button and passed to showOrDismiss as the wanted
     * state.
     */
    private boolean isShowRightActions = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_list);
        Intent intent = getIntent();
		// The extra is optional; without it payStatus stays null and is set on the query as null.
		if (intent.hasExtra("payStatus")) {
        	payStatus = intent.getStringExtra("payStatus");
		}
        // init sets account, adapter, recyclerHelper and orderService, all of which loadData
        // reads, so it must come first; loadData then creates orderQuery before initListener's
        // callbacks can write to it.
        init();
        loadData(XRefreshRecyclerHelper.NONE);
        setTitle();
        initListener();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Any touch that reaches the activity closes an open filter pop-up first.
        mDropDownMenu.closeMenuByPopupWindows();
        return super.onTouchEvent(event);
    }

    @Override
    public void onBackPressed() {
        mDropDownMenu.closeMenuByPopupWindows();
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including right after onCreate, so the list is reloaded after
        // returning from the detail or add screens.
        refreshAll();
    }

    private void init() {
        mDropDownMenu = findViewById(R.id.dropDownMenu);
        xRefreshView = findViewById(R.id.xRefreshView);
        recyclerView = findViewById(R.id.recyclerView);
        ivAdd = findViewById(R.id.ivAdd);
        etSeach = findViewById(R.id.etSeach);

        mDropDownMenu.setBuyOrderDropDownMenuByPopupWindows(this, Arrays.asList(SELECTOR_TYPE_ARR));

        adapter = new CWOrderListAdapter(this, R.layout.item_order_list_data, new ArrayList<OrderAll>());
        // Pull-down maps to REFRESH (page 1), reaching the bottom maps to LOAD_MORE (next page),
        // and a tap on the empty view maps to NONE.
        recyclerHelper = new XRefreshRecyclerHelper<OrderAll>(this, xRefreshView, recyclerView, adapter)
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
                    public void onItemClick(AdapterView<?> parent, View view, int position,
                                            long id) {
                        // The detail screen receives the tapped row's car ID and application
                        // status.
                        Intent intent = new Intent(CWOrderListActivity.this, OrderDetailActivity.class)
                                .putExtra("carId", adapter.getItem(position).getFldCarID())
                                .putExtra("state", adapter.getItem(position).getApplicationStatus());
                        startActivity(intent);
                    }
                })
                .setEmptyView(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //empty view can do something and refresh again
                        loadData(XRefreshRecyclerHelper.NONE);
                    }
                }).build();
        // Must be set before loadData first builds the query, which reads the hierarchy and user
        // ID from it.
        account = LoginService.getCurrentUser(this);

        orderService = ServiceUtils.getService(this, OrderService.class);

    }

    private void initListener() {
        mDropDownMenu.setOnClickFilter(new DropDownMenu.IFilterCallBack() {
            @Override
            public void onClickFilter(SelectHelper selectHelper) {
                // Each selector is matched by its type, and its chosen value overwrites the
                // matching query field.
                List<Selector> selectors = selectHelper.getSelectors();
                for (int i = 0; i < selectors.size(); i++) {
                    switch (selectors.get(i).getType()) {
                        case CAR_BRAND:
                            orderQuery.setBrandName(selectHelper.computeNoEditedSelector(selectors.get(i)));
                            break;
                        case PAY_STATUS:
                            orderQuery.setPayStatus(selectHelper.computeNoEditedSelector(selectors.get(i)));
                            break;
                        case STORAGE_STATUS:
                            orderQuery.setInvenStatus(selectHelper.computeNoEditedSelector(selectors.get(i)));
                            break;
                        case USER_REGION_SUB:
					        				// The region selector yields "region,sub"; for example
					        				// "12,5" gives region "12" and sub "5", while "12"
					        				// alone gives region "12" and an empty sub.
					        				String[] str = selectHelper.computeNoEditedSelector(selectors.get(i)).toString().split(",");
                            orderQuery.setRegionID(IsNullString.isNull(str[0]));
                            if (str.length > 1) {
                                orderQuery.setSubID(IsNullString.isNull(str[1]));
                            } else {
                                orderQuery.setSubID("");
                            }
                            break;
                    }
                }
                // The panel is closed before the reload, which restarts at page 1 so the new
                // filters apply to the whole list.
                selectHelper.showOrDismiss(false);
                loadData(XRefreshRecyclerHelper.REFRESH);
            }
        });
        mDropDownMenu.setOnClickFollowUpTimes(new DropDownMenu.IFollowUpTimesCallBack() {
            @Override
            public void onClickFollowUpTimes(FollowUpTimes followUpTimes) {
                    // Sort field and direction both come from the chosen menu entry and stay on
                    // the query for later loads.
                    orderQuery.setOrderStyle(followUpTimes.getOrderStyle());
                    orderQuery.setOrderName(followUpTimes.getOrderName());
                loadData(XRefreshRecyclerHelper.REFRESH);
            }
        });
    }

    private void setTitle() {
        new ActivitySearchHeaderHelper(this)
                .initHeader(true, PermissionUtils.hasPermission(this, "0105_btnGH004"),
                        new SearchEditText.OnSearchClickListener() {
                            @Override
                            public void onSearchClick(View view) {
                                // The keyword is captured only here; loadData copies it into the
                                // query on every call.
                                searchName = etSeach.getText().toString();
                                loadData(XRefreshRecyclerHelper.REFRESH);
                            }
                        }, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The flag is toggled before the call, so the first click shows
                                // the pop-up and the second dismisses it.
                                isShowRightActions = !isShowRightActions;
                                showOrDismiss(ivAdd, isShowRightActions);
                            }
                        });
    }

    private void loadData(int action) {
        loadData(action, ValueConst.PAGE_SIZE);
    }

    private void loadData(final int action, int pageSize) {
        // The request and query are created once and reused; user and hierarchy are fixed at that
        // point, while filters and sorting accumulate on the same query.
        if (request == null) {
            request = new OrderDataRequest();
            orderQuery = new OrderQuery();
            orderQuery.setHierarchy(account.getHierarchy());
            orderQuery.setCurrentUserID(account.getUserId());
            orderQuery.setPayStatus(payStatus);
            request.setQuery(orderQuery);
            request.setPageNo(1);
        }

        // Rewritten on every load, so each page of one list uses the same submitted keyword.
        orderQuery.setKeyWord(Utils.toString(searchName));
        // Normally ValueConst.PAGE_SIZE; refreshAll passes a larger size to reload all shown rows
        // in one call.
        request.setPageSize(pageSize);
        if (action == XRefreshRecyclerHelper.LOAD_MORE) {
            // The next page number assumes a page size of 10, so 25 loaded rows give page 25/10+1
            // = 3. refreshAll loads a whole number of pages of 10, so the page number still lines
            // up with what the server pages by.
            request.setPageNo(adapter.size() / ValueConst.PAGE_SIZE + 1);
        } else {
            // REFRESH and NONE both start from page 1.
            request.setPageNo(1);
        }

        // Updates the empty-state box for the current row count before the request goes out.
        recyclerHelper.getEmptyBox().show(adapter.size(), true, false);
        // Re-enables loading more for this load.
        recyclerHelper.setNoMoreData(false);
        orderService.getOrderData(request, new BussinessCallBack<List<OrderAll>>() {
            @Override
            public void onSuccess(ResponseInfo<List<OrderAll>> result) {
                // The rows, the request and the action go to the helper together, so it can tell a
                // first page from an appended one.
                recyclerHelper.onSuccess(this, result.result, request, action);
            }

            @Override
            public void onBussinessException(int errorCode, String errorMessage) {
                recyclerHelper.onBussinessException(errorMessage);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after success and after failure alike, letting the helper finish its
                // refresh state.
                recyclerHelper.onFinish();
            }
        });
    }

    private void showOrDismiss(View view, boolean isShowing) {
            // The pop-up and its two entries are built on first use and reused afterwards.
            if (rightActionPopWindow == null) {
                List<ActionImage> images = new ArrayList<>();
                images.add(new ActionImage(0, "内部车源收购", new Intent(this, CWBuyInternalCarSourceActivity.class)));
                images.add(new ActionImage(0, "内部车源寄售", new Intent(this, CWConsignmentInternalCarActivity.class)));
                rightActionPopWindow = new RightActionPopWindow(this, images, new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // The position indexes the same list the pop-up was built from; entries
                        // whose action object is not an Intent do nothing.
                        ActionImage actionImage = images.get(position);
                        Object obj = actionImage.getActionObj();
                        if (obj instanceof Intent) {
                            startActivity((Intent) obj);
                        }
                    }
                });
            }
            // The pop-up is anchored below the given view, here the add icon.
            if (isShowing) {
                rightActionPopWindow.showAsDropDown(view);
            }else {
                rightActionPopWindow.dismiss();
            }
    }

    /**
     * Re-requests the rows already on screen from page 1, used on resume; with no adapter yet
     * nothing is loaded.
     */
    public void refreshAll(){
        if(adapter != null && adapter.size() >= 0){
            // Reloads every row already shown in one request, rounded up to whole pages of 10, so
            // 37 loaded rows ask for page 1 with size 40. This keeps the list length and scroll
            // content after returning from a detail screen.
            loadData(XRefreshRecyclerHelper.REFRESH, adapter.size() >= 10 ? (adapter.size() + 9) / 10 * 10 : 10);
        }
    }
}
