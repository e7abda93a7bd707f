/*
 * Shows a swipeable full-screen gallery of images passed in the launching Intent as one
 * "|"-separated string, opening at a chosen index under a title of the form "tag current/total".
 * onCreate binds the views, then initLayout reads the extras, sets the header, attaches a
 * DraweePagerAdapter and refreshes the counter on each page change. Each page is a PhotoDraweeView
 * loaded through Fresco and resized to the decoded image's dimensions. A tap on a page goes to
 * click(), which schedules a 600 ms delayed Runnable that toggles the title bar; a second tap
 * inside that window cancels it.
 */
package com.beldetor.filter.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.beldetor.filter.R;
import com.beldetor.library.helper.title.ActivityHeaderHelper;
import com.beldetor.library.img.frescoutil.ImageViewPager;
import com.beldetor.library.img.frescoutil.photodraweeview.OnViewTapListener;
import com.beldetor.library.img.frescoutil.photodraweeview.PhotoDraweeView;
import com.beldetor.library.util.Utils;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PhotoBrowserActivity extends Activity {

    RelativeLayout activityImageViewPager;
    ImageViewPager imageViewPager;
    /**
     * Default header text; replaced by the "tag" extra when one is present.
     */
    private String tag = "图片浏览";
    /**
     * Zero-based page to open first; stays 0 when the Intent has no "selectedIndex".
     */
    private int selectedIndex = 0;
    /**
     * Starts empty, so with no usable "imgUrls" the pager has no pages and the header shows only
     * the tag.
     */
    private List<String> items = new ArrayList<>();
    private View layoutTitle;
    @Override
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_view_pager);
        imageViewPager = (ImageViewPager) findViewById(R.id.imageViewPager);
        activityImageViewPager = (RelativeLayout) findViewById(R.id.activity_image_view_pager);
        layoutTitle = findViewById(R.id.layoutTitle);
        // Must run after the findViewById calls, because it uses imageViewPager.
        initLayout();
    }

    private void initLayout() {
        Intent intent = getIntent();
        if (intent.hasExtra("tag"))
            tag = intent.getStringExtra("tag");
        if (intent.hasExtra("imgUrls")) {
            String imgUrls = intent.getStringExtra("imgUrls");
            if (Utils.stringIsValid(imgUrls)) {
                String[] strs = imgUrls.split("\\u007C");
                items = Arrays.asList(strs);
            }
        }
        if (intent.hasExtra("selectedIndex")) {
            selectedIndex = intent.getIntExtra("selectedIndex", 0);
        }
        // The position is zero-based, so with tag "X", selectedIndex 2 and 5 items the header
        // reads "X\t3/5".
        if (items.size() > 0) {
            new ActivityHeaderHelper(this).initHeader(tag + "\t" + (selectedIndex + 1) + "/" + items.size(), true);
        } else {
            new ActivityHeaderHelper(this).initHeader(tag, true);
        }
        DraweePagerAdapter galleyAdapter = new DraweePagerAdapter();
        imageViewPager.setAdapter(galleyAdapter);
        imageViewPager.setCurrentItem(0);
        // Keeps up to two pages on each side of the current one attached, so nearby images stay
        // loaded while swiping.
        imageViewPager.setOffscreenPageLimit(2);
        imageViewPager.setCurrentItem(selectedIndex);
        imageViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Rebuilds the header with the new zero-based position plus one, keeping the
                // counter in step with swipes.
                new ActivityHeaderHelper(PhotoBrowserActivity.this).initHeader(tag + "\t" + (position + 1) + "/" + items.size(), true);
            }


            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Page count comes straight from items; each page's view is also its key object, which is why
     * isViewFromObject compares by identity and destroyItem removes that same view.
     */
    public class DraweePagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup viewGroup, int position) {
            final PhotoDraweeView photoDraweeView = (PhotoDraweeView) LayoutInflater.from(PhotoBrowserActivity.this).inflate(R.layout.item_photo_view, null);
            PipelineDraweeControllerBuilder controller = Fresco.newDraweeControllerBuilder();
            String imageUri = items.get(position);
            if (!imageUri.startsWith("http") && !imageUri.startsWith("file://")) {
                imageUri = "file://" + imageUri;
            }
            Uri uri = Uri.parse(imageUri);
            controller.setUri(uri);
            // Hands the view's current controller to the builder so Fresco can reuse it instead of
            // creating a fresh one.
            controller.setOldController(photoDraweeView.getController());
            controller.setControllerListener(new BaseControllerListener<ImageInfo>() {
                @Override
                public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable anim) {
                    super.onFinalImageSet(id, imageInfo, anim);
                    // Fresco can report a final image with no info; without dimensions there is
                    // nothing to resize to.
                    if (imageInfo == null) {
                        return;
                    }
                    // Passes the decoded pixel size so the zoomable view can scale the image to
                    // its real aspect ratio.
                    photoDraweeView.update(imageInfo.getWidth(), imageInfo.getHeight());
                }
            });
            photoDraweeView.setController(controller.build());
            photoDraweeView.setOnViewTapListener(new OnViewTapListener() {
                @Override
                public void onViewTap(View view, float x, float y) {
                    click();
                }
            });
            try {
                // A failure to add is only printed; the view is still returned as the page key.
                viewGroup.addView(photoDraweeView, ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return photoDraweeView;
        }
    }

    /**
     * True while no title toggle is pending; click() and the Runnable flip it.
     */
    private boolean isReset = true;
    Handler handler = new Handler();
    /**
     * Toggles the title between VISIBLE and GONE and clears the pending state, so the next tap
     * starts a new 600 ms window.
     */
    Runnable runnable = new Runnable() {
        public void run() {
            isReset = true;
            if(layoutTitle.getVisibility()!=View.VISIBLE)
            {
                layoutTitle.setVisibility(View.VISIBLE);
            }
            else {
                layoutTitle.setVisibility(View.GONE);
            }
        }
    };
    /**
     * First tap schedules the toggle 600 ms later; a second tap before it runs removes the
     * Runnable, so two quick taps leave the title unchanged and a third tap starts over.
     */
    private void click() {
        if (isReset) {
            isReset = false;
            handler.postDelayed(runnable, 600);
        } else {
            isReset = true;
            handler.removeCallbacks(runnable);
        }
    }
}
