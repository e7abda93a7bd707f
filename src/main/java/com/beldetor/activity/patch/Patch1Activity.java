/*
 * Shows the current user's third-party publishing platform accounts in a pull-to-refresh list and
 * lets the user bind or unbind each one. init wires the views, the service and an adapter whose
 * listener either confirms and deletes a binding or opens one of three binding dialogs, chosen
 * from the platform's fields. loadData fetches the whole list in a single request and passes the
 * result to the recycler helper. Every successful bind, failed bind or deletion leads back into
 * loadData, either through refreshAll or through the refresh view's listener. Both request objects
 * are built lazily and reused across calls.
 */
package com.beldetor.activity.patch;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;

import com.beldetor.R;
import com.beldetor.activity.common.BaseFragmentActivity;
import com.beldetor.activity.help.ActivityHeaderHelper;
import com.beldetor.activity.help.xrefresh.XRefreshRecyclerHelper;
import com.beldetor.adapter.vehiclesync.CWThirdAccountAdapter;
import com.beldetor.dto.vehiclesync.GetPlatformInfoListRequest;
import com.beldetor.dto.vehiclesync.PlatformInfoRequest;
import com.beldetor.entity.vehiclesync.PlatformInfo;
import com.beldetor.fragment.mine.AccountBindingCallback;
import com.beldetor.fragment.mine.CWThirdAccount58Fragment;
import com.beldetor.fragment.mine.CWThirdAccountLoginFragment;
import com.beldetor.fragment.mine.CWThirdAccountNormalFragment;
import com.beldetor.library.db.LoginService;
import com.beldetor.library.entity.Account;
import com.beldetor.library.service.BussinessCallBack;
import com.beldetor.library.service.ServiceUtils;
import com.beldetor.library.util.Utils;
import com.beldetor.library.view.xrefreshrecylerview.XRefreshView;
import com.beldetor.service.vehiclesync.ThirdPublishService;
import com.lidroid.xutils.http.ResponseInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 第三方平台账号绑定列表
 *
 */
public class Patch1Activity extends BaseFragmentActivity {

    /**
     * Ties the refresh view, the list and the adapter together; the loadData callbacks report
     * results, errors and completion to it.
     */
    private XRefreshRecyclerHelper recyclerHelper;
    private RecyclerView recyclerView;
    private XRefreshView xRefreshView;
    private CWThirdAccountAdapter adapter;

    /**
     * Read once in init; both requests take their group, region and sub ids from it, so it must be
     * set before any load or delete.
     */
    private Account account;
    /**
     * Created on the first load and then reused; its group, region and sub ids are filled only at
     * creation.
     */
    private GetPlatformInfoListRequest request;
    /**
     * Created on the first delete and reused; its group id and key id are overwritten on every
     * delete.
     */
    private PlatformInfoRequest delRequest;

    private ThirdPublishService service;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cw_activity_third_account);
        init();
        setTitle();
    }

    /**
     * onCreate starts no load, so the first load happens here; later resumes reload so bindings
     * changed on other screens show up.
     */
    @Override
    protected void onResume() {
        super.onResume();
        refreshAll();
    }

    private void init() {
        // The progress dialog is shown only while a binding is being deleted.
        progressDialog = Utils.createProgressDialog(this, "加载中...");
        xRefreshView = (XRefreshView) findViewById(R.id.xRefreshView);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);

        account = LoginService.getCurrentUser(this);
        service = ServiceUtils.getService(this, ThirdPublishService.class);
        adapter = new CWThirdAccountAdapter(this, R.layout.cw_item_third_account, new ArrayList<PlatformInfo>());
        // Load-more is off because loadData asks for one page of 1000 rows, so a single request
        // holds the whole list.
        recyclerHelper = new XRefreshRecyclerHelper<>(this, xRefreshView, recyclerView, adapter)
                .setPullLoadEnable(false)
                .setOnRefreshListener(new XRefreshView.SimpleXRefreshListener() {
                    @Override
                    public void onRefresh(boolean isPullDown) {
                        loadData(XRefreshRecyclerHelper.REFRESH);
                    }

                    @Override
                    public void onLoadMore(boolean isSilence) {
                        loadData(XRefreshRecyclerHelper.LOAD_MORE);
                    }
                })
                .setOnItemClickListener(new AdapterView.OnItemClickListener(){
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    }
                })
                .setEmptyView(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping the empty view retries the load.
                        loadData(XRefreshRecyclerHelper.NONE);
                    }
                })
                .build();

        adapter.setThirdAccountAdapterListener(new CWThirdAccountAdapter.ThirdAccountAdapterListener() {
            @Override
            public void delBinding(final int position) {
                // The item is looked up by position only when OK is pressed; cancelling does
                // nothing.
                Utils.fullAlert(Patch1Activity.this, "亲，您确定删除绑定的账号信息吗？", new Utils.AlertFullCallback() {
                    @Override
                    public void okAlert() {
                        delBindingAccount(adapter.getItem(position));
                    }

                    @Override
                    public void cancelAlert() {

                    }
                });
            }

            @Override
            public void addAccount(int position) {
                final PlatformInfo item = adapter.getItem(position);
                if(item != null){
                    // Platform 10 gets its own dialog, and for it the analog-login flag is not
                    // checked; unlike the other two dialogs, this one cannot be cancelled.
                    if(item.getPublishPlatformInfoID() == 10){
                        final CWThirdAccount58Fragment fragment = CWThirdAccount58Fragment.newInstance(item);
                        fragment.setCancelable(false);
                        // On success the dialog is closed and the list reloads; on failure the
                        // list reloads but the dialog stays open so the user can retry.
                        fragment.setListener(new AccountBindingCallback() {
                            @Override
                            public void onSuccess() {
                                fragment.dismiss();
                                refreshAll();
                            }

                            @Override
                            public void onFail() {
                                refreshAll();
                            }
                        });
                        fragment.show(getSupportFragmentManager(), "dialog1");
                    }else if(item.getIsAnalogLogin() == 1){//模拟登陆(输入用户名密码)
                        final CWThirdAccountLoginFragment fragment = CWThirdAccountLoginFragment.newInstance(item);
                        fragment.setListener(new AccountBindingCallback() {
                            @Override
                            public void onSuccess() {
                                fragment.dismiss();
                                refreshAll();
                            }

                            @Override
                            public void onFail() {
                                refreshAll();
                            }
                        });
                        fragment.show(getSupportFragmentManager(), "dialog2");
                    } else if(item.getIsAnalogLogin() == 0){//非模拟登陆(无需用户账号密码，直接放权)
                        final CWThirdAccountNormalFragment fragment = CWThirdAccountNormalFragment.newInstance(item);
                        fragment.setListener(new AccountBindingCallback() {
                            @Override
                            public void onSuccess() {
                                fragment.dismiss();
                                refreshAll();
                            }

                            @Override
                            public void onFail() {
                                refreshAll();
                            }
                        });
                        fragment.show(getSupportFragmentManager(), "dialog3");
                    }
                }
            }
        });
    }

    private void setTitle() {
        new ActivityHeaderHelper(this).initHeader("第三方平台设置", true);
    }

    /**
     * Whatever the action, this always requests page 1 with 1000 rows, so REFRESH, LOAD_MORE and
     * NONE fetch the same data; the action is only handed to the helper with the result.
     */
    private void loadData(final int action) {
        if(request == null){
            request = new GetPlatformInfoListRequest();
            request.setGroupId(Utils.toString(account.getGroupID()));
            request.setRegionId(account.getRegionId());
            request.setSubId(account.getSubId());
        }

        request.setPageNo(1);
        request.setPageSize(1000);

        recyclerHelper.getEmptyBox().show(adapter.size(), true, false);
        recyclerHelper.setNoMoreData(false);
        service.getPublishPlatformInfo(request, new BussinessCallBack<List<PlatformInfo>>(){
            @Override
            public void onSuccess(ResponseInfo<List<PlatformInfo>> responseInfo) {
                // The callback itself is passed with the list, request and action so the helper
                // can process the response for that load.
                recyclerHelper.onSuccess(this, responseInfo.result, request, action);
            }

            @Override
            public void onBussinessException(int errorCode, String errorMessage) {
                recyclerHelper.onBussinessException(errorMessage);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                recyclerHelper.onFinish();
            }
        });
    }

    private void delBindingAccount(final PlatformInfo item) {
        // Only items with a nonzero secret key id are sent for deletion; a null item or an id of 0
        // gets an error alert instead.
        if(item != null && item.getTaskSecretKeyID() != 0){

            progressDialog.setMessage("删除中...");
            progressDialog.show();
            if(delRequest == null){
                delRequest = new PlatformInfoRequest();
            }
            delRequest.setGroupId(Utils.toString(account.getGroupID()));
            delRequest.setTaskSecretKeyId(Utils.toString(item.getTaskSecretKeyID()));
            service.deleteTaskSecretKeyByID(delRequest, new BussinessCallBack<Integer>(){
                @Override
                public void onSuccess(ResponseInfo<Integer> responseInfo) {
                    // A positive count means something was deleted. startRefresh makes the refresh
                    // listener call loadData(REFRESH), so the list drops the removed binding.
                    if(responseInfo.result > 0){
                        xRefreshView.startRefresh();
                    }
                    Utils.alert(Patch1Activity.this, responseInfo.result > 0 ? "删除成功" : "删除失败，请刷新页面重试！");
                }

                @Override
                public void onBussinessException(int errorCode, String errorMessage) {
                    Utils.alert(Patch1Activity.this, errorMessage);
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    // Dismissing here closes the dialog after both success and business errors.
                    progressDialog.dismiss();
                }
            });
        } else {
            Utils.alert(this, "平台信息错误，请重试！");
        }
    }

    public void refreshAll() {
        // The adapter is created in init, so a call made before init does nothing.
        if(adapter != null){
            loadData(XRefreshRecyclerHelper.REFRESH);
        }
    }
}
