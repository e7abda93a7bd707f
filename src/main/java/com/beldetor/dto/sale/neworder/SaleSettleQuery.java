/*
 * Holds the filters and sort choice for a sale settlement listing: who is asking and at which
 * hierarchy level, the region and subsidiary scope, a brand name, a keyword and a payment status.
 * Every field is set and read through plain accessors with no checks or defaults.
 * SaleSettleQueryRequest nests it beside its paging fields.
 */
package com.beldetor.dto.sale.neworder;

public class SaleSettleQuery {
	/**
	 * 当前用户ID
	 **/

	private String currentUserID;
	/**
	 * 层次（4.经理，2.主管，1.员工）
	 **/

	private String hierarchy;

	/**
	 * 分公司ID（总公司不需要传）
	 **/
	private String regionID;
	/**
	 * 子公司ID（平台管理员和分公司管理员不需要传）
	 **/
	private String subID;

	
	/**
	 * 车辆品牌
	 */
	private String brandName;
	
	
	/**
	 * 关键字
	 **/
	private String keyWord;

	/**
	 * 支付状态：6.成交订单，4.安排付款 ，7.付款完成
	 **/
	private String payStatus;

	/**
	 * 排列方式：0提款时间，1买家编号，2买家名称 ，3拍卖会编号
	 **/
	private Integer orderName;
	/**
	 * 顺序：desc（倒序），asc（顺序）
	 **/
	private String orderStyle;

	public String getHierarchy() {
		return hierarchy;
	}

	public void setHierarchy(String hierarchy) {
		this.hierarchy = hierarchy;
	}
	public String getBrandName() {
		return brandName;
	}
	public void setBrandName(String brandName) {
		this.brandName = brandName;
	}
	public String getCurrentUserID() {
		return currentUserID;
	}

	public void setCurrentUserID(String currentUserID) {
		this.currentUserID = currentUserID;
	}

	public String getKeyWord() {
		return keyWord;
	}

	public void setKeyWord(String keyWord) {
		this.keyWord = keyWord;
	}

	/**
	 * orderName is a boxed Integer and stays null when no sort column is chosen; 0 is itself a
	 * valid column code here, so null and 0 must not be treated alike.
	 */
	public Integer getOrderName() {
		return orderName;
	}

	public void setOrderName(Integer orderName) {
		this.orderName = orderName;
	}

	public String getOrderStyle() {
		return orderStyle;
	}

	public void setOrderStyle(String orderStyle) {
		this.orderStyle = orderStyle;
	}

	/**
	 * payStatus keeps its codes as strings, so callers pass them as text, and it is null when no
	 * payment status filter is set.
	 */
	public String getPayStatus() {
		return payStatus;
	}

	public void setPayStatus(String payStatus) {
		this.payStatus = payStatus;
	}

	public String getRegionID() {
		return regionID;
	}

	public void setRegionID(String regionID) {
		this.regionID = regionID;
	}

	public String getSubID() {
		return subID;
	}

	public void setSubID(String subID) {
		this.subID = subID;
	}

}
