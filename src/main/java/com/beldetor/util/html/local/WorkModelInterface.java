/*
 * Declares workbench URL getters that each return a String. Location is passed as province id,
 * city id and city name. getBaoXianResult takes getBaoXian's six arguments plus travelCount.
 * getWeiBaoResult drops cityName and adds businessType and userId in front.
 */
package com.beldetor.util.html.local;

/**
 * 工作台
 */
public interface WorkModelInterface {

    public String getXianQian();

    public String getCheWuTong(String provinceId, String cityId, String cityName);

    public String getBaoXian(String provinceId, String cityId, String cityName, String carPrice, String buyDate, String buyCarType);

    public String getBaoXianResult(String provinceId, String cityId, String cityName, String carPrice, String buyDate, String buyCarType, String travelCount);

    public String getWeiBao(String provinceId, String cityId, String cityName, String brandId, String serialID, String carModelID, String MakeDate);

    public String getWeiBaoResult(String businessType, String userId, String provinceId, String cityId, String brandId, String serialID, String carModelID, String makeDate);
}
