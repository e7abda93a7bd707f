/*
 * Contract for a provider of workbench page addresses: each method returns one address as a
 * String, either a fixed page or one built from caller values.
 */
package com.beldetor.business.tool.workbenchtools;

import com.beldetor.entity.car.CarBaseInfo;

/**
 * WorkbenchHtmlModel implements all of these; the two getCarPriceUrl overloads differ in whether a
 * car's details are built into the address.
 */
public interface WorkbenchInterface {
	
	/**
	 * 金融
	 * @return
	 */
	public String getJinRong();
	
	/**
	 * 车价
	 * @return
	 */
	public String getCarPriceUrl();
	
	/**
	 * 车价
	 * @return
	 */
	public String getCarPriceUrl(CarBaseInfo carBaseInfo, String curProvince, String curCity);


	/**
	 * 延保
	 * @return
	 */
	public String getYanBao();

	
	/**
	 * 维保结果
	 * @return
	 */
	public String getWeiBaoResult(String username, String businessCategory, String groupId,
								  String regionId, String subId, String operation, String userId,String vin);
	/**
	 * 保险结果
	 * @return
	 */
	public String getBaoXianResult(String username,String businessCategory, String groupId,
								   String regionId, String subId, String userId, String vin);
	
	/**
	 * 限迁
	 * @return
	 */
	public String getXianQian();
	
	/**
	 * 车务通
	 * @return
	 */
	public String getCheWuTong(String groupID, String operator);

	/**
	 * 违章查询
	 * @return
	 */
	public String getWorkBenchViolationQuery();
	
}
