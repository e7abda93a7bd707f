/*
 * Shows a searchable, filterable, paged list of vehicles and opens share screens for the whole
 * list, for a batch of cars, or for one checked car. onCreate calls bindView, which sets up the
 * adapter, the pull-to-refresh view and the filter panel and fires the first load. It then calls
 * setTitle to attach the search header. Every load goes through loadData, which builds one query
 * and one request object on first use and then reuses them for refresh, load-more, search and
 * filter commits. That request object is also what list sharing sends, so sharing follows the last
 * query sent.
 */
package com.beldetor.markettool;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beldetor.constant.ValueConst;
import com.beldetor.util.selector.SelectHelper;
import com.beldetor.util.selector.Selector;
import com.beldetor.library.db.LoginService;
import com.beldetor.library.entity.Account;
import com.beldetor.library.entity.TotalCountData;
import com.beldetor.activity.help.ActivitySearchHeaderHelper;
import com.beldetor.library.service.BussinessCallBack;
import com.beldetor.library.service.ServiceUtils;
import com.beldetor.library.util.DeviceUtils;
import com.beldetor.library.util.DisplayUtil;
import com.beldetor.library.util.SearchEditText;
import com.beldetor.library.util.Utils;
import com.beldetor.library.view.DynamicBox;
import com.beldetor.library.view.PullToRefreshView;
import com.beldetor.library.view.xrefreshrecylerview.XRefreshView;
import com.beldetor.library.view.xrefreshrecylerview.XRefreshViewFooter;
import com.beldetor.markettool.adapter.CWMTVehicleListAdapter;
import com.beldetor.markettool.base.CWMTCommonActivity;
import com.beldetor.markettool.dto.CWMTFldCarIDRequest;
import com.beldetor.markettool.dto.CWMTVehicleQuery;
import com.beldetor.markettool.dto.CWMTVehicleQueryRequest;
import com.beldetor.markettool.entity.CWMTCarDetail;
import com.beldetor.markettool.entity.CWMTShareSingleData;
import com.beldetor.markettool.entity.CWMTVehicleData;
import com.beldetor.activity.help.xrefresh.RecyclerViewDivider;
import com.beldetor.markettool.service.CWMTVehicleService;
import com.beldetor.markettool.view.CWMTCommonShareDialog;
import com.lidroid.xutils.http.ResponseInfo;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the click listener for the share buttons and for the filter commit button, as the row
 * click listener, and as the row-checked listener, which starts a single-car share.
 */
public class CWSharedLibraryVehicleActivity extends CWMTCommonActivity implements View.OnClickListener, AdapterView.OnItemClickListener, CWMTVehicleListAdapter.OnItemCheckedChangedListener {
    private Account account;
    private ImageView ivAdd;
    private TextView tvShareContent;
    private TextView tvShareMultiCarList;
    private TextView tvShareList;
    public RecyclerView recyclerView;
    public CWMTVehicleListAdapter adapter;
    private CWMTVehicleService cwmtVehicleService;
    private CWMTVehicleQueryRequest vehicleQueryRequest;
    private CWMTVehicleQuery vehicleQuery;
    private String purchaseType;
    /**
     * Copied into the query only when the query is first built in loadData.
     */
    private String commonStatus = "1";//数据类型标识
    /**
     * Together with regionId, this only seeds the query at creation; later filter commits
     * overwrite the query's own region and sub values.
     */
    private String subId = "";
    private String regionId = "";
    private int shareId = 0;
    /**
     * Updated only when the search action fires, and trimmed into the query on every load, so it
     * also applies to later pages and refreshes.
     */
    private String keyword = "";
    private ProgressDialog progressDialog;
    private SearchEditText etSeach;
    private LinearLayout llSort;
    private SelectHelper selectHelper;
    public XRefreshView xRefreshView;
    public DynamicBox box;
    private String salesType;
    private LinearLayout llShareList;
    /**
     * Passed to the detail screen on row click.
     */
    private boolean isShowShareButton;
    /**
     * Server total count kept as a string for the header text; it keeps its previous value when a
     * response carries no total.
     */
    private String shareCount;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cw_activity_shared_library_vehicle);
        bindView();
        setTitle();
    }

    private void bindView() {
        xRefreshView = findViewById(R.id.xRefreshView);
        recyclerView = findViewById(R.id.recyclerView);
        ivAdd = findViewById(R.id.ivAdd);
        tvShareContent = findViewById(R.id.tvShareContent);
        tvShareMultiCarList = findViewById(R.id.tvShareMultiCarList);
        tvShareList = findViewById(R.id.tvShareList);
        etSeach = findViewById(R.id.etSeach);
        llSort = findViewById(R.id.llSort);
        llShareList = findViewById(R.id.llShareList);

        tvShareList.setOnClickListener(this);
        tvShareMultiCarList.setOnClickListener(this);
        llShareList.setOnClickListener(this);

        account = LoginService.getCurrentUser(CWSharedLibraryVehicleActivity.this);
        cwmtVehicleService = ServiceUtils.getService(CWSharedLibraryVehicleActivity.this, CWMTVehicleService.class);

        // Clicking the box reloads with NONE, so a successful retry replaces the list rather than
        // appending to it.
        box = new DynamicBox(CWSharedLibraryVehicleActivity.this, xRefreshView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData(PullToRefreshView.FreshActionType.NONE);
            }
        });

        if (Utils.stringIsValid(keyword)) {
            etSeach.setText(keyword);
            etSeach.setSelection(keyword.length());
        }
        // Starts empty; its size drives both the next page number in loadData and the box state
        // after each response.
        adapter = new CWMTVehicleListAdapter(CWSharedLibraryVehicleActivity.this, R.layout.item_cwmt_vehicle_list, new ArrayList<CWMTVehicleData>());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new RecyclerViewDivider(
                this, LinearLayoutManager.HORIZONTAL, DisplayUtil.dip2px(CWSharedLibraryVehicleActivity.this, 20), getResources().getColor(R.color.little_gray)));
        // Load-more is triggered only by pulling up and releasing, not automatically, and pulling
        // up stays enabled after the list is marked complete.
        xRefreshView.setPinnedTime(1000);
        xRefreshView.setMoveForHorizontal(true);
        xRefreshView.setPullLoadEnable(true);
        xRefreshView.setAutoLoadMore(false);
        xRefreshView.enableReleaseToLoadMore(true);
        xRefreshView.enableRecyclerViewPullUp(true);
        xRefreshView.enablePullUpWhenLoadCompleted(true);
        xRefreshView.setXRefreshViewListener(xRefreshListener);
        adapter.setCustomLoadMoreView(new XRefreshViewFooter(CWSharedLibraryVehicleActivity.this));
        adapter.setOnItemClick(this);
        adapter.setOnItemCheckedChangedListener(this);
        recyclerView.setAdapter(adapter);

        //没有数据，系统会自动刷新
        loadData(PullToRefreshView.FreshActionType.NONE);

        //筛选界面
        selectHelper = new SelectHelper(CWSharedLibraryVehicleActivity.this, llSort, CWSharedLibraryVehicleActivity.this)
                .add(SelectHelper.SelectorType.CAR_BRAND)
                .add(SelectHelper.SelectorType.USER_REGION_SUB)
                .init(llSort);

        isShowShareButton = true;
        llShareList.setVisibility(View.VISIBLE);
    }

    private void setTitle() {
        ivAdd.setImageDrawable(getResources().getDrawable(R.mipmap.icon_screen));
        new ActivitySearchHeaderHelper(CWSharedLibraryVehicleActivity.this)
                .initHeader(true, true, "车牌/车型/评估师", new SearchEditText.OnSearchClickListener() {
                    @Override
                    public void onSearchClick(View view) {
                        // The box text is read only here, so text typed without triggering search
                        // does not affect loads.
                        keyword = etSeach.getText().toString();
                        loadData(PullToRefreshView.FreshActionType.REFRESH);
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The header's filter button toggles the filter window based on its
                        // current visibility.
                        selectHelper.showOrDismiss(!selectHelper.window.isShowing());
                    }
                });

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches that reach the activity close the filter window.
        selectHelper.showOrDismiss(false);
        return super.onTouchEvent(event);
    }

    /**
     * 按返回键，屏幕是否显示筛选层
     */
    @Override
    public void onBackPressed() {
        // While the filter window is open, back only closes it; when it is closed, default back
        // handling runs.
        if (!selectHelper.window.isShowing()) {
            super.onBackPressed();
        }
        selectHelper.showOrDismiss(false);
    }

    @Override
    public void onClick(View v) {
        // Commit from the filter panel copies each selector's value into the shared query, then
        // reloads from page one.
        if (v.getId() == R.id.btnCommit) {
            List<Selector> selectors = selectHelper.getSelectors();
            for (int i = 0; i < selectors.size(); i++) {
                switch (selectors.get(i).getType()) {
                    case CAR_BRAND:
                        vehicleQuery.setBrandName(selectHelper.computeNoEditedSelector(selectors.get(i)));
                        break;
                    case USER_REGION_SUB:
                        // The region value is a comma-joined pair: for example "12,34" sets region
                        // "12" and sub "34", while "12" alone sets region "12" and clears the sub
                        // value.
                        String regionSub = selectHelper.computeNoEditedSelector(selectors.get(i)).toString();
                        String[] regionSubs = regionSub.split(",");
                        vehicleQuery.setRegionID(Utils.isNull(regionSubs[0]));
                        if (regionSubs.length > 1) {
                            vehicleQuery.setSubID(Utils.isNull(regionSubs[1]));
                        } else
                            vehicleQuery.setSubID("");
                        break;
                }
            }
            selectHelper.showOrDismiss(false);

            //刷新列表
            adapter.clear();
            loadData(PullToRefreshView.FreshActionType.REFRESH);
        } else if (v.getId() == R.id.tvShareList) {
            setShareCareList();
        } else if (v.getId() == R.id.tvShareMultiCarList) {
            // Hands the current query to the batch share screen, with the number of rows loaded so
            // far as its page size; for example, 45 loaded rows sends PageSize 45.
            startActivity(new Intent(CWSharedLibraryVehicleActivity.this, CWMTBeautyShareActvity.class).putExtra("ShareInfo", 4).
                    putExtra("VehicleQuery", vehicleQuery).
                    putExtra("PageSize", adapter.size()));
        }
    }

    /**
     * 车辆详情页面
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The detail screen is found by an action string built from the app's package name, not by
        // a class reference.
        Intent intent = new Intent(DeviceUtils.getPackageName(CWSharedLibraryVehicleActivity.this) + ".car.vehicle.VehicleDetailActivity");
        intent.putExtra("id", adapter.getmDatas().get(position).getFldCarID());
        intent.putExtra("isShowShareButton", isShowShareButton);
        intent.putExtra("isShowRightButton", false);
        startActivity(intent);
    }

    private void loadData(final PullToRefreshView.FreshActionType action) {
        // Default entry that loads with the standard page size.
        int pageSize = ValueConst.PAGE_SIZE;
        loadData(action, pageSize);
    }

    private void loadData(final PullToRefreshView.FreshActionType action, final int pageSize) {
        if (vehicleQueryRequest == null)
            vehicleQueryRequest = new CWMTVehicleQueryRequest();

        // Built once and then mutated by filter commits and keyword changes, so every page request
        // carries the current filters.
        if (vehicleQuery == null) {

            vehicleQuery = new CWMTVehicleQuery();

            vehicleQuery.setCurrentUserID(account.getUserId());

            vehicleQuery.setCommonStatus(commonStatus);
            vehicleQuery.setSubID(subId);
            vehicleQuery.setRegionID(regionId);

            if(!Utils.stringIsNullOrEmpty(purchaseType))
                vehicleQuery.setPurchaseType(purchaseType);
        }

        // The next page comes from the loaded row count. For example, with a page size of 20 and
        // 40 rows loaded, page 40/20+1 = 3 is requested. Any other action restarts at page 1.
        if (action == PullToRefreshView.FreshActionType.LOAD_MORE) {
            vehicleQueryRequest.setPageNo((adapter.size() / ValueConst.PAGE_SIZE) + 1);
        } else {
            vehicleQueryRequest.setPageNo(1);
        }
        vehicleQuery.setKeyWord(Utils.toString(keyword).trim());
        vehicleQueryRequest.setQuery(vehicleQuery);
        vehicleQueryRequest.setPageSize(pageSize);

        // Reset before each request; the success callback sets it again only when the server
        // returns a total.
        noMoreData = false;
        // Only this call passes true as the second flag, before the request is sent; the callbacks
        // call it again with false.
        box.show(adapter.size(), true, false);
        cwmtVehicleService.getVehicleData(vehicleQueryRequest, new BussinessCallBack<List<CWMTVehicleData>>() {
            @Override
            public void onSuccess(ResponseInfo<List<CWMTVehicleData>> responseInfo) {
                if (getUserTag() != null && getUserTag() instanceof TotalCountData) {
                    int totalCount = ((TotalCountData) getUserTag()).getTotalCount();
                    // Page count is the total divided by the page size, rounded up. For example,
                    // 45 cars with a page size of 20 gives 3 pages, so noMoreData becomes true
                    // once page 3 is loaded.
                    int pageCount = totalCount % pageSize > 0 ? totalCount / pageSize + 1 : totalCount / pageSize;
                    noMoreData = vehicleQueryRequest.getPageNo() >= pageCount;
                }
                // NONE and REFRESH replace the list; LOAD_MORE appends to it.
                if (action == PullToRefreshView.FreshActionType.NONE || action == PullToRefreshView.FreshActionType.REFRESH)
                    adapter.clear();
                if (responseInfo.result != null)
                    adapter.addAllData(responseInfo.result);
                adapter.notifyDataSetChanged();
                //当前数量为0，则显示empty view
                box.show(adapter.size(), false, false);
                if (responseInfo.result != null) {
                    if (getUserTag() != null && getUserTag() instanceof TotalCountData) {
                        shareCount = Utils.toString(((TotalCountData) getUserTag()).getTotalCount());
                    }
                    // Header reads "共 N 辆" with N in red; it updates only when the response has a
                    // result.
                    tvShareContent.setText(Html.fromHtml("共" + "<font color='red'>" + Utils.toNumeric(shareCount) + "</font>" + "辆"));
                }
            }

            @Override
            public void onBussinessException(int errorCode, String errorMessage) {
                //当前数量为0，则显示empty view
                box.show(adapter.size(), false, true);
                Utils.toast(CWSharedLibraryVehicleActivity.this, errorMessage);
            }

            @Override
            public void onFinish() {
                super.onFinish();

                box.show(adapter.size(), false, false);

                // Page 1 means an initial load or a refresh: stop the refresh indicator and lock
                // the footer if everything fit on one page. For later pages, either lock the
                // footer or just end the load-more state. Both branches run after 500 ms.
                if (vehicleQueryRequest.getPageNo() == 1) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            xRefreshView.stopRefresh();
                            xRefreshView.setLoadComplete(noMoreData);
                        }
                    }, 500);
                } else {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (noMoreData)
                                xRefreshView.setLoadComplete(true);
                            else
                                xRefreshView.stopLoadMore();
                        }
                    }, 500);
                }
            }
        });
    }

    /**
     * Shared between the success callback and the delayed runnables in onFinish, which read it to
     * set the footer state.
     */
    public boolean noMoreData = false;
    /**
     * 刷新和加载更多listener
     */
    XRefreshView.SimpleXRefreshListener xRefreshListener = new XRefreshView.SimpleXRefreshListener() {
        @Override
        public void onRefresh(boolean isPullDown) {
            loadData(PullToRefreshView.FreshActionType.REFRESH);
        }

        @Override
        public void onLoadMore(boolean isSilence) {
            loadData(PullToRefreshView.FreshActionType.LOAD_MORE);
        }
    };

    /**
     * 转发整个列表
     */
    private void setShareCareList() {

        // Created once and shared with onItemCheckedChanged; it is built as not cancelable, so it
        // stays up until onFinish dismisses it.
        if (progressDialog == null)
            progressDialog = Utils.createNotCanceledDialog(CWSharedLibraryVehicleActivity.this, "加载中...");
        progressDialog.show();

        // Sends the request object from the last load, so the shared list matches the current
        // filters and keyword.
        cwmtVehicleService.getShareCareList(vehicleQueryRequest, new BussinessCallBack<CWMTShareSingleData>() {
            @Override
            public void onBussinessException(int errorCode, String errorMessage) {
                Utils.toast(CWSharedLibraryVehicleActivity.this, errorMessage);
            }

            @Override
            public void onSuccess(ResponseInfo<CWMTShareSingleData> responseInfo) {
                // The share dialog opens only when the response flags at least one car with value
                // 1; otherwise nothing opens and only the progress dialog closes.
                if (responseInfo.result != null && responseInfo.result.getIsExistCar() == 1) {
                    startActivity(new Intent(CWSharedLibraryVehicleActivity.this, CWMTCommonShareDialog.class).putExtra("ShareSingleData", responseInfo.result).
                            putExtra("ShareType", "list"));
                    overridePendingTransition(R.anim.slide_bottom_in, R.anim.silde_bottom_out);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Dismissed in onFinish so that both the success path and the error path close it.
                progressDialog.dismiss();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // Forwards activity results to the share SDK so it can finish share flows started from
            // this screen; any exception it throws is printed and ignored.
            UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onItemCheckedChanged(int position) {
        if (progressDialog == null)
            progressDialog = Utils.createNotCanceledDialog(CWSharedLibraryVehicleActivity.this, "加载中...");
        // Avoids showing the dialog again when a previous request still holds it open.
        if (!progressDialog.isShowing())
            progressDialog.show();

        // The row's car id string is converted to an int for both the request and the share
        // intent.
        final int carId = Utils.toNumeric(adapter.getmDatas().get(position).getFldCarID());
        cwmtVehicleService.getCarDetail(new CWMTFldCarIDRequest(carId), new BussinessCallBack<CWMTCarDetail>() {
            @Override
            public void onBussinessException(int errorCode, String errorMessage) {
                // A failed detail fetch shows an alert, and after it is dismissed this whole list
                // screen closes, not just the pending share.
                Utils.alert(CWSharedLibraryVehicleActivity.this, "没有获取到车辆明细信息", new Utils.AlertCallback() {
                    @Override
                    public void afterAlert() {
                        finish();
                    }
                });
            }

            @Override
            public void onSuccess(ResponseInfo<CWMTCarDetail> responseInfo) {
                if (responseInfo.result != null && responseInfo.result instanceof CWMTCarDetail) {
                    startActivity(new Intent(CWSharedLibraryVehicleActivity.this, CWMTCommonShareDialog.class).putExtra("CarId", carId).putExtra("CarDetail", responseInfo.result).
                            putExtra("singleShareOnlyDT", true).putExtra("ShareType", "singleList"));
                    overridePendingTransition(R.anim.slide_bottom_in, R.anim.silde_bottom_out);
                } else {
                    Utils.alert(CWSharedLibraryVehicleActivity.this, "没有获取到车辆明细信息", new Utils.AlertCallback() {
                        @Override
                        public void afterAlert() {
                            finish();
                        }
                    });
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();

                // Null and visibility checks keep this dismiss consistent with the other callers
                // that share the same dialog.
                if (progressDialog != null && progressDialog.isShowing())
                    progressDialog.dismiss();
            }
        });
    }
}
