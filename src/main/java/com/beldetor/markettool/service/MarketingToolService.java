package com.beldetor.markettool.service;

import com.beldetor.library.service.Api;
import com.beldetor.library.service.BussinessCallBack;
import com.beldetor.markettool.dto.marketingtool.AddBrokerUserRequest;
import com.beldetor.markettool.dto.marketingtool.BrokerUserGetRequest;
import com.beldetor.markettool.dto.marketingtool.MarketingShareCareRequest;
import com.beldetor.markettool.dto.marketingtool.MyBrokerGetRequest;
import com.beldetor.markettool.entity.CWMTMarketingShareCare;
import com.beldetor.markettool.entity.marketingtool.AddBrokerUser;
import com.beldetor.markettool.entity.marketingtool.BrokerUserModel;

import java.util.List;

/**
 * 营销帮卖 服务接口类
 */
public interface MarketingToolService {
    /**
     * 新增车业使用者信息
     * @param queryRequest
     * @param callBack
     */
    @Api("api/BrokerHelpSell/AddBrokerUser")
    void addBrokerUser(AddBrokerUserRequest queryRequest, BussinessCallBack<AddBrokerUser> callBack);
    /**
     * 获取车业用户信息
     * @param queryRequest
     * @param callBack
     */
    @Api("api/BrokerHelpSell/GetBrokerUserById")
    void getBrokerUserById(BrokerUserGetRequest queryRequest, BussinessCallBack<BrokerUserModel> callBack);
    /**
     * 获取分享单
     * @param queryRequest
     * @param callBack
     */
    @Api("api/CareShare/GetMarketingShareCareList")
    void getMarketingShareCareList(MarketingShareCareRequest queryRequest, BussinessCallBack<List<CWMTMarketingShareCare>> callBack);
    /**
     * 获取我的上线经纪人
     * @param queryRequest
     * @param callBack
     */
    @Api("api/BrokerHelpSell/GetMyBroker")
    void getMyBrokerList(MyBrokerGetRequest queryRequest, BussinessCallBack<String> callBack);
    /**
     * 更新车业使用者信息
     * @param queryRequest
     * @param callBack
     */
    @Api("api/BrokerHelpSell/UpdateBrokerUser")
    void updateBrokerUser(AddBrokerUserRequest queryRequest, BussinessCallBack<Integer> callBack);
}
