/*
 * Shows one clue's detail in a web view and offers the actions the user may take on it. The clue
 * pid arrives in the "id" extra. initLayout requests the clue's distribution record and loads the
 * detail HTML page for that pid. When the record arrives, checkoutActions filters the candidate
 * actions by permission and status, adds a "more" header button that opens a bottom action dialog,
 * and may show a follow-up bar. Each onResume calls onRefresh, which clears these controls and
 * rebuilds them from a fresh request.
 */
package com.beldetor.activity.buy.clue;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.beldetor.R;
import com.beldetor.activity.help.ActivityHeaderHelper;
import com.beldetor.activity.help.BtnPopupWindow;
import com.beldetor.dto.DeleteCluesRequest;
import com.beldetor.dto.DistributedRequest;
import com.beldetor.entity.CluesDistributed;
import com.beldetor.entity.common.DetailedAction;
import com.beldetor.library.db.LoginService;
import com.beldetor.library.entity.Account;
import com.beldetor.library.service.BussinessCallBack;
import com.beldetor.library.service.ServiceUtils;
import com.beldetor.library.util.Utils;
import com.beldetor.service.buy.BuyCluesService;
import com.beldetor.util.PermissionUtils;
import com.beldetor.util.html.common.AbstractWebActivity;
import com.beldetor.util.html.local.impl.CWHtmlModel;
import com.beldetor.library.view.DetailBottomActionDialog;
import com.lidroid.xutils.http.ResponseInfo;
import com.tencent.smtt.sdk.WebView;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the item listener for the bottom action grid that DetailBottomActionDialog shows.
 */
public class CluesDetailActivity extends AbstractWebActivity implements
        AdapterView.OnItemClickListener {
    private TextView tvDetailBottom;
    private Account account;
    private WebView wvDetail;
    /**
     * 删除
     */
    private int Delete = 1;
    /***
     * 审核
     */
    private int Audit = 2;

    /**
     * Clue id from the intent. It is 0 when the extra is missing, and then no record is requested.
     */
    private int pid;

    private List<DetailedAction> activitys = new ArrayList<>();
    /**
     * Row 0 holds the labels and row 1 holds the matching permission codes, column by column:
     * dispatch, audit, follow-up, edit, delete.
     */
    private String[][] actionInfos = new String[][]{
            {"派发", "审核", "跟进", "编辑", "删除"},
            {"0101_btn04", "0101_btn05",
                    "0102_btn07", "0101_btn02",
                    "0101_btn03"}
    };

    private BtnPopupWindow menuWindow;
    private DistributedRequest disReq;
    private CluesDistributed cluesDistributed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clues_detail);
        account = LoginService.getCurrentUser(this);
        wvDetail = (WebView) findViewById(R.id.wvDetail);
        tvDetailBottom = (TextView) findViewById(R.id.tvDetailBottom);

        pid = getIntent().getIntExtra("id", 0);
        initLayout();
        new ActivityHeaderHelper(this).initHeader(getString(R.string.clues_detail), true);
    }

    /**
     * Stores the pid under "id", the key that onCreate reads.
     */
    public static void actionStart(Context context, int pid) {
        Intent intent = new Intent(context, CluesDetailActivity.class);
        intent.putExtra("id", pid);
        context.startActivity(intent);
    }

    /**
     * 隐藏方法
     */
    private void clearActions() {
        // Hides the follow-up bar, the shared static bottom dialog and the header's right button.
        // This stops actions for an old status staying visible while the new record loads.
        tvDetailBottom.setVisibility(View.GONE);
        if (DetailBottomActionDialog.bottomActionDialog != null) {
            DetailBottomActionDialog.bottomActionDialog.dismiss();
            DetailBottomActionDialog.bottomActionDialog.clear();
        }
        findViewById(R.id.tvTitleRight).setVisibility(View.GONE);
    }

    private void checkoutActions(final CluesDistributed cluesDistributed) {
        // Status rules: 1 or 2 allows edit and dispatch, 3 allows audit, anything except 7 allows
        // delete, and 2 shows the follow-up bar when the current user is the follower. For
        // example, status 2 with every permission gives edit, dispatch and delete in the menu,
        // plus the bar if the user is the follower.
        int newStatus = cluesDistributed.getNewStatus();
        // The list is emptied first because each resume builds it again.
        activitys.clear();
        tvDetailBottom.setVisibility(View.GONE);

        if (PermissionUtils.hasPermission(this, "0101_btn02") && (newStatus == 1 || newStatus == 2)) {//编辑
            // Actions that carry an Intent are launched directly. Actions that carry the Delete or
            // Audit code are routed in onItemClick.
            activitys.add(new DetailedAction(actionInfos[0][3], actionInfos[1][3], new Intent(this,
                    BuyClueFormActivity.class).putExtra("pid", pid), R.mipmap.icon_bianji));
        }

        if (PermissionUtils.hasPermission(this, "0101_btn04") && (newStatus == 1 || newStatus == 2)) {//派发
            activitys.add(new DetailedAction(actionInfos[0][0], actionInfos[1][0], new Intent(this, CWClueDistributedActivity.class).putExtra("pid", pid).putExtra("subId", cluesDistributed.getSubID()).putExtra("regionId", cluesDistributed.getRegionID()), R.mipmap.icon_paifa));
        }

        if (PermissionUtils.hasPermission(this, "0101_btn05") && newStatus == 3) {//审核
            activitys.add(new DetailedAction(actionInfos[0][1], actionInfos[1][1], Audit, R.mipmap.icon_shenhe));
        }


        if (PermissionUtils.hasPermission(this, "0101_btn03") && newStatus != 7) {//删除
            activitys.add(new DetailedAction(actionInfos[0][4], actionInfos[1][4], Delete, R.mipmap.icon_delete));
        }

        if (PermissionUtils.hasPermission(this, "0102_btn07")
                && LoginService.compareToUserId(this, cluesDistributed.getFollowUpPeopleID()) && newStatus == 2) {//跟进
            tvDetailBottom.setVisibility(View.VISIBLE);
            tvDetailBottom.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(CluesDetailActivity.this, CWClueFollowUpActivity.class)
                            .putExtra("pid", pid).putExtra("subId", cluesDistributed.getSubID()).putExtra("regionId", cluesDistributed.getRegionID()));
                }
            });
        }

        // The header is rebuilt with a "more" button only when at least one action qualifies.
        // Otherwise the button stays hidden by clearActions.
        if (activitys.size() > 0) {
            new ActivityHeaderHelper(this).initHeader(getString(R.string.clues_detail), true, getString(R.string.more), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (activitys.size() > 0) {
                        DetailBottomActionDialog.showBottomLayout(CluesDetailActivity.this, activitys, CluesDetailActivity.this);
                    }
                }
            });
        }
    }

    /**
     * 通过pid查询单条线索数据
     *
     * @param pid
     */
    private void getClueByPId(int pid) {
        BuyCluesService distributedService = ServiceUtils
                .getService(this, BuyCluesService.class);
        // The request carries the clue pid and the current user's id.
        disReq = new DistributedRequest(pid, account.getUserId());
        distributedService.getDistributed(disReq, new BussinessCallBack<CluesDistributed>() {
            @Override
            public void onSuccess(ResponseInfo<CluesDistributed> info) {
                // Kept so that audit() can check the status again when the user picks that action.
                cluesDistributed = info.result;
                checkoutActions(cluesDistributed);
            }

            @Override
            public void onBussinessException(int errorCode, String errorMessage) {
                Utils.toast(CluesDetailActivity.this, errorMessage);
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only clicks on the bottom action grid are handled.
        if (parent.getId() == R.id.gridViewBottom) {
            Object obj = activitys.get(position).getAction();
            if (obj != null && obj instanceof Intent) {
                Intent intent = (Intent) obj;
                // Request code 101. onActivityResult only calls super, and the page is refreshed
                // through onResume when this screen returns.
                startActivityForResult(intent, 101);
            }

            // The action is compared with the Delete and Audit codes through equals on the boxed
            // integer.
            if (obj.equals(Delete)) {
                delete();
            }
            if (obj.equals(Audit)) {
                audit();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void initLayout() {
        // With pid 0 no record is requested, but the web page is still loaded with "0".
        if (pid != 0) {
            getClueByPId(pid);
        }
        webView = (WebView) findViewById(R.id.wvDetail);
        initWebView();
        webView.loadUrl(new CWHtmlModel(this).getWorkPurchaseDetailHtmlUrlWithPID(pid + ""));
    }

    private void audit() {
        // Audit proceeds for status 3 or 4. Any other status gets a toast instead.
        if (cluesDistributed.getNewStatus() == 3
                || cluesDistributed.getNewStatus() == 4) {
            Intent intent = new Intent(CluesDetailActivity.this, CWClueAuditActivity.class);
            intent.putExtra("pid", pid);
            startActivity(intent);
        } else {
            Utils.toast(this, "该信息不能审核！");
        }
    }

    private void delete() {
        // The progress dialog is created once and shown only after the user confirms the deletion.
        if (progressDialog == null) {
            progressDialog = Utils.createNotCanceledDialog(this, "加载中...");
        }

        Utils.fullAlert(this, "亲，你确定删除此线索吗？", new Utils.AlertFullCallback() {
            @Override
            public void okAlert() {
                BuyCluesService deleteCluesService = ServiceUtils.getService(CluesDetailActivity.this, BuyCluesService.class);
                DeleteCluesRequest deleteCluesRequest = new DeleteCluesRequest();
                deleteCluesRequest.setPid(pid);
                progressDialog.show();
                deleteCluesService.deleteClues(deleteCluesRequest, new BussinessCallBack<String>() {
                    @Override
                    public void onBussinessException(int errorCode, String errorMessage) {
                        Utils.toast(CluesDetailActivity.this, "删除失败！" + errorMessage);
                    }

                    @Override
                    public void onSuccess(ResponseInfo<String> info) {
                        Utils.toast(CluesDetailActivity.this, "删除成功！");
                        // After a successful delete, this screen closes and a refresh notice is
                        // sent.
                        finish();
                        onDestroy();
                        sendRefreshReceiver();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Runs after both success and failure, so the progress dialog is always
                        // dismissed.
                        progressDialog.dismiss();
                    }
                });
            }

            @Override
            public void cancelAlert() {

            }
        });
    }

    /**
     * 重写父类方法 刷新页面
     */
    @Override
    public void onRefresh() {
        super.onRefresh();
        // Clears the old actions before rebuilding them from a new request and page load.
        clearActions();
        initLayout();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume refreshes the screen, so after edit, dispatch, audit or follow-up the
        // actions match the clue's new status.
        onRefresh();
    }
}
