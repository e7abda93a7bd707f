package com.beldetor.markettool.service;

import com.beldetor.library.service.Api;
import com.beldetor.library.service.BussinessCallBack;
import com.beldetor.markettool.dto.CWMTFldCarIDRequest;
import com.beldetor.markettool.dto.CWMTMarketingShareCareRequest;
import com.beldetor.markettool.dto.CWMTShareCareSingleRequest;
import com.beldetor.markettool.dto.CWMTSubsidiaryRequest;
import com.beldetor.markettool.dto.CWMTVehicleQueryRequest;
import com.beldetor.markettool.entity.CWMTCarDetail;
import com.beldetor.markettool.entity.CWMTMarketingShareCare;
import com.beldetor.markettool.entity.CWMTShareSingleData;
import com.beldetor.markettool.entity.CWMTSubsidiaryInfo;
import com.beldetor.markettool.entity.CWMTVehicleData;

import java.util.List;

/**
 * 获取车辆信息
 */
public interface CWMTVehicleService {
    /**
     * 获取车辆信息
     * @param queryRequest
     * @param callBack
     */
    @Api("api/CarMange/MobileGetAllCarList")
    void getVehicleData(CWMTVehicleQueryRequest queryRequest, BussinessCallBack<List<CWMTVehicleData>> callBack);
    /**
     * 获取车辆详细信息
     * @param queryRequest
     * @param callBack
     */
    @Api("api/CarMange/GetCarsDetail")
    void getCarDetail(CWMTFldCarIDRequest queryRequest, BussinessCallBack<CWMTCarDetail> callBack);
    /**
     * 获取分享关怀单信息
     * @param queryRequest
     * @param callBack
     */
    @Api("api/CareShare/GetShareCareSingle")
    void getShareCareSingle(CWMTShareCareSingleRequest queryRequest, BussinessCallBack<CWMTShareSingleData> callBack);
    /**
     * 获取营销分享关怀单信息
     * @param queryRequest
     * @param callBack
     */
    @Api("api/CareShare/MarketingShareCare")
    void getMarketingShareCare(CWMTShareCareSingleRequest queryRequest, BussinessCallBack<CWMTShareSingleData> callBack);
    /**
     * 获取分享关怀单列表
     * @param queryRequest
     * @param callBack
     */
    @Api("api/CareShare/GetShareCareList")
    void getShareCareList(CWMTVehicleQueryRequest queryRequest, BussinessCallBack<CWMTShareSingleData> callBack);
    /**
     * 获取营销关怀单列表
     * @param queryRequest
     * @param callBack
     */
    @Api("api/CareShare/GetMarketingShareCareList")
    void getMarketingShareCareList(CWMTMarketingShareCareRequest queryRequest, BussinessCallBack<List<CWMTMarketingShareCare>> callBack);

    /**
     * 获取商户基本信息
     * @param queryRequest
     * @param callBack
     */
    @Api("http://saas.webservice.example/saaswebapi/api/PublicData/GetSubsidiaryInfoByIdAndGroupID")
    void getSubsidiaryInfoByIdAndGroupID(CWMTSubsidiaryRequest queryRequest, BussinessCallBack<CWMTSubsidiaryInfo> callBack);
}
