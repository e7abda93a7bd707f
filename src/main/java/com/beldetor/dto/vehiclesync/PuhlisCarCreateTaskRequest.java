/*
 * Carries one car's publish task: the car and its group, region and company scope, a publish flag,
 * operator values, a description, and image and document strings. It ends with a list of
 * PlateParmsRequest entries, each naming a platform record and its attribute list. Every field is
 * a plain mutable value with no checks, so the list and all the strings may be null.
 */
package com.beldetor.dto.vehiclesync;

import java.util.List;

public class PuhlisCarCreateTaskRequest {
	private String carID;//车ID
	private String isPublish;//是否发布
	/**
	 * operator and operatorName go together: their field comments tie both to a value equal to 3,
	 * where operator is sent as 1 and operatorName as the logged-in user's name. This class does
	 * not enforce that pairing.
	 */
	private String operator;//操作:等于3,这里传 1
	private String operatorName;//操作人名称 等于3的时候传 目前登录人的名称
	private String groupID;//集团ID
	private String businessCategory;//业务类别
	private String subID;//公司ID
	private String regionID;//地区ID
	private String carDescription;//车辆描述
	/**
	 * pic1, pic2 and pic3 are separate strings; the field comments say one is chosen, but nothing
	 * here checks how many are filled.
	 */
	private String pic1; //车源照片 广告位图 选1
	private String pic2; //车源照片 广告位图 选1
	private String pic3; //车源照片 广告位图 选1
	private String picVariable; //流动资产登记证书
	private String originalCertificate; //原始发票(二手)
	private List<PlateParmsRequest> plateParms;//车源同步平台
	
	public String getCarID() {
		return carID;
	}
	public void setCarID(String carID) {
		this.carID = carID;
	}
	public String getIsPublish() {
		return isPublish;
	}
	public void setIsPublish(String isPublish) {
		this.isPublish = isPublish;
	}
	public String getOperator() {
		return operator;
	}
	public void setOperator(String operator) {
		this.operator = operator;
	}
	public String getOperatorName() {
		return operatorName;
	}
	public void setOperatorName(String operatorName) {
		this.operatorName = operatorName;
	}
	public String getGroupID() {
		return groupID;
	}
	public void setGroupID(String groupID) {
		this.groupID = groupID;
	}
	public String getBusinessCategory() {
		return businessCategory;
	}
	public void setBusinessCategory(String businessCategory) {
		this.businessCategory = businessCategory;
	}
	public String getSubID() {
		return subID;
	}
	public void setSubID(String subID) {
		this.subID = subID;
	}
	public String getRegionID() {
		return regionID;
	}
	public void setRegionID(String regionID) {
		this.regionID = regionID;
	}
	public String getCarDescription() {
		return carDescription;
	}
	public void setCarDescription(String carDescription) {
		this.carDescription = carDescription;
	}
	public String getPic1() {
		return pic1;
	}
	public void setPic1(String pic1) {
		this.pic1 = pic1;
	}
	public String getPic2() {
		return pic2;
	}
	public void setPic2(String pic2) {
		this.pic2 = pic2;
	}
	public String getPic3() {
		return pic3;
	}
	public void setPic3(String pic3) {
		this.pic3 = pic3;
	}
	public String getPicVariable() {
		return picVariable;
	}
	public void setPicVariable(String picVariable) {
		this.picVariable = picVariable;
	}
	public String getOriginalCertificate() {
		return originalCertificate;
	}
	public void setOriginalCertificate(String originalCertificate) {
		this.originalCertificate = originalCertificate;
	}
	public List<PlateParmsRequest> getPlateParms() {
		return plateParms;
	}
	/**
	 * Stores the given list reference without copying, so the caller and this object share one
	 * list.
	 */
	public void setPlateParms(List<PlateParmsRequest> plateParms) {
		this.plateParms = plateParms;
	}
	
	
	
}
