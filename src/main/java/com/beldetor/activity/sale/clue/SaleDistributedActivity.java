/*
 * Lets the user pick one follow-up person for a retail sales lead, then either hands that choice
 * back to the caller or posts the assignment to the server. onCreate reads the lead id, mode and
 * region from the launching intent, prefers the logged-in account's region when it has one, and
 * triggers the first load. loadData builds and pages one reusable request object, and its callback
 * fills the adapter with people sorted by current follow-up load. A region change, a keyboard
 * search and pull-to-refresh all lead into loadData, and the header's confirm button reads the
 * adapter's checked row.
 */
package com.beldetor.activity.sale.clue;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.beldetor.R;
import com.beldetor.activity.common.BaseActivity;
import com.beldetor.activity.help.ActivityHeaderHelper;
import com.beldetor.activity.help.SelectorHelper;
import com.beldetor.adapter.sale.SaleDistributedAdapter;
import com.beldetor.constant.ValueConst;
import com.beldetor.dto.CluesDistributedListRequest;
import com.beldetor.dto.sale.SaleDistributedRequest;
import com.beldetor.entity.CarRegionSub;
import com.beldetor.entity.sale.DistributedList;
import com.beldetor.library.db.LoginService;
import com.beldetor.library.entity.Account;
import com.beldetor.library.service.BussinessCallBack;
import com.beldetor.library.service.ServiceUtils;
import com.beldetor.library.util.Utils;
import com.beldetor.library.view.PullToRefreshView;
import com.beldetor.service.sale.SaleManageService;
import com.lidroid.xutils.http.ResponseInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 零售线索-分配人员
 */
public class SaleDistributedActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener, TextView.OnEditorActionListener, PullToRefreshView.OnHeaderRefreshListener, PullToRefreshView.OnFooterRefreshListener {
    private ListView listView;
    private PullToRefreshView refreshView;
    private EditText etSeach;
    private TextView tvRegion;
    private SaleDistributedAdapter adapter;
    private List<DistributedList> list = new ArrayList<DistributedList>();
    private CluesDistributedListRequest cdReq;
    private SaleDistributedRequest sdReq;
    private SaleManageService saleManageService;
    private Account account;
    private DistributedList distributedList;
    private String type;
    /**
     * Lead id from the "id" extra; it stays 0 when the extra is absent and is sent as the
     * assignment's pid.
     */
    private int pid;

    /**
     * Name filter captured from the search box on an editor action; sent with every list request
     * and null until the first search.
     */
    private String search;
    private String regionId;
    private String subId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_distributed);
        progressDialog = Utils.createNotCanceledDialog(SaleDistributedActivity.this,"加载中...");

        tvRegion = (TextView) findViewById(R.id.tvRegion);
        etSeach = (EditText) findViewById(R.id.etSeach);
        listView = (ListView) findViewById(R.id.listView);
        refreshView = (PullToRefreshView) findViewById(R.id.refreshView);
        tvRegion.setVisibility(View.VISIBLE);

        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra("id"))
                pid = intent.getIntExtra("id", 0);
            if (intent.hasExtra("type"))
                type = intent.getStringExtra("type");
            // The two ids are read only when both extras are present, and they are overwritten
            // below when the account carries its own region.
            if (intent.hasExtra("subId") && intent.hasExtra("regionId")) {
                subId = intent.getStringExtra("subId");
                regionId = intent.getStringExtra("regionId");
            }
        }
        setTitle();

        account = LoginService.getCurrentUser(this);
        etSeach.setOnEditorActionListener(this);

        saleManageService = ServiceUtils.getService(this, SaleManageService.class);
        adapter = new SaleDistributedAdapter(this, R.layout.item_common_distribute, list);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        refreshView.setOnHeaderRefreshListener(this);
        refreshView.setOnFooterRefreshListener(this);
        refreshView.setCanPullFooter(false);

        SelectorHelper.userRegionChoiceDialog(this,tvRegion,false);
        // The account's region wins over the intent's: its ids are stored and a CarRegionSub tag
        // is put on tvRegion so later region changes can be read back from the tag, and the label
        // shows region and sub-region separated by a tab.
        if (Utils.stringIsValid(account.getRegionId()) && Utils.stringIsValid(account.getRegionName())){
            regionId = Utils.toString(account.getRegionId());
            subId = Utils.toString(account.getSubId());
            String regionName = Utils.toString(account.getRegionName());
            String subName = Utils.toString(account.getSubName());
            CarRegionSub carRegionSub = new CarRegionSub(account.getUserId(),regionId,regionName,subId,subName);
            tvRegion.setTag(carRegionSub);
            tvRegion.setText(regionName + "\t" + subName);
        }
        // The first load passes NONE; because cdReq is still null it creates the request at page
        // one whatever the action.
        loadData(PullToRefreshView.FreshActionType.NONE);

        // The watcher is attached after the default text is set, so filling in the account's
        // region above does not fire a second load.
        tvRegion.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reloads only when a CarRegionSub tag is present; the ids are refreshed from the
                // tag and the list restarts at page one.
                if (tvRegion.getTag() != null) {
                    CarRegionSub carRegionSub = (CarRegionSub) tvRegion.getTag();
                    if (carRegionSub != null) {
                        regionId = Utils.toString(carRegionSub.getRegionId());
                        subId = Utils.toString(carRegionSub.getSubId());
                    }
                    loadData(PullToRefreshView.FreshActionType.REFRESH);
                }
            }
        });
    }


    @Override
    public void onClick(View view) {
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // One checked row at a time; the header's confirm button reads this position, where -1
        // means none.
        adapter.setCheckedPos(position);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // IME_NULL covers the Enter key and IME_ACTION_SEARCH the keyboard's search button; either
        // one captures the trimmed text and reloads from page one. Returning false leaves the
        // event unconsumed, so the editor's default handling still runs.
        if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH) {
            this.search = etSeach.getText().toString().trim();
            this.loadData(PullToRefreshView.FreshActionType.REFRESH);
        }
        return false;
    }

    @Override
    public void onFooterRefresh(PullToRefreshView view) {
        this.loadData(PullToRefreshView.FreshActionType.LOAD_MORE);
    }

    @Override
    public void onHeaderRefresh(PullToRefreshView view) {
        this.loadData(PullToRefreshView.FreshActionType.REFRESH);
    }

    private void setTitle() {
        new ActivityHeaderHelper(this)
                .initHeader("零售线索派发", true, "确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A checked position of -1 means no row was tapped, so nothing is returned
                        // or sent.
                        if (adapter.getCheckedPos() == -1) {
                            Utils.alert(SaleDistributedActivity.this, "亲，没有选择派发人");
                        } else {
                            distributedList = adapter.getItem(adapter.getCheckedPos());
                            // In "follow_up" mode the chosen person is only returned to the caller
                            // under result code 112 with the username and userid extras; no server
                            // call is made.
                            if (type != null && type.equals("follow_up")) {
                                Intent intent = new Intent();
                                intent.putExtra("username", distributedList.getUserName());
                                intent.putExtra("userid", distributedList.getUserId());
                                setResult(112, intent);
                                finish();
                            } else {
                                // Otherwise an assignment is posted for lead pid in the current
                                // region and sub-region, naming the logged-in user as operator and
                                // the chosen row's user as the new follow-up person; the screen
                                // closes only after the success alert is dismissed.
                                sdReq = new SaleDistributedRequest();
                                sdReq.setPid(pid);
                                sdReq.setFldReionId(regionId);
                                sdReq.setFldSubId(subId);
                                sdReq.setOperator(account.getUserId());
                                sdReq.setFollowUpPeopleID(distributedList.getUserId());
                                progressDialog.show();
                                saleManageService.setDistributed(sdReq, new BussinessCallBack<String>() {
                                    @Override
                                    public void onBussinessException(int code, String err) {
                                        Utils.alert(SaleDistributedActivity.this, err);
                                    }

                                    @Override
                                    public void onSuccess(ResponseInfo<String> arg0) {
                                        Utils.alert(SaleDistributedActivity.this, "派发成功", new Utils.AlertCallback() {
                                            @Override
                                            public void afterAlert() {
                                                finish();
                                            }
                                        });
                                    }

                                    @Override
                                    public void onFinish() {
                                        super.onFinish();
                                        progressDialog.dismiss();
                                    }

                                });
                            }
                        }
                    }
                });
    }

    /**
     * Builds or updates the shared cdReq according to the action, then requests one page of
     * follow-up people. The first call creates the request with fixed menu and button codes at
     * page one; REFRESH clears the rows and resets to page one; LOAD_MORE works out the next page
     * from the row count. Region, sub-region and search text are copied onto the request on every
     * call, so the latest selections apply.
     */
    protected void loadData(final PullToRefreshView.FreshActionType action) {
        if (cdReq == null) {
            adapter.clear();
            adapter.notifyDataSetChanged();
            cdReq = new CluesDistributedListRequest();
            cdReq.setMenuCode("0404");
            cdReq.setBtnCode("btn48");
            cdReq.setPageNo(1);
        } else if (action == PullToRefreshView.FreshActionType.LOAD_MORE) {
            // A partial last page means there are no more rows. With a page size of 20, for
            // example, 35 rows shown leaves a remainder of 15, so the toast appears and no request
            // is made; 40 rows leaves 0 and page 40 / 20 + 1 = 3 is requested. An empty list asks
            // for page 1.
            int num = adapter.getCount() % ValueConst.PAGE_SIZE;
            if (num != 0) {
                Utils.toast(this, "没有更多......");
                refreshView.revert(PullToRefreshView.FreshActionType.NONE);
                return;
            }
            cdReq.setPageNo(adapter.getCount() / ValueConst.PAGE_SIZE + 1);
        } else if (action == PullToRefreshView.FreshActionType.REFRESH) {
            adapter.clear();
            adapter.notifyDataSetChanged();
            cdReq.setPageNo(1);
            cdReq.setFollowupPeople(search);
        }
        cdReq.setRegionId(regionId);
        cdReq.setSubId(subId);
        cdReq.setFollowupPeople(search);
        progressDialog.show();
        saleManageService.getFollowPeople(cdReq, new BussinessCallBack<List<DistributedList>>() {

            @Override
            public void onSuccess(ResponseInfo<List<DistributedList>> arg0) {
                if (arg0.result != null) {
                    // The field is replaced by this page's rows and only these rows are sorted, so
                    // after LOAD_MORE the order holds within each page, not across pages.
                    list = arg0.result;
                    try{
                        // The legacy merge sort property is set before sorting, and any exception
                        // thrown by the sort is ignored, so the rows are still shown.
                        System.setProperty("java.util.Arrays.useLegacyMergeSort", "true");
                        Collections.sort(list, new Comparator<DistributedList>() {
                            @Override
                            public int compare(DistributedList lhs, DistributedList rhs) {
                                // Ascending by current follow-up count, so the least loaded people
                                // appear first.
                                return (lhs.getNowFollCount() > rhs.getNowFollCount()) ? 1 : -1;
                            }
                        });
                    }catch (Exception e){
                    }

                    // LOAD_MORE appends the page; every other action clears the adapter first, so
                    // the new page replaces what was shown.
                    if (action == PullToRefreshView.FreshActionType.LOAD_MORE) {
                        adapter.addRows(list);
                    } else {
                        adapter.clear();
                        adapter.addRows(list);
                    }
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onBussinessException(int code, String err) {
                Utils.toast(SaleDistributedActivity.this, err);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                progressDialog.dismiss();
                // Returns the pull header or footer to its idle state once the request ends.
                refreshView.revert(PullToRefreshView.FreshActionType.NONE);
            }
        });
    }
}
