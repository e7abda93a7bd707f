/*
 * Declares the calls that fetch ascription lists. Each method pairs an @Api path with an
 * AscriptionListRequest and hands back an AscriptionDatas result through a BussinessCallBack
 * instead of a return value.
 */
package com.beldetor.service.common;

import com.beldetor.dto.AscriptionListRequest;
import com.beldetor.entity.AscriptionDatas;
import com.beldetor.library.service.Api;
import com.beldetor.library.service.BussinessCallBack;

public interface AscriptionListService {

    /**
     * app获取采购线索归属列表
     */
    @Api("api/PotentialBuySellerV1/GetAscriptionList")
    void getBuyClueAscriptionList(AscriptionListRequest ascriptionListRequest, BussinessCallBack<AscriptionDatas> bussinessCallBack);

    /**
     * 获取销售线索归属列表
     */
    @Api("api/PotentialGuestBuy/GetAscriptionList")
    void getSaleClueAscriptionList(AscriptionListRequest ascriptionListRequest, BussinessCallBack<AscriptionDatas> bussinessCallBack);

    /**
     * 获取评估列表归属
     */
    @Api("api/TaskV1/GetAscriptionList")
    void getBuyAssessAscriptionList(AscriptionListRequest ascriptionListRequest, BussinessCallBack<AscriptionDatas> bussinessCallBack);

    /**
     * 获取销售列表归属
     */
    @Api("api/SalesOrderManager/GetAscriptionList")
    void getSaleWorkOrderAscriptionList(AscriptionListRequest ascriptionListRequest, BussinessCallBack<AscriptionDatas> bussinessCallBack);
}
