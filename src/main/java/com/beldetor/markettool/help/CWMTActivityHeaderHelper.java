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
     * @param backClickListener 左侧箭头的点击监听，为 null 时返回上一页
     */
    public void initHeader(String tag, boolean isshow2, boolean isShow3, String str3, boolean isBanRightViewRepeatClick,
                           View.OnClickListener clickListener4, View.OnClickListener backClickListener) {
        initHeader(tag, isshow2, isShow3, str3, clickListener4, backClickListener, isBanRightViewRepeatClick);
    }

    /**
     * 初始化头图：左侧图标用布局中的图标，右侧图标为 rightImgId（0 时用布局中的图标）
     */
    public void initHeaderPic(String tag, boolean isshow2, boolean imgLeft, boolean imgRight, int rightImgId,
                              View.OnClickListener imgLeftClickListener, View.OnClickListener imgRightClickListener) {
        initHeaderPic(tag, isshow2, imgLeft, 0, imgRight, rightImgId, null, imgLeftClickListener, imgRightClickListener);
    }
}
