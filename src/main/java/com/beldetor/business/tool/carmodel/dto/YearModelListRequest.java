/*
 * Request body carrying only the series number used to look up model years.
 */
package com.beldetor.business.tool.carmodel.dto;

public class YearModelListRequest {

	/**
	 * 车系编号
	 */
	private int seriesID;

	public int getSeriesID() {
		return seriesID;
	}

	public void setSeriesID(int seriesID) {
		this.seriesID = seriesID;
	}
}
