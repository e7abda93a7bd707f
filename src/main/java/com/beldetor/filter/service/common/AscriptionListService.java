/*
 * Declares four backend routes that each take the same AscriptionListRequest and deliver an
 * AscriptionDatas result through a BussinessCallBack, one route per business area: task
 * assessment, sales work orders, buy clues and sale clues.
 */
package com.beldetor.filter.service.common;

import com.beldetor.filter.dto.AscriptionListRequest;
import com.beldetor.filter.entity.AscriptionDatas;
import com.beldetor.library.service.Api;
import com.beldetor.library.service.BussinessCallBack;

/**
 * Every method returns void, so the list arrives only through the callback; because request and
 * result types are shared, a caller can switch areas just by choosing a different method.
 */
public interface AscriptionListService {
	/**
	 * 获取任务待办人员分管列表数据
	 * @param request
	 * @param callBack
	 */
	@Api("api/TaskV1/GetAscriptionList")
	void getBuyAssessAscriptionList(AscriptionListRequest request, BussinessCallBack<AscriptionDatas> callBack);
	
	/**
	 * 获取销售工单归属待办人员分管列表数据
	 * @param request
	 * @param callBack
	 */
	@Api("api/SalesOrderManager/GetAscriptionList")
	void getSaleWorkOrderAscriptionList(AscriptionListRequest request, BussinessCallBack<AscriptionDatas> callBack);
	
	/**
	 * 获取求购信息待办人员分管列表数据
	 * @param request
	 * @param callBack
	 */
	@Api("api/PotentialBuySellerV1/GetAscriptionList")
	void getBuyClueAscriptionList(AscriptionListRequest request, BussinessCallBack<AscriptionDatas> callBack);
	
	/**
	 * 获取单边机会待办人员分管列表数据
	 * @param request
	 * @param callBack
	 */
	@Api("api/PotentialGuestBuy/GetAscriptionList")
	void getSaleClueAscriptionList(AscriptionListRequest request, BussinessCallBack<AscriptionDatas> callBack);
}
