/*
 * Starts Sophix hot-fix loading as early as the application allows. Patch-load results go to a
 * static listener that a screen may register later. A result that arrives while no listener is set
 * is dropped.
 */
package com.beldetor.backstage;

import android.app.Application;
import android.content.Context;

import com.taobao.sophix.SophixManager;
import com.taobao.sophix.listener.PatchLoadStatusListener;

/**
 * 热修复入口：在应用启动时初始化 Sophix，补丁加载结果转给 sophixStubListener
 */
public class SophixStubApplication extends Application {
    // 由界面(MainActivity)设置，接收补丁加载结果
    public static SophixStubListener sophixStubListener;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        initSophix();
    }

    private void initSophix() {
        // The context is set before the status stub and before initialize() is called.
        SophixManager.getInstance().setContext(this).setPatchLoadStatusStub(new PatchLoadStatusListener() {
            @Override
            public void onLoad(int mode, int code, String info, int handlePatchVersion) {
                // 界面未注册时结果不做处理
                if (sophixStubListener != null) {
                    // The four values are forwarded unchanged. Their meaning comes from Sophix,
                    // not from this class.
                    sophixStubListener.handle(mode, code, info, handlePatchVersion);
                }
            }
        }).initialize();
    }
}
