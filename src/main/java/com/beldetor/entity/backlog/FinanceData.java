/*
 * Carries one list of WillHandleFinanceData rows plus four separate counts, cgfkListCount,
 * fyshListCount, tcshListCount and xsskListCount, all held as Strings. The counts are stored as
 * given and are not computed from the list, so they can disagree with its size; any field left
 * unset reads back as null.
 */
package com.beldetor.entity.backlog;

import java.util.List;

public class FinanceData {

	private String cgfkListCount;
	private String fyshListCount;
	private String tcshListCount;
	private List<WillHandleFinanceData> willHandleFinanceData;
	private String xsskListCount;

	public String getCgfkListCount() {
		return cgfkListCount;
	}
	public void setCgfkListCount(String cgfkListCount) {
		this.cgfkListCount = cgfkListCount;
	}
	public String getFyshListCount() {
		return fyshListCount;
	}
	public void setFyshListCount(String fyshListCount) {
		this.fyshListCount = fyshListCount;
	}
	public String getTcshListCount() {
		return tcshListCount;
	}
	public void setTcshListCount(String tcshListCount) {
		this.tcshListCount = tcshListCount;
	}
	public List<WillHandleFinanceData> getWillHandleFinanceData() {
		return willHandleFinanceData;
	}
	/**
	 * Keeps the passed list reference rather than copying it.
	 */
	public void setWillHandleFinanceData(
			List<WillHandleFinanceData> willHandleFinanceData) {
		this.willHandleFinanceData = willHandleFinanceData;
	}
	public String getXsskListCount() {
		return xsskListCount;
	}
	public void setXsskListCount(String xsskListCount) {
		this.xsskListCount = xsskListCount;
	}

	
	
	
	
}
