/*
 * Shows a paged list of sale valuation records for the signed-in user, fetched through
 * AllocationService into a pull-to-refresh list whose rows live in the adapter. Nothing loads
 * until setIsOpen turns the list on. When the fragment is detached, that call leaves an "isOpen"
 * argument, which onCreateView replays. Header pulls and the DynamicBox retry reload page 1, and
 * footer pulls request the next page worked out from the row count. refreshAll reloads every shown
 * row as one page, and each successful response also passes the total count to a
 * BuyAllocationActivity host.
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
import com.beldetor.activity.backlog.BuyAllocationActivity;
import com.beldetor.activity.price.PriceCenterDetailActivity;
import com.beldetor.adapter.backlog.SaleValuationAdapter;
import com.beldetor.constant.ValueConst;
import com.beldetor.dto.backlog.BuyClueFollowupRequest;
import com.beldetor.entity.backlog.SaleAssessFollowUpData;
import com.beldetor.entity.backlog.SaleValuation;
import com.beldetor.fragment.common.BaseFragment;
import com.beldetor.library.db.LoginService;
import com.beldetor.library.entity.Account;
import com.beldetor.library.service.BussinessCallBack;
import com.beldetor.library.service.ServiceUtils;
import com.beldetor.library.util.Utils;
import com.beldetor.library.view.DynamicBox;
import com.beldetor.library.view.PullToRefreshView;
import com.beldetor.library.view.PullToRefreshView.FreshActionType;
import com.beldetor.service.backlog.AllocationService;
import com.lidroid.xutils.http.ResponseInfo;

import java.util.ArrayList;
import java.util.List;

public class SaleValuationFragment extends BaseFragment implements PullToRefreshView.OnHeaderRefreshListener,AdapterView.OnItemClickListener, PullToRefreshView.OnFooterRefreshListener{

    private boolean canLoadData;

    private ListView lvCluesList;
    private PullToRefreshView refreshView;
    /**
     * Built by the first loadData call and reused after that, so the account fields are read only
     * once; later calls change only its page number and size.
     */
    private BuyClueFollowupRequest request;
    //service
    private AllocationService service;
    private SaleValuationAdapter adapter;

    public SaleValuationFragment() {
        this.canLoadData = true;
        this.list = new ArrayList<>();
        this.isOpen = false;
    }

    public boolean isOpen() {
        return isOpen;
    }

    /**
     * When detached, this stores true under "isOpen" only if the key is missing, whatever value is
     * passed, and leaves the field alone. When attached, it loads only on a closed-to-open change,
     * so repeated true calls do not reload.
     */
    public void setIsOpen(boolean isOpen) {
        if(getActivity() == null){
            Bundle bundle = getArguments();

            if(!bundle.containsKey("isOpen")){
                bundle.putBoolean("isOpen",true);
                setArguments(bundle);
            }

        }else {
            if(!this.isOpen && isOpen){
                loadData(FreshActionType.NONE);
            }

            this.isOpen = isOpen;
        }
    }

    private List<SaleValuation> list;
    private boolean isOpen;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_sale_valuation, container, false);
        lvCluesList=(ListView)rootView.findViewById(R.id.lvCluesList);
        refreshView=(PullToRefreshView)rootView.findViewById(R.id.refreshView);
        service=ServiceUtils.getService(getActivity(),AllocationService.class);
        adapter = new SaleValuationAdapter(getActivity(),R.layout.item_sale_valuation,list);
        lvCluesList.setAdapter(adapter);
        refreshView.setOnHeaderRefreshListener(this);
        refreshView.setOnFooterRefreshListener(this);
        lvCluesList.setOnItemClickListener(this);


        // The box is created before the arguments are replayed below, because setIsOpen can call
        // loadData, which uses box. Its click handler retries as a header refresh.
        box = new DynamicBox(getActivity(), refreshView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onHeaderRefresh(refreshView);
            }
        });

        Bundle bundle = getArguments();

        // At view creation getActivity() is set, so setIsOpen(true) takes the attached branch and
        // loads here.
        if(bundle != null && bundle.containsKey("isOpen")){
            boolean flag = bundle.getBoolean("isOpen");

            setIsOpen(flag);
        }

        return rootView;
    }

    protected void loadData(final FreshActionType action) {
        loadData(action, ValueConst.PAGE_SIZE);
    }
    protected void loadData(final FreshActionType action, int pageSize) {

        // The first call ignores the action and always asks for page 1, even for LOAD_MORE.
        if(request == null){
            Account account= LoginService.getCurrentUser(getActivity());

            request = new BuyClueFollowupRequest();
            request.setPageNo(1);
            request.setUserID(account.getUserId());;
            request.setHierarchy(account.getHierarchy());

        }else {
            // A NONE action on an existing request keeps the last page number, and its result then
            // replaces the rows.
            if(action == FreshActionType.LOAD_MORE){
                // A row count that is not a multiple of PAGE_SIZE means the last page came back
                // short. If PAGE_SIZE were 10, 20 rows would ask for page 3, while 25 rows would
                // stop here.
                int num = adapter.getCount() % ValueConst.PAGE_SIZE;
                if(num != 0){
                    Utils.toast(getActivity(),"没有更多......");
                    // This returns before any request is made, so the footer has to be reset here
                    // instead of in onFinish.
                    refreshView.revert(FreshActionType.NONE);
                    return;
                }

                request.setPageNo((adapter.getCount() / ValueConst.PAGE_SIZE) + 1);
            }else if(action == FreshActionType.REFRESH){
                request.setPageNo(1);
            }
        }

        //显示请求页数
        request.setPageSize(pageSize);

        canLoadData = false;

        // The middle flag is true only while a request is outstanding; the last flag is true only
        // from the error callback.
        box.show(adapter.getCount(),true,false);

        service.getValuationList(request,new BussinessCallBack<SaleAssessFollowUpData>() {
            @Override
            public void onSuccess(ResponseInfo<SaleAssessFollowUpData> responseInfo) {
                if(responseInfo.result != null){
                    // The host may be gone when the response arrives, and only a
                    // BuyAllocationActivity host receives the count.
                    Activity activity =getActivity();

                    if(activity != null){
                        if(activity instanceof BuyAllocationActivity){
                            ((BuyAllocationActivity)activity).setSaleCount(Utils.toNumeric(responseInfo.result.getListEvaluationCount()));
                        }
                    }

                    // An empty or missing data list leaves existing rows untouched when loading
                    // more, and clears them otherwise.
                    if(Utils.listIsValid(responseInfo.result.getProcurementEvaluationData())) {
                        if(action == FreshActionType.LOAD_MORE) {
                            adapter.addRows(responseInfo.result.getProcurementEvaluationData());
                        }else {
                            adapter.clear();

                            adapter.addRows(responseInfo.result.getProcurementEvaluationData());
                        }

                        adapter.notifyDataSetChanged();
                    } else if (action != FreshActionType.LOAD_MORE) {
                        adapter.clear();
                        adapter.notifyDataSetChanged();
                    }
                }

                // This runs for a null result too, so the box always leaves its loading state on
                // success.
                box.show(adapter.getCount(),false,false);
            }

            @Override
            public void onBussinessException(int errorCode, String errorMessage) {
                Utils.toast(getActivity(),errorMessage);
                box.show(adapter.getCount(),false,true);
            }

            @Override
            public void onFinish() {
                // Loading is re-enabled and the pull-to-refresh view reset after the callback's
                // own finishing work.
                super.onFinish();

                canLoadData = true;
                refreshView.revert(FreshActionType.NONE);
            }
        });

    }


    @Override
    public void onFooterRefresh(PullToRefreshView view) {
        loadData(FreshActionType.LOAD_MORE);
    }

    @Override
    public void onHeaderRefresh(PullToRefreshView view) {
        loadData(FreshActionType.REFRESH);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(getActivity(), PriceCenterDetailActivity.class);
        // The task ID goes through Utils.toNumeric before it is passed as "fldId".
        intent.putExtra("fldId",Utils.toNumeric(adapter.getItem(position).getTaskID()));
        intent.putExtra("tag","采购估价明细");
        startActivity(intent);
    }

    @Override
    public void refreshAll() {
        // The adapter is null until onCreateView, so earlier calls do nothing.
        if(adapter == null || adapter.getCount() < 0){
            return ;
        }

        // The page size is at least 10 and otherwise the row count, so one page-1 request brings
        // back every shown row: 25 rows give size 25, and 3 rows give size 10.
        int pageSize = 10;

        if(adapter.getCount() >= pageSize){
            pageSize = adapter.getCount();
        }

        loadData(FreshActionType.REFRESH,pageSize);
    }
}
