/*
 * Shows an alert that lists readable permission names and asks the user to enable them in the
 * system settings. The settings page opens only if the user confirms. The context is supplied
 * once, and each showSetting call builds its own alert.
 */
package com.beldetor.library.util.permission;

import android.content.Context;
import android.text.TextUtils;

import com.beldetor.library.util.Utils;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;
import com.yanzhenjie.permission.SettingService;

import java.util.List;

/**
 * 这是一次用户操作，会引导用户跳转至设置页面，用户交互流程。
 */
public final class PermissionSetting {

    private final Context mContext;

    public PermissionSetting(Context context) {
        this.mContext = context;
    }

    public void showSetting(List<String> permissions) {
        // Obtained before the alert so that both buttons act on the same settings service.
        final SettingService settingService = AndPermission.permissionSetting(mContext);

        // 弹窗提示用户，确定后跳转至设置页面，取消则结束
        List<String> permissionNames = Permission.transformText(mContext, permissions);
        String message = "我们需要以下权限，请在设置中为我们开启：\n" +
                "\n" + "%1$s";
        String msg = String.format(message, TextUtils.join("\n", permissionNames));
        Utils.fullAlert(mContext, msg, new Utils.AlertFullCallback() {
            @Override
            public void okAlert() {
                // Hands off to the settings page through the library's setting service.
                settingService.execute();
            }

            @Override
            public void cancelAlert() {
                // Ends the flow without opening the settings page.
                settingService.cancel();
            }

        });
    }
}
