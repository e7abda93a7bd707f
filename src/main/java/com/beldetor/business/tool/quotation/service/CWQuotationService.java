/*
 * Declares three remote calls, each bound by an @Api annotation to a PriceOrder endpoint path.
 * None of the methods returns a value; each delivers its typed result to the BussinessCallBack
 * argument instead: a list of config items, share data, or an Integer.
 */
package com.beldetor.business.tool.quotation.service;

import com.beldetor.business.tool.common.entity.ShareSingleData;
import com.beldetor.business.tool.quotation.dto.CWCarConfigRequest;
import com.beldetor.business.tool.quotation.dto.CWCarPriceOrderRequest;
import com.beldetor.business.tool.quotation.dto.CWPriceOrderShareRequest;
import com.beldetor.business.tool.quotation.entity.CWMobileCarConfig;
import com.beldetor.library.service.Api;
import com.beldetor.library.service.BussinessCallBack;

import java.util.List;

/**
 * All parameters are declared final, and the Integer result of addCarPriceOrder arrives through
 * its callback rather than as a return value.
 */
public interface CWQuotationService {
	
	/**
	 * 获得车辆库配置项列表接口
	 * @param request
	 * @param callback
	 */
	@Api("api/PriceOrder/GetHighlightConfig")
	void getHighlightConfig(final CWCarConfigRequest request,final BussinessCallBack<List<CWMobileCarConfig>> callback);
	
	/**
	 * 获取工具-询价分享标题和脚歌接口
	 * @param request
	 * @param callback
	 */
	@Api("api/PriceOrder/GetPriceOrderShareTitle")
	void getPriceOrderShareTitle(final CWPriceOrderShareRequest request, final BussinessCallBack<ShareSingleData> callback);
	
	/**
	 * 车辆备案/取消备案/修改备注接口
	 * @param request
	 * @param callback
	 */
	@Api("api/PriceOrder/AddCarPriceOrder")
	void addCarPriceOrder(final CWCarPriceOrderRequest request, final BussinessCallBack<Integer> callback);
	
}
