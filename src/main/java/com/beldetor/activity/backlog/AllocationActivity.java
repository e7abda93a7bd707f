/*
 * Shows two lead lists in a swipeable pager, a BuyClueFragment on page 0 and a SaleClueFragment on
 * page 1, with rbBuy and rbSale acting as their tabs. A tab tap and a swipe both end in
 * changeFragment, which moves the pager, marks the page's fragment open, checks the matching tab
 * and writes that tab's stored count back to its badge. Counts come in from outside through
 * setBuyCount and setSaleCount, which need bindLayout to have run. An "action_refresh" broadcast
 * reloads only the page shown at that moment.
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
import com.beldetor.fragment.backlog.BuyClueFragment;
import com.beldetor.fragment.backlog.SaleClueFragment;
import com.beldetor.fragment.common.BaseFragment;
import com.beldetor.library.adapter.HomeFragmentAdapter;
import com.beldetor.library.util.NotificationButton;

import java.util.ArrayList;
import java.util.List;

/**
 * Description :待分配客户 <br>
 */
public class AllocationActivity extends BaseFragmentActivity implements ViewPager.OnPageChangeListener, View.OnClickListener {
    /**页面控件*/
    private ViewPager viewpager;
    /**
     * Badge-carrying tabs; onClick maps rbBuy to page 0 and rbSale to page 1.
     */
    private NotificationButton rbBuy, rbSale;
    private HomeFragmentAdapter homeFragmentAdapter;

    /**
     * Kept so changeFragment can reapply it to the rbBuy badge whenever that page is selected.
     */
    private int buyCount;//买车客户总数
    private int saleCount;//卖车客户总数
    private BuyClueFragment buyClueFragment;//买车线索
    private SaleClueFragment saleClueFragment;//卖车线索
    private List<Fragment> fragmentList = new ArrayList<Fragment>();

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bindLayout has to follow setContentView, because the view lookups it does only succeed
        // once the layout is inflated.
        setContentView(R.layout.activity_allocation);
        bindLayout();
        ActivityHeaderHelper headerHelper = new ActivityHeaderHelper(this);
        headerHelper.initHeader("新商机待分配", true);

        buyClueFragment = new BuyClueFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isOpen", true);
        buyClueFragment.setArguments(bundle);
        fragmentList.add(buyClueFragment);

        saleClueFragment = new SaleClueFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putBoolean("isOpen", true);
        saleClueFragment.setArguments(bundle1);
        fragmentList.add(saleClueFragment);

        homeFragmentAdapter = new HomeFragmentAdapter(this.getSupportFragmentManager(), fragmentList);
        viewpager.setAdapter(homeFragmentAdapter);
        viewpager.setOnPageChangeListener(this);

        rbBuy.setOnClickListener(this);
        rbSale.setOnClickListener(this);

        //初始化广播监听
        initRefreshReceiver(new BroadcastReceiver(){
            // Null intents and any other action are ignored; only the current page is refreshed,
            // and only if its fragment is a BaseFragment.
            @Override public void onReceive(Context context, Intent intent) {
                if (intent != null) {
                    String action = intent.getAction();
                    if ("action_refresh".equals(action) && homeFragmentAdapter != null && homeFragmentAdapter.getCount() >= 0) {
                        // instantiateItem returns the instance the pager already holds for the
                        // current page, which after a recreate is the one restored by the
                        // fragment manager rather than the one built in onCreate.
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
     * Clicks from any view other than the two tabs do nothing.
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
     * Fires for a swipe and also for the setCurrentItem call in changeFragment, so after a tab tap
     * changeFragment runs a second time for the page already current.
     */
    @Override public void onPageSelected(int position) {
        Fragment fragment = homeFragmentAdapter.getItem(position);
        if (fragment instanceof BuyClueFragment) {
            BuyClueFragment.class.cast(homeFragmentAdapter.getItem(position)).setIsOpen(true);
        } else if (fragment instanceof SaleClueFragment) {
            SaleClueFragment.class.cast(homeFragmentAdapter.getItem(position)).setIsOpen(true);
        }

        changeFragment(position);
    }

    /**
     * Example: tapping rbSale calls changeFragment(1), which scrolls to page 1, marks its
     * SaleClueFragment open, checks rbSale and passes saleCount to its badge. A fragment of
     * neither type would only move the pager.
     */
    private void changeFragment(int position) {
        viewpager.setCurrentItem(position, true);

        Fragment fragment = homeFragmentAdapter.getItem(position);
        if (fragment instanceof BuyClueFragment) {
            BuyClueFragment.class.cast(homeFragmentAdapter.getItem(position)).setIsOpen(true);
            rbBuy.setChecked(true);
            rbBuy.setNotificationNumber(buyCount);
        } else if (fragment instanceof SaleClueFragment) {
            SaleClueFragment.class.cast(homeFragmentAdapter.getItem(position)).setIsOpen(true);
            rbSale.setChecked(true);
            rbSale.setNotificationNumber(saleCount);
        }

    }

    public int getBuyCount() {
        return buyCount;
    }

    /**
     * Stores the count and updates the badge at once; calling it before onCreate has bound rbBuy
     * fails on a null button.
     */
    public void setBuyCount(int buyCount) {
        this.buyCount = buyCount;
        rbBuy.setNotificationNumber(buyCount);
    }

    public int getSaleCount() {
        return saleCount;
    }

    /**
     * Same pattern as setBuyCount, for the sale tab.
     */
    public void setSaleCount(int saleCount) {
        this.saleCount = saleCount;
        rbSale.setNotificationNumber(saleCount);
    }
}
