/*
 * Builds the parameters shared by network requests from the current Account, device data and the
 * last AMap location saved in SharedPreferences. It also reports the app's state and device
 * details to the server through ToolsService. Both paths share the static currUUID, which is
 * filled lazily from DeviceUtils.getSecureDeviceUUID on first use and reused afterwards.
 */
package com.beldetor.library.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Build;

import com.beldetor.library.db.LoginService;
import com.beldetor.library.entity.Account;
import com.beldetor.library.entity.AppInfoReturnRequest;
import com.beldetor.library.entity.CommonNetworksInfo;
import com.beldetor.library.entity.ReturnAppInfo;
import com.beldetor.library.service.BussinessCallBack;
import com.beldetor.library.service.ServiceUtils;
import com.beldetor.library.service.common.ToolsService;
import com.beldetor.library.util.DeviceUtils;
import com.beldetor.library.util.Utils;
import com.lidroid.xutils.http.ResponseInfo;

/**
 * 公共参数
 */

public class CommonNetworksHelper {
    /**
     * Cached per process. An empty value, as at start-up, triggers a fresh lookup in either
     * method.
     */
    public static String currUUID = "";

    /**
     * Builds a new info object on every call, so later account or location changes show up in the
     * next request.
     */
    public static CommonNetworksInfo getCommonNetworksInfo(Context context) {
        CommonNetworksInfo result = new CommonNetworksInfo();
        Account mAccount = LoginService.getCurrentUser(context);

        // With no logged-in account, the user and session fields stay unset, but the device, city
        // and package fields are still filled in.
        if (mAccount != null) {
            result.setLoginUserID(mAccount.getUserId());// 用户ID
            result.setSessionId(mAccount.getSessionId());// 会话ID
            result.setSessionKey(mAccount.getSessionKey());//会话实体标识
            result.setRequestGroupID(Utils.toString(mAccount.getGroupID()));// 车商集团标识
        }

        result.setClientIP(DeviceUtils.getLocalHostIp());//客户端IP
        result.setRequestSource("3");//请求来源
        if (!Utils.stringIsValid(currUUID)) {
            currUUID = DeviceUtils.getSecureDeviceUUID(context);
        }
        result.setEndDeviceNumber(currUUID);

        // Uses the saved city name, so this is empty until AmapLocationHelper.saveAmapLocation has
        // stored a fix.
        result.setCityName(AmapLocationHelper.getAmapLocationDesc(context));//城市名

        result.setBundleID(DeviceUtils.getPackageName(context));//包名
        return result;
    }

    public enum AppStatus {
        UN_LOGINED(0, "未登录"),//未登录
        HAS_LOGINED(1, "在线"),//在线
        BACKSTAGE(2, "锁屏或后台");//锁屏或后台

        private int code;
        private String text;

        AppStatus(int code, String text) {
            this.code = code;
            this.text = text;
        }

        public int getCode() {
            return code;
        }

        public String getText() {
            return text;
        }

        /**
         * Overloads the enum's built-in valueOf(String) with a lookup by code. For example,
         * valueOf(2) returns BACKSTAGE, while an unknown code such as 5 returns null.
         */
        public static AppStatus valueOf(int code) {
            for (AppStatus status : AppStatus.values()) {
                if (status.getCode() == code)
                    return status;
            }
            return null;
        }
    }

    /**
     * Sends the report without waiting for the result. The status must not be null, because its
     * code is read directly.
     */
    public static void addAppDeviceInfo(Context context, AppStatus status) {
        ToolsService service = ServiceUtils.getService(context, ToolsService.class);

        Account currAccount = LoginService.getCurrentUser(context);
        AppInfoReturnRequest request = new AppInfoReturnRequest();

        request.setStatus(status.getCode());//经纪人APP状态
        if (currAccount != null) {
            request.setLoginuserid(Utils.toString(currAccount.getUserId()));//用户ID
            request.setLoginusername(Utils.toString(currAccount.getUserName()));//用户名称
            request.setRegionid(Utils.toString(currAccount.getRegionId()));//用户所属大区域标识
            request.setRegionname(Utils.toString(currAccount.getRegionName()));//用户所属大区域名称
            request.setSubid(Utils.toString(currAccount.getSubId()));//用户所属小区域标识
            request.setSubname(Utils.toString(currAccount.getSubName()));//用户所属小区域名称


        }

        // Reads the keys written by AmapLocationHelper.saveAmapLocation, with "" wherever nothing
        // has been saved.
        SharedPreferences sp = context.getSharedPreferences(AmapLocationHelper.SP_AMAP_LOCATION, Context.MODE_PRIVATE);
        if (sp != null) {
            sp.getString("country", "");
            String province = sp.getString("province", "");
            String city = sp.getString("city", "");
            sp.getString("street", "");
            String latitude = sp.getString("latitude", "");
            String longitude = sp.getString("longitude", "");

            // Province and city are joined with no separator. A province "P" and city "C" give
            // "PC", and with nothing saved the result is "".
            request.setLocation(
                    province + city//经纪人地区(XX省XX市)
            );
            request.setLatitude(latitude);//纬度
            request.setLongitude(longitude);//经度
        }

        // Chosen only by whether Wi-Fi is enabled: every other state is reported as "3G".
        request.setNetwork(DeviceUtils.isWifiEnabled(context) ? "Wifi" : "3G");//经纪人APP网络状态
        if (!Utils.stringIsValid(currUUID)) {
            currUUID = DeviceUtils.getSecureDeviceUUID(context);
        }
        request.setUuid(currUUID);//手机唯一标识

        PackageInfo packageInfo = DeviceUtils.getPackageInfo(context);
        if (packageInfo != null) {

            request.setAppversion(packageInfo.versionName);//经纪人APP的版本号
            request.setAppbuild(Utils.toString(packageInfo.versionCode));//经纪人APP的Build号
            request.setBundleid(Utils.toString(packageInfo.packageName));//经纪人APP的BundleID
        }

        // The model is the brand and model joined by a space. The system name appends the numeric
        // API level, giving for example "Android23" on API 23. The version field then repeats that
        // level as a String.
        request.setModel(android.os.Build.BRAND + " " + android.os.Build.MODEL);//手机设备型号
        request.setSystemname("Android" + android.os.Build.VERSION.SDK_INT);//手机系统名称
        request.setSystemversion(android.os.Build.VERSION.SDK);//手机系统版本

        // Both callbacks return without doing anything, so failures are neither retried nor
        // surfaced.
        service.addAppDeviceInfo(request, new BussinessCallBack<ReturnAppInfo>() {
            @Override
            public void onBussinessException(int errorCode, String errorMessage) {
                return;
            }

            @Override
            public void onSuccess(ResponseInfo<ReturnAppInfo> responseInfo) {
                return;
            }
        });
    }

    /**
     * Returns "name:value" when the value is valid per Utils.stringIsValid, otherwise "". For
     * example, ("city", "X") gives "city:X".
     */
    private static String getUsefulString(String proName,String value){
      return Utils.stringIsValid(value)?proName+":"+value:"";
    }
}
