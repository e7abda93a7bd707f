/*
 * Hosts two swipeable pricing lists, buy first and sale second, and keeps the title radio buttons
 * in step with the visible page. Clicks on either radio button, a swipe, or a "position" extra all
 * go through changeFragment. changeFragment moves the pager, marks that page open and checks its
 * radio button. The right title icon toggles the current page's filter window, and onRestart asks
 * the current page to refresh everything.
 */
package com.beldetor.activity.price;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import com.beldetor.R;
import com.beldetor.activity.common.BaseFragmentActivity;
import com.beldetor.fragment.common.BaseFragment;
import com.beldetor.fragment.pricecenter.BuyPriceFragment;
import com.beldetor.fragment.pricecenter.SalePriceFragment;
import com.beldetor.library.adapter.HomeFragmentAdapter;

import java.util.ArrayList;
import java.util.List;

public class PriceCenterListActivity extends BaseFragmentActivity implements ViewPager.OnPageChangeListener,View.OnClickListener {
    private List<Fragment> fragmentList = new ArrayList<Fragment>();
    private BuyPriceFragment buyPriceFragment;
    private SalePriceFragment salePriceFragment;
    private HomeFragmentAdapter homeFragmentAdapter;
    private ViewPager viewpager;
    private RadioButton rbTitle, rbTitleRight;
    private ImageView ivTitleBack, ivTitleRight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_price_center_list);
        init();
        buyPriceFragment = new BuyPriceFragment();
        Bundle bundle = new Bundle();
        // Only the buy page starts with isOpen set; the sale page gets an empty bundle and is
        // marked open when first shown by changeFragment or onPageSelected.
        bundle.putBoolean("isOpen", true);
        buyPriceFragment.setArguments(bundle);
        fragmentList.add(buyPriceFragment);
        salePriceFragment = new SalePriceFragment();
        Bundle bundle2 = new Bundle();
        salePriceFragment.setArguments(bundle2);
        fragmentList.add(salePriceFragment);

        homeFragmentAdapter = new HomeFragmentAdapter(getSupportFragmentManager(), fragmentList);
        viewpager.setAdapter(homeFragmentAdapter);
        // Swipes reach changeFragment through onPageSelected, so radio buttons follow page changes
        // made by hand, not just by taps.
        viewpager.setOnPageChangeListener(this);
        ivTitleRight.setImageDrawable(getResources().getDrawable(R.mipmap.icon_screen));
        rbTitle.setOnClickListener(this);
        rbTitleRight.setOnClickListener(this);
        ivTitleRight.setOnClickListener(this);
        ivTitleBack.setOnClickListener(this);
        Intent intent = getIntent();
        if (intent != null && intent.hasExtra("position")) {
            int position = intent.getIntExtra("position", 0);
            // The requested position wraps around the page count: with two pages, 3 selects page 1
            // (sale) and 4 selects page 0 (buy).
            changeFragment(position % homeFragmentAdapter.getCount());
        }
    }
    private void init() {
        rbTitle = (RadioButton) findViewById(R.id.rbTitle);
        rbTitleRight = (RadioButton) findViewById(R.id.rbTitleRight);
        ivTitleBack= (ImageView) findViewById(R.id.ivTitleBack);
        ivTitleRight= (ImageView) findViewById(R.id.ivTitleRight);
        viewpager = (ViewPager) findViewById(R.id.viewpager);
    }

    /**
     * Each page fragment must implement this, because the filter icon casts the current fragment
     * to it.
     */
    public interface SelectorWindowListener {
        public void showOrDismiss();
    }
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rbTitle) {
            changeFragment(0);
        } else if (v.getId() == R.id.rbTitleRight) {
            changeFragment(1);
        } else if (v.getId() == R.id.ivTitleRight) {
            // The fragment at the pager's current index is cast directly, so a page that does not
            // implement SelectorWindowListener would throw here.
            SelectorWindowListener selectorWindowListener = (SelectorWindowListener) fragmentList.get(viewpager.getCurrentItem());
            selectorWindowListener.showOrDismiss();
        }else if (v.getId() == R.id.ivTitleBack) {
            onBackPressed();
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        //这个方法会在屏幕滚动过程中不断被调用
    }
    @Override
    public void onPageSelected(int position) {
        // Marks the selected page open before changeFragment repeats the same work and checks its
        // radio button.
        Fragment fragment =  homeFragmentAdapter.getItem(position);
        if(fragment instanceof BuyPriceFragment){
            ((BuyPriceFragment) homeFragmentAdapter.getItem(position)).setIsOpen(true);
        }else if(fragment instanceof SalePriceFragment){
            ((SalePriceFragment) homeFragmentAdapter.getItem(position)).setIsOpen(true);
        }
        changeFragment(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        //这个方法在屏幕滚动状态改变的时候被调用
    }
    /**
     * The page type, not the index, decides which radio button is checked, so the mapping holds
     * even if the list order changes.
     */
    private void changeFragment(int position) {
        viewpager.setCurrentItem(position, true);
        Fragment fragment =  homeFragmentAdapter.getItem(position);
        if(fragment instanceof BuyPriceFragment){
            ((BuyPriceFragment) homeFragmentAdapter.getItem(position)).setIsOpen(true);
            rbTitle.setChecked(true);
        }else if(fragment instanceof SalePriceFragment){
            ((SalePriceFragment) homeFragmentAdapter.getItem(position)).setIsOpen(true);
            rbTitleRight.setChecked(true);
        }
    }
    @Override
    protected void onRestart() {
        super.onRestart();
        if (homeFragmentAdapter == null || homeFragmentAdapter.getCount() < 0) {
            return;
        }
        // The adapter update bracket fetches the fragment already held for the current page, so
        // only the visible list is refreshed after returning to this screen.
        homeFragmentAdapter.startUpdate(viewpager);
        Object currFragment = homeFragmentAdapter.instantiateItem(viewpager, viewpager.getCurrentItem());
        homeFragmentAdapter.finishUpdate(viewpager);
        if (currFragment != null && currFragment instanceof BaseFragment)
            ((BaseFragment) currFragment).refreshAll();
    }
}
