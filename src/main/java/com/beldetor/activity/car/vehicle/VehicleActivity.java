/*
 * Hosts a stock-management screen: a ViewPager fed by a list holding one AllVehicleFragment, with
 * four radio buttons acting as tabs. Button clicks, page swipes and an optional "position" intent
 * extra all go through changeFragment, which moves the pager and checks the matching button. A
 * broadcast with action "action_refresh" asks the current page to reload through refreshAll. init
 * must run before setTitle and before the listeners are attached, because both use the views it
 * looks up.
 */
package com.beldetor.activity.car.vehicle;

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
import com.beldetor.activity.help.ActivityImgHeaderHelper;
import com.beldetor.fragment.car.AllVehicleFragment;
import com.beldetor.fragment.common.BaseFragment;
import com.beldetor.library.adapter.HomeFragmentAdapter;

import java.util.ArrayList;
import java.util.List;

public class VehicleActivity extends BaseFragmentActivity implements View.OnClickListener,
		ViewPager.OnPageChangeListener {
	private ViewPager viewpager;

	private HomeFragmentAdapter homeFragmentAdapter;

	/**
	 * 存放fragment的集合
	 */
	private List<Fragment> fragmentList = new ArrayList<Fragment>();

	private AllVehicleFragment allVehicleFragment;

	private RadioButton rbAllClues;

	private RadioButton rbAllCar;

	private RadioButton rbDistributed;

	private RadioButton rbAudit;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_vehicle);

		init();
		setTitle();

		Bundle bundle;

		allVehicleFragment = new AllVehicleFragment();
		bundle = new Bundle();
		bundle.putInt("type", 1);
		bundle.putBoolean("isOpen", true);
		allVehicleFragment.setArguments(bundle);

		// This is the only page added, so the adapter count is 1 and changeFragment reduces every
		// tab index modulo 1.
		fragmentList.add(allVehicleFragment);

		// 为单选按钮设置监听
		rbAllClues.setOnClickListener(this);
		rbAllCar.setOnClickListener(this);
		rbDistributed.setOnClickListener(this);
		rbAudit.setOnClickListener(this);

		// 为Fragment设置适配器
		homeFragmentAdapter = new HomeFragmentAdapter(getSupportFragmentManager(), fragmentList);
		viewpager.setAdapter(homeFragmentAdapter);
		// 为Viewpage设置页面切换监听
		viewpager.setOnPageChangeListener(this);

		initRefreshReceiver(new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				if (intent != null) {
					String action = intent.getAction();
					if ("action_refresh".equals(action)) {
						// The count check keeps getItem from running on an empty adapter. Only
						// pages that extend BaseFragment can be told to refresh; any other page
						// ignores the broadcast.
						if (homeFragmentAdapter != null && homeFragmentAdapter.getCount() > 0) {
							Fragment currFragment = homeFragmentAdapter.getItem(viewpager.getCurrentItem());
							if (currFragment != null && currFragment instanceof BaseFragment)
								((BaseFragment) currFragment).refreshAll();
						}
					}
				}
			}
		});

		Intent intent = getIntent();
		if (intent != null && intent.hasExtra("position")) {
			int position = intent.getIntExtra("position", 0);
			// The extra is reduced modulo the page count before use. For example, position 5 with
			// 1 page becomes 0.
			changeFragment(position % homeFragmentAdapter.getCount());
		}

	}

	/**
	 * 初始化组件对象
	 */
	private void init() {
		viewpager = (ViewPager) findViewById(R.id.viewpager);
		rbAllClues = (RadioButton) findViewById(R.id.rbAllClues);
		rbAllCar = (RadioButton) findViewById(R.id.rbAllCar);
		rbDistributed = (RadioButton) findViewById(R.id.rbDistributed);
		rbAudit = (RadioButton) findViewById(R.id.rbAudit);
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.rbAllClues) {
			changeFragment(0);
		} else if (id == R.id.rbAllCar) {
			changeFragment(1);
		} else if (id == R.id.rbDistributed) {
			changeFragment(2);
		} else if (id == R.id.rbAudit) {
			changeFragment(3);
		}
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}

	/**
	 * 重写页面切换方法
	 */
	@Override
	public void onPageSelected(int position) {
		// Marks the selected page as open before syncing the radio buttons. changeFragment then
		// repeats the same setIsOpen call.
		Fragment fragment = homeFragmentAdapter.getItem(position);
		if (fragment instanceof AllVehicleFragment) {
			((AllVehicleFragment) homeFragmentAdapter.getItem(position)).setIsOpen(true);
		}

		changeFragment(position);
	}

	@Override
	public void onPageScrollStateChanged(int state) {

	}

	private void changeFragment(int position) {
		// Wraps the index into the adapter's range so that setCurrentItem and getItem get a valid
		// page. With the single page from onCreate, index 3 becomes 3 % 1 = 0. A count of 0 would
		// throw ArithmeticException here, so fragmentList must not be empty.
		position = position % homeFragmentAdapter.getCount();
		viewpager.setCurrentItem(position, true);
		Fragment fragment = homeFragmentAdapter.getItem(position);
		// The radio buttons are synced only when the page is an AllVehicleFragment. Positions
		// above 3 check no button.
		if (fragment instanceof AllVehicleFragment) {
			((AllVehicleFragment) homeFragmentAdapter.getItem(position)).setIsOpen(true);
			switch (position) {
			case 0:
				rbAllClues.setChecked(true);
				break;
			case 1:
				rbAllCar.setChecked(true);
				break;
			case 2:
				rbDistributed.setChecked(true);
				break;
			case 3:
				rbAudit.setChecked(true);
				break;
			default:
				break;
			}
		}
	}

	/**
	 * Sets the header title with the flag true and relabels the four tabs, so the buttons must
	 * already have been found by init.
	 */
	private void setTitle() {
		ActivityImgHeaderHelper helper = new ActivityImgHeaderHelper(this);
		helper.initHeader("库存管理", true);

		rbAllClues.setText("所有");
		rbAllCar.setText("在库");
		rbDistributed.setText("移库");
		rbAudit.setText("整备");
	}

}
