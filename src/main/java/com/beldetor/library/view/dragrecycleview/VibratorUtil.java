/*
 * Vibrates the device once, for the given number of milliseconds, through the system vibrator
 * service.
 */
package com.beldetor.library.view.dragrecycleview;

import android.app.Activity;
import android.content.Context;
import android.os.Vibrator;

/**
 * 震动提示（需要 android.permission.VIBRATE）。
 */
public class VibratorUtil {

    public static void Vibrate(Activity activity, long milliseconds) {
        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(milliseconds);
    }
}
