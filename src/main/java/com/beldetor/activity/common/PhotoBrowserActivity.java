/*
 * Full-screen pager for the image URLs passed by the caller, opening at a chosen index and titling
 * the header with a tag and 'current/total'. A single tap toggles the title bar after a short
 * delay, while a second tap within that delay cancels the pending toggle, so click and the
 * runnable share isReset and the handler.
 */
package com.beldetor.activity.common;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.beldetor.R;
import com.beldetor.activity.help.ActivityHeaderHelper;
import com.beldetor.library.util.Utils;
import com.beldetor.library.view.photobrowser.adapter.BasePagerAdapter;
import com.beldetor.library.view.photobrowser.adapter.GalleryViewPager;
import com.beldetor.library.view.photobrowser.adapter.UrlPagerAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PhotoBrowserActivity extends BaseActivity {

    private GalleryViewPager viewer;
    private List<String> items = new ArrayList<>();
    private Intent intent;
    private String tag = "图片浏览";
    private int selectedIndex = 0;
    private View layoutTitle;
    /**
     * True when no toggle is pending; click and the runnable use it to tell a first tap from a
     * second.
     */
    private boolean isReset = true;
    Handler handler = new Handler();
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            isReset = true;
            if (layoutTitle.getVisibility() != View.VISIBLE) {
                layoutTitle.setVisibility(View.VISIBLE);
            } else {
                layoutTitle.setVisibility(View.GONE);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_browser);

        viewer = (GalleryViewPager) findViewById(R.id.viewer);
        layoutTitle = findViewById(R.id.layoutTitle);
        initLayout();

    }

    private void initLayout() {
        intent = getIntent();
        if (intent.hasExtra("tag")) {
            tag = intent.getStringExtra("tag");
        }
        if (intent.hasExtra("imgUrls")) {
            String imgUrls = intent.getStringExtra("imgUrls");
            if (Utils.stringIsValid(imgUrls)) {
                // One page per URL in the imgUrls extra; a missing or empty extra leaves the list
                // empty, and then only the tag is shown in the header.
                String[] strs = imgUrls.split("\\u007C");
                items = Arrays.asList(strs);
            }
        }
        if (intent.hasExtra("selectedIndex")) {
            selectedIndex = intent.getIntExtra("selectedIndex", 0);
        }
        if (items.size() > 0) {
            final UrlPagerAdapter pagerAdapter = new UrlPagerAdapter(this, items);
            pagerAdapter.setOnItemChangeListener(new BasePagerAdapter.OnItemChangeListener() {
                @Override
                public void onItemChange(int currentPosition) {
                    // The header is rebuilt on each page change, e.g. position 2 of 5 pages shows
                    // the tag, a tab, then 3/5.
                    new ActivityHeaderHelper(PhotoBrowserActivity.this).initHeader(tag + "\t" + (currentPosition + 1) + "/" + pagerAdapter.getCount(), true);
                }
            });
            viewer = (GalleryViewPager) findViewById(R.id.viewer);
            // Keeps up to three pages on each side of the current one loaded.
            viewer.setOffscreenPageLimit(3);
            viewer.setAdapter(pagerAdapter);
            viewer.setOnItemClickListener(new GalleryViewPager.OnItemClickListener() {
                @Override
                public void onItemClicked(View view, int position) {
                    click();
                }
            });
            viewer.setCurrentItem(selectedIndex);
            new ActivityHeaderHelper(this).initHeader(tag + "\t" + (selectedIndex + 1) + "/" + pagerAdapter.getCount(), true);
        } else {
            new ActivityHeaderHelper(this).initHeader(tag, true);
        }
    }

    private void click() {
        // The first tap schedules the toggle 600 ms later; a second tap before it runs removes it,
        // so two quick taps leave the title bar as it was.
        if (isReset) {
            isReset = false;
            handler.postDelayed(runnable, 600);
        } else {
            isReset = true;
            handler.removeCallbacks(runnable);
        }
    }

}
