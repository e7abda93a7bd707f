/*
 * Holds the data of one follow-up log edit, built either empty and filled through setters or in
 * one step through the full constructor. Every field is a String except lylb and isPayXS, which
 * are ints and so read 0 when left unset. No method validates or converts a value.
 */
package com.beldetor.dto.sale;

public class FollowUpGuestEditLogRequest {

    private String pid;

    private String userId;

    private String regionId;

    private String subId;

    private String pClassType;

    private String cablerLog;

    private String statusValue;

    /**
     * hdPayoutDate, hidNextCallDate and hidPlanCallDate are unparsed Strings; no date format, and
     * no order between them, is checked.
     */
    private String hdPayoutDate;

    /**
     * isUpdate is a String rather than a boolean, so any text is accepted, and this class does not
     * say which values count as true.
     */
    private String isUpdate;

    private String hidNextCallDate;

    private String hidPlanCallDate;
    
    private int lylb;
    
    /**
     * isPayXS is an int, not a boolean, so nothing here limits it to 0 and 1.
     */
    private int isPayXS;
    
    private String xss;

    /**
     * Leaves every String null and both ints 0, for callers that fill the request through setters.
     */
    public FollowUpGuestEditLogRequest() {
    }

    /**
     * Takes all 14 fields by position in declaration order; since 12 of them are Strings, swapping
     * two String arguments, for example hidNextCallDate and hidPlanCallDate, still compiles and
     * stores each value in the other field.
     */
    public FollowUpGuestEditLogRequest(String pid, String userId, String regionId, String subId, String pClassType,
                                       String cablerLog, String statusValue, String hdPayoutDate, String isUpdate,
                                       String hidNextCallDate, String hidPlanCallDate,int lylb,int isPayXS,String xss) {

        this.pid = pid;
        this.userId = userId;
        this.regionId = regionId;
        this.subId = subId;
        this.pClassType = pClassType;
        this.cablerLog = cablerLog;
        this.statusValue = statusValue;
        this.hdPayoutDate = hdPayoutDate;
        this.isUpdate = isUpdate;
        this.hidNextCallDate = hidNextCallDate;
        this.hidPlanCallDate = hidPlanCallDate;
        this.lylb = lylb;
        this.isPayXS = isPayXS;
        this.xss = xss;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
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

    public String getpClassType() {
        return pClassType;
    }

    public void setpClassType(String pClassType) {
        this.pClassType = pClassType;
    }

    public String getCablerLog() {
        return cablerLog;
    }

    public void setCablerLog(String cablerLog) {
        this.cablerLog = cablerLog;
    }

    public String getStatusValue() {
        return statusValue;
    }

    public void setStatusValue(String statusValue) {
        this.statusValue = statusValue;
    }

    public String getHdPayoutDate() {
        return hdPayoutDate;
    }

    public void setHdPayoutDate(String hdPayoutDate) {
        this.hdPayoutDate = hdPayoutDate;
    }

    public String getIsUpdate() {
        return isUpdate;
    }

    public void setIsUpdate(String isUpdate) {
        this.isUpdate = isUpdate;
    }

    public String getHidNextCallDate() {
        return hidNextCallDate;
    }

    public void setHidNextCallDate(String hidNextCallDate) {
        this.hidNextCallDate = hidNextCallDate;
    }

    public String getHidPlanCallDate() {
        return hidPlanCallDate;
    }

    public void setHidPlanCallDate(String hidPlanCallDate) {
        this.hidPlanCallDate = hidPlanCallDate;
    }

	public int getLylb() {
		return lylb;
	}

	public void setLylb(int lylb) {
		this.lylb = lylb;
	}

	public int getIsPayXS() {
		return isPayXS;
	}

	public void setIsPayXS(int isPayXS) {
		this.isPayXS = isPayXS;
	}

	public String getXss() {
		return xss;
	}

	public void setXss(String xss) {
		this.xss = xss;
	}
}
