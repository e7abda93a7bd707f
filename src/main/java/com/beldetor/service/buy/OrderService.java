package com.beldetor.service.buy;

import com.beldetor.dto.AddUpdateOrderRequest;
import com.beldetor.dto.ApplyForRequest;
import com.beldetor.dto.OrderAllRequest;
import com.beldetor.dto.OrderDeleteRequest;
import com.beldetor.dto.RefundCarMsgRequest;
import com.beldetor.dto.RefundRequest;
import com.beldetor.dto.buy.ApplyPaymentRequest;
import com.beldetor.dto.buy.OrderPayoutRequest;
import com.beldetor.dto.buy.PayNameRequest;
import com.beldetor.dto.buy.TransferListRequest;
import com.beldetor.dto.buy.TransferProcessRequest;
import com.beldetor.dto.buy.TransferRequest;
import com.beldetor.dto.buy.neworder.InternalCarAddRequest;
import com.beldetor.dto.buy.neworder.InternalCarListRequest;
import com.beldetor.dto.buy.neworder.OrderDataRequest;
import com.beldetor.entity.OrderAll;
import com.beldetor.entity.OrderPayType;
import com.beldetor.entity.TransferList;
import com.beldetor.entity.buy.InternalCarData;
import com.beldetor.library.service.Api;
import com.beldetor.library.service.BussinessCallBack;

import java.util.List;

/**
 * @desc 订单相关数据Service
 */
public interface OrderService {

    /**
     * 获取订单列表
     * @param request
     * @param callback
     */
    @Api(value = "api/ProcurementInfo/GetProcurementInfoPageList")
    void getOrderList(OrderAllRequest request, BussinessCallBack<List<OrderAll>> callback);

    /**
     * 获取订单数据
     * @param request
     * @param callback
     */
    @Api(value = "api/ProcurementInfo/MobileGetProcurementInfoPageListV2")
    void getOrderData(OrderDataRequest request, BussinessCallBack<List<OrderAll>> callback);

    /**
     * 编辑及新增订单
     * @param request
     * @param callback
     */
    @Api(value = "api/ProcurementInfo/PurchaseAddOrUpdate")
    void addAndUpdateOrder(AddUpdateOrderRequest request, BussinessCallBack<Integer> callback);

    /**
     * 申请转名字
     * @param request
     * @param callback
     */
    @Api(value = "api/ProcurementInfo/ApplyForCarAssigned")
    void applyChangeName(ApplyForRequest request, BussinessCallBack<String> callback);

    /**
     * 申请退车
     * @param request
     * @param callback
     */
    @Api(value = "api/ProcurementInfo/ReturnCarApply")
    void refundCar(RefundCarMsgRequest request, BussinessCallBack<Integer> callback);

    /**
     * 获取退车车辆信息
     * @param request
     * @param callback
     */
    @Api(value = "api/ProcurementInfo/GetCarInfo")
    void getRefundCarMsg(RefundRequest request, BussinessCallBack<OrderAll> callback);

    /**
     * 申请补款
     * @param request
     * @param callback
     */
    @Api(value = "api/ProcurementInfo/ApplyForPayment")
    void getApplyPayment(ApplyPaymentRequest request, BussinessCallBack<Integer> callback);

    /**
     * 获取删除提示信息
     * @param request
     * @param callback
     */
    @Api(value = "api/ProcurementInfo/IsCanDeleteCar")
    void getDeleteMsg(OrderDeleteRequest request, BussinessCallBack<String> callback);

    /**
     * 删除订单
     * @param request
     * @param callback
     */
    @Api(value = "api/ProcurementInfo/DeleteCar")
    void deleteById(OrderDeleteRequest request, BussinessCallBack<String> callback);

    /**
     * 转名列表
     * @param request
     * @param callback
     */
    @Api(value = "api/Transfer/GetPurchaseListTransfer")
    void getTransferList(TransferListRequest request, BussinessCallBack<List<TransferList>> callback);

    /**
     * 转名审核流程信息
     * @param request
     * @param callback
     */
    @Api(value = "api/Transfer/GetPurchaseListTransfes")
    void getTransferMsg(TransferProcessRequest request, BussinessCallBack<List<TransferList>> callback);

    /**
     * 转名审核
     * @param request
     * @param callback
     */
    @Api(value = "api/Transfer/HandleTransferCase")
    void transferProcess(TransferProcessRequest request, BussinessCallBack<String> callback);

    /**
     * 获取缴费或收款的类型
     * @param request
     * @param callback
     */
    @Api(value = "api/PublicData/GetPayMentOrCollectionType")
    void getPayName(PayNameRequest request, BussinessCallBack<List<OrderPayType>> callback);

    /**
     * 转名
     * @param request
     * @param callback
     */
    @Api(value = "api/Transfer/UpdateTransferCase")
    void changeName(TransferRequest request, BussinessCallBack<String> callback);

    /**
     * 检测人员派发
     * @param request
     * @param callback
     */
    @Api(value = "api/ProcurementInfo/PayoutJCUser")
    void setPayoutJCUser(OrderPayoutRequest request, BussinessCallBack<String> callback);

    /**
     * 内购车
     * @param request
     * @param callback
     */
    @Api(value = "api/InternalCar/InternalCarAdd")
    void addInternalCar(InternalCarAddRequest request, BussinessCallBack<Integer> callback);

    /**
     * 获取内购车列表
     * @param request
     * @param callback
     */
    @Api(value = "api/InternalCar/GetInternalCarListByPage")
    void getInternalCarListByPage(InternalCarListRequest request, BussinessCallBack<List<InternalCarData>> callback);

}
