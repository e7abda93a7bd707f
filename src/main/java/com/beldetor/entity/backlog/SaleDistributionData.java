/*
 * Holds one distribution entry as eight String properties with plain accessors and no validation.
 * incomingT and incomingTName are a value and a name stored side by side, and each is set on its
 * own. enterDateTime is kept as unparsed text, and any field left unset reads as null.
 */
package com.beldetor.entity.backlog;

public class SaleDistributionData {
    private String carModel;
    /**
     * Kept as a String, so callers that sort or filter by time must parse it, and a mis-formatted
     * value passes through unchanged.
     */
    private String enterDateTime;
    /**
     * Set independently of incomingTName below, so the two can disagree if only one setter is
     * called.
     */
    private String incomingT;
    private String incomingTName;
    private String phone;
    private String pid;
    private String userName;
    private String webFrom;

    public String getCarModel() {
        return carModel;
    }

    public void setCarModel(String carModel) {
        this.carModel = carModel;
    }

    public String getEnterDateTime() {
        return enterDateTime;
    }

    public void setEnterDateTime(String enterDateTime) {
        this.enterDateTime = enterDateTime;
    }

    public String getIncomingT() {
        return incomingT;
    }

    public void setIncomingT(String incomingT) {
        this.incomingT = incomingT;
    }

    public String getIncomingTName() {
        return incomingTName;
    }

    public void setIncomingTName(String incomingTName) {
        this.incomingTName = incomingTName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getWebFrom() {
        return webFrom;
    }

    public void setWebFrom(String webFrom) {
        this.webFrom = webFrom;
    }
}
