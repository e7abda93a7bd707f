/*
 * Request that adds cars to the internal vehicle source on behalf of the current store and user,
 * under a chosen type.
 */
package com.beldetor.dto.buy.neworder;

/**
 * 添加内部车源：ids 为逗号分隔的车辆ID，internalType 5001 收购、5002 寄售
 */
public class InternalCarAddRequest {

    /**
     * Several car ids joined by commas in one String, for example "12,15,30" for three cars. Build
     * it from the selected ids.
     */
    private String ids;
    /**
     * Store, user id and user name of the operator making the change.
     */
    private String currentSubID;
    private String currentUserID;
    private String currentUserName;
    /**
     * 5001 means acquisition and 5002 means consignment. Left unset, it stays 0, which is neither.
     */
    private int internalType;

    public String getIds() {
        return ids;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }

    public String getCurrentSubID() {
        return currentSubID;
    }

    public void setCurrentSubID(String currentSubID) {
        this.currentSubID = currentSubID;
    }

    public String getCurrentUserID() {
        return currentUserID;
    }

    public void setCurrentUserID(String currentUserID) {
        this.currentUserID = currentUserID;
    }

    public String getCurrentUserName() {
        return currentUserName;
    }

    public void setCurrentUserName(String currentUserName) {
        this.currentUserName = currentUserName;
    }

    public int getInternalType() {
        return internalType;
    }

    public void setInternalType(int internalType) {
        this.internalType = internalType;
    }
}
