/*
 * Builds car price valuation URLs for an external site and adds the current group id, user id and
 * a device remark to the query. The constructor picks the test or live base address from the
 * package name. It reads the current user from LoginService once, so an existing instance does not
 * see later account changes. Without car details the index page URL is returned. With them, the
 * detail page URL carries the car's brand, series, model, first plate date, region and mileage,
 * plus the currently located province and city.
 */
package com.beldetor.util.html.local.impl;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import com.beldetor.backstage.SysApplication;
import com.beldetor.entity.car.CarBaseInfo;
import com.beldetor.library.db.LoginService;
import com.beldetor.library.entity.Account;
import com.beldetor.library.helper.AmapLocationHelper;
import com.beldetor.library.util.DeviceUtils;
import com.beldetor.library.util.Utils;
import com.beldetor.util.html.local.OtherHtmlInterface;

/**
 * 车价估值
 */
public class OtherHtmlModel implements OtherHtmlInterface {
    private Context mContext;
    /**
     * Stays 0 when there is no context, no current user, or no group id.
     */
    private int groupId = 0;
    /**
     * Stays empty in the same cases as groupId; otherwise it holds the user id already
     * Uri-encoded, so it is appended without further encoding.
     */
    private String userId = "";
    private String chejiaIndexUrl = "http://common.valuation.example/chejia/index.html";
    private String chejiaDetailUrl = "http://common.valuation.example/chejia/carpricedetail.html";
    /**
     * Device model, SDK level and release joined by commas; it stays null if building it throws,
     * and the URLs then carry the text null.
     */
    private String deceiveRemark;

    public OtherHtmlModel(Context context) {
        mContext = context;
        if (mContext != null) {
            // The package name decides the environment: a valid name containing uat switches both
            // addresses to the test host, and anything else keeps the live host, the same as the
            // field defaults.
            String pagkageName = DeviceUtils.getPackageName(context);
            // 测试包使用测试环境地址
            if (Utils.stringIsValid(pagkageName) && pagkageName.contains("uat")) {
                this.chejiaIndexUrl = "http://common.valuation-test.example/chejia/index.html";
                this.chejiaDetailUrl = "http://common.valuation-test.example/chejia/carpricedetail.html";
            } else {
                this.chejiaIndexUrl = "http://common.valuation.example/chejia/index.html";
                this.chejiaDetailUrl = "http://common.valuation.example/chejia/carpricedetail.html";
            }

            Account account = LoginService.getCurrUser(mContext);
            // getGroupID returns an object that may be null; checking it first keeps the unboxing
            // into the int field from throwing.
            if (account != null && account.getGroupID() != null) {
                this.groupId = account.getGroupID();
                this.userId = Uri.encode(account.getUserId());
            }
        }

        // The Build fields are read inside try, so a failure leaves deceiveRemark null instead of
        // aborting construction.
        try {
            deceiveRemark = Build.MODEL + "," + Build.VERSION.SDK_INT + "," + Build.VERSION.RELEASE;
        } catch (Exception ex) {
        }

    }

    /**
     * 车界首页
     */
    public String getCarPriceUrl() {
        // With the default groupId 0 and empty userId, the tail reads groupid=0&userid=&remark=
        // followed by the remark.
        return chejiaIndexUrl +
                "?from=singlemessage&isappinstalled=0&device=Android&groupid=" + this.groupId + "&userid=" + this.userId + "&remark=" + this.deceiveRemark;
    }

    /**
     * 车界手机端估值详情
     */
    public String getCarPriceUrl(CarBaseInfo carBaseInfo) {
        if (carBaseInfo != null) {
            // Province and city come from the location helper using the application instance, not
            // mContext, so the located place does not depend on the context given to the
            // constructor.
            String curProvince = AmapLocationHelper.getAmapLocationProvince(SysApplication.getInstance());
            String curCity = AmapLocationHelper.getAmapLocationCity(SysApplication.getInstance());
            // The first plate date is turned into text by Utils.formatDateString before it fills
            // plateFirstDate.
            String fldPlateFirstDate = Utils.formatDateString(carBaseInfo.getFldPlateFirstDate());

            // Fourteen %s slots take fourteen arguments in order. areaId and areaName get the
            // car's city id and name, and groupid, userid and remark reuse the constructor's
            // values. Adding a key means inserting its value at the same position.
            return chejiaDetailUrl +
                    String.format("?from=singlemessage&isappinstalled=0&brandId=%s&seriesId=%s&modelId=%s&plateFirstDate=%s&provinceId=%s&provinceName=%s&areaId=%s&areaName=%s&runMiles=%s&curProvince=%s&curCity=%s&device=Android&groupid=%s&userid=%s&remark=%s"
                            , Utils.toString(carBaseInfo.getFldBrandID())
                            , Utils.toString(carBaseInfo.getFldSeriesID())
                            , Utils.toString(carBaseInfo.getFldModelID())
                            , fldPlateFirstDate
                            , Utils.toString(carBaseInfo.getProvinceID())
                            , Utils.toString(carBaseInfo.getProvinceName())
                            , Utils.toString(carBaseInfo.getCityID()), Utils.toString(carBaseInfo.getCityName())
                            , Utils.toString(carBaseInfo.getFldKM())
                            , Utils.toString(curProvince), Utils.toString(curCity)
                            , this.groupId, this.userId, this.deceiveRemark);
        } else {
            // A null car falls back to the index page URL, which carries only the user and device
            // fields.
            return getCarPriceUrl();
        }
    }

}
