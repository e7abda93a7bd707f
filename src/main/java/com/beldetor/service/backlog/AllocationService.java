/*
 * Declares the backlog ("WillHandle") and report endpoints as interface methods. Each @Api value
 * is the relative endpoint path, the first parameter is the request DTO, and the response reaches
 * a BussinessCallBack typed with the expected result, either a single wrapper object or a List of
 * rows. Request types are shared: BuyClueFollowupRequest drives most list queries, while
 * BuyFollowUpDetailRequest drives every detail query.
 */
package com.beldetor.service.backlog;

import com.beldetor.dto.backlog.BuyClueFollowupRequest;
import com.beldetor.dto.backlog.BuyClueRequest;
import com.beldetor.dto.backlog.BuyFollowUpDetailRequest;
import com.beldetor.dto.backlog.FinanceRequest;
import com.beldetor.dto.backlog.HandleTransferRequest;
import com.beldetor.dto.backlog.HomeReportRequest;
import com.beldetor.entity.backlog.BuyClueFollowUpList;
import com.beldetor.entity.backlog.BuyClueList;
import com.beldetor.entity.backlog.BuyFollowUpDetailList;
import com.beldetor.entity.backlog.FinanceData;
import com.beldetor.entity.backlog.FollowUpBuyCuleData;
import com.beldetor.entity.backlog.HandleTransfer;
import com.beldetor.entity.backlog.HomeReport;
import com.beldetor.entity.backlog.MarketDetail;
import com.beldetor.entity.backlog.MovementData;
import com.beldetor.entity.backlog.ReorganizeData;
import com.beldetor.entity.backlog.SaleAssessFollowUpData;
import com.beldetor.entity.backlog.SaleAssessFollowUpDetail;
import com.beldetor.entity.backlog.SaleClueList;
import com.beldetor.library.service.Api;
import com.beldetor.library.service.BussinessCallBack;

import java.util.List;

public interface AllocationService{
    /**
     * 待处理收购分配
     *
     * @param request
     * @param bussinessCallBack
     */
    @Api("api/WillHandle/GetWillHandleBuyDistributionData")
    void getBuyListData(BuyClueRequest request, BussinessCallBack<BuyClueList> bussinessCallBack);



    /**
     * 待处理车辆移动
     *
     * @param request
     * @param bussinessCallBack
     */
    @Api("api/WillHandle/GetWillHandleCarMove")
    void getMovementData(BuyClueFollowupRequest request, BussinessCallBack<MovementData> bussinessCallBack);

    /**
     * 待处理财务
     *
     * @param request
     * @param bussinessCallBack
     */
    @Api("api/WillHandle/GetWillHandleFinance")
    void getFinanceData(FinanceRequest request, BussinessCallBack<FinanceData> bussinessCallBack);


    /**
     * 待处理整备
     *
     * @param request
     * @param bussinessCallBack
     */
    @Api("api/WillHandle/GetWillHandleCarReorganize")
    void getReorganizeData(BuyClueFollowupRequest request, BussinessCallBack<ReorganizeData> bussinessCallBack);

    /**
     * 首页报表
     *
     * @param request
     * @param bussinessCallBack
     */
    @Api("api/ReportForm/HomeReport")
    void getHomeReport(HomeReportRequest request, BussinessCallBack<List<HomeReport>> bussinessCallBack);

    /**
     * 待跟进（收购端）
     *
     * @param request
     * @param bussinessCallBack
     */
    @Api("api/WillHandle/GetToFollowUpBuyCuleData")
    void getBuyFollowUpListData(BuyClueFollowupRequest request, BussinessCallBack<BuyClueFollowUpList> bussinessCallBack);

    /**
     * This is the detail query for the list from getBuyFollowUpListData. It takes a
     * BuyFollowUpDetailRequest and returns a List of BuyFollowUpDetailList rows, not a wrapper
     * object.
     */
    @Api("api/WillHandle/GetToFollowUpBuyCuleDetailData")
    void getBuyFollowUpListDetail(BuyFollowUpDetailRequest request, BussinessCallBack<List<BuyFollowUpDetailList>> bussinessCallBack);

    /**
     * 待跟进（销售端）
     *
     * @param request
     * @param bussinessCallBack
     */
    @Api("api/WillHandle/GetSalesFollowUpData")
    void getSaleData(BuyClueFollowupRequest request, BussinessCallBack<List<FollowUpBuyCuleData>> bussinessCallBack);


    /**
     * This is the detail counterpart of getSaleData, returning a List of MarketDetail rows. The
     * same BuyFollowUpDetailRequest type serves the buy-side and procurement detail calls as well.
     */
    @Api("api/WillHandle/GetSalesFollowUpDetailData")
    void getSaleDetailData(BuyFollowUpDetailRequest request, BussinessCallBack<List<MarketDetail>> bussinessCallBack);

    /**
     * 待处理销售分配
     *
     * @param request
     * @param bussinessCallBack
     */
    @Api("api/WillHandle/GetWillHandleSaleDistributionData")
    void getSaleListData(BuyClueRequest request, BussinessCallBack<SaleClueList> bussinessCallBack);


    /**
     * 采购待跟进
     *
     * @param request
     * @param bussinessCallBack
     */
    @Api("api/WillHandle/GetProcurementFollowUpData")
    void getSaleList(BuyClueFollowupRequest request, BussinessCallBack<com.beldetor.entity.backlog.SaleAssessFollowUpData> bussinessCallBack);

    /**
     * 评估待跟进
     *
     * @param request
     * @param bussinessCallBack
     */
    @Api("api/WillHandle/GetProcurementEvaluationData")
    void getValuationList(BuyClueFollowupRequest request, BussinessCallBack<com.beldetor.entity.backlog.SaleAssessFollowUpData> bussinessCallBack);


    /**
     * 待处理转场
     *
     * @param request
     * @param bussinessCallBack
     */
    @Api("api/WillHandle/GetWillHandleCarTransfer")
    void getTransferData(HandleTransferRequest request, BussinessCallBack<HandleTransfer> bussinessCallBack);

    /**
     * 采购待跟进详情
     *
     * @param request
     * @param bussinessCallBack
     */
    @Api("api/WillHandle/GetProcurementFollowUpDetailData")
    void getSaleFollowUpDetailData(BuyFollowUpDetailRequest request, BussinessCallBack<List<SaleAssessFollowUpDetail>> bussinessCallBack);

    /**
     * This uses the same request and response types as getBuyFollowUpListData,
     * BuyClueFollowupRequest and BuyClueFollowUpList, but hits the sale-side path, so the same
     * result handling fits both.
     */
    @Api("api/WillHandle/GetToFollowUpSaleCuleData")
    void getSaleFollowUpListData(BuyClueFollowupRequest request, BussinessCallBack<BuyClueFollowUpList> bussinessCallBack);

    /**
     * This is the sale-side detail call, whose request and response types are identical to
     * getBuyFollowUpListDetail, so only the endpoint path differs between the two.
     */
    @Api("api/WillHandle/GetToFollowUpSaleCuleDetailData")
    void getSaleFollowUpListDetail(BuyFollowUpDetailRequest request, BussinessCallBack<List<BuyFollowUpDetailList>> bussinessCallBack);
}
