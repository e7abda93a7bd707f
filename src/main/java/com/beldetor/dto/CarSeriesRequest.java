/*
 * Request carrying a single car series id.
 */
package com.beldetor.dto;

/**
 * 车系ID
 */
public class CarSeriesRequest {

    private String seriesId;

    /**
     * The series id is a String, so callers holding an int id must convert it first.
     */
    public CarSeriesRequest(String seriesId) {
        this.seriesId = seriesId;
    }

    public String getSeriesId() {
        return seriesId;
    }

    public void setSeriesId(String seriesId) {
        this.seriesId = seriesId;
    }
}
