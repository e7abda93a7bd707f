/*
 * Gathers the filters and sort choice for a car search. Price, car age and mileage are each split
 * into start and end Strings, and either bound may be null, so readers must handle open ranges
 * such as a start with no end. Every field is a String except orderName, an Integer that may be
 * null. Nothing is parsed or checked, so a start larger than its end is kept as given. The
 * accessors are listed in a different order from the fields but match them one to one.
 */
package com.beldetor.dto.car;

/**
 * 选车DTO
 *
 */

public class SelectCarQuery {
	//车型名称
	private String modelName;
	//价格区间
	private String priceStart;
	/**
	 * Upper bound of the price range; with priceStart "20" and priceEnd "5", both values are kept,
	 * as no ordering check exists.
	 */
	private String priceEnd;
	//车系名称
	private String seriesName;
	//年份
	private String year;
	//品牌名称
	private String brandName;
	//车龄
	private String carAgeStart;
	/**
	 * Upper bound of the car age range, independent of carAgeStart.
	 */
	private String carAgeEnd;
	//车类型ID
    private String carTypeID;
	//车颜色ID
    private String colorID;
	//当前用户ID
    private String currentUserID;
	//环保标准ID
    private String emissionStdID;
	//里程
	private String kmStart;
	/**
	 * Upper bound of the mileage range, independent of kmStart.
	 */
	private String kmEnd;
	//车辆价格状态
	private String priceStatus;
	//地区ID
	private String regionID;
	//库区ID
	private String subID;
	//排序类型
	private String orderStyle;
	//排序字段
	private Integer orderName;
	//省份ID
	private String provinceID;
	//城市ID
	private String cityID;

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public void setSeriesName(String seriesName) {
        this.seriesName = seriesName;
    }

    /**
     * A String, so "2018" and " 2018" are different values.
     */
    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getCarAgeEnd() {
        return carAgeEnd;
    }

    public void setCarAgeEnd(String carAgeEnd) {
        this.carAgeEnd = carAgeEnd;
    }

    public String getCarAgeStart() {
        return carAgeStart;
    }

    public void setCarAgeStart(String carAgeStart) {
        this.carAgeStart = carAgeStart;
    }

    public String getCarTypeID() {
        return carTypeID;
    }

    public void setCarTypeID(String carTypeID) {
        this.carTypeID = carTypeID;
    }

    public String getColorID() {
        return colorID;
    }

    public void setColorID(String colorID) {
        this.colorID = colorID;
    }

    public String getCurrentUserID() {
        return currentUserID;
    }

    public void setCurrentUserID(String currentUserID) {
        this.currentUserID = currentUserID;
    }

    public String getEmissionStdID() {
        return emissionStdID;
    }

    public void setEmissionStdID(String emissionStdID) {
        this.emissionStdID = emissionStdID;
    }

    public String getKmEnd() {
        return kmEnd;
    }

    public void setKmEnd(String kmEnd) {
        this.kmEnd = kmEnd;
    }

    public String getKmStart() {
        return kmStart;
    }

    public void setKmStart(String kmStart) {
        this.kmStart = kmStart;
    }

    /**
     * Returns Integer rather than int, so unboxing an unset value into an int throws a
     * NullPointerException.
     */
    public Integer getOrderName() {
        return orderName;
    }

    public void setOrderName(Integer orderName) {
        this.orderName = orderName;
    }

    /**
     * Set independently of orderName, so a sort style may be present without a sort field, or the
     * reverse.
     */
    public String getOrderStyle() {
        return orderStyle;
    }

    public void setOrderStyle(String orderStyle) {
        this.orderStyle = orderStyle;
    }

    public String getPriceEnd() {
        return priceEnd;
    }

    public void setPriceEnd(String priceEnd) {
        this.priceEnd = priceEnd;
    }

    public String getPriceStart() {
        return priceStart;
    }

    public void setPriceStart(String priceStart) {
        this.priceStart = priceStart;
    }

    public String getPriceStatus() {
        return priceStatus;
    }

    public void setPriceStatus(String priceStatus) {
        this.priceStatus = priceStatus;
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

    /**
     * provinceID, cityID, regionID and subID are separate location filters; nothing here checks
     * that they agree.
     */
    public String getProvinceID() {
        return provinceID;
    }

    public void setProvinceID(String provinceID) {
        this.provinceID = provinceID;
    }

    public String getCityID() {
        return cityID;
    }

    public void setCityID(String cityID) {
        this.cityID = cityID;
    }
}
