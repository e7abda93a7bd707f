/*
 * Shows a paged, pull-to-refresh list of assessment work orders and opens a detail screen for a
 * tapped row. All filtering goes through one shared TaskQueryRequest and its AssessQuery. The
 * drop-down filter, sort and ascription callbacks and the search box each write into that query
 * and then call loadData. loadData sets the page number and size, sends the request, and hands the
 * response to XRefreshRecyclerHelper. loadData also creates the query on its first call, so
 * onCreate loads once before filterData registers the callbacks that write to it.
 */
package com.beldetor.activity.buy.assess;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;

import com.beldetor.R;
import com.beldetor.activity.buy.assess.newvb.CWAddAssessFormActivity;
import com.beldetor.activity.common.BaseFragmentActivity;
import com.beldetor.activity.help.ActivitySearchHeaderHelper;
import com.beldetor.activity.help.IsNullString;
import com.beldetor.activity.help.xrefresh.XRefreshRecyclerHelper;
import com.beldetor.adapter.buy.CWAssessListAdapter;
import com.beldetor.constant.ValueConst;
import com.beldetor.dto.buy.newassess.AssessQuery;
import com.beldetor.dto.buy.newassess.TaskQueryRequest;
import com.beldetor.entity.AscriptionDatas;
import com.beldetor.entity.AssessWork;
import com.beldetor.entity.FollowUpTimes;
import com.beldetor.library.db.LoginService;
import com.beldetor.library.entity.Account;
import com.beldetor.library.service.BussinessCallBack;
import com.beldetor.library.service.ServiceUtils;
import com.beldetor.library.util.SearchEditText;
import com.beldetor.library.util.Utils;
import com.beldetor.library.view.xrefreshrecylerview.XRefreshView;
import com.beldetor.service.buy.AssessWorkListService;
import com.beldetor.util.PermissionUtils;
import com.beldetor.util.selector.SelectHelper;
import com.beldetor.util.selector.Selector;
import com.beldetor.view.DropDownMenu;
import com.lidroid.xutils.http.ResponseInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 评估工单单列表界面
 */
public class CWAssessListActivity extends BaseFragmentActivity {

    /**
     * Follow-status filter taken from the launching intent. It seeds the query only when loadData
     * first builds it, and later filter or ascription choices overwrite it.
     */
    private String followStatusVal;

    /**
     * 查询参数
     */
    private TaskQueryRequest request;
    /**
     * Shared filter state. It is null until the first loadData call creates it. After that the
     * filter, sort and ascription callbacks change it, and every request reads it again.
     */
    private AssessQuery assessQuery;

    /**
     * 业务类
     */
    private Account account;
    private AssessWorkListService assessWorkListService;

    /**
     * 控件
     */
    private DropDownMenu mDropDownMenu;
    private XRefreshView xRefreshView;
    private RecyclerView recyclerView;
    private SearchEditText etSeach;
    private CWAssessListAdapter adapter;
    /**
     * Typed to AssessWork items. It is given the refresh view, the recycler, the adapter and the
     * listeners, and it receives each response from loadData.
     */
    private XRefreshRecyclerHelper recyclerHelper;

    /****筛选菜单的选项类型***/
    private final SelectHelper.SelectorType[] SELECTOR_TYPE_ARR = new SelectHelper.SelectorType[]{
            SelectHelper.SelectorType.PURCHASE_CLASS
            , SelectHelper.SelectorType.CUSTOMER_FOLLOW_STATUS
            , SelectHelper.SelectorType.PRING_STATUS
            , SelectHelper.SelectorType.FOLLOW_DATES
            , SelectHelper.SelectorType.USER_REGION_SUB};

    /**
     * Last submitted search text. loadData copies it into the keyword on every request, so it
     * still applies to refreshes and load-more until the next search.
     */
    private String searchName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cw_activity_assess_list);
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra("followStatusVal")) {
                this.followStatusVal = intent.getStringExtra("followStatusVal");
            }
        }
        // init has to run before loadData, because loadData reads account, adapter, recyclerHelper
        // and the service that init assigns.
        init();
        loadData(XRefreshRecyclerHelper.NONE);

        setTitle();
        // filterData only registers callbacks. Those callbacks dereference assessQuery, which the
        // loadData call above has already created.
        filterData();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Any touch that reaches the activity first closes an open filter popup, then continues
        // with normal handling.
        mDropDownMenu.closeMenuByPopupWindows();
        return super.onTouchEvent(event);
    }

    @Override
    public void onBackPressed() {
        // An open filter popup is closed before the default back handling runs.
        mDropDownMenu.closeMenuByPopupWindows();
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This also runs right after onCreate, so the first display sends both the NONE load from
        // onCreate and this refresh.
        refreshAll();
    }

    private void init() {
        //控件初始化
        mDropDownMenu = (DropDownMenu) findViewById(R.id.dropDownMenu);
        xRefreshView = (XRefreshView) findViewById(R.id.xRefreshView);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        etSeach = (SearchEditText) findViewById(R.id.etSeach);

        //状态数据初始化
        mDropDownMenu.setDropDownMenuByPopupWindows(this,
                DropDownMenu.AscriptionType.BUY_ASSESS_LIST,
                Arrays.asList(SELECTOR_TYPE_ARR));
        account = LoginService.getCurrentUser(this);
        assessWorkListService = ServiceUtils.getService(this, AssessWorkListService.class);
        // The adapter starts with an empty list. Rows are filled through recyclerHelper.onSuccess.
        adapter = new CWAssessListAdapter(
                this,
                R.layout.item_assess_list_data,
                new ArrayList());
        recyclerHelper = new XRefreshRecyclerHelper<AssessWork>(this, xRefreshView, recyclerView, adapter)
                .setOnRefreshListener(new XRefreshListener())
                .setOnItemClickListener(new ItemClickListener())
                .setEmptyView(new EmptyClickListener()).build();
    }

    /**
     * title显示设置
     */
    private void setTitle() {
        // 评估工单发布按钮
        if (PermissionUtils.hasPermission(CWAssessListActivity.this, "0103_btn01")){
            // With the permission, the header gets an add handler that opens
            // CWAddAssessFormActivity. Without it, the header is built with false and a null
            // handler.
            new ActivitySearchHeaderHelper(this).initHeader(true, true, new SearchOnClick(), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(CWAssessListActivity.this, CWAddAssessFormActivity.class);
                    startActivity(intent);
                }
        });

        }else{
            new ActivitySearchHeaderHelper(this).initHeader(true, false, new SearchOnClick(), null);

        }
    }

    /**
     * 过滤数据
     */
    private void filterData() {
        //筛选菜单回调接口
        mDropDownMenu.setOnClickFilter(new DropDownMenu.IFilterCallBack() {
            @Override
            public void onClickFilter(SelectHelper selectHelper) {
                List<Selector> selectors = selectHelper.getSelectors();
                // Each selector's current choice is copied into its matching query field. Selector
                // types not listed in the switch leave the query unchanged.
                for (int i = 0; i < selectors.size(); i++) {
                    switch (selectors.get(i).getType()) {
                        case PURCHASE_CLASS://采购分类
                            assessQuery.setpClass(selectHelper.computeNoEditedSelector(selectors.get(i)));
                            break;
                        case CUSTOMER_FOLLOW_STATUS://客户跟进状态
                            assessQuery.setFollowStatus(selectHelper.computeNoEditedSelector(selectors.get(i)));
                            break;
                        case PRING_STATUS://评估状态
                            assessQuery.setEvaluateStatus(selectHelper.computeNoEditedSelector(selectors.get(i)));
                            break;
                        case USER_REGION_SUB://区域子公司
                            // The region-subsidiary value is a comma-joined pair. "12,34" passes
                            // "12" as the region and "34" as the subsidiary. "12" splits into one
                            // element, so the subsidiary is set to "".
                            String[] str = selectHelper.computeNoEditedSelector(selectors.get(i)).toString().split(",");
                            assessQuery.setRegionID(str.length > 0 ? IsNullString.isNull(str[0]) : "");
                            assessQuery.setSubID(str.length > 1 ? IsNullString.isNull(str[1]) : "");
                            break;
                        case FOLLOW_DATES:
                            Selector selector = selectors.get(i);
                            // A date range is applied only when the value is set and is not the
                            // no-limit option. Otherwise both dates are cleared, so an earlier
                            // range stops filtering.
                            if (Utils.stringIsValid(selector.getValue()) && !"不限".equals(selector.getValue())) {
                                String[] fromAndTo = selector.getValue().split(",");
                                String[] data = Utils.breakUpAaray(fromAndTo);
                                assessQuery.setStartTime(data.length > 0 ? IsNullString.isNull(data[0]) : "");
                                assessQuery.setEndTime(data.length > 1 ? IsNullString.isNull(data[1]) : "");
                                // The range is written back to the selector as the two parsed
                                // dates; breakUpAaray always gives both, a missing one as "".
                                selector.setRanges(new Object[]{data[0], data[1]});
                            } else {
                                assessQuery.setStartTime("");
                                assessQuery.setEndTime("");
                            }
                            break;
                        default:
                            break;
                    }
                }

                // The filter panel is closed before the list reloads from page 1.
                selectHelper.showOrDismiss(false);

                //重新数据加载
                loadData(XRefreshRecyclerHelper.REFRESH);
            }
        });
        //排序方式回调接口
        mDropDownMenu.setOnClickFollowUpTimes(new DropDownMenu.IFollowUpTimesCallBack() {
            @Override
            public void onClickFollowUpTimes(FollowUpTimes followUpTimes) {
                // Sorting replaces only the two order fields. Filters and the keyword stay as they
                // were.
                assessQuery.setOrderStyle(followUpTimes.getOrderStyle());
                assessQuery.setOrderName(followUpTimes.getOrderName());
                //重新数据加载
                loadData(XRefreshRecyclerHelper.REFRESH);
            }
        });

        //归属下拉选择回调接口
        mDropDownMenu.setOnClickAscription(new DropDownMenu.IAscriptionCallBack() {
            @Override
            public void onClickAscription(int selectIndex, AscriptionDatas.Ascription data, String dataType) {
                // All four ascription fields are cleared first, so at most one of follow status,
                // follow user, region or subsidiary is set after this call. This also drops a
                // follow status, region or subsidiary chosen earlier in the filter menu. A
                // dataType other than "1", "2" or "3" leaves all four empty.
                assessQuery.setFollowStatus("");
                assessQuery.setRegionID("");
                assessQuery.setSubID("");
                assessQuery.setFollowUserID("");

                // Index 1 sets the follow status. Any other index maps dataType "1", "2" and "3"
                // to follow user, region and subsidiary.
                if (selectIndex == 1) {
                    assessQuery.setFollowStatus(data.getDataKey());
                } else {
                    if (Utils.stringIsValid(dataType)) {
                        if ("1".equals(dataType)) {
                            assessQuery.setFollowUserID(data.getDataKey());
                        } else if ("2".equals(dataType)) {
                            assessQuery.setRegionID(data.getDataKey());
                        } else if ("3".equals(dataType)) {
                            assessQuery.setSubID(data.getDataKey());
                        }
                    }
                }

                //重新数据加载
                loadData(XRefreshRecyclerHelper.REFRESH);
            }
        });
    }

    /**
     * action: 1 刷新, 2 加载更多, 3 首次/空页面加载
     */
    private void loadData(int refreshType) {
        //默认第一个加载不需要加载出10条以上，所以传递参数10
        loadData(refreshType, ValueConst.PAGE_SIZE);
    }

    private void loadData(final int action, int pageSize) {
        // The first call builds the query with the account's hierarchy and user id, order name 1,
        // descending order and the intent's follow status. Every call then updates the keyword,
        // page size and page number.
        if (request == null) {
            request = new TaskQueryRequest();
            assessQuery = new AssessQuery();
            assessQuery.setHierarchy(account.getHierarchy());
            assessQuery.setCurrentUserID(account.getUserId());
            assessQuery.setOrderName(1);
            assessQuery.setOrderStyle("desc");
            assessQuery.setFollowStatus(followStatusVal);
            request.setTaskWhereQuery(assessQuery);
            request.setPageNo(1);
        }

        assessQuery.setKeyWord(Utils.toString(searchName));
        request.setPageSize(pageSize);
        if (action == XRefreshRecyclerHelper.LOAD_MORE) {
            // The next page number assumes pages of 10 rows: with 25 items loaded, 25 / 10 + 1 =
            // 3. refreshAll fetches a whole number of pages of 10, so later pages still line up.
            request.setPageNo(adapter.size() / ValueConst.PAGE_SIZE + 1);
        } else {
            // Every action except load-more starts again at page 1: refresh, first load and the
            // empty-view retry.
            request.setPageNo(1);
        }

        // The empty box is updated from the current adapter size before the request is sent. The
        // no-more-data flag is cleared, so a new query does not start with the previous
        // end-of-list state.
        recyclerHelper.getEmptyBox().show(adapter.size(), true, false);
        recyclerHelper.setNoMoreData(false);

        assessWorkListService.getTaskData(request, new BussinessCallBack<List<AssessWork>>() {
            @Override
            public void onSuccess(ResponseInfo<List<AssessWork>> result) {
                // The rows are passed to the helper together with the request and action used for
                // this load. The helper updates the list.
                recyclerHelper.onSuccess(this, result.result, request, action);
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
    /********************************************按钮事件*******************************/
    private class XRefreshListener extends XRefreshView.SimpleXRefreshListener {

        /**
         * Pulling down reloads page 1. Load-more asks for the next page, as computed in loadData.
         */
        @Override
        public void onRefresh(boolean isPullDown) {
            loadData(XRefreshRecyclerHelper.REFRESH);
        }

        @Override
        public void onLoadMore(boolean isSilence) {
            loadData(XRefreshRecyclerHelper.LOAD_MORE);
        }
    }

    private class ItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            AssessWork item = adapter.getItem(position);
            Intent intent = new Intent(CWAssessListActivity.this, AssessDetailActivity.class)
                    .putExtra("fldId", item.getFldID());
            startActivity(intent);
        }
    }

    private class EmptyClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Retrying from the empty view uses the NONE action from page 1, the same as the first
            // load in onCreate.
            loadData(XRefreshRecyclerHelper.NONE);
        }
    }

    private class SearchOnClick implements SearchEditText.OnSearchClickListener {

        @Override
        public void onSearchClick(View view) {
            // A search reloads from page 1 with the current filters plus the new keyword.
            searchName = etSeach.getText().toString();
            loadData(XRefreshRecyclerHelper.REFRESH);
        }
    }

    public void refreshAll() {
        if (adapter != null && adapter.size() >= 0) {
            int limit = 10;
            // Reloads at least as many rows as are already shown, rounded up to whole pages of
            // 10, so returning to the screen keeps the scroll depth: 37 loaded items reload as one
            // page of 40, fewer than 10 reload as a page of 10.
            loadData(XRefreshRecyclerHelper.REFRESH, adapter.size() >= limit ? (adapter.size() + 9) / 10 * 10 : limit);
        }
    }
}
