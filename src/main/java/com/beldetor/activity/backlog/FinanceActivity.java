/*
 * Shows four finance queues in a pager whose every page is a PurchasingPaymentFragment, told apart
 * only by the selectType argument 1 to 4. Page index plus one gives the selectType, and tabs
 * rbBuy, rbSale, rbCost and rbBackCar map to pages 0 to 3 in that order. Tab taps and swipes both
 * reach changeFragment, which moves the pager, marks the fragment open and checks the tab for that
 * position. Four setters push counts onto the four badges, and an "action_refresh" broadcast
 * reloads only the visible page.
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
import com.beldetor.fragment.backlog.PurchasingPaymentFragment;
import com.beldetor.fragment.common.BaseFragment;
import com.beldetor.library.adapter.HomeFragmentAdapter;
import com.beldetor.library.util.NotificationButton;

import java.util.ArrayList;
import java.util.List;

/**
 * Description :财务待处理 <br>
 */
public class FinanceActivity extends BaseFragmentActivity implements ViewPager.OnPageChangeListener, View.OnClickListener {
    /**页面控件*/
    private ViewPager viewpager;
    /**
     * Four badge tabs in page order 0 to 3.
     */
    private NotificationButton rbBuy, rbSale, rbCost, rbBackCar;
    private HomeFragmentAdapter homeFragmentAdapter;

    /**
     * Reassigned for each page built in onCreate, so after it finishes it refers only to the
     * selectType 4 instance; the other three are reached through the list or adapter.
     */
    private PurchasingPaymentFragment purchasingPaymentFragment;
    private int buyCount;
    private int saleCount;
    /**
     * Shown on the rbCost badge, which belongs to page 2.
     */
    private int buyTransferCount;
    /**
     * Shown on the rbBackCar badge, which belongs to page 3.
     */
    private int saleTransferCount;
    private List<Fragment> fragmentList = new ArrayList<Fragment>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_finance);
        // bindLayout must run after setContentView so its lookups find the inflated views.
        bindLayout();

        ActivityHeaderHelper headerHelper = new ActivityHeaderHelper(this);
        headerHelper.initHeader("财务待处理", true);

        purchasingPaymentFragment = new PurchasingPaymentFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isOpen", true);
        // selectType 1 for page 0; the next three pages get 2, 3 and 4, so page n is built with n
        // + 1.
        bundle.putInt("selectType", 1);
        purchasingPaymentFragment.setArguments(bundle);
        fragmentList.add(purchasingPaymentFragment);

        purchasingPaymentFragment = new PurchasingPaymentFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putBoolean("isOpen", true);
        bundle1.putInt("selectType", 2);
        purchasingPaymentFragment.setArguments(bundle1);
        fragmentList.add(purchasingPaymentFragment);

        purchasingPaymentFragment = new PurchasingPaymentFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putBoolean("isOpen", true);
        bundle2.putInt("selectType", 3);
        purchasingPaymentFragment.setArguments(bundle2);
        fragmentList.add(purchasingPaymentFragment);

        purchasingPaymentFragment = new PurchasingPaymentFragment();
        Bundle bundle3 = new Bundle();
        bundle3.putBoolean("isOpen", true);
        bundle3.putInt("selectType", 4);
        purchasingPaymentFragment.setArguments(bundle3);
        fragmentList.add(purchasingPaymentFragment);

        // The adapter receives all four pages in the order they were added.
        homeFragmentAdapter = new HomeFragmentAdapter(this.getSupportFragmentManager(), fragmentList);
        viewpager.setAdapter(homeFragmentAdapter);
        viewpager.setOnPageChangeListener(this);

        rbBuy.setOnClickListener(this);
        rbSale.setOnClickListener(this);
        rbCost.setOnClickListener(this);
        rbBackCar.setOnClickListener(this);

        //初始化广播监听
        initRefreshReceiver(new BroadcastReceiver(){
            // Only a non-null intent with action "action_refresh" leads to a refresh, and only of
            // the current page when its fragment is a BaseFragment.
            @Override public void onReceive(Context context, Intent intent) {
                if (intent != null) {
                    String action = intent.getAction();
                    if ("action_refresh".equals(action) && homeFragmentAdapter != null && homeFragmentAdapter.getCount() >= 0) {
                        // instantiateItem hands back the instance the pager holds for that page,
                        // after a recreate the one the fragment manager restored.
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
        rbCost = (NotificationButton) findViewById(R.id.rbCost);
        rbBackCar = (NotificationButton) findViewById(R.id.rbBackCar);
    }

    @Override
    public void onClick(View view) {
        // Each tab jumps straight to its page; other views are ignored.
        if (view.getId() == R.id.rbBuy) {
            changeFragment(0);
        } else if (view.getId() == R.id.rbSale) {
            changeFragment(1);
        } else if (view.getId() == R.id.rbCost) {
            changeFragment(2);
        } else if (view.getId() == R.id.rbBackCar) {
            changeFragment(3);
        }

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Reached from a swipe and from setCurrentItem inside changeFragment, so a tab tap ends
        // with changeFragment running again for the page already current.
        Fragment fragment = homeFragmentAdapter.getItem(position);
        if (fragment instanceof PurchasingPaymentFragment) {
            ((PurchasingPaymentFragment) homeFragmentAdapter.getItem(position)).setIsOpen(true);
        }

        changeFragment(position);
    }

    /**
     * Example: tapping rbCost calls changeFragment(2), which scrolls to the page built with
     * selectType 3, marks it open and checks rbCost; a position outside 0 to 3 checks no tab.
     */
    private void changeFragment(int position) {
        viewpager.setCurrentItem(position, true);

        Fragment fragment = homeFragmentAdapter.getItem(position);
        if (fragment instanceof PurchasingPaymentFragment) {
            ((PurchasingPaymentFragment) homeFragmentAdapter.getItem(position)).setIsOpen(true);

            // Tabs are chosen by position alone, since all four fragments share one class.
            switch (position) {
                case 0:
                    rbBuy.setChecked(true);
                    break;
                case 1:
                    rbSale.setChecked(true);
                    break;
                case 2:
                    rbCost.setChecked(true);
                    break;
                case 3:
                    rbBackCar.setChecked(true);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * Stores the count and updates the rbBuy badge; like the other three setters it needs onCreate
     * to have bound the button first.
     */
    public void setBuyCount(int buyCount) {
        this.buyCount = buyCount;
        rbBuy.setNotificationNumber(buyCount);
    }

    public void setSaleCount(int saleCount) {
        this.saleCount = saleCount;
        rbSale.setNotificationNumber(saleCount);
    }

    /**
     * The value is shown on rbCost, the page 2 tab, not on a tab named after it.
     */
    public void setBuyTransferCount(int buyTransferCount) {
        this.buyTransferCount = buyTransferCount;
        rbCost.setNotificationNumber(buyTransferCount);
    }

    /**
     * The value is shown on rbBackCar, the page 3 tab.
     */
    public void setSaleTransferCount(int saleTransferCount) {
        this.saleTransferCount = saleTransferCount;
        rbBackCar.setNotificationNumber(saleTransferCount);
    }
}
