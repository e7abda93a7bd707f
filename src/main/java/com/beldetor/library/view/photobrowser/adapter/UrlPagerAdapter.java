/*
 * Pager adapter showing one full-page image view per address, loaded through FrescoUtils. Page
 * views are created on demand in instantiateItem and removed by the base class's destroyItem.
 */
package com.beldetor.library.view.photobrowser.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.beldetor.library.img.fresco.FrescoUtils;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

/**
 * 按地址显示图片的 PagerAdapter，每页一张，整图居中显示；地址可以是网址，也可以是本地文件路径。
 */
public class UrlPagerAdapter extends BasePagerAdapter {
    private final Activity activity;
    private final List<String> urls;

    public UrlPagerAdapter(Activity activity, List<String> urls) {
        this.activity = activity;
        // The list is used as given, so getCount reads its current size on each call.
        this.urls = urls;
    }

    @Override
    public int getCount() {
        return urls.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        SimpleDraweeView imageView = new SimpleDraweeView(activity);
        // FIT_CENTER scales the whole picture to fit the page and keeps its aspect ratio.
        imageView.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
        FrescoUtils.setImg(activity, imageView, urls.get(position));
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The view itself is returned as the page key, which is what isViewFromObject in the base
        // class expects.
        return imageView;
    }
}
