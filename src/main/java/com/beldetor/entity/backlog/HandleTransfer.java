/*
 * Pairs a list of WillHandleCarTransferData rows with two String counts, cgghListCount and
 * xsggListCount, which are stored as set and not derived from the list.
 */
package com.beldetor.entity.backlog;

import java.util.List;

public class HandleTransfer {

	private String cgghListCount;
	private List<WillHandleCarTransferData> willHandleCarTransferData;
	private String xsggListCount;

	public String getCgghListCount() {
		return cgghListCount;
	}
	public void setCgghListCount(String cgghListCount) {
		this.cgghListCount = cgghListCount;
	}
	public List<WillHandleCarTransferData> getWillHandleCarTransferData() {
		return willHandleCarTransferData;
	}
	/**
	 * Stores the given reference, so later edits to that list show through the getter.
	 */
	public void setWillHandleCarTransferData(
			List<WillHandleCarTransferData> willHandleCarTransferData) {
		this.willHandleCarTransferData = willHandleCarTransferData;
	}
	public String getXsggListCount() {
		return xsggListCount;
	}
	public void setXsggListCount(String xsggListCount) {
		this.xsggListCount = xsggListCount;
	}
	
	
}
