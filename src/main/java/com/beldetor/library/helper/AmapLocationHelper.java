/*
 * Wraps an AMap location client. The constructors create it on the application context with
 * getDefaultOption and attach the listener, if one is given. startLocation then swaps in the
 * separate locationOption field, rebuilt by resetOption, so the options in effect while locating
 * are those, not the defaults. saveAmapLocation writes a fix to the "amap_location"
 * SharedPreferences file, which the static getters here and CommonNetworksHelper read back.
 * destroyLocation ends the client's life, and no other method may be called after it.
 */
package com.beldetor.library.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.beldetor.library.util.Utils;

/**
 * 高德定位
 */

public class AmapLocationHelper {

    /**
     * Preference file name shared with CommonNetworksHelper, which reads the same keys directly.
     */
    public static final String SP_AMAP_LOCATION = "amap_location";
    private AMapLocationClient locationClient = null;//定位客户端
    /**
     * Starts with library defaults. Only resetOption changes it, so the location mode and every
     * setting not touched there stay at the library's values.
     */
    private AMapLocationClientOption locationOption = new AMapLocationClientOption();
    private AMapLocationListener locationListener;
    private Context context;

    public AmapLocationHelper(Context context) {
        this.context = context;
        initLocation();
    }

    /**
     * The listener is stored before initLocation, so it is attached to the client at creation
     * time.
     */
    public AmapLocationHelper(Context context, AMapLocationListener locationListener) {
        this.context = context;
        this.locationListener = locationListener;
        initLocation();
    }

    /**
     * A null listener is stored but not passed on, so the client keeps whatever listener it had
     * before.
     */
    public void setLocationListener(AMapLocationListener locationListener) {
        this.locationListener = locationListener;
        if (locationClient != null && locationListener != null) {
            locationClient.setLocationListener(locationListener);
        }
    }

    private void initLocation() {
        //初始化client
        locationClient = new AMapLocationClient(context.getApplicationContext());
        // These defaults apply only until the first startLocation call replaces them.
        locationClient.setLocationOption(getDefaultOption());
        // 设置定位监听
        if (locationListener != null) {
            locationClient.setLocationListener(locationListener);
        }
    }

    /**
     * 默认的定位参数
     *
     * @return 默认定位参数
     */
    private AMapLocationClientOption getDefaultOption() {
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//设置定位模式为高精度模式
        mOption.setGpsFirst(false);//设置是否gps优先
        mOption.setHttpTimeOut(30000);//设置网络请求超时时间30秒
        mOption.setInterval(2000);//设置定位间隔2秒
        mOption.setNeedAddress(true);//设置是否返回逆地理地址信息
        mOption.setOnceLocation(false);//设置是否单次定位
        mOption.setOnceLocationLatest(false);//设置是否等待wifi刷新后定位
        // This is a static call, so it sets the protocol for every AMap client in the process, not
        // just this option object.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);//设置网络请求的协议为HTTP
        return mOption;
    }

    /**
     * Compared with the defaults, this sets a 10-second interval, a 20-second timeout and enables
     * the location cache. Each call mutates the same object again, and the results are identical.
     */
    private void resetOption() {
        locationOption.setNeedAddress(true);
        locationOption.setGpsFirst(false);//是否使用gps
        locationOption.setLocationCacheEnable(true);// 设置是否使用缓存
        locationOption.setOnceLocationLatest(false);//true：等待wifi三秒内获取到周围的wifi信息，去定位。false：不等待wifi，直接定位
        locationOption.setInterval(10000); // 设置定位间隔10秒
        locationOption.setHttpTimeOut(20000);//设置网络请求超时时间20秒
    }

    /**
     * Throws NullPointerException if called after destroyLocation, since both the client and
     * locationOption are null then.
     */
    public void startLocation() {
        //给定位客户端对象设置定位参数
        resetOption();
        locationClient.setLocationOption(locationOption);
        // 启动定位
        locationClient.startLocation();
    }

    public void stopLocation() {
        // 停止定位
        locationClient.stopLocation();
    }

    /**
     * Call this when the owner is destroyed, because the client is created per helper. Nulling
     * both fields makes any later start or stop fail.
     */
    public void destroyLocation() {
        if (null != locationClient) {
            /**
             * 如果AMapLocationClient是在当前Activity实例化的，
             * 在Activity的onDestroy中一定要执行AMapLocationClient的onDestroy
             */
            locationClient.onDestroy();
            locationClient = null;
            locationOption = null;
        }
    }

    /**
     * 保存高德地位置
     *
     * @param aMapLocation
     */
    public void saveAmapLocation(Context context, AMapLocation aMapLocation) {
        // A null location is ignored, so the previously saved values stay in place.
        if (aMapLocation != null) {
            SharedPreferences sp = context.getSharedPreferences(SP_AMAP_LOCATION, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sp.edit();
            // Each part of the address is stored under its own key, so the static getters need no
            // JSON parsing. "total" holds the full fastjson serialisation for any reader that
            // needs the other fields.
            editor.putString("country", aMapLocation.getCountry())//国家
                    .putString("province", aMapLocation.getProvince())//省
                    .putString("city", aMapLocation.getCity())//市
                    .putString("street", aMapLocation.getStreet())//街道
                    .putString("longitude", Utils.toString(aMapLocation.getLongitude()))
                    .putString("latitude", Utils.toString(aMapLocation.getLatitude()))
                    .putString("total", JSON.toJSONString(aMapLocation));
            // commit writes synchronously on the calling thread and returns whether the write
            // succeeded; the result is ignored here.
            editor.commit();
        }

    }

    /**
     * Reads the same "city" key as getAmapLocationCity, so both return identical values. Both
     * return "" when nothing has been saved yet.
     */
    public static String getAmapLocationDesc(@NonNull Context context) {
        SharedPreferences sp = context.getSharedPreferences(SP_AMAP_LOCATION, Context.MODE_PRIVATE);
        return sp == null ? "" : Utils.toString(sp.getString("city", ""));
    }

    public static String getAmapLocationProvince(@NonNull Context context) {
        SharedPreferences sp = context.getSharedPreferences(SP_AMAP_LOCATION, Context.MODE_PRIVATE);
        return sp == null ? "" : Utils.toString(sp.getString("province", ""));
    }

    public static String getAmapLocationCity(@NonNull Context context) {
        SharedPreferences sp = context.getSharedPreferences(SP_AMAP_LOCATION, Context.MODE_PRIVATE);
        return sp == null ? "" : Utils.toString(sp.getString("city", ""));
    }
}
