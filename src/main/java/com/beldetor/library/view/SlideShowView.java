/*
 * Shows pages of images in a ViewPager with a row of dots over its bottom edge, and turns the
 * pages on a timer. setView replaces the pages, rebuilds the dots and restarts the timer. A page
 * change listener keeps the dots in step with both swipes and timed turns. The nextPage runnable
 * reposts itself on this view's message queue, so it keeps running until stopPlay removes it.
 * setUrl may come before or after setView, because each page reads the links array when it is
 * created.
 */
package com.beldetor.library.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.beldetor.library.util.DisplayUtil;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * 自动轮播的广告图。
 * <p>
 * setView takes image URLs (String[]) or drawable resource ids (Integer[]); the pages turn every
 * few seconds between restartPlay and stopPlay, dots at the bottom show the current page, and a tap
 * reports the page to OnPageItemClickListener. The link of page i set by setUrl is the tag of the
 * page's view.
 */
public class SlideShowView extends FrameLayout {

    public interface OnPageItemClickListener {
        void onPageItemClick(View v, int position);
    }

    /**
     * Delay between page turns, in milliseconds.
     */
    private static final long INTERVAL = 4000;

    private final ViewPager viewPager;
    private final LinearLayout dotLayout;
    /**
     * Starts empty so the adapter and the timer see zero pages before setView is called.
     */
    private Object[] items = new Object[0];
    private String[] urls;
    private OnPageItemClickListener onPageItemClickListener;

    private final Runnable nextPage = new Runnable() {
        @Override
        public void run() {
            if (items.length > 1) {
                // Wraps from the last page to the first: with 3 items at page 2, (2 + 1) % 3 gives
                // 0. With one item or none, no page turns.
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % items.length);
            }
            // Reposts even when no page turned, so play goes on once more items are set.
            postDelayed(this, INTERVAL);
        }
    };

    public SlideShowView(Context context) {
        this(context, null);
    }

    public SlideShowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        dotLayout = new LinearLayout(context);
        LayoutParams dotParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        // Holds the dots 8dp above the bottom edge.
        dotParams.bottomMargin = DisplayUtil.dip2px(getContext(), 8);
        addView(dotLayout, dotParams);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectDot(position);
            }
        });
    }

    /**
     * @param items image URLs (String) or drawable resource ids (Integer), one per page
     */
    public void setView(Object[] items) {
        // The array is held as given, not copied, and the adapter reads from it each time it
        // creates a page.
        this.items = items;
        // Drops the old dots so that there is one dot per item.
        dotLayout.removeAllViews();
        for (int i = 0; i < items.length; i++) {
            View dot = new View(getContext());
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            // Each dot gets its own drawable so that selectDot can color it alone.
            dot.setBackground(shape);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DisplayUtil.dip2px(getContext(), 6), DisplayUtil.dip2px(getContext(), 6));
            params.leftMargin = params.rightMargin = DisplayUtil.dip2px(getContext(), 3);
            dotLayout.addView(dot, params);
        }
        viewPager.setAdapter(new SlideAdapter());
        viewPager.setCurrentItem(0);
        selectDot(0);
        // Restarting here makes the first turn come a full interval after the new pages appear.
        restartPlay();
    }

    private void selectDot(int position) {
        // The current dot turns white and the rest gray; a position out of range leaves them all
        // gray.
        for (int i = 0; i < dotLayout.getChildCount(); i++) {
            ((GradientDrawable) dotLayout.getChildAt(i).getBackground()).setColor(i == position ? Color.WHITE : Color.GRAY);
        }
    }

    /**
     * @param urls the link of each page, in page order
     */
    public void setUrl(String[] urls) {
        this.urls = urls;
        if (viewPager.getAdapter() != null) {
            // Since getItemPosition returns POSITION_NONE, this recreates the pages, so the new
            // links become their tags.
            viewPager.getAdapter().notifyDataSetChanged();
        }
    }

    public void setOnPageItemClickListener(OnPageItemClickListener onPageItemClickListener) {
        this.onPageItemClickListener = onPageItemClickListener;
    }

    public void restartPlay() {
        // Removing the pending run first keeps repeated calls from stacking several runnables,
        // which would turn the pages faster.
        stopPlay();
        postDelayed(nextPage, INTERVAL);
    }

    public void stopPlay() {
        removeCallbacks(nextPage);
    }

    private class SlideAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return items.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            // Marks every page as changed so that notifyDataSetChanged rebuilds them all.
            return POSITION_NONE;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            ImageView imageView;
            // Integer items are drawable resource ids; anything else is turned into a string and
            // loaded as an image URI.
            if (items[position] instanceof Integer) {
                imageView = new ImageView(getContext());
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setImageResource((Integer) items[position]);
            } else {
                SimpleDraweeView draweeView = new SimpleDraweeView(getContext());
                draweeView.setImageURI(Uri.parse(String.valueOf(items[position])));
                imageView = draweeView;
            }
            // If there are fewer links than pages, the pages past the end get no tag.
            if (urls != null && position < urls.length) {
                imageView.setTag(urls[position]);
            }
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onPageItemClickListener != null) {
                        onPageItemClickListener.onPageItemClick(v, position);
                    }
                }
            });
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
