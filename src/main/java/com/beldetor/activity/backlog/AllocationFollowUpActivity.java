/*
 * Shows leads awaiting follow-up in a two-page pager, a BuyClueFollowUpFragment on page 0 and a
 * SaleClueFollowUpFragment on page 1, with rbBuy and rbSale as their tabs. Tab taps and swipes
 * both route to changeFragment, which moves the pager, marks the page's fragment open and checks
 * its tab. Badge numbers change only when setBuyCount or setSaleCount is called; switching tabs
 * leaves them as they are. An "action_refresh" broadcast makes just the visible page reload
 * through refreshAll.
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
import com.beldetor.fragment.backlog.BuyClueFollowUpFragment;
import com.beldetor.fragment.backlog.SaleClueFollowUpFragment;
import com.beldetor.fragment.common.BaseFragment;
import com.beldetor.library.adapter.HomeFragmentAdapter;
import com.beldetor.library.util.NotificationButton;

import java.util.ArrayList;
import java.util.List;

/**
 * Description : 商机待跟进 <br>
 */
public class AllocationFollowUpActivity extends BaseFragmentActivity implements ViewPager.OnPageChangeListener, View.OnClickListener {
    /**页面控件*/
    private ViewPager viewpager;
    /**
     * Tabs with badges; page 0 belongs to rbBuy and page 1 to rbSale.
     */
    private NotificationButton rbBuy, rbSale;
    private HomeFragmentAdapter homeFragmentAdapter;

    /**
     * Read back by getBuyCount; changeFragment here never reapplies it, so the badge moves only
     * through setBuyCount.
     */
    private int buyCount;//买车客户总数
    private int saleCount;//卖车客户总数
    private BuyClueFollowUpFragment buyClueFollowUpFragment;//买车线索
    private SaleClueFollowUpFragment saleClueFollowUpFragment;//卖车线索
    private List<Fragment> fragmentList = new ArrayList<Fragment>();

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bindLayout must come after setContentView, since its lookups need the inflated layout.
        setContentView(R.layout.activity_allocation_followup);
        bindLayout();

        buyClueFollowUpFragment = new BuyClueFollowUpFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isOpen", true);
        buyClueFollowUpFragment.setArguments(bundle);
        fragmentList.add(buyClueFollowUpFragment);

        saleClueFollowUpFragment = new SaleClueFollowUpFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putBoolean("isOpen", true);
        saleClueFollowUpFragment.setArguments(bundle1);
        fragmentList.add(saleClueFollowUpFragment);

        ActivityHeaderHelper headerHelper = new ActivityHeaderHelper(this);
        headerHelper.initHeader("商机待跟进", true);

        // Both fragments are in the list before the adapter is built, so the pager starts with two
        // pages.
        homeFragmentAdapter = new HomeFragmentAdapter(this.getSupportFragmentManager(), fragmentList);
        viewpager.setAdapter(homeFragmentAdapter);
        viewpager.setOnPageChangeListener(this);

        rbBuy.setOnClickListener(this);
        rbSale.setOnClickListener(this);

        //初始化广播监听
        initRefreshReceiver(new BroadcastReceiver(){
            // Reacts only to a non-null intent whose action is "action_refresh", and refreshes
            // only the current page when its fragment is a BaseFragment.
            @Override public void onReceive(Context context, Intent intent) {
                if (intent != null) {
                    String action = intent.getAction();
                    if ("action_refresh".equals(action) && homeFragmentAdapter != null && homeFragmentAdapter.getCount() >= 0) {
                        // instantiateItem returns the instance the pager holds for the current
                        // page, which after a recreate is the one the fragment manager restored.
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
        rbBuy = (NotificationButton) findViewById(R.id.rbBuy);
        rbSale = (NotificationButton) findViewById(R.id.rbSale);
    }

    /**
     * Any view other than the two tabs is ignored.
     */
    @Override public void onClick(View view) {
        if (view.getId() == R.id.rbBuy) {
            changeFragment(0);
        } else if (view.getId() == R.id.rbSale) {
            changeFragment(1);
        }

    }

    @Override public void onPageScrollStateChanged(int state) {

    }

    @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Reached from a swipe and from setCurrentItem inside changeFragment, so a tab tap leads to
     * changeFragment being called again for the same page.
     */
    @Override public void onPageSelected(int position) {
        Fragment fragment = homeFragmentAdapter.getItem(position);
        if (fragment instanceof BuyClueFollowUpFragment) {
            BuyClueFollowUpFragment.class.cast(homeFragmentAdapter.getItem(position)).setIsOpen(true);
        } else if (fragment instanceof SaleClueFollowUpFragment) {
            SaleClueFollowUpFragment.class.cast(homeFragmentAdapter.getItem(position)).setIsOpen(true);
        }

        changeFragment(position);
    }

    /**
     * Example: changeFragment(0) scrolls to page 0, marks its BuyClueFollowUpFragment open and
     * checks rbBuy, without touching either badge.
     */
    private void changeFragment(int position) {
        viewpager.setCurrentItem(position, true);

        Fragment fragment = homeFragmentAdapter.getItem(position);
        if (fragment instanceof BuyClueFollowUpFragment) {
            BuyClueFollowUpFragment.class.cast(homeFragmentAdapter.getItem(position)).setIsOpen(true);
            rbBuy.setChecked(true);
        } else if (fragment instanceof SaleClueFollowUpFragment) {
            SaleClueFollowUpFragment.class.cast(homeFragmentAdapter.getItem(position)).setIsOpen(true);
            rbSale.setChecked(true);
        }
    }

    public int getBuyCount() {
        return buyCount;
    }

    /**
     * Updates the field and the badge together; rbBuy is null until bindLayout runs in onCreate,
     * so this must not be called earlier.
     */
    public void setBuyCount(int buyCount) {
        this.buyCount = buyCount;
        rbBuy.setNotificationNumber(buyCount);
    }

    public int getSaleCount() {
        return saleCount;
    }

    /**
     * Mirrors setBuyCount for the sale tab.
     */
    public void setSaleCount(int saleCount) {
        this.saleCount = saleCount;
        rbSale.setNotificationNumber(saleCount);
    }
}
