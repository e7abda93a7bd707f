/*
 * Loads shared base data once for each start request, then stops itself instead of staying
 * resident.
 */
package com.beldetor.backstage;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.beldetor.activity.help.CommonInfoHelper;

/**
 * 登录后启动：预先加载品牌、大区门店等基础数据到数据库与缓存
 */
public class InitService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        new CommonInfoHelper(getApplicationContext()).initData();
        // 请求已发出，结果由回调写入缓存，服务不必常驻
        stopSelf(startId);
        // START_NOT_STICKY means that if the process is killed, the system does not recreate the
        // service to repeat the load.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
