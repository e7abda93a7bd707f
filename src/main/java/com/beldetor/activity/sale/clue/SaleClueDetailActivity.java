/*
 * Shows one retail sales clue: the clue's HTML page is loaded into a WebView, and the clue record
 * is fetched from SaleManageService to decide which actions to offer. The pid comes from the "id"
 * intent extra. Every onResume runs onRefresh, which refetches the record, hides the follow-up bar
 * and any open bottom dialog, and reloads the page. When a record arrives, checkoutActions
 * rebuilds the action list from the clue's status and the user's permission codes. Each action
 * holds either an Intent to start or one of the Delete/Audit markers, which onItemClick sends to
 * deleteByPid or audit.
 */
package com.beldetor.activity.sale.clue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.beldetor.R;
import com.beldetor.activity.help.ActivityHeaderHelper;
import com.beldetor.dto.common.PidRequest;
import com.beldetor.dto.sale.SaleDistributedRequest;
import com.beldetor.dto.sale.clue.DeleteDataByIdRequest;
import com.beldetor.entity.common.DetailedAction;
import com.beldetor.entity.sale.SaleAuditLog;
import com.beldetor.entity.sale.SaleClue;
import com.beldetor.library.db.LoginService;
import com.beldetor.library.entity.Account;
import com.beldetor.library.service.BussinessCallBack;
import com.beldetor.library.service.ServiceUtils;
import com.beldetor.library.util.Utils;
import com.beldetor.service.sale.SaleManageService;
import com.beldetor.util.PermissionUtils;
import com.beldetor.util.html.common.AbstractWebActivity;
import com.beldetor.util.html.local.impl.SellerManageModel;
import com.beldetor.library.view.DetailBottomActionDialog;
import com.lidroid.xutils.http.ResponseInfo;
import com.tencent.smtt.sdk.WebView;

import java.util.ArrayList;
import java.util.List;

public class SaleClueDetailActivity extends AbstractWebActivity implements AdapterView.OnItemClickListener,View.OnClickListener{

    /**
     * Stays 0 when the "id" extra is absent; initLayout then skips its own fetch but still loads a
     * page URL built from "0".
     */
    private int pid;
    //更多动作
    private String[] names = {"派发", "审核", "编辑", "删除","跟进"};
    /**
     * Paired with names by index in checkoutActions, so both arrays must keep the same order.
     */
    private String[] codes = {"0401_btn04","0401_btn05","0401_btn02", "0401_btn03","0402_btn07"};

    /**
     * Filled by checkoutActions and indexed by click position in onItemClick, so the order of adds
     * is the order shown in the dialog.
     */
    private List<DetailedAction> activitys= new ArrayList<>();

    private String followUpPeopleID;
    private SaleManageService saleManageService;
    private SaleClue saleClue;
    private int id;
    private TextView tvDetailBottom;
    /**
     * Status of the last loaded clue; it picks the actions and is forwarded to the audit screen.
     */
    private String newStatus;

    private SaleAuditLog saleAuditLog;//送审需要
    private SaleDistributedRequest sdReq;//送审需要

    /**
     * Stored as a DetailedAction's action; onItemClick matches them with equals, so the boxed
     * Integer 1 or 2 is compared by value.
     */
    private int Delete = 1;
    private int Audit = 2;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_order_detail);

        new ActivityHeaderHelper(this).initHeader("零售线索明细", true);
        tvDetailBottom = (TextView) findViewById(R.id.tvDetailBottom);

        Intent intent = getIntent();
        if (intent != null && intent.hasExtra("id")) {
            this.pid = intent.getIntExtra("id", 0);
        }
        // Must be set before initLayout, whose fetch calls this service.
        saleManageService = ServiceUtils.getService(this, SaleManageService.class);
        initLayout();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // clearActions hides the bottom bar and header button, and checkoutActions shows them
        // again when the refetched record arrives.
        getDetailById();
        clearActions();
        initLayout();
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing on each resume shows the effect of edits, distribution or audits done in
        // screens started from here.
        onRefresh();
    }

    /**
     * 清空之前状态下的提交动作
     */
    private void clearActions(){
        tvDetailBottom.setVisibility(View.GONE);
        // The bottom dialog is a shared static instance, so it is closed and emptied to drop
        // actions built for an earlier status.
        if (DetailBottomActionDialog.bottomActionDialog != null){
            DetailBottomActionDialog.bottomActionDialog.dismiss();
            DetailBottomActionDialog.bottomActionDialog.clear();
        }
        findViewById(R.id.tvTitleRight).setVisibility(View.GONE);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

        // Position i indexes activitys in the order checkoutActions added them.
        if (adapterView.getId() == R.id.gridViewBottom) {
            Object obj = activitys.get(i).getAction();
            //页面跳转用的
            if (obj != null && obj instanceof Intent) {
                // Edit and distribute actions hold Intents and are started with request code 101.
                startActivityForResult((Intent) obj, 101);
            }
            //删除
            if (obj.equals(Delete)){
                deleteByPid();
            }
            //审核
            if (obj.equals(Audit)){
                audit();
            }
        }
    }

    /**
     * 跳转到送审页面
     */
    private void audit() {
        // The audit screen needs the id of the clue's latest audit log, so it opens only after
        // getLastLog returns; on error only a toast appears.
        sdReq = new SaleDistributedRequest();
        sdReq.setPid(pid);
        saleManageService.getLastLog(sdReq, new BussinessCallBack<SaleAuditLog>() {
            @Override
            public void onBussinessException(int errorCode, String errorMessage) {
                Utils.toast(SaleClueDetailActivity.this, errorMessage);
            }

            @Override
            public void onSuccess(ResponseInfo<SaleAuditLog> responseInfo) {
                 saleAuditLog = responseInfo.result;

                Intent intent = new Intent(SaleClueDetailActivity.this, CWSaleClueAuditActivity.class);
                intent.putExtra("pid", pid);
                intent.putExtra("id", saleAuditLog.getId());
                intent.putExtra("newStatus", newStatus);
                SaleClueDetailActivity.this.startActivity(intent);

            }

        });
    }


    /**
     * 加载页面 设置title
     * @param name
     */
    private void setTitle(String[] name){
        new ActivityHeaderHelper(this).initHeader("零售线索明细", true);
    }


    @Override
    public void onClick(View v) {

    }

    /**
     * 根据ID删除 线索
     */
    private void deleteByPid() {
        // The progress dialog is created once and reused; nothing is sent until the user confirms.
        if (progressDialog == null) {
            progressDialog = Utils.createNotCanceledDialog(this, "加载中...");
        }
        Utils.fullAlert(this, "亲，你确定删除此销售线索吗？", new Utils.AlertFullCallback() {
            @Override
            public void okAlert() {
                saleManageService = ServiceUtils.getService(SaleClueDetailActivity.this, SaleManageService.class);
                Account account=LoginService.getCurrentUser(SaleClueDetailActivity.this);
                DeleteDataByIdRequest sdReq = new DeleteDataByIdRequest();
                sdReq.setPid(pid);
                // The request carries the clue pid and the current user's id.
                sdReq.setUserID(account.getUserId());
                progressDialog.show();
                saleManageService.deleteSaleClue(sdReq, new BussinessCallBack<String>() {
                    @Override
                    public void onBussinessException(int errorCode, String errorMessage) {
                        Utils.toast(SaleClueDetailActivity.this, errorMessage);
                    }

                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        Utils.toast(SaleClueDetailActivity.this, "删除成功！");
                        // Closing the screen after a successful delete returns to the previous
                        // screen.
                        SaleClueDetailActivity.this.finish();

                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // The dialog is dismissed here instead of in onSuccess so it also closes
                        // after a business error.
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
     * 初始化控件
     */
    private void initLayout() {
        // Only a positive pid fetches the record; the WebView is loaded in either case.
        if (pid > 0) {
            getDetailById();
        }

        webView = (WebView) findViewById(R.id.wvDetail);
        initWebView();

        // The page URL is built by SellerManageModel from the pid as text.
        String url = new SellerManageModel(SaleClueDetailActivity.this).getWorkSellerManageSalesClueDetailHtmlURLWithPID("" + pid);
        webView.loadUrl(url);
    }

    private void checkoutActions(SaleClue saleClue) {
        // Status decides the offers: for "2" with every permission, distribute, edit and delete
        // are added, audit is not (it needs "3" or "4"), and the follow-up bar appears if the
        // follower is the current user; for "7", delete is left out.
        newStatus = saleClue.getNewStatus();
        String followUpPeopleID = saleClue.getFollowUpPeopleID();
        LoginService.getCurrentUser(this);
        // Cleared first so repeated loads don't add the same actions twice.
        activitys.clear();
        tvDetailBottom.setVisibility(View.GONE);

//      根据状态给按钮
        if(PermissionUtils.hasPermission(this, "0401_btn04") && ("1".equals(newStatus)||"2".equals(newStatus))) {
            // The distribution screen gets the clue id, sub id and region id from the loaded
            // record.
            activitys.add(new DetailedAction(names[0], codes[0], new Intent(this,
                    SaleDistributedActivity.class).putExtra("id", pid).putExtra("subId", saleClue.getFldSubId()).putExtra("regionId", saleClue.getFldReionId())
                    , R.mipmap.icon_paifa));
        }
        if(PermissionUtils.hasPermission(this, "0401_btn05")&& ("3".equals(newStatus)||"4".equals(newStatus))) {
            activitys.add(new DetailedAction(names[1], codes[1], Audit, R.mipmap.icon_shenhe));
        }
        if(PermissionUtils.hasPermission(this, "0401_btn02")&& ("1".equals(newStatus)||"2".equals(newStatus))) {
            activitys.add(new DetailedAction(names[2], codes[2], new Intent(this,
                    AddSaleClueActivity.class).putExtra("id", pid), R.mipmap.icon_bianji));
        }
        // Delete is offered in every status except "7".
        if(PermissionUtils.hasPermission(this, "0401_btn03") && !"7".equals(newStatus)){
            activitys.add(new DetailedAction(names[3], codes[3], Delete, R.mipmap.icon_delete));
        }

        //跟进操作适配 只当数据状态为跟进中,并且跟进人是当前登陆人时显示跟进按钮
        //1.首先当前登录人必须有跟进权限
        //2.数据状态必须为跟进中
        //3.跟进人 必须为当前登录人
        if(PermissionUtils.hasPermission(this, "0402_btn07") && "2".equals(newStatus)&&LoginService.compareToUserId(this,followUpPeopleID)){
            tvDetailBottom.setVisibility(View.VISIBLE);
            tvDetailBottom.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SaleClueDetailActivity.this.startActivity(new Intent(SaleClueDetailActivity.this,
                            SaleClueFollowUpActivity.class).putExtra("id", pid));
                }
            });
        }

        // The header is rebuilt on every load: with actions it gets a "more" button, and without
        // any it gets the plain title.
        if(activitys.size() > 0){
            new ActivityHeaderHelper(this).initHeader("零售线索明细", true,
                    getString(R.string.more), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The list is checked again at click time because a later load may
                            // have rebuilt it; this activity is passed as the listener, so dialog
                            // clicks reach onItemClick.
                            if(activitys.size() > 0){
                                DetailBottomActionDialog.showBottomLayout(SaleClueDetailActivity.this, activitys, SaleClueDetailActivity.this);
                            }
                        }
                    });
        }
        else{
            new ActivityHeaderHelper(this).initHeader("零售线索明细", true);
        }
    }

    //加载页面主数据
    private void getDetailById(){
        // A null result is ignored, so the previous record and actions stay in place.
        saleManageService.getByIdMsg(new PidRequest(pid), new BussinessCallBack<SaleClue>() {
            @Override
            public void onBussinessException(int errorCode, String errorMessage) {
                Utils.toast(SaleClueDetailActivity.this, errorMessage);
            }
            @Override
            public void onSuccess(ResponseInfo<SaleClue> responseInfo) {
                if (responseInfo.result != null) {
                    saleClue = responseInfo.result;
                    checkoutActions(saleClue);
                }
            }
        });
    }
}
