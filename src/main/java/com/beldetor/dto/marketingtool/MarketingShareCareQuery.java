/*
 * Holds every filter and sort option for a list query of shared cars. These are a sort name and
 * style, a keyword, a stock-age range and a run of per-stage status flags, plus the region, sub
 * and current-user scope, publication flags and a starting car id. Every value except firstCarID
 * is a string that stays null until its setter is called, so an unset filter can be told apart
 * from an empty one. MarketingShareCareRequest carries one instance as its query next to its
 * paging data.
 */
package com.beldetor.dto.marketingtool;

/**
 * 已共享车辆筛选
 **/
public class MarketingShareCareQuery {
    /**
     * orderName and orderStyle are free strings; nothing here checks them against a known set of
     * sortable fields or styles.
     */
    private String orderName;
    private String orderStyle;
    private String keyWord;
    private String salesType;
    /**
     * The stock-age bounds are strings, not numbers, so a range such as "0" to "30" is kept as
     * text, and this class neither parses them nor checks that the start does not exceed the end.
     */
    private String stockAgeStart;
    private String stockAgeEnd;
    /**
     * Each status filter from here through stockStatus is an independent nullable string; setting
     * one leaves the others untouched, and no combination is checked for consistency.
     */
    private String auctionSellStatus;
    private String commonStatus;
    private String priceStatus;
    private String maintenanceStatus;
    private String moveCarStatus;
    private String purchaseTransferStatus;
    private String salesTransferStatus;
    private String costPaidStatus;
    private String stockStatus;
    /**
     * regionID, subID and currentUserID scope the query as strings, while other requests in this
     * package hold ids as int or Integer, so callers must convert before setting them.
     */
    private String regionID;
    private String subID;
    private String currentUserID;
    /**
     * publicStatus, publish2WEB and isLegalize are flag strings with no fixed set of values
     * enforced by this class.
     */
    private String publicStatus;
    private String publish2WEB;
    private String isLegalize;
    private String purchaseType;
    /**
     * The only primitive field: it cannot be null, so an instance whose setter was never called
     * reports 0 rather than no value.
     */
    private int firstCarID;

    /**
     * Setters come first and getters follow, each mapped one-to-one onto a field; none of them
     * trims or validates its argument.
     */
    public void setOrderName(String orderName) { this.orderName = orderName; }

    public void setOrderStyle(String orderStyle) { this.orderStyle = orderStyle; }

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

    public void setCommonStatus(String commonStatus) { this.commonStatus = commonStatus; }

    public void setPriceStatus(String priceStatus) {
        this.priceStatus = priceStatus;
    }

    public void setMaintenanceStatus(String maintenanceStatus) {
        this.maintenanceStatus = maintenanceStatus;
    }

    public void setMoveCarStatus(String moveCarStatus) {
        this.moveCarStatus = moveCarStatus;
    }

    public void setPurchaseTransferStatus( String purchaseTransferStatus ) {
        this.purchaseTransferStatus = purchaseTransferStatus;
    }

    public void setSalesTransferStatus( String salesTransferStatus ) {
        this.salesTransferStatus = salesTransferStatus;
    }

    public void setCostPaidStatus(String costPaidStatus) { this.costPaidStatus = costPaidStatus; }

    public void setStockStatus(String stockStatus) { this.stockStatus = stockStatus; }

    public void setRegionID(String regionID) { this.regionID = regionID; }

    public void setSubID(String subID) { this.subID = subID; }

    public void setCurrentUserID( String currentUserID ) {  this.currentUserID = currentUserID; }

    public void setPublicStatus( String publicStatus ) { this.publicStatus = publicStatus; }

    public void setPublish2WEB( String publish2WEB ) { this.publish2WEB = publish2WEB; }

    public void setIsLegalize( String isLegalize ) { this.isLegalize = isLegalize; }

    public void setPurchaseType( String purchaseType ) {  this.purchaseType = purchaseType; }

    public void setFirstCarID( int firstCarID ) {  this.firstCarID = firstCarID; }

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
     * Returns 0 when setFirstCarID was never called.
     */
    public int getFirstCarID() {
        return firstCarID;
    }
}
