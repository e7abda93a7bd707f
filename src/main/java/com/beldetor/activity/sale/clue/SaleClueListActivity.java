/*
 * Shows a paged, pull-to-refresh list of sale clues that the user can narrow with drop-down
 * filters, a sort choice, a keyword search and an optional starting follow status passed in the
 * launching intent. Every list change goes through loadData, which builds one shared SaleRequest
 * and SaleQueryModel on its first call and afterwards only edits them. The filter, sort,
 * ascription and search callbacks write into that query model and then reload from page 1. Results
 * and errors from SaleManageService go to the XRefreshRecyclerHelper, and onResume reloads
 * everything currently shown.
 */
package com.beldetor.activity.sale.clue;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;

import com.beldetor.R;
import com.beldetor.activity.common.BaseFragmentActivity;
import com.beldetor.activity.help.ActivitySearchHeaderHelper;
import com.beldetor.activity.help.IsNullString;
import com.beldetor.activity.help.xrefresh.XRefreshRecyclerHelper;
import com.beldetor.adapter.sale.CWSaleClueListAdapter;
import com.beldetor.constant.ValueConst;
import com.beldetor.dto.sale.clue.SaleQueryModel;
import com.beldetor.dto.sale.clue.SaleRequest;
import com.beldetor.entity.AscriptionDatas;
import com.beldetor.entity.FollowUpTimes;
import com.beldetor.entity.sale.SaleClue;
import com.beldetor.library.db.LoginService;
import com.beldetor.library.entity.Account;
import com.beldetor.library.service.BussinessCallBack;
import com.beldetor.library.service.ServiceUtils;
import com.beldetor.library.util.SearchEditText;
import com.beldetor.library.util.Utils;
import com.beldetor.library.view.xrefreshrecylerview.XRefreshView;
import com.beldetor.service.sale.SaleManageService;
import com.beldetor.util.PermissionUtils;
import com.beldetor.util.selector.SelectHelper;
import com.beldetor.util.selector.Selector;
import com.beldetor.view.DropDownMenu;
import com.lidroid.xutils.http.ResponseInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SaleClueListActivity extends BaseFragmentActivity {
    private DropDownMenu mDropDownMenu;
    private XRefreshView xRefreshView;
    private RecyclerView recyclerView;
    private XRefreshRecyclerHelper recyclerHelper;
    private CWSaleClueListAdapter adapter;
    private SaleManageService smService;
    /**
     * Created on the first loadData and reused after that, so filters set on its query model stay
     * in force across reloads until they are overwritten.
     */
    private SaleRequest request;
    /**
     * Stays null until the first loadData, so the callbacks that write to it depend on onCreate
     * having loaded once before any menu is touched.
     */
    private SaleQueryModel saleQueryModel;

    /**
     * The drop-down menu gets the filter selectors in this order.
     */
    private final SelectHelper.SelectorType[] selectorTypes = {
            SelectHelper.SelectorType.PURCHASE_CLASS,
            SelectHelper.SelectorType.SALECLUE_FOLLOW_STATUS, SelectHelper.SelectorType.USER_REGION_SUB};

    /**
     * Read once from the intent and copied into the query model only when the model is first
     * built; later filter choices change the model, not this field.
     */
    private String followStatus;//线索列表过滤条件
    private SearchEditText etSeach;
    /**
     * Starts empty so the first request sends an empty keyword; it changes only when the search
     * button is pressed, not as the user types.
     */
    private String searchName = "";//搜索条件
    private Account account;//登录信息

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_clues);

        Intent intent = getIntent();
        // Without the extra the field stays null, and that null goes into the query model's follow
        // status.
        if (intent != null && intent.hasExtra("followStatus")) {
            followStatus = intent.getStringExtra("followStatus");
        }

        // init must run first because loadData uses account, smService and recyclerHelper, and the
        // listeners added next need the query model that this first loadData creates.
        init();
        loadData(XRefreshRecyclerHelper.NONE);
        initListener();
        setTitle();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also runs right after onCreate; after a return from the detail or add screen it reloads
        // as many items as were loaded, so changes made there show up.
        refreshAll();
    }

    private void init() {
        mDropDownMenu = (DropDownMenu) findViewById(R.id.dropDownMenu);
        xRefreshView = (XRefreshView) findViewById(R.id.xRefreshView);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        etSeach = (SearchEditText) findViewById(R.id.etSeach);

        mDropDownMenu.setDropDownMenuByPopupWindows(SaleClueListActivity.this, DropDownMenu.AscriptionType.SALE_CLUE_LIST, Arrays.asList(selectorTypes));

        // loadData copies this account's hierarchy and user id into the query model when the model
        // is first built, so it has to be set before the first load.
        account = LoginService.getCurrentUser(this);

        smService = ServiceUtils.getService(this, SaleManageService.class);

        adapter = new CWSaleClueListAdapter(this, R.layout.item_sale_clue_list, new ArrayList<SaleClue>());
        recyclerHelper = new XRefreshRecyclerHelper<SaleClue>(this, xRefreshView, recyclerView, adapter)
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
                        // The clue's pid is passed to the detail screen under the key "id".
                        Intent intent = new Intent(SaleClueListActivity.this, SaleClueDetailActivity.class)
                                .putExtra("id", (adapter.getItem(position)).getPid());
                        startActivity(intent);
                    }
                })
                .setEmptyView(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping the empty view retries the load with the current filters and
                        // keyword.
                        loadData(XRefreshRecyclerHelper.NONE);
                    }
                })
                .build();
    }

    private void setTitle() {
        // With this permission the header also gets an add button that opens AddSaleClueActivity;
        // without it the add listener is null and the second flag is false. In both branches
        // search reads the box text only on a click and reloads from page 1.
        if (PermissionUtils.hasPermission(this, "0401_btn01")) {
            new ActivitySearchHeaderHelper(this).initHeader(true, true, new SearchEditText.OnSearchClickListener() {
                @Override
                public void onSearchClick(View view) {
                    searchName = etSeach.getText().toString();
                    loadData(XRefreshRecyclerHelper.REFRESH);
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(SaleClueListActivity.this, AddSaleClueActivity.class);
                    startActivity(intent);
                }
            });
        } else {
            new ActivitySearchHeaderHelper(this).initHeader(true, false, new SearchEditText.OnSearchClickListener() {
                @Override
                public void onSearchClick(View view) {
                    searchName = etSeach.getText().toString();
                    loadData(XRefreshRecyclerHelper.REFRESH);
                }
            }, null);
        }
    }

    private void initListener() {
        mDropDownMenu.setOnClickFilter(new DropDownMenu.IFilterCallBack() {
            @Override
            public void onClickFilter(SelectHelper selectHelper) {
                List<Selector> selectors = selectHelper.getSelectors();
                for (int i = 0; i < selectors.size(); i++) {
                    switch (selectors.get(i).getType()) {
                        case USER_REGION_SUB://区域及所属
                            // The region selector gives a comma-joined pair, region first and sub
                            // second; for example "A,B" sets region A and sub B, while "A" alone
                            // sets region A and clears sub so a stale sub value is not sent.
                            String[] str = selectHelper.computeNoEditedSelector(selectors.get(i)).toString().split(",");
                            if (str.length > 0) {
                                saleQueryModel.setRegionID(IsNullString.isNull(str[0]));
                                if (str.length > 1)
                                    saleQueryModel.setSubID(IsNullString.isNull(str[1]));
                                else
                                    saleQueryModel.setSubID("");
                            }
                            break;
                        case PURCHASE_CLASS:
                            //车商还是个人
                            saleQueryModel.setpClass(selectHelper.computeNoEditedSelector(selectors.get(i)));
                            break;
                        case SALECLUE_FOLLOW_STATUS://跟进状态
                            saleQueryModel.setFollowStatus(selectHelper.computeNoEditedSelector(selectors.get(i)));
                            break;

                        default:
                            break;
                    }
                }

                // Closes the panel, then empties the list so the refresh starts from zero items
                // and the empty box works from that count.
                selectHelper.showOrDismiss(false);
                adapter.clear();
                loadData(XRefreshRecyclerHelper.REFRESH);
            }
        });
        mDropDownMenu.setOnClickFollowUpTimes(new DropDownMenu.IFollowUpTimesCallBack() {
            @Override
            public void onClickFollowUpTimes(FollowUpTimes followUpTimes) {
                // Sorting replaces only the order style and name; the other filters stay, and the
                // refresh goes back to page 1.
                saleQueryModel.setOrderStyle(followUpTimes.getOrderStyle());
                saleQueryModel.setOrderName(followUpTimes.getOrderName());
                loadData(XRefreshRecyclerHelper.REFRESH);
            }
        });
        mDropDownMenu.setOnClickAscription(new DropDownMenu.IAscriptionCallBack() {
            @Override
            public void onClickAscription(int selectIndex, AscriptionDatas.Ascription ascription, String dataType) {
                // All four filters are cleared first so that only one ascription choice applies at
                // a time. Index 1 sets the follow status from the data key; any other index uses
                // dataType, and an empty or unknown dataType leaves every filter cleared.
                saleQueryModel.setRegionID("");
                saleQueryModel.setSubID("");
                saleQueryModel.setFollowUserID("");
                saleQueryModel.setFollowStatus("");

                if (selectIndex == 1)
                    saleQueryModel.setFollowStatus(ascription.getDataKey());
                else
                    if (Utils.stringIsValid(dataType)) {
                        if ("1".equals(dataType)) //跟进人
                            saleQueryModel.setFollowUserID(ascription.getDataKey());
                        else if ("2".equals(dataType)) //区域
                            saleQueryModel.setRegionID(ascription.getDataKey());
                        else if ("3".equals(dataType)) //所属
                            saleQueryModel.setSubID(ascription.getDataKey());
                    }

                adapter.clear();
                loadData(XRefreshRecyclerHelper.REFRESH);
            }
        });
    }

    /**
     * Normal loads use the standard page size; only refreshAll asks for a larger one.
     */
    private void loadData(int action) {
        loadData(action, ValueConst.PAGE_SIZE);
    }

    private void loadData(int action, int pageSize) {
        if (request == null) {
            request = new SaleRequest();
            saleQueryModel = new SaleQueryModel();
            saleQueryModel.setOrderName(1);
            saleQueryModel.setOrderStyle("desc");
            saleQueryModel.setFollowStatus(followStatus);
            saleQueryModel.setHierarchy(account.getHierarchy());
            saleQueryModel.setCurrentUserID(account.getUserId());
            request.setQueryModel(saleQueryModel);
            request.setPageNo(1);
        }

        // The keyword and page size are set again on every call because refreshAll can leave a
        // larger page size in the request.
        saleQueryModel.setKeyWord(Utils.toString(searchName));
        request.setPageSize(pageSize);
        if (action == XRefreshRecyclerHelper.LOAD_MORE) {//加载更多
            // The page number assumes pages of 10, which refreshAll keeps by reloading whole
            // pages of 10. For example, 25 items gives 25/10+1 = page 3.
            request.setPageNo(adapter.size() / ValueConst.PAGE_SIZE + 1);
        } else {
            //初始加载或刷新，page为1
            request.setPageNo(1);
        }

        // The empty box is updated from the current item count before the request goes out, and
        // setNoMoreData(false) resets the end-of-list state for the new query.
        recyclerHelper.getEmptyBox().show(adapter.size(), true, false);
        recyclerHelper.setNoMoreData(false);

        smService.getSaleClueData(request, new BussinessCallBack<List<SaleClue>>() {
            @Override
            public void onSuccess(ResponseInfo<List<SaleClue>> result) {
                recyclerHelper.onSuccess(this, result.result, request, action);
            }

            @Override
            public void onBussinessException(int errorCode, String errorMessage) {
                recyclerHelper.onBussinessException(errorMessage);
            }

            @Override
            public void onFinish() {
                // Calls super first, then lets the helper end its refresh state.
                super.onFinish();
                recyclerHelper.onFinish();
            }
        });
    }

    public void refreshAll() {
        // The null check covers a call made before init has created the adapter.
        if (adapter != null && adapter.size() >= 0) {
            // The reload uses one page large enough for everything shown, rounded up to a multiple
            // of 10 with at least 10 items; for example, 37 items loads page 1 with a size of 40.
            loadData(XRefreshRecyclerHelper.REFRESH, Math.max(10, (adapter.size() + 9) / 10 * 10));
        }
    }
}
