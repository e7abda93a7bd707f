/*
 * Request that withdraws a published car listing, naming the operator.
 */
package com.beldetor.dto.car;

/**
 * 取消发布
 */
public class CancelPublishRequest {

    /**
     * The id is a String here, unlike the int ids of most car requests.
     */
    private String id;
    /**
     * The operator is recorded by name.
     */
    private String currentUserName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCurrentUserName() {
        return currentUserName;
    }

    public void setCurrentUserName(String currentUserName) {
        this.currentUserName = currentUserName;
    }
}
