/*
 * Shows pending purchase work in a two-page pager, a SaleAssessFragment on page 0 and a
 * SaleValuationFragment on page 1, with rbBuy and rbSale as their tabs. A tab tap or a swipe ends
 * in changeFragment, which moves the pager, marks the fragment open, checks the tab and shows
 * llTitle only on page 0. Badge counts are pushed from outside by setBuyCount and setSaleCount
 * once the views are bound. An "action_refresh" broadcast reloads only the visible page.
 */
package com.beldetor.activity.backlog;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import com.beldetor.R;
import com.beldetor.activity.common.BaseFragmentActivity;
import com.beldetor.activity.help.ActivityHeaderHelper;
import com.beldetor.fragment.backlog.SaleAssessFragment;
import com.beldetor.fragment.backlog.SaleValuationFragment;
import com.beldetor.fragment.common.BaseFragment;
import com.beldetor.library.adapter.HomeFragmentAdapter;
import com.beldetor.library.util.NotificationButton;

import java.util.ArrayList;
import java.util.List;

/**
 * Description : 采购待处理
 */
public class BuyAllocationActivity extends BaseFragmentActivity implements ViewPager.OnPageChangeListener, View.OnClickListener {
    private ViewPager viewpager;
    /**
     * Header row that changeFragment shows for the assess page and hides for the valuation page;
     * before any page change its visibility is whatever the layout declares.
     */
    private LinearLayout llTitle;
    /**
     * rbBuy selects page 0 and rbSale page 1, so here the buy tab leads to the assess fragment.
     */
    private NotificationButton rbBuy, rbSale;
    private int buyCount;//买车客户总数
    private int saleCount;//卖车客户总数
    private HomeFragmentAdapter homeFragmentAdapter;
    private SaleAssessFragment saleAssessFragment;
    private SaleValuationFragment saleValuationFragment;
    private List<Fragment> fragmentList = new ArrayList<Fragment>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bindLayout needs the layout inflated first, or its view lookups come back empty.
        setContentView(R.layout.activity_buy_allocation);
        bindLayout();

        saleAssessFragment = new SaleAssessFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putBoolean("isOpen", true);
        saleAssessFragment.setArguments(bundle1);
        fragmentList.add(saleAssessFragment);
        saleValuationFragment = new SaleValuationFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putBoolean("isOpen", true);
        saleValuationFragment.setArguments(bundle2);
        fragmentList.add(saleValuationFragment);

        // The list order decides the pages: assess first, valuation second.
        homeFragmentAdapter = new HomeFragmentAdapter(this.getSupportFragmentManager(), fragmentList);
        viewpager.setAdapter(homeFragmentAdapter);
        viewpager.setOnPageChangeListener(this);


        ActivityHeaderHelper headerHelper = new ActivityHeaderHelper(this);
        headerHelper.initHeader("采购待处理", true);

        rbBuy.setOnClickListener(this);
        rbSale.setOnClickListener(this);

        //初始化广播监听
        initRefreshReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Only a non-null intent carrying "action_refresh" triggers a refresh, and only
                // for the page currently shown.
                if (intent != null) {
                    String action = intent.getAction();
                    if ("action_refresh".equals(action) && homeFragmentAdapter != null && homeFragmentAdapter.getCount() >= 0) {
                        // The lookup sits between startUpdate and finishUpdate as PagerAdapter
                        // requires; it yields the instance the pager holds for the current page,
                        // which after a recreate is the restored one, not the one built in
                        // onCreate.
                        homeFragmentAdapter.startUpdate(viewpager);
                        Object currFragment = homeFragmentAdapter.instantiateItem(viewpager, viewpager.getCurrentItem());
                        homeFragmentAdapter.finishUpdate(viewpager);
                        if (currFragment != null && currFragment instanceof BaseFragment) {
                            BaseFragment.class.cast(currFragment).refreshAll();
                        }
                    }

                }

            }
        });

    }

    private void bindLayout() {
        viewpager = (ViewPager) findViewById(R.id.viewpager);
        llTitle = (LinearLayout) findViewById(R.id.llTitle);

        rbBuy = (NotificationButton) findViewById(R.id.rbBuy);
        rbSale = (NotificationButton) findViewById(R.id.rbSale);
    }

    @Override
    public void onClick(View view) {
        // Clicks from other views fall through without effect.
        if (view.getId() == R.id.rbBuy) {
            changeFragment(0);
        } else if (view.getId() == R.id.rbSale) {
            changeFragment(1);
        }

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Called on a swipe and again by setCurrentItem in changeFragment, so one tab tap can run
        // changeFragment twice for the same page.
        Fragment fragment = homeFragmentAdapter.getItem(position);
        if (fragment instanceof SaleAssessFragment) {
            SaleAssessFragment.class.cast(homeFragmentAdapter.getItem(position)).setIsOpen(true);
        } else if (fragment instanceof SaleValuationFragment) {
            SaleValuationFragment.class.cast(homeFragmentAdapter.getItem(position)).setIsOpen(true);
        }

        changeFragment(position);
    }

    /**
     * Example: tapping rbSale gives changeFragment(1), which scrolls to page 1, marks its
     * SaleValuationFragment open, checks rbSale and hides llTitle; tapping rbBuy reverses this and
     * shows llTitle again.
     */
    private void changeFragment(int position) {
        viewpager.setCurrentItem(position, true);
        Fragment fragment = homeFragmentAdapter.getItem(position);

        if (fragment instanceof SaleAssessFragment) {
            SaleAssessFragment.class.cast(homeFragmentAdapter.getItem(position)).setIsOpen(true);
            rbBuy.setChecked(true);
            llTitle.setVisibility(View.VISIBLE);
        } else if (fragment instanceof SaleValuationFragment) {
            SaleValuationFragment.class.cast(homeFragmentAdapter.getItem(position)).setIsOpen(true);
            rbSale.setChecked(true);
            llTitle.setVisibility(View.GONE);
        }

    }


    /**
     * Stores the count and updates the badge; rbBuy is bound in onCreate, so calling this earlier
     * fails on a null button.
     */
    public void setBuyCount(int buyCount) {
        this.buyCount = buyCount;
        rbBuy.setNotificationNumber(buyCount);
    }

    /**
     * Same as setBuyCount, for rbSale.
     */
    public void setSaleCount(int saleCount) {
        this.saleCount = saleCount;
        rbSale.setNotificationNumber(saleCount);
    }
}
