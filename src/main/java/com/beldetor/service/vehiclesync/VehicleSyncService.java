/*
 * Declares the calls behind vehicle sync and publishing: tracking counts and per-car sync records,
 * the platforms a car can be published to, the publish task itself, and the editable retail model
 * of a car along with its highlight-length setting. The car-management and public-data calls use
 * relative @Api paths, while the platform and publish calls use absolute addresses. Every result
 * arrives through the BussinessCallBack's type argument.
 */
package com.beldetor.service.vehiclesync;

import com.beldetor.dto.tax.CarModelRequest;
import com.beldetor.dto.vehiclesync.PlatformInfoRequest;
import com.beldetor.dto.vehiclesync.PublishPlatformListRequest;
import com.beldetor.dto.vehiclesync.PublishSuccessCountByGroupIDRequest;
import com.beldetor.dto.vehiclesync.PuhlisCarCreateTaskRequest;
import com.beldetor.dto.vehiclesync.SyncCarModelListRequest;
import com.beldetor.entity.vehiclesync.CarPublishRetailModel;
import com.beldetor.entity.vehiclesync.PlatformInfo;
import com.beldetor.entity.vehiclesync.PublishCarStateInfo;
import com.beldetor.entity.vehiclesync.PublishPlatformList;
import com.beldetor.entity.vehiclesync.PuhlisCarCreateTask;
import com.beldetor.entity.vehiclesync.SyncCarModel;
import com.beldetor.entity.vehiclesync.SyncCarTabCount;
import com.beldetor.library.service.Api;
import com.beldetor.library.service.BussinessCallBack;

import java.util.List;

/**
 * CarModelRequest, taken from the tax DTO package, is the request for four car-scoped lookups: the
 * sync record, publish status, retail model and the highlight word-limit setting.
 * getCarPublishRetailModelGetByID returns a CarPublishRetailModel, and updateCarPublishRetailModel
 * takes that same entity as its request, so a loaded model can be edited and sent back whole.
 * getPublishPlatformInfo uses the same address as ThirdPublishService's method of that name but
 * takes PlatformInfoRequest instead of GetPlatformInfoListRequest. puhlisCarCreateTask replies
 * with a list of tasks, not a single one.
 */
public interface VehicleSyncService {
    //通过条件获取车辆追踪信息
    @Api("api/CarMange/GetSyncCarTabCountByQuery")
    void getPublishSuccessCountByGroupID(PublishSuccessCountByGroupIDRequest request, BussinessCallBack<SyncCarTabCount> callBack);

    //通过车辆id获取车辆追踪信息
    @Api("api/CarMange/GetSyncCarModelByCarID")
    void getSyncCarModelByCarID(CarModelRequest request, BussinessCallBack<SyncCarModel> callBack);

    //通过条件获取车辆追踪列表信息
    @Api("api/CarMange/GetSyncCarModelList")
    void getSyncCarModelList(SyncCarModelListRequest request, BussinessCallBack<List<SyncCarModel>> callBack);

    //获取发布平台列表
    @Api("https://webservice.example/saaswebapi/api/PublishPlatformInfo/GetPublishPlatformInfoList")
    void getPublishPlatformInfo(PlatformInfoRequest request, BussinessCallBack<List<PlatformInfo>> callBack);

    //获取车辆发布平台列表
    @Api("https://webservice.example/saaswebapi/api/Car/GetPublishPlatformList")
    void getPublishPlatformList(PublishPlatformListRequest request, BussinessCallBack<List<PublishPlatformList>> callBack);

    //获取车辆发布状态信息
    @Api("api/CarMange/GetPublishStatusInfoByCarID")
    void getPublishStatusInfoByCarID(CarModelRequest request, BussinessCallBack<PublishCarStateInfo> callBack);

    //发布车辆
    @Api("https://webservice.example/saaswebapi/api/Car/PuhlisCarCreateTask")
    void puhlisCarCreateTask(PuhlisCarCreateTaskRequest request, BussinessCallBack<List<PuhlisCarCreateTask>> callBack);

    //根據carID獲取車輛詳情
    @Api("api/CarMange/CarPublishRetailModelGetByID")
    void getCarPublishRetailModelGetByID(CarModelRequest request, BussinessCallBack<CarPublishRetailModel> callBack);

    //保存車輛詳情
    @Api("api/CarMange/UpdateCarPublishRetailModel")
    void updateCarPublishRetailModel(CarPublishRetailModel request, BussinessCallBack<Integer> callBack);

    //獲取亮點最大字數配置
    @Api("api/PublicData/GetBrightSpotConfiguration")
    void getBrightSpotConfiguration(CarModelRequest request, BussinessCallBack<String> callBack);
}
