/*
 * Declares the calls for linking accounts to external vehicle-publishing platforms: listing
 * platforms, saving, reading or removing a platform's account credentials, fetching a verification
 * code and logging in to a platform. Unlike the relative paths used elsewhere, every @Api value
 * here is an absolute address on a separate web-service host. Each reply arrives through the
 * BussinessCallBack's type argument rather than as a return value.
 */
package com.beldetor.service.vehiclesync;

import com.beldetor.dto.vehiclesync.AddOrUpdateTaskSecretKeyRequest;
import com.beldetor.dto.vehiclesync.Che58LoginByUserNameRequest;
import com.beldetor.dto.vehiclesync.Che58LoginSendMobileCodeRquest;
import com.beldetor.dto.vehiclesync.CheckLoginStateRequest;
import com.beldetor.dto.vehiclesync.GetPlatformInfoListRequest;
import com.beldetor.dto.vehiclesync.PlatformInfoRequest;
import com.beldetor.dto.vehiclesync.UpdatePlatformAccountRequest;
import com.beldetor.dto.vehiclesync.VerifyCodeRequest;
import com.beldetor.entity.vehiclesync.Che58LoginSendMobileCode;
import com.beldetor.entity.vehiclesync.PlatformInfo;
import com.beldetor.entity.vehiclesync.PlatformInfoAccount;
import com.beldetor.entity.vehiclesync.VerifyCode;
import com.beldetor.library.service.Api;
import com.beldetor.library.service.BussinessCallBack;

import java.util.List;

/**
 * addNewOrUpdateTaskSecretKey and addOrUpdateTaskSecretKey hit the same endpoint and differ only
 * in their request DTO. deleteTaskSecretKeyByID and getTaskSecretKeyByID both take
 * PlatformInfoRequest. checkLoginState and loginPlatform share CheckLoginStateRequest but reply
 * with Integer and String respectively. The send-code call and the username login both yield a
 * Che58LoginSendMobileCode, and that same type is the request of che58LoginByMobileCode, so the
 * object received in the first step can be passed on to confirm the code.
 */
public interface ThirdPublishService {
    //获取发布平台列表
    @Api("https://webservice.example/saaswebapi/api/PublishPlatformInfo/GetPublishPlatformInfoList")
    void getPublishPlatformInfo(GetPlatformInfoListRequest request, BussinessCallBack<List<PlatformInfo>> callBack);

    //新增或更新平台账号
    @Api("https://webservice.example/saaswebapi/api/TaskSecretKey/AddOrUpdateTaskSecretKey")
    void addNewOrUpdateTaskSecretKey(AddOrUpdateTaskSecretKeyRequest request, BussinessCallBack<Integer> callBack);

    //更新平台账号
    @Api("https://webservice.example/saaswebapi/api/TaskSecretKey/AddOrUpdateTaskSecretKey")
    void addOrUpdateTaskSecretKey(UpdatePlatformAccountRequest request, BussinessCallBack<Integer> callBack);

    //解除发布平台
    @Api("https://webservice.example/saaswebapi/api/TaskSecretKey/DeleteTaskSecretKeyByID")
    void deleteTaskSecretKeyByID(PlatformInfoRequest request, BussinessCallBack<Integer> callBack);

    //发布车辆时获取平台账号密码
    @Api("https://webservice.example/saaswebapi/api/TaskSecretKey/GetTaskSecretKeyByID")
    void getTaskSecretKeyByID(PlatformInfoRequest request, BussinessCallBack<PlatformInfoAccount> callBack);

    //获取验证码
    @Api("https://webservice.example/saaswebapi/api/PublishPlatformInfo/GetVerifyCode")
    void getVerifyCode(VerifyCodeRequest request, BussinessCallBack<VerifyCode> callBack);

    //发布车源到58同城，校验平台账号登录状态
    @Api("https://webservice.example/saaswebapi/api/Car/CheckLoginState")
    void checkLoginState(CheckLoginStateRequest request, BussinessCallBack<Integer> callBack);
    //发布车源到58同城发送验证码
    @Api("https://webservice.example/saaswebapi/api/Car/Che58LoginSendMobileCode")
    void getChe58LoginSendMobileCode(Che58LoginSendMobileCodeRquest request, BussinessCallBack<Che58LoginSendMobileCode> callBack);
    //发布车源到58同城确认验证码
    @Api("https://webservice.example/saaswebapi/api/Car/Che58LoginByMobileCode")
    void che58LoginByMobileCode(Che58LoginSendMobileCode request, BussinessCallBack<Integer> callBack);
    //发布车源到58同城，用户名登录
    @Api("https://webservice.example/saaswebapi/api/Car/Che58LoginByUserName")
    void che58LoginByUserName(Che58LoginByUserNameRequest request, BussinessCallBack<Che58LoginSendMobileCode> callBack);

    //登陆平台
    @Api("https://webservice.example/saaswebapi/api/Car/LoginPlatform")
    void loginPlatform(CheckLoginStateRequest request, BussinessCallBack<String> callBack);
}
