/*
 * Lets a user pick a worker for an assess, detect or order-detect task and either sends that
 * assignment to the server or hands the chosen worker back to the caller. Intent extras set the
 * task id, type, car id and region filter. initLayout wires the header, search box, list and
 * pull-to-refresh and then loads the first page. loadData pages through workers with one reused
 * CommonDistributeRequest and sorts each page by count. The canLoadData flag is shared by loading
 * and all three distribute calls, so one request runs at a time; each onFinish resets it.
 */
package com.beldetor.activity.common;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.beldetor.R;
import com.beldetor.activity.help.ActivityHeaderHelper;
import com.beldetor.adapter.DistributedWorkerAdapter;
import com.beldetor.constant.EnumConst;
import com.beldetor.constant.ValueConst;
import com.beldetor.dto.AssessDistributeRequest;
import com.beldetor.dto.CommonDistributeRequest;
import com.beldetor.dto.DetectDistributeRequest;
import com.beldetor.dto.buy.OrderPayoutRequest;
import com.beldetor.entity.DistributedWorker;
import com.beldetor.library.db.LoginService;
import com.beldetor.library.entity.Account;
import com.beldetor.library.service.BussinessCallBack;
import com.beldetor.library.service.ServiceUtils;
import com.beldetor.library.util.Utils;
import com.beldetor.library.view.PullToRefreshView;
import com.beldetor.service.buy.AssessWorkListService;
import com.beldetor.service.buy.OrderService;
import com.lidroid.xutils.http.ResponseInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 类描述：派发人选择列表页
 */
public class CommonDistributedActivity extends BaseActivity implements
        View.OnClickListener, AdapterView.OnItemClickListener, TextView.OnEditorActionListener,
        PullToRefreshView.OnHeaderRefreshListener, PullToRefreshView.OnFooterRefreshListener {
    /**
     * Current user; its id is sent as the distributor in assess distribution.
     */
    private Account account;

    private String tag = "派发";
    /**
     * Task id from the intent. It is parsed as an int for assess and detect distribution, so it
     * must hold a number then.
     */
    private String id_2 = "";
    /**
     * Set from the type extra through valueOf, which throws for a name that is not a
     * DistributeType constant. It chooses the header title, the request codes and which distribute
     * call runs.
     */
    private EnumConst.DistributeType type;
    private int carId;
    /**
     * subId and regionId are filled only when both extras are present, and are then sent with
     * every worker search.
     */
    private String subId;
    private String regionId;
    private EditText etSeach;
    private TextView tvRegion;
    private ListView listView;
    private PullToRefreshView refreshView;
    /**
     * Backing list handed to the adapter; loadData points it at each response's list.
     */
    private List<DistributedWorker> list = new ArrayList<DistributedWorker>();
    private DistributedWorkerAdapter adapter;
    private AssessWorkListService service;
    private OrderService orderService;
    /**
     * Guard shared by page loads and distribute calls. It is set false when a request starts and
     * set true again in that request's onFinish, or at once when load more finds no further page.
     */
    private boolean canLoadData = true;
    /**
     * Created on the first load and reused afterwards, so its page number and codes carry over
     * between refreshes.
     */
    private CommonDistributeRequest req;
    /**
     * Trimmed search box text, sent with each later request; null until the user submits a search.
     */
    private String search;
    /**
     * When true, confirming returns the chosen worker to the caller instead of calling the server.
     */
    private boolean needCallbak = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_distributed);
        progressDialog = Utils.createNotCanceledDialog(this, "加载中...");
        account = LoginService.getCurrentUser(this);
        etSeach = (EditText) findViewById(R.id.etSeach);
        tvRegion = (TextView) findViewById(R.id.tvRegion);
        listView = (ListView) findViewById(R.id.listView);
        refreshView = (PullToRefreshView) findViewById(R.id.refreshView);
        Intent intent = getIntent();
        if (intent.hasExtra("id"))
            id_2 = getIntent().getStringExtra("id");
        if (intent.hasExtra("needCallbak"))
            needCallbak = intent.getBooleanExtra("needCallbak", false);
        if (intent.hasExtra("type"))
            type = EnumConst.DistributeType.valueOf(getIntent().getStringExtra("type"));
        if (intent.hasExtra("carId"))
            carId = getIntent().getIntExtra("carId", 0);
        if (intent.hasExtra("subId") && intent.hasExtra("regionId")) {
            subId = intent.getStringExtra("subId");
            regionId = intent.getStringExtra("regionId");
        }
        // The region view is hidden for assess distribution and shown for any other type,
        // including a null type.
        tvRegion.setVisibility(EnumConst.DistributeType.ASSESS.equals(type) ? View.GONE : View.VISIBLE);
        initLayout();
    }

    private void initLayout() {
        if (type.equals(EnumConst.DistributeType.ASSESS))
            new ActivityHeaderHelper(this).initHeader(
                    "评估派发", true, "确定", this);
        else
            new ActivityHeaderHelper(this).initHeader(
                    "检测派发", true, "确定", this);
        etSeach.setOnEditorActionListener(this);
        service = ServiceUtils.getService(this, AssessWorkListService.class);
        orderService = ServiceUtils.getService(this, OrderService.class);
        adapter = new DistributedWorkerAdapter(this,
                R.layout.item_common_distribute, list);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        refreshView.setOnHeaderRefreshListener(this);
        refreshView.setOnFooterRefreshListener(this);
        refreshView.setCanPullFooter(false);// 初始化不加载更多
        loadData(PullToRefreshView.FreshActionType.NONE);
        adapter.setType(type);
    }

    @Override
    public void onClick(View v) {
        // Confirm button. It acts only when the checked position lies within the adapter's rows,
        // e.g. 0 to 4 with 5 rows. A negative or out-of-range position shows the no-selection
        // alert.
        if (v.getId() == R.id.tvTitleRight) {
            if (adapter.getCheckedPos() >= 0
                    && adapter.getCheckedPos() <= adapter.getCount() - 1) {
                DistributedWorker worker = adapter.getItem(adapter
                        .getCheckedPos());

                // Returning mode: sends the worker back under CLUE_CHOOSE_ASSESS_WORKER and
                // closes, skipping the type switch.
                if (needCallbak) {
                    Intent intent = new Intent();
                    intent.putExtra("follow_up_user", worker);
                    setResult(ValueConst.ACTIVITY_CODES.CLUE_CHOOSE_ASSESS_WORKER, intent);
                    finish();
                } else
                    switch (type) {
                        case ASSESS:
                            assessDistribute(worker);
                            break;
                        case DETECT:
                            detectDistribute(worker);
                            break;
                        case ORDER_DETECT:
                            orderDetect(worker);
                            break;
                    }
            } else {
                Utils.alert(this, "亲，你没有选择派发人");
            }
        }
    }

    /**
     * Sends the task id, the worker's user id and the current user's id. A tap while a request
     * runs only shows a toast. On success, the alert's callback broadcasts a refresh and closes
     * the screen. Errors show the server message. onFinish re-enables requests and hides the
     * dialog in both cases.
     */
    private void assessDistribute(DistributedWorker worker) {
        if (!canLoadData)
            Utils.toast(this, "正在派发中，请稍后...");
        else {
            progressDialog.show();
            canLoadData = false;
            service.assessDistribute(new AssessDistributeRequest(Integer
                    .parseInt(id_2), worker.getFldUserID(), account.getUserId()),
                    new BussinessCallBack<Integer>() {
                        @Override
                        public void onBussinessException(int errorCode,
                                                         String errorMessage) {
                            Utils.alert(CommonDistributedActivity.this,
                                    errorMessage);
                        }

                        @Override
                        public void onSuccess(ResponseInfo<Integer> responseInfo) {
                            Utils.alert(CommonDistributedActivity.this, "派发成功", new Utils.AlertCallback() {
                                @Override
                                public void afterAlert() {
                                    sendRefreshReceiver();
                                    finish();
                                }
                            });

                        }

                        @Override
                        public void onFinish() {
                            super.onFinish();
                            canLoadData = true;
                            progressDialog.dismiss();
                        }
                    });
        }
    }

    /**
     * Same flow as assessDistribute, but the worker is identified by name, and a tap while busy is
     * ignored without a toast.
     */
    private void detectDistribute(DistributedWorker worker) {
        if (canLoadData) {
            progressDialog.show();
            canLoadData = false;
            service.detectDistribute(new DetectDistributeRequest(Integer
                    .parseInt(id_2), worker.getFldName()), new BussinessCallBack<Integer>() {
                @Override
                public void onBussinessException(int errorCode,
                                                 String errorMessage) {
                    Utils.alert(CommonDistributedActivity.this, errorMessage);
                }

                @Override
                public void onSuccess(ResponseInfo<Integer> responseInfo) {
                    Utils.alert(CommonDistributedActivity.this, "派发成功", new Utils.AlertCallback() {
                        @Override
                        public void afterAlert() {
                            sendRefreshReceiver();
                            finish();
                        }
                    });

                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    canLoadData = true;
                    progressDialog.dismiss();
                }
            });
        }
    }

    /**
     * Assigns the worker by name to the car given by carId through the order service, with the
     * same busy guard and success handling as the other distribute methods.
     */
    private void orderDetect(DistributedWorker worker) {
        if (canLoadData) {
            progressDialog.show();
            canLoadData = false;
            OrderPayoutRequest orderPayoutRequest = new OrderPayoutRequest();
            orderPayoutRequest.setCarId(carId);
            orderPayoutRequest.setUserName(worker.getFldName());
            orderService.setPayoutJCUser(orderPayoutRequest, new BussinessCallBack<String>() {

                @Override
                public void onSuccess(ResponseInfo<String> responseInfo) {
                    Utils.alert(CommonDistributedActivity.this, "派发成功", new Utils.AlertCallback() {
                        @Override
                        public void afterAlert() {
                            sendRefreshReceiver();
                            finish();
                        }
                    });

                }

                @Override
                public void onBussinessException(int errorCode,
                                                 String errorMessage) {
                    Utils.alert(CommonDistributedActivity.this, errorMessage);
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    canLoadData = true;
                    progressDialog.dismiss();
                }

            });
        }
    }

    /**
     * IME_NULL (e.g. an Enter key) and the search action both start a search from page 1.
     * Returning false leaves the event unconsumed.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_NULL
                || actionId == EditorInfo.IME_ACTION_SEARCH) {
            search = etSeach.getText().toString().trim();
            loadData(PullToRefreshView.FreshActionType.REFRESH);
        }
        return false;
    }

    /**
     * The first call creates the request at page 1 with opt, menu and button codes for the type;
     * detect and order-detect use the same codes. It also clears the rows. Later calls move the
     * page according to the action, and NONE keeps the current page.
     */
    protected void loadData(final PullToRefreshView.FreshActionType action) {
        if (!canLoadData) {
            Utils.toast(this, "加载中，请稍后...");
        } else {
            canLoadData = false;
            if (req == null) {
                adapter.clear();
                adapter.notifyDataSetChanged();
                LoginService.getCurrentUser(this);
                req = new CommonDistributeRequest();
                req.setPageNo(1);

                if (type == EnumConst.DistributeType.ASSESS) {
                    req.setOpt("Payout");
                    req.setMenuCode("0104");
                    req.setBtnCode("btn49");// 派发按钮
                } else if (type == EnumConst.DistributeType.DETECT) {
                    req.setOpt("JCPayout");
                    req.setMenuCode("0106");
                    req.setBtnCode("btn09");// 派发按钮
                } else if (type == EnumConst.DistributeType.ORDER_DETECT) {
                    req.setOpt("JCPayout");
                    req.setMenuCode("0106");
                    req.setBtnCode("btn09");// 派发按钮
                }

            } else {
                if (action == PullToRefreshView.FreshActionType.LOAD_MORE) {
                    // Load more goes ahead only when every page so far was full. With a page size
                    // of 10, 20 rows ask for page 3, while 23 rows mean the last page was short,
                    // so it stops and re-enables loading. With 0 rows it asks for page 1.
                    int num = adapter.getCount() % ValueConst.PAGE_SIZE;
                    if (num == 0)
                        req.setPageNo(adapter.getCount() / ValueConst.PAGE_SIZE + 1);
                    else {
                        canLoadData = true;
                        Utils.toast(this, "没有更多......");
                        refreshView.revert(PullToRefreshView.FreshActionType.NONE);
                        return;
                    }
                } else if (action == PullToRefreshView.FreshActionType.REFRESH) {
                    // Refresh empties the rows at once and restarts from page 1.
                    adapter.clear();
                    adapter.notifyDataSetChanged();
                    req.setPageNo(1);
                }
            }
            // Region, subId and search are applied on every call, so a search term also narrows
            // later load-more pages.
            req.setRegionId(regionId);
            req.setSubId(subId);
            req.setSearch(search);

            service.searchAssessWorkers(req,
                    new BussinessCallBack<List<DistributedWorker>>() {
                        public void onSuccess(
                                ResponseInfo<List<DistributedWorker>> responseInfo) {
                            if (responseInfo.result != null) {
                                list = responseInfo.result;
                                try {
                                    // Sets the process-wide legacy merge sort property before
                                    // sorting. The comparator orders workers by ascending count
                                    // and returns -1 for equal counts, never 0. If sorting throws,
                                    // the catch lets the page still be shown.
                                    System.setProperty("java.util.Arrays.useLegacyMergeSort", "true");
                                    Collections.sort(list,
                                            new Comparator<DistributedWorker>() {
                                                public int compare(
                                                        DistributedWorker lhs,
                                                        DistributedWorker rhs) {
                                                    return lhs.getCount() > rhs
                                                            .getCount() ? 1 : -1;
                                                }
                                            });
                                } catch (Exception exception) {
                                }
                                // Load more appends the page; refresh and the first load replace
                                // all rows.
                                if (action == PullToRefreshView.FreshActionType.LOAD_MORE)
                                    adapter.addRows(list);
                                else {
                                    adapter.clear();
                                    adapter.addRows(list);
                                }
                                adapter.notifyDataSetChanged();
                                // Footer pulling stays off until a load succeeds with a non-null
                                // result.
                                refreshView.setCanPullFooter(true);
                            }
                        }

                        @Override
                        public void onBussinessException(int errorCode,
                                                         String errorMessage) {
                            Utils.toast(CommonDistributedActivity.this,
                                    errorMessage);
                        }

                        // Runs after success or error: it re-enables loading and reverts the
                        // pull-to-refresh view.
                        @Override
                        public void onFinish() {
                            super.onFinish();
                            canLoadData = true;
                            refreshView.revert(PullToRefreshView.FreshActionType.NONE);
                        }
                    });
        }
    }

    @Override
    public void onFooterRefresh(PullToRefreshView view) {
        loadData(PullToRefreshView.FreshActionType.LOAD_MORE);
    }

    @Override
    public void onHeaderRefresh(PullToRefreshView view) {
        loadData(PullToRefreshView.FreshActionType.REFRESH);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only marks the row as checked; the confirm button acts on that position.
        adapter.setCheckedPos(position);
    }
}
