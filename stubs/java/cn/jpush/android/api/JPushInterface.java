// Stand-in for JPush's JPushInterface (the JPush SDK is not served; no push server is reached).
// init, the alias and tags and the resumed screen are kept in memory for a run to read; an alias
// or tags of null leaves the kept one as it is. A message or opened notification that a run hands
// to received/opened reaches the app as JPush delivers it: a broadcast to the app's package with
// the ACTION_* action and EXTRA_* extras, once init has run.
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class JPushInterface {

    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    /** The text of a custom message. */
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    /** The JSON extras of a message or notification. */
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";

    private static boolean inited;
    private static String alias;
    private static Set<String> tags = Collections.emptySet();
    private static String resumedPage;

    public static void init(Context context) {
        inited = true;
    }

    public static boolean isInited() {
        return inited;
    }

    public static void onResume(Context context) {
        resumedPage = context.getClass().getName();
    }

    public static void onPause(Context context) {
        resumedPage = null;
    }

    public static String getResumedPage() {
        return resumedPage;
    }

    public static void setAliasAndTags(Context context, String alias, Set<String> tags, TagAliasCallback callback) {
        if (alias != null) {
            JPushInterface.alias = alias;
        }
        if (tags != null) {
            JPushInterface.tags = Collections.unmodifiableSet(new LinkedHashSet<String>(tags));
        }
        if (callback != null) {
            // The answer comes at once here with code 0; JPush answers later, once its server
            // replies, and may give a non-zero code.
            callback.gotResult(0, alias, tags);
        }
    }

    public static String getAlias() {
        return alias;
    }

    public static Set<String> getTags() {
        return tags;
    }

    /** Delivers a custom message as received; false when init has not run, as nothing would arrive. */
    public static boolean received(Context context, String message, String extras) {
        return deliver(context, new Intent(ACTION_MESSAGE_RECEIVED).putExtra(EXTRA_MESSAGE, message)
                .putExtra(EXTRA_EXTRA, extras));
    }

    /** Delivers a notification the user opened; false when init has not run. */
    public static boolean opened(Context context, String extras) {
        return deliver(context, new Intent(ACTION_NOTIFICATION_OPENED).putExtra(EXTRA_EXTRA, extras));
    }

    private static boolean deliver(Context context, Intent intent) {
        if (!inited) {
            return false;
        }
        context.sendBroadcast(intent.setPackage(context.getPackageName()));
        return true;
    }
}
