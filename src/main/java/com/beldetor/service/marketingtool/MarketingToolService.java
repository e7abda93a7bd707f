package com.beldetor.service.marketingtool;

import com.beldetor.dto.marketingtool.AddBrokerUserRequest;
import com.beldetor.dto.marketingtool.BrokerUserGetRequest;
import com.beldetor.dto.marketingtool.MarketingShareCareRequest;
import com.beldetor.dto.marketingtool.MyBrokerGetRequest;
import com.beldetor.entity.marketingtool.AddBrokerUser;
import com.beldetor.entity.marketingtool.BrokerUserModel;
import com.beldetor.entity.marketingtool.MarketingShareCare;
import com.beldetor.library.service.Api;
import com.beldetor.library.service.BussinessCallBack;

import java.util.List;

/**
 * 营销分享广告
 */
public interface MarketingToolService {

    /**
     * 新增云经纪、云销售
     **/
    @Api("api/BrokerHelpSell/AddBrokerUser")
    void addBrokerUser(AddBrokerUserRequest request, BussinessCallBack<AddBrokerUser> callBack);

    /**
     * 修改云经纪、云销售
     **/
    @Api("api/BrokerHelpSell/UpdateBrokerUser")
    void updateBrokerUser(AddBrokerUserRequest request, BussinessCallBack<Integer> callBack);

    /**
     * 通过ID查询云经纪、云销售
     **/
    @Api("api/BrokerHelpSell/GetBrokerUserById")
    void getBrokerUserById(BrokerUserGetRequest request, BussinessCallBack<BrokerUserModel> callBack);

    /**
     * 查询我的经纪人
     **/
    @Api("api/BrokerHelpSell/GetMyBroker")
    void getMyBrokerList(MyBrokerGetRequest request, BussinessCallBack<String> callBack);

    /**
     * 查询营销关怀（营销转发卡片）
     * **/
    @Api("api/CareShare/GetMarketingShareCareList")
    void getMarketingShareCareList(MarketingShareCareRequest request, BussinessCallBack<List<MarketingShareCare>> callBack);

}
