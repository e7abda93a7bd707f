package com.beldetor.service.common;

import com.beldetor.dto.LoginRequest;
import com.beldetor.dto.UpdateUserInfoRequest;
import com.beldetor.dto.UserIdRequest;
import com.beldetor.dto.UserReloginRequest;
import com.beldetor.entity.AllSetting;
import com.beldetor.entity.common.TotalPermission;
import com.beldetor.library.entity.Account;
import com.beldetor.library.service.Api;
import com.beldetor.library.service.BussinessCallBack;

import java.util.List;

/**
 * 用户相关基本操作服务接口
 */
public interface UserInfoService {
    /*
     * 登录
     */
    @Api("api/User/CheckAndLogin")
    void userLogin(LoginRequest loginRequest, BussinessCallBack<Account> bussinessCallBack);

    //获取所有配置参数
    @Api("api/WebConfig/GetAllSettings")
    void getAllSettings(Object obj, BussinessCallBack<List<AllSetting>> bussinessCallBack);

    //获取权限信息，角色信息。等信息
    @Api("api/User/GetInfoByUserId")
    void getPermissions(UserIdRequest userIdRequest, BussinessCallBack<TotalPermission> bussinessCallBack);

    //重新登录
    @Api("api/User/ReLogin")
    void reLogin(UserReloginRequest reloginRequest, BussinessCallBack<Account> bussinessCallBack);

    //修改个人信息
    @Api("api/User/UpdateUserInfo")
    void updateUserInfo(UpdateUserInfoRequest updateUserInfoRequest, BussinessCallBack<Integer> bussinessCallBack);
}
