/*
 * Combines simple dialer and SMS intents with a permission-request helper built on AndPermission.
 * A request shows DefaultRationale whenever the library asks for a rationale, and reports the
 * grant or denial to a PermissionCallback. When a denial is permanent, it follows up with the
 * PermissionSetting alert. Both helpers are created once per instance from the same context.
 */
package com.beldetor.library.util.permission;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;

import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Rationale;

import java.util.List;

public class PermissionUtils {
    private Context mContext;
    private PermissionSetting mSetting;
    private Rationale mRationale;

    public PermissionUtils(@NonNull Context mContext) {
        this.mContext = mContext;
        this.mRationale = new DefaultRationale();
        this.mSetting = new PermissionSetting(mContext);
    }

    /**
     * 拨打电话
     *
     * @param uri
     */
    public void callPhone(String uri) {
        callPhone(Uri.parse(uri));
    }

    /**
     * 拨打电话
     */
    public void callPhone(Uri uri) {
        // ACTION_DIAL opens the dialer with the uri filled in; the user still has to place the
        // call.
        Intent intent = new Intent(Intent.ACTION_DIAL, uri);
        // Needed when mContext is not an Activity, because starting an activity from another
        // context requires a new task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    /**
     * 发送短信
     *
     * @param uri
     */
    public void sendSMS(String uri) {
        sendSMS(Uri.parse(uri));
    }

    /**
     * 发送短信
     *
     * @param uri
     */
    public void sendSMS(Uri uri) {
        // Hands the uri to whichever app handles ACTION_SENDTO for it.
        Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
        mContext.startActivity(intent);
    }

    /**
     * 请求权限
     *
     * @param permission
     */
    public void requestPermission(final PermissionCallback callback, String... permission) {
        AndPermission.with(mContext)
                .permission(permission)
                .rationale(mRationale)
                .onGranted(new Action() {
                    @Override
                    public void onAction(List<String> permissions) {
                        // A null callback is allowed; the grant is then ignored.
                        if (callback != null) callback.agreed();
                    }
                })
                .onDenied(new Action() {
                    @Override
                    public void onAction(@NonNull List<String> permissions) {
                        // denied() is reported before the settings check, so it runs whether or
                        // not the denial is permanent.
                        if (callback != null) callback.denied();
                        // The settings alert appears only if the user chose never to be asked
                        // again; a plain denial ends here.
                        if (AndPermission.hasAlwaysDeniedPermission(mContext, permissions)) {
                            // 被永久拒绝时引导用户去设置页面开启
                            mSetting.showSetting(permissions);
                        }
                    }
                })
                .start();
    }
}
