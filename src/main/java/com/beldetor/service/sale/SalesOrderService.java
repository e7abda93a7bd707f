/*
 * Declares the client calls for following a sales order through: receivables, car returns,
 * deletion checks, order lists, follow-up logs, payout deadlines, payment types, platform fees,
 * penalty objections, cancellation and customer transfer handling. Each method returns void, takes
 * one request object and hands the outcome to a BussinessCallBack, usually an Integer for writes
 * and an entity or List for reads. The @Api values spread over api/SalesOrderManager,
 * api/CarMange, api/PublicData, api/ProcurementInfo, api/PublicCarData, api/Transfer and
 * api/CaseClosed.
 */
package com.beldetor.service.sale;

import com.beldetor.dto.CarIDRequest;
import com.beldetor.dto.buy.PayNameRequest;
import com.beldetor.dto.common.CarIdRequest;
import com.beldetor.dto.sale.CarReturnApplyRequest;
import com.beldetor.dto.sale.HandSelleRequest;
import com.beldetor.dto.sale.IsCanReturnCarRequest;
import com.beldetor.dto.sale.ReceiverPaymentRequest;
import com.beldetor.dto.sale.ReceiverPaymentTotalRequest;
import com.beldetor.dto.sale.SaleOrderInfosRequest;
import com.beldetor.dto.sale.SaleOrderPayoutRequest;
import com.beldetor.dto.sale.SaleWorkFollowUpRequest;
import com.beldetor.dto.sale.SalesOrderDeleteRequest;
import com.beldetor.dto.sale.SalesOrderDetailRequest;
import com.beldetor.dto.sale.SalesWorkFollowUpInfoRequest;
import com.beldetor.dto.sale.TransferBookedRequest;
import com.beldetor.dto.sale.TransferHandleRequest;
import com.beldetor.dto.sale.TransferInfoRequest;
import com.beldetor.dto.sale.UpdateSaleOrderRequest;
import com.beldetor.dto.sale.neworder.CWAddAuctionPlatformFeeRequest;
import com.beldetor.dto.sale.neworder.CWCancelApproveRequest;
import com.beldetor.dto.sale.neworder.PriceApproveOperateRequest;
import com.beldetor.entity.OrderAll;
import com.beldetor.entity.OrderPayType;
import com.beldetor.entity.common.VehicleStation;
import com.beldetor.entity.sale.ReturnCarMsg;
import com.beldetor.entity.sale.SaleOrderDetail;
import com.beldetor.entity.sale.SaleOrderFollowUpInfo;
import com.beldetor.entity.sale.SaleOrderInfo;
import com.beldetor.entity.sale.SaleOrderTransferInfo;
import com.beldetor.entity.sale.SaleTransfer;
import com.beldetor.entity.sale.TransferInfo;
import com.beldetor.library.service.Api;
import com.beldetor.library.service.BussinessCallBack;

import java.util.List;

/**
 * deleteSaleOrder is overloaded, and the request type alone selects the path. A
 * SalesOrderDeleteRequest goes to IsCanDeleteCar and an IsCanReturnCarRequest goes to
 * DeleteSalesInfo, so passing the other request type calls the other endpoint.
 * IsCanReturnCarRequest is also what getReturnCarMsg and selectIsCanReturn take. Two distinct
 * request types differ only in case. com.beldetor.dto.CarIDRequest serves getVehicleStations and
 * saleTransferDetail, and com.beldetor.dto.common.CarIdRequest serves getCarInfo, so imports must
 * pick the right one. payoutSaleOrder and getSalesFollowUpInfo share their paths with setPayout
 * and getLogList in SaleOrderManageService.
 */
public interface SalesOrderService {

	/**
	 * 获取可申请收款信息
	 * **/
    @Api("api/SalesOrderManager/GetSalesOrderDetailByID")
    void getSalesOrderDetail (SalesOrderDetailRequest request, BussinessCallBack<SaleOrderDetail> callBack);

	/**
	 * 申请收款
	 * **/
    @Api("api/SalesOrderManager/ApplicationReceivable")
    void applyReceivePayment(ReceiverPaymentRequest request, BussinessCallBack<Integer> callBack);

    /**
     * 查询可否退车信息
     */
    @Api("api/SalesOrderManager/GetQurCarlistModel")
    void getReturnCarMsg(IsCanReturnCarRequest request, BussinessCallBack<ReturnCarMsg> callBack);

    /**
     * 查询是否能退车
     */
    @Api("api/SalesOrderManager/IsCanReturnCar")
    void selectIsCanReturn(IsCanReturnCarRequest request, BussinessCallBack<String> callBack);

    /**
     * 申请退车
     */
    @Api("api/SalesOrderManager/ReturnCarApply")
    void applyReturnCar(CarReturnApplyRequest request, BussinessCallBack<Integer> callBack);

    /**
     * 查询是否能删除订单
     */
    @Api("api/SalesOrderManager/IsCanDeleteCar")
    void deleteSaleOrder(SalesOrderDeleteRequest carDeleteRequest, BussinessCallBack<Integer> callBack);

    /**
     * 获取销售订单列表
     */
    @Api("api/SalesOrderManager/GetListCar")
    void getSaleOrderInfos(SaleOrderInfosRequest carinfosRequest, BussinessCallBack<List<SaleOrderInfo>> callBack);

    /**
     * 删除销售订单
     * **/
    @Api("api/SalesOrderManager/DeleteSalesInfo")
    void deleteSaleOrder(IsCanReturnCarRequest deleteRequest, BussinessCallBack<Integer> callBack);

    /**
     * 获取销售转客信息
     * **/
    @Api("api/CarMange/GetSaleTransferByCarId")
	void getSaleTransfer(UpdateSaleOrderRequest request, BussinessCallBack<List<SaleTransfer>> callBack);

    /**
     * 获取销售跟进信息
     */
    @Api("api/SalesOrderManager/GetPSMarketLogList")
    void getSalesFollowUpInfo(SalesWorkFollowUpInfoRequest salesFollowUpInfoRequest, BussinessCallBack<List<SaleOrderFollowUpInfo>> callBack);

    /**
     * 其他订单类型申请收款
     */
    @Api("api/SalesOrderManager/ApplicationReceivableForMobile")
    void applyTotalReceivePayment(ReceiverPaymentTotalRequest request, BussinessCallBack<Integer> callBack);

    /**
     *  设置跟进情况
     */
    @Api("api/SalesOrderManager/MarketUpdateValueTran")
    void setSaleWorkFollowUp(SaleWorkFollowUpRequest request, BussinessCallBack<Integer> callBack);

    /***
     * 修改零售订单付款截止日期
     */
    @Api("api/SalesOrderManager/MarketUpdatePayout")
    void payoutSaleOrder(SaleOrderPayoutRequest saleOrderPayoutRequest, BussinessCallBack<Integer> callBack);

    /**
     * 获取支付类型
     */
    @Api("api/PublicData/GetPayMentOrCollectionType")
    void getPaymengtTypes(PayNameRequest request, BussinessCallBack<List<OrderPayType>> callBack);

    /***
     * 零售订单添加拍卖平台费
     */
    @Api("api/SalesOrderManager/SaleOrderAddAuctionPlatformFee")
    void saleOrderAddAuctionPlatformFee(CWAddAuctionPlatformFeeRequest saleOrderPayoutRequest, BussinessCallBack<Integer> callBack);

    /**
     * 订单处罚异议申请
     */
    @Api("api/SalesOrderManager/PriceApproveOperate")
    void priceApproveOperate(PriceApproveOperateRequest priceApproveOperateRequest, BussinessCallBack<Integer> callBack);

    /**
     * 获取车源基础信息
     * */
    @Api("api/ProcurementInfo/GetCarInfo")
    void getCarInfo(CarIdRequest request, BussinessCallBack<OrderAll> callBack);

    /**
     * 查询空车站列表
     * */
    @Api("api/PublicCarData/GetTransferVehicle")
    void getVehicleStations(CarIDRequest request, BussinessCallBack<List<VehicleStation>> callBack);

    /**
     * 添加转客订单
     * */
    @Api("api/CarMange/SaleTransferBooked")
    void saleTransferBooked(TransferBookedRequest request, BussinessCallBack<Integer> callBack);

    /**查询转客信息**/
    @Api("api/Transfer/GetPuchaseDetails")
    void getTransferInfo(TransferInfoRequest request, BussinessCallBack<List<TransferInfo>> callBack);

    /**转客处理**/
    @Api("api/CarMange/SaleTransferHandle")
    void saleTransferHandle(TransferHandleRequest request, BussinessCallBack<Integer> callBack);

    /**转客明细**/
    @Api("api/Transfer/GetPurchaseListTransfes")
    void saleTransferDetail(CarIDRequest request, BussinessCallBack<List<SaleOrderTransferInfo>> callBack);

    /**订单取消申请**/
    @Api("api/SalesOrderManager/SalesOrderCancelApprove")
    void salesOrderCancelApprove(CWCancelApproveRequest request, BussinessCallBack<Integer> callBack);

    /**设置销售跟进情况**/
    @Api("api/CaseClosed/HandSelleCase")
    void setHandSell(HandSelleRequest request, BussinessCallBack<Integer> callBack);
}
