/*
 * Lists cars with their sync status, paged, and shows how many syncs have succeeded. Filters are
 * kept in fields (the search keyword and the status tab) and in the shared request (region and
 * sub, which the selector commit overwrites). Every load copies the filters into the request,
 * chooses the page from the action and sends two calls: one for the list, which the recycler
 * helper merges, and one for the success count shown in tvSyn. The list reloads from the search
 * button, the status tabs, the selector's commit button, pull-down refresh, load-more and every
 * resume. Tapping a row opens the vehicle detail for that car.
 */
package com.beldetor.activity.patch;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.beldetor.R;
import com.beldetor.activity.car.vehicle.VehicleDetailActivity;
import com.beldetor.activity.common.BaseFragmentActivity;
import com.beldetor.activity.help.ActivitySearchHeaderHelper;
import com.beldetor.activity.help.IsNullString;
import com.beldetor.activity.help.xrefresh.XRefreshRecyclerHelper;
import com.beldetor.adapter.vehiclesync.VehicleSynListAdapter;
import com.beldetor.constant.ValueConst;
import com.beldetor.dto.vehiclesync.PublishSuccessCountByGroupIDRequest;
import com.beldetor.dto.vehiclesync.SyncCarModelListRequest;
import com.beldetor.entity.vehiclesync.SyncCarModel;
import com.beldetor.entity.vehiclesync.SyncCarTabCount;
import com.beldetor.library.db.LoginService;
import com.beldetor.library.entity.Account;
import com.beldetor.library.service.BussinessCallBack;
import com.beldetor.library.service.ServiceUtils;
import com.beldetor.library.util.SearchEditText;
import com.beldetor.library.util.Utils;
import com.beldetor.library.view.xrefreshrecylerview.XRefreshView;
import com.beldetor.service.vehiclesync.VehicleSyncService;
import com.beldetor.util.selector.SelectHelper;
import com.beldetor.util.selector.Selector;
import com.lidroid.xutils.http.ResponseInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 车辆同步
 *
 */
public class Patch2Activity extends BaseFragmentActivity implements View.OnClickListener {
    private XRefreshRecyclerHelper recyclerHelper;
    private LinearLayout layoutSort;
    private SelectHelper selectHelper;
    private RecyclerView recyclerView;
    private XRefreshView xRefreshView;
    private TextView tvSyn;
    private ImageView ivAdd;
    private SearchEditText etSeach;
    private VehicleSynListAdapter vehicleSynListAdapter;
    private VehicleSyncService vehicleSyncService;
    /**
     * Created once in init with the user's region and sub ids and a page number of 1; loadData
     * rewrites keywords, status, page size and page number each time.
     */
    private SyncCarModelListRequest request;//车辆同步列表
    /**
     * Updated only when the search button is pressed, so text typed without pressing it is not
     * sent.
     */
    private String searchName = "";//搜索关键词
    /**
     * Empty for the "all" tab; the other tabs set it to "0", "3" or "2" and it is sent as is.
     */
    private String publishStatus = "";
    private RadioGroup radioGroup;

    private Account account;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cw_activity_synchronous_list);
        init();
        // onResume runs right after onCreate and calls refreshAll, so opening the screen sends two
        // list requests.
        loadData(XRefreshRecyclerHelper.NONE);
        setTitle();
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshAll();
    }

    /**
     * 初始化
     */
    private void init() {
        xRefreshView = (XRefreshView) findViewById(R.id.xRefreshView);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        ivAdd = (ImageView) findViewById(R.id.ivAdd);
        etSeach = (SearchEditText) findViewById(R.id.etSeach);
        layoutSort = (LinearLayout) findViewById(R.id.layoutSort);
        tvSyn = (TextView) findViewById(R.id.tvSync);
        radioGroup = (RadioGroup) findViewById(R.id.rg);

        account = LoginService.getCurrentUser(this);
        vehicleSyncService = ServiceUtils.getService(this, VehicleSyncService.class);
        request = new SyncCarModelListRequest();
        request.setPageNo(1);
        request.setRegionId(account.getRegionId());
        request.setSubId(account.getSubId());
        vehicleSynListAdapter = new VehicleSynListAdapter(this, R.layout.item_sync_list, new ArrayList<SyncCarModel>(), account);
        recyclerHelper = new XRefreshRecyclerHelper<SyncCarModel>(this, xRefreshView, recyclerView, vehicleSynListAdapter)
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
                        // Passes the tapped row's car id to the detail screen as "id".
                        Intent intent = new Intent(Patch2Activity.this, VehicleDetailActivity.class).
                                putExtra("id", vehicleSynListAdapter.getItem(position).getCarID());
                        startActivity(intent);
                    }
                })
                .setEmptyView(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadData(XRefreshRecyclerHelper.NONE);
                    }
                })
                .setType(3)
                .build();
        // This activity is the selector's click listener; onClick handles its commit button.
        selectHelper = new SelectHelper(this, layoutSort, this);
        selectHelper.add(SelectHelper.SelectorType.USER_REGION_SUB);/**用户/组织机构**/

        selectHelper.init(layoutSort);


        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // An unknown checked id keeps the previous status but still triggers the refresh
                // below.
                if (i == R.id.rbAll) {
                    publishStatus = "";
                } else if (i == R.id.rbToBeSyn) {
                    publishStatus = "0";
                } else if (i == R.id.rbSynFailure) {
                    publishStatus = "3";
                } else if (i == R.id.rbHaveSyn) {
                    publishStatus = "2";
                }
                // Starting the refresh makes the list listener call loadData(REFRESH) with the new
                // status.
                xRefreshView.startRefresh();
            }
        });

    }

    private void setTitle() {
        // The header's right button is given the screen icon and toggles the selector window.
        ivAdd.setImageDrawable(getResources().getDrawable(R.mipmap.icon_screen));
        new ActivitySearchHeaderHelper(this).initHeader(true, true, new SearchEditText.OnSearchClickListener() {
            @Override
            public void onSearchClick(View v) {
                searchName = etSeach.getText().toString();
                loadData(XRefreshRecyclerHelper.REFRESH);
            }
        },
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectHelper.showOrDismiss(!selectHelper.window
                                .isShowing());
                    }
                });
    }


    //加载列表数据
    private void loadData(final int action) {
        // Ordinary loads use the standard page size; only refreshAll passes a larger one.
        loadData(action, ValueConst.PAGE_SIZE);
    }

    private void loadData(final int action, int pageSize) {
        request.setKeywords(Utils.toString(searchName));
        request.setPublishStatus(publishStatus);
        request.setPageSize(pageSize);

        if (action == XRefreshRecyclerHelper.LOAD_MORE) {
            // Integer division counts the full pages already loaded and asks for the next one; for
            // example, two and a half pages loaded gives page 2 + 1 = 3.
            request.setPageNo(vehicleSynListAdapter.size() / ValueConst.PAGE_SIZE
                    + 1);
            // With less than one full page loaded the formula gives page 1, which would repeat the
            // first page, so it is raised to 2.
            if (request.getPageNo() <= 1)
                request.setPageNo(2);
        } else
            request.setPageNo(1);
        // Before each request the empty box is updated with the current item count, and the
        // no-more-data state is cleared.
        recyclerHelper.getEmptyBox().show(vehicleSynListAdapter.size(), true,
                false);
        recyclerHelper.setNoMoreData(false);
        vehicleSyncService.getSyncCarModelList(request, new BussinessCallBack<List<SyncCarModel>>() {
            @Override
            public void onSuccess(ResponseInfo<List<SyncCarModel>> responseInfo) {
                recyclerHelper.onSuccess(this, responseInfo.result, request,
                        action);
            }

            @Override
            public void onBussinessException(int error, String errorMsg) {
                recyclerHelper.onBussinessException(errorMsg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                recyclerHelper.onFinish();
            }
        });

        // The success count is requested on every load, whatever the action, and always uses the
        // account's own region and sub ids, not the ones chosen in the selector.
        vehicleSyncService.getPublishSuccessCountByGroupID(new PublishSuccessCountByGroupIDRequest(account.getRegionId(), account.getSubId()), new BussinessCallBack<SyncCarTabCount>() {
            @Override
            public void onBussinessException(int errorCode, String errorMsg) {
                // On error the message is shown as a toast and the count falls back to 0.
                Utils.toast(Patch2Activity.this, errorMsg);
                tvSyn.setText(
                        String.format("成功同步%s次", 0));
            }

            @Override
            public void onSuccess(ResponseInfo<SyncCarTabCount> responseInfo) {
                // A null result also shows a count of 0.
                if (responseInfo.result != null) {
                    tvSyn.setText(
                            String.format("成功同步%s次", responseInfo.result.getSuccessCarCount()));
                } else {
                    tvSyn.setText(
                            String.format("成功同步%s次", 0));
                }
            }
        });
    }

    /**
     * Refreshes with a page size of at least 10, or the current count rounded up to whole pages
     * of 10 when it is larger, so the rows already loaded come back in one page, e.g. 37 items
     * reload as 40. The size check is always true once the adapter exists.
     */
    public void refreshAll() {
        if (vehicleSynListAdapter != null && vehicleSynListAdapter.size() >= 0) {
            loadData(XRefreshRecyclerHelper.REFRESH, vehicleSynListAdapter.size() >= 10 ?
                    (vehicleSynListAdapter.size() + 9) / 10 * 10 : 10);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the selector's commit button is handled here; other clicks are ignored.
        if (v.getId() == R.id.btnCommit) {
            List<Selector> selectors = selectHelper.getSelectors();
            for (int i = 0; i < selectors.size(); i++) {
                switch (selectors.get(i).getType()) {
                    case USER_REGION_SUB:
                        // The selector value is split on commas: the first part is the region id
                        // and the second the sub id; with no second part the sub id is cleared.
                        String[] str = selectHelper.computeNoEditedSelector(selectors.get(i)).toString().split(",");
                        request.setRegionId(IsNullString.isNull(str[0]));
                        if (str.length > 1)
                            request.setSubId(IsNullString.isNull(str[1]));
                        else
                            request.setSubId("");
                        break;
                    default:
                        break;
                }
            }
            // The window closes, then the list reloads with the new region and sub ids.
            selectHelper.showOrDismiss(false);
            loadData(XRefreshRecyclerHelper.REFRESH);
        }
    }
}
