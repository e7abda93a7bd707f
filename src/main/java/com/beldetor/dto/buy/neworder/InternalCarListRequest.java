/*
 * Holds the search, sort and scope values for an internal car list query on top of PageRequest
 * paging; its accessors only store and return fields.
 */
package com.beldetor.dto.buy.neworder;

import com.beldetor.dto.PageRequest;

public class InternalCarListRequest extends PageRequest {

    /**
     * This field and the other identifiers here use the Id spelling, so their bean property names
     * are subId, regionId and currentUserSubId, not the ID forms used by the other query models.
     */
    private String subId;

    private String keyWord;

    /**
     * The sort field is kept as a String here, not the Integer used by the other query models, so
     * it is set and compared as text.
     */
    private String orderName;

    private String orderStyle;

    private String regionId;

    private String vin;

    private String currentUserSubId;

    /**
     * A primitive int, so it reads 0 when never set and can never be null.
     */
    private int internalType;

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

    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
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

    public String getCurrentUserSubId() {
        return currentUserSubId;
    }

    public void setCurrentUserSubId(String currentUserSubId) {
        this.currentUserSubId = currentUserSubId;
    }

    public int getInternalType() {
        return internalType;
    }

    public void setInternalType(int internalType) {
        this.internalType = internalType;
    }

    
    
}
