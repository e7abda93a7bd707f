/*
 * Shows a paged, pull-to-refresh list of sale work orders for the logged-in account, fetched
 * through SaleOrderManageService. One SaleWorkQueryRequest and its SaleWorkQuery are built on the
 * first loadData call and then changed in place. The search box, the drop-down filter, the sort
 * choice and the ascription choice each edit them and then ask for page 1 again.
 * XRefreshRecyclerHelper ties the RecyclerView, adapter and empty view together and takes each
 * service response along with the action that caused it. onCreate loads once, and onResume reloads
 * every row currently shown through refreshAll.
 */
package com.beldetor.activity.sale.workorder;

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
import com.beldetor.adapter.sale.CWSaleWorkListAdapter;
import com.beldetor.constant.ValueConst;
import com.beldetor.dto.sale.newwork.SaleWorkQuery;
import com.beldetor.dto.sale.newwork.SaleWorkQueryRequest;
import com.beldetor.entity.AscriptionDatas;
import com.beldetor.entity.FollowUpTimes;
import com.beldetor.entity.sale.SaleOrder;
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

public class SaleWorkListActivity extends BaseFragmentActivity {

    private Account account;
    private DropDownMenu mDropDownMenu;
    private RecyclerView recyclerView;
    private XRefreshView xRefreshView;
    private XRefreshRecyclerHelper recyclerHelper;
    private CWSaleWorkListAdapter adapter;
    private SearchEditText etSeach;

    /**
     * Filter categories handed to the drop-down menu; the switch in initListener handles these
     * three types and ignores any others.
     */
    private final SelectHelper.SelectorType[] selectorTypes = new SelectHelper.SelectorType[] {
    		SelectHelper.SelectorType.PURCHASE_CLASS,
    		SelectHelper.SelectorType.SALEWORK_FOLLOW_STATUS,
    		SelectHelper.SelectorType.USER_REGION_SUB};//筛选数据

    /**
     * Created lazily by the first loadData call and reused afterwards, so filters and sort
     * settings carry over from one reload to the next.
     */
    private SaleWorkQueryRequest request;
    private SaleWorkQuery saleWorkQuery;
    private SaleOrderManageService somService;
    /**
     * Updated only when the search button is clicked; loadData copies it into the query on every
     * call, including refresh and load-more.
     */
    private String searchName = "";
    /**
     * Read from the "followStatus" intent extra and empty when the extra is absent; it is applied
     * only once, when loadData first builds the query.
     */
    private String followStatus = "";//进来之前传过来的状态

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_work);

        Intent intent = getIntent();
        if(intent != null && intent.hasExtra("followStatus"))
            followStatus = intent.getStringExtra("followStatus");

        // init must run before loadData, because loadData uses account, adapter, recyclerHelper
        // and somService.
        init();

        // This runs before initListener, so saleWorkQuery already exists by the time any filter
        // callback can dereference it.
        loadData(XRefreshRecyclerHelper.NONE);

        setTitle();
        initListener();
    }

    @Override
    protected void onResume(){
        super.onResume();

        // Reloads every row already loaded, not just the first page, so edits made in detail or
        // add screens appear without losing the scroll depth.
        refreshAll();
    }

    private void setTitle() {
        /** 添加 */
        if (PermissionUtils.hasPermission(SaleWorkListActivity.this, "0403_btn01")){
            new ActivitySearchHeaderHelper(SaleWorkListActivity.this)
                    .initHeader(true, true, new SearchEditText.OnSearchClickListener() {
                        @Override
                        public void onSearchClick(View v) {
                            // Reads the text at click time and stores it, so typing alone does not
                            // change the results.
                            searchName = etSeach.getText().toString();

                            loadData(XRefreshRecyclerHelper.REFRESH);
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(SaleWorkListActivity.this, AddSaleWorkOrderActivity.class);
                            startActivity(intent);
                        }
                    });
        } else {
            new ActivitySearchHeaderHelper(SaleWorkListActivity.this)
                    .initHeader(true, false, new SearchEditText.OnSearchClickListener() {
                        @Override
                        public void onSearchClick(View v) {
                            searchName = etSeach.getText().toString();

                            loadData(XRefreshRecyclerHelper.REFRESH);
                        }
                    }, null);
        }
    }

    private void init() {

        mDropDownMenu = (DropDownMenu) this.findViewById(R.id.dropDownMenu);
        xRefreshView = (XRefreshView) this.findViewById(R.id.xRefreshView);
        recyclerView = (RecyclerView) this.findViewById(R.id.recyclerView);

        etSeach = (SearchEditText) this.findViewById(R.id.etSeach);

        // The account supplies the hierarchy and user id that loadData writes into the query when
        // it builds it.
        account = LoginService.getCurrentUser(SaleWorkListActivity.this);
        somService = ServiceUtils.getService(SaleWorkListActivity.this, SaleOrderManageService.class);

        mDropDownMenu.setDropDownMenuByPopupWindows(SaleWorkListActivity.this, DropDownMenu.AscriptionType.SALE_WORKORDER_LIST, Arrays.asList(selectorTypes));

        // Starts empty; its size sets the next load-more page number and the page size that
        // refreshAll uses.
        adapter = new CWSaleWorkListAdapter(SaleWorkListActivity.this, R.layout.item_sale_work_list, new ArrayList<SaleOrder>());

        recyclerHelper = new XRefreshRecyclerHelper<SaleOrder>(SaleWorkListActivity.this, xRefreshView, recyclerView, adapter)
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
                    public void onItemClick(AdapterView<?> parent, View view,
                                            int position, long id) {

                        // Opens the detail screen for the clicked row, passing that row's pid as
                        // the "id" extra.
                        Intent intent = new Intent(SaleWorkListActivity.this, SaleWorkDetailActivity.class)
                                .putExtra("id", adapter.getItem(position).getPid());
                        startActivity(intent);
                    }
                })
                .setEmptyView(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping the empty view retries with the same NONE action as the first
                        // load in onCreate.
                        loadData(XRefreshRecyclerHelper.NONE);
                    }
                }).build();

    }

    private void initListener() {

        //下拉菜单筛选
        mDropDownMenu.setOnClickFilter(new DropDownMenu.IFilterCallBack() {

    		@Override
    		public void onClickFilter(SelectHelper selectHelper) {
    			List<Selector> selectors = selectHelper.getSelectors();

    			// Each selector writes only its own query fields; pClass and follow status take
    			// the computed value as it is.
    			for (int k = 0; k < selectors.size(); k++) {
    				switch (selectors.get(k).getType()) {
    				case PURCHASE_CLASS:
    					saleWorkQuery.setpClass(selectHelper.computeNoEditedSelector(selectors.get(k)));
    					break;
    				case SALEWORK_FOLLOW_STATUS:
    					saleWorkQuery.setFollowStatus(selectHelper.computeNoEditedSelector(selectors.get(k)));
    					break;
    				case USER_REGION_SUB:
    					// The region selector yields a comma-separated value: the first part
    					// becomes the region ID and the second the sub ID. For example, "12,5"
    					// sets region "12" and sub "5", and "12" alone clears the sub ID.
    					String[] regionSubID = selectHelper.computeNoEditedSelector(selectors.get(k)).toString().split(",");
    					if(regionSubID.length > 0){
    						saleWorkQuery.setRegionID(IsNullString.isNull(regionSubID[0]));
    						if(regionSubID.length > 1)
    							saleWorkQuery.setSubID(IsNullString.isNull(regionSubID[1]));
    						else
    							saleWorkQuery.setSubID("");
    					}
    					break;
    				default:
    					break;
    				}
    			}
    			// The popup is closed before the reload starts.
    			selectHelper.showOrDismiss(false);

    			loadData(XRefreshRecyclerHelper.REFRESH);
    		}
        });

        //跟进次数排序
        mDropDownMenu.setOnClickFollowUpTimes(new DropDownMenu.IFollowUpTimesCallBack() {

			@Override
			public void onClickFollowUpTimes(FollowUpTimes followUpTimes) {
				// Replaces the default sort (order name 1, "desc") that loadData sets when it
				// first builds the query.
				saleWorkQuery.setOrderStyle(followUpTimes.getOrderStyle());
				saleWorkQuery.setOrderName(followUpTimes.getOrderName());

				loadData(XRefreshRecyclerHelper.REFRESH);
			}
		});

        //类型选择
        mDropDownMenu.setOnClickAscription(new DropDownMenu.IAscriptionCallBack() {

			@Override
			public void onClickAscription(int selectIndex,
										  AscriptionDatas.Ascription ascription, String dataType) {
				// All four fields are cleared first, so only the latest ascription choice applies;
				// pClass and the sort order are left alone.
				saleWorkQuery.setFollowStatus("");
				saleWorkQuery.setRegionID("");
				saleWorkQuery.setSubID("");
				saleWorkQuery.setFollowUserID("");

				// Index 1 filters by follow status. For any other index, dataType "1", "2" or "3"
				// chooses the follow user, the region or the sub ID, and any other dataType leaves
				// all four cleared.
				if(selectIndex == 1)
					saleWorkQuery.setFollowStatus(ascription.getDataKey());
				else{
					if(Utils.stringIsValid(dataType)){
						if("1".equals(dataType))
							saleWorkQuery.setFollowUserID(ascription.getDataKey());
						if("2".equals(dataType))
							saleWorkQuery.setRegionID(ascription.getDataKey());
						if("3".equals(dataType))
							saleWorkQuery.setSubID(ascription.getDataKey());
					}
				}

				loadData(XRefreshRecyclerHelper.REFRESH);
			}
        });
    }

    /**
     * @param action 1 refresh, 2 load more, 3 initial load
     */
    private void loadData(int action) {
        loadData(action, ValueConst.PAGE_SIZE);
    }

    /**
     * pageSize is set on every call, so a larger size from refreshAll lasts only for that request;
     * the next ordinary load goes back to PAGE_SIZE.
     */
    private void loadData(final int action, int pageSize) {

        if (request == null) {
            request = new SaleWorkQueryRequest();
            saleWorkQuery = new SaleWorkQuery();

            // These defaults are written only once. Later callbacks overwrite individual fields,
            // and the object is never rebuilt.
            saleWorkQuery.setOrderName(1);
            saleWorkQuery.setOrderStyle("desc");
            saleWorkQuery.setHierarchy(account.getHierarchy());
            saleWorkQuery.setCurrentUserID(account.getUserId());
            saleWorkQuery.setFollowStatus(followStatus);//带过来的状态
            request.setQuery(saleWorkQuery);

            request.setPageNo(1);
        }

        saleWorkQuery.setKeyWord(Utils.toString(searchName));
        request.setPageSize(pageSize);

        if (action == XRefreshRecyclerHelper.LOAD_MORE) {
            // The page number is derived from the rows already loaded, assuming pages of 10. With
            // 25 rows, 25/10+1 gives page 3. refreshAll loads whole pages of 10, so this lines
            // up with the server's pages.
            request.setPageNo(adapter.size() / ValueConst.PAGE_SIZE + 1);
        } else {
            // Refresh and NONE both restart from page 1.
            request.setPageNo(1);
        }
        recyclerHelper.getEmptyBox().show(adapter.size(), true, false);
        // The no-more-data flag is cleared before each request, so load-more is enabled again
        // until the helper handles the new response.
        recyclerHelper.setNoMoreData(false);
        somService.getSaleWorkData(request, new BussinessCallBack<List<SaleOrder>>() {
            @Override
            public void onSuccess(ResponseInfo<List<SaleOrder>> info) {

                // action is final so that this asynchronous callback reports the kind of load it
                // is answering, together with the request that holds the page number.
                recyclerHelper.onSuccess(this, info.result, request, action);
            }

            @Override
            public void onBussinessException(int errorCode, String message) {
                recyclerHelper.onBussinessException(message);
            }

            @Override
            public void onFinish() {
                super.onFinish();

                // onFinish is called after success and after a business error alike, so the helper
                // can end its refresh or loading state in both cases.
                recyclerHelper.onFinish();
            }
        });
    }

    /**
     * Reloads everything currently shown in a single page-1 request, using a size of at least 10,
     * rounded up to whole pages of 10. With 34 rows loaded the page size is 40, so the scroll
     * depth is kept. The check size() >= 0
     * is always true once the adapter exists.
     */
    public void refreshAll() {
        if(adapter != null && adapter.size() >= 0){
            loadData(XRefreshRecyclerHelper.REFRESH,adapter.size()>=10?(adapter.size()+9)/10*10:10);
        }
    }

}
