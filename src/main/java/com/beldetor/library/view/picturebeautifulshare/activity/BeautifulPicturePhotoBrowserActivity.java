/*
 * Full-screen browser for image URLs passed as one pipe-separated string, with a header that shows
 * a tag and a position counter. initLayout reads the extras, fills a paging gallery and updates
 * the header on each page change; with no URLs only the tag is shown. A single tap on a page
 * toggles the title bar after a delay, while two taps within that delay cancel each other.
 */
package com.beldetor.library.view.picturebeautifulshare.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.beldetor.library.R;
import com.beldetor.library.util.Utils;
import com.beldetor.library.view.photobrowser.adapter.BasePagerAdapter;
import com.beldetor.library.view.photobrowser.adapter.GalleryViewPager;
import com.beldetor.library.view.photobrowser.adapter.UrlPagerAdapter;
import com.beldetor.library.view.picturebeautifulshare.view.BeautifulPictureThemeMallHeader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BeautifulPicturePhotoBrowserActivity extends Activity {
	private List<String> items = new ArrayList<String>();
	
	private Intent intent;
	
	private GalleryViewPager viewer;
	private View layoutTitle;
	
	/**
	 * Header text used when the Intent carries no tag extra.
	 */
	private String tag = "图片浏览";
	private int selectedIndex = 0;
	/**
	 * True when no toggle is pending; click() flips it to schedule or cancel one.
	 */
	private boolean isReset=true;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_beautifulpicture_photo_browser);
		
		viewer = (GalleryViewPager) findViewById(R.id.viewer);
		layoutTitle = findViewById(R.id.layoutTitle);
		
		initLayout();
	}

	private void initLayout() {
		intent = getIntent();
		if (intent.hasExtra("tag"))
			tag = intent.getStringExtra("tag");
		if (intent.hasExtra("imgUrls")) {
			String imgUrls = intent.getStringExtra("imgUrls");
			if (Utils.stringIsValid(imgUrls)) {
				// Splits on the vertical bar, so "a.jpg|b.jpg" gives two pages. Arrays.asList
				// returns a fixed-size list backed by the array.
				String[] strs = imgUrls.split("\\u007C");
				items = Arrays.asList(strs);
			}
		}
		if (intent.hasExtra("selectedIndex"))
			selectedIndex = intent.getIntExtra("selectedIndex", 0);

		// items stays empty when the extra is missing or fails Utils.stringIsValid, which leads to
		// the tag-only header.
		if (items.size() > 0) {
			final UrlPagerAdapter pagerAdapter = new UrlPagerAdapter(BeautifulPicturePhotoBrowserActivity.this, items);
			pagerAdapter.setOnItemChangeListener(new BasePagerAdapter.OnItemChangeListener() {
				@Override
				public void onItemChange(int currentPosition) {
					// Rebuilds the header on each page change. For example, position 0 of 3 shows
					// the tag, a tab, then "1/3".
					new BeautifulPictureThemeMallHeader(BeautifulPicturePhotoBrowserActivity.this)
							.initHeader(tag+"\t"+(currentPosition+1)+"/"+pagerAdapter.getCount(), true);
				}
			});

			viewer=(GalleryViewPager) findViewById(R.id.viewer);

			viewer.setOffscreenPageLimit(3);
			viewer.setAdapter(pagerAdapter);
			viewer.setOnItemClickListener(new GalleryViewPager.OnItemClickListener() {
				@Override
				public void onItemClicked(View view, int position) {
					click();
				}
			});
			// selectedIndex counts from 0, while the header below shows it counting from 1.
			viewer.setCurrentItem(selectedIndex);

			new BeautifulPictureThemeMallHeader(BeautifulPicturePhotoBrowserActivity.this)
					.initHeader(tag+"\t"+(selectedIndex+1)+"/"+pagerAdapter.getCount(), true);
		} else {
			new BeautifulPictureThemeMallHeader(BeautifulPicturePhotoBrowserActivity.this)
					.initHeader(tag, true);
		}
	}

    private void click() {
    	// The first tap schedules the toggle 600 ms later. A second tap before it runs removes it,
    	// so two quick taps leave the title bar as it was.
    	if (isReset){
    		isReset=false;
    		handler.postDelayed(runnable,600);
		}else{
			isReset=true;
			handler.removeCallbacks(runnable);
		}
    }

    Handler handler=new Handler();
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
			// Marks nothing as pending before toggling, so the next tap schedules afresh.
			isReset=true;
            if (layoutTitle.getVisibility() != View.VISIBLE) {
                layoutTitle.setVisibility(View.VISIBLE);
            } else {
            	layoutTitle.setVisibility(View.GONE);
            }
        }
    };
}
