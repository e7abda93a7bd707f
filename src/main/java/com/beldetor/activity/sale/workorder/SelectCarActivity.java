/*
 * Shows the in-stock cars that a paged service call returns, and lets the user narrow them with a
 * filter panel, order them with a sort grid and pick cars to hand back to the calling screen.
 * onCreate reads the caller's extras, builds both helpers and the adapter, restores any earlier
 * multi-selection and starts the first load. Sorting, the filter panel's confirm button and
 * pull-to-refresh in either direction all end in loadData, which shares one request and one query
 * object across calls, so filters, sort order and page number build up between loads. The "order"
 * and "saleorder" types return one checked row. The "Sale" type returns every checked car ID.
 */
package com.beldetor.activity.sale.workorder;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.beldetor.R;
import com.beldetor.activity.car.vehicle.VehicleDetailActivity;
import com.beldetor.activity.help.ActivityHeaderHelper;
import com.beldetor.activity.help.IsNullString;
import com.beldetor.adapter.sale.SelectCarAdapter;
import com.beldetor.adapter.sale.SelectCarAdapter.OnItemCheckedChangedListener;
import com.beldetor.constant.ValueConst;
import com.beldetor.dto.car.SelectCarQuery;
import com.beldetor.dto.car.SelectCarRequest;
import com.beldetor.entity.sale.SaleWorkSelectCar;
import com.beldetor.library.db.LoginService;
import com.beldetor.library.entity.Account;
import com.beldetor.library.img.AsyncImageLoaderFactory;
import com.beldetor.library.service.BussinessCallBack;
import com.beldetor.library.service.ServiceUtils;
import com.beldetor.library.util.Utils;
import com.beldetor.library.view.DynamicBox;
import com.beldetor.library.view.PullToRefreshView;
import com.beldetor.library.view.PullToRefreshView.FreshActionType;
import com.beldetor.library.view.PullToRefreshView.OnFooterRefreshListener;
import com.beldetor.library.view.PullToRefreshView.OnHeaderRefreshListener;
import com.beldetor.service.sale.SaleOrderManageService;
import com.beldetor.util.selector.SelectHelper;
import com.beldetor.util.selector.SelectHelper.SelectorType;
import com.beldetor.util.selector.Selector;
import com.beldetor.util.sorter.SortHelper;
import com.beldetor.util.sorter.SortHelper.OnItemSortListener;
import com.beldetor.util.sorter.Sorter;
import com.beldetor.util.sorter.Sorter.SorterType;
import com.lidroid.xutils.http.ResponseInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择在库车辆
 */
public class SelectCarActivity extends Activity implements OnFooterRefreshListener, OnHeaderRefreshListener, OnItemClickListener, OnClickListener, OnItemCheckedChangedListener, OnItemSortListener {
    /**
     * Cleared when a request starts and set back to true in onFinish.
     */
    private boolean canLoadData = false;
    private Account account;
    /**
     * Comma-joined lists from the caller in the same format that "Sale" mode returns; they restore
     * the checked cars when this screen is reopened.
     */
    private String valString;
    private String keyString;
    private ProgressDialog progressDialog;
    private PullToRefreshView refreshView;
    private ListView lvCarList;
    private SelectCarAdapter adapter;
    private SaleOrderManageService soService;
    private List<SaleWorkSelectCar> list = new ArrayList<>();
    private AsyncImageLoaderFactory imageLoader;
    /**
     * The request and selectCarQuery are created lazily by whichever of loadData, sort or the
     * filter confirm runs first, and are then reused by every later load.
     */
    private SelectCarRequest request;

    private String type;
    /**
     * Row position of an earlier single selection, or -1 when the caller gave none.
     */
    private int selectId;
    private boolean ifConfirmPrice = false;

    private SelectHelper selectHelper;
    private LinearLayout layoutSort;
    private SortHelper sortHelper;
    private SelectCarQuery selectCarQuery;

    private Integer brandID, seriesID, catalogID, modelID, year;
    /**
     * Taken from extras and written into the query on every load, after the filter values, so a
     * carname extra overrides a brand chosen in the filter panel.
     */
    private String carId, carname, carseries, carmodel;

    /**
     * Called with the current row count before each request, after a success and after a failure;
     * the last two calls differ only in their final flag.
     */
    protected DynamicBox box;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_car);

        lvCarList = (ListView) findViewById(R.id.lvCarList);
        refreshView = (PullToRefreshView) findViewById(R.id.refreshView);

        layoutSort = (LinearLayout) findViewById(R.id.layoutSort);
        selectHelper = new SelectHelper(this, layoutSort, this);
        // Each selector type added here has a matching case in onClick's switch that copies its
        // value into the query.
        selectHelper.add(SelectorType.CAR_BRAND).add(SelectorType.CAR_MODEL)
                .add(SelectorType.CAR_COLOR).add(SelectorType.CAR_YEAR)
                .add(SelectorType.LI_CHENG).add(SelectorType.PAIFANG)
                .add(SelectorType.SALE_PRICE).add(SelectorType.PRICE_STATUS)
                .add(SelectorType.USER_REGION_SUB).init();

        // The codes "0" to "3" are parsed as integers into the query's order name. The SELECT
        // entry has no code and ends up at position 4, which sort() treats as the filter-panel
        // toggle, so it must stay fifth.
        sortHelper = new SortHelper(this, this).
                add(SorterType.DEFAULT, "0").
                add(SorterType.PRICE, "1").
                        add(SorterType.CAR_YEAR, "2").
                        add(SorterType.LI_CHENG, "3").
                        add(SorterType.SELECT).
                        init();
        // The sort grid goes into the same layout that hosts the filter selectors.
        layoutSort.addView(sortHelper.gridView);


        // The account supplies the user ID for every query, plus the region and sub IDs used as
        // defaults.
        account = LoginService.getCurrentUser(this);
        soService = ServiceUtils.getService(this, SaleOrderManageService.class);

        adapter = new SelectCarAdapter(this, R.layout.item_select_car, list);
        // The adapter receives type here, before the intent extras are read; it is set again once
        // the type extra has been read further down.
        adapter.setType(type);


        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra("key"))
                keyString = intent.getStringExtra("key");
            if (intent.hasExtra("val"))
                valString = intent.getStringExtra("val");
            if (intent.hasExtra("type")) {
                type = intent.getStringExtra("type");
                adapter.setType(type);
            }
            if (intent.hasExtra("ifConfirmPrice")) {
                ifConfirmPrice = intent.getBooleanExtra("ifConfirmPrice", false);
            }
            if (intent.hasExtra("selectId")) {
                // -1 is both the default and the "nothing selected" value, so the adapter is only
                // given a check when the caller passed a real row position.
                selectId = intent.getIntExtra("selectId", -1);
                if (selectId != -1) {

                    adapter.setCheck(selectId);
                }
            }

            if (intent.hasExtra("carname")) {
                carname = intent.getStringExtra("carname");
            }
            if (intent.hasExtra("carseries")) {
                carseries = intent.getStringExtra("carseries");
            }
            if (intent.hasExtra("carmodel")) {
                carmodel = intent.getStringExtra("carmodel");
            }
        }

        setTitle();

        lvCarList.setAdapter(adapter);
        refreshView.setOnFooterRefreshListener(this);
        refreshView.setOnHeaderRefreshListener(this);
        lvCarList.setOnItemClickListener(this);
        adapter.setOnItemCheckedChangedListener(this);

        //恢复已选中的车辆
        if (intent != null && keyString != null && !"".equals(keyString) && valString != null) {
            // Both strings are split on commas and read at the same index, so a key of "12,15"
            // with a val of "12,15" gives the entries 12 and 15. A later REFRESH leaves these
            // entries in place, because it only resets the single check.
            String[] key = keyString.split(",");
            String[] val = valString.split(",");
            for (int i = 0; i < key.length; i++) {
                // Checks are keyed by car ID, so a restored selection stays on its cars once the
                // list is reloaded or re-sorted.
                adapter.list.append(Integer.parseInt(val[i]), Integer.parseInt(val[i]));
            }
        }


        // Tapping the box's retry view runs the same page-1 reload as pulling down the header.
        box = new DynamicBox(this, refreshView, new OnClickListener() {
            @Override
            public void onClick(View v) {
                onHeaderRefresh(refreshView);
            }
        });

        // NONE builds the request and loads without setting a page number, and the single check
        // restored from selectId survives this first load.
        loadData(FreshActionType.NONE);
    }

    @Override
    public void sort(Sorter sorter, int position) {
        // Same lazy creation as in loadData, so sorting before the first response still carries
        // the current user ID.
        if (request == null) {
            request = new SelectCarRequest();
            selectCarQuery = new SelectCarQuery();
            selectCarQuery.setCurrentUserID(account.getUserId());
            request.setCarSelectWhereQuery(selectCarQuery);
        }
        // Position 4 is the SELECT entry added last in onCreate; it only opens or closes the
        // filter window and does not change the sort.
        if (position == 4) {
            //筛选项：切换筛选窗口的显示
            selectHelper.showOrDismiss(!selectHelper.window.isShowing());
        } else {
            // A sorter without a default sort sends only its code with an empty style. Otherwise
            // the style is the lowercased enum name, "asc" or "desc".
            if (sorter.getDefaultSort() == null) {
                selectCarQuery.setOrderStyle("");
                selectCarQuery.setOrderName(Integer
                        .parseInt(sorter.getCode()));
            } else {
                selectCarQuery
                        .setOrderStyle(sorter.isAsc() ? Sorter.SortStatus.ASC
                                .name().toLowerCase() : Sorter.SortStatus.DESC
                                .name().toLowerCase());
                selectCarQuery.setOrderName(Integer.parseInt(sorter.getCode()));
            }
        }
        // Both branches, the filter toggle included, reload from page 1 with the updated query.
        loadData(FreshActionType.REFRESH);
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Tapping a row opens its vehicle detail by car ID; checking a car is handled separately
        // through onItemCheckedChanged.
        Intent intent = new Intent(SelectCarActivity.this, VehicleDetailActivity.class);
        intent.putExtra("id", adapter.getItem(position).getFldCarID());
        intent.putExtra("type", 1);
        startActivity(intent);
    }

    private void setTitle() {
        new ActivityHeaderHelper(this).initHeader("在库车辆", true, "确认", this);
    }

    @Override
    public void onClick(View v) {
        // btnCommit is the filter panel's confirm. Any other click, such as the header button
        // registered in setTitle, goes to the type branches that return the selection.
        if (v.getId() == R.id.btnCommit) {
            selectHelper.showOrDismiss(false);
            if (request == null) {
                request = new SelectCarRequest();
                selectCarQuery = new SelectCarQuery();
            }

            List<Selector> selectors = selectHelper.getSelectors();
            for (int i = 0; i < selectors.size(); i++) {
                Selector selector = selectors.get(i);
                switch (selector.getType()) {
                    case CAR_BRAND: {
                        // Plain selectors give a string value; CAR_MODEL also passes the car_model
                        // string array to compute its value.
                        selectCarQuery.setBrandName(selectHelper.computeNoEditedSelector(selector));
                        break;
                    }
                    case CAR_MODEL: {
                        selectCarQuery.setModelName(selectHelper.computeNoEditedSelector(selector, getResources().getStringArray(R.array.car_model)));
                        break;
                    }
                    case CAR_COLOR: {
                        selectCarQuery.setColorID(selectHelper.computeNoEditedSelector(selector));
                        break;
                    }
                    case CAR_YEAR: {
                        // Range selectors give a two-element Float array of start and end, each
                        // passed through floatIsNull before it is stored.
                        Float[] floats = selectHelper.computeEditedSelector(selector);
                        selectCarQuery.setCarAgeStart(Utils.floatIsNull(floats[0]));
                        selectCarQuery.setCarAgeEnd(Utils.floatIsNull(floats[1]));
                        break;
                    }
                    case LI_CHENG: {
                        Float[] licheng = selectHelper.computeEditedSelector(selector);
                        selectCarQuery.setKmStart(Utils.floatIsNull(licheng[0]));
                        selectCarQuery.setKmEnd(Utils.floatIsNull(licheng[1]));
                        break;
                    }
                    case PAIFANG: {
                        selectCarQuery.setEmissionStdID(selectHelper.computeNoEditedSelector(selector));
                        break;
                    }
                    case SALE_PRICE: {
                        Float[] floats = selectHelper.computeEditedSelector(selector);
                        selectCarQuery.setPriceStart(Utils.floatIsNull(floats[0]));
                        selectCarQuery.setPriceEnd(Utils.floatIsNull(floats[1]));
                        break;
                    }
                    case PRICE_STATUS: {
                        selectCarQuery.setPriceStatus(selectHelper.computeNoEditedSelector(selector));
                        break;
                    }
                    case USER_REGION_SUB: {
                        // The value is "region,sub". An empty first part falls back to the
                        // account's own region and sub. A value without a comma sets both IDs to
                        // "". For example, "3,7" gives region "3" and sub "7".
                        if (selectHelper.computeNoEditedSelector(selectors.get(i)) != null) {
                            String[] str = selectHelper.computeNoEditedSelector(selectors.get(i)).split(",");
                            if ("".equals(str[0])) {
                                selectCarQuery.setRegionID(account.getRegionId());
                                selectCarQuery.setSubID(account.getSubId());
                            } else {
                                selectCarQuery.setRegionID(str.length > 1 ? IsNullString.isNull(str[0]) : "");
                                selectCarQuery.setSubID(str.length > 1 ? IsNullString.isNull(str[1]) : "");
                            }
                        }
                        break;
                    }
                }
            }
            // Filters take effect from page 1; the order fields set by sort() stay as they were.
            loadData(FreshActionType.REFRESH);
        } else if (type != null && ("order".equals(type) || "saleorder".equals(type))) {
            //选单辆车

            if (adapter.getCount() <= 0) {
                // An empty list and a missing check get separate messages; getCheck() returns -1
                // when no row is checked.
                Utils.toast(SelectCarActivity.this, "没有车辆可以选择");
            } else if (adapter.getCheck() == -1) {
                Utils.toast(SelectCarActivity.this, "请挑选车辆！");
            } else {
                // The check is a row position. It is returned as selectId so the caller can
                // restore it, and it is also used as the index for every item field below.
                int selectCarId = adapter.getCheck();
                Intent intent = new Intent();
                intent.putExtra("carId", adapter.getItem(adapter.getCheck()).getFldCarID());
                intent.putExtra("selectId", selectCarId);
                intent.putExtra("brand", adapter.getItem(adapter.getCheck()).getFldCarName());
                intent.putExtra("plate", adapter.getItem(adapter.getCheck()).getFldPlate());
                intent.putExtra("vin", adapter.getItem(adapter.getCheck()).getFldVin());
                intent.putExtra("price", Utils.toString(adapter.getItem(adapter.getCheck()).getFldSalesPrice()));
                intent.putExtra("state", adapter.getItem(adapter.getCheck()).getIsSaled());
                intent.putExtra("FldPic1", Utils.toString(adapter.getItem(adapter.getCheck()).getFldPic1()));
                intent.putExtra("payStatus", Utils.toString(adapter.getItem(adapter.getCheck()).getPayStatus()));
                intent.putExtra("RegionName", Utils.toString(adapter.getItem(adapter.getCheck()).getFldRegionName()));
                intent.putExtra("FldSubName", Utils.toString(adapter.getItem(adapter.getCheck()).getFldSubName()));
                intent.putExtra("IsSaled", Utils.toString(adapter.getItem(adapter.getCheck()).getIsSaled()));
                intent.putExtra("fldReservedPrice", Utils.toString(adapter.getItem(adapter.getCheck()).getFldReservedPrice()));
                intent.putExtra("realStatus", Utils.toString(adapter.getItem(adapter.getCheck()).getRealStatus()));
                // The result code is ValueConst's SELECT_CAR and not RESULT_OK, so callers must
                // match on that code.
                setResult(ValueConst.ACTIVITY_CODES.SELECT_CAR, intent);
                finish();
            }

        } else if (type != null && type.equals("Sale")) {

            // The "Sale" mode returns every checked car as two parallel comma-joined strings,
            // the keys in "key" and the car IDs in "val", in ascending key order. Keys are car IDs
            // too, so cars 12 and 15 give "12,15" in both.
            SparseArray<Integer> sparseArray = adapter.list;
            StringBuilder key = new StringBuilder();
            StringBuilder val = new StringBuilder();
            // The last entry is appended without a comma, so three cars give "a,b,c" and not
            // "a,b,c,".
            for (int i = 0; i < sparseArray.size(); i++) {
                if (i < sparseArray.size() - 1) {
                    key.append(sparseArray.keyAt(i) + ",");
                    val.append(String.valueOf(sparseArray.valueAt(i)) + ",");
                } else {
                    key.append(sparseArray.keyAt(i));
                    val.append(sparseArray.valueAt(i));
                }
            }
            // An empty key string means no car is checked, so the screen stays open.
            if ("".equals(key.toString())) {
                Utils.toast(SelectCarActivity.this, "请挑选车辆！");
                return;
            }
            Intent intent = new Intent();
            intent.putExtra("key", key.toString());
            intent.putExtra("val", val.toString());
            setResult(ValueConst.ACTIVITY_CODES.SELECT_CAR, intent);
            finish();
        }
    }

    /**
     * The first call builds the query and, for "saleorder", limits it to the account's region and
     * sub. Later calls pick the page by action. With a page size of 20, LOAD_MORE at 40 rows asks
     * for page 3, while at 35 rows the remainder of 15 shows that the last page was short, so it
     * stops with a toast. NONE keeps the current page.
     */
    private void loadData(final FreshActionType action) {
        if (request == null) {
            request = new SelectCarRequest();
            selectCarQuery = new SelectCarQuery();
            selectCarQuery.setCurrentUserID(account.getUserId());
            if ("saleorder".equals(type)) {
                selectCarQuery.setRegionID(account.getRegionId());
                selectCarQuery.setSubID(account.getSubId());
            }
        } else {
            if (action == FreshActionType.LOAD_MORE) {
                int num = adapter.getCount() % ValueConst.PAGE_SIZE;
                if (num != 0) {
                    Utils.toast(this, "没有更多......");
                    refreshView.revert(FreshActionType.NONE);
                    return;
                }
                request.setPageNo(adapter.getCount() / ValueConst.PAGE_SIZE + 1);
            } else if (action == FreshActionType.REFRESH) {
                request.setPageNo(1);
            }
        }

        // These run on every load, so the caller's brand, series and model always override the
        // matching filter values.
        if (carname != null) selectCarQuery.setBrandName(carname);
        if (carseries != null) selectCarQuery.setSeriesName(carseries);
        if (carmodel != null) selectCarQuery.setModelName(carmodel);

        request.setCarSelectWhereQuery(selectCarQuery);

        // A dialog that cannot be cancelled blocks the screen until onFinish dismisses it.
        canLoadData = false;
        progressDialog = Utils.createNotCanceledDialog(this, "加载中...");
        progressDialog.show();
        box.show(adapter.getCount(), true, false);

        // The callback gets the action through the final parameter, so each response is handled as
        // the kind of load that started it.
        soService.getSelectCarData(request, new BussinessCallBack<List<SaleWorkSelectCar>>() {
            @Override
            public void onSuccess(ResponseInfo<List<SaleWorkSelectCar>> responseInfo) {
                if (responseInfo.result != null) {
                    //先判断是不是loadMore操作
                    if (action == FreshActionType.LOAD_MORE) {
                        // LOAD_MORE appends rows, so positions and the single check stay valid. A
                        // refresh replaces every row, and the position check is reset to -1
                        // because it would point at a different car.
                        adapter.addRows(responseInfo.result);
                    } else {
                        adapter.clear();
                        adapter.addRows(responseInfo.result);
                        if (action == FreshActionType.REFRESH) {
                            adapter.setCheck(-1);
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
                // The box is updated with the new row count even when the result was null.
                box.show(adapter.getCount(), false, false);
            }

            @Override
            public void onBussinessException(int errorCode, String errorMessage) {
                // On a business error the rows already shown are kept and the box shows its error
                // state.
                Utils.toast(SelectCarActivity.this, errorMessage);
                box.show(adapter.getCount(), false, true);
            }

            @Override
            public void onFinish() {
                // Re-enables loading, stops the pull animation and dismisses the dialog opened for
                // this request.
                super.onFinish();
                canLoadData = true;
                refreshView.revert(FreshActionType.NONE);
                progressDialog.dismiss();
            }
        });
    }

    @Override
    public void onFooterRefresh(PullToRefreshView view) {
        // Pulling up the footer asks for the next page; loadData decides whether one can exist.
        loadData(FreshActionType.LOAD_MORE);
    }

    @Override
    public void onHeaderRefresh(PullToRefreshView view) {
        // Pulling down the header reloads page 1 and clears the single check.
        loadData(FreshActionType.REFRESH);
    }

    @Override
    public void onItemCheckedChanged(int position) {
        // "order", "saleorder" and "SaleWorkOrderFollowup" keep one checked row by position, so
        // each new tap replaces the previous one.
        if (type != null && ("order".equals(type) || "saleorder".equals(type) || "SaleWorkOrderFollowup".equals(type))) {
            adapter.setCheck(position);
        } else if (type != null && "Sale".equals(type)) {
            // In "Sale" mode, tapping a checked car unchecks it and tapping an unchecked one
            // records it, keyed by its car ID.
            if (adapter.list.indexOfKey(adapter.getItem(position).getFldCarID()) >= 0) {
                adapter.list.remove(adapter.getItem(position).getFldCarID());
            } else {
                adapter.list.append(adapter.getItem(position).getFldCarID(), adapter.getItem(position).getFldCarID());
            }
        }
        // The list is redrawn after every change so the check marks match the adapter's state.
        adapter.notifyDataSetChanged();
    }

}
