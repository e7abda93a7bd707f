/*
 * Holds one row for a cost-review listing: car identity and description, sale and plate dates,
 * sale type, the follow-up user, sale amount, payment and car statuses, and a picture value. Each
 * setter stores its argument and each getter returns it, and nothing is computed. The car ID and
 * the amount are boxed Integer and Float, so unlike the primitive fields of Order they can be null
 * when a row has no value. Every other field is a String.
 */
package com.beldetor.entity.sale;

/**
 * 费用审核 主页面查询实体
 */
public class OrderApplyCost {

    /**
     * Because fldCarID is an Integer, assigning getFldCarID() to an int variable unboxes it and
     * throws NullPointerException when no ID was set.
     */
    private Integer fldCarID; //车辆ID

    private String fldCarName; // 车辆名称

    private String fldPlate; //车牌号
    private String fldSubName; // 所属子公司

    private String fldSaleDate; //销售日期
    private String fldVin;  //车架号 vin
    /**
     * costPaidApprove and costPaidName are plain strings. No codes restrict their values, and
     * setting one does not change the other.
     */
    private String costPaidApprove;// 财务审核状态
    private String fldSaleTypeName;//放车类型名称
    private String saleUser;//跟单人
    /**
     * Reading getFldCarSaleAmount() into a float throws NullPointerException when the amount is
     * null. Comparing two Float objects with == compares references, so use equals or unbox first.
     */
    private Float fldCarSaleAmount;  //	实际售价
    private String fldPlateFirstDate;//上牌日期
    private String saleStatus;	//废车来源   车辆状态(如:流标保留和复检时复检废车)
    private String costPaidName; //财务付款状态名称
    private String realStatus;	//实际状态  车辆实际状态(销售流标和成交正常取ftbcdl表数据,成交废车或复检废车标注成交废车或流标废车状态，同一台车包含前三种状态)
    /**
     * This field is named fldPic1, while Order uses fldPicOne for its picture, so copying between
     * the two classes by property name will not carry it over.
     */
    private String fldPic1;	//车辆图片

    private String firstSalesTypeName;//首次销售状态

    /**
     * This explicit no-argument constructor is the only one and leaves every field null, so
     * objects start empty and are filled through setters.
     */
    public OrderApplyCost() {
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

    public String getFldSubName() {
        return fldSubName;
    }

    public void setFldSubName(String fldSubName) {
        this.fldSubName = fldSubName;
    }

    public String getFldSaleDate() {
        return fldSaleDate;
    }

    public void setFldSaleDate(String fldSaleDate) {
        this.fldSaleDate = fldSaleDate;
    }

    public String getFldVin() {
        return fldVin;
    }

    public void setFldVin(String fldVin) {
        this.fldVin = fldVin;
    }

    public String getCostPaidApprove() {
        return costPaidApprove;
    }

    public void setCostPaidApprove(String costPaidApprove) {
        this.costPaidApprove = costPaidApprove;
    }

    public String getFldSaleTypeName() {
        return fldSaleTypeName;
    }

    public void setFldSaleTypeName(String fldSaleTypeName) {
        this.fldSaleTypeName = fldSaleTypeName;
    }

    public String getSaleUser() {
        return saleUser;
    }

    public void setSaleUser(String saleUser) {
        this.saleUser = saleUser;
    }

    public Float getFldCarSaleAmount() {
        return fldCarSaleAmount;
    }

    public void setFldCarSaleAmount(Float fldCarSaleAmount) {
        this.fldCarSaleAmount = fldCarSaleAmount;
    }

    public String getFldPlateFirstDate() {
        return fldPlateFirstDate;
    }

    public void setFldPlateFirstDate(String fldPlateFirstDate) {
        this.fldPlateFirstDate = fldPlateFirstDate;
    }

    public String getSaleStatus() {
        return saleStatus;
    }

    public void setSaleStatus(String saleStatus) {
        this.saleStatus = saleStatus;
    }

    public String getCostPaidName() {
        return costPaidName;
    }

    public void setCostPaidName(String costPaidName) {
        this.costPaidName = costPaidName;
    }

    public String getRealStatus() {
        return realStatus;
    }

    public void setRealStatus(String realStatus) {
        this.realStatus = realStatus;
    }

    public String getFldPic1() {
        return fldPic1;
    }

    public void setFldPic1(String fldPic1) {
        this.fldPic1 = fldPic1;
    }

    public String getFirstSalesTypeName() {
        return firstSalesTypeName;
    }

    public void setFirstSalesTypeName(String firstSalesTypeName) {
        this.firstSalesTypeName = firstSalesTypeName;
    }
}
