/*
 * Declares one asynchronous call that sends an H5VerifyVersion request to the address given in
 * @Api and delivers H5VerifyVersionData to the supplied BussinessCallBack.
 */
package com.beldetor.library.helper.h5upgrade.service;

import com.beldetor.library.helper.h5upgrade.dto.H5VerifyVersion;
import com.beldetor.library.helper.h5upgrade.entity.H5VerifyVersionData;
import com.beldetor.library.service.Api;
import com.beldetor.library.service.BussinessCallBack;

public interface UpgradeService {
    //APP版本验证
    @Api("http://operation.webservice.example/api/Mobile/VerifyVersion")
    void h5VerifyVersion(H5VerifyVersion h5VerifyVersion, BussinessCallBack<H5VerifyVersionData> callBack);
}
