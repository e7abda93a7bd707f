/*
 * Report filter for a period type, department, company, a from-to time range and a user; unlike
 * the sibling requests it has no paging base class.
 */
package com.beldetor.dto.backlog;

public class HomeReportRequest {
	/**
	 * Held as a String even though the codes are numbers, so callers pass "0" to "3" as text.
	 */
	private String  cycle;  // 0 日, 1月, 2季度, 3年
    private String  regionID; //部门ID
    private String  subID; //公司ID
    /**
     * Both times are plain strings; no format, and no order between start and end, is enforced
     * here.
     */
    private String  time_F; //开始时间
    private String  time_T; //结束时间
    private String userID;
    
	public String getCycle() {
		return cycle;
	}
	public void setCycle(String cycle) {
		this.cycle = cycle;
	}
	public String getRegionID() {
		return regionID;
	}
	public void setRegionID(String regionID) {
		this.regionID = regionID;
	}
	public String getSubID() {
		return subID;
	}
	public void setSubID(String subID) {
		this.subID = subID;
	}
	public String getTime_F() {
		return time_F;
	}
	public void setTime_F(String time_F) {
		this.time_F = time_F;
	}
	public String getTime_T() {
		return time_T;
	}
	public void setTime_T(String time_T) {
		this.time_T = time_T;
	}
	public String getUserID() {
		return userID;
	}
	public void setUserID(String userID) {
		this.userID = userID;
	}
}
