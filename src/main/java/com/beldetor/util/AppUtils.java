/*
 * Leaves a form screen after a successful save. It sends the refresh broadcast, shows the message
 * as an alert or a toast, then finishes the activity. When flag is set, it first reopens
 * MainActivity on tab index 1.
 */
package com.beldetor.util;

import android.app.Activity;
import android.content.Intent;

import com.beldetor.activity.MainActivity;
import com.beldetor.activity.common.BaseActivity;
import com.beldetor.library.util.Utils;

/**
 * 表单提交成功后离开界面
 */
public class AppUtils {

    /**
     * 提示结果后离开界面
     */
    public static void cancel(boolean flag, BaseActivity activity, String message) {
        // Defaults to the alert form, so the screen closes only after the user confirms the
        // message.
        cancel(flag, activity, message, true);
    }

    /**
     * 刷新列表并离开界面
     *
     * @param flag    是否由上一步流程(如跟进成交后立即编辑订单)进入
     * @param isAlert 为 true 时弹框提示结果，确定后离开；否则提示后直接离开
     */
    public static void cancel(final boolean flag, final BaseActivity activity, String message, boolean isAlert) {
        // The refresh is sent before the message, so list screens reload while the alert is still
        // showing.
        activity.sendRefreshReceiver();
        if (isAlert) {
            Utils.alert(activity, message, new Utils.AlertCallback() {
                @Override
                public void afterAlert() {
                    cancel(flag, activity);
                }
            });
        } else {
            Utils.toast(activity, message);
            cancel(flag, activity);
        }
    }

    /**
     * 流程中进入时回到工作台，否则关闭当前界面
     */
    public static void cancel(boolean flag, Activity activity) {
        if (flag) {
            Intent intent = new Intent(activity, MainActivity.class);
            // CLEAR_TOP brings back an existing MainActivity and removes the screens above it.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra(MainActivity.TAB_INDEX_KEY, 1);
            activity.startActivity(intent);
        }
        // Runs in both cases, so the current screen always closes.
        activity.finish();
    }
}
