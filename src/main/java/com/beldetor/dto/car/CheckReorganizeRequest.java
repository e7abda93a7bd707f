/*
 * Request that records the acceptance check of a reconditioning job, with its result status, a log
 * note and the total cost.
 */
package com.beldetor.dto.car;

/**
 * 整备验收
 */
public class CheckReorganizeRequest {

    /**
     * id and cid are separate int keys, and both default to 0 when unset.
     */
    private int id;
    private int cid;
    private String sender;
    /**
     * Log text saved with the acceptance result.
     */
    private String logContent;
    /**
     * Result status as an int, defaulting to 0.
     */
    private int reorganizeStatus;
    /**
     * A boxed Float, so unlike the int fields it can be left null to send no cost instead of 0.
     */
    private Float sumCost;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCid() {
        return cid;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    public String getSender() {
        return sender;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public String getLogContent() {
        return logContent;
    }

    public void setLogContent(String logContent) {
        this.logContent = logContent;
    }

    public int getReorganizeStatus() {
        return reorganizeStatus;
    }

    public void setReorganizeStatus(int reorganizeStatus) {
        this.reorganizeStatus = reorganizeStatus;
    }

    public Float getSumCost() {
        return sumCost;
    }

    public void setSumCost(Float sumCost) {
        this.sumCost = sumCost;
    }
}
