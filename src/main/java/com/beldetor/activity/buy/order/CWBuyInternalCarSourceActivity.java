/*
 * Shows a paged list of internal cars, filtered by region, store and search keyword, and lets the
 * user check one car and submit it as a new record. initLayout builds the list and starts the
 * first load, and initListener wires the region and store pickers, whose text watchers change the
 * shared request and reload. title wires the header search. Every load goes through the
 * three-argument loadData, which reuses one request object across refreshes and pages. The
 * adapter's getList() holds the checked positions: onItemCheckedChanged replaces the first stored
 * position with the new one, and onClick sends the car at the first stored position, opening the
 * detail screen when the server returns a positive id.
 */
package com.beldetor.activity.buy.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.beldetor.R;
import com.beldetor.activity.car.vehicle.VehicleDetailActivity;
import com.beldetor.activity.common.BaseActivity;
import com.beldetor.activity.help.ActivitySearchHeaderHelper;
import com.beldetor.activity.help.CommonInfoHelper;
import com.beldetor.activity.help.IsNullString;
import com.beldetor.activity.help.SelectorHelper;
import com.beldetor.adapter.buy.InternalCarAdapter;
import com.beldetor.constant.ValueConst;
import com.beldetor.dto.UserIdRequest;
import com.beldetor.dto.buy.neworder.InternalCarAddRequest;
import com.beldetor.dto.buy.neworder.InternalCarListRequest;
import com.beldetor.entity.buy.InternalCarData;
import com.beldetor.entity.common.BaseRegionSub;
import com.beldetor.entity.common.PickerOneData;
import com.beldetor.entity.common.RegionSubInfo;
import com.beldetor.library.db.LoginService;
import com.beldetor.library.entity.Account;
import com.beldetor.library.service.BussinessCallBack;
import com.beldetor.library.service.ServiceUtils;
import com.beldetor.library.util.SearchEditText;
import com.beldetor.library.util.Utils;
import com.beldetor.library.view.DynamicBox;
import com.beldetor.library.view.PullToRefreshView;
import com.beldetor.service.buy.OrderService;
import com.lidroid.xutils.http.ResponseInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 内部车源列表，选择一辆车后创建订单
 */
public class CWBuyInternalCarSourceActivity extends BaseActivity implements PullToRefreshView.OnHeaderRefreshListener, PullToRefreshView.OnFooterRefreshListener,
        AdapterView.OnItemClickListener, View.OnClickListener, InternalCarAdapter.OnItemCheckedChangedListener {
    /**
     * The logged-in user, read once in initLayout; its sub id fills the list request, and its sub
     * id, user id and name fill the add request.
     */
    private Account account;

    private OrderService orderService;

    private PullToRefreshView refreshView;
    private DynamicBox box;
    private ListView listView;
    private InternalCarAdapter adapter;

    private TextView tvRegion;
    private TextView tvSub;
    private SearchEditText etSeach;

    /**
     * Built by the first loadData call, which runs inside initLayout before initListener attaches
     * the watchers. Later calls only change its fields, so the region, store and keyword filters
     * carry over between loads until they are overwritten.
     */
    private InternalCarListRequest request;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cw_activity_buy_internal_car_source);

        // initLayout must run first, because the listeners and the header search use the views,
        // the adapter and the request it sets up.
        initLayout();

        initListener();

        title();
    }

    private void initLayout() {
        account = LoginService.getCurrentUser(this);
        orderService = ServiceUtils.getService(this, OrderService.class);
        listView = (ListView) findViewById(R.id.listView);
        tvRegion = (TextView)findViewById(R.id.tvRegion);
        tvSub = (TextView)findViewById(R.id.tvSub);
        etSeach = (SearchEditText)findViewById(R.id.etSeach);
        refreshView = (PullToRefreshView) findViewById(R.id.refreshView);

        // The adapter starts with an empty list; rows arrive only through loadData's success
        // callback.
        adapter = new InternalCarAdapter(this, R.layout.item_internal_car, new ArrayList<InternalCarData>());
        listView.setAdapter(adapter);
        // The same internal type value is set on the adapter, on the list request and on the add
        // request.
        adapter.setType(5001);
        refreshView.setOnHeaderRefreshListener(this);
        refreshView.setOnFooterRefreshListener(this);
        listView.setOnItemClickListener(this);
        adapter.setOnItemCheckedChangedListener(this);
        // The box wraps the refresh view, and a click on it runs a full refresh from page 1.
        box = new DynamicBox(this, refreshView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onHeaderRefresh(refreshView);
            }
        });

        // On this first call the request is still null, so it is created on page 1 with an empty
        // keyword, and the NONE action changes nothing else.
        loadData(PullToRefreshView.FreshActionType.NONE);
    }

    private void initListener() {
        /******查询条件*******/
        tvSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When no region is chosen, tapping the store field only shows a prompt and
                // returns; the store picker itself is bound by the region watcher below.
                if(TextUtils.isEmpty(tvRegion.getText())){
                    Utils.toast(CWBuyInternalCarSourceActivity.this, "请选择大区");
                    return;
                }
            }
        });

        // The cached list is copied, so the addAll in the fetch callback fills this local list and
        // leaves ValueConst.AllRegionSubInfos as it was.
        final List<RegionSubInfo> regionSubInfoList = new ArrayList<>(ValueConst.AllRegionSubInfos);

        final List<PickerOneData> regionList = new ArrayList<>();

        // Regions come from a shared cached list; when it is empty a fetch is started, and the
        // picker is bound again to the fetched regions when it returns.
        if(Utils.listIsValid(regionSubInfoList)){
            for (RegionSubInfo regionSubInfo : regionSubInfoList) {
                PickerOneData pickerOneData = new PickerOneData();
                pickerOneData.setId(Utils.toString(regionSubInfo.getRegion().getRegionId()));
                pickerOneData.setName(Utils.toString(regionSubInfo.getRegion().getRegionName()));

                regionList.add(pickerOneData);
            }
        }else{
            CommonInfoHelper commonInfoHelper = new CommonInfoHelper(this);
            commonInfoHelper.getAllRegionAndSubs(new UserIdRequest(""), new CommonInfoHelper.CommonCallback<List<RegionSubInfo>>() {
                @Override
                public void report(ResponseInfo<List<RegionSubInfo>> result) {
                    if (result == null || !Utils.listIsValid(result.result)) return;
                    regionSubInfoList.addAll(result.result);
                    for (RegionSubInfo regionSubInfo : result.result) {
                        PickerOneData pickerOneData = new PickerOneData();
                        pickerOneData.setId(Utils.toString(regionSubInfo.getRegion().getRegionId()));
                        pickerOneData.setName(Utils.toString(regionSubInfo.getRegion().getRegionName()));

                        regionList.add(pickerOneData);
                    }
                    SelectorHelper.commonSelect(CWBuyInternalCarSourceActivity.this, regionList, tvRegion, "大区");
                }
            });
        }

        // When the cache was empty, regionList is still empty here, so the picker starts with no
        // entries until the callback binds it again.
        SelectorHelper.commonSelect(this, regionList, tvRegion, "大区");

        tvRegion.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text is ignored, so clearing the region field starts no reload.
                if(s == null || !Utils.stringIsValid(s.toString())) return;

                // Choosing the nationwide entry clears the tag and the region id in the request,
                // so the block below is skipped.
                if("全国".equals(s.toString())){
                    tvRegion.setTag(null);
                    if(request != null) request.setRegionId(null);
                }

                // A region matches only when both the id in the tag and the shown name equal one
                // cached region. With no match, baseRegionSubs stays empty and the store picker is
                // bound with no entries.
                if(request != null && tvRegion.getTag() != null) {
                    List<BaseRegionSub> baseRegionSubs = new ArrayList<BaseRegionSub>();

                    // Iterates the list captured when listeners were set up, which the fetch above
                    // fills when the cache was empty.
                    for (RegionSubInfo regionSubInfo : regionSubInfoList) {
                        if (regionSubInfo.getRegion().getRegionId().equals(Utils.toString(tvRegion.getTag()))
                                && regionSubInfo.getRegion().getRegionName().equals(Utils.toString(s.toString()))) {
                            baseRegionSubs = regionSubInfo.getSubsidiaryList();
                            break;
                        }
                    }

                    List<PickerOneData> subList = new ArrayList<>();

                    if(Utils.listIsValid(baseRegionSubs)){
                        for (BaseRegionSub baseRegionSub : baseRegionSubs) {
                            PickerOneData pickerOneData = new PickerOneData();
                            pickerOneData.setId(Utils.toString(baseRegionSub.getSubId()));
                            pickerOneData.setName(Utils.toString(baseRegionSub.getSubName()));

                            subList.add(pickerOneData);
                        }
                    }

                    // Rebinds the store picker to the stores of the chosen region each time the
                    // region changes, and drops the store picked in the previous region.
                    SelectorHelper.commonSelect(CWBuyInternalCarSourceActivity.this, subList, tvSub, "门店");
                    // The store field is set to empty text after this, and the store watcher
                    // returns on empty text, so only the reload at the end of this method runs.
                    request.setSubId(null);
                    tvSub.setText("");

                    request.setRegionId(Utils.toString(tvRegion.getTag()));
                }

                // This runs for every non-empty region text, including the nationwide entry. It
                // resets to page 1 and passes an empty keyword, which clears any earlier search.
                loadData(PullToRefreshView.FreshActionType.REFRESH);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        tvSub.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(s == null || !Utils.stringIsValid(s.toString())) return;

                // The store id is taken from the field's tag. When the tag is null the request
                // keeps its previous store id, which the region watcher has already set to null.
                if(request != null && tvSub.getTag() != null){
                    request.setSubId(Utils.toString(tvSub.getTag()));
                }

                loadData(PullToRefreshView.FreshActionType.REFRESH);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void title() {
        new ActivitySearchHeaderHelper(this).initHeader(true, false, "VIN/品牌", new SearchEditText.OnSearchClickListener() {
                    @Override
                    public void onSearchClick(View view) {
                        // The typed text becomes the keyword, and the load starts again from page
                        // 1.
                        loadData(PullToRefreshView.FreshActionType.REFRESH, etSeach.getText().toString());
                    }
                }
                , null, this, "创建库存");
    }

    /**
     * Loads without a keyword. Because every action except load-more writes the keyword, these
     * calls also clear any search.
     */
    protected void loadData(PullToRefreshView.FreshActionType action) {
        loadData(action, ValueConst.PAGE_SIZE, "");
    }

    protected void loadData(PullToRefreshView.FreshActionType action, String searchName) {
        loadData(action, ValueConst.PAGE_SIZE, searchName);
    }

    protected void loadData(final PullToRefreshView.FreshActionType action, int pageSize, String searchName) {
        // On the first call the action is not checked, so the first request always asks for page
        // 1.
        if (request == null) {
            request = new InternalCarListRequest();
            request.setInternalType(5001);
            request.setCurrentUserSubId(IsNullString.isNull(account.getSubId()));
            request.setPageNo(1);
        } else {
            if (action == PullToRefreshView.FreshActionType.LOAD_MORE) {
                // A remainder means the last page came back short, so there are no more rows. For
                // example, if PAGE_SIZE were 10, 25 rows leave 5, so paging stops; 20 rows leave
                // 0, so page 20 / 10 + 1 = 3 is requested. With no rows the remainder is 0 and
                // page 1 is requested.
                int num = adapter.getCount()%ValueConst.PAGE_SIZE;
                if(num!=0){
                    Utils.toast(this,"没有更多......");
                    // The early return skips the service call, so the pull state is reverted here
                    // instead of in onFinish.
                    refreshView.revert(PullToRefreshView.FreshActionType.NONE);
                    return;
                }

                request.setPageNo(adapter.getCount() / ValueConst.PAGE_SIZE + 1);
            } else if (action == PullToRefreshView.FreshActionType.REFRESH) {
                request.setPageNo(1);
            }
        }

        // Keyword is overwritten on every load but paging, so a header refresh (which passes "")
        // clears any search typed earlier, while paging keeps the keyword of the list it extends.
        if (action != PullToRefreshView.FreshActionType.LOAD_MORE) {
            request.setKeyWord(searchName);
        }

        request.setPageSize(pageSize);

        // Puts the box into its loading state, given the number of rows already shown.
        box.show(adapter.getCount(), true, false);

        orderService.getInternalCarListByPage(request, new BussinessCallBack<List<InternalCarData>>() {
            @Override
            public void onSuccess(ResponseInfo<List<InternalCarData>> responseInfo) {
                if (responseInfo.result != null) {
                    // Load-more appends the page; any other action replaces the list and drops the
                    // checked positions, which pointed into the old rows. A null result leaves the
                    // list unchanged, and the box still leaves its loading state.
                    if (action == PullToRefreshView.FreshActionType.LOAD_MORE) {
                        adapter.addRows(responseInfo.result);
                    } else {
                        adapter.clear();
                        adapter.getList().clear();
                        adapter.addRows(responseInfo.result);
                    }

                    adapter.notifyDataSetChanged();
                }
                box.show(adapter.getCount(), false, false);
            }

            @Override
            public void onBussinessException(int errorCode, String errorMessage) {
                // On a business error the rows already loaded stay in place, and the box shows its
                // error state along with the server's message.
                box.show(adapter.getCount(), false, true);
                Utils.toast(CWBuyInternalCarSourceActivity.this, errorMessage);
            }

            @Override
            public void onFinish() {
                super.onFinish();

                // The pull indicator is reset after every request, whatever its outcome.
                refreshView.revert(PullToRefreshView.FreshActionType.NONE);
            }
        });
    }

    @Override
    public void onFooterRefresh(PullToRefreshView view) {
        loadData(PullToRefreshView.FreshActionType.LOAD_MORE);
    }

    @Override
    public void onHeaderRefresh(PullToRefreshView view) {
        loadData(PullToRefreshView.FreshActionType.REFRESH);
    }

    //Item点击事件
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(this, VehicleDetailActivity.class);
        // The detail screen gets the numeric car id of the tapped row, and is asked to show its
        // right button.
        intent.putExtra("id", Utils.toNumeric(adapter.getItem(position).getCarID()));
        intent.putExtra("ShowRightBtn", true);
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        // getList() holds the checked positions, so an empty list means no car is checked.
        if(adapter.getList().size() <= 0){
            Utils.toast(this, "请选择车辆");
            return;
        }

        // The checked position is turned back into its row. Only that one car's id is sent, even
        // though the field takes ids.
        InternalCarData internalCarData = adapter.getItem(adapter.getList().get(0));

        InternalCarAddRequest carAddRequest = new InternalCarAddRequest();
        carAddRequest.setIds(IsNullString.isNull(internalCarData.getCarID()));
        carAddRequest.setCurrentSubID(IsNullString.isNull(account.getSubId()));
        carAddRequest.setCurrentUserID(IsNullString.isNull(account.getUserId()));
        carAddRequest.setCurrentUserName(IsNullString.isNull(account.getUserName()));
        carAddRequest.setInternalType(5001);

        // The dialog is created on the first submit and reused afterwards; onFinish dismisses it
        // for success and error alike.
        if (progressDialog == null) {
            progressDialog = Utils.createNotCanceledDialog(this, "加载中...");
        }
        progressDialog.show();
        orderService.addInternalCar(carAddRequest, new BussinessCallBack<Integer>() {
            @Override
            public void onBussinessException(int errorCode, String errorMessage) {
                Utils.toast(CWBuyInternalCarSourceActivity.this, errorMessage);
            }

            @Override
            public void onSuccess(ResponseInfo<Integer> responseInfo) {
                // Only a positive result counts as created. That value is passed as "carId" to
                // OrderDetailActivity, and this screen closes. A null or non-positive result shows
                // the failure toast and keeps the screen open.
                if (responseInfo.result != null && responseInfo.result > 0) {
                    Intent intent = new Intent(CWBuyInternalCarSourceActivity.this, OrderDetailActivity.class);
                    intent.putExtra("carId", Utils.toNumeric(responseInfo.result));
                    startActivity(intent);
                    Utils.alert(CWBuyInternalCarSourceActivity.this, "创建成功！");
                    finish();
                } else {
                    Utils.toast(CWBuyInternalCarSourceActivity.this, "创建失败！");
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();

                progressDialog.dismiss();
            }
        });
    }

    @Override
    public void onItemCheckedChanged(int position) {
        // The first stored position is removed before the new one is added, so the latest check
        // replaces the earlier one. The redraw then updates the check marks on every row.
        if(adapter.getList().size() > 0){
            adapter.removeAt(0);
            adapter.addList(position);
        }else{
            adapter.addList(position);
        }

        adapter.notifyDataSetChanged();
    }
}
