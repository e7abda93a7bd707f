/*
 * Holds a car id, a user id and name, and a delivery type id for viewing or changing a
 * free-storage car, all as strings set through the constructor or setters with no checks.
 */
package com.beldetor.dto.tax;

/**
 * 查看或修改免费库房车辆详情
 * 
 */
public class FreeRequest  {
	//车辆ID
    private String carID;
    //用户ID
    private String userId ;
   //姓名
    private String userName ;
    //交车方式：一次性，分期，银行垫款
    private String saleTypeId ;
    
    
	/**
	 * The explicit super() reaches Object's constructor, the same call Java inserts when it is
	 * left out.
	 */
	public FreeRequest() {
			super();
	}
	
	public FreeRequest(String carID, String userId, String userName, String saleTypeId) {
		super();
		this.carID = carID;
		this.userId = userId;
		this.userName = userName;
		this.saleTypeId = saleTypeId;
	}
	
	public String getCarID() {
		return carID;
	}
	public void setCarID(String carID) {
		this.carID = carID;
	}
	public String getUserId() {
		return userId;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}
	public String getUserName() {
		return userName;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	public String getSaleTypeId() {
		return saleTypeId;
	}
	public void setSaleTypeId(String saleTypeId) {
		this.saleTypeId = saleTypeId;
	}
	
}
