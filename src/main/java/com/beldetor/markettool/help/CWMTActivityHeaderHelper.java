package com.beldetor.markettool.help;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.beldetor.library.util.Utils;
import com.beldetor.markettool.R;
import com.beldetor.markettool.base.CWMTCommonActivity;

/**
 * 营销工具页面标题栏
 */
public class CWMTActivityHeaderHelper {
    private CWMTCommonActivity activity;

    public CWMTActivityHeaderHelper(CWMTCommonActivity activity) {
        this.activity = activity;
    }

    /**
     * 初始化头
     *
     * @param tag     文字
     * @param isshow2 左侧箭头是否显示
     */
    public void initHeader(String tag, boolean isshow2) {
        initHeader(tag, isshow2, false, null, true, null, null);
    }

    /**
     * 初始化头
     *
     * @param tag            文字
     * @param isshow2        左侧箭头是否显示
     * @param str3           右侧文字
     * @param clickListener4 右侧文字的点击监听
     */
    public void initHeader(String tag, boolean isshow2, String str3, View.OnClickListener clickListener4) {
        initHeader(tag, isshow2, true, str3, true, clickListener4, null);
    }

    /**
     * 初始化头
     *
     * @param tag                       文字
     * @param isshow2                   左侧箭头是否显示
     * @param isShow3                   右侧文字是否显示
     * @param str3                      右侧文字
     * @param isBanRightViewRepeatClick 是否禁止右侧文字重复点击
     * @param clickListener4            右侧文字的点击监听
     * @param backClickListener         左侧箭头的点击监听，为 null 时返回上一页
     */
    public void initHeader(String tag, boolean isshow2, boolean isShow3, String str3, boolean isBanRightViewRepeatClick,
                           View.OnClickListener clickListener4, View.OnClickListener backClickListener) {
        ImageView ivTitleBack = (ImageView) activity.findViewById(R.id.ivTitleBack);
        ivTitleBack.setVisibility(isshow2 ? View.VISIBLE : View.GONE);
        if (backClickListener == null) {
            ivTitleBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.onBackPressed();
                }
            });
        } else {
            ivTitleBack.setOnClickListener(backClickListener);
        }

        TextView tvTitle = (TextView) activity.findViewById(R.id.tvTitle);
        tvTitle.setText(tag);

        TextView tvTitleRight = (TextView) activity.findViewById(R.id.tvTitleRight);
        if (tvTitleRight == null) {
            return;
        }
        if (isShow3) {
            tvTitleRight.setVisibility(View.VISIBLE);
            tvTitleRight.setText(str3 == null ? "" : str3);
            if (clickListener4 != null) {
                if (isBanRightViewRepeatClick) {
                    Utils.isFastDoubleClick(tvTitleRight);
                }
                tvTitleRight.setOnClickListener(clickListener4);
            }
        } else {
            tvTitleRight.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化头图
     *
     * @param tag                   文字
     * @param isshow2               左侧箭头是否显示，点击关闭页面
     * @param imgLeft               左侧图标是否显示
     * @param imgRight              右侧图标是否显示
     * @param rightImgId            右侧图标，0 时使用布局中的图标
     * @param imgLeftClickListener  左侧图标的点击监听
     * @param imgRightClickListener 右侧图标的点击监听
     */
    public void initHeaderPic(String tag, boolean isshow2, boolean imgLeft, boolean imgRight, int rightImgId,
                              View.OnClickListener imgLeftClickListener, View.OnClickListener imgRightClickListener) {
        ImageView ivTitleBack = (ImageView) activity.findViewById(R.id.ivTitleBack);
        ivTitleBack.setVisibility(isshow2 ? View.VISIBLE : View.GONE);
        ivTitleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });

        TextView tvTitle = (TextView) activity.findViewById(R.id.tvTitle);
        tvTitle.setText(tag);

        TextView tvTitleRight = (TextView) activity.findViewById(R.id.tvTitleRight);
        if (tvTitleRight != null) {
            tvTitleRight.setVisibility(View.GONE);
        }

        showImage((ImageView) activity.findViewById(R.id.ivLeft), imgLeft, 0, imgLeftClickListener);
        showImage((ImageView) activity.findViewById(R.id.ivAdd), imgRight, rightImgId, imgRightClickListener);
    }

    private void showImage(ImageView imageView, boolean show, int imgId, View.OnClickListener clickListener) {
        if (imageView == null) {
            return;
        }
        if (show) {
            imageView.setVisibility(View.VISIBLE);
            if (imgId > 0) {
                imageView.setBackgroundResource(0);
                imageView.setImageResource(imgId);
            }
            imageView.setOnClickListener(clickListener);
        } else {
            imageView.setVisibility(View.GONE);
        }
    }
}
