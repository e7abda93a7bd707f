/*
 * Hosts four SaleOrderFragment tabs in a ViewPager that stay in step with four radio buttons and
 * the header title. The first fragment gets "isOpen" true and the others get a "status" string.
 * Radio clicks, page swipes and the optional "position" intent extra all go through
 * changeFragment, which moves the pager, marks the fragment open, checks the matching radio button
 * and retitles the header. A broadcast with action "action_refresh" makes the fragment currently
 * shown reload all its rows.
 */
package com.beldetor.activity.sale.workorder;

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
import com.beldetor.fragment.common.BaseFragment;
import com.beldetor.fragment.sale.AllSaleClueFragment;
import com.beldetor.fragment.sale.SaleOrderFragment;
import com.beldetor.library.adapter.HomeFragmentAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 销售工单列表
 */
public class SaleWorkOrderActivity extends BaseFragmentActivity implements View.OnClickListener, ViewPager.OnPageChangeListener {

	private ViewPager viewpager;
	private RadioButton rbAllClues;
	private RadioButton rbDistributed;
	private RadioButton rbAudit;
	private RadioButton rbFollowUp;
	private BaseFragment saleOrderFragment;
	/**
	 * The order in which fragments are added sets the tab indexes 0 to 3 that onClick and
	 * changeFragment use.
	 */
	private List<Fragment> fragmentList = new ArrayList<Fragment>();
	private HomeFragmentAdapter homeFragmentAdapter;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_clueslist);

		init();
		// Called after init because setTitle also sets the text of the radio buttons found there.
		setTitle("所有工单列表");
		rbAllClues.setOnClickListener(this);
		rbDistributed.setOnClickListener(this);
		rbAudit.setOnClickListener(this);
		rbFollowUp.setOnClickListener(this);

		Bundle allSaleClueFragmentBundle = null;

		// 所有工单
		saleOrderFragment = new SaleOrderFragment();
		allSaleClueFragmentBundle = new Bundle();
		allSaleClueFragmentBundle.putBoolean("isOpen", true);
		saleOrderFragment.setArguments(allSaleClueFragmentBundle);
		fragmentList.add(saleOrderFragment);

		// 待派发
		saleOrderFragment = new SaleOrderFragment();
		allSaleClueFragmentBundle = new Bundle();
		allSaleClueFragmentBundle.putString("status", "7");
		saleOrderFragment.setArguments(allSaleClueFragmentBundle);
		fragmentList.add(saleOrderFragment);

		// 待审核
		saleOrderFragment = new SaleOrderFragment();
		allSaleClueFragmentBundle = new Bundle();
		allSaleClueFragmentBundle.putString("status", "9");
		saleOrderFragment.setArguments(allSaleClueFragmentBundle);
		fragmentList.add(saleOrderFragment);

		// 我的跟进
		saleOrderFragment = new SaleOrderFragment();
		allSaleClueFragmentBundle = new Bundle();
		allSaleClueFragmentBundle.putString("status", "8");
		saleOrderFragment.setArguments(allSaleClueFragmentBundle);
		fragmentList.add(saleOrderFragment);

		homeFragmentAdapter = new HomeFragmentAdapter(getSupportFragmentManager(), fragmentList);
		viewpager.setAdapter(homeFragmentAdapter);
		viewpager.setOnPageChangeListener(this);

		initRefreshReceiver(new BroadcastReceiver() {
			
			@Override
			public void onReceive(Context context, Intent intent) {
				if (intent != null) {
					String action = intent.getAction();
					if ("action_refresh".equals(action)) {
						if (homeFragmentAdapter != null && homeFragmentAdapter.getCount() > 0) {
							// instantiateItem is wrapped in startUpdate/finishUpdate as the
							// PagerAdapter contract requires, and it returns the fragment the
							// pager holds for the current item.
							homeFragmentAdapter.startUpdate(viewpager);
							Object currFragment = homeFragmentAdapter.instantiateItem(viewpager, viewpager.getCurrentItem());
							homeFragmentAdapter.finishUpdate(viewpager);
							if (currFragment != null && currFragment instanceof BaseFragment) {
								((BaseFragment) currFragment).refreshAll();
							}
						}
					}
				}
			}
		});
		
		Intent intent = getIntent();
		if(intent != null && intent.hasExtra("position")){
			int position = intent.getIntExtra("position", 0);
			// The modulo keeps the extra in range; for example, position 5 with 4 tabs opens tab
			// 1. Without the extra the first tab stays selected.
			changeFragment(position % homeFragmentAdapter.getCount());
		}
	}

	private void init() {

		viewpager = (ViewPager) findViewById(R.id.viewpager);
		rbAllClues = (RadioButton) findViewById(R.id.rbAllClues);
		rbDistributed = (RadioButton) findViewById(R.id.rbDistributed);
		rbAudit = (RadioButton) findViewById(R.id.rbAudit);
		rbFollowUp = (RadioButton) findViewById(R.id.rbFollowUp);
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
        if (id == R.id.rbAllClues) {
            changeFragment(0);
        } else if (id == R.id.rbDistributed) {
            changeFragment(1);
        } else if (id == R.id.rbAudit) {
            changeFragment(2);
        } else if (id == R.id.rbFollowUp) {
            changeFragment(3);
        }
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
		Fragment fragment = homeFragmentAdapter.getItem(position);
        if (fragment instanceof AllSaleClueFragment) {
            ((SaleOrderFragment) homeFragmentAdapter.getItem(position)).setIsOpen(true);
        }
		// setCurrentItem to the page that is already current does not fire onPageSelected again,
		// so this does not loop.
		changeFragment(position);
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}

	private void changeFragment(int position) {
		viewpager.setCurrentItem(position, true);
		Fragment fragment = homeFragmentAdapter.getItem(position);
		// The radio button and title are updated only for a SaleOrderFragment; the tab labels and
		// title come from the switch below.
		if (fragment instanceof SaleOrderFragment) {
			((SaleOrderFragment) homeFragmentAdapter.getItem(position)).setIsOpen(true);
		} else {
			return;
		}
		switch (position) {
		case 0: {
			rbAllClues.setChecked(true);
			setTitle("所有工单列表");
			break;
		}
		case 1: {
			rbDistributed.setChecked(true);
			setTitle("待派发工单列表");
			break;
		}
		case 2: {
			rbAudit.setChecked(true);
			setTitle("待审核工单列表");
			break;
		}
		case 3: {
			rbFollowUp.setChecked(true);
			setTitle("我的跟进列表");
			break;
		}
		}
	}
	
    /**
     * The header is rebuilt on every tab change, with the add button opening
     * AddSaleWorkOrderActivity, and the four tab labels are reset to fixed texts each time.
     */
    private void setTitle(String titleStr) {
        /** 添加 */
        new ActivityHeaderHelper(SaleWorkOrderActivity.this)
                .initHeaderPic(titleStr, true, true, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(SaleWorkOrderActivity.this, AddSaleWorkOrderActivity.class);
                        startActivity(intent);
                    }
                });
        // 标题切换时，修改tab标题
        rbAllClues.setText("所有工单");
        rbDistributed.setText("待派发");
        rbAudit.setText("待审核");
        rbFollowUp.setText("我的跟进");
    }
}
