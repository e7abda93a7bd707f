/*
 * Shows a paged, pull-to-refresh list of pending finance records from
 * AllocationService.getFinanceData, one of four kinds chosen by the "selectType" argument (1 to
 * 4). The same selectType is sent in the request. It also picks which count setter on a hosting
 * FinanceActivity receives the total, and which detail screen a tapped row opens. Loading starts
 * only when setIsOpen(true) is called. Before attachment that call is kept in the arguments as
 * "isOpen" and replayed at the end of onCreateView. The request object is built once on the first
 * load and reused afterwards, with only its page number and size changing.
 */
package com.beldetor.fragment.backlog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.beldetor.R;
import com.beldetor.activity.backlog.FinanceActivity;
import com.beldetor.activity.tax.BuyPayDetailActivity;
import com.beldetor.activity.tax.FreeDetailActivity;
import com.beldetor.activity.tax.VehicleBackDetailActivity;
import com.beldetor.adapter.backlog.FinanceAdapter;
import com.beldetor.constant.ValueConst;
import com.beldetor.dto.backlog.FinanceRequest;
import com.beldetor.entity.backlog.FinanceData;
import com.beldetor.entity.backlog.WillHandleFinanceData;
import com.beldetor.fragment.common.BaseFragment;
import com.beldetor.library.db.LoginService;
import com.beldetor.library.entity.Account;
import com.beldetor.library.service.BussinessCallBack;
import com.beldetor.library.service.ServiceUtils;
import com.beldetor.library.util.Utils;
import com.beldetor.library.view.DynamicBox;
import com.beldetor.library.view.PullToRefreshView;
import com.beldetor.service.backlog.AllocationService;
import com.lidroid.xutils.http.ResponseInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 待处理-购车收付款
 * */
public class PurchasingPaymentFragment extends BaseFragment implements PullToRefreshView.OnHeaderRefreshListener,
        AdapterView.OnItemClickListener, PullToRefreshView.OnFooterRefreshListener {
    private ListView lvCluesList;
    private FinanceAdapter adapter;
    private PullToRefreshView refreshView;
    private AllocationService service;

    /**
     * Created on the first load with selectType copied in. After that only its page number and
     * size are changed.
     */
    private FinanceRequest request;
    private boolean canLoadData = true;
    private List<WillHandleFinanceData> list = new ArrayList<>();
    /**
     * Turns true only through setIsOpen with an activity attached. The first false-to-true change
     * runs the initial load, and repeated true calls do nothing more.
     */
    private boolean isOpen = false;
    /**
     * Stays 0 when the arguments lack "selectType". In that case no count is reported to the host
     * and tapping a row opens nothing.
     */
    private int selectType;

    public boolean isOpen() {
        return isOpen;
    }

    /**
     * While detached there are no views, adapter or service to load with. The method then only
     * puts true under "isOpen" in the arguments if that key is missing, whatever value was passed,
     * for onCreateView to replay. Arguments must already be set.
     */
    public void setIsOpen(boolean isOpen) {
        if (getActivity() == null) {
            Bundle bundle = getArguments();
            if (!bundle.containsKey("isOpen")) {
                bundle.putBoolean("isOpen", true);
                setArguments(bundle);
            }
        } else {
            // Loads only on the first opening; pulls, the box and refreshAll handle later reloads.
            if (!this.isOpen && isOpen) {
                loadData(PullToRefreshView.FreshActionType.NONE);
            }
            this.isOpen = isOpen;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_clues, container, false);

        lvCluesList = (ListView) rootView.findViewById(R.id.lvCluesList);
        refreshView = (PullToRefreshView) rootView.findViewById(R.id.refreshView);

        service = ServiceUtils.getService(getActivity(), AllocationService.class);

        adapter = new FinanceAdapter(getActivity(), R.layout.item_finance, list);
        lvCluesList.setAdapter(adapter);

        refreshView.setOnHeaderRefreshListener(this);
        refreshView.setOnFooterRefreshListener(this);

        lvCluesList.setOnItemClickListener(this);

        // Created before the arguments are processed because setIsOpen below can start a load that
        // shows the box. Tapping it retries as a page-one refresh.
        box = new DynamicBox(getActivity(), refreshView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onHeaderRefresh(refreshView);
            }
        });

        Bundle bundle = getArguments();
        if (bundle != null) {
            // Read before setIsOpen because that call may run the first load, which copies
            // selectType into the request. Since the request is built only once, a later change to
            // selectType would not reach the server.
            if (bundle.containsKey("selectType")) {
                selectType = bundle.getInt("selectType");
            }
            if (bundle.containsKey("isOpen")) {
                boolean isOpen = bundle.getBoolean("isOpen");
                setIsOpen(isOpen);
            }
        }

        // The adapter gets the same type as the request, so the rows can be shown to match the
        // kind of record loaded.
        adapter.setType(selectType);

        return rootView;
    }

    protected void loadData(PullToRefreshView.FreshActionType action) {
        this.loadData(action, ValueConst.PAGE_SIZE);
    }


    /**
     * The first call builds the request for the current user and selectType on page 1, whatever
     * the action. Later calls go to the page after the shown rows on LOAD_MORE, back to page 1 on
     * REFRESH, and keep the previous page on NONE.
     */
    protected void loadData(PullToRefreshView.FreshActionType action, int pageSize) {
        if (request == null) {
            Account account = LoginService.getCurrentUser(getActivity());
            request = new FinanceRequest();
            request.setUserID(account.getUserId());
            request.setHierarchy(account.getHierarchy());
            request.setSelectType(selectType);
            request.setPageNo(1);

        } else {
            if (action == PullToRefreshView.FreshActionType.LOAD_MORE) {
                // A non-zero remainder means the last page was short, so the list is complete.
                // With a page size of 20, 60 rows fetch page 4, while 47 rows only toast and
                // return without a request.
                int num = adapter.getCount() % ValueConst.PAGE_SIZE;
                if (num != 0) {
                    Utils.toast(getActivity(), "没有更多......");
                    refreshView.revert(PullToRefreshView.FreshActionType.NONE);
                    return;
                }
                int pageNo = adapter.getCount() / ValueConst.PAGE_SIZE + 1;
                request.setPageNo(pageNo);
            } else if (action == PullToRefreshView.FreshActionType.REFRESH) {
                request.setPageNo(1);
            }
        }

        // Set on every call, so a large size from refreshAll falls back to the default on the next
        // normal load.
        request.setPageSize(pageSize);

        canLoadData = false;
        // The current row count is passed with the flags (true, false) before the request, (false,
        // false) after success and (false, true) after a business error.
        box.show(adapter.getCount(), true, false);
        service.getFinanceData(request, new BussinessCallBack<FinanceData>() {
            @Override
            public void onSuccess(ResponseInfo<FinanceData> responseInfo) {
                if (responseInfo.result != null) {
                    Activity activity = getActivity();
                    if (activity != null && activity instanceof FinanceActivity) {
                        // Each type reports a different list count. Type 1 sends getCgfkListCount
                        // to setBuyCount, 2 sends getXsskListCount to setSaleCount, 3 sends
                        // getFyshListCount to setBuyTransferCount, and 4 sends getTcshListCount to
                        // setSaleTransferCount. Each value is converted by Utils.toNumeric.
                        if (selectType == 1) {
                            ((FinanceActivity) activity).setBuyCount(Utils.toNumeric(responseInfo.result.getCgfkListCount()));
                        } else if (selectType == 2) {
                            ((FinanceActivity) activity).setSaleCount(Utils.toNumeric(responseInfo.result.getXsskListCount()));
                        } else if (selectType == 3) {
                            ((FinanceActivity) activity).setBuyTransferCount(Utils.toNumeric(responseInfo.result.getFyshListCount()));
                        } else if (selectType == 4) {
                            ((FinanceActivity) activity).setSaleTransferCount(Utils.toNumeric(responseInfo.result.getTcshListCount()));
                        }
                    }

                    // An empty list keeps the existing rows when loading more, and clears them
                    // otherwise.
                    if (Utils.listIsValid(responseInfo.result.getWillHandleFinanceData())) {
                        if (action == PullToRefreshView.FreshActionType.LOAD_MORE) {
                            adapter.addRows(responseInfo.result.getWillHandleFinanceData());
                        } else {
                            adapter.clear();
                            adapter.addRows(responseInfo.result.getWillHandleFinanceData());
                        }

                        adapter.notifyDataSetChanged();
                    } else if (action != PullToRefreshView.FreshActionType.LOAD_MORE) {
                        adapter.clear();
                        adapter.notifyDataSetChanged();
                    }
                }

                // Also reached when the result is null, which leaves the rows unchanged.
                box.show(adapter.getCount(), false, false);
            }


            @Override
            public void onBussinessException(int errorCode, String message) {
                Utils.toast(getActivity(), message);
                box.show(adapter.getCount(), false, true);
            }

            @Override
            public void onFinish() {
                super.onFinish();

                canLoadData = true;
                // Returns the refresh view to NONE after the request ends.
                refreshView.revert(PullToRefreshView.FreshActionType.NONE);
            }
        });
    }

    /**
     * 上拉加载
     */
    @Override
    public void onFooterRefresh(PullToRefreshView view) {
        loadData(PullToRefreshView.FreshActionType.LOAD_MORE);
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onHeaderRefresh(PullToRefreshView view) {
        loadData(PullToRefreshView.FreshActionType.REFRESH);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Types 1 and 2 both open BuyPayDetailActivity with the car ID unchanged as "id" and
        // differ only in the "opt" extra, "Pay" or "Sale". Type 3 passes the car ID as a string
        // under "carId". Type 4 passes it as "pid", along with the finance ID as "finaceId", both
        // as strings.
        if (selectType == 1) {
            Intent intent = new Intent(getActivity(), BuyPayDetailActivity.class);
            intent.putExtra("id", adapter.getItem(position).getCarID());
            intent.putExtra("opt", "Pay");
            startActivity(intent);
        } else if (selectType == 2) {
            Intent intent = new Intent(getActivity(), BuyPayDetailActivity.class);
            intent.putExtra("id", adapter.getItem(position).getCarID());
            intent.putExtra("opt", "Sale");
            startActivity(intent);
        } else if (selectType == 3) {
            Intent intent = new Intent(getActivity(), FreeDetailActivity.class);
            intent.putExtra("carId", String.valueOf(adapter.getItem(position).getCarID()));
            startActivity(intent);
        } else if (selectType == 4) {
            Intent intent = new Intent(getActivity(), VehicleBackDetailActivity.class);
            intent.putExtra("pid", String.valueOf(adapter.getItem(position).getCarID()));
            intent.putExtra("finaceId", String.valueOf(adapter.getItem(position).getFinanceID()));
            startActivity(intent);
        }
    }

    @Override
    public void refreshAll() {
        // Reloads page 1 with a page size of the larger of 10 and the current row count, so every
        // shown row comes back in one request. For example, 3 rows ask for 10 and 42 rows ask for
        // 42. It does nothing before onCreateView has created the adapter.
        if (adapter != null && adapter.getCount() >= 0) {
            this.loadData(PullToRefreshView.FreshActionType.REFRESH, adapter.getCount() < 10 ? 10 : adapter.getCount());
        }
    }
}
