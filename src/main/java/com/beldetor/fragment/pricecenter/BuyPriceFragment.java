/*
 * Shows a paged, pull-to-refresh list of AssessWork rows fetched through AssessWorkListService and
 * filtered by selectors in a sort bar. onCreateView inflates the layout and calls init, which
 * wires the adapter, refresh helper and SelectHelper, then replays any isOpen flag stored in the
 * arguments. Every load goes through loadData, which builds one PriceQueryRequest and PriceQuery
 * on its first call and reuses them afterwards. onClick on the commit button writes selector
 * values into that shared query before reloading. The hosting activity drives the filter window
 * and full reloads through showOrDismiss and refreshAll.
 */
package com.beldetor.fragment.pricecenter;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.beldetor.R;
import com.beldetor.activity.help.IsNullString;
import com.beldetor.activity.help.xrefresh.XRefreshRecyclerHelper;
import com.beldetor.activity.price.PriceCenterDetailActivity;
import com.beldetor.activity.price.PriceCenterListActivity;
import com.beldetor.adapter.pricecenter.CWBuyPriceListAdapter;
import com.beldetor.constant.ValueConst;
import com.beldetor.dto.pricecenter.PriceQuery;
import com.beldetor.dto.pricecenter.PriceQueryRequest;
import com.beldetor.entity.AssessWork;
import com.beldetor.fragment.common.BaseFragment;
import com.beldetor.library.db.LoginService;
import com.beldetor.library.entity.Account;
import com.beldetor.library.service.BussinessCallBack;
import com.beldetor.library.service.ServiceUtils;
import com.beldetor.library.view.xrefreshrecylerview.XRefreshView;
import com.beldetor.service.buy.AssessWorkListService;
import com.beldetor.util.selector.SelectHelper;
import com.beldetor.util.selector.Selector;
import com.lidroid.xutils.http.ResponseInfo;

import java.util.ArrayList;
import java.util.List;

public class BuyPriceFragment extends BaseFragment implements PriceCenterListActivity.SelectorWindowListener, View.OnClickListener {
    private View view;

    private XRefreshView xRefreshView;

    private RecyclerView recyclerView;

    private LinearLayout layoutSort;

    private Account account;

    private AssessWorkListService assessWorkListService;
    private CWBuyPriceListAdapter adapter;
    private XRefreshRecyclerHelper recyclerHelper;
    private PriceQueryRequest request;
    private SelectHelper selectHelper;
    private PriceQuery priceQuery;

    public boolean isOpen() {
        return isOpen;
    }

    /**
     * Tracks whether the list has been opened; only a change from false to true triggers a load.
     */
    private boolean isOpen = false;

    /**
     * Before the fragment has an activity, the flag is stored in the arguments for init to replay.
     * After that, switching from closed to open starts an initial load, and repeated opens do not
     * reload.
     */
    public void setIsOpen(boolean isOpen) {
        if (getActivity() == null) {
            Bundle bundle = getArguments();
            // An existing isOpen entry is left untouched, and the entry written is true whatever
            // value was passed.
            if (!bundle.containsKey("isOpen")) {
                bundle.putBoolean("isOpen", true);
                setArguments(bundle);
            }
        } else {
            if (!this.isOpen && isOpen) {
                loadData(XRefreshRecyclerHelper.NONE);
            }

            this.isOpen = isOpen;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_pricecenter_buy_list, container, false);

        init();

        return view;
    }

    @Override
    public void onClick(View v) {
        // Only the selector window's commit button is handled; any other click does nothing.
        if (v.getId()==R.id.btnCommit) {
            List<Selector> selectors = selectHelper.getSelectors();
            for (int i = 0; i < selectors.size(); i++) {
                switch (selectors.get(i).getType()) {
                    case PRING_CENTER:
                        // The status selector's value goes straight into the query.
                        priceQuery.setBuyEvaluateStatus(selectHelper.computeNoEditedSelector(selectors.get(i)));
                        break;
                    case USER_REGION_SUB:
                        // The region selector yields "region,sub"; with no comma only the sub-ID
                        // is cleared, so a region without a sub-ID still filters the query.
                        String [] str = selectHelper.computeNoEditedSelector(selectors.get(i)).toString().split(",");
                        priceQuery.setRegionID(IsNullString.isNull(str[0]));
                        if(str.length>1)
                            priceQuery.setSubID(IsNullString.isNull(str[1]));
                        else {
                            priceQuery.setSubID("");
                        }
                        break;
                }
            }

            // Closes the filter window, then reloads from page 1 with the updated query.
            selectHelper.showOrDismiss(false);
            loadData(XRefreshRecyclerHelper.REFRESH);
        }
    }

    @Override
    public void showOrDismiss() {
        selectHelper.showOrDismiss(!selectHelper.window.isShowing());
    }

    @Override
    public void refreshAll() {
        // Reloads everything shown in one request. The page size is the current row count, but
        // never less than 10, so 23 rows reload as one page of 23 and 4 rows as one page of 10.
        if (adapter!=null&&adapter.size()>=0)
            loadData(XRefreshRecyclerHelper.REFRESH, adapter.size()>=10?adapter.size():10);
    }

    private void init() {
        xRefreshView = (XRefreshView) view.findViewById(R.id.xRefreshView);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        layoutSort = (LinearLayout) view.findViewById(R.id.layoutSort);
        // The account supplies the hierarchy and user ID that loadData puts into the query, so it
        // must be read before any load.
        account = LoginService.getCurrentUser(getActivity());
        assessWorkListService = ServiceUtils.getService(getActivity(), AssessWorkListService.class);
        adapter = new CWBuyPriceListAdapter(getActivity(), R.layout.item_pricecenter_buy_list, new ArrayList<AssessWork>());
        // The helper handles pull-to-refresh, load-more, item taps and the empty view. The
        // refresh, load-more and empty-view listeners each call back into loadData with a
        // different action.
        recyclerHelper = new XRefreshRecyclerHelper(getActivity(), xRefreshView, recyclerView, adapter)
                .setOnRefreshListener(new XRefreshView.SimpleXRefreshListener() {
                    @Override
                    public void onRefresh(boolean isPullDown) {
                        loadData(XRefreshRecyclerHelper.REFRESH);
                    }

                    @Override
                    public void onLoadMore(boolean isSilence) {
                        loadData(XRefreshRecyclerHelper.LOAD_MORE);
                    }
                }).setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Opens the detail screen for the tapped row, passing its fldId and a
                        // fixed tag string.
                        Intent intent = new Intent(getActivity(), PriceCenterDetailActivity.class)
                                .putExtra("fldId", adapter.getItem(position).getFldID())
                                .putExtra("tag", "采购估价明细");
                        startActivity(intent);
                    }
                }).setEmptyView(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping the empty view retries with an initial load.
                        loadData(XRefreshRecyclerHelper.NONE);
                    }
                }).build();

        // onClick matches selectors by type, so the order they are added in does not affect the
        // query.
        selectHelper = new SelectHelper(getActivity(), layoutSort, this);
        selectHelper.add(SelectHelper.SelectorType.PRING_CENTER)
                .add(SelectHelper.SelectorType.USER_REGION_SUB);
        selectHelper.init(layoutSort);

        // Replays a flag stored by setIsOpen before attach. getActivity is now non-null, so an
        // isOpen of true triggers the first load here.
        Bundle bundle = getArguments();
        if (bundle != null && bundle.containsKey("isOpen")) {
            boolean flag = bundle.getBoolean("isOpen");
            setIsOpen(flag);
        }
    }

    private void loadData(int action) {
        // Ordinary loads use the standard page size.
        loadData(action, ValueConst.PAGE_SIZE);
    }

    // action: 1 = refresh, 2 = load next page, 3 = initial load
    private void loadData(final int action, int pageSize) {
        // The request and query are created once and then reused, so filters set in onClick
        // persist across refreshes and page loads.
        if (request==null) {
            request = new PriceQueryRequest();
            priceQuery = new PriceQuery();
            priceQuery.setHierarchy(account.getHierarchy());
            priceQuery.setCurrentUserID(account.getUserId());
            priceQuery.setOrderStyle("desc");
            priceQuery.setOrderName(0);
            request.setQuery(priceQuery);
            request.setPageNo(1);
        }

        // The page size is reset on every call, so a larger size from refreshAll lasts for that
        // single request only.
        request.setPageSize(pageSize);

        // Load-more derives the next page from the rows already held. If PAGE_SIZE is 10, 20 rows
        // request page 3. Every other action restarts at page 1.
        if (action == XRefreshRecyclerHelper.LOAD_MORE)
            request.setPageNo(adapter.size() / ValueConst.PAGE_SIZE + 1);
        else
            request.setPageNo(1);

        // Updates the empty box with the current row count before the request goes out.
        recyclerHelper.getEmptyBox().show(adapter.size(), true, false);
        // Clears the no-more-data mark before each request.
        recyclerHelper.setNoMoreData(false);
        assessWorkListService.getEvaluateData(request, new BussinessCallBack<List<AssessWork>>() {
            @Override
            public void onSuccess(ResponseInfo<List<AssessWork>> result) {
                // Passes the rows, the request and the action to the helper, which applies them to
                // the list.
                recyclerHelper.onSuccess(this, result.result, request, action);
            }

            @Override
            public void onBussinessException(int errorCode, String errorMessage) {
                recyclerHelper.onBussinessException(errorMessage);
            }

            @Override
            public void onFinish() {
                // After the base class's finish step, the helper ends the load whether it
                // succeeded or failed.
                super.onFinish();
                recyclerHelper.onFinish();
            }
        });
    }
}
