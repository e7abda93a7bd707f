// Stand-in for Umeng push's PushAgent (the Umeng SDK is not served; no push server is reached):
// keeps the alias the app asks to delete, and answers what a run set with setAnswer, else the
// failure of an unreachable service.
package com.umeng.message;

import android.content.Context;

public class PushAgent {

    private static final PushAgent INSTANCE = new PushAgent();
    private static boolean answerSuccess;
    private static String answerMessage = "push service unavailable";

    public static String deletedAlias;
    public static String deletedAliasType;

    public static void setAnswer(boolean isSuccess, String message) {
        answerSuccess = isSuccess;
        answerMessage = message;
    }

    public static PushAgent getInstance(Context context) {
        return INSTANCE;
    }

    public void deleteAlias(String alias, String type, UTrack.ICallBack callback) {
        deletedAlias = alias;
        deletedAliasType = type;
        // Answers at once on the calling thread, while Umeng answers asynchronously.
        callback.onMessage(answerSuccess, answerMessage);
    }
}
