/*
 * Handles forced sign-out. A process-wide singleton registers one local broadcast receiver. When
 * an "action_login" broadcast arrives, it reports the device as UN_LOGINED through
 * CommonNetworksHelper, clears push tags and aliases, logs the user out and empties cached tables
 * and files. After half a second it opens LoginActivity on a fresh task with a session-expired
 * message. registerReceiver and unregisterReceiver are meant to be paired, and the receiver field
 * doubles as the registered flag.
 */
package com.beldetor.activity.help;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import com.beldetor.activity.LoginActivity;
import com.beldetor.backstage.SysApplication;
import com.beldetor.library.constant.ErrorCode;
import com.beldetor.library.constant.PathConst;
import com.beldetor.library.db.Databases;
import com.beldetor.library.db.LoginService;
import com.beldetor.library.entity.Account;
import com.beldetor.library.helper.CommonNetworksHelper;
import com.beldetor.library.util.FileUtils;
import com.beldetor.util.PermissionUtils;
import com.beldetor.util.jpush.PushConfigUtils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.android.agoo.xiaomi.MiPushRegistar;

public class LoginHelper {
    /**
     * Created eagerly at class load; the private constructor leaves getInstance as the only way to
     * obtain it.
     */
    private static final LoginHelper singleTonInstance = new LoginHelper();

    private LoginHelper() {
    }

    public static LoginHelper getInstance() {
        return singleTonInstance;
    }

    /**
     * Non-null exactly while a receiver is registered, which turns repeated registerReceiver calls
     * into no-ops.
     */
    public BroadcastReceiver receiver = null;
    public LocalBroadcastManager localBroadcastManager = null;

    public void registerReceiver(final Context context) {
        if (receiver == null) {
            // The manager comes from the first context passed and is reused later by
            // unregisterReceiver.
            localBroadcastManager = LocalBroadcastManager.getInstance(context);
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("action_login");
            receiver = new BroadcastReceiver() {
                public void onReceive(Context context, Intent intent) {
                    String action = intent.getAction();
                    if ("action_login".equals(action)) {
                        Log.i("LoginHelper", "打开登录界面");
                        try {
                            // Failures of the device status report are swallowed so that sign-out
                            // continues regardless.
                            CommonNetworksHelper.addAppDeviceInfo(SysApplication.getInstance(), CommonNetworksHelper.AppStatus.UN_LOGINED);
                        } catch (Exception e) {
                        }

                        //清空标签与别名
                        new PushConfigUtils(context).setTagAndAlias(null, null);
                        //友盟取消别名
                        try {
                            // The alias removal reads the current account, so it runs before
                            // LoginService.logout below. Its voip value is removed as an alias of
                            // type "BeldeTor", and any failure here, including in MiPush
                            // unregistering, is only printed.
                            Account account = LoginService.getCurrentUser(context);
                            PushAgent.getInstance(context).deleteAlias(account.getVoip(), "BeldeTor", new UTrack.ICallBack() {
                                @Override
                                public void onMessage(boolean b, String s) {
                                    Log.i("SettingActivity", b ? "true" : "false message:" + s);
                                }
                            });

                            //取消小米推送
                            MiPushRegistar.unregister(context);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // Local state is reset in this order: cached permissions are dropped, the
                        // session is logged out, then clearCache(true) empties every non-system
                        // table, account and user_permission included.
                        PermissionUtils.account = null;
                        LoginService.logout(context);
                        clearCache(true);

                        // Notifies Umeng analytics before the app resets to the login screen.
                        MobclickAgent.onKillProcess(context);

                        // The Handler is bound to the thread delivering the broadcast. After 500
                        // ms, LoginActivity starts with NEW_TASK, which is needed because context
                        // need not be an Activity, and with CLEAR_TASK, which discards the
                        // existing back stack so the user cannot return to signed-in screens.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Intent intent = new Intent(context, LoginActivity.class).putExtra("kickoffText", ErrorCode.CWNetErrorCodeSessionExpired.getMessage());
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                context.startActivity(intent);
                            }
                        }, 500);

                    }
                }
            };
            localBroadcastManager.registerReceiver(receiver, intentFilter);
        }
    }

    public void unregisterReceiver(Context ctx) {
        // Only unregisters if a receiver is registered, and clearing the field lets a later
        // registerReceiver register again. The ctx argument is not used.
        if (receiver != null) {
            localBroadcastManager.unregisterReceiver(receiver);
            receiver = null;
        }
    }


    private void clearCache(boolean isClearAll) {
        // Lists every table name from sqlite_master in the app database and collects the ones to
        // empty.
        SQLiteDatabase sqLiteDatabase = Databases.create(SysApplication.getInstance()).getDatabase();
        Cursor c = sqLiteDatabase.rawQuery(
                "select name from sqlite_master where type='table' order by name",
                null);
        List<String> toBeDeleted = new ArrayList<String>();//要删除的表名列表
        while (c.moveToNext()) {
            String tableName = c.getString(0);
            // System tables and tables whose names contain "beldetor" or "yuntongxun" are never
            // emptied.
            if (tableName.startsWith("android") || tableName.startsWith("sqlite")
                    || tableName.contains("beldetor") || tableName.contains("yuntongxun")) {
                //这些表保留不清空
            } else {
                Log.i("System.out",tableName);
                // With isClearAll false, account, car_brand and user_permission are also kept; for
                // example, account is emptied only when isClearAll is true.
                if (isClearAll) {
                    toBeDeleted.add(tableName);
                } else {
                    if (!tableName.equals("account") && !tableName.equals("car_brand")
                            && !tableName.equals("user_permission")) {
                        toBeDeleted.add(tableName);
                    }
                }
            }
        }

        try {
            for (String delTableName : toBeDeleted) {
                // Rows are deleted but the tables stay. A failure stops the remaining deletions
                // and is ignored.
                sqLiteDatabase.execSQL("DELETE FROM " + " " + delTableName);

                if ("user_permission".equals(delTableName)) {
                    // Emptying user_permission also drops the in-memory permission cache, so the
                    // cache cannot outlive its table.
                    PermissionUtils.totalPermission = null;
                }
            }
        } catch (Exception ex) {

        }

        //删除缓存根目录
        File rootFile = new File(PathConst.rootPath);
        // Deletes the cache root directory, then has CommonInfoHelper run
        // checkSelectorRegionSubs(false).
        FileUtils.deleteDirectory(rootFile);

        new CommonInfoHelper(SysApplication.getInstance()).checkSelectorRegionSubs(false);
    }

}
