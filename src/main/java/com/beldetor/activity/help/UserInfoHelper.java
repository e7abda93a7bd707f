/*
 * Keeps a Context, a UserInfoService looked up through ServiceUtils and a DbUtils handle from
 * Databases, all resolved once when the helper is constructed.
 */
package com.beldetor.activity.help;

import android.content.Context;

import com.beldetor.library.db.Databases;
import com.beldetor.library.service.ServiceUtils;
import com.beldetor.service.common.UserInfoService;
import com.lidroid.xutils.DbUtils;

public class UserInfoHelper {

    private Context context;
    private UserInfoService userInfoService;
    private DbUtils dbUtils;

    public UserInfoHelper(Context context) {
        this.context = context;

        userInfoService = ServiceUtils.getService(this.context, UserInfoService.class);
        dbUtils = Databases.create(context);
    }

}
