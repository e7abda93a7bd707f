/*
 * Declares the VIN-related remote calls, each bound to an endpoint address by its @Api annotation.
 * Every method returns void and hands its typed result to the BussinessCallBack it is given.
 */
package com.beldetor.activity.help.vin.service;

import com.beldetor.activity.help.vin.dto.CarCheckVinExistsRequest;
import com.beldetor.activity.help.vin.dto.VinCodeRequest;
import com.beldetor.activity.help.vin.dto.VinParseRequest;
import com.beldetor.activity.help.vin.entity.DrivingLicense;
import com.beldetor.activity.help.vin.entity.VinCodeInfo;
import com.beldetor.library.service.Api;
import com.beldetor.library.service.BussinessCallBack;

/**
 * Two endpoints are full URLs, while the vin-exists check gives only a relative path; the results
 * are DrivingLicense, VinCodeInfo and a String.
 */
public interface VinService {
    /**
     * 行驶证识别
     */
    @Api(value = "http://service.example/saaswebapi/api/File/OCRDriving")
    void getDrivingLicenseInfo(VinParseRequest request, BussinessCallBack<DrivingLicense> callback);

    /**
     * VIN码解析
     * ResolveVIN.ResolveVIN
     */
    @Api(value = "http://service.example/saaswebapi/api/ResolveVIN/ResolveVIN")
    void vinCodeResolve(VinCodeRequest request, BussinessCallBack<VinCodeInfo> callback);

    /**
     * 验证VIN 码是否存在
     */
    @Api(value = "api/CarMange/CheckVinExists")
    void vinCodeIsExisted(CarCheckVinExistsRequest request, BussinessCallBack<String> callback);

}
