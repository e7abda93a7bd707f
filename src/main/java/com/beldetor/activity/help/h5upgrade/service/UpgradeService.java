/*
 * Declares the remote H5 version check: an H5VerifyVersion request goes to the endpoint named in
 * @Api, and the parsed H5VerifyVersionData comes back through a BussinessCallBack.
 */
package com.beldetor.activity.help.h5upgrade.service;

import com.beldetor.activity.help.h5upgrade.dto.H5VerifyVersion;
import com.beldetor.activity.help.h5upgrade.entity.H5VerifyVersionData;
import com.beldetor.library.service.Api;
import com.beldetor.library.service.BussinessCallBack;

public interface UpgradeService {
    /**
     * 发起h5版本升级校验
     */
    @Api("http://operation.webservice.example/api/Mobile/VerifyVersion")
    public void h5VerifyVersion(H5VerifyVersion data, BussinessCallBack<H5VerifyVersionData> callBack);

}
