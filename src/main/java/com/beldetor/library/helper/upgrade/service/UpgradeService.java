/*
 * Declares the two remote calls of the upgrade flow, each carrying its endpoint in @Api.
 * ServiceUtils.getService supplies the implementation, and results arrive through the
 * BussinessCallBack.
 */
package com.beldetor.library.helper.upgrade.service;

import com.beldetor.library.helper.upgrade.dto.MobileUpdateLog;
import com.beldetor.library.helper.upgrade.dto.VerifyVersion;
import com.beldetor.library.helper.upgrade.entity.VerifyVersionData;
import com.beldetor.library.service.Api;
import com.beldetor.library.service.BussinessCallBack;

public interface UpgradeService {

    /**
     * Sends the current patch number; the callback receives VerifyVersionData, whose isUpdate
     * decides whether to load.
     */
    @Api("http://operation.webservice.example/api/Mobile/VerifyVersion")
    void verifyVersion(VerifyVersion verifyVersionRequest, BussinessCallBack<VerifyVersionData> callBack);

    @Api("http://operation.webservice.example/api/Mobile/MobileUpdateLogInsert")
    void updateLog(MobileUpdateLog updateLogRequest, BussinessCallBack<Boolean> callBack);

}
