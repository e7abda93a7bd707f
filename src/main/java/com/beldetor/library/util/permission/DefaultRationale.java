/*
 * Shows an alert that lists the permissions a paused AndPermission request needs. It then resumes
 * or cancels that request depending on the user's choice.
 */
package com.beldetor.library.util.permission;

import android.content.Context;
import android.text.TextUtils;

import com.beldetor.library.util.Utils;
import com.yanzhenjie.permission.Permission;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RequestExecutor;

import java.util.List;

/**
 * 默认的友好的弹窗提示，当然也可以自己写一个，或者用引导式页面也不是不可以。
 */
public final class DefaultRationale implements Rationale {

    @Override
    public void showRationale(Context context, List<String> permissions, final RequestExecutor executor) {
        // Turns raw permission strings into readable names, so the alert shows what the user is
        // being asked to allow.
        List<String> permissionNames = Permission.transformText(context, permissions);
        String message = "允许以下权限以便程序继续执行：\n"
                + "\n" + "%1$s";
        // Each name goes on its own line in place of %1$s, after the fixed prompt and a blank
        // line.
        String fullMessage = String.format(message, TextUtils.join("\n", permissionNames));
        Utils.fullAlert(context, fullMessage, new Utils.AlertFullCallback() {
            @Override
            public void okAlert() {
                // Resumes the paused permission request.
                executor.execute();
            }

            @Override
            public void cancelAlert() {
                // Abandons the paused request.
                executor.cancel();
            }

        });
    }
}
