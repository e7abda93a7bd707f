/*
 * Gathers shared lookup calls for car data, address levels, departments, regions, warehouses, data
 * dictionaries, file upload and home-page data. Each is a void method with an @Api path and a
 * BussinessCallBack typed to the expected result. The address calls are layered: provinces need no
 * input, while cities, districts and streets each take the id request of the level above. Some
 * paths are reused with different types, for example GetDataDicByCateAndParkey for
 * getPurchaseDetailType and getDataDetailType, and GetProvinceAndCityList for ProvinceCity and
 * Province lists. Most paths are relative, but getIndexPicList carries a full address.
 */
package com.beldetor.service.common;

import com.beldetor.dto.BrandRequest;
import com.beldetor.dto.CarSeriesRequest;
import com.beldetor.dto.RegionSubRequest;
import com.beldetor.dto.UserIdRequest;
import com.beldetor.dto.buy.ClueClassRequest;
import com.beldetor.dto.common.AreaIdRequest;
import com.beldetor.dto.common.CityIdRequest;
import com.beldetor.dto.common.DataDicByCategory;
import com.beldetor.dto.common.DataTypeRequest;
import com.beldetor.dto.common.HomeBacklogRequest;
import com.beldetor.dto.common.IndexPicRequest;
import com.beldetor.dto.common.PaymentTypeRequest;
import com.beldetor.dto.common.ProvinceIdRequest;
import com.beldetor.dto.common.PurchaseDetailTypeRequest;
import com.beldetor.dto.common.PurchaseTypeKeyValueRequest;
import com.beldetor.dto.common.PurchaseTypeNewBySubRequest;
import com.beldetor.dto.common.SettingsByUserIDRequeset;
import com.beldetor.dto.common.UserRegionSubRequest;
import com.beldetor.dto.home.AppIndexContentRequest;
import com.beldetor.dto.home.AppIndexRequest;
import com.beldetor.entity.CarBrandGroup;
import com.beldetor.entity.CarModelGroup;
import com.beldetor.filter.entity.CarRegion;
import com.beldetor.entity.CarRegionSub;
import com.beldetor.entity.CarSeriesGroup;
import com.beldetor.entity.WareHouseRegion;
import com.beldetor.entity.buy.PurposeClass;
import com.beldetor.entity.common.Address;
import com.beldetor.entity.common.AppIndexContent;
import com.beldetor.entity.common.AppIndexModel;
import com.beldetor.entity.common.BrandUnit;
import com.beldetor.entity.common.CarColor;
import com.beldetor.entity.common.CarGearbox;
import com.beldetor.entity.common.CarReorganizeType;
import com.beldetor.entity.common.CarType;
import com.beldetor.entity.common.DataType;
import com.beldetor.entity.common.Department;
import com.beldetor.entity.common.DisplaySettingsModel;
import com.beldetor.entity.common.EmissionStd;
import com.beldetor.entity.common.HomeChartBacklog;
import com.beldetor.entity.common.IndexPicList;
import com.beldetor.entity.common.PaymentType;
import com.beldetor.entity.common.Position;
import com.beldetor.entity.common.Province;
import com.beldetor.entity.common.ProvinceCity;
import com.beldetor.entity.common.ProvinceCityArea;
import com.beldetor.entity.common.PurchaseDetailType;
import com.beldetor.entity.common.PurchaseType;
import com.beldetor.entity.common.PurchaseTypeKeyValue;
import com.beldetor.entity.common.RegionSubInfo;
import com.beldetor.entity.common.WareHouse;
import com.beldetor.library.entity.FileUploadRequest;
import com.beldetor.library.service.Api;
import com.beldetor.library.service.BussinessCallBack;

import java.util.List;

/**
 *  公共数据服务接口
 */
public interface CommonService {
    /**
     * 获取汽车品牌
     */
    @Api("api/PublicCarData/GetListFirstCharValues")
    void getCarBrands(BussinessCallBack<List<CarBrandGroup>> bussinessCallBack);

    /**
     * 获取汽车系列
     */
    @Api("api/PublicCarData/GetCarSeriesByBrandIDAndCatalogIDMobile")
    void getCarSeries(BrandRequest brand, BussinessCallBack<List<CarSeriesGroup>> bussinessCallBack);

    /**
     * 获取汽车车型
     */
    @Api("api/PublicCarData/GetCarModelBySeriesIDAndYearMobile")
    void getCarModels(CarSeriesRequest carSeries, BussinessCallBack<List<CarModelGroup>> bussinessCallBack);

    /**
     * 获取汽车车型类型
     */
    @Api("api/PublicCarData/GetCarType")
    void getCarTypes(BussinessCallBack<List<CarType>> bussinessCallBack);

    /**
     * 获取汽车排量排放标准
     */
    @Api("api/PublicCarData/GetEmissionStd")
    void getEmissionStds(BussinessCallBack<List<EmissionStd>> bussinessCallBack);

    /**
     * 获取汽车颜色
     */
    @Api("api/PublicCarData/GetCarColor")
    void getCarColors(BussinessCallBack<List<CarColor>> bussinessCallBack);

    /**
     * 获取汽车变速箱
     */
    @Api("api/CarMange/GetCarGearbox")
    void getCarGearbox(BussinessCallBack<List<CarGearbox>> bussinessCallBack);


    /**
     * 获取省单元
     */
    @Api("api/PublicData/GetProvince")
    void getProvinces(BussinessCallBack<List<Address>> bussinessCallBack);

    /**
     * 获取市单元
     */
    @Api("api/PublicData/GetCityByPID")
    void getCitys(ProvinceIdRequest provinceIdRequest, BussinessCallBack<List<Address>> bussinessCallBack);

    /**
     * 获取地区单元
     */
    @Api("api/PublicData/GetDistrictByCID")
    void getAreas(CityIdRequest cityIdRequest, BussinessCallBack<List<Address>> bussinessCallBack);

    /**
     * 获取街道单元
     */
    @Api("api/PublicData/GetStreetByCID")
    void getStreets(AreaIdRequest areaIdRequest, BussinessCallBack<List<Address>> bussinessCallBack);

    /**
     * 获取所有部门
     */
    @Api("api/PublicData/GetDepartmentList")
    void getDepartments(BussinessCallBack<List<Department>> bussinessCallBack);

    /**
     * 获取所有采购类型
     */
    @Api("api/DataDic/GetAllPurchaseType")
    void getPurchaseType(BussinessCallBack<List<PurchaseType>> bussinessCallBack);

    /**
     * 获取所有采购明细类型
     */
    @Api("api/DataDic/GetDataDicByCateAndParkey")
    void getPurchaseDetailType(PurchaseDetailTypeRequest request, BussinessCallBack<List<PurchaseDetailType>> bussinessCallBack);

    /**
     * 获取大区分公司归属
     */
    @Api("api/PublicData/GetSubsidiaryByUserAndRegion")
    void getCarRegionSubsByUser(UserRegionSubRequest userRegionSubRequest, BussinessCallBack<List<CarRegionSub>> bussinessCallBack);

    /**
     * 获取车源需求类型
     */
    @Api("api/DataDic/GetDataDicByCategory")
    void getDataType(DataTypeRequest dataTypeRequest, BussinessCallBack<List<DataType>> bussinessCallBack);

    /**
     * 获取用户评估类型
     */
    @Api("api/DataDic/GetDataDicByCateAndParkey")
    void getDataDetailType(PurchaseDetailTypeRequest request, BussinessCallBack<List<DataType>> bussinessCallBack);

    /**
     * 获取所有大区
     */
    @Api("api/PublicData/GetAllRegionListMobile")
    void getCarRegions(BussinessCallBack<List<CarRegion>> bussinessCallBack);

    /**
     * 获取用户所属大区
     */
    @Api("api/PublicData/GetMobileRegionListByUser")
    void getCarRegionsByUser(UserIdRequest userIdRequest, BussinessCallBack<List<CarRegion>> bussinessCallBack);

    /**
     * 根据大区域 获取所有分公司
     */
    @Api("api/PublicData/GetSubsidiaryByRegion")
    void getCarRegionSubs(RegionSubRequest regionSubRequest, BussinessCallBack<List<CarRegionSub>> bussinessCallBack);

    /**
     * 根据大区域 获取所有仓库
     */
    @Api("api/Warehouse/GetAllWarehouseByRegionId")
    void getWareHouses(RegionSubRequest regionSubRequest, BussinessCallBack<List<WareHouse>> bussinessCallBack);

    /**
     * 获取汽车品牌
     */
    @Api("api/PublicData/GetSubBrandList")
    void getBrandUnits(BussinessCallBack<List<BrandUnit>> bussinessCallBack);

    /***
     * 获取客户的用途等级
     */
    @Api("api/PublicData/GetCustomerPClass")
    void getPurposeLevel(ClueClassRequest clueClassRequest, BussinessCallBack<List<PurposeClass>> bussinessCallBack);

    /***
     * 获取采购类型   PurchaseTypeKeyValueNew
     */
    @Api("api/DataDic/PurchaseTypeKeyValueNew")
    void getPurchaseTypeKeyValueNewList(PurchaseTypeKeyValueRequest request, BussinessCallBack<List<PurchaseTypeKeyValue>> bussinessCallBack);

    /**
     * 获取所有大区及分公司
     */
    @Api("api/PublicData/GetAllRegionAndSubsidiaryMobile")
    void getAllRegionAndSubs(UserIdRequest request, BussinessCallBack<List<RegionSubInfo>> bussinessCallBack);

    /**
     * 获取所有仓库地区
     */
    @Api("api/PublicData/GetWarehouseRegionListByUserMobile")
    void getWareHouseRegions(BussinessCallBack<List<WareHouseRegion>> bussinessCallBack);

    /***
     * 文件上传接口
     */
    @Api("api/File/Upload")
    void uploadFile(FileUploadRequest fileUploadRequest, BussinessCallBack<String> bussinessCallBack);

    /***
     * 获取省市区信息
     */
    @Api("api/PublicData/GetProvinceAndCityAndAreaList")
    void getProvinceAndCityAndAreaList(BussinessCallBack<List<ProvinceCityArea>> bussinessCallBack);

    /***
     * 获取省市信息
     */
    @Api("api/PublicData/GetProvinceAndCityList")
    void getProvinceAndCityList(BussinessCallBack<List<ProvinceCity>> bussinessCallBack);

    /***
     * 获取省市列表
     */
    @Api("api/PublicData/GetProvinceAndCityList")
    void getProvinceAndCityLists(BussinessCallBack<List<Province>> bussinessCallBack);

    /***
     * 获取职位
     */
    @Api("api/DataDic/GetDataDicByCategory")
    void getPosition(DataDicByCategory dataDicByCategory, BussinessCallBack<List<Position>> bussinessCallBack);

    /***
     * 获取支付方式
     */
    @Api("api/PublicData/GetPayMentOrCollectionType")
    void getPaymentTypes(PaymentTypeRequest request, BussinessCallBack<List<PaymentType>> bussinessCallBack);

    /***
     * 获取车的改制类型
     */
    @Api("api/Stock/GetAllCarReorganizeType")
    void getAllCarReorganizeType(BussinessCallBack<List<CarReorganizeType>> bussinessCallBack);

    /***
     * 首页轮播
     */
    @Api("http://saas.webservice.example/saaswebapi/api/PublicData/GetIndexCarouselFigureAppList")
    void getIndexPicList(IndexPicRequest request, BussinessCallBack<List<IndexPicList>> bussinessCallBack);
    /***
     * 采购类型
     */
    @Api("api/DataDic/GetPurchaseTypeNewBySub")
    void getPurchaseTypeNewBySub(PurchaseTypeNewBySubRequest request, BussinessCallBack<List<PurchaseTypeKeyValue>> bussinessCallBack);

    /***
     * 获取首页表
     */
    @Api("api/ReportFormIndex/AppIndexReportFrom")
    void getHomeChartData(AppIndexRequest request, BussinessCallBack<AppIndexModel> bussinessCallBack);

    /**
     * This sits beside getHomeChartData under a path ending in 1, yet it takes an
     * AppIndexContentRequest and yields a list of AppIndexContent rather than one AppIndexModel,
     * so callers cannot swap the two. The getSettingsByUserID below shares its path with
     * HomeService.getSettingsByUserID but differs in both request and result types.
     */
    @Api("api/ReportFormIndex/AppIndexReportForm1")
    void getAppIndexReportFrom1(AppIndexContentRequest request, BussinessCallBack<List<AppIndexContent>> bussinessCallBack);
    //首页代办积压数据
    @Api("api/WillHandle/GetIndexList")
    void getIndexChartData(HomeBacklogRequest request, BussinessCallBack<List<HomeChartBacklog>> bussinessCallBack);
    // 获取首页显示项
    @Api("api/AppIndexDisplaySettings/GetSettingsByUserID")
    void getSettingsByUserID(SettingsByUserIDRequeset settingsByUserIDRequeset, BussinessCallBack<DisplaySettingsModel> bussinessCallBack);
}
