/*
 * Declares the home-page display-setting calls: one reads a user's settings as a list of IndexSet,
 * and the other saves them and reports an Integer.
 */
package com.beldetor.service.home;

import com.beldetor.dto.UserIdRequest;
import com.beldetor.dto.home.IndexSetRequest;
import com.beldetor.entity.home.IndexSet;
import com.beldetor.library.service.Api;
import com.beldetor.library.service.BussinessCallBack;

import java.util.List;

/**
 * 首页服务接口
 */
public interface HomeService {
    /**
     * CommonService.getSettingsByUserID uses this same path with a different request type and a
     * single DisplaySettingsModel result.
     */
    @Api("api/AppIndexDisplaySettings/GetSettingsByUserID")//获取首页显示项设置
    void getSettingsByUserID(UserIdRequest userIdRequest, BussinessCallBack<List<IndexSet>> bussinessCallBack);

    @Api("api/AppIndexDisplaySettings/DisplaySettingsByAddOrUpdate")//保存首页显示项设置
    void displaySettingsByAddOrUpdate(IndexSetRequest indexSetRequest, BussinessCallBack<Integer> bussinessCallBack);
}
