/*
 * Adapter over ActivityHeaderHelper for marketing-tool screens. It binds to a CWMTCommonActivity
 * and forwards two header setups to the base class, reordering some arguments and supplying
 * defaults for others.
 */
package com.beldetor.markettool.help;

import android.view.View;

import com.beldetor.activity.help.ActivityHeaderHelper;
import com.beldetor.markettool.base.CWMTCommonActivity;

/**
 * 营销工具页面标题栏，与应用的标题栏相同；以下两个方法只是参数顺序不同
 */
public class CWMTActivityHeaderHelper extends ActivityHeaderHelper {

    public CWMTActivityHeaderHelper(CWMTCommonActivity activity) {
        super(activity);
    }

    /**
     * @param isShowBack 左侧箭头是否显示，true为显示， false为不显示
     * @param isShowRight 标题旁的＋号是否显示，true为显示， false为不显示
     * @param rightClickListener ＋号的点击监听，当isShowRight为false时，可以为null
     * @param backClickListener 左侧箭头的点击监听，为 null 时返回上一页
     */
    public void initHeader(String tag, boolean isShowBack, boolean isShowRight, String rightText, boolean isBanRightViewRepeatClick,
                           View.OnClickListener rightClickListener, View.OnClickListener backClickListener) {
        // Only moves the repeat-click flag from fifth place to last, which is the order the base
        // method takes.
        initHeader(tag, isShowBack, isShowRight, rightText, rightClickListener, backClickListener, isBanRightViewRepeatClick);
    }

    /**
     * 初始化头图：左侧图标用布局中的图标，右侧图标为 rightImgId（0 时用布局中的图标）
     * @param isShowBack 左侧箭头是否显示，true为显示， false为不显示
     */
    public void initHeaderPic(String tag, boolean isShowBack, boolean imgLeft, boolean imgRight, int rightImgId,
                              View.OnClickListener imgLeftClickListener, View.OnClickListener imgRightClickListener) {
        // Passes 0 before imgRight and null before the two listeners. Per the method comment, the
        // left icon then comes from the layout, and a rightImgId of 0 does the same for the right
        // icon.
        initHeaderPic(tag, isShowBack, imgLeft, 0, imgRight, rightImgId, null, imgLeftClickListener, imgRightClickListener);
    }
}
