/*
 * Declares the shared lookup and upload endpoints the app calls: regions and subsidiaries,
 * warehouses, address levels, car type, brand, series, model, colour and gearbox lists, home-page
 * carousel and chart data, data-dictionary entries, payment types and VIN checks. Each method
 * pairs an @Api route with an optional request DTO and a BussinessCallBack; all return void, so
 * results arrive only through the callback. Several routes are bound to more than one method, so
 * the same response can be parsed into different entity types depending on which method is called.
 */
package com.beldetor.filter.service.common;

import com.beldetor.filter.dto.BrandRequest;
import com.beldetor.filter.dto.CarSeriesRequest;
import com.beldetor.filter.dto.RegionSubRequest;
import com.beldetor.filter.dto.UserIdRequest;
import com.beldetor.filter.dto.common.AreaIdRequest;
import com.beldetor.filter.dto.common.CarBrandsRequest;
import com.beldetor.filter.dto.common.CarCheckVinExistsRequest;
import com.beldetor.filter.dto.common.CityIdRequest;
import com.beldetor.filter.dto.common.ClueClassRequest;
import com.beldetor.filter.dto.common.DataDicByCategory;
import com.beldetor.filter.dto.common.DataTypeRequest;
import com.beldetor.filter.dto.common.FollowUpPeopleRequest;
import com.beldetor.filter.dto.common.HomeBacklogRequest;
import com.beldetor.filter.dto.common.HomeChartRequest;
import com.beldetor.filter.dto.common.IndexPicRequest;
import com.beldetor.filter.dto.common.MainBrandRequest;
import com.beldetor.filter.dto.common.PaymentTypeRequest;
import com.beldetor.filter.dto.common.ProvinceIdRequest;
import com.beldetor.filter.dto.common.PurchaseDetailTypeRequest;
import com.beldetor.filter.dto.common.UserRegionSubRequest;
import com.beldetor.filter.dto.common.VinCodeRequest;
import com.beldetor.filter.entity.CarRegion;
import com.beldetor.filter.entity.CarRegionSub;
import com.beldetor.filter.entity.WareHouseRegion;
import com.beldetor.filter.entity.common.Address;
import com.beldetor.filter.entity.common.BrandUnit;
import com.beldetor.filter.entity.common.CarBrandGroup;
import com.beldetor.filter.entity.common.CarColor;
import com.beldetor.filter.entity.common.CarGearbox;
import com.beldetor.filter.entity.common.CarModelGroup;
import com.beldetor.filter.entity.common.CarReorganizeType;
import com.beldetor.filter.entity.common.CarSeriesGroup;
import com.beldetor.filter.entity.common.CarType;
import com.beldetor.filter.entity.common.DataType;
import com.beldetor.filter.entity.common.Department;
import com.beldetor.filter.entity.common.EmissionStd;
import com.beldetor.filter.entity.common.FollowUpPeople;
import com.beldetor.filter.entity.common.HomeChart;
import com.beldetor.filter.entity.common.HomeChartBacklog;
import com.beldetor.filter.entity.common.IndexPicList;
import com.beldetor.filter.entity.common.PaymentAmountType;
import com.beldetor.filter.entity.common.PaymentType;
import com.beldetor.filter.entity.common.Position;
import com.beldetor.filter.entity.common.ProvinceCityArea;
import com.beldetor.filter.entity.common.PurchaseDetailType;
import com.beldetor.filter.entity.common.PurchaseType;
import com.beldetor.filter.entity.common.PurposeClass;
import com.beldetor.filter.entity.common.RegionSubInfo;
import com.beldetor.filter.entity.common.VinCodeInfo;
import com.beldetor.filter.entity.common.WareHouse;
import com.beldetor.library.entity.FileUploadRequest;
import com.beldetor.library.service.Api;
import com.beldetor.library.service.BussinessCallBack;

import java.util.List;

public interface CommonService {
    
    /**
     * Returns RegionSubInfo entries in one call, whereas getCarRegions followed by
     * getCarRegionSubs takes two calls, the second sending a RegionSubRequest.
     */
    @Api("api/PublicData/GetAllRegionAndSubsidiaryMobile")
    public void getAllRegionAndSubs(UserIdRequest request, BussinessCallBack<List<RegionSubInfo>> callBack);
	
	/**
	 * Only the callback is passed, so no user is sent; getCarRegionsByUser is the variant that
	 * sends a UserIdRequest.
	 */
	@Api("api/PublicData/GetAllRegionListMobile")
	void getCarRegions(BussinessCallBack<List<CarRegion>> callBack);

	@Api("api/PublicData/GetSubsidiaryByRegion")
	void getCarRegionSubs(RegionSubRequest request, BussinessCallBack<List<CarRegionSub>> callBack);

	@Api("api/PublicData/GetWarehouseRegionListByUserMobile")
	void getWareHouseRegions(BussinessCallBack<List<WareHouseRegion>> callBack);
	
	/**
	 * Reuses RegionSubRequest, the same DTO as getCarRegionSubs, so one region selection can drive
	 * both the subsidiary and the warehouse lookup.
	 */
	@Api("api/Warehouse/GetAllWarehouseByRegionId")
	void getWareHouses(RegionSubRequest request, BussinessCallBack<List<WareHouse>> callBack);

	@Api("api/PublicData/GetProvince")
	void getProvinces(BussinessCallBack<List<Address>> callBack);

	@Api("api/PublicData/GetCityByPID")
	void getCitys(ProvinceIdRequest request, BussinessCallBack<List<Address>> callBack);

	@Api("api/PublicData/GetDistrictByCID")
	void getAreas(CityIdRequest request, BussinessCallBack<List<Address>> callBack);

	/**
	 * Takes an AreaIdRequest although its route ends in ByCID; the request type, not the route
	 * name, decides which fields are sent.
	 */
	@Api("api/PublicData/GetStreetByCID")
	void getStreets(AreaIdRequest request, BussinessCallBack<List<Address>> callBack);

	/**
	 * Returns the ProvinceCityArea list in a single call, as an alternative to calling
	 * getProvinces, getCitys and getAreas one level at a time.
	 */
	@Api("api/PublicData/GetProvinceAndCityAndAreaList")
	void getProvinceAndCityAndAreaList(BussinessCallBack<List<ProvinceCityArea>> callBack);
    
	@Api("api/PublicData/GetMobileRegionListByUser")
	void getCarRegionsByUser(UserIdRequest request, BussinessCallBack<List<CarRegion>> callBack);

	/**
	 * Needs both user and region in UserRegionSubRequest; it yields the same CarRegionSub type as
	 * getCarRegionSubs, so the same list handling fits both.
	 */
	@Api("api/PublicData/GetSubsidiaryByUserAndRegion")
	void getCarRegionSubsByUser(UserRegionSubRequest request, BussinessCallBack<List<CarRegionSub>> callBack);
	
	@Api("api/PublicCarData/GetCarType")
	void getCarTypes(BussinessCallBack<List<CarType>> callBack);

	@Api("api/PublicCarData/GetEmissionStd")
	void getEmissionStds(BussinessCallBack<List<EmissionStd>> callBack);

	@Api("http://saas.api.example/saaswebapi/api/PublicCarData/GetListFirstCharValues")
	void getCarBrands(BussinessCallBack<List<CarBrandGroup>> callBack);
	
	/**
	 * Shares its full URL with getMainBrands; the two differ only in request DTO, CarBrandsRequest
	 * here and MainBrandRequest there, and both yield CarBrandGroup lists.
	 */
	@Api("http://saas.api.example/saaswebapi/api/PublicCarData/GetListFirstCharValuesZH")
	void getCarBrandsShenLong(CarBrandsRequest request, BussinessCallBack<List<CarBrandGroup>> callBack);

	@Api("http://saas.api.example/saaswebapi/api/PublicCarData/GetListFirstCharValuesZH")
	void getMainBrands(MainBrandRequest request, BussinessCallBack<List<CarBrandGroup>> callBack);

	/**
	 * Series take a BrandRequest and models take a CarSeriesRequest, so brand, series and model
	 * lists come from three separate calls.
	 */
	@Api("api/PublicCarData/GetCarSeriesByBrandIDAndCatalogIDMobile")
	void getCarSeries(BrandRequest request, BussinessCallBack<List<CarSeriesGroup>> callBack);
	
	@Api("api/PublicCarData/GetCarModelBySeriesIDAndYearMobile")
	void getCarModels(CarSeriesRequest request, BussinessCallBack<List<CarModelGroup>> callBack);

	@Api("api/PublicCarData/GetCarColor")
	void getCarColors(BussinessCallBack<List<CarColor>> callBack);
	
	@Api("api/CarMange/GetCarGearbox")
	void getCarGearbox(BussinessCallBack<List<CarGearbox>> callBack);

	//首页相关接口
	@Api("http://index.api.example/saaswebapi/api/PublicData/GetIndexCarouselFigureAppList")
	void getIndexPicList(IndexPicRequest request, BussinessCallBack<List<IndexPicList>> callBack);

	/**
	 * Returns the home backlog as a list of HomeChartBacklog, while getHomeChartData on the same
	 * WillHandle route family returns a single HomeChart object.
	 */
	@Api("api/WillHandle/GetIndexList")
	void getIndexChartData(HomeBacklogRequest request, BussinessCallBack<List<HomeChartBacklog>> callBack);

	@Api("api/WillHandle/GetAppIndexData")
	void getHomeChartData(HomeChartRequest request, BussinessCallBack<HomeChart> callBack);

	@Api("api/PublicData/GetDepartmentList")
	void getDepartments(BussinessCallBack<List<Department>> callBack);

	@Api("api/PublicData/GetFollowUpPeople")
	void getFollowUpPeople(FollowUpPeopleRequest request, BussinessCallBack<List<FollowUpPeople>> callBack);

	/**
	 * Shares its route with getPosition; this one sends DataTypeRequest and parses DataType,
	 * getPosition sends DataDicByCategory and parses Position.
	 */
	@Api("api/DataDic/GetDataDicByCategory")
	void getDataType(DataTypeRequest request, BussinessCallBack<List<DataType>> callBack);

	/**
	 * Same route and same PurchaseDetailTypeRequest as getPurchaseDetailType; only the entity the
	 * response is parsed into differs.
	 */
	@Api("api/DataDic/GetDataDicByCateAndParkey")
	void getDataDetailType(PurchaseDetailTypeRequest request, BussinessCallBack<List<DataType>> callBack);

    /**
     * The result is a plain String rather than an entity, so callers interpret the returned text
     * themselves to tell whether the VIN is already present.
     */
    @Api("api/CarMange/CheckVinExists")
    void vincodeIsExisted(CarCheckVinExistsRequest request, BussinessCallBack<String> callBack);
    /**
     * Uses the library's FileUploadRequest, the only request type here not taken from this
     * module's dto packages; the response is also a plain String.
     */
    @Api("api/File/Upload")
	void uploadFile(FileUploadRequest request, BussinessCallBack<String> callBack);

	/**
	 * Bound to the same route as getPaymentTypes with the same PaymentTypeRequest; the response is
	 * parsed into PaymentAmountType here and PaymentType there.
	 */
	@Api("api/PublicData/GetPayMentOrCollectionType")
	void getPayMentOrCollectionType(PaymentTypeRequest request, BussinessCallBack<List<PaymentAmountType>> callBack);

	@Api("api/PublicData/GetPayMentOrCollectionType")
	void getPaymentTypes(PaymentTypeRequest request, BussinessCallBack<List<PaymentType>> callBack);

	@Api("api/DataDic/GetAllPurchaseType")
	void getPurchaseType(BussinessCallBack<List<PurchaseType>> callBack);

	@Api("api/DataDic/GetDataDicByCateAndParkey")
	void getPurchaseDetailType(PurchaseDetailTypeRequest request, BussinessCallBack<List<PurchaseDetailType>> callBack);

	@Api("api/DataDic/GetDataDicByCategory")
	void getPosition(DataDicByCategory request, BussinessCallBack<List<Position>> callBack);

	@Api("api/PublicData/GetCustomerPClass")
	void getPurposeLevel(ClueClassRequest request, BussinessCallBack<List<PurposeClass>> callBack);

	@Api("api/Stock/GetAllCarReorganizeType")
	void getAllCarReorganizeType(BussinessCallBack<List<CarReorganizeType>> callBack);

    /**
     * Returns one VinCodeInfo object rather than a list, unlike vincodeIsExisted, which only
     * returns a String.
     */
    @Api("api/ResolveVIN/ResolveVIN")
	void vincodeResolve(VinCodeRequest request, BussinessCallBack<VinCodeInfo> callBack);

	@Api("api/PublicData/GetSubBrandList")
	void getBrandUnits(BussinessCallBack<List<BrandUnit>> callBack);

}
