/*
 * Builds car-management page URLs by passing the Context kept from construction, a relative path
 * template and matching values to HtmlUtils.formatHtmlUrl. Most templates are string literals, but
 * the retail editor one is read from string resources. The Group_GuangHui_Html variant of the
 * vehicle detail is public but outside CarManageInterface.
 */
package com.beldetor.util.html.local.impl;

import android.content.Context;

import com.beldetor.R;
import com.beldetor.library.util.Utils;
import com.beldetor.util.html.HtmlUtils;
import com.beldetor.util.html.local.CarManageInterface;

/**
 * 车辆管理
 */
public class CarManageModel implements CarManageInterface {

    private Context context;

    public CarManageModel(Context context) {
        this.context = context;
    }


    /**
     * 功能描述：车辆管理里的车辆检测
     *
     * @param userId  请求参数 userid=当前登录用户id
     * @param carid   请求参数 carid=车辆id,来源于列表选择
     */
    public String getWorkCarManageVehicleDetectionHtmlURLWithUserId(String userId, String carid, String nowcarid) {
        // Each argument goes through Utils.toString before filling userid, carid and nowcarid in
        // that order. The interface names the second and third parameters sources and carId, but
        // position alone decides which key each one fills.
        return HtmlUtils.formatHtmlUrl(context, "Html/VehicleDetectionItem/jc0.html?userid=%s&carid=%s&nowcarid=%s", Utils.toString(userId), Utils.toString(carid), Utils.toString(nowcarid));
    }


    /**
     * 功能描述：车辆管理-车辆检测-检测详情
     */
    public String postWorkCarManageVehicleDetectionInformationDetailHtmlURLWithCarid(String flcarid) {
        // The flcarid parameter fills a query key spelled fldcarid.
        return HtmlUtils.formatHtmlUrl(context, "Html/VehicleDetection/VehicleInformationDetail.html?fldcarid=%s", flcarid);
    }


    /**
     * 功能描述：车辆管理-车辆信息详情
     */
    public String postWorkCarManageVehicleInformationDetailHtmlURLWithCarid(String flcarid) {
        return HtmlUtils.formatHtmlUrl(context, "Html/CarManage/CarInfoMingxiByStock.html?fldcarid=%s", flcarid);
    }


    /**
     * 功能描述：车辆管理-车辆信息-定价卖明细
     */
    public String postWorkCarManageSalesPricingMingxiHtmlURLWithCarid(String flcarid, String moveid, String setid) {
        return HtmlUtils.formatHtmlUrl(context, "Html/CarManage/CarSalesPriceMingxi.html?fldcarid=%s&moveid=%s&setid=%s", flcarid, moveid, setid);
    }

    /**
     * 功能描述：车辆管理-车辆信息详情
     */
    public String postWorkCarManageVehicleInformationDetailHtmlURLWithCaridToGuangHui(String flcarid) {
        // Same page name and key as the vehicle information detail above, but under the
        // Group_GuangHui_Html root.
        return HtmlUtils.formatHtmlUrl(context, "Group_GuangHui_Html/CarManage/CarInfoMingxiByStock.html?fldcarid=%s", flcarid);
    }

    /**
     * 功能描述：车辆管理-零售信息编辑
     */
    public String postWorkCarManageRetailInfoManageHtmlURLWithCarId(String carId) {
        // The template is read from the retail_editor string resource through the context, so its
        // path and slots are defined there; carId is the only value given.
        return HtmlUtils.formatHtmlUrl(context, context.getResources().getString(R.string.retail_editor), carId);
    }


    /**
     * 车辆资料分享
     */
    public String postCarInfoDetails(String carId) {
        return HtmlUtils.formatHtmlUrl(context, "Html/CarManage/CarInfoDetails.html?carId=%s", carId);
    }


}
