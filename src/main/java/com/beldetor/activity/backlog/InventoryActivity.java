/*
 * Hosts four swipeable pages of pending inventory work, each paired with a tab button that can
 * show a badge number. The pages keep a fixed order, index 0 to 3: a ReorganizeFragment, a
 * MovementFragment, then two BuyTransferFragment pages with transferType 0 and 1. Tab taps and
 * swipes both end in changeFragment, which moves the pager, marks the page's fragment open and
 * checks its tab. An "action_refresh" broadcast makes the page on screen reload, and the public
 * count setters update the tab badges.
 */
package com.beldetor.activity.backlog;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.beldetor.R;
import com.beldetor.activity.common.BaseFragmentActivity;
import com.beldetor.activity.help.ActivityHeaderHelper;
import com.beldetor.fragment.backlog.BuyTransferFragment;
import com.beldetor.fragment.backlog.MovementFragment;
import com.beldetor.fragment.backlog.ReorganizeFragment;
import com.beldetor.fragment.common.BaseFragment;
import com.beldetor.library.adapter.HomeFragmentAdapter;
import com.beldetor.library.util.NotificationButton;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * @功能描述 库存待处理
 */
public class InventoryActivity extends BaseFragmentActivity implements
		ViewPager.OnPageChangeListener, View.OnClickListener {

	private ViewPager viewpager;
	private NotificationButton rbBuy;
	private NotificationButton rbSale;
	private NotificationButton rbBuyTransfer;
	private NotificationButton rbSaleTransfer;
	private ReorganizeFragment reorganizeFragment;
	private HomeFragmentAdapter homeFragmentAdapter;
	/**
	 * The order of the adds fixes the page indexes that onClick and changeFragment rely on;
	 * reordering them would pair tabs with the wrong pages.
	 */
	private List<Fragment> fragmentList = new ArrayList<>();
	private MovementFragment movementFragment;
	private BuyTransferFragment buyTransferFragment;

	//数字
	private int buyCount;
	private int saleCount;
	private int buyTransferCount;
	private int saleTransferCount;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_inventory);

		bindLayout();
		new ActivityHeaderHelper(this).initHeader("库存待处理", true);
		// 加入isOpen参数
		reorganizeFragment = new ReorganizeFragment();
		// The first three pages get an isOpen argument of true. The fourth gets only transferType
		// 1 and is marked open by setIsOpen once it is selected.
		Bundle bundle = new Bundle();
		bundle.putBoolean("isOpen", true);
		reorganizeFragment.setArguments(bundle);
		fragmentList.add(reorganizeFragment);

		movementFragment = new MovementFragment();
		Bundle bundle1 = new Bundle();
		bundle1.putBoolean("isOpen", true);
		movementFragment.setArguments(bundle1);
		fragmentList.add(movementFragment);

		buyTransferFragment = new BuyTransferFragment();
		Bundle bundle2 = new Bundle();
		bundle2.putBoolean("isOpen", true);
		bundle2.putInt("transferType", 0);
		buyTransferFragment.setArguments(bundle2);
		fragmentList.add(buyTransferFragment);

		buyTransferFragment = new BuyTransferFragment();
		Bundle bundle3 = new Bundle();
		bundle3.putInt("transferType", 1);
		buyTransferFragment.setArguments(bundle3);
		fragmentList.add(buyTransferFragment);

		homeFragmentAdapter = new HomeFragmentAdapter(
				getSupportFragmentManager(), fragmentList);
		viewpager.setAdapter(homeFragmentAdapter);
		viewpager.setOnPageChangeListener(this);

		rbBuy.setOnClickListener(this);
		rbSale.setOnClickListener(this);
		rbBuyTransfer.setOnClickListener(this);
		rbSaleTransfer.setOnClickListener(this);

		// Only the page on screen is refreshed, and only when its fragment extends BaseFragment.
		initRefreshReceiver(new BroadcastReceiver() {

			@Override
			public void onReceive(Context context, Intent intent) {
				if (intent == null)
					return;

				String action = intent.getAction();
				if ("action_refresh".equals(action)) {
					if (homeFragmentAdapter != null
							&& homeFragmentAdapter.getCount() >= 0) {
						Fragment currFragment = homeFragmentAdapter
								.getItem(viewpager.getCurrentItem());
						if (currFragment != null
								&& currFragment instanceof BaseFragment) {
							((BaseFragment) currFragment).refreshAll();
						}
					}
				}
			}
		});
	}

	private void bindLayout() {
		viewpager = (ViewPager) findViewById(R.id.viewpager);
		rbBuy = (NotificationButton) findViewById(R.id.rbBuy);
		rbSale = (NotificationButton) findViewById(R.id.rbSale);
		rbBuyTransfer = (NotificationButton) findViewById(R.id.rbBuyTransfer);
		rbSaleTransfer = (NotificationButton) findViewById(R.id.rbSaleTransfer);
	}

	@Override
	public void onClick(View v) {
		// Each tab id maps to the page index of the fragment added in that position.
		if (v.getId() == R.id.rbBuy) {
			changeFragment(0);
		} else if (v.getId() == R.id.rbSale) {
			changeFragment(1);
		} else if (v.getId() == R.id.rbBuyTransfer) {
			changeFragment(2);
		} else if (v.getId() == R.id.rbSaleTransfer) {
			changeFragment(3);
		}
	}

	/**
	 * Required by OnPageChangeListener; scroll state and offsets are not used.
	 */
	@Override
	public void onPageScrollStateChanged(int state) {

	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}

	@Override
	public void onPageSelected(int position) {
		// A swipe arrives here. The fragment is marked open, then changeFragment marks it again
		// and checks the tab. The nested setCurrentItem targets the page already selected, so
		// ViewPager does not fire onPageSelected again and the two methods do not loop.
		Fragment fragment = homeFragmentAdapter.getItem(position);
		if (fragment instanceof ReorganizeFragment) {
			ReorganizeFragment fragment1 = (ReorganizeFragment) homeFragmentAdapter.getItem(position);
			fragment1.setIsOpen(true);
		} else if (fragment instanceof MovementFragment) {
			MovementFragment fragment1 = (MovementFragment) homeFragmentAdapter.getItem(position);
			fragment1.setIsOpen(true);
		} else if (fragment instanceof BuyTransferFragment) {
			BuyTransferFragment fragment1 = (BuyTransferFragment) homeFragmentAdapter.getItem(position);
			fragment1.setIsOpen(true);
		}
		changeFragment(position);
	}

	private void changeFragment(int position) {
		// On a tab tap this runs first, and setCurrentItem then fires onPageSelected, which calls
		// back in for the same position.
		viewpager.setCurrentItem(position, true);
		Fragment fragment = homeFragmentAdapter.getItem(position);
		if (fragment instanceof ReorganizeFragment) {
			ReorganizeFragment fragment1 = (ReorganizeFragment) homeFragmentAdapter.getItem(position);
			fragment1.setIsOpen(true);
			rbBuy.setChecked(true);
		} else if (fragment instanceof MovementFragment) {
			MovementFragment fragment1 = (MovementFragment) homeFragmentAdapter.getItem(position);
			fragment1.setIsOpen(true);
			rbSale.setChecked(true);
		} else if (fragment instanceof BuyTransferFragment) {
			BuyTransferFragment fragment1 = (BuyTransferFragment) homeFragmentAdapter.getItem(position);
			fragment1.setIsOpen(true);
			// Both transfer pages are BuyTransferFragment, so the position, not the class, picks
			// the tab: 2 is the transferType 0 page and 3 the transferType 1 page.
			switch (position) {
			case 2:
				rbBuyTransfer.setChecked(true);
				break;

			case 3:
				rbSaleTransfer.setChecked(true);
				break;
			default:
				break;
			}
		}
		
	}

	/**
	 * Stores the count and shows it as the badge on the page-0 tab; the three setters below do the
	 * same for pages 1 to 3.
	 */
	public void setBuyCount(int buyCount) {
		this.buyCount = buyCount;
		rbBuy.setNotificationNumber(buyCount);
	}

	public void setSaleCount(int saleCount) {
		this.saleCount = saleCount;
		rbSale.setNotificationNumber(saleCount);
	}

	public void setBuyTransferCount(int buyTransferCount) {
		this.buyTransferCount = buyTransferCount;
		rbBuyTransfer.setNotificationNumber(buyTransferCount);
	}

	public void setSaleTransferCount(int saleTransferCount) {
		this.saleTransferCount = saleTransferCount;
		rbSaleTransfer.setNotificationNumber(saleTransferCount);
	}
	
	

}
