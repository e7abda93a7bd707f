/*
 * Declares car-management page URL builders, each returning a String; most take one car id, the
 * detection page also takes a user id and sources, and the pricing detail adds moveid and setid.
 */
package com.beldetor.util.html.local;

/**
 * 车辆管理
 */
public interface CarManageInterface {

    String getWorkCarManageVehicleDetectionHtmlURLWithUserId(String userId, String sources, String carId);

    String postWorkCarManageVehicleDetectionInformationDetailHtmlURLWithCarid(String flcarid);

    String postWorkCarManageVehicleInformationDetailHtmlURLWithCarid(String flcarid);

    String postWorkCarManageSalesPricingMingxiHtmlURLWithCarid(String flcarid, String moveid, String setid);

    String postWorkCarManageRetailInfoManageHtmlURLWithCarId(String carId);

    String postCarInfoDetails(String carId);
}
