/*
 * Serializable bean of vehicle-list filters and sort settings, read and written through plain
 * getters and setters with no validation. Its fields are all String or Integer, both serializable
 * types, so an instance can be written whole with standard Java serialization. It mirrors the
 * filter set of the share-care query beans, but it sorts by an Integer orderName and has no
 * firstCarID field. None of its fields is a primitive, so every unset field reads null.
 */
package com.beldetor.markettool.dto;

import java.io.Serializable;

public class CWMTVehicleQuery implements Serializable {
    /**
     * Every field below is stored exactly as passed in; setters accept null, and getters return
     * the same reference back.
     */
    private String keyWord;                          //关键字
    private String salesType;                         //车辆归属
    /**
     * The stock-age range is two separate strings; the class neither parses them as numbers nor
     * compares the start with the end.
     */
    private String stockAgeStart;                    //库龄起始区间
    private String stockAgeEnd;                      //库龄结束区间
    /**
     * Status filters are free text; the class accepts any value, not only the codes listed in the
     * inline notes.
     */
    private String auctionSellStatus;                //是否拍卖（拍卖=1）
    private String commonStatus;                      //车辆通用状态（待提车=2）
    private String priceStatus;                       //未定价（定价=1）
    private String maintenanceStatus;                 //车辆是否在维护中
    private String moveCarStatus;                              //车辆是否在车辆移库中
    private String purchaseTransferStatus;              //采购过户（采购过户=1）
    private String salesTransferStatus;                       //销售过户（销售过户=1）
    private String costPaidStatus;                       //成本缴费
    private String stockStatus;                          //盘点状态
    /**
     * regionID, subID and currentUserID are Strings, so ID values travel as text and are not
     * checked for being numeric.
     */
    private String regionID;                                         //地区
    private String subID;                                         //公司
    private String currentUserID;                                 //当前用户
    private String publicStatus;                 //公开范围，0代表我的车辆,1代表公开车辆
    private String publish2WEB;                 //公开到互联网
    private String isLegalize;                 //是否拍照合规
    private String purchaseType;                 //采购款类型
    /**
     * An Integer rather than the String used by the share-care queries, so it is null when unset,
     * and a value copied from those beans needs conversion.
     */
    private Integer orderName;                                 //排序字段
    private String orderStyle;                                   //排序方式：desc/asc
    /**
     * brandName and brandID are independent; setting one leaves the other untouched.
     */
    private String brandName;                                   // 品牌名称
    private String brandID;                                   // 品牌id

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getPurchaseType() {
        return purchaseType;
    }

    public void setPurchaseType(String purchaseType) {
        this.purchaseType = purchaseType;
    }

    public String getCommonStatus() {
        return commonStatus;
    }

    public void setCommonStatus(String commonStatus) {
        this.commonStatus = commonStatus;
    }

    public String getCostPaidStatus() {
        return costPaidStatus;
    }

    public void setCostPaidStatus(String costPaidStatus) {
        this.costPaidStatus = costPaidStatus;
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

    public String getMaintenanceStatus() {
        return maintenanceStatus;
    }

    public void setMaintenanceStatus(String maintenanceStatus) {
        this.maintenanceStatus = maintenanceStatus;
    }

    public String getMoveCarStatus() {
        return moveCarStatus;
    }

    public void setMoveCarStatus(String moveCarStatus) {
        this.moveCarStatus = moveCarStatus;
    }

    /**
     * Returns a boxed Integer; assigning a null result to an int throws a NullPointerException.
     */
    public Integer getOrderName() {
        return orderName;
    }

    /**
     * Takes an Integer, so passing null clears the sort field.
     */
    public void setOrderName(Integer orderName) {
        this.orderName = orderName;
    }

    public String getOrderStyle() {
        return orderStyle;
    }

    public void setOrderStyle(String orderStyle) {
        this.orderStyle = orderStyle;
    }

    public String getPriceStatus() {
        return priceStatus;
    }

    public void setPriceStatus(String priceStatus) {
        this.priceStatus = priceStatus;
    }

    public String getPurchaseTransferStatus() {
        return purchaseTransferStatus;
    }

    public void setPurchaseTransferStatus(String purchaseTransferStatus) {
        this.purchaseTransferStatus = purchaseTransferStatus;
    }

    public String getRegionID() {
        return regionID;
    }

    public void setRegionID(String regionID) {
        this.regionID = regionID;
    }

    public String getSalesTransferStatus() {
        return salesTransferStatus;
    }

    public void setSalesTransferStatus(String salesTransferStatus) {
        this.salesTransferStatus = salesTransferStatus;
    }

    public String getSalesType() {
        return salesType;
    }

    public void setSalesType(String salesType) {
        this.salesType = salesType;
    }

    public String getStockAgeEnd() {
        return stockAgeEnd;
    }

    public void setStockAgeEnd(String stockAgeEnd) {
        this.stockAgeEnd = stockAgeEnd;
    }

    public String getStockAgeStart() {
        return stockAgeStart;
    }

    public void setStockAgeStart(String stockAgeStart) {
        this.stockAgeStart = stockAgeStart;
    }

    public String getStockStatus() {
        return stockStatus;
    }

    public void setStockStatus(String stockStatus) {
        this.stockStatus = stockStatus;
    }

    public String getSubID() {
        return subID;
    }

    public void setSubID(String subID) {
        this.subID = subID;
    }

    public String getPublicStatus() {
        return publicStatus;
    }

    public void setPublicStatus(String publicStatus) {
        this.publicStatus = publicStatus;
    }

    public String getPublish2WEB() {
        return publish2WEB;
    }

    public void setPublish2WEB(String publish2WEB) {
        this.publish2WEB = publish2WEB;
    }

    public String getIsLegalize() {
        return isLegalize;
    }

    public void setIsLegalize(String isLegalize) {
        this.isLegalize = isLegalize;
    }

    public String getAuctionSellStatus() {
        return auctionSellStatus;
    }

    public void setAuctionSellStatus(String auctionSellStatus) {
        this.auctionSellStatus = auctionSellStatus;
    }

    /**
     * Returns null until setBrandID runs, even if brandName is already set.
     */
    public String getBrandID() {
        return brandID;
    }

    public void setBrandID(String brandID) {
        this.brandID = brandID;
    }
}
