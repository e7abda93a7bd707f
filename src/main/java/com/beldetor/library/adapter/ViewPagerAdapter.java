/*
 * Pager adapter whose pages are the fixed views passed to the constructor, one per index. A view
 * is added to the container when its page is instantiated and removed when it is destroyed.
 */
package com.beldetor.library.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

/**
 * ViewPager 适配器，每页是构造时给出的一个 View。
 */
public class ViewPagerAdapter extends PagerAdapter {
    private final View[] views;

    public ViewPagerAdapter(View... views) {
        this.views = views;
    }

    @Override
    public int getCount() {
        return views.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // An identity check is enough because instantiateItem returns the view itself as the page
        // key.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(views[position]);
        return views[position];
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
