package com.beldetor.service.buy;

import com.beldetor.dto.FollowUpRequest;
import com.beldetor.dto.buy.ClueClassRequest;
import com.beldetor.dto.buy.ClueFollowRequest;
import com.beldetor.dto.buy.ClueLogListRequest;
import com.beldetor.entity.MyFollowUp;
import com.beldetor.entity.buy.ClueLogList;
import com.beldetor.entity.buy.PurposeClass;
import com.beldetor.entity.sale.SaleAuditLog;
import com.beldetor.library.service.Api;
import com.beldetor.library.service.BussinessCallBack;

import java.util.List;

/**
 * @desc 我的跟进相关数据Service
 */
public interface MyFollowUpService {

    /**
     * 获取我的跟进数据
     * @param request
     * @param callback
     */
    @Api(value = "api/PotentialBuySeller/MobileGetMyFollowUp")
    void followUp(FollowUpRequest request, BussinessCallBack<List<MyFollowUp>> callback);

    /**
     * 获取我的跟进日志列表
     * @param request
     * @param callback
     */
    @Api(value = "api/PotentialBuySeller/GetMobilePotentialLogSellerList")
    void getClueLogList(ClueLogListRequest request, BussinessCallBack<List<ClueLogList>> callback);

    /**
     * 获取今日日志
     * @param request
     * @param callback
     */
    @Api(value = "api/PotentialGuestBuy/GetTodayLog")
    void getTodayLog(FollowUpRequest request, BussinessCallBack<SaleAuditLog> callback);

    /**
     * 插入线索跟进数据
     * @param request
     * @param callback
     */
    @Api(value = "api/PotentialBuySellerV1/AddVisitLogV1")
    void setLogInsert(ClueFollowRequest request, BussinessCallBack<Integer> callback);

    /**
     * 获取客户等级分类
     * @param request
     * @param callback
     */
    @Api(value = "api/SalesOrderManager/GetPclass")
    void getLevel(ClueClassRequest request, BussinessCallBack<List<PurposeClass>> callback);
}
