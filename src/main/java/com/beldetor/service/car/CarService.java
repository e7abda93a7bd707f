package com.beldetor.service.car;

import com.beldetor.dto.CarIDRequest;
import com.beldetor.dto.CarModelsGetModelsListRequest;
import com.beldetor.dto.FldCarIDRequest;
import com.beldetor.dto.IdRequest;
import com.beldetor.dto.YearModelListRequest;
import com.beldetor.dto.car.AddStockOverRecordRequest;
import com.beldetor.dto.car.AllianceAuctionCarFPRequest;
import com.beldetor.dto.car.CBSDetectionSendRequest;
import com.beldetor.dto.car.CarBaseInfoRequest;
import com.beldetor.dto.car.CarBasicRequest;
import com.beldetor.dto.car.CarConfigRequest;
import com.beldetor.dto.car.CarInWarehouseRequest;
import com.beldetor.dto.car.CarInfoRequest;
import com.beldetor.dto.car.CarOutWarehouseRequest;
import com.beldetor.dto.car.CarPhotosRequest;
import com.beldetor.dto.car.CarPricingRequest;
import com.beldetor.dto.car.CarReceiverRequest;
import com.beldetor.dto.car.CheckReorganizeRequest;
import com.beldetor.dto.car.CreateOrderRequest;
import com.beldetor.dto.car.DealReorganizeRequest;
import com.beldetor.dto.car.DealUnReorganizeRequest;
import com.beldetor.dto.car.ExpendApplyRequest;
import com.beldetor.dto.car.FinanceExpenseDetailRequest;
import com.beldetor.dto.car.FldCarIdRequest;
import com.beldetor.dto.car.PicCarIdRequest;
import com.beldetor.dto.car.PublishCarRequest;
import com.beldetor.dto.car.PublishListRequest;
import com.beldetor.dto.car.ReorganizeApplyRequest;
import com.beldetor.dto.common.CarIdRequest;
import com.beldetor.dto.sale.CostExpendApplyRequest;
import com.beldetor.entity.CarModelsModel;
import com.beldetor.entity.CarYearModels;
import com.beldetor.entity.car.CBSDetectionCarInfo;
import com.beldetor.entity.car.CBSDetectionSend;
import com.beldetor.entity.car.CarBaseInfo;
import com.beldetor.entity.car.CarBasic;
import com.beldetor.entity.car.CarBean;
import com.beldetor.entity.car.CarDetail;
import com.beldetor.entity.car.CarInfoStatusDataModel;
import com.beldetor.entity.car.CarPicInfo;
import com.beldetor.entity.car.CarReceiver;
import com.beldetor.entity.car.CarReorganize;
import com.beldetor.entity.car.PublishPlatform;
import com.beldetor.entity.sale.ExpendApply;
import com.beldetor.entity.tax.FinanceExpenseDetail;
import com.beldetor.library.service.Api;
import com.beldetor.library.service.BussinessCallBack;

import java.util.List;

public interface CarService {

    /**
     * /api/CarMange/CarCostExpendEditPc
     * 设置费用申请
     *
     * @param request
     * @param callBack
     */
    @Api("api/CarMange/CarCostExpendEditPc")
    void setExpendApply(ExpendApplyRequest request, BussinessCallBack<Integer> callBack);

    /**
     * /api/SalePrice/SalePriceUpdateV1
     * 预设售价
     *
     * @param request
     * @param callBack
     */
    @Api("api/SalePrice/SalePriceUpdateV1")
    void salePrice(CarPricingRequest request, BussinessCallBack<Integer> callBack);

    /**
     * /api/CarMange/GetEditPicByCarId
     * 获取编辑图片
     *
     * @param request
     * @param callBack
     */
    @Api("api/CarMange/GetEditPicByCarId")
    void getEditPicByCarId(CarIdRequest request, BussinessCallBack<CarPicInfo> callBack);

    /**
     * /api/CarMange/UpdatePicByCarId
     * 删除图片
     *
     * @param request
     * @param callBack
     */
    @Api("api/CarMange/UpdatePicByCarId")
    void updatePicByCarId(PicCarIdRequest request, BussinessCallBack<Integer> callBack);

    /**
     * /api/CarMange/CreateOrder
     * 创建销售单
     *
     * @param request
     * @param callBack
     */
    @Api("api/CarMange/CreateOrder")
    void createOrder(CreateOrderRequest request, BussinessCallBack<Integer> callBack);

    /**
     * /api/CarMange/EnterStorage
     * 人员入库
     *
     * @param request
     * @param callBack
     */
    @Api("api/CarMange/EnterStorage")
    void enterStorage(CarIdRequest request, BussinessCallBack<String> callBack);

    /**
     * /api/CarMange/GetOnlyCarInfoStatus
     * 获取车辆流程信息
     *
     * @param request
     * @param callBack
     */
    @Api("api/CarMange/GetOnlyCarInfoStatus")
    void getCarInfoStatus(CarIdRequest request, BussinessCallBack<List<CarInfoStatusDataModel>> callBack);

    /**
     * 查看车辆信息
     *
     * @param request
     * @param callBack
     */
    @Api("api/CarMange/GetCarsDetail")
    void getCarDetail(FldCarIDRequest request, BussinessCallBack<CarDetail> callBack);

    /**
     * 查看金融成本信息
     *
     * @param request
     * @param callBack
     */
    @Api("api/FinancialManagement/GetFinanceExpenseDetail")
    void getFinanceExpenseDetail(FinanceExpenseDetailRequest request, BussinessCallBack<FinanceExpenseDetail> callBack);

    /**
     * /api/UsedCarPublish/IsRecommend
     * 车辆推荐
     *
     * @param request
     * @param callBack
     */
    @Api("api/UsedCarPublish/IsRecommend")
    void recommend(CarIDRequest request, BussinessCallBack<Integer> callBack);

    /**
     * /api/AllianceAuction/AllianceAuctionCarFP
     * 车辆提车审批
     *
     * @param request
     * @param callBack
     */
    @Api("api/AllianceAuction/AllianceAuctionCarFP")
    void allianceAuctionCarFP(AllianceAuctionCarFPRequest request, BussinessCallBack<Integer> callBack);

    /**
     * /api/CarMange/GetPCCarInfo
     * <p>
     * 获取车辆信息
     *
     * @param request
     * @param callBack
     */
    @Api("api/CarMange/GetPCCarInfo")
    void getCarInfo(FldCarIdRequest request, BussinessCallBack<CarBasic> callBack);

    /**
     * /api/CarMange/GetDetailUrl
     * <p>
     * 获取分享详情地址
     *
     * @param callBack
     */
    @Api("api/CarMange/GetDetailUrl")
    void getShareDetailUrl(BussinessCallBack<String> callBack);

    /**
     * /api/CarMange/GetPCCarBasic
     * <p>
     * 获取车辆基本信息
     *
     * @param request
     * @param callBack
     */
    @Api("api/CarMange/GetPCCarBasic")
    void getCarBasic(FldCarIdRequest request, BussinessCallBack<CarBasic> callBack);

    /**
     * /api/CarMange/UpdateMaCarInfoFirstTab
     * <p>
     * 修改车辆基本信息
     *
     * @param request
     * @param callBack
     */
    @Api("api/CarMange/UpdateMaCarInfoFirstTab")
    void updateCarBasic(CarBasicRequest request, BussinessCallBack<Integer> callBack);

    /**
     * /api/CarMange/GetPCCarPic
     * <p>
     * 获取车辆图片信息
     *
     * @param request
     * @param callBack
     */
    @Api("api/CarMange/GetPCCarPic")
    void getCarPhotos(FldCarIdRequest request, BussinessCallBack<CarBasic> callBack);

    /**
     * /api/CarMange/UpdateCarPicInfo
     * <p>
     * 修改车辆图片信息信息
     *
     * @param request
     * @param callBack
     */
    @Api("api/CarMange/UpdateCarPicInfo")
    void updateCarPhotos(CarPhotosRequest request, BussinessCallBack<Integer> callBack);

    /**
     * /api/CarMange/GetPCCarConfig
     * <p>
     * 获取车辆配置
     *
     * @param request
     * @param callBack
     */
    @Api("api/CarMange/GetPCCarConfig")
    void getCarConfig(FldCarIdRequest request, BussinessCallBack<CarBasic> callBack);

    /**
     * /api/CarMange/UpdateMaCarInfoThridTab
     * <p>
     * 修改车辆配置
     *
     * @param request
     * @param callBack
     */
    @Api("api/CarMange/UpdateMaCarInfoThridTab")
    void updateCarConfig(CarConfigRequest request, BussinessCallBack<String> callBack);

    /**
     * /api/PublishPlatformInfo/GetPublishStatus
     * <p>
     * 获取在途相关车辆发布列表
     *
     * @param request
     * @param callBack
     */
    @Api("api/PublishPlatformInfo/GetPublishStatus")
    void getPublishList(PublishListRequest request, BussinessCallBack<List<PublishPlatform>> callBack);

    /**
     * /api/CarMange/UpdateMaCarInfoSecondTab
     * <p>
     * 修改车辆信息
     *
     * @param request
     * @param callBack
     */
    @Api("api/CarMange/UpdateMaCarInfoSecondTab")
    void updateCarInfo(CarInfoRequest request, BussinessCallBack<String> callBack);

    /**
     * /api/Stock/ApplicationReorganizeNew
     * <p>
     * 申请车辆重组
     *
     * @param request
     * @param callBack
     */
    @Api("api/Stock/ApplicationReorganizeNew")
    void reorganizeApply(ReorganizeApplyRequest request, BussinessCallBack<Integer> callBack);

    /**
     * 获取车辆重组 details
     *
     * @param request
     * @param callBack
     */
    @Api("api/Stock/GetCarReorganizeById")
    void getCarReorganizeById(IdRequest request, BussinessCallBack<CarReorganize> callBack);

    /**
     * /api/Stock/CheckReorganize
     * <p>
     * 查看车辆是否可以进行重组
     *
     * @param request
     * @param callBack
     */
    @Api("api/Stock/CheckReorganize")
    void checkReorganize(CheckReorganizeRequest request, BussinessCallBack<Integer> callBack);

    /**
     * /api/Stock/DealWithReorganize
     * 公司内部对车辆重组进行处理
     *
     * @param request
     * @param callBack
     */
    @Api("api/Stock/DealWithReorganize")
    void dealWithReorganize(DealReorganizeRequest request, BussinessCallBack<Integer> callBack);

    /**
     * /api/Stock/DealUnReorganize
     * 公司车辆重组驳回
     *
     * @param request
     * @param callBack
     */
    @Api("api/Stock/DealUnReorganize")
    void dealUnReorganize(DealUnReorganizeRequest request, BussinessCallBack<Integer> callBack);

    /**
     * /api/Stock/AddStockOverDueRecord
     * 超期车跟单
     *
     * @param request
     * @param callBack
     */
    @Api("api/Stock/AddStockOverDueRecord")
    void addStockOverDueRecord(AddStockOverRecordRequest request, BussinessCallBack<Integer> callBack);

    /**
     * api/CarMange/GetCarMobile
     *
     * @param request
     * @param callBack
     */
    @Api("api/CarMange/GetCarMobile")
    void getCarMobile(CarIdRequest request, BussinessCallBack<CarBean> callBack);

    /**
     * api/Car/CarPublish
     * <p>
     * 车辆发布状态
     *
     * @param request
     * @param callBack
     */
    @Api("http://saas.example/saaswebapi/api/Car/CarPublish")
    void setIsPublish(PublishCarRequest request, BussinessCallBack<Integer> callBack);

    /**
     * api/PublicData/GetUserListByButtonCode
     * 获取收款人员名单
     *
     * @param callBack
     */
    @Api("api/PublicData/GetUserListByButtonCode")
    void getReceivers(CarReceiverRequest request, BussinessCallBack<List<CarReceiver>> callBack);

    /**
     * /api/Stock/OutMoveCar
     * 出库
     *
     * @param request
     * @param callback
     */
    @Api("api/Stock/OutMoveCar")
    void outWarehouse(CarOutWarehouseRequest request, BussinessCallBack<Integer> callback);

    /**
     * /api/Stock/EnterMoveCar
     * 入库
     *
     * @param request
     * @param callBack
     */
    @Api("api/Stock/EnterMoveCar")
    void enterWarehouse(CarInWarehouseRequest request, BussinessCallBack<Integer> callBack);

    /**
     * /api/CarMange/GetCostExpendApplyByCarId
     * 获取费用申请
     *
     * @param request
     * @param callback
     */
    @Api("api/CarMange/GetCostExpendApplyByCarId")
    void getApplyById(CostExpendApplyRequest request, BussinessCallBack<ExpendApply> callback);

    /**
     * /api/CarMange/GetCarBaseInfo
     * 获取车辆信息
     *
     * @param callback
     */
    @Api("api/CarMange/GetCarBaseInfo")
    void getCarBaseInfo(CarBaseInfoRequest request, BussinessCallBack<CarBaseInfo> callback);

    /**
     * /api/CBSDetection/SendCBSDetection
     * 发送检测
     *
     * @param request
     * @param callback
     */
    @Api("api/CBSDetection/SendCBSDetection")
    void sendCBSDetection(CBSDetectionSendRequest request, BussinessCallBack<CBSDetectionSend> callback);

    /**
     * /api/CBSDetection/GetCBSDetectionCarInfo
     * 获取检测结果
     *
     * @param callback
     */
    @Api("api/CBSDetection/GetCBSDetectionCarInfo")
    void getCBSDetectionCarInfo(CarIdRequest request, BussinessCallBack<CBSDetectionCarInfo> callback);
    /**
     * api/PublicData/GetCarYearModelListAPP
     * 获取更多车型
     *
     * @param callBack
     */
    @Api("api/PublicData/GetCarYearModelListAPP")
    void getCarYearModelListAPP(YearModelListRequest request, BussinessCallBack<List<CarYearModels>> callBack);
    /**
     * This overloads getCarYearModelListAPP under the same name but posts to a different endpoint,
     * "GetCarModelsModelListAPP". Java picks the overload from the static type of the request
     * argument. A YearModelListRequest reaches "GetCarYearModelListAPP" and gets a
     * List<CarYearModels>. A CarModelsGetModelsListRequest reaches this endpoint and gets a single
     * CarModelsModel, not a list. Changing either request class so that one extends the other, or
     * passing an argument typed as a shared supertype, can make the call ambiguous or send it to
     * the other endpoint. Any wrapper that forwards requests generically must keep the concrete
     * request type.
     */
    @Api("api/PublicData/GetCarModelsModelListAPP")
    void getCarYearModelListAPP(CarModelsGetModelsListRequest request, BussinessCallBack<CarModelsModel> callBack);

    /**
     * api/CarMange/CostExpendApplyEdit
     * 费用申请
     *
     * @param callBack
     */
    @Api("api/CarMange/CostExpendApplyEdit")
    void expendApply(ExpendApplyRequest request, BussinessCallBack<Integer> callBack);

}
