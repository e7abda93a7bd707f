/*
 * Lets the user choose which home-screen items are shown, grouped by category. onCreate sets up a
 * RecyclerView over a flat list of rows and loads the user's settings. loadData flattens the
 * groups with toRows, so each group becomes a title row followed by its items. Toggling a switch
 * writes 1 or 0 into isDisplay on the row object the adapter holds. The header's save button
 * (onClick) sends every row that has a parentCode, that is every non-title row, and closes the
 * screen after a confirmation alert.
 */
package com.beldetor.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.beldetor.R;
import com.beldetor.activity.common.BaseActivity;
import com.beldetor.activity.help.ActivityHeaderHelper;
import com.beldetor.adapter.home.CWIndexSetAdapter;
import com.beldetor.dto.UserIdRequest;
import com.beldetor.dto.home.IndexSetRequest;
import com.beldetor.entity.home.IndexSet;
import com.beldetor.entity.home.IndexSetChild;
import com.beldetor.library.db.LoginService;
import com.beldetor.library.service.BussinessCallBack;
import com.beldetor.library.service.ServiceUtils;
import com.beldetor.library.util.Utils;
import com.beldetor.service.home.HomeService;
import com.lidroid.xutils.http.ResponseInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页设置：按分组列出首页显示项，开关决定是否在首页显示，保存后提交
 */
public class CWIndexSetActivity extends BaseActivity implements View.OnClickListener {
    private HomeService homeService;
    private CWIndexSetAdapter adapter;
    /**
     * Id of the logged-in user, read once in onCreate and used for both the load and the save
     * request.
     */
    private String userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_index_set);
        new ActivityHeaderHelper(this).initHeader("首页设置", true, "保存", this);

        progressDialog = Utils.createNotCanceledDialog(this, "加载中...");
        homeService = ServiceUtils.getService(this, HomeService.class);
        userId = LoginService.getCurrentUser(this).getUserId();

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CWIndexSetAdapter(this, new ArrayList<IndexSetChild>());
        // position indexes the flattened list, so it can also point at a title row; the flag is
        // stored on the row itself and reaches the server only when save is pressed.
        adapter.setOnDisplayClickListener(new CWIndexSetAdapter.OnDisplayClickListener() {
            @Override
            public void onClick(int position, boolean isDisplay) {
                adapter.getData().get(position).setIsDisplay(isDisplay ? 1 : 0);
            }
        });
        recyclerView.setAdapter(adapter);

        loadData();
    }

    /**
     * The dialog is shown here and dismissed in onFinish, which runs after both success and
     * business errors.
     */
    private void loadData() {
        progressDialog.show();
        homeService.getSettingsByUserID(new UserIdRequest(userId), new BussinessCallBack<List<IndexSet>>() {
            @Override
            public void onSuccess(ResponseInfo<List<IndexSet>> responseInfo) {
                // A null result leaves the current rows untouched; otherwise the rows are replaced
                // rather than appended.
                if (responseInfo.result != null) {
                    adapter.getData().clear();
                    adapter.addRows(toRows(responseInfo.result));
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onBussinessException(int errorCode, String errorMessage) {
                Utils.toast(CWIndexSetActivity.this, errorMessage);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                progressDialog.dismiss();
            }
        });
    }

    /**
     * 分组展开为一行标题（没有 parentCode）加其下的显示项
     */
    static List<IndexSetChild> toRows(List<IndexSet> indexSets) {
        // Example: group A with children a1 and a2, and group B with no child list, give rows
        // [title A, a1, a2, title B]. Title rows are new objects with only kpiName set, which is
        // how onClick tells them apart later.
        List<IndexSetChild> rows = new ArrayList<>();
        for (IndexSet indexSet : indexSets) {
            IndexSetChild title = new IndexSetChild();
            title.setKpiName(indexSet.getKpiName());
            rows.add(title);
            if (indexSet.getChildList() != null) {
                rows.addAll(indexSet.getChildList());
            }
        }
        return rows;
    }

    /**
     * 保存：提交所有显示项（分组标题不提交）
     */
    @Override
    public void onClick(View v) {
        // Rows without a valid parentCode are the group titles made by toRows and are left out of
        // the request.
        List<IndexSetChild> settings = new ArrayList<>();
        for (IndexSetChild row : adapter.getData()) {
            if (Utils.stringIsValid(row.getParentCode())) {
                settings.add(row);
            }
        }
        progressDialog.show();
        homeService.displaySettingsByAddOrUpdate(new IndexSetRequest(userId, settings), new BussinessCallBack<Integer>() {
            @Override
            public void onSuccess(ResponseInfo<Integer> responseInfo) {
                // The screen finishes only after the user dismisses the alert; on error it stays
                // open so the user can retry.
                Utils.alert(CWIndexSetActivity.this, "保存成功", new Utils.AlertCallback() {
                    @Override
                    public void afterAlert() {
                        finish();
                    }
                });
            }

            @Override
            public void onBussinessException(int errorCode, String errorMessage) {
                Utils.toast(CWIndexSetActivity.this, errorMessage);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                progressDialog.dismiss();
            }
        });
    }
}
