/*
 * Hosts four order-list tabs (all orders, cost applications, ownership transfers and case closing)
 * in a ViewPager, with one radio button per tab. Radio clicks, swipes and an optional starting
 * "position" intent extra all go through changeFragment, which moves the pager, checks the
 * matching button, sets the header title and calls setIsOpen(true) on the fragment being shown. An
 * "action_refresh" broadcast makes the fragment on the current page reload itself through
 * BaseFragment.refreshAll.
 */
package com.beldetor.activity.sale.order;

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
import com.beldetor.fragment.sale.OrderApplyCostFragment;
import com.beldetor.fragment.sale.OrderCaseFragment;
import com.beldetor.fragment.sale.OrderFragment;
import com.beldetor.fragment.sale.OrderTransferFragment;
import com.beldetor.library.adapter.HomeFragmentAdapter;

import java.util.ArrayList;
import java.util.List;

public class SaleOrderActivity extends BaseFragmentActivity implements View.OnClickListener,
        ViewPager.OnPageChangeListener {

    private ViewPager viewpager;
    private List<Fragment> fragmentList = new ArrayList<Fragment>();
    private HomeFragmentAdapter homeFragmentAdapter;
    private RadioButton rbAllClues;
    private RadioButton rbDistributed;
    private RadioButton rbAudit;
    private RadioButton rbFollowUp;

    /**
     * Typed as BaseFragment so the refresh receiver can treat it like the other pages.
     */
    private BaseFragment orderFragment;
    private OrderApplyCostFragment oaFragment; //费用申请
    private OrderTransferFragment transferFragment; //过户
    private OrderCaseFragment orderCaseFragment; //结案


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clueslist);
        init();

        // Tab indices follow the order in which fragments are added: 0 all orders, 1 cost
        // application, 2 transfer, 3 case closing; onClick's indices and the radio buttons rely on
        // this order.
        Bundle bundle = new Bundle();

        orderFragment = new OrderFragment();
        // Only the first page gets the "isOpen" argument; the other fragments are marked open by
        // setIsOpen once they are selected.
        bundle.putBoolean("isOpen", true);
        orderFragment.setArguments(bundle);
        fragmentList.add(orderFragment);

        oaFragment = new OrderApplyCostFragment();
        fragmentList.add(oaFragment);

        transferFragment = new OrderTransferFragment();
        fragmentList.add(transferFragment);

        orderCaseFragment = new OrderCaseFragment();
        fragmentList.add(orderCaseFragment);

        homeFragmentAdapter = new HomeFragmentAdapter(getSupportFragmentManager(), fragmentList);

        viewpager.setAdapter(homeFragmentAdapter);
        viewpager.setOnPageChangeListener(this);

        setTitle("所有订单列表");


        rbAllClues.setOnClickListener(this);
        rbDistributed.setOnClickListener(this);
        rbAudit.setOnClickListener(this);
        rbFollowUp.setOnClickListener(this);

        // Listens for "action_refresh" and reloads only the page now on screen; the other pages
        // are left as they are.
        initRefreshReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent != null) {
                    String action = intent.getAction();
                    if ("action_refresh".equals(action)) {
                        if (homeFragmentAdapter != null && homeFragmentAdapter.getCount() > 0) {
                            // instantiateItem, bracketed by startUpdate and finishUpdate as the
                            // PagerAdapter contract expects, yields the fragment object the pager
                            // holds for the current page.
                            homeFragmentAdapter.startUpdate(viewpager);
                            Object currFragment = homeFragmentAdapter.instantiateItem(viewpager, viewpager.getCurrentItem());
                            homeFragmentAdapter.finishUpdate(viewpager);
                            // instanceof is already false for null, so this also guards against a
                            // missing fragment.
                            if (currFragment != null && currFragment instanceof BaseFragment) {
                                BaseFragment currBaseFragment = (BaseFragment) currFragment;
                                currBaseFragment.refreshAll();
                            }
                        }
                    }
                }
            }
        });

        //根据跳转的位置定位到对应的fragment
        Intent intent = getIntent();
        if (intent != null && intent.hasExtra("position")) {
            // The extra is wrapped into the tab range: position 5 with four tabs opens tab 1, cost
            // application.
            int position = intent.getIntExtra("position", 0);
            position = position % homeFragmentAdapter.getCount();
            changeFragment(position);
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
        int vId = v.getId();
        // Each radio button maps to the tab index set by the order fragments were added in
        // onCreate.
        if (vId == R.id.rbAllClues) {
            changeFragment(0);
        } else if (vId == R.id.rbDistributed) {
            changeFragment(1);
        } else if (vId == R.id.rbAudit) {
            changeFragment(2);
        } else if (vId == R.id.rbFollowUp) {
            changeFragment(3);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // A swipe lands here; the fragment is marked open, and then changeFragment also syncs the
        // checked radio button and the title.
        Fragment fragment = homeFragmentAdapter.getItem(position);
        if (fragment instanceof OrderFragment) {
            ((OrderFragment) homeFragmentAdapter.getItem(position)).setIsOpen(true);
        }


        if (fragment instanceof OrderApplyCostFragment) {
            ((OrderApplyCostFragment) homeFragmentAdapter.getItem(position)).setIsOpen(true);
        }
        if (fragment instanceof OrderCaseFragment) {
            ((OrderCaseFragment) homeFragmentAdapter.getItem(position)).setIsOpen(true);
        }

        if (fragment instanceof OrderTransferFragment) {
            ((OrderTransferFragment) homeFragmentAdapter.getItem(position)).setIsOpen(true);
        }

        changeFragment(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }


    private void setTitle(String title) {


        // Rebuilds the header each time the title changes; its add button opens
        // AddSaleOrderActivity, and the four tab labels are set again on every call.
        new ActivityHeaderHelper(this).initHeaderPic(title, true, true, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SaleOrderActivity.this, AddSaleOrderActivity.class);
                startActivity(intent);
            }
        });


        rbAllClues.setText("所有");
        rbDistributed.setText("费用申请");
        rbAudit.setText("过户管理");
        rbFollowUp.setText("结案管理");
    }

    private void changeFragment(int position) {
        // Scrolls smoothly to the page; the type checks below then decide which radio button,
        // title and setIsOpen call apply, so a tab whose fragment type is not listed gets no title
        // change.
        viewpager.setCurrentItem(position, true);
        Fragment fragment = homeFragmentAdapter.getItem(position);
        if (fragment instanceof OrderFragment) {
            ((OrderFragment) homeFragmentAdapter.getItem(position)).setIsOpen(true);
            rbAllClues.setChecked(true);
            setTitle("所有订单列表");
        }

        if (fragment instanceof OrderApplyCostFragment) {
            ((OrderApplyCostFragment) homeFragmentAdapter.getItem(position)).setIsOpen(true);
            rbDistributed.setChecked(true);
            setTitle("费用申请列表");
        }

        if (fragment instanceof OrderTransferFragment) {
            ((OrderTransferFragment) homeFragmentAdapter.getItem(position)).setIsOpen(true);
            rbAudit.setChecked(true);
            setTitle("过户管理列表");
        }

        if (fragment instanceof OrderCaseFragment) {
            ((OrderCaseFragment) homeFragmentAdapter.getItem(position)).setIsOpen(true);
            rbFollowUp.setChecked(true);
            setTitle("结案管理列表");
        }
    }
}
