/*
 * Hosts four review lists in a ViewPager, as pages 0 to 3: purchase payment, sale receipt, car
 * return review and fee review. Radio-button clicks, page swipes and intent extras all lead to
 * changeFragment. changeFragment moves the pager, calls setIsOpen(true) on the fragment, checks
 * the matching button and rebuilds the header title. A registered receiver refreshes whichever
 * page is current when an "action_refresh" broadcast arrives.
 */
package com.beldetor.activity.tax;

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
import com.beldetor.fragment.tax.BuyFragment;
import com.beldetor.fragment.tax.FreeFragment;
import com.beldetor.fragment.tax.VehicleFragment;
import com.beldetor.library.adapter.HomeFragmentAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 收购付款、销售收款、退车审核、费用审核
 */
public class TaxListActivity extends BaseFragmentActivity
        implements ViewPager.OnPageChangeListener, View.OnClickListener {

    private ViewPager viewpager;
    private RadioButton rbAllClues;
    private RadioButton rbDistributed;
    private RadioButton rbAudit;
    private RadioButton rbFollowUp;
    /**
     * The order of additions fixes the page indexes: 0 and 1 are BuyFragment, 2 is VehicleFragment
     * and 3 is FreeFragment. onClick and changeFragment both rely on this order.
     */
    private List<Fragment> fragmentList = new ArrayList<Fragment>();
    private BuyFragment buyFragment;
    private FreeFragment freeFragment;
    private VehicleFragment vehicleFragment;
    private HomeFragmentAdapter homeFragmentAdapter;
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clueslist);
        init();
        // Must come after init, because setTitle also sets the radio-button labels.
        setTitle("收购付款");
        Intent intent = getIntent();
        rbAllClues.setOnClickListener(this);
        rbDistributed.setOnClickListener(this);
        rbAudit.setOnClickListener(this);
        rbFollowUp.setOnClickListener(this);

        // 收购付款
        Bundle bundle = new Bundle();
        // This instance gets an empty bundle. The next BuyFragment gets type "Sale", which is the
        // only difference between pages 0 and 1.
        buyFragment = new BuyFragment();
        buyFragment.setArguments(bundle);
        fragmentList.add(buyFragment);

        // 销售收款
        buyFragment = new BuyFragment();
        Bundle bundleSale = new Bundle();
        bundleSale.putString("type", "Sale");
        buyFragment.setArguments(bundleSale);
        fragmentList.add(buyFragment);

        // 退车审核
        vehicleFragment = new VehicleFragment();
        Bundle vehicleFragmentBundle = new Bundle();
        vehicleFragment.setArguments(vehicleFragmentBundle);
        fragmentList.add(vehicleFragment);

        // 费用审核
        freeFragment = new FreeFragment();
        Bundle freeBundle = new Bundle();
        freeFragment.setArguments(freeBundle);
        fragmentList.add(freeFragment);

        homeFragmentAdapter = new HomeFragmentAdapter(
                getSupportFragmentManager(), fragmentList);
        viewpager.setAdapter(homeFragmentAdapter);
        // Registered before the intent is read, so the setCurrentItem calls below reach
        // onPageSelected.
        viewpager.setOnPageChangeListener(this);

        if (intent != null && intent.hasExtra("type")) {
            type = intent.getStringExtra("type");
            // "pay" clicks the first button, which goes through onClick to changeFragment(0). The
            // other types move the pager, which reaches changeFragment through onPageSelected when
            // the page changes. An unknown type leaves page 0 showing.
            if (type != null && type.equals("pay")) {
                rbAllClues.performClick();
            }
            if (type != null && type.equals("sale")) {
                viewpager.setCurrentItem(1);
            }
            if (type != null && type.equals("vehicle")) {
                viewpager.setCurrentItem(2);
            }
            if (type != null && type.equals("free")) {
                viewpager.setCurrentItem(3);
            }
        }

        // Registered after the adapter exists, because the receiver looks up the current page
        // through it.
        initRefreshReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent != null) {
                    String action = intent.getAction();
                    if ("action_refresh".equals(action)) {
                        if (homeFragmentAdapter == null
                                || homeFragmentAdapter.getCount() < 0) {
                            return;
                        }
                        Fragment currFragment = homeFragmentAdapter
                                .getItem(viewpager.getCurrentItem());
                        // Only a BaseFragment page is refreshed, and only the page currently shown
                        // reloads.
                        if (currFragment != null
                                && currFragment instanceof BaseFragment) {
                            ((BaseFragment) currFragment).refreshAll();
                        }
                    }
                }
            }
        });

        intent = getIntent();
        if (intent != null && intent.hasExtra("position")) {
            int position = intent.getIntExtra("position", 0);
            // Wraps the index into the four pages; for example, position 6 gives 6 % 4 = 2, the
            // car return page.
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
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Calls setIsOpen(true) on the newly shown fragment, then lets changeFragment sync the
        // button and the title.
        Fragment fragment = homeFragmentAdapter.getItem(position);
        if (fragment instanceof BuyFragment) {
            ((BuyFragment) homeFragmentAdapter.getItem(position)).setIsOpen(true);
        }
        if (fragment instanceof VehicleFragment) {
            ((VehicleFragment) homeFragmentAdapter.getItem(position)).setIsOpen(true);
        }
        if (fragment instanceof FreeFragment) {
            ((FreeFragment) homeFragmentAdapter.getItem(position)).setIsOpen(true);
        }
        changeFragment(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.rbAllClues) {
            changeFragment(0);

        } else if (i == R.id.rbDistributed) {
            changeFragment(1);

        } else if (i == R.id.rbAudit) {
            changeFragment(2);

        } else if (i == R.id.rbFollowUp) {
            changeFragment(3);

        }

    }

    /**
     * Moves the pager with animation and calls setIsOpen(true) on the target fragment. It then
     * checks that fragment's radio button and sets the title, choosing both by fragment type.
     */
    private void changeFragment(int position) {
        viewpager.setCurrentItem(position, true);
        Fragment fragment = homeFragmentAdapter.getItem(position);
        if (fragment instanceof BuyFragment) {
            ((BuyFragment) homeFragmentAdapter.getItem(position)).setIsOpen(true);
            // Only positions 0 and 1 hold a BuyFragment; the default branch leaves the button and
            // title unchanged.
            switch (position) {
                case 0:
                    rbAllClues.setChecked(true);
                    setTitle("收购付款");
                    break;
                case 1:
                    rbDistributed.setChecked(true);
                    setTitle("销售收款");
                    break;
                default:
                    break;
            }
        } else if (fragment instanceof VehicleFragment) {
            ((VehicleFragment) homeFragmentAdapter.getItem(position)).setIsOpen(true);
            rbAudit.setChecked(true);
            setTitle("退车审核");
        } else if (fragment instanceof FreeFragment) {
            ((FreeFragment) homeFragmentAdapter.getItem(position)).setIsOpen(true);
            rbFollowUp.setChecked(true);
            setTitle("费用审核");
        }
    }

    /**
     * A String argument resolves to this overload instead of Activity.setTitle(CharSequence), so
     * the window title is not changed. The header is rebuilt on every call, and all four button
     * labels are reset.
     */
    private void setTitle(String name) {
        new ActivityHeaderHelper(this).initHeader(name, true);
        rbAllClues.setText("收购付款");
        rbDistributed.setText("销售收款");
        rbAudit.setText("退车审核");
        rbFollowUp.setText("费用审核");
    }
}
