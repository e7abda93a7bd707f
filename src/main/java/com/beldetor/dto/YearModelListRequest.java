/*
 * Wraps a single int seriesID, which reads 0 until set.
 */
package com.beldetor.dto;

/**
 * 车型年款
 */
public class YearModelListRequest {
    private int seriesID;

    public int getSeriesID() {
        return seriesID;
    }

    public void setSeriesID(int seriesID) {
        this.seriesID = seriesID;
    }

}
