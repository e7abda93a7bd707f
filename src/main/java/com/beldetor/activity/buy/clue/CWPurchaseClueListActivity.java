/*
 * Shows a paged, filterable list of purchase clues with a search header and a popup filter menu.
 * Every input writes into one shared ClueQueryModel and then calls loadData, which hands the
 * request and its results to XRefreshRecyclerHelper. loadData creates the request and the query
 * model on its first call, and init() makes that call before filterData() registers the menu
 * callbacks that write to the model. A refresh broadcast and each onResume call refreshAll, which
 * reloads from page 1 but keeps as many rows as are already shown.
 */
package com.beldetor.activity.buy.clue;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;

import com.beldetor.R;
import com.beldetor.activity.common.BaseFragmentActivity;
import com.beldetor.activity.help.ActivitySearchHeaderHelper;
import com.beldetor.activity.help.IsNullString;
import com.beldetor.activity.help.xrefresh.XRefreshRecyclerHelper;
import com.beldetor.adapter.buy.CluesListAdapter;
import com.beldetor.constant.ValueConst;
import com.beldetor.dto.buy.clue.ClueQueryModel;
import com.beldetor.dto.buy.clue.ClueRequest;
import com.beldetor.entity.AscriptionDatas;
import com.beldetor.entity.Clues;
import com.beldetor.entity.FollowUpTimes;
import com.beldetor.library.db.LoginService;
import com.beldetor.library.entity.Account;
import com.beldetor.library.service.BussinessCallBack;
import com.beldetor.library.service.ServiceUtils;
import com.beldetor.library.util.SearchEditText;
import com.beldetor.library.util.Utils;
import com.beldetor.library.view.xrefreshrecylerview.XRefreshView;
import com.beldetor.service.buy.BuyCluesService;
import com.beldetor.util.PermissionUtils;
import com.beldetor.util.selector.SelectHelper;
import com.beldetor.util.selector.Selector;
import com.beldetor.view.DropDownMenu;
import com.lidroid.xutils.http.ResponseInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * @describe 收购线索列表
 */

public class CWPurchaseClueListActivity extends BaseFragmentActivity {
    private Account account;
    private XRefreshView xRefreshView;
    private RecyclerView recyclerView;
    private XRefreshRecyclerHelper recyclerHelper;
    private CluesListAdapter adapter;
    private BuyCluesService cluesListService;
    private ClueRequest request;
    private ClueQueryModel clueQueryModel;
    private DropDownMenu mDropDownMenu;
    private SearchEditText etSearch;

    /**
     * The menu shows these selector types in this order. onClickFilter matches each selector by
     * its type, not by its position in the list.
     */
    private final SelectHelper.SelectorType[] SELECTOR_TYPE_ARR = new SelectHelper.SelectorType[] {
        SelectHelper.SelectorType.PURCHASE_CLASS, //业务大类
        SelectHelper.SelectorType.PURCHASE_FOLLOWUP, //跟进状态
        SelectHelper.SelectorType.FOLLOW_DATES, //录入日期
        SelectHelper.SelectorType.USER_REGION_SUB //专员筛选(分配人地域、分公司)
    };

    /**
     * Follow-up status sent by the caller in the "position" extra. It is used only once, as the
     * starting follow-status filter when loadData first builds the query model, and it stays empty
     * when the extra is absent.
     */
    private String position = "";
    /**
     * Keyword that was last confirmed by a search click. loadData reads it on every call, so text
     * typed without clicking search does not change later reloads.
     */
    private String searchName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cw_activity_purchase_clue_list);

        Intent intent = getIntent();
        if (intent != null && intent.hasExtra("position")) {
            position = intent.getStringExtra("position");
        }

        // init must run first: its loadData call creates clueQueryModel, and the filter callbacks
        // set up in filterData write to that model.
        init();
        setTitle();
        filterData();

        //注册接收刷新通知的广播
        initRefreshReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent == null)
                    return;

                String action = intent.getAction();
                if ("action_refresh".equals(action)){
                    //刷新列表
                    if (adapter != null && adapter.size() >= 0){
                        // Reloads all loaded rows rather than only page 1, so the list keeps its
                        // length after another screen reports a change.
                        refreshAll();
                    }
                }
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Closes an open filter popup when a touch reaches the activity, and on back press before
        // leaving the screen.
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
        // Each return to this screen reloads the current rows, so changes made in the detail or
        // form screens appear.
        refreshAll();
    }

    private void init() {
        mDropDownMenu = (DropDownMenu)findViewById(R.id.dropDownMenu);
        xRefreshView = (XRefreshView) findViewById(R.id.xRefreshView);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);

        etSearch = (SearchEditText) findViewById(R.id.etSeach);

        mDropDownMenu.setDropDownMenuByPopupWindows(this, DropDownMenu.AscriptionType.BUY_CLUE_LIST, Arrays.asList(SELECTOR_TYPE_ARR));

        account = LoginService.getCurrentUser(this);
        cluesListService = ServiceUtils.getService(this, BuyCluesService.class);

        // The adapter starts empty. The refresh helper fills it from each response.
        adapter = new CluesListAdapter(this, R.layout.item_clues_list, new ArrayList<Clues>());
        recyclerHelper = new XRefreshRecyclerHelper(this, xRefreshView, recyclerView, adapter)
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
                        // The click position indexes the adapter, and the clue's pid opens its
                        // detail screen.
                        CluesDetailActivity.actionStart(CWPurchaseClueListActivity.this, adapter.getItem(position).getPid());
                    }
                })
                .setEmptyView(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadData(XRefreshRecyclerHelper.NONE);
                    }
                })
                .build();

        // First request, with page 1 and the default page size.
        loadData(XRefreshRecyclerHelper.NONE);
    }

    private void setTitle() {
        // The permission check only decides whether the header shows the add button, which opens
        // BuyClueFormActivity. Both branches install the same search behaviour.
        if (PermissionUtils.hasPermission(this, "0101_btn01")) {//录入按钮
            new ActivitySearchHeaderHelper(this).initHeader(true, true, new SearchEditText.OnSearchClickListener() {
                @Override
                public void onSearchClick(View v) {
                    // The keyword is captured here. A refresh then restarts at page 1 with it.
                    searchName = etSearch.getText().toString();
                    loadData(XRefreshRecyclerHelper.REFRESH);
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(CWPurchaseClueListActivity.this, BuyClueFormActivity.class);
                    startActivity(intent);
                }
            });
        } else {
            new ActivitySearchHeaderHelper(this).initHeader(true, false, new SearchEditText.OnSearchClickListener() {
                @Override
                public void onSearchClick(View v) {
                    searchName = etSearch.getText().toString();
                    loadData(XRefreshRecyclerHelper.REFRESH);
                }
            }, null);
        }
    }

    private void filterData() {
        mDropDownMenu.setOnClickFilter(new DropDownMenu.IFilterCallBack() {
            public void onClickFilter(SelectHelper selectHelper) {
                List<Selector> selectors = selectHelper.getSelectors();
                String[] str;
                // Each selector writes only its own fields, so all selectors are applied before
                // the single reload at the end.
                for (int i = 0; i < selectors.size(); i++) {
                    switch (selectors.get(i).getType()) {
                        case PURCHASE_CLASS: //业务大类
                            clueQueryModel.setpClassID(selectHelper.computeNoEditedSelector(selectors.get(i)));
                            break;
                        case PURCHASE_FOLLOWUP: //跟进状态
                            clueQueryModel.setFollowStatus(selectHelper.computeNoEditedSelector(selectors.get(i)));
                            break;
                        case USER_REGION_SUB: //专员筛选(分配人地域、分公司)
                            // The value is split on a comma into region id and subsidiary id. For
                            // example, "12,5" sets region "12" and sub "5", and "12" alone sets
                            // region "12" and sub "". A null value leaves both fields as they
                            // were.
                            if (selectHelper.computeNoEditedSelector(selectors.get(i)) != null) {
                                str = selectHelper.computeNoEditedSelector(selectors.get(i)).split(",");
                                clueQueryModel.setRegionID(str.length > 0 ? IsNullString.isNull(str[0]) : "");
                                clueQueryModel.setSubID(str.length > 1 ? IsNullString.isNull(str[1]) : "");
                            }
                            break;
                        case FOLLOW_DATES: //录入日期
                            Selector selector = selectors.get(i);
                            // An invalid value or the "不限" (unlimited) option clears both dates.
                            if (Utils.stringIsValid(selector.getValue()) && !"不限".equals(selector.getValue())) {
                                String[] fromAndTo = selector.getValue().split(",");//用逗号隔开的起始时间和结束时间（分别）
                                // The first two entries become the start and end times, and they
                                // are also written back to the selector as its ranges.
                                String[] data = Utils.breakUpAaray(fromAndTo);
                                clueQueryModel.setStartTime(data.length > 0 ? IsNullString.isNull(data[0]) : "");
                                clueQueryModel.setEndTime(data.length > 1 ? IsNullString.isNull(data[1]) : "");
                                selector.setRanges(new Object[]{data[0], data[1]});//最后将fromAndTo的值传到选择框上
                            } else {
                                clueQueryModel.setStartTime("");
                                clueQueryModel.setEndTime("");
                            }
                            break;
                        default:
                            break;
                    }
                }
                loadData(XRefreshRecyclerHelper.REFRESH);

            }
        });
        mDropDownMenu.setOnClickFollowUpTimes(new DropDownMenu.IFollowUpTimesCallBack() {
            public void onClickFollowUpTimes(FollowUpTimes followUpTimes) {
                // Sort field and direction from the follow-up-count option. The list restarts at
                // page 1.
                clueQueryModel.setOrderStyle(followUpTimes.getOrderStyle());
                clueQueryModel.setOrderName(followUpTimes.getOrderName());
                loadData(XRefreshRecyclerHelper.REFRESH);
            }
        });
        mDropDownMenu.setOnClickAscription(new DropDownMenu.IAscriptionCallBack() {
            @Override
            public void onClickAscription(int selectIndex, AscriptionDatas.Ascription ascription, String dataType) {
                // Region, subsidiary, follower and follow status are cleared first, so only the
                // chosen dimension filters. Tab index 1 sets follow status. Otherwise dataType
                // "1", "2" or "3" sets follower, region or subsidiary, and any other dataType
                // leaves all four cleared.
                clueQueryModel.setSubID("");
                clueQueryModel.setRegionID("");
                clueQueryModel.setFollowUserID("");
                clueQueryModel.setFollowStatus("");
                if (selectIndex == 1) {
                    clueQueryModel.setFollowStatus(ascription.getDataKey());
                } else if(Utils.stringIsValid(dataType)) {
                    if ("1".equals(dataType)) {
                        clueQueryModel.setFollowUserID(ascription.getDataKey());
                    } else if ("2".equals(dataType)) {
                        clueQueryModel.setRegionID(ascription.getDataKey());
                    } else if ("3".equals(dataType)) {
                        clueQueryModel.setSubID(ascription.getDataKey());
                    }
                }

                loadData(XRefreshRecyclerHelper.REFRESH);
            }
        });
    }

    private void loadData(int action) {
        // Normal paging uses the shared page size. Only refreshAll passes a larger one.
        loadData(action, ValueConst.PAGE_SIZE);
    }

    private void loadData(final int action, final int pageSize) {
        // Built once per activity. Defaults are sort field 1 descending, the caller's follow
        // status, and the current user's id and hierarchy. Later filter changes edit this same
        // model in place.
        if (request == null) {
            request = new ClueRequest();
            clueQueryModel = new ClueQueryModel();
            clueQueryModel.setOrderName(1);//默认跟进次数（1）
            clueQueryModel.setOrderStyle("desc");//默认倒序（desc）
            clueQueryModel.setFollowStatus(position);
            clueQueryModel.setCurrentUserID(account.getUserId());
            clueQueryModel.setHierarchy(account.getHierarchy());
            request.setQueryModel(clueQueryModel);
            request.setPageNo(1);
        }

        // The keyword is reapplied on every call, so paging and refreshes keep the last confirmed
        // search.
        clueQueryModel.setKeyWord(Utils.toString(searchName));
        // Page size is set on every call. A refreshAll of 40 rows is followed by the next
        // load-more at the normal size.
        request.setPageSize(pageSize);

        // 刷新
        if (action == XRefreshRecyclerHelper.LOAD_MORE) {
            // Next page is derived from items shown: 25 items gives page 3. This assumes pages of
            // 10; refreshAll reloads whole pages of 10, so it still lines up after a refresh.
            request.setPageNo(adapter.size() / ValueConst.PAGE_SIZE + 1);
        } else {
            // Refresh and the initial or empty-view load always restart at page 1.
            request.setPageNo(1);
        }

        recyclerHelper.getEmptyBox().show(adapter.size(), true, false);

        // The no-more flag is reset before each request so that this response can set it again.
        recyclerHelper.setNoMoreData(false);
        cluesListService.getCluesData(request, new BussinessCallBack<List<Clues>>() {
            @Override
            public void onSuccess(ResponseInfo<List<Clues>> info) {
                // The result, the request (page number and size) and the action all go to the
                // helper, which updates the list and paging state.
                recyclerHelper.onSuccess(this, info.result, request, action);
            }

            @Override
            public void onBussinessException(int errorCode, String errorMessage) {
                recyclerHelper.onBussinessException(errorMessage);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                recyclerHelper.onFinish();
            }
        });
    }

    /**
     * Reloads from page 1 with a page size covering everything already loaded, in whole pages of
     * 10, so scroll depth survives and paging goes on in tens: 34 items loads 40 rows, fewer than
     * 10 loads 10.
     */
    public void refreshAll(){
        if (adapter != null && adapter.size() >= 0){
            loadData(XRefreshRecyclerHelper.REFRESH, adapter.size() >= 10 ? (adapter.size() + 9) / 10 * 10 : 10);
        }
    }

}
