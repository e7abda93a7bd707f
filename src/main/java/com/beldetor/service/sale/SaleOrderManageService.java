/*
 * Declares the client calls behind retail sales orders: order and settlement lists, abnormal-order
 * counts, audit, transfer and penalty logs, requested costs, car selection, quote logs, payouts,
 * deletion and arbitration. Each method returns void, takes one request object and hands its
 * result to a BussinessCallBack typed as a single entity, a List, an Integer or a String. The @Api
 * value on each method names its server path. Most sit under api/SalesOrderManager, while the
 * cost, transfer and penalty lists use api/CarMange and the fixed-price settlement list uses
 * api/FinancialManagement.
 */
package com.beldetor.service.sale;

import com.beldetor.dto.CarIDRequest;
import com.beldetor.dto.CluesDistributedListRequest;
import com.beldetor.dto.car.SelectCarRequest;
import com.beldetor.dto.common.PidRequest;
import com.beldetor.dto.sale.AddSaleOrderRequest;
import com.beldetor.dto.sale.AddWorkOrderRequest;
import com.beldetor.dto.sale.ApplyCostRequest;
import com.beldetor.dto.sale.DeleteRequest;
import com.beldetor.dto.sale.EditSaleWorkRequest;
import com.beldetor.dto.sale.LogListRequest;
import com.beldetor.dto.sale.OrderCaseRequest;
import com.beldetor.dto.sale.OrderRequest;
import com.beldetor.dto.sale.OrderTransferRequest;
import com.beldetor.dto.sale.PayoutRequest;
import com.beldetor.dto.sale.SaleOrderRequest;
import com.beldetor.dto.sale.SaleWorkAuditRequest;
import com.beldetor.dto.sale.SaleWorkSelectCarRequest;
import com.beldetor.dto.sale.SelectCarListRequest;
import com.beldetor.dto.sale.neworder.AddArbitrationRequest;
import com.beldetor.dto.sale.neworder.SaleABnormalRequest;
import com.beldetor.dto.sale.neworder.SaleSettleQueryRequest;
import com.beldetor.dto.sale.newwork.SaleWorkQueryRequest;
import com.beldetor.entity.sale.DistributedList;
import com.beldetor.entity.sale.Order;
import com.beldetor.entity.sale.OrderApplyCost;
import com.beldetor.entity.sale.OrderCase;
import com.beldetor.entity.sale.OrderTransfer;
import com.beldetor.entity.sale.SaleOrder;
import com.beldetor.entity.sale.SaleOrderCarList;
import com.beldetor.entity.sale.SaleWorkAuditLog;
import com.beldetor.entity.sale.SaleWorkByIdCarMsg;
import com.beldetor.entity.sale.SaleWorkSelectCar;
import com.beldetor.entity.sale.neworder.SaleABnormalData;
import com.beldetor.entity.sale.neworder.SaleOrderData;
import com.beldetor.library.service.Api;
import com.beldetor.library.service.BussinessCallBack;

import java.util.List;

/**
 * Three methods deliver the same List<SaleWorkSelectCar> from different paths and requests:
 * getCarList (GetSelectCarLists), getCarMsg (GetSelectCarListsTop, the unpaged header data) and
 * getSelectCarData (GetSelectCarListsAPP), so a caller picks the path by picking the method. Two
 * paths are also bound in SalesOrderService. MarketUpdatePayout is payoutSaleOrder there, with a
 * SaleOrderPayoutRequest and an Integer result, and setPayout here, with a PayoutRequest and a
 * String result. GetPSMarketLogList is getSalesFollowUpInfo there and getLogList here. Changing
 * either path here leaves the other binding as it is.
 */
public interface SaleOrderManageService {

    /**
     * 获取零售订单数据
     */
    @Api("api/SalesOrderManager/GetMobilePotentialMarketList")
    void getSaleWorkData(SaleWorkQueryRequest request, BussinessCallBack<List<SaleOrder>> callBack);

    /**
     * 获取零售订单列表
     */
    @Api("api/SalesOrderManager/GetPotentialMarketList")
    void getSaleOrderMsg(SaleOrderRequest request, BussinessCallBack<List<SaleOrder>> callBack);

    /**
     * 获取零售异常订单数量
     */
    @Api("api/SalesOrderManager/GetSaleABnormal")
    void getSaleABnormal(SaleABnormalRequest request, BussinessCallBack<SaleABnormalData> callBack);

    /**
     * 审核日志列表
     */
    @Api("api/SalesOrderManager/GetPSMarketLogList")
    void getLogList(LogListRequest request, BussinessCallBack<List<SaleWorkAuditLog>> callBack);

    /**
     * 获取申请费用列表
     */
    @Api("api/CarMange/GetRetailCostExpendList")
    void getSaleApplyCost(ApplyCostRequest request, BussinessCallBack<List<OrderApplyCost>> callBack);

    /**
     * 获取订单列表
     */
    @Api("api/SalesOrderManager/GetSettleMarketLists")
    void getOrderMsg(OrderRequest request, BussinessCallBack<List<Order>> callBack);

    /**
     * 获取用户列表
     */
    @Api("api/SalesOrderManager/GetFollowUpPeopleForSalesOrder")
    void getUserList(CluesDistributedListRequest request, BussinessCallBack<List<DistributedList>> callBack);

    /**
     * 保存报价操作日志
     */
    @Api("api/SalesOrderManager/MarketSellerAdd")
    void addWorkOrder(AddWorkOrderRequest request, BussinessCallBack<Integer> callBack);

    /**
     * 获取状态改变详情
     */
    @Api("api/CarMange/GetSaleTransferPageList")
    void getTransferList(OrderTransferRequest request, BussinessCallBack<List<OrderTransfer>> callBack);

    /**
     * 获取处罚日志列表
     */
    @Api("api/CarMange/GetSettleTransferCasePageList")
    void getCaseList(OrderCaseRequest request, BussinessCallBack<List<OrderCase>> callBack);

    /**
     * 获取对应车型列表(详情)
     */
    @Api("api/SalesOrderManager/GetTurnoverModelByCarID")
    void getUpdateCarList(CarIDRequest carIDRequest, BussinessCallBack<SaleOrderCarList> callBack);

    /**
     * 新增/修改零售订单
     */
    @Api("api/SalesOrderManager/MarketAddUpdateAppV1")
    void addUpdateSaleOrder(AddSaleOrderRequest request, BussinessCallBack<Integer> callBack);

    /**
     * 获取车辆状态列表
     */
    @Api("api/SalesOrderManager/GetSelectCarLists")
    void getCarList(SelectCarListRequest request, BussinessCallBack<List<SaleWorkSelectCar>> callBack);

    /**
     * 获取车辆列表（头部数据不分页）
     */
    @Api("api/SalesOrderManager/GetSelectCarListsTop")
    void getCarMsg(SaleWorkSelectCarRequest request, BussinessCallBack<List<SaleWorkSelectCar>> callBack);

    /**
     * 转账日志审核
     */
    @Api("api/SalesOrderManager/AuditMarketValueTran")
    void setWorkAuditLog(SaleWorkAuditRequest request, BussinessCallBack<Integer> callBack);

    /**
     * 通过ID获取车辆信息
     */
    @Api("api/SalesOrderManager/GetModelByPid")
    void getByIdCarMsg(PidRequest request, BussinessCallBack<SaleWorkByIdCarMsg> callBack);

    /**
     * 通过ID修改车辆信息
     */
    @Api("api/SalesOrderManager/PotentialBuyUpdateCarID")
    void updateByIdCarMsg(EditSaleWorkRequest request, BussinessCallBack<Integer> callBack);

    /**
     * 设置付款
     */
    @Api("api/SalesOrderManager/MarketUpdatePayout")
    void setPayout(PayoutRequest request, BussinessCallBack<String> callBack);

    /**
     * 删除零售订单
     */
    @Api("api/SalesOrderManager/DeleteMessage")
    void deleteMsg(DeleteRequest request, BussinessCallBack<String> callBack);

    /**
     * 获取零售订单数据(一口价清单页)
     */
    @Api("api/FinancialManagement/GetMobileSettleMarketLists")
    void getOrderData(SaleSettleQueryRequest request, BussinessCallBack<List<SaleOrderData>> callBack);

    /**
     * 添加异议日志
     */
    @Api("api/SalesOrderManager/AddArbitrationLog")
    void addArbitrationLog(AddArbitrationRequest request, BussinessCallBack<Integer> callBack);

    /**
     * 获取选择车辆列表
     * **/
    @Api("api/SalesOrderManager/GetSelectCarListsAPP")
    void getSelectCarData(SelectCarRequest request, BussinessCallBack<List<SaleWorkSelectCar>> callBack);
}
