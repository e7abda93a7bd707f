// Stand-in for Umeng analytics' MobclickAgent (the Umeng SDK is not served; nothing is sent): what
// the app reports is kept in these fields for a run to read.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {

    public enum EScenarioType { E_DUM_NORMAL }

    public static boolean activityDurationTrack = true;
    public static EScenarioType scenarioType;
    /** The class name of the screen last resumed, null after its pause. */
    public static String resumedPage;
    public static boolean killed;

    public static void openActivityDurationTrack(boolean enabled) {
        activityDurationTrack = enabled;
    }

    public static void setScenarioType(Context context, EScenarioType type) {
        scenarioType = type;
    }

    public static void onResume(Context context) {
        resumedPage = context.getClass().getName();
        killed = false;
    }

    public static void onPause(Context context) {
        resumedPage = null;
    }

    public static void onKillProcess(Context context) {
        resumedPage = null;
        killed = true;
    }
}
