/*
 * Drives hot patching through SophixManager. queryAndLoadNewPatch reads a patch version from a
 * string resource, asks the server whether an update exists, stores the server's answer under
 * KEY_VERSION and then asks Sophix to fetch the patch. updateLog sends device details and those
 * stored versions back to the server. An instance listens for the SOPHIX_FIX_BR local broadcast
 * and hands its result code to processByCode, which logs the result or forces a restart alert.
 * registerReceiver and unregisterReceiver share the receiver and manager fields, so they must be
 * called on the same instance.
 */
package com.beldetor.activity.help.upgrade;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.beldetor.R;
import com.beldetor.activity.help.upgrade.dto.MobileUpdateLog;
import com.beldetor.activity.help.upgrade.dto.VerifyVersion;
import com.beldetor.activity.help.upgrade.entity.VerifyVersionData;
import com.beldetor.activity.help.upgrade.service.UpgradeService;
import com.beldetor.backstage.SysApplication;
import com.beldetor.library.helper.PreferenceHelper;
import com.beldetor.library.service.BussinessCallBack;
import com.beldetor.library.service.ServiceUtils;
import com.beldetor.library.util.DeviceUtils;
import com.beldetor.library.util.Utils;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.lidroid.xutils.http.ResponseInfo;
import com.taobao.sophix.SophixManager;

public class UpgradeHelper {

    /**
     * Log tag for the messages written in processByCode.
     */
    private final String TAG = "SophixHelper_SophixStub";

    public static void queryAndLoadNewPatch(final Context context) {
        int version;
        try{
            // A value of zero or below, or an exception while reading it, ends the call before any
            // request is sent.
            version = Utils.toNumeric(context.getString(R.string.ht_patch));
            if(version<=0) return;
        }
        catch (Exception ex){
            ThrowableExtension.printStackTrace(ex);
            return;
        }

        try{
            VerifyVersion upgradeRequest = new VerifyVersion();
            // The version goes to the server as text; a resource value of 3 is sent as "3".
            upgradeRequest.setVersion(String.valueOf(version));

            UpgradeService upgradeService = ServiceUtils.getService(context, UpgradeService.class);
            upgradeService.verifyVersion(upgradeRequest, new BussinessCallBack<VerifyVersionData>(){
                @Override
                public void onSuccess(ResponseInfo<VerifyVersionData> responseInfo) {
                    // Only a non-null result with isUpdate true goes on. onBussinessException is
                    // empty, so server errors pass silently.
                    if(responseInfo!=null && responseInfo.result!=null && responseInfo.result.isUpdate()){

                        //存储信息
                        new PreferenceHelper(context).setPrefString(KEY_VERSION, JSON.toJSONString(responseInfo.result));

                        //开始跟协议热补丁那边要补丁
                        try{
                            // Runs after the answer has been stored, so updateLog can later read
                            // the old and new versions. Exceptions from the patch query are only
                            // printed.
                            SophixManager.getInstance().queryAndLoadNewPatch();

                        }catch (Exception ex){
                            ThrowableExtension.printStackTrace(ex);
                        }
                    }
                }

                @Override
                public void onBussinessException(int returnValue, String returnMessage) {}
            });

        }
        catch (Exception ex){
            // Covers service lookup and request setup only; the callback runs later, outside this
            // try.
            ThrowableExtension.printStackTrace(ex);
        }
    }

    public static void updateLog(String logStr) {
        try {
            // Appends device details separated by "###", e.g. "boot" becomes "boot###Model:Brand
            // Model###Systemname:Android26###Systemversion:26".
            logStr += "###Model:" + Build.BRAND+" "+Build.MODEL;
            logStr += "###Systemname:Android" + Build.VERSION.SDK_INT;
            logStr += "###Systemversion:" + Build.VERSION.SDK;
        }
        catch (Exception ex){
            ThrowableExtension.printStackTrace(ex);
        }

        try{
            MobileUpdateLog upgradeRequest = new MobileUpdateLog();
            upgradeRequest.setUuid(DeviceUtils.getSecureDeviceUUID(SysApplication.getInstance()));
            upgradeRequest.setRemark(logStr);

            // The versions are filled in only when an earlier successful check stored its answer;
            // otherwise the log goes without them.
            String jsonStr = new PreferenceHelper(SysApplication.getInstance()).getPrefString(KEY_VERSION, "");
            if(Utils.stringIsValid(jsonStr)){
                VerifyVersionData verifyVersionData = JSON.parseObject(jsonStr, VerifyVersionData.class);
                if(verifyVersionData!=null){
                    upgradeRequest.setOldVersion(verifyVersionData.getVersion());
                    upgradeRequest.setNewVersion(verifyVersionData.getNewVersion());
                }
            }

            UpgradeService upgradeService = ServiceUtils.getService(SysApplication.getInstance(), UpgradeService.class);
            // The reply and any business error are ignored.
            upgradeService.updateLog(upgradeRequest, new BussinessCallBack<Boolean>(){
                @Override
                public void onSuccess(ResponseInfo<Boolean> responseInfo) {

                }

                @Override
                public void onBussinessException(int returnValue, String returnMessage) {}
            });

        }
        catch (Exception ex){
            ThrowableExtension.printStackTrace(ex);
        }
    }

    /**
     * Preference key written by queryAndLoadNewPatch and read by updateLog.
     */
    public static final String KEY_VERSION="beldetor_version";


    //本地广播注册相关
    private BroadcastReceiver receiver = null;
    /**
     * Non-null exactly while a receiver is registered.
     */
    private LocalBroadcastManager localBroadcastManager = null;
    /**
     * Only broadcasts with this action reach processByCode.
     */
    public static final String SOPHIX_FIX_BR = "beldetor_ht_fix";

    public UpgradeHelper(){
        receiver = null;
        localBroadcastManager = null;
    }

    /**
     * Does nothing while a receiver is already registered, even when called with a different
     * activity; the receiver keeps using the first one.
     */
    public void registerReceiver(final Activity activity){
        if(receiver == null) {
            localBroadcastManager = LocalBroadcastManager.getInstance(activity);
            receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    if (intent != null) {
                        String action = intent.getAction();
                        if (SOPHIX_FIX_BR.equals(action)) {
                            // These defaults hold when an extra is missing, so a broadcast without
                            // "code" ends in the logging branch of processByCode.
                            int code = -1;
                            int handlePatchVersion = -1;
                            String info = "";
                            if (intent.hasExtra("mode")) {
                                intent.getIntExtra("mode", -1);
                            }
                            if (intent.hasExtra("code")) {
                                code = intent.getIntExtra("code", -1);
                            }
                            if (intent.hasExtra("handlePatchVersion")) {
                                handlePatchVersion = intent.getIntExtra("handlePatchVersion", -1);
                            }
                            if (intent.hasExtra("info")) {
                                info = intent.getStringExtra("info");
                            }
                            processByCode(activity, code, info, handlePatchVersion);
                        }
                    }
                }
            };
            IntentFilter filter = new IntentFilter();
            filter.addAction(SOPHIX_FIX_BR);
            localBroadcastManager.registerReceiver(receiver, filter);
        }
    }

    /**
     * Does nothing when nothing is registered. Clearing receiver lets a later registerReceiver
     * register again.
     */
    public void unregisterReceiver() {
        if(receiver != null){
            localBroadcastManager.unregisterReceiver(receiver);
            receiver = null;
        }
    }

    /**
     * Code 1 only logs success. Code 12 shows a forced alert whose callback calls
     * Utils.clearTrack. Any other code logs the code together with info.
     */
    public void processByCode(final Activity activity, int code, String info, int handlePatchVersion){
        // 1: 补丁加载成功；12: 补丁预加载成功，需重启生效
        if (code == 1) {
            Log.i(TAG, "sophix load patch success!");
        }
        else if (code == 12) {
            // 如果需要在后台重启，建议此处用SharePreference保存状态。

            try {
                // An exception while showing the alert is printed, and the preload message is
                // still logged.
                Utils.forceAlert(activity, "亲，补丁更新成功，需要关闭APP重新启动！", new Utils.AlertCallback() {
                    @Override
                    public void afterAlert() {
                        Utils.clearTrack(activity); //杀死此进程
                    }
                });
            }
            catch (Exception ex){
                ThrowableExtension.printStackTrace(ex);
            }

            Log.i(TAG, "sophix preload patch success. restart app to make effect.");
        }
        else{
            Log.i(TAG, "code:" + code + ":info:" + info);
        }
    }
}
