/*
 * Lets the user pick a special cover. The tab base class loads the special types, and each checked
 * type triggers a fetch of that type's covers into a two-column grid. Tapping a cover returns its
 * template image, special id and name to the caller and closes the screen. The adapter and service
 * are set up before loadTypes runs, because the type callback uses both.
 */
package com.beldetor.markettool;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;

import com.beldetor.common.base.network.BaseObserver;
import com.beldetor.common.base.network.ResponseTransformer;
import com.beldetor.common.base.network.SchedulerProvider;
import com.beldetor.common.base.network.ServiceUtils;
import com.beldetor.common.base.network.entity.APIResponseList;
import com.beldetor.library.db.LoginService;
import com.beldetor.library.util.Utils;
import com.beldetor.markettool.adapter.CWMTSpecialListAdapter;
import com.beldetor.markettool.base.CWMTTypeTabActivity;
import com.beldetor.markettool.entity.CWMTSpecialInfo;
import com.beldetor.markettool.entity.SpecialData;
import com.beldetor.markettool.help.CWMTActivityHeaderHelper;
import com.beldetor.markettool.service.CWMTPosterService;

import java.util.ArrayList;

/**
 * 选择专题封面：按专题类型显示封面，点击后返回 imageUrl、specialId、imageName
 */
public class CWMTThematicMapActivity extends CWMTTypeTabActivity<SpecialData> implements AdapterView.OnItemClickListener {

    private CWMTSpecialListAdapter adapter;
    private CWMTPosterService service;
    private String groupId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cw_mt_activity_thematic_map);
        new CWMTActivityHeaderHelper(this).initHeader("专题封面", true);

        service = ServiceUtils.getService(this, CWMTPosterService.class);
        // The group id is read once and reused for every cover request.
        groupId = Utils.toString(LoginService.getCurrentUser(this).getGroupID());

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new CWMTSpecialListAdapter(this, R.layout.cw_mt_item_special, new ArrayList<CWMTSpecialInfo>());
        adapter.setOnItemClick(this);
        recyclerView.setAdapter(adapter);

        loadTypes(service.getSpecialType("normal", null, null));
    }

    /**
     * 切换专题类型：加载该类型的封面
     */
    @Override
    protected void onTypeChecked(SpecialData type) {
        // Rows of the previous type are removed at once, before the new request returns, so the
        // grid stays empty while loading or if the request fails.
        adapter.clear();
        // Only the first page of up to 100 covers is fetched, and nothing pages beyond it.
        service.getSpecialTypeById("normal", groupId, Utils.toString(type.getTypeId()), 1, 100)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<APIResponseList<CWMTSpecialInfo>>(this) {
                    @Override
                    public void onSuccess(APIResponseList<CWMTSpecialInfo> result) {
                        // A null result or an empty list leaves the grid empty.
                        if (result != null && Utils.listIsValid(result.getData())) {
                            adapter.addAllData(result.getData());
                        }
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMsg) {
                        // The base observer's failure handling runs first, and then the message is
                        // shown as a toast.
                        super.onFailure(errorCode, errorMsg);
                        Utils.toast(CWMTThematicMapActivity.this, errorMsg);
                    }
                });
    }

    /**
     * 选中封面，返回给专题推车
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        CWMTSpecialInfo info = adapter.getItem(position);
        // Positions without an item are ignored, and the screen stays open.
        if (info == null) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("imageUrl", Utils.toString(info.getTemImg()));
        intent.putExtra("specialId", Utils.toString(info.getSpecialId()));
        intent.putExtra("imageName", Utils.toString(info.getName()));
        setResult(RESULT_OK, intent);
        finish();
    }
}
