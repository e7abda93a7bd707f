/*
 * Shows a pull-to-refresh list of TaxFree rows for the logged-in account, loaded page by page from
 * TaxService.getFreeList. It works like the other tax list fragments: setIsOpen starts the first
 * load, header and footer pulls call loadData with REFRESH or LOAD_MORE, and one reused
 * RetirementVehiclesRequest carries the paging state. Tapping a row opens FreeDetailActivity with
 * that row's car id.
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
import com.beldetor.activity.tax.FreeDetailActivity;
import com.beldetor.adapter.tax.FreeAdapter;
import com.beldetor.constant.ValueConst;
import com.beldetor.dto.tax.RetirementVehiclesRequest;
import com.beldetor.entity.tax.TaxFree;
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

public class FreeFragment extends BaseFragment implements PullToRefreshView.OnFooterRefreshListener, PullToRefreshView.OnHeaderRefreshListener, AdapterView.OnItemClickListener {
    //是否允许加载数据
    private boolean canLoadData = true;

    /**
     * 刷新组件
     */
    private PullToRefreshView refreshView;
    private ListView lvCluesList;
    private TaxService taxService;
    private FreeAdapter freeAdapter;
    /**
     * Created on the first load with the account's region and sub ids and empty filter and sort
     * fields. After that, only the page number and page size change.
     */
    private RetirementVehiclesRequest rvReq;
    private List<TaxFree> list = new ArrayList<>();
    private Account account;


    //标识是否打开
    private boolean isOpen = false;
    public boolean isOpen() {
        return isOpen;
    }

    //当前是否加载这个fragment
    public void setIsOpen(boolean isOpen) {
        // While detached, this only stores true under "isOpen" in the arguments if the key is
        // missing, and onCreateView replays it once the view exists. getArguments() must not
        // return null on this path.
        if (getActivity() == null) {
            Bundle bundle = getArguments();
            if (!bundle.containsKey("isOpen")) {
                bundle.putBoolean("isOpen", true);
                setArguments(bundle);
            }
        } else {
            // Loads only on a false-to-true change of isOpen, so repeated opens do not send
            // duplicate requests.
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
        freeAdapter = new FreeAdapter(getActivity(), R.layout.item_tax_buy, list);
        lvCluesList.setAdapter(freeAdapter);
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
                        // A tap on the box's retry view reloads page 1 as a pull-down refresh
                        // would.
                        onHeaderRefresh(refreshView);
                    }
                });

        // Here the activity is attached, so setIsOpen takes its loading branch. A true flag starts
        // the first NONE load.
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
        Intent intent = new Intent(getActivity(), FreeDetailActivity.class);
        // Only the car id is passed, under the "carId" extra.
        intent.putExtra("carId", freeAdapter.getItem(position).getFldCarID());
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

        // The first call builds the request at page 1 whatever the action. The filter fields are
        // set to empty strings once and not changed after that.
        if (rvReq == null) {//初次加载
            rvReq = new RetirementVehiclesRequest();
            account = LoginService.getCurrentUser(getActivity());
            rvReq.setCurrentRegionId(account.getRegionId());
            rvReq.setCurrentSubId(account.getSubId());
            rvReq.setApplicationPayTime("");
            rvReq.setKeyWord("");
            rvReq.setOrderby("");
            rvReq.setOrderName("");
            rvReq.setStatus("");
            rvReq.setPageNo(1);
        } else if (action == FreshActionType.LOAD_MORE) {//上拉加载
            // A count that is not a whole number of pages means the last page was short, so no
            // request is made. For example, with a PAGE_SIZE of 10, 17 rows gives 7, so only the
            // toast shows. 30 rows gives 0 and requests page 4.
            int num = freeAdapter.getCount() % ValueConst.PAGE_SIZE;
            if (num != 0) {
                Utils.toast(getActivity(), "没有更多......");
                refreshView.revert(FreshActionType.NONE);
                return;
            } else {
                rvReq.setPageNo(freeAdapter.getCount() / ValueConst.PAGE_SIZE + 1);
            }
        } else if (action == FreshActionType.REFRESH) {
            // NONE on an existing request keeps the previous page number.
            rvReq.setPageNo(1);
        }
        // Set on every path that reaches here, so load-more goes back to PAGE_SIZE after a
        // refreshAll with a larger size.
        rvReq.setPageSize(pageSize);

        // Cleared for the duration of the request and set again in onFinish.
        canLoadData = false;
        box.show(freeAdapter.getCount(), true, false);
        taxService.getFreeList(rvReq, new BussinessCallBack<List<TaxFree>>() {

            @Override
            public void onSuccess(ResponseInfo<List<TaxFree>> info) {
                if (info.result != null) {
                    // Load-more appends to the list. REFRESH and NONE clear it first, so the
                    // result replaces what is shown.
                    if (action == FreshActionType.LOAD_MORE) {
                        freeAdapter.addRows(info.result);
                    } else {
                        freeAdapter.clear();
                        freeAdapter.addRows(info.result);
                    }

                    freeAdapter.notifyDataSetChanged();

                }
                // Called whether or not a result list came back, with the second flag false, so
                // the box leaves the state set before the request.
                box.show(freeAdapter.getCount(), false, false);
            }

            public void onBussinessException(int errorCode, String errorMessage) {
                // Rows already shown are kept. The box gets its third flag true, and the server
                // message is shown as a toast.
                box.show(freeAdapter.getCount(), false, true);
                Utils.toast(getActivity(), errorMessage);
            }

            // 无论成功与否，都会调用的
            public void onFinish() {
                super.onFinish();
                // Opens loading again and returns refreshView's header or footer to rest, so
                // another pull can start.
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
        if (freeAdapter != null && freeAdapter.getCount() >= 0) {
            // Reloads the whole visible list as a single page 1, sized to the current row count
            // rounded up to whole pages of 10 (so paging goes on in tens), with a minimum of 10.
            // For example, 42 rows requests a page size of 50.
            loadData(PullToRefreshView.FreshActionType.REFRESH, freeAdapter.getCount() >= 10 ? (freeAdapter.getCount() + 9) / 10 * 10 : 10);
        }
    }
}
