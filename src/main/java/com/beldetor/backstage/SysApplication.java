/*
 * Application singleton. It first lets the hot-fix parent initialize, then sets up image loading,
 * push, analytics, the session-expiry receiver and continuous location tracking. The static
 * instance and the customization map are shared process-wide state.
 */
package com.beldetor.backstage;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.beldetor.activity.help.LoginHelper;
import com.beldetor.library.helper.AmapLocationHelper;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.umeng.commonsdk.UMConfigure;

import java.util.HashMap;
import java.util.Map;

import cn.jpush.android.api.JPushInterface;

/**
 * 应用入口(单例)
 */
public class SysApplication extends SophixStubApplication {
    /**
     * Set in onCreate. It stays null until then.
     */
    private static SysApplication instance;

    /**
     * 客户定制的界面：原界面类名 -> 替换的界面类，由 AppCustomerUtils.check 使用
     */
    public static Map<String, Class> appCustomerClassesMap = new HashMap<String, Class>();

    /**
     * Returns null if called before onCreate has run.
     */
    public static SysApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned right after super.onCreate so that code run by the SDK setup below can already
        // reach getInstance().
        instance = this;

        // 图片加载
        Fresco.initialize(this);

        // 极光推送
        JPushInterface.init(this);

        // 友盟统计
        UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, null);

        // 会话失效时(服务端返回签名或会话过期)打开登录界面
        LoginHelper.getInstance().registerReceiver(this);

        // 定位，保存最近一次的位置供网页与设备信息使用
        final AmapLocationHelper amapLocationHelper = new AmapLocationHelper(this);
        amapLocationHelper.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                // Null results and fixes with a non-zero error code are ignored, so the saved
                // location only ever holds the last successful fix.
                if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
                    amapLocationHelper.saveAmapLocation(SysApplication.this, aMapLocation);
                }
            }
        });
        // Location updates keep arriving through the listener above after onCreate returns.
        amapLocationHelper.startLocation();
    }
}
