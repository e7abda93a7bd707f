/*
 * Holds the filters and sort choice for a paged car-selection query: a purchase date range, sale
 * type, price-confirmation flag, the region, sub-unit and user name in scope, and car model IDs.
 * Paging itself comes from PageRequest. This class adds only fields with getters and setters and
 * checks none of them.
 */
package com.beldetor.dto.sale;

import com.beldetor.dto.PageRequest;

public class SaleWorkSelectCarRequest extends PageRequest {
//    orderName    String    字段排序名
//    orderStyle    String    排序类型
//    regionId    string    用户登录type
//    subId    string    用户登录subId
//    userName    String    所属人员登录名
    private String   orderName;
    private String   orderStyle;
    private String   regionId;
    private String subId;
    private String userName;

    //    buyDateS    string    开始时间
    //    buyDateE    string    结束时间
    //    saleTypeID    string    销售方式
    //    ifConfirmPrice    int    是否已批价
    private String   buyDateS;
    private String   buyDateE;
    private String   saleTypeID;
    /**
     * Integer rather than int, so a request that omits this flag keeps null instead of 0, and the
     * two cases can be told apart.
     */
    private Integer       ifConfirmPrice;
    //    brandId    int    品牌id
    //    seriesId    int    车系id
    //    year    int    年款
    //    modelId    int    车型id
    private Integer       brandID;
    /**
     * catalogID sits between brand and series with the same nullable Integer type, though the
     * notes above do not describe it.
     */
    private Integer       catalogID;
    private Integer       seriesID;
    private Integer       year;
    private Integer       modelID;

    public String getOrderName() {
        return orderName;
    }

    public void setOrderName(String orderName) {
        this.orderName = orderName;
    }

    public String getOrderStyle() {
        return orderStyle;
    }

    public void setOrderStyle(String orderStyle) {
        this.orderStyle = orderStyle;
    }

    public String getRegionId() {
        return regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public String getSubId() {
        return subId;
    }

    public void setSubId(String subId) {
        this.subId = subId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getBuyDateS() {
        return buyDateS;
    }

    public void setBuyDateS(String buyDateS) {
        this.buyDateS = buyDateS;
    }

    public String getBuyDateE() {
        return buyDateE;
    }

    public void setBuyDateE(String buyDateE) {
        this.buyDateE = buyDateE;
    }

    public String getSaleTypeID() {
        return saleTypeID;
    }

    public void setSaleTypeID(String saleTypeID) {
        this.saleTypeID = saleTypeID;
    }

    public Integer getIfConfirmPrice() {
        return ifConfirmPrice;
    }

    public void setIfConfirmPrice(Integer ifConfirmPrice) {
        this.ifConfirmPrice = ifConfirmPrice;
    }

    public Integer getBrandID() {
        return brandID;
    }

    public void setBrandID(Integer brandID) {
        this.brandID = brandID;
    }

    public Integer getCatalogID() {
        return catalogID;
    }

    public void setCatalogID(Integer catalogID) {
        this.catalogID = catalogID;
    }

    public Integer getSeriesID() {
        return seriesID;
    }

    public void setSeriesID(Integer seriesID) {
        this.seriesID = seriesID;
    }

    public Integer getYear() {
        return year;
    }

    public void setYear(Integer year) {
        this.year = year;
    }

    public Integer getModelID() {
        return modelID;
    }

    public void setModelID(Integer modelID) {
        this.modelID = modelID;
    }
}
