/*
 * Checks a server for a newer hot-fix patch, stores the server's positive answer in preferences,
 * sends upgrade logs tagged with device details, and reacts to patch-status broadcasts.
 * queryAndLoadNewPatch runs first: when the server reports an update, it saves the
 * VerifyVersionData as JSON under KEY_VERSION and then asks SophixManager to query and load the
 * patch. updateLog later reads that saved JSON to fill in the old and new versions of its report.
 * registerReceiver and unregisterReceiver must be paired on one instance; the receiver listens on
 * the local broadcast manager for SOPHIX_FIX_BR and hands the extras to processByCode.
 */
package com.beldetor.library.helper.upgrade;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.beldetor.library.R;
import com.beldetor.library.helper.PreferenceHelper;
import com.beldetor.library.helper.upgrade.dto.MobileUpdateLog;
import com.beldetor.library.helper.upgrade.dto.VerifyVersion;
import com.beldetor.library.helper.upgrade.entity.VerifyVersionData;
import com.beldetor.library.helper.upgrade.service.UpgradeService;
import com.beldetor.library.service.BussinessCallBack;
import com.beldetor.library.service.ServiceUtils;
import com.beldetor.library.util.DeviceUtils;
import com.beldetor.library.util.Utils;
import com.lidroid.xutils.http.ResponseInfo;
import com.taobao.sophix.SophixManager;

/**
 * 热更新统计辅助类
 *
 */
public class UpgradeHelper {
    private final String TAG = "SophixHelper_SophixStub";
    /**
     * Preference key for the last positive version check, stored as JSON; queryAndLoadNewPatch
     * writes it and updateLog reads it.
     */
    public static final String KEY_VERSION = "beldetor_version";
    /**
     * Local broadcast action the receiver listens for; the sender must use this action and may add
     * the mode, code, handlePatchVersion and info extras.
     */
    public static final String SOPHIX_FIX_BR = "beldetor_ht_fix";

    /**
     * Non-null only while registered, so it also guards against registering twice.
     */
    private BroadcastReceiver receiver = null;
    private LocalBroadcastManager localBroadcastManager = null;

    /**
     * 检测最新的补丁
     *
     * @param context
     */
    public static void queryAndLoadNewPatch(final Context context) {
        // Returns without any network call when Utils.isUatApp reports true.
        if (Utils.isUatApp(context)) return;
        try {
            // The current patch number comes from the ht_patch string resource; zero or below
            // stops here, so no request is sent.
            final int patch = Utils.toNumeric(context.getString(R.string.ht_patch));
            if (patch <= 0) return;
            VerifyVersion upgradeRequest = new VerifyVersion();
            upgradeRequest.setVersion(String.valueOf(patch));
            UpgradeService upgradeService = ServiceUtils.getService(context, UpgradeService.class);
            upgradeService.verifyVersion(upgradeRequest, new BussinessCallBack<VerifyVersionData>() {
                @Override
                public void onSuccess(ResponseInfo<VerifyVersionData> result) {
                    // Storing and loading happen only for a non-null result whose isUpdate is
                    // true; otherwise the value stored earlier is kept.
                    if (result != null && result.result != null && result.result.isUpdate()) {
                        PreferenceHelper pdatahelper = new PreferenceHelper(context);
                        // Saved before the load call, so updateLog can still report the versions
                        // if the load step throws.
                        pdatahelper.setPrefString(KEY_VERSION, JSON.toJSONString(result.result));
                        try {
                            // Has its own try block so a failure here is printed and does not
                            // escape the network callback.
                            SophixManager.getInstance().queryAndLoadNewPatch();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                }

                // Business errors from the version check are ignored, and nothing retries the
                // check.
                @Override
                public void onBussinessException(int bussinessId, String bussinessMsg) {

                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 升级日志
     *
     * @param remark  备注信息（异常信息）
     * @param context
     */
    public static void updateLog(String remark, Context context) {
        //设备信息
        try {
            // Device brand, model and SDK level are appended with ### separators, so a remark
            // "load failed" becomes "load failed###Model:<brand>
            // <model>###Systemname:Android<sdk>###Systemversion:<sdk>".
            remark += "###Model:" + android.os.Build.BRAND + " " + android.os.Build.MODEL;
            remark += "###Systemname:Android" + android.os.Build.VERSION.SDK_INT;
            remark += "###Systemversion:" + android.os.Build.VERSION.SDK;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            MobileUpdateLog upgradeRequest = new MobileUpdateLog();
            upgradeRequest.setUuid(DeviceUtils.getSecureDeviceUUID(context));

            upgradeRequest.setRemark(remark);
            PreferenceHelper pdatahelper = new PreferenceHelper(context);
            // The empty default means no positive check has been stored; in that case the old and
            // new versions stay unset in the request.
            String versionData = pdatahelper.getPrefString(KEY_VERSION, "");
            if (Utils.stringIsValid(versionData)) {
                // The stored version becomes the old version and its newVersion the new one.
                VerifyVersionData verifyVersionData = JSON.parseObject(versionData, VerifyVersionData.class);
                if (verifyVersionData != null) {
                    upgradeRequest.setOldVersion(verifyVersionData.getVersion());
                    upgradeRequest.setNewVersion(verifyVersionData.getNewVersion());
                }
            }
            UpgradeService upgradeService = ServiceUtils.getService(context, UpgradeService.class);
            // Both callbacks ignore the outcome, so the log is sent once with no retry.
            upgradeService.updateLog(upgradeRequest, new BussinessCallBack<Boolean>() {
                @Override
                public void onSuccess(ResponseInfo<Boolean> result) {

                }

                @Override
                public void onBussinessException(int bussinessId, String bussinessMsg) {

                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 注册补丁状态监听
     *
     * @param activity
     */
    public void registerReceiver(final Activity activity) {
        // A second call while registered does nothing, so the receiver keeps the activity from the
        // first call.
        if (receiver == null) {
            localBroadcastManager = LocalBroadcastManager.getInstance(activity);
            receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    if (intent != null) {
                        String action = intent.getAction();
                        if (SOPHIX_FIX_BR.equals(action)) {
                            // Each extra falls back to -1, or to an empty string for info, when it
                            // is absent.
                            int mode = -1;
                            int code = -1;
                            int handlePatchVersion = -1;
                            String info = "";
                            if (intent.hasExtra("mode")) {
                                mode = intent.getIntExtra("mode", -1);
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
                            // Only code, info and handlePatchVersion are passed on; for example,
                            // code 12 leads to the restart alert.
                            processByCode(activity, code, info, handlePatchVersion);
                        }
                    }

                }
            };
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(SOPHIX_FIX_BR);
            localBroadcastManager.registerReceiver(receiver, intentFilter);
        }
    }

    /**
     * 注销监听
     */
    public void unregisterReceiver() {
        if (receiver != null) {
            // This must run on the same instance that registered, because localBroadcastManager is
            // set only in registerReceiver.
            localBroadcastManager.unregisterReceiver(receiver);
            receiver = null;
        }
    }

    /**
     * 处理补丁状态
     *
     * @param activity
     */
    public void processByCode(final Activity activity, int code, String info, int handlePatchVersion) {
        // Code 1 only logs. Code 12 shows an alert whose callback calls
        // Utils.clearTrack(activity). Every other code logs the code and info.
        if (code == 1) {
            Log.i(TAG, "sophix load patch success!");
        } else if (code == 12) {
            try {
                // clearTrack runs from the alert callback rather than straight away; an exception
                // from the alert is printed, and the log line below still runs.
                Utils.forceAlert(activity, "\u4eb2\uff0c\u8865\u4e01\u66f4\u65b0\u6210\u529f\uff0c\u9700\u8981\u5173\u95edAPP\u91cd\u65b0\u542f\u52a8\uff01", new Utils.AlertCallback() {
                    @Override
                    public void afterAlert() {
                        Utils.clearTrack(activity);
                    }
                });
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            Log.i(TAG, "sophix preload patch success. restart app to make effect.");
        } else {
            Log.i(TAG, "code:" + code + ":info:" + info);
        }
    }

}
