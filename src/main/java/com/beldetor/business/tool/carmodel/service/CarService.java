/*
 * Declares the car-model lookups as annotated methods. Each @Api value names an endpoint path, and
 * results come back through a BussinessCallBack typed to the expected payload.
 */
package com.beldetor.business.tool.carmodel.service;

import com.beldetor.business.tool.carmodel.dto.CarModelsGetModelsListRequest;
import com.beldetor.business.tool.carmodel.dto.YearModelListRequest;
import com.beldetor.business.tool.carmodel.entity.CarModelsModel;
import com.beldetor.business.tool.carmodel.entity.CarYearModels;
import com.beldetor.library.service.Api;
import com.beldetor.library.service.BussinessCallBack;

import java.util.List;

public interface CarService{

	/**
	 * 根据车系编号、筛选条件获取车型
	 */
	@Api("api/PublicData/GetCarModelsModelListAPP")
	public void getCarYearModelListAPP(CarModelsGetModelsListRequest request, BussinessCallBack<CarModelsModel> callBack);
	
	
	/**
	 * 根据车系获取车型年
	 */
	@Api("api/PublicData/GetCarYearModelListAPP")
	public void getCarYearModelListAPP(YearModelListRequest request, BussinessCallBack<List<CarYearModels>> callBack);
	
}
