// Stand-in for Umeng's Xiaomi push channel MiPushRegistar (not served; no Xiaomi push runs
// here): keeps that the app unregistered.
package org.android.agoo.xiaomi;

import android.content.Context;

public class MiPushRegistar {

    public static boolean unregistered;

    public static void unregister(Context context) {
        unregistered = true;
    }
}
