/*
 * Declares two remote calls for app upgrades, each tagged by @Api with its endpoint URL: a version
 * check answered with VerifyVersionData, and an update-log insert answered with a Boolean.
 */
package com.beldetor.activity.help.upgrade.service;

import com.beldetor.activity.help.upgrade.dto.MobileUpdateLog;
import com.beldetor.activity.help.upgrade.dto.VerifyVersion;
import com.beldetor.activity.help.upgrade.entity.VerifyVersionData;
import com.beldetor.library.service.Api;
import com.beldetor.library.service.BussinessCallBack;

/**
 * Both methods return void, so results come back only through the callback passed in.
 */
public interface UpgradeService {

    /***
     * 验证版本号
     *
     * @param paramObj
     * @param callback
     */
    @Api("http://operation.webservice.vendor.example/api/Mobile/VerifyVersion")
    void verifyVersion(VerifyVersion paramObj, BussinessCallBack<VerifyVersionData> callback);

    /***
     * 升级过程
     *
     * @param paramObj
     * @param callback
     */
    @Api("http://operation.webservice.vendor.example/api/Mobile/MobileUpdateLogInsert")
    void updateLog(MobileUpdateLog paramObj, BussinessCallBack<Boolean> callback);

}
