/*
 * Pushes the signed-in user's identity to JPush as an alias and a tag set, so the push service can
 * target this device. setTagAndAlias takes the alias from the user id and builds the tags from the
 * device UUID, the permission menu and button lists and some account fields. setAlias and setTag
 * each post a message to mHandler, which calls JPushInterface.setAliasAndTags with only one of the
 * two filled in and null for the other. Each kind has its own callback; on error 6002 with a
 * network connection it re-posts the same message after 60 seconds, and any other error is only
 * logged.
 */
package com.beldetor.util.jpush;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.beldetor.entity.common.TotalPermission;
import com.beldetor.library.entity.Account;
import com.beldetor.library.util.DeviceUtils;
import com.beldetor.library.util.Utils;

import java.util.HashSet;
import java.util.Set;

/**
 * 推送配置，设置标签及别名
 */
public class PushConfigUtils {

    private static final String TAG = "JPush";
    /**
     * Message codes for mHandler; each callback re-posts under its own code, so a retry repeats
     * only the kind that timed out.
     */
    private static final int MSG_SET_ALIAS = 1001;
    private static final int MSG_SET_TAGS = 1002;

    /**
     * Used by the JPush calls, the network check and the device UUID lookup, and captured by the
     * callbacks and the handler.
     */
    private Context context;

    public PushConfigUtils(Context context) {
        this.context = context;
    }

    private void init() {
        JPushInterface.init(context);
    }

    /**
     * 设置标签
     *
     * @param tagSet
     */
    public void setTag(Set<String> tagSet) {
        // Queued rather than called directly, so the JPush call always runs on the thread mHandler
        // is bound to, the same path the timeout retry takes.
        mHandler.sendMessage(mHandler.obtainMessage(MSG_SET_TAGS, tagSet));
    }

    /**
     * 设置别名
     *
     * @param alias
     */
    public void setAlias(String alias) {
        mHandler.sendMessage(mHandler.obtainMessage(MSG_SET_ALIAS, alias));
    }

    /**
     * 设置标签与别名
     *
     * @param account
     * @param permission
     */
    public void setTagAndAlias(Account account, TotalPermission permission) {
        // Either missing clears both alias and tags, so a logged-out user stops matching earlier
        // targeting: an empty alias and tag set clear them, where null would leave them unchanged.
        if (account == null || permission == null) {
            //清空推送别名与标签
            setAlias("");
            setTag(new HashSet<String>());
            return;
        }
        // The user id is sent as is, without the validity check the tags get.
        String alias = account.getUserId();
        setAlias(alias);

        Set<String> tagSet = new HashSet<String>();
        // The device UUID goes in unchecked, so the set is never empty on this path; an empty set
        // only comes from the logged-out branch.
        tagSet.add(DeviceUtils.getDeviceUUID(context));
        // Invalid entries are dropped one at a time instead of rejecting the whole list; being a
        // set, a permission in both the menu and button lists is sent once.
        if (Utils.listIsValid(permission.getMenuList())) {
            for (String strTag : permission.getMenuList()) {
                if (ExampleUtil.isValidTagAndAlias(strTag))
                    tagSet.add(strTag);
            }
        }
        if (Utils.listIsValid(permission.getButtonList())) {
            for (String strTag : permission.getButtonList()) {
                if (ExampleUtil.isValidTagAndAlias(strTag))
                    tagSet.add(strTag);
            }
        }

        // Account fields become tags only when they pass the same check, so a region id that fails
        // it is just left out.
        if (ExampleUtil.isValidTagAndAlias(account.getRegionId()))
            tagSet.add(account.getRegionId());
        if (ExampleUtil.isValidTagAndAlias(account.getSubId()))
            tagSet.add(account.getSubId());
        if (ExampleUtil.isValidTagAndAlias(account.getUserName()))
            tagSet.add(account.getUserName());

        // Sent in a message separate from the alias, so the two are set by two JPush calls that
        // can succeed or fail independently.
        setTag(tagSet);
    }

    /**
     * Result of an alias-only call: 0 logs success, 6002 schedules a retry of the same alias, and
     * any other code is logged as an error.
     */
    private final TagAliasCallback mAliasCallback = new TagAliasCallback() {

        @Override
        public void gotResult(int code, String alias, Set<String> tags) {
            String logs;
            switch (code) {
                case 0:
                    logs = "Set tag and alias success";
                    Log.i(TAG, logs);
                    break;

                case 6002:
                    logs = "Failed to set alias and tags due to timeout. Try again after 60s.";
                    Log.i(TAG, logs);
                    if (ExampleUtil.isConnected(context)) {
                        // 1000 * 60 = 60000 ms; the alias passed back to the callback is
                        // re-posted, and without a connection no retry is queued, so the alias
                        // stays unset until setAlias is called again.
                        mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_SET_ALIAS, alias), 1000 * 60);
                    } else {
                        Log.i(TAG, "No network");
                    }
                    break;

                default:
                    logs = "Failed with errorCode = " + code;
                    Log.e(TAG, logs);
            }
        }

    };

    /**
     * Mirror of mAliasCallback for tag-only calls; its retry re-posts the returned tag set under
     * MSG_SET_TAGS.
     */
    private final TagAliasCallback mTagsCallback = new TagAliasCallback() {

        @Override
        public void gotResult(int code, String alias, Set<String> tags) {
            String logs;
            switch (code) {
                case 0:
                    logs = "Set tag and alias success";
                    Log.i(TAG, logs);
                    break;

                case 6002:
                    logs = "Failed to set alias and tags due to timeout. Try again after 60s.";
                    Log.i(TAG, logs);
                    if (ExampleUtil.isConnected(context)) {
                        mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_SET_TAGS, tags), 1000 * 60);
                    } else {
                        Log.i(TAG, "No network");
                    }
                    break;

                default:
                    logs = "Failed with errorCode = " + code;
                    Log.e(TAG, logs);
            }
        }

    };

    /**
     * Built with the no-argument constructor, so it binds to the Looper of the thread that
     * constructs this object; that thread needs a Looper or construction throws.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_SET_ALIAS:
                    Log.d(TAG, "Set alias in handler.");
                    // Null tags leave the existing tags untouched, so this call changes only the
                    // alias.
                    JPushInterface.setAliasAndTags(context, (String) msg.obj, null, mAliasCallback);
                    break;

                case MSG_SET_TAGS:
                    Log.d(TAG, "Set tags in handler.");
                    // msg.obj is cast back to the Set that setTag or the retry posted; the null
                    // alias leaves the alias untouched.
                    JPushInterface.setAliasAndTags(context, null, (Set<String>) msg.obj, mTagsCallback);
                    break;

                default:
                    Log.i(TAG, "Unhandled msg - " + msg.what);
            }
        }
    };
}
