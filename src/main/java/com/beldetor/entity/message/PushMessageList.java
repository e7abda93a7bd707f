/*
 * One push message entry, as held in PushMessage's list. It carries ids, title, short and long
 * texts, read state, a target URL, a function block and four counts. Every numeric field is a
 * boxed Integer, so any of them may be null, and there is no logic beyond getters and setters.
 */
package com.beldetor.entity.message;

public class PushMessageList {

    /**
     * Kept as a string, with no parsing or time-zone handling.
     */
    private String pushTime;
    private String operatorName;
    private Integer pushMessageID;
    private String title;
    private String vin;
    private Integer messageType;
    private String shortMessage;
    private String longMessage;
    /**
     * Read state is stored as a number, with isReadedName as separate text; nothing here keeps the
     * two consistent.
     */
    private Integer isReaded;
    private String isReadedName;
    private Integer pid;
    /**
     * Stored as given, with no check that it is a well-formed URL.
     */
    private String goUrl;
    private Integer functionBlock;
    /**
     * The four counts are boxed Integers, so an unset count is null, not 0, and must be
     * null-checked before arithmetic.
     */
    private Integer saleNum;
    private Integer purchasesNum;
    private Integer assessNum;
    private Integer clientNum;


    public String getGoUrl() {
        return goUrl;
    }

    public void setGoUrl(String goUrl) {
        this.goUrl = goUrl;
    }

    public Integer getAssessNum() {
        return assessNum;
    }

    public void setAssessNum(Integer assessNum) {
        this.assessNum = assessNum;
    }

    public Integer getClientNum() {
        return clientNum;
    }

    public void setClientNum(Integer clientNum) {
        this.clientNum = clientNum;
    }

    public Integer getFunctionBlock() {
        return functionBlock;
    }

    public void setFunctionBlock(Integer functionBlock) {
        this.functionBlock = functionBlock;
    }

    /**
     * Returns the numeric read state as set, or null if it was never set.
     */
    public Integer getIsReaded() {
        return isReaded;
    }

    public void setIsReaded(Integer isReaded) {
        this.isReaded = isReaded;
    }

    public String getIsReadedName() {
        return isReadedName;
    }

    public void setIsReadedName(String isReadedName) {
        this.isReadedName = isReadedName;
    }

    public String getLongMessage() {
        return longMessage;
    }

    public void setLongMessage(String longMessage) {
        this.longMessage = longMessage;
    }

    public Integer getMessageType() {
        return messageType;
    }

    public void setMessageType(Integer messageType) {
        this.messageType = messageType;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public Integer getPid() {
        return pid;
    }

    public void setPid(Integer pid) {
        this.pid = pid;
    }

    public Integer getPurchasesNum() {
        return purchasesNum;
    }

    public void setPurchasesNum(Integer purchasesNum) {
        this.purchasesNum = purchasesNum;
    }

    public Integer getPushMessageID() {
        return pushMessageID;
    }

    public void setPushMessageID(Integer pushMessageID) {
        this.pushMessageID = pushMessageID;
    }

    public String getPushTime() {
        return pushTime;
    }

    public void setPushTime(String pushTime) {
        this.pushTime = pushTime;
    }

    public Integer getSaleNum() {
        return saleNum;
    }

    public void setSaleNum(Integer saleNum) {
        this.saleNum = saleNum;
    }

    public String getShortMessage() {
        return shortMessage;
    }

    public void setShortMessage(String shortMessage) {
        this.shortMessage = shortMessage;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
