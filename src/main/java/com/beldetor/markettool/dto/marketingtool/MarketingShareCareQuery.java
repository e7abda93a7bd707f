/*
 * Mutable bean of share-care vehicle filters and sort settings, accessed only through getters and
 * setters that store and return values unchanged. Apart from firstCarID, each field is a String
 * kept as given with no parsing or validation, so codes like "1" and "2" remain text.
 * MarketingShareCareRequest holds one as its query next to paging fields inherited from
 * com.beldetor.library.entity.PageRequest. It carries the same filter set as
 * CWMTMarketingShareCareQuery, minus the brand fields.
 */
package com.beldetor.markettool.dto.marketingtool;

public class MarketingShareCareQuery {
    /**
     * A String, unlike the Integer orderName in CWMTVehicleQuery, so moving a sort value between
     * them needs a conversion.
     */
    private String orderName;                                   // 排序字段Json格式
    private String orderStyle;                                  // 排序方式：desc/asc
    //======================页面选择项======================
    private String keyWord;                                     // 关键字
    private String salesType;                                   // 车辆归属
    /**
     * Both stock-age bounds are plain strings set independently; nothing checks that the start
     * comes before the end or that either is numeric.
     */
    private String stockAgeStart;                               // 库龄起始区间
    private String stockAgeEnd;                                 // 库龄结束区间
    /**
     * Status flags accept any string, not only the codes named in the inline notes; an unset flag
     * reads null.
     */
    private String auctionSellStatus;                             // 是否拍卖（拍卖=1）
    private String commonStatus;                                  // 车辆通用状态（待提车=2）
    private String priceStatus;                                   // 未定价（定价=1）
    private String maintenanceStatus;                             // 车辆是否在维护中
    private String moveCarStatus;                                 // 车辆是否在车辆移库中
    private String purchaseTransferStatus;                      // 采购过户（采购过户=1）
    private String salesTransferStatus;                           // 销售过户（销售过户=1）
    private String costPaidStatus;                                // 成本缴费
    private String stockStatus;                                   // 盘点状态
    /**
     * regionID, subID and currentUserID are text, not numbers, and their format is not checked.
     */
    private String regionID;                                      // 地区
    private String subID;                                         // 公司
    private String currentUserID;                                 // 当前用户
    private String publicStatus;                                //公开范围，0代表我的车辆,1代表公开车辆
    private String publish2WEB;                                   //公开到互联网
    /**
     * isLegalize has no inline note here; it is stored and returned like the other string flags.
     */
    private String isLegalize;
    private String purchaseType;                                 //是否合作款
    /**
     * The only primitive field, so it reads 0 when never set, and that cannot be told apart from
     * an explicit 0.
     */
    private int firstCarID;                                    // 首部车ID

    /**
     * Setters come first and getters after; each setter assigns its argument directly, null
     * included, and returns void.
     */
    public void setOrderName(String orderName) {
        this.orderName = orderName;
    }

    public void setOrderStyle(String orderStyle) {
        this.orderStyle = orderStyle;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public void setSalesType(String salesType) {
        this.salesType = salesType;
    }

    public void setStockAgeStart(String stockAgeStart) {
        this.stockAgeStart = stockAgeStart;
    }

    public void setStockAgeEnd(String stockAgeEnd) {
        this.stockAgeEnd = stockAgeEnd;
    }

    public void setAuctionSellStatus(String auctionSellStatus) {
        this.auctionSellStatus = auctionSellStatus;
    }

    public void setCommonStatus(String commonStatus) {
        this.commonStatus = commonStatus;
    }

    public void setPriceStatus(String priceStatus) {
        this.priceStatus = priceStatus;
    }

    public void setMaintenanceStatus(String maintenanceStatus) {
        this.maintenanceStatus = maintenanceStatus;
    }

    public void setMoveCarStatus(String moveCarStatus) {
        this.moveCarStatus = moveCarStatus;
    }

    public void setPurchaseTransferStatus(String purchaseTransferStatus) {
        this.purchaseTransferStatus = purchaseTransferStatus;
    }

    public void setSalesTransferStatus(String salesTransferStatus) {
        this.salesTransferStatus = salesTransferStatus;
    }

    public void setCostPaidStatus(String costPaidStatus) {
        this.costPaidStatus = costPaidStatus;
    }

    public void setStockStatus(String stockStatus) {
        this.stockStatus = stockStatus;
    }

    public void setRegionID(String regionID) {
        this.regionID = regionID;
    }

    public void setSubID(String subID) {
        this.subID = subID;
    }

    public void setCurrentUserID(String currentUserID) {
        this.currentUserID = currentUserID;
    }

    public void setPublicStatus(String publicStatus) {
        this.publicStatus = publicStatus;
    }

    public void setPublish2WEB(String publish2WEB) {
        this.publish2WEB = publish2WEB;
    }

    public void setIsLegalize(String isLegalize) {
        this.isLegalize = isLegalize;
    }

    public void setPurchaseType(String purchaseType) {
        this.purchaseType = purchaseType;
    }

    /**
     * Takes an int, so a caller with a null Integer fails with a NullPointerException while
     * unboxing, before this method runs.
     */
    public void setFirstCarID(int firstCarID) {
        this.firstCarID = firstCarID;
    }

    /**
     * Each getter returns the stored value; a String field never set returns null.
     */
    public String getOrderName() {
        return orderName;
    }

    public String getOrderStyle() {
        return orderStyle;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public String getSalesType() {
        return salesType;
    }

    public String getStockAgeStart() {
        return stockAgeStart;
    }

    public String getStockAgeEnd() {
        return stockAgeEnd;
    }

    public String getAuctionSellStatus() {
        return auctionSellStatus;
    }

    public String getCommonStatus() {
        return commonStatus;
    }

    public String getPriceStatus() {
        return priceStatus;
    }

    public String getMaintenanceStatus() {
        return maintenanceStatus;
    }

    public String getMoveCarStatus() {
        return moveCarStatus;
    }

    public String getPurchaseTransferStatus() {
        return purchaseTransferStatus;
    }

    public String getSalesTransferStatus() {
        return salesTransferStatus;
    }

    public String getCostPaidStatus() {
        return costPaidStatus;
    }

    public String getStockStatus() {
        return stockStatus;
    }

    public String getRegionID() {
        return regionID;
    }

    public String getSubID() {
        return subID;
    }

    public String getCurrentUserID() {
        return currentUserID;
    }

    public String getPublicStatus() {
        return publicStatus;
    }

    public String getPublish2WEB() {
        return publish2WEB;
    }

    public String getIsLegalize() {
        return isLegalize;
    }

    public String getPurchaseType() {
        return purchaseType;
    }

    /**
     * Returns 0 for a query whose first-car ID was never set.
     */
    public int getFirstCarID() {
        return firstCarID;
    }
}
