/*
 * Shows creative posters in tabs, one tab per poster type. onCreate sets the layout and header,
 * reads the current user's group id, then hands the poster-type request to the tab base class.
 * When the base class reports a checked type, a new poster-list fragment is built with the type id
 * and the group id as string arguments and swapped into the content frame.
 */
package com.beldetor.markettool;

import android.os.Bundle;

import com.beldetor.common.base.network.ServiceUtils;
import com.beldetor.library.db.LoginService;
import com.beldetor.library.entity.Account;
import com.beldetor.library.util.Utils;
import com.beldetor.markettool.base.CWMTTypeTabActivity;
import com.beldetor.markettool.entity.CWMTPosterType;
import com.beldetor.markettool.fragment.CWMTPosterListFragment;
import com.beldetor.markettool.help.CWMTActivityHeaderHelper;
import com.beldetor.markettool.service.CWMTPosterService;

/**
 * 创意海报：按海报类型分页签显示海报
 */
public class CWMTPosterListActvity extends CWMTTypeTabActivity<CWMTPosterType> {

    private String groupId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cw_mt_activity_poster_list);
        new CWMTActivityHeaderHelper(this).initHeader("创意海报", true);

        Account account = LoginService.getCurrentUser(this);
        groupId = Utils.toString(account.getGroupID());

        loadTypes(ServiceUtils.getService(this, CWMTPosterService.class).getPosterType("normal"));
    }

    /**
     * 切换类型：显示该类型的海报列表
     */
    @Override
    protected void onTypeChecked(CWMTPosterType type) {
        Bundle bundle = new Bundle();
        bundle.putString("id", Utils.toString(type.getTypeId()));
        bundle.putString("groupId", groupId);
        CWMTPosterListFragment fragment = new CWMTPosterListFragment();
        fragment.setArguments(bundle);
        // commitAllowingStateLoss lets the swap go through even if the tab callback arrives after
        // the activity state was saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.flContent, fragment).commitAllowingStateLoss();
    }
}
