/*
 * Receives the outcome callbacks of a share, shows the result to the user as a toast, and on
 * success reports the platform used for the share record through CWMTShareHelp. Only the
 * two-argument constructor sets shareDetail; the one-argument form leaves it null.
 */
package com.beldetor.markettool.listener;

import android.app.Activity;
import android.util.Log;

import com.beldetor.library.util.Utils;
import com.beldetor.markettool.entity.CWMTShareDetail;
import com.beldetor.markettool.help.CWMTShareHelp;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class CWMTUmengListener implements UMShareListener {
    private Activity mContext;
    private CWMTShareDetail shareDetail;

    public CWMTUmengListener(Activity context) {
        this.mContext = context;
    }

    public CWMTUmengListener(Activity context, CWMTShareDetail shareDetail) {
        this.mContext = context;
        this.shareDetail = shareDetail;
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {
    }

    @Override
    public void onResult(SHARE_MEDIA platform) {
        Log.d("plat","platform"+platform);
        Utils.toast(mContext, platform + " 分享成功啦");

        // Maps the platform to the numeric target sent with the share record: WEIXIN gives 0,
        // WEIXIN_CIRCLE 1, QQ 2 and QZONE 3. Any other platform keeps the default of 1, so it is
        // reported the same way as WEIXIN_CIRCLE.
        int shareTarget = 1;
        if(platform == SHARE_MEDIA.QZONE){
            shareTarget = 3;
        }else if(platform == SHARE_MEDIA.QQ){
            shareTarget = 2;
        }else if(platform == SHARE_MEDIA.WEIXIN){
            shareTarget = 0;
        }else if(platform == SHARE_MEDIA.WEIXIN_CIRCLE){
            shareTarget = 1;
        }
        //同步分享结果
        new CWMTShareHelp(mContext).patchShareInfo(shareDetail, shareTarget);
    }

    @Override
    public void onError(SHARE_MEDIA platform, Throwable t) {
        Utils.toast(mContext, platform + " 分享失败啦");
        // The failure toast is always shown; the throwable's message is logged only when one is
        // given.
        if(t!=null){
            Log.d("throw","throw:"+t.getMessage());
        }
    }

    @Override
    public void onCancel(SHARE_MEDIA platform) {
        Utils.toast(mContext, platform + " 分享取消了");
    }
}
