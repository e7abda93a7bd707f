/*
 * Shows a pull-to-refresh list of TaxBuy rows for the logged-in account, fetched page by page from
 * TaxService. The "type" argument picks either the sale list or the buy list, and the same choice
 * sets the "opt" extra when a row opens BuyPayDetailActivity. Every load goes through loadData,
 * which reuses one BuyRequest, sets its page number and size from the action, and then replaces or
 * appends adapter rows in the callback. The first load waits until setIsOpen(true) runs with an
 * activity attached, either directly or through the "isOpen" argument read in onCreateView.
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
import com.beldetor.activity.tax.BuyPayDetailActivity;
import com.beldetor.adapter.tax.BuyAdapter;
import com.beldetor.constant.ValueConst;
import com.beldetor.dto.tax.BuyRequest;
import com.beldetor.entity.tax.TaxBuy;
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

/**
 * 我的求购销售退税列表
 */
public class BuyFragment extends BaseFragment implements PullToRefreshView.OnFooterRefreshListener, PullToRefreshView.OnHeaderRefreshListener, AdapterView.OnItemClickListener {
    //是否允许加载数据
    private boolean canLoadData = true;

    /**
     * 刷新组件
     */
    private PullToRefreshView refreshView;
    private ListView lvCluesList;
    private TaxService taxService;
    private BuyAdapter buyAdapter;
    /**
     * Stays null until the first load and is then reused. The region and sub ids from the account
     * are set only once, and later calls change only the page number and page size.
     */
    private BuyRequest buyRequest;
    /**
     * Backing list handed to BuyAdapter. Rows are added and cleared through the adapter, not
     * through this field.
     */
    private List<TaxBuy> list = new ArrayList<>();
    private Account account;
    /**
     * Read from the "type" argument. "Sale" selects getSaleList and the "Sale" opt. Any other
     * value, including null, selects getBuyList and the "Pay" opt.
     */
    private String type;

    //标识是否打开
    private boolean isOpen = false;

    public boolean isOpen() {
        return isOpen;
    }

    //当前是否加载这个fragment
    public void setIsOpen(boolean isOpen) {
        // Before the fragment is attached, this only writes true under "isOpen" in the arguments,
        // and only when the key is absent. onCreateView later reads that key and calls this method
        // again, which then takes the else branch. getArguments() must not return null here.
        if (getActivity() == null) {
            Bundle bundle = getArguments();
            if (!bundle.containsKey("isOpen")) {
                bundle.putBoolean("isOpen", true);
                setArguments(bundle);
            }
        } else {
            // Loads only when isOpen goes from false to true, so calling setIsOpen(true) again
            // does not reload. The NONE action makes onSuccess replace the rows.
            if (this.isOpen != true && isOpen == true) {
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
        buyAdapter = new BuyAdapter(getActivity(), R.layout.item_tax_buy, list);
        lvCluesList.setAdapter(buyAdapter);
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
                        // Tapping the box retries as a pull-down refresh, which reloads page 1.
                        onHeaderRefresh(refreshView);
                    }
                });
        // type is read before isOpen because setIsOpen can start the first load right away, and
        // loadData picks its endpoint from type.
        if (bundle != null) {
            if (bundle.containsKey("type")) {
                type = bundle.getString("type");
                buyAdapter.setLabel(type);
            }

            if (bundle.containsKey("isOpen")) {
                boolean Flag = bundle.getBoolean("isOpen");
                setIsOpen(Flag);
            }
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
        // With type null, this falls to the "Pay" branch. Both branches send the clicked row's car
        // id under "id".
        if (type != null && type.equals("Sale")) {
            Intent intent = new Intent(getActivity(), BuyPayDetailActivity.class);
            intent.putExtra("id", buyAdapter.getItem(position).getFldCarID());
            intent.putExtra("opt", "Sale");
            startActivity(intent);
        } else {
            Intent intent = new Intent(getActivity(), BuyPayDetailActivity.class);
            intent.putExtra("id", buyAdapter.getItem(position).getFldCarID());
            intent.putExtra("opt", "Pay");
            startActivity(intent);
        }
    }

    /**
     * 加载数据
     */
    protected void loadData(final FreshActionType action) {
        // Uses ValueConst.PAGE_SIZE. Only refreshAll passes a different size.
        loadData(action, ValueConst.PAGE_SIZE);
    }

    /**
     * 加载数据
     */
    protected void loadData(final FreshActionType action, int pageSize) {

        // The first call always builds the request at page 1, whatever the action, so a first
        // refresh or load-more still just loads page 1.
        if (buyRequest == null) {//初次加载
            buyRequest = new BuyRequest();
            account = LoginService.getCurrUser(getActivity());
            buyRequest.setCurrentRegionId(account.getRegionId());
            buyRequest.setCurrentSubId(account.getSubId());
            buyRequest.setPageNo(1);
        } else if (action == FreshActionType.LOAD_MORE) {//上拉加载
            // A remainder means the last page came back short, so no request is sent. For example,
            // with a PAGE_SIZE of 10, 23 rows gives 3, which shows the toast and resets
            // refreshView. A count of exactly 20 gives 0, so the next page is still requested.
            int num = buyAdapter.getCount() % ValueConst.PAGE_SIZE;
            if (num != 0) {
                Utils.toast(getActivity(), "没有更多......");
                refreshView.revert(FreshActionType.NONE);
                return;
            } else {
                // The next page number comes from the rows already shown. For example, 20 rows
                // gives 20 / 10 + 1 = page 3. refreshAll reloads whole pages of 10, so this still
                // lines up after a refresh.
                buyRequest.setPageNo(buyAdapter.getCount() / ValueConst.PAGE_SIZE + 1);
            }
        } else if (action == FreshActionType.REFRESH) {
            // A NONE action on an existing request leaves the page number as it was.
            buyRequest.setPageNo(1);
        }
        // Runs for every action that gets this far, so a load-more after refreshAll goes back to
        // the single-page size.
        buyRequest.setPageSize(pageSize);

        // Stays false while a request is in flight and is set back to true in onFinish.
        canLoadData = false;
        // Shows the box with the current row count and the second flag true before the request.
        // The callbacks call it again with that flag false.
        box.show(buyAdapter.getCount(), true, false);
        if (type != null && type.equals("Sale")) {
            taxService.getSaleList(buyRequest, new BussinessCallBack<List<TaxBuy>>() {

                @Override
                public void onSuccess(ResponseInfo<List<TaxBuy>> info) {
                    // The list is updated only when a result came back. The box leaves its
                    // loading state either way.
                    if (info.result != null) {
                        // Load-more appends to the shown rows. REFRESH and NONE clear the list
                        // first, so the result replaces it.
                        if (action == FreshActionType.LOAD_MORE) {
                            buyAdapter.addRows(info.result);
                        } else {
                            buyAdapter.clear();
                            buyAdapter.addRows(info.result);
                        }

                        buyAdapter.notifyDataSetChanged();
                    }
                    box.show(buyAdapter.getCount(), false, false);
                }

                // The existing rows are kept. The box is shown with its third flag true, and the
                // server's message is shown as a toast.
                public void onBussinessException(int errorCode, String errorMessage) {
                    box.show(buyAdapter.getCount(), false, true);
                    Utils.toast(getActivity(), errorMessage);
                }

                // 无论成功与否，都会调用的
                public void onFinish() {
                    // Sets canLoadData back to true and returns the pull header or footer of
                    // refreshView to its resting state, so the user can pull again.
                    super.onFinish();
                    canLoadData = true;
                    refreshView.revert(FreshActionType.NONE);
                }
            });
        } else {
            // Buy list request, with the same success, error and finish handling as the sale
            // branch above.
            taxService.getBuyList(buyRequest, new BussinessCallBack<List<TaxBuy>>() {

                @Override
                public void onSuccess(ResponseInfo<List<TaxBuy>> info) {
                    if (info.result != null) {
                        if (action == FreshActionType.LOAD_MORE) {
                            buyAdapter.addRows(info.result);
                        } else {
                            buyAdapter.clear();
                            buyAdapter.addRows(info.result);
                        }

                        buyAdapter.notifyDataSetChanged();
                    }
                    box.show(buyAdapter.getCount(), false, false);
                }

                public void onBussinessException(int errorCode, String errorMessage) {
                    box.show(buyAdapter.getCount(), false, true);
                    Utils.toast(getActivity(), errorMessage);
                }

                // 无论成功与否，都会调用的
                public void onFinish() {
                    super.onFinish();
                    canLoadData = true;
                    refreshView.revert(FreshActionType.NONE);
                }
            });
        }
    }

    /**
     * 刷新页面数据
     */
    public void refreshAll() {
        //刷新当前页面数据
        if (buyAdapter != null && buyAdapter.getCount() >= 0) {
            // Reloads everything that is already on screen as page 1, using the current row count
            // rounded up to whole pages of 10 as the page size (so paging goes on in tens), never
            // below 10. For example, 35 rows asks for one page of 40, and 4 rows asks for one page
            // of 10.
            loadData(PullToRefreshView.FreshActionType.REFRESH, buyAdapter.getCount() >= 10 ? (buyAdapter.getCount() + 9) / 10 * 10 : 10);
        }
    }
}
