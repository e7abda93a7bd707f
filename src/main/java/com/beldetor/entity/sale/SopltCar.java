/*
 * Mutable row for one car held in SaleWorkByIdCarMsg's listSoplt, with identity, plate, VIN,
 * prices, sale type, sale and payment status, and a row number. Each field is stored and returned
 * unchanged through a getter/setter pair, with no checks.
 */
package com.beldetor.entity.sale;

public class SopltCar {
    /**
     * Primitive int, so it defaults to 0 and cannot hold null; setting it from a null Integer
     * throws NullPointerException on unboxing.
     */
    private int fldCarID; //车辆id
    private String fldCarName; //车辆名称，
    private String fldPlate; // 车牌
    private Integer fldReservedPrice; //保留价.

    /**
     * Float, so decimal prices are approximations and sums may show rounding.
     */
    private Float   fldSalesPrice; //成交价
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
     * Primitive int, so it starts at 0 when the row number was never set.
     */
    private int tempRowNum; //序号

    public int getFldCarID() {
        return fldCarID;
    }

    public void setFldCarID(int fldCarID) {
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

    public int getTempRowNum() {
        return tempRowNum;
    }

    public void setTempRowNum(int tempRowNum) {
        this.tempRowNum = tempRowNum;
    }
}
