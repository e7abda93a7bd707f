package com.beldetor.markettool;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.beldetor.common.base.network.BaseObserver;
import com.beldetor.common.base.network.ResponseTransformer;
import com.beldetor.common.base.network.SchedulerProvider;
import com.beldetor.common.base.network.ServiceUtils;
import com.beldetor.common.base.network.entity.APIResponseList;
import com.beldetor.library.db.LoginService;
import com.beldetor.library.entity.Account;
import com.beldetor.library.util.Utils;
import com.beldetor.markettool.base.CWMTCommonActivity;
import com.beldetor.markettool.entity.CWMTPosterType;
import com.beldetor.markettool.fragment.CWMTPosterListFragment;
import com.beldetor.markettool.help.CWMTActivityHeaderHelper;
import com.beldetor.markettool.service.CWMTPosterService;

import java.util.List;

/**
 * 创意海报：按海报类型分页签显示海报
 */
public class CWMTPosterListActvity extends CWMTCommonActivity implements RadioGroup.OnCheckedChangeListener {

    private RadioGroup rgType;
    private List<CWMTPosterType> types;
    private String groupId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cw_mt_activity_poster_list);
        new CWMTActivityHeaderHelper(this).initHeader("创意海报", true);

        Account account = LoginService.getCurrentUser(this);
        groupId = Utils.toString(account.getGroupID());

        rgType = (RadioGroup) findViewById(R.id.rgType);
        rgType.setOnCheckedChangeListener(this);
        loadTypes();
    }

    private void loadTypes() {
        ServiceUtils.getService(this, CWMTPosterService.class).getPosterType("normal")
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<APIResponseList<CWMTPosterType>>(this) {
                    @Override
                    public void onSuccess(APIResponseList<CWMTPosterType> result) {
                        if (result == null || !Utils.listIsValid(result.getData())) {
                            return;
                        }
                        types = result.getData();
                        rgType.removeAllViews();
                        for (int i = 0; i < types.size(); i++) {
                            RadioButton rb = (RadioButton) LayoutInflater.from(CWMTPosterListActvity.this)
                                    .inflate(R.layout.cw_mt_item_poster_type, rgType, false);
                            rb.setId(i + 1);
                            rb.setText(types.get(i).getName());
                            rgType.addView(rb);
                        }
                        // 选中第一个类型（RadioGroup.check 会回调两次）
                        ((RadioButton) rgType.getChildAt(0)).setChecked(true);
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMsg) {
                        super.onFailure(errorCode, errorMsg);
                        Utils.toast(CWMTPosterListActvity.this, errorMsg);
                    }
                });
    }

    /**
     * 切换类型：显示该类型的海报列表
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        int position = checkedId - 1;
        if (types == null || position < 0 || position >= types.size()) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("id", Utils.toString(types.get(position).getTypeId()));
        bundle.putString("groupId", groupId);
        CWMTPosterListFragment fragment = new CWMTPosterListFragment();
        fragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().replace(R.id.flContent, fragment).commitAllowingStateLoss();
    }
}
