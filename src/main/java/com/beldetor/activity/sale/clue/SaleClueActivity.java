/*
 * Hosts four pages of retail sale clue lists in a ViewPager, each page an AllSaleClueFragment
 * given a different newStatus argument, with four radio buttons acting as tabs. Radio clicks, page
 * swipes and a "position" Intent extra all go through changeFragment, which moves the pager, marks
 * the page open and updates the checked tab and header title. setTitle rebuilds the header each
 * time, with a button that opens AddSaleClueActivity. A broadcast with action "action_refresh"
 * makes the page currently shown reload through refreshAll.
 */
package com.beldetor.activity.sale.clue;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.beldetor.R;
import com.beldetor.activity.common.BaseFragmentActivity;
import com.beldetor.activity.help.ActivityHeaderHelper;
import com.beldetor.fragment.common.BaseFragment;
import com.beldetor.fragment.sale.AllSaleClueFragment;
import com.beldetor.library.adapter.HomeFragmentAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 零售线索列表
 */
public class SaleClueActivity extends BaseFragmentActivity implements View.OnClickListener, ViewPager.OnPageChangeListener {

    private ViewPager viewpager;
    /**
     * The order pages are added in fixes the tab indices used by onClick and changeFragment: 0 has
     * newStatus "", 1 has "1", 2 has "3,4" and 3 has "2".
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Reused as a temporary while each page is built; after onCreate it refers only to the last
     * page added.
     */
    private BaseFragment allSaleClueFragment;
    private HomeFragmentAdapter homeFragmentAdapter;

    private RadioButton rbAllClues;
    private RadioButton rbDistributed;
    private RadioButton rbAudit;
    private RadioButton rbFollowUp;
    private TextView tvDetailBottom;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_clueslist);

        // init must run before setTitle, because setTitle writes to the radio buttons that init
        // looks up.
        init();
        setTitle("所有零售线索");

        Bundle bundle = new Bundle();
        allSaleClueFragment = new AllSaleClueFragment();
        // Only this first page gets isOpen true in its arguments; the other pages are marked open
        // later through setIsOpen when they are selected.
        bundle.putString("newStatus", "");
        bundle.putBoolean("isOpen",true);
        allSaleClueFragment.setArguments(bundle);
        fragmentList.add(allSaleClueFragment);

        allSaleClueFragment = new AllSaleClueFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putString("newStatus", "1");
        allSaleClueFragment.setArguments(bundle1);
        fragmentList.add(allSaleClueFragment);

        allSaleClueFragment = new AllSaleClueFragment();
        Bundle bundle2 = new Bundle();
        // The audit page passes two statuses as one comma-separated string.
        bundle2.putString("newStatus", "3,4");
        allSaleClueFragment.setArguments(bundle2);
        fragmentList.add(allSaleClueFragment);

        allSaleClueFragment = new AllSaleClueFragment();
        Bundle bundle3 = new Bundle();
        bundle3.putString("newStatus", "2");
        allSaleClueFragment.setArguments(bundle3);
        fragmentList.add(allSaleClueFragment);


        rbAllClues.setOnClickListener(this);
        rbDistributed.setOnClickListener(this);
        rbAudit.setOnClickListener(this);
        rbFollowUp.setOnClickListener(this);

        homeFragmentAdapter = new HomeFragmentAdapter(getSupportFragmentManager(), fragmentList);
        viewpager.setAdapter(homeFragmentAdapter);
        viewpager.setOnPageChangeListener(this);

        // initRefreshReceiver comes from the base activity; this receiver ignores every action
        // except "action_refresh".
        initRefreshReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent != null) {
                    String action = intent.getAction();
                    if ("action_refresh".equals(action)) {
                        if (homeFragmentAdapter != null && homeFragmentAdapter.getCount() > 0) {
                            // instantiateItem is wrapped in startUpdate and finishUpdate, as the
                            // PagerAdapter contract requires, to get the fragment instance the
                            // adapter holds for the visible page; refreshAll is called only when
                            // that instance is a BaseFragment.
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
        if(intent!=null&&intent.hasExtra("position")) {
            int position = intent.getIntExtra("position", 0);
            // The modulo wraps an index that is too large, so position 5 with four pages selects
            // page 1; this runs after the adapter is set because changeFragment reads pages from
            // it.
            changeFragment(position % homeFragmentAdapter.getCount());
        }
    }

    private void init() {
        viewpager = (ViewPager) findViewById(R.id.viewpager);

        rbAllClues = (RadioButton) findViewById(R.id.rbAllClues);
        rbDistributed = (RadioButton) findViewById(R.id.rbDistributed);
        rbAudit = (RadioButton) findViewById(R.id.rbAudit);
        rbFollowUp = (RadioButton) findViewById(R.id.rbFollowUp);

        tvDetailBottom = (TextView) findViewById(R.id.tvDetailBottom);
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.rbAllClues) {
            changeFragment(0);
        } else if (viewId == R.id.rbDistributed) {
            changeFragment(1);
        } else if (viewId == R.id.rbAudit) {
            changeFragment(2);
        } else if (viewId == R.id.rbFollowUp) {
            changeFragment(3);
        }

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // A swipe marks the newly selected page open and then goes through changeFragment, so the
        // tab and title follow the page.
        Fragment fragment = homeFragmentAdapter.getItem(position);
        if (fragment instanceof AllSaleClueFragment) {
             ((AllSaleClueFragment)homeFragmentAdapter.getItem(position)).setIsOpen(true);
        }

        changeFragment(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    private void changeFragment(int position) {
        // Smooth-scrolls the pager; when this is called from onPageSelected, the pager is already
        // on this page.
        viewpager.setCurrentItem(position, true);

        Fragment fragment = homeFragmentAdapter.getItem(position);
        // The tab and title change only when the page is an AllSaleClueFragment; a position
        // outside 0 to 3 falls into the empty default case and leaves both unchanged.
        if (fragment instanceof AllSaleClueFragment) {
           ((AllSaleClueFragment)homeFragmentAdapter.getItem(position)).setIsOpen(true);

            switch (position) {
                case 0: {
                    rbAllClues.setChecked(true);
                    setTitle("所有零售线索");
                    break;
                }
                case 1: {
                    rbDistributed.setChecked(true);
                    setTitle("待派发零售线索");
                    break;
                }
                case 2: {
                    rbAudit.setChecked(true);
                    setTitle("待审核零售线索");
                    break;
                }
                case 3: {
                    rbFollowUp.setChecked(true);
                    setTitle("我的跟进");
                    break;
                }
                default: {

                }
            }
        }
    }

    private void setTitle(String title) {
        // The header is recreated on every title change, and each time its button is wired to open
        // AddSaleClueActivity.
        new ActivityHeaderHelper(this).initHeaderPic(title, true, true, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SaleClueActivity.this, AddSaleClueActivity.class);
                startActivity(intent);
            }
        });

        // The tab labels are set back to fixed texts on every call.
        rbAllClues.setText("所有线索");
        rbDistributed.setText("待派发");
        rbAudit.setText("待审核");
        rbFollowUp.setText("我的跟进");
    }
}
