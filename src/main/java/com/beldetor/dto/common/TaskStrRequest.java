/*
 * Describes a task request by a path, an operational source, the operating person's merchant id
 * and a group id. Callers either build it empty and use the setters, or pass all four values at
 * once to the full constructor.
 */
package com.beldetor.dto.common;

public class TaskStrRequest {
    private String path;
    private String operationalSource;
    /**
     * Both ids are Integer wrappers, so either may be left null; unboxing one into an int without
     * a check would throw.
     */
    private Integer operationalPersonMerchantID;
    private Integer groupID;

    public TaskStrRequest() {
    }

    /**
     * Stores the arguments in the order the fields are declared; nothing is validated or
     * defaulted, so null arguments stay null.
     */
    public TaskStrRequest(String path, String operationalSource,
                          Integer operationalPersonMerchantID, Integer groupID) {
        super();
        this.path = path;
        this.operationalSource = operationalSource;
        this.operationalPersonMerchantID = operationalPersonMerchantID;
        this.groupID = groupID;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getOperationalSource() {
        return operationalSource;
    }

    public void setOperationalSource(String operationalSource) {
        this.operationalSource = operationalSource;
    }

    public Integer getOperationalPersonMerchantID() {
        return operationalPersonMerchantID;
    }

    public void setOperationalPersonMerchantID(Integer operationalPersonMerchantID) {
        this.operationalPersonMerchantID = operationalPersonMerchantID;
    }

    public Integer getGroupID() {
        return groupID;
    }

    public void setGroupID(Integer groupID) {
        this.groupID = groupID;
    }
}
