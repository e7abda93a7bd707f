/*
 * Shows three list pages in a ViewPager and keeps three radio buttons in step with whichever page
 * is showing. The pages are an AllDetectionFragment and two DistributedFragment instances that
 * differ only by their "mobileStatus" argument ("1" and "2"). A button tap goes through
 * changeFragment to move the pager, and a swipe comes back through onPageSelected, which calls
 * changeFragment to check the matching button. An "action_refresh" broadcast calls refreshAll on
 * the page now showing, if that page is a BaseFragment.
 */
package com.beldetor.activity.car.detect;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;

import com.beldetor.R;
import com.beldetor.activity.common.BaseFragmentActivity;
import com.beldetor.activity.help.ActivityHeaderHelper;
import com.beldetor.fragment.car.AllDetectionFragment;
import com.beldetor.fragment.car.DistributedFragment;
import com.beldetor.fragment.common.BaseFragment;
import com.beldetor.library.adapter.HomeFragmentAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 车辆检测
 */
public class DetectionActivity extends BaseFragmentActivity implements
		View.OnClickListener, ViewPager.OnPageChangeListener {
	private ViewPager viewpager; // 全部，待派发，我的
	/**
	 * The order of entries fixes the page indices used by onClick and changeFragment: 0 is all
	 * detections, 1 is mobileStatus "1" and 2 is mobileStatus "2".
	 */
	private List<Fragment> fragmentList = new ArrayList<Fragment>();
	private AllDetectionFragment allDetectionFragment;
	/**
	 * The field is reassigned in onCreate, so it ends up holding only the mobileStatus "2" page;
	 * the "1" page is reached only through the list or the adapter.
	 */
	private DistributedFragment distributedFragment;
	private HomeFragmentAdapter homeFragmentAdapter;
	
	private RadioButton rbAllClues, rbDistributed, rbAudit;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_order);

		viewpager = (ViewPager) findViewById(R.id.viewpager);

		rbAllClues = (RadioButton) findViewById(R.id.rbAllClues);
		rbDistributed = (RadioButton) findViewById(R.id.rbDistributed);
		rbAudit = (RadioButton) findViewById(R.id.rbAudit);

		// setTitle writes the button texts, so it must run after the three findViewById lookups
		// above.
		setTitle();
		
		rbAllClues.setOnClickListener(this);
		rbDistributed.setOnClickListener(this); // ----待指派
		rbAudit.setOnClickListener(this);

		Bundle bundle = new Bundle();
		allDetectionFragment = new AllDetectionFragment();
		fragmentList.add(allDetectionFragment);
		distributedFragment = new DistributedFragment();
		bundle = new Bundle();
		// This page sits at index 1, which changeFragment pairs with rbDistributed.
		bundle.putString("mobileStatus", "1");
		distributedFragment.setArguments(bundle);
		fragmentList.add(distributedFragment);
		distributedFragment = new DistributedFragment();
		bundle = new Bundle();
		bundle.putString("mobileStatus", "2");
		distributedFragment.setArguments(bundle);
		fragmentList.add(distributedFragment);
		// The adapter is built only after all three fragments are in the list, because it receives
		// the list at construction.
		homeFragmentAdapter = new HomeFragmentAdapter(
				getSupportFragmentManager(), fragmentList);
		viewpager.setAdapter(homeFragmentAdapter);
		viewpager.setOnPageChangeListener(this);

		initRefreshReceiver(new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				if (intent != null) {
					String action = intent.getAction();
					if ("action_refresh".equals(action)) {
						if (homeFragmentAdapter != null
								&& homeFragmentAdapter.getCount() >= 0) {
							// Only the page now showing is refreshed; the other pages are left as
							// they are.
							Fragment currFragment = homeFragmentAdapter
									.getItem(viewpager.getCurrentItem());
							if (currFragment != null
									&& currFragment instanceof BaseFragment) {
								((BaseFragment) currFragment).refreshAll();
							}
						}
					}
				}
			}
		});
	}

	@Override
	public void onClick(View v) {
		int i = v.getId();
		// The button ids map to pages 0, 1 and 2, the same order the fragments were added in.
		if (i == R.id.rbAllClues) {
			changeFragment(0);

		} else if (i == R.id.rbDistributed) {
			changeFragment(1);

		} else if (i == R.id.rbAudit) {
			changeFragment(2);

		}

	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {

	}

	@Override
	public void onPageSelected(int position) {
		// Marks a DistributedFragment page open before changeFragment runs; changeFragment then
		// makes the same setIsOpen(true) call again.
		Fragment fragment = homeFragmentAdapter.getItem(position);
		if (fragment instanceof DistributedFragment) {
			((DistributedFragment) homeFragmentAdapter.getItem(position)).setIsOpen(true);
		}
		changeFragment(position);
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {

	}

	/**
	 * Called both from button taps and from onPageSelected, so setCurrentItem may target the page
	 * already selected. For example, position 2 returns a DistributedFragment, and case 2 checks
	 * rbAudit.
	 */
	public void changeFragment(int position) {
		viewpager.setCurrentItem(position, true);
		
		Fragment fragment = homeFragmentAdapter.getItem(position);
		if (fragment instanceof AllDetectionFragment) {
			rbAllClues.setChecked(true);
			rbDistributed.setOnClickListener(this);
			rbAudit.setOnClickListener(this);
		} else if (fragment instanceof DistributedFragment){
			((DistributedFragment) homeFragmentAdapter.getItem(position)).setIsOpen(true);
			// Both DistributedFragment pages have the same class, so the position, not the type,
			// picks the button.
			switch (position) {
			case 1:
				rbDistributed.setChecked(true);
				break;
			case 2:
				rbAudit.setChecked(true);
				break;
			default:
				break;
			}
		}

	}

	/**
	 *  标题栏
	 */
	private void setTitle() {
		new ActivityHeaderHelper(this).initHeader("车辆检测", true);
		rbAllClues.setText("所有");
		rbDistributed.setText("待派发");
		rbAudit.setText("我的检测");
	}
}
