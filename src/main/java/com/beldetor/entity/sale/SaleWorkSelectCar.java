/*
 * Mutable row describing one selectable car, holding a selection flag, type, identity, plate, VIN,
 * prices, sale, payment and region data. Each field is read and written only through a
 * getter/setter pair with no validation or conversion. It repeats most SopltCar fields but uses
 * Integer where SopltCar uses int, so unset ids and row numbers read as null here and as 0 there.
 */
package com.beldetor.entity.sale;

public class SaleWorkSelectCar {
    /**
     * Because the field starts with "is", its accessors are isCheck and setCheck, which gives bean
     * tools the property name check rather than isCheck.
     */
    private boolean isCheck; //是否选中，


    /**
     * Type codes are text, so tests must compare Strings, as in "0".equals(carTypeFirst).
     */
    private String  carTypeFirst; //'0:精品车 1:普通车',


    private String  carTypeFirstName; //车辆类型名称

    /**
     * Integer here, while SopltCar.fldCarID is an int, so copying a null id into
     * SopltCar.setFldCarID unboxes and throws NullPointerException.
     */
    private Integer fldCarID; //车辆id

    private String fldCarName; //车辆名称，

    private String fldPlate; // 车牌

    private Integer fldReservedPrice; //保留价.


    /**
     * Float, so deal prices are approximate and may show rounding in arithmetic.
     */
    private Float   fldSalesPrice; //成交价
    //是否有改价权 1:有，0:无
    private String   ifConfirmPrice;



    /**
     * 100下架中（提交下架）200下架申请失败（下架驳回）210已下架（下架成功），
     * 220上架中（提交上架），320上架申请失败（上架驳回）310已上架（上架成功）'
     */

    private Integer  fldSaleTypeID; //拍卖类型
    private String  fldSubName; //小类名称
    private String  fldVin; //车架号
    private String  isSaled; //是否转让 isSold 是否售出
    private String  payStatus; //支付状态
    private String  realStatus; //订金支付状态
    /**
     * Null until set, unlike the int tempRowNum in SopltCar.
     */
    private Integer tempRowNum; //序号
    private String fldPic1;
    private String fldRegionName;
    
    public String getFldRegionName() {
        return fldRegionName;
    }

    public void setFldRegionName(String fldRegionName) {
        this.fldRegionName = fldRegionName;
    }
    
    
    
    /**
     * Renaming this accessor pair changes the property name that bean-based tools read and write.
     */
    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public String getCarTypeFirst() {
        return carTypeFirst;
    }

    public void setCarTypeFirst(String carTypeFirst) {
        this.carTypeFirst = carTypeFirst;
    }

    public String getCarTypeFirstName() {
        return carTypeFirstName;
    }

    public void setCarTypeFirstName(String carTypeFirstName) {
        this.carTypeFirstName = carTypeFirstName;
    }

    public Integer getFldCarID() {
        return fldCarID;
    }

    public void setFldCarID(Integer fldCarID) {
        this.fldCarID = fldCarID;
    }

    public String getFldCarName() {
        return fldCarName;
    }

    public void setFldCarName(String fldCarName) {
        this.fldCarName = fldCarName;
    }

    public String getFldPlate() {
        return fldPlate;
    }

    public void setFldPlate(String fldPlate) {
        this.fldPlate = fldPlate;
    }

    public Integer getFldReservedPrice() {
        return fldReservedPrice;
    }

    public void setFldReservedPrice(Integer fldReservedPrice) {
        this.fldReservedPrice = fldReservedPrice;
    }

    public Float getFldSalesPrice() {
        return fldSalesPrice;
    }

    public void setFldSalesPrice(Float fldSalesPrice) {
        this.fldSalesPrice = fldSalesPrice;
    }

    public Integer getFldSaleTypeID() {
        return fldSaleTypeID;
    }

    public void setFldSaleTypeID(Integer fldSaleTypeID) {
        this.fldSaleTypeID = fldSaleTypeID;
    }

    public String getFldSubName() {
        return fldSubName;
    }

    public void setFldSubName(String fldSubName) {
        this.fldSubName = fldSubName;
    }

    public String getFldVin() {
        return fldVin;
    }

    public void setFldVin(String fldVin) {
        this.fldVin = fldVin;
    }

    public String getIsSaled() {
        return isSaled;
    }

    public void setIsSaled(String isSaled) {
        this.isSaled = isSaled;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public String getRealStatus() {
        return realStatus;
    }

    public void setRealStatus(String realStatus) {
        this.realStatus = realStatus;
    }

    public Integer getTempRowNum() {
        return tempRowNum;
    }

    public void setTempRowNum(Integer tempRowNum) {
        this.tempRowNum = tempRowNum;
    }

    public String getFldPic1() {
        return fldPic1;
    }

    public void setFldPic1(String fldPic1) {
        this.fldPic1 = fldPic1;
    }

	/**
	 * The 1/0 flag is a String, so a check must compare text such as
	 * "1".equals(getIfConfirmPrice()).
	 */
	public String getIfConfirmPrice() {
		return ifConfirmPrice;
	}

	public void setIfConfirmPrice(String ifConfirmPrice) {
		this.ifConfirmPrice = ifConfirmPrice;
	}
    
    
    
}
