/*
 * Declares the mobile app's calls for vehicle inspection lists, car details, stock transfers,
 * legalization, publishing, procurement assignment, daily sale-price and vehicle reports, and care
 * and stock sharing. Each method pairs one @Api path with a request object and a BussinessCallBack
 * whose type argument names the payload expected back, so the methods return nothing themselves.
 * The interface keeps no state and fixes no call order. Two paths also appear in CarService,
 * GetCarsDetail and GetUserListByButtonCode, there with other request and result types, so one
 * endpoint is mapped to more than one Java shape.
 */
package com.beldetor.service.car;

import com.beldetor.dto.ApplyForRequest;
import com.beldetor.dto.IdRequest;
import com.beldetor.dto.car.CJLegalizeByCarIdRequest;
import com.beldetor.dto.car.CancelPublishRequest;
import com.beldetor.dto.car.CommonStockCarShareRequest;
import com.beldetor.dto.car.ConfirmLegalizeRequest;
import com.beldetor.dto.car.DetectionRequest;
import com.beldetor.dto.car.GetUserListRequest;
import com.beldetor.dto.car.MoveCarRequest;
import com.beldetor.dto.car.PublishRequest;
import com.beldetor.dto.car.ShareCareSingleRequest;
import com.beldetor.dto.car.VehicleDetectionInfoRequest;
import com.beldetor.dto.car.VehicleRequest;
import com.beldetor.dto.newcar.VehicleQueryRequest;
import com.beldetor.dto.pricecenter.SalePriceQueryRequest;
import com.beldetor.entity.car.MoveCarMsg;
import com.beldetor.entity.car.ShareSingleData;
import com.beldetor.entity.car.UserList;
import com.beldetor.entity.car.Vehicle;
import com.beldetor.entity.car.VehicleDetection;
import com.beldetor.entity.car.VehicleDetectionInfo;
import com.beldetor.entity.newcar.VehicleData;
import com.beldetor.entity.pricecenter.SalePriceData;
import com.beldetor.library.service.Api;
import com.beldetor.library.service.BussinessCallBack;

import java.util.List;

/**
 * Every one of the eighteen methods takes a request followed by a callback, and every path is
 * relative with no leading slash. The value= form and the bare form used by cancelPublish mean the
 * same thing in Java annotations. moveCar and getMoveCarMsg share MoveCarRequest but hit different
 * paths and expect a String and a MoveCarMsg. getMoveCarInfo also yields MoveCarMsg, keyed by an
 * IdRequest instead. All four CareShare calls deliver ShareSingleData, whether the request names
 * one car or a VehicleQueryRequest for many, so a change to that entity touches every share flow.
 */
public interface VehicleDetectionService {
    /**
     * api/CarMange/GetMobileCarsList
     * <p>
     * 获取报检车辆列表
     *
     * @param request
     * @param callBack
     */
    @Api(value = "api/CarMange/GetMobileCarsList")
    void getDetectionList(DetectionRequest request, BussinessCallBack<List<VehicleDetection>> callBack);

    /**
     * api/CarMange/MobileGetAllCarInfo
     * <p>
     * 获取所有车辆信息
     *
     * @param request
     * @param callBack
     */
    @Api(value = "api/CarMange/MobileGetAllCarInfo")
    void getAllCarList(VehicleRequest request, BussinessCallBack<List<Vehicle>> callBack);

    /**
     * api/CarMange/GetCarsDetail
     * <p>
     * 获取车详情
     *
     * @param request
     * @param callBack
     */
    @Api(value = "api/CarMange/GetCarsDetail")
    void getVehicleDetectionInfo(VehicleDetectionInfoRequest request, BussinessCallBack<VehicleDetectionInfo> callBack);

    /**
     * api/Stock/ApplicationMoveCar
     * 车辆移库
     *
     * @param request
     * @param callBack
     */
    @Api(value = "api/Stock/ApplicationMoveCar")
    void moveCar(MoveCarRequest request, BussinessCallBack<String> callBack);

    /**
     * api/VehicleDetection/ConfirmLegalizeByCarId
     * 车辆划拨转合法化
     *
     * @param request
     * @param callBack
     */
    @Api(value = "api/VehicleDetection/ConfirmLegalizeByCarId")
    void confirmLegalizeByCarId(ConfirmLegalizeRequest request, BussinessCallBack<Integer> callBack);

    /**
     * api/VehicleDetection/CJLegalizeByCarId
     * 车辆少交合法化
     *
     * @param request
     * @param callBack
     */
    @Api(value = "api/VehicleDetection/CJLegalizeByCarId")
    void confirmCJLegalizeByCarId(CJLegalizeByCarIdRequest request, BussinessCallBack<Integer> callBack);



    /**
     * api/Stock/GetMoveCarDetail
     * 获取移库车辆详情
     *
     * @param callBack
     */
    @Api(value = "api/Stock/GetMoveCarDetail")
    void getMoveCarInfo( IdRequest request,BussinessCallBack<MoveCarMsg> callBack);

    /**
     * api/Stock/GetInitInfoMoveCar
     * 车辆移库
     *
     * @param callBack
     */
    @Api(value = "api/Stock/GetInitInfoMoveCar")
    void getMoveCarMsg(MoveCarRequest request, BussinessCallBack<MoveCarMsg> callBack);

    /**
     * api/UsedCarPublish/IsPublish
     * 车辆发布
     *
     * @param callBack
     */
    @Api(value = "api/UsedCarPublish/IsPublish")
    void publishCar(PublishRequest request, BussinessCallBack<String> callBack);

    /**
     * api/UsedCarPublish/CancelPublish
     * 取消车辆发布
     *
     * @param callBack
     */
    @Api("api/UsedCarPublish/CancelPublish")
    void cancelPublish(CancelPublishRequest request, BussinessCallBack<String> callBack);

    /**
     * api/PublicData/GetUserListByButtonCode
     * 获取移库车辆接收人
     *
     * @param callBack
     */
    @Api(value = "api/PublicData/GetUserListByButtonCode")
    void getUserList(GetUserListRequest request, BussinessCallBack<List<UserList>> callBack);

    /**
     * api/ProcurementInfo/ApplyForCarAssigned
     * 采购车辆分配申请
     *
     * @param callBack
     */
    @Api(value = "api/ProcurementInfo/ApplyForCarAssigned")
    void applyChangeName(ApplyForRequest request, BussinessCallBack<String> callBack);

    /**
     * api/CarMange/MobileGetSalesPriceListV2
     * 车辆日报表
     *
     * @param callBack
     */
    @Api(value = "api/CarMange/MobileGetSalesPriceListV2")
    void getSalePriceData(SalePriceQueryRequest request, BussinessCallBack<List<SalePriceData>> callBack);

    /**
     * api/CarMange/MobileGetAllCarList
     * 车辆日报表
     *
     * @param callBack
     */
    @Api(value = "api/CarMange/MobileGetAllCarList")
    void getVehicleData(VehicleQueryRequest request, BussinessCallBack<List<VehicleData>> callBack);

    /**
     * api/CareShare/MarketingShareCare
     * 分享车辆单个关爱
     *
     * @param callBack
     */
    @Api(value = "api/CareShare/MarketingShareCare")
    void getMarketingShareCare(ShareCareSingleRequest request, BussinessCallBack<ShareSingleData> callBack);

    /**
     * api/CareShare/GetShareCareList
     * 批量分享车的关爱
     *
     * @param callBack
     */
    @Api(value = "api/CareShare/GetShareCareList")
    void getShareCareList(VehicleQueryRequest request, BussinessCallBack<ShareSingleData> callBack);

    /**
     * api/CareShare/GetShareCareSingle
     * 车辆单个关爱分享
     *
     * @param callBack
     */
    @Api(value = "api/CareShare/GetShareCareSingle")
    void getShareCareSingle(ShareCareSingleRequest request, BussinessCallBack<ShareSingleData> callBack);

    /**
     * api/CareShare/GetCommonStockCarShare
     * 库存车辆分享
     *
     * @param callBack
     */
    @Api(value = "api/CareShare/GetCommonStockCarShare")
    void getCommonStockCarShare(CommonStockCarShareRequest request, BussinessCallBack<ShareSingleData> callBack);

}
