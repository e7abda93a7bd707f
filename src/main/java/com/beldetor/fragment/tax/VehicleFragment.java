/*
 * Shows a pull-to-refresh list of TaxVehicles rows for the logged-in account, loaded page by page
 * from TaxService.getVehiclesList. setIsOpen triggers the first load, header and footer pulls call
 * loadData, and one reused RetirementVehiclesRequest keeps the paging state between calls. Unlike
 * the sibling fragments, the page size is set only in specific branches. Tapping a row opens
 * VehicleBackDetailActivity with the row's car id and finance id.
 */
package com.beldetor.fragment.tax;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.beldetor.R;
import com.beldetor.activity.tax.VehicleBackDetailActivity;
import com.beldetor.adapter.tax.VehicleAdapter;
import com.beldetor.constant.ValueConst;
import com.beldetor.dto.tax.RetirementVehiclesRequest;
import com.beldetor.entity.tax.TaxVehicles;
import com.beldetor.fragment.common.BaseFragment;
import com.beldetor.library.db.LoginService;
import com.beldetor.library.entity.Account;
import com.beldetor.library.service.BussinessCallBack;
import com.beldetor.library.service.ServiceUtils;
import com.beldetor.library.util.Utils;
import com.beldetor.library.view.DynamicBox;
import com.beldetor.library.view.PullToRefreshView;
import com.beldetor.library.view.PullToRefreshView.FreshActionType;
import com.beldetor.service.tax.TaxService;
import com.lidroid.xutils.http.ResponseInfo;

import java.util.ArrayList;
import java.util.List;

public class VehicleFragment extends BaseFragment implements PullToRefreshView.OnFooterRefreshListener, PullToRefreshView.OnHeaderRefreshListener, AdapterView.OnItemClickListener {
    //是否允许加载数据
    private boolean canLoadData = true;

    /**
     * 刷新组件
     */
    private PullToRefreshView refreshView;
    private ListView lvCluesList;
    private TaxService taxService;
    private VehicleAdapter vehicleAdapter;
    /**
     * Created on the first load with the account's region and sub ids. Later loads change only the
     * page number and page size.
     */
    private RetirementVehiclesRequest rvReq;
    private List<TaxVehicles> list = new ArrayList<>();
    private Account account;


    //标识是否打开
    private boolean isOpen = false;
    public boolean isOpen() {
        return isOpen;
    }

    //当前是否加载这个fragment
    public void setIsOpen(boolean isOpen) {
        // While detached, this only records true under "isOpen" in the arguments when the key is
        // absent. onCreateView calls back once the view exists. getArguments() must not return
        // null on this path.
        if (getActivity() == null) {
            Bundle bundle = getArguments();
            if (!bundle.containsKey("isOpen")) {
                bundle.putBoolean("isOpen", true);
                setArguments(bundle);
            }
        } else {
            // Loads only on a false-to-true change, so opening an already open fragment sends no
            // request.
            if (this.isOpen != true && isOpen == true){
                loadData(PullToRefreshView.FreshActionType.NONE);
            }
            this.isOpen = isOpen;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_all_sale_clue, container, false);
        lvCluesList = (ListView) view.findViewById(R.id.lvCluesList);
        refreshView = (PullToRefreshView) view.findViewById(R.id.refreshView);
        Bundle bundle = getArguments();
        taxService = ServiceUtils.getService(getActivity(), TaxService.class);
        //初始化数据适配器
        vehicleAdapter = new VehicleAdapter(getActivity(), R.layout.item_tax_buy, list);
        lvCluesList.setAdapter(vehicleAdapter);
        //刷新组件注入下拉、上拉回调函数
        refreshView.setOnHeaderRefreshListener(this);
        refreshView.setOnFooterRefreshListener(this);
        //设置条目点击事件
        lvCluesList.setOnItemClickListener(this);
        //实例化进度条或异常提示控件
        box = new DynamicBox(getActivity(), refreshView,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The box's retry tap acts as a pull-down refresh and reloads page 1.
                        onHeaderRefresh(refreshView);
                    }
                });
        // With the activity attached, setIsOpen now goes through its loading branch. A true flag
        // starts the first NONE load.
        if (bundle != null && bundle.containsKey("isOpen")) {
            boolean Flag = bundle.getBoolean("isOpen");
            setIsOpen(Flag);
        }

        return view;
    }

    /**
     * 点击上拉刷新触发事件
     *
     * @param view 回调view对象
     */
    @Override
    public void onFooterRefresh(PullToRefreshView view) {
        loadData(PullToRefreshView.FreshActionType.LOAD_MORE);
    }

    /**
     * 点击下拉刷新触发事件
     *
     * @param view 回调view对象
     */
    @Override
    public void onHeaderRefresh(PullToRefreshView view) {
        loadData(PullToRefreshView.FreshActionType.REFRESH);
    }

    /**
     * 列表条目的选中事件
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(getActivity(), VehicleBackDetailActivity.class);
        // Passes the row's car id as "pid" and its finance id as "finaceId".
        intent.putExtra("pid", vehicleAdapter.getItem(position).getFldCarID());
        intent.putExtra("finaceId", vehicleAdapter.getItem(position).getFinaceId());
        startActivity(intent);
    }

    /**
     * 加载数据
     */
    protected void loadData(final FreshActionType action) {
        loadData(action, ValueConst.PAGE_SIZE);
    }

    /**
     * 加载数据
     */
    protected void loadData(final FreshActionType action, int pageSize) {

        // The first call sets the account region and sub ids, page 1 and the given page size. Later
        // calls change the page number; a refresh also applies the given page size, and load-more
        // uses a page size of 10.
        if (rvReq == null) {//初次加载
            rvReq = new RetirementVehiclesRequest();
            account = LoginService.getCurrentUser(getActivity());
            rvReq.setCurrentRegionId(account.getRegionId());
            rvReq.setCurrentSubId(account.getSubId());
            rvReq.setPageNo(1);
            // The first load applies the given size whatever the action.
            rvReq.setPageSize(pageSize);
        } else if (action == FreshActionType.LOAD_MORE) {//上拉加载
            // A remainder means the last page was short, so no request is sent and refreshView is
            // reset. For example, with a PAGE_SIZE of 10, 14 rows gives 4 and shows the toast,
            // while 20 rows requests page 3.
            int num = vehicleAdapter.getCount() % ValueConst.PAGE_SIZE;
            if (num != 0) {
                Utils.toast(getActivity(), "没有更多......");
                refreshView.revert(FreshActionType.NONE);
                return;
            } else {
                // Sets the page size back to PAGE_SIZE, because a prior refreshAll may have left a
                // larger one.
                rvReq.setPageSize(ValueConst.PAGE_SIZE);
                rvReq.setPageNo(vehicleAdapter.getCount() / ValueConst.PAGE_SIZE + 1);
            }
        } else if (action == FreshActionType.REFRESH) {
            // A NONE call on an existing request skips these branches and reuses the previous page
            // number and size.
            rvReq.setPageNo(1);
            rvReq.setPageSize(pageSize);
        }

        // Stays false while the request runs and is set back to true in onFinish.
        canLoadData = false;
        box.show(vehicleAdapter.getCount(), true, false);
        taxService.getVehiclesList(rvReq, new BussinessCallBack<List<TaxVehicles>>() {

            @Override
            public void onSuccess(ResponseInfo<List<TaxVehicles>> info) {
                if (info.result != null) {
                    if (action == FreshActionType.LOAD_MORE) {
                        // Load-more appends to the list. REFRESH and NONE clear it first, so the
                        // result replaces it.
                        vehicleAdapter.addRows(info.result);
                    } else {
                        vehicleAdapter.clear();
                        vehicleAdapter.addRows(info.result);
                    }

                    vehicleAdapter.notifyDataSetChanged();

                }
                // Shows the box with the second flag false whether or not a list came back.
                box.show(vehicleAdapter.getCount(), false, false);
            }

            public void onBussinessException(int errorCode, String errorMessage) {
                // Rows already shown are kept. The box gets its third flag true, and the server
                // message is shown as a toast.
                box.show(vehicleAdapter.getCount(), false, true);
                Utils.toast(getActivity(), errorMessage);
            }

            // 无论成功与否，都会调用的
            public void onFinish() {
                super.onFinish();
                // Allows loading again and returns refreshView's header or footer to its resting
                // state.
                canLoadData = true;
                refreshView.revert(FreshActionType.NONE);
            }
        });
    }

    /**
     * 刷新页面数据
     */
    public void refreshAll() {
        //刷新当前页面数据
        if (vehicleAdapter != null && vehicleAdapter.getCount() >= 0) {
            // Reloads the visible rows as page 1, sized to the exact row count and not rounded to
            // whole pages, with a minimum of 10. For example, 23 rows requests page size 23, and 4
            // rows requests 10.
            loadData(PullToRefreshView.FreshActionType.REFRESH, vehicleAdapter.getCount() >= 10 ? vehicleAdapter.getCount() : 10);
        }
    }
}
