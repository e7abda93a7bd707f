// Stand-in for Umeng share's ShareAction (the Umeng SDK is not served; no platform client runs
// here). share() keeps the platform, text and media (image, or link with its thumbnail) in
// lastShare and reports to the callback onStart, then the outcome a run set with setOutcome, else
// onError as when the platform's app is not there. open() shows the display list and shares the
// content entry of the chosen platform.
package com.umeng.socialize;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;

public class ShareAction {

    public enum Outcome { RESULT, CANCEL, ERROR }

    private static Outcome outcome;
    /** The last share made, for a run to read. */
    public static ShareAction lastShare;

    private final Activity activity;
    private SHARE_MEDIA platform;
    private String text;
    private BaseMediaObject media;
    private UMShareListener callback;
    private SHARE_MEDIA[] displayList = new SHARE_MEDIA[0];
    private ShareContent[] contentList = new ShareContent[0];

    /** What the next shares end in; null (the default) ends them in onError. */
    public static void setOutcome(Outcome result) {
        outcome = result;
    }

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withMedia(BaseMediaObject media) {
        this.media = media;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... platforms) {
        this.displayList = platforms;
        return this;
    }

    public ShareAction setContentList(ShareContent... contents) {
        this.contentList = contents;
        return this;
    }

    public SHARE_MEDIA getPlatform() {
        return platform;
    }

    public String getText() {
        return text;
    }

    public BaseMediaObject getMedia() {
        return media;
    }

    public void share() {
        lastShare = this;
        if (callback == null) {
            return;
        }
        callback.onStart(platform);
        final Outcome result = outcome;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (result == Outcome.RESULT) {
                    callback.onResult(platform);
                } else if (result == Outcome.CANCEL) {
                    callback.onCancel(platform);
                } else {
                    callback.onError(platform, new IllegalStateException(platform + " is not available"));
                }
            }
        });
    }

    public void open() {
        String[] names = new String[displayList.length];
        for (int i = 0; i < names.length; i++) {
            names[i] = displayList[i].toString();
        }
        // A plain list of the enum names stands in for Umeng's share board.
        new AlertDialog.Builder(activity).setItems(names, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                platform = displayList[which];
                ShareContent content = contentList.length == 0 ? null
                        : contentList[Math.min(which, contentList.length - 1)];
                if (content != null) {
                    text = content.mText;
                    media = content.mMedia;
                }
                share();
            }
        }).show();
    }
}
