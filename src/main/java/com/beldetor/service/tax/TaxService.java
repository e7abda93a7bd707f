/*
 * Declares the remote calls for financial management: car-purchase payables, sale settlement,
 * vehicle return, annual inspection, financing and stock-in approval, plus one car-model lookup
 * and one settlement-fee lookup. Each method pairs one request DTO with the endpoint path in its
 * @Api annotation. None returns a value; the reply comes back through the BussinessCallBack, and
 * its type argument fixes what the reply is read as. The paths are relative, under
 * api/FinancialManagement, api/CarMange and api/SalesOrderManager, so the base address is supplied
 * wherever the annotation is processed. Nothing here holds state.
 */
package com.beldetor.service.tax;

import com.beldetor.dto.tax.BuyRequest;
import com.beldetor.dto.tax.BuySaleDetailRequest;
import com.beldetor.dto.tax.CarBackRequest;
import com.beldetor.dto.tax.CarModelRequest;
import com.beldetor.dto.tax.FinanceRequest;
import com.beldetor.dto.tax.FinceRejectRequest;
import com.beldetor.dto.tax.FreeDetailRequest;
import com.beldetor.dto.tax.FreeRequest;
import com.beldetor.dto.tax.InvenApproveListRequest;
import com.beldetor.dto.tax.InvenApproveOperateRequest;
import com.beldetor.dto.tax.PayManageRequest;
import com.beldetor.dto.tax.RetirementVehiclesRequest;
import com.beldetor.dto.tax.VehicleDetailRequest;
import com.beldetor.dto.tax.newtax.BuyPayQueryRequest;
import com.beldetor.dto.tax.newtax.CarBackQueryRequest;
import com.beldetor.entity.tax.ApproveDetail;
import com.beldetor.entity.tax.BuySaleDetail;
import com.beldetor.entity.tax.CarModelData;
import com.beldetor.entity.tax.FreeDetail;
import com.beldetor.entity.tax.TaxBuy;
import com.beldetor.entity.tax.TaxBuyFinance;
import com.beldetor.entity.tax.TaxFree;
import com.beldetor.entity.tax.TaxVehicles;
import com.beldetor.entity.tax.VehicleDetail;
import com.beldetor.library.service.Api;
import com.beldetor.library.service.BussinessCallBack;

import java.util.List;

/**
 * Several list calls come in pairs: getBuyList/getBuyPayData, getSaleList/getSalePayData,
 * getVehiclesList/getCarBackData and getFreeList/getFreeData. Within each pair both calls return
 * the same element type, but the second takes a different query DTO and targets a Mobile…V2
 * endpoint, so moving a caller between them means changing the request class too. TaxBuy is the
 * element type for the buy, sale and stock-in approval lists alike. InvenApproveOperateRequest
 * serves both the approval action and the approval-detail lookup. The write calls (approve, add
 * return, add inspection, save pay and reject financing) report an Integer.
 */
public interface TaxService {
    //入库审批操作
    @Api("api/FinancialManagement/InvenApproveOperate")
    void getInvenApproveOperate(InvenApproveOperateRequest request, BussinessCallBack<Integer> callBack);

    //分页获取购车应付信息
    @Api("api/FinancialManagement/FinanceReceivablesListByPage")
    void getBuyList(BuyRequest request, BussinessCallBack<List<TaxBuy>> callBack);

    //分页获取购车应付信息
    @Api("api/FinancialManagement/MobileFinanceReceivablesListByPageV2")
    void getBuyPayData(BuyPayQueryRequest request, BussinessCallBack<List<TaxBuy>> callBack);

    //获取清算列表信息
    @Api("api/FinancialManagement/FinanceSaleListByPage")
    void getSaleList(BuyRequest request, BussinessCallBack<List<TaxBuy>> callBack);

    //分页获取清算列表信息
    @Api("api/FinancialManagement/MobileFinanceSaleListByPageV2")
    void getSalePayData(BuyPayQueryRequest request, BussinessCallBack<List<TaxBuy>> callBack);

    //退户列表获取退户信息
    @Api("api/FinancialManagement/GetFinancialRetirementVehiclesList")
    void getVehiclesList(RetirementVehiclesRequest request, BussinessCallBack<List<TaxVehicles>> callBack);

    //退户列表根据ID获取退户信息
    @Api("api/FinancialManagement/GetFinancialRetirementVehiclesDetail")
    void getVehicleDetail(VehicleDetailRequest request, BussinessCallBack<VehicleDetail> callBack);

    //添加退户信息
    @Api("api/FinancialManagement/RetirementVehiclesCreate")
    void setCarBack(CarBackRequest request, BussinessCallBack<Integer> callBack);

    //获取年审列表
    @Api("api/FinancialManagement/GetFreeCheckList")
    void getFreeList(RetirementVehiclesRequest request, BussinessCallBack<List<TaxFree>> callBack);

    //获取年审详情
    @Api("api/FinancialManagement/GetFreeCheckDetail")
    void getFreeDeatil(FreeDetailRequest request, BussinessCallBack<FreeDetail> callBack);

    //添加年审信息
    @Api("api/FinancialManagement/FreeCheck")
    void setFree(FreeRequest request, BussinessCallBack<Integer> callBack);

    //给购车应付款选择融资方式
    @Api("api/FinancialManagement/SavePay")
    void setSavePay(PayManageRequest request, BussinessCallBack<Integer> callBack);

    //获取购车应付保存融资信息
    @Api("api/FinancialManagement/GetFinance")
    void getFinance(FinanceRequest request, BussinessCallBack<TaxBuyFinance> callBack);

    //驳回融资信息
    @Api("api/FinancialManagement/FinceReject")
    void setFinceReject(FinceRejectRequest request, BussinessCallBack<Integer> callBack);

    //获取入库审批列表
    @Api("api/FinancialManagement/MobileGetInvenApproveList")
    void getInvenApproveList(InvenApproveListRequest request, BussinessCallBack<List<TaxBuy>> callBack);

    //获取入库审批详情
    @Api("api/FinancialManagement/GetApproveDetailByID")
    void getApproveDetailByID(InvenApproveOperateRequest request, BussinessCallBack<ApproveDetail> callBack);

    //获取车辆型号
    @Api("api/CarMange/GetTblCarModel")
    void getTblCarModel(CarModelRequest request, BussinessCallBack<CarModelData> callBack);

    //获取费用信息(清算)
    @Api("api/SalesOrderManager/GetFinanceInfoByCarId")
    void getBuySaleDetail(BuySaleDetailRequest request, BussinessCallBack<BuySaleDetail> callBack);

    //退户列表获取退户信息(分页)
    @Api("api/FinancialManagement/MobileGetFinancialRetirementVehiclesListV2")
    void getCarBackData(CarBackQueryRequest request, BussinessCallBack<List<TaxVehicles>> callBack);

    //获取年审列表(分页)
    @Api("api/FinancialManagement/MobileGetFreeCheckListV2")
    void getFreeData(CarBackQueryRequest request, BussinessCallBack<List<TaxFree>> callBack);
}
