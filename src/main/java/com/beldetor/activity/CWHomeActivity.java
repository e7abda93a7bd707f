/*
 * Shows a home screen that combines a banner carousel, a date-range field and a six-column grid of
 * report and to-do entries fetched from a server. A text watcher on the range field drives the
 * data flow. Any change to its text, whether from the Today, Week or Month tabs, the calendar
 * dialog or a reset, is split on "至" and turned into a chart request for that range. Each chart
 * reply clears the shared list and rebuilds it, with a header entry per content group, tiles for
 * the to-do group that open activities, and plain value tiles for the others. Banners are fetched
 * at creation, and banners and charts are fetched again on every resume after the first.
 */
package com.beldetor.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beldetor.R;
import com.beldetor.activity.backlog.AllocationActivity;
import com.beldetor.activity.backlog.AllocationFollowUpActivity;
import com.beldetor.activity.backlog.BuyAllocationActivity;
import com.beldetor.activity.backlog.FinanceActivity;
import com.beldetor.activity.backlog.InventoryActivity;
import com.beldetor.activity.backlog.MarketActivity;
import com.beldetor.activity.common.BaseActivity;
import com.beldetor.activity.help.IsNullString;
import com.beldetor.adapter.home.HomeAdapter;
import com.beldetor.dto.common.HomeToolDTO;
import com.beldetor.dto.common.IndexPicRequest;
import com.beldetor.dto.home.AppIndexContentRequest;
import com.beldetor.entity.common.AppIndexContent;
import com.beldetor.entity.common.AppIndexItems;
import com.beldetor.entity.common.IndexPicList;
import com.beldetor.library.db.LoginService;
import com.beldetor.library.entity.Account;
import com.beldetor.library.service.BussinessCallBack;
import com.beldetor.library.service.ServiceUtils;
import com.beldetor.library.util.Utils;
import com.beldetor.library.view.SlideShowView;
import com.beldetor.library.view.calendarselector.CalendarSelectorDialog;
import com.beldetor.library.view.calendarselector.SimpleMonthAdapter;
import com.beldetor.service.common.CommonService;
import com.beldetor.util.html.common.CommonWebActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lidroid.xutils.http.ResponseInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class CWHomeActivity extends BaseActivity implements View.OnClickListener {

    private Account account;
    /**
     * Reset to false at the start of each to-do block build and set when any item there has a
     * positive count.
     */
    private boolean isShow = false;
    /**
     * Stays false until the first onResume ends, so that first resume does not repeat the banner
     * and chart requests already started from onCreate.
     */
    private boolean hasUpdatedView = false;

    private RecyclerView mRecyclerView;
    private HomeAdapter homeAdapter;
    private View bannerView;
    private SlideShowView slideViewBanners;
    private TextView tvFristDay;
    private TextView tvToday;
    private TextView tvWeek;
    private TextView tvMonth;

    private View indexView;
    private LinearLayout llIndex;

    /**
     * Cleared and refilled by setTextVal on each chart reply; the screen only reflects changes
     * after notifyDataSetChanged or replaceData is called.
     */
    private List<HomeToolDTO> list = new ArrayList<>();
    private CommonService service;
    private IndexPicRequest request;
    /**
     * Parallel arrays filled from the banner reply: index i holds the image of slide i and the
     * link that slide opens.
     */
    private String[] bannerImageUrls;
    private String[] bannerUrls;
    /**
     * Range passed to the calendar dialog as its preselected days; the tabs update it, and so does
     * the watcher when the field's tag holds a SelectedDays.
     */
    private SimpleMonthAdapter.CalendarDay firstCalendar;
    private SimpleMonthAdapter.CalendarDay lastCanlendar;
    /**
     * Range of the last request the watcher started, so an unchanged range is not fetched again;
     * both start empty, so the first real range always counts as changed.
     */
    private String startDate = "";
    private String endDate = "";

    /**
     * Built on the first chart request from the account's region, sub, hierarchy and user ID;
     * later requests only overwrite the two dates.
     */
    private AppIndexContentRequest homeChartRequest;
    private BroadcastReceiver permissionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cw_activity_home);
        setSwipeBackEnable(false);

        // Registered here and unregistered in onDestroy with the same receiver instance.
        initUpdatePermissionsBroadcast();

        // getPicList and getChartData both read this account's fields, so the screen assumes a
        // logged-in user.
        account = LoginService.getCurrentUser(this);

        service = ServiceUtils.getService(this, CommonService.class);

        // Must run before initListener, which attaches listeners to the views and adapter created
        // here.
        initLayout();

        initListener();
        getPicList();
        // Writing the month range into the field fires the watcher added in initListener, which
        // starts the first chart request, so this call has to follow initListener.
        getMonthFristAndLast();

    }

    private void initLayout() {
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        // The list's parent is passed only to supply layout parameters; the view is not attached
        // to it but becomes the adapter's header.
        bannerView = this.getLayoutInflater().inflate(R.layout.include_common_banner, (ViewGroup) mRecyclerView.getParent(), false);
        slideViewBanners = (SlideShowView) bannerView.findViewById(R.id.slideViewBanners);
        tvFristDay = (TextView) bannerView.findViewById(R.id.tvFristDay);
        tvToday = (TextView) bannerView.findViewById(R.id.tvToday);
        tvWeek = (TextView) bannerView.findViewById(R.id.tvWeek);
        tvMonth = (TextView) bannerView.findViewById(R.id.tvMonth);

        // Inflated the same way and added as the footer; its llIndex row opens the index settings
        // screen.
        indexView = this.getLayoutInflater().inflate(R.layout.home_index, (ViewGroup) mRecyclerView.getParent(), false);
        llIndex = (LinearLayout) indexView.findViewById(R.id.llIndex);

        // The adapter shows this screen's list, which starts empty and is rebuilt by each chart
        // reply.
        homeAdapter = new HomeAdapter(this, list);
        // Six columns let an entry fill a row with span 6, half a row with span 3, or a third with
        // span 2, as each entry's getSpanSize reports.
        GridLayoutManager manager = new GridLayoutManager(this, 6);
        homeAdapter.setSpanSizeLookup(new BaseQuickAdapter.SpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int position) {
                // The span is read from this activity's list, which is the adapter's data.
                return list.get(position).getSpanSize();
            }
        });

        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(homeAdapter);
        homeAdapter.addHeaderView(bannerView);
        homeAdapter.addFooterView(indexView, 0);
    }

    private void initListener() {
        // Month starts selected to match the month range that onCreate writes into the field.
        tvMonth.setSelected(true);
        tvToday.setOnClickListener(this);
        tvWeek.setOnClickListener(this);
        tvMonth.setOnClickListener(this);
        llIndex.setOnClickListener(this);

        homeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                HomeToolDTO homeToolDTO = homeAdapter.getItem(position);
                // Entries without a target class do nothing when tapped.
                if (homeToolDTO.getaClass() != null) {
                    Intent intent = new Intent(CWHomeActivity.this, homeToolDTO.getaClass());
                    startActivity(intent);
                }

            }
        });


        slideViewBanners.setOnPageItemClickListener(new SlideShowView.OnPageItemClickListener() {
            @Override
            public void onPageItemClick(View v, int position) {
                // A slide opens the web screen only if a link exists at its index and that link
                // contains "://"; taps on slides past the end of the link array are ignored.
                if (bannerUrls != null && bannerUrls.length > position && Utils.isNull(bannerUrls[position]).contains("://")) {
                    Intent intent = new Intent(CWHomeActivity.this, CommonWebActivity.class);
                    intent.putExtra("url", bannerUrls[position]);
                    CWHomeActivity.this.startActivity(intent);
                }
            }
        });

        tvFristDay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog opens with the last known range preselected.
                CalendarSelectorDialog dialog = new CalendarSelectorDialog(CWHomeActivity.this, tvFristDay, firstCalendar, lastCanlendar);
                dialog.show();
            }
        });

        tvFristDay.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Html.fromHtml drops the font tags, so the text reads "yyyy-MM-dd至yyyy-MM-dd" and
                // splits into a start at index 0 and an end at index 1.
                String[] strDate = s.toString().split("至");
                String currentDate = Utils.currentDate();
                if (strDate.length > 1) {
                    // When the end is after today, the field is reset to today至today; that setText
                    // runs this watcher again, and because the new end equals today and is not
                    // greater, that pass takes the fetch branch.
                    if (Utils.getTime(strDate[1].toString()) > Utils.getTime(currentDate)){
                        Utils.toast(CWHomeActivity.this,"选择日期不能大于当前日期");
                        tvFristDay.setText(Html.fromHtml("<font color='#d32f2f'>" + currentDate + "</font>至<font color='#d32f2f'>" + currentDate + "</font>"));
                        firstCalendar = new SimpleMonthAdapter.CalendarDay(System.currentTimeMillis());
                        lastCanlendar = new SimpleMonthAdapter.CalendarDay(System.currentTimeMillis());
                    }else{
                        // Only a changed start or end sends a request, so pressing the same tab
                        // twice does not fetch the same range twice.
                        if (!strDate[0].equals(startDate) || !strDate[1].equals(endDate)) {
                            getChartData(strDate[0], strDate[1]);
                            startDate = strDate[0];
                            endDate = strDate[1];
                        }
                        // When the tag holds a SelectedDays, its first and last days become the
                        // range that the next dialog opens with.
                        Object object = tvFristDay.getTag();
                        if (object != null && object instanceof SimpleMonthAdapter.SelectedDays) {
                            SimpleMonthAdapter.SelectedDays<SimpleMonthAdapter.CalendarDay> days = (SimpleMonthAdapter.SelectedDays<SimpleMonthAdapter.CalendarDay>) object;
                            firstCalendar = days.getFirst();
                            lastCanlendar = days.getLast();
                        }
                    }

                } else {
                    // Text without the separator falls back to today for both ends and leaves
                    // startDate and endDate unchanged.
                    getChartData(currentDate, currentDate);
                }
            }
        });

    }


    private void initBacklogBlock(List<AppIndexItems> appIndexItemsList, AppIndexContent itemContent) {
        // Adds a full-width header entry carrying the group name before the group's tiles.
        list.add(new HomeToolDTO(1, 6, itemContent.getContentName()));
        isShow = false;
        //列表不为空，才取值
        if (Utils.listIsValid(list)) {
            for (AppIndexItems appIndexItem : appIndexItemsList) {
                // Any item with a positive count turns isShow on. It starts false on each call,
                // and its value is passed to the parent MainActivity's setHomePoint.
                if (Utils.toNumeric(appIndexItem.getItemCount()) > 0) {
                    isShow = true;
                }

                //读取指定照片资源文件
                switch (IsNullString.isNull(appIndexItem.getItemCode())) {
                    case "DBSX1":
                        list.add(new HomeToolDTO(6, 2, IsNullString.isNull(appIndexItem.getItemName()), AllocationActivity.class, R.mipmap.icon_home_allocation, appIndexItem.getItemCount()));
                        break;
                    case "DBSX2":
                        list.add(new HomeToolDTO(6, 2, IsNullString.isNull(appIndexItem.getItemName()), AllocationFollowUpActivity.class, R.mipmap.icon_home_followup, appIndexItem.getItemCount()));
                        break;
                    case "DBSX3":
                        list.add(new HomeToolDTO(6, 2, IsNullString.isNull(appIndexItem.getItemName()), BuyAllocationActivity.class, R.mipmap.icon_home_procurement, appIndexItem.getItemCount()));
                        break;
                    case "DBSX4":
                        list.add(new HomeToolDTO(6, 2, IsNullString.isNull(appIndexItem.getItemName()), InventoryActivity.class, R.mipmap.icon_home_inventory_process, appIndexItem.getItemCount()));
                        break;
                    case "DBSX5":
                        list.add(new HomeToolDTO(6, 2, IsNullString.isNull(appIndexItem.getItemName()), MarketActivity.class, R.mipmap.icon_home_sale_process, appIndexItem.getItemCount()));
                        break;
                    case "DBSX6":
                        list.add(new HomeToolDTO(6, 2, IsNullString.isNull(appIndexItem.getItemName()), FinanceActivity.class, R.mipmap.icon_home_finance_process, appIndexItem.getItemCount()));
                        break;

                }
            }
            homeAdapter.replaceData(list);

        }

        // getParent returns an activity only when this one is embedded in another, so the home-tab
        // dot is set only under a MainActivity parent.
        Activity activity = this.getParent();
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).setHomePoint(isShow);
        }

    }

    private void getPicList() {
        request = new IndexPicRequest();
        request.setGroupID(account.getGroupID());
        request.setBusinessCategory(account.getBusinessCategory());
        // Asks only for the app carousel images of the account's group and business category.
        request.setCarouselFigureType("app");

        service.getIndexPicList(request, new BussinessCallBack<List<IndexPicList>>() {
            @Override
            public void onBussinessException(int errorCode, String errorMessage) {
                Utils.toast(CWHomeActivity.this, errorMessage);
            }

            @Override
            public void onSuccess(ResponseInfo<List<IndexPicList>> responseInfo) {
                // A null result keeps any arrays filled by an earlier reply.
                if (responseInfo.result != null) {
                    bannerImageUrls = new String[responseInfo.result.size()];
                    bannerUrls = new String[responseInfo.result.size()];
                    for (int i = 0; i < responseInfo.result.size(); i++) {
                        IndexPicList pic = responseInfo.result.get(i);
                        bannerImageUrls[i] = pic.getImageUrl();
                        bannerUrls[i] = pic.getHrefUrl();
                    }
                }

            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs once the request ends: if arrayIsValid accepts the image array, the server
                // images and their links are shown; otherwise three bundled images are shown with
                // no links.
                if (Utils.arrayIsValid(bannerImageUrls)) {
                    slideViewBanners.setView(bannerImageUrls);
                    slideViewBanners.setUrl(bannerUrls);
                } else {
                    Integer[] imageIds = {R.mipmap.banner1, R.mipmap.banner2, R.mipmap.banner3};
                    slideViewBanners.setView(imageIds);
                }
            }

        });
    }

    @Override
    public void onClick(View v) {
        // Each tab marks itself selected, clears the other two and writes a new range into the
        // field, and the watcher turns that range into a chart request.
        int id = v.getId();
        if (id == R.id.tvToday) {
            tvToday.setSelected(true);
            tvMonth.setSelected(false);
            tvWeek.setSelected(false);
            tvFristDay.setText(Html.fromHtml("<font color='#d32f2f'>" + Utils.currentDate() + "</font>至<font color='#d32f2f'>" + Utils.currentDate() + "</font>"));
            firstCalendar = new SimpleMonthAdapter.CalendarDay(System.currentTimeMillis());
            lastCanlendar = new SimpleMonthAdapter.CalendarDay(System.currentTimeMillis());
        } else if (id == R.id.tvWeek) {
            tvWeek.setSelected(true);
            tvToday.setSelected(false);
            tvMonth.setSelected(false);
            getWeekFristAndLastDay();
        } else if (id == R.id.tvMonth) {
            tvMonth.setSelected(true);
            tvWeek.setSelected(false);
            tvToday.setSelected(false);
            getMonthFristAndLast();
        } else if (id == R.id.llIndex) {
            startActivity(new Intent(this, CWIndexSetActivity.class));
        }
    }

    /**
     * 显示本周一至今天的日期范围
     */
    private void getWeekFristAndLastDay() {
        // Worked example: on a Wednesday the range runs from that week's Monday to today.
        SimpleDateFormat dateFormater = new SimpleDateFormat("yyyy-MM-dd");
        Calendar cal = Calendar.getInstance();
        // Calendar counts Sunday as 1 and Saturday as 7. Subtracting one and mapping Sunday's 0 to
        // 7 gives Monday 1 through Sunday 7.
        int day_of_week = cal.get(Calendar.DAY_OF_WEEK) - 1;
        if (day_of_week == 0) {
            day_of_week = 7;
        }
        // Stepping back day_of_week minus one days lands on Monday: from a Wednesday (3) that is
        // two days back, and from a Sunday (7) it is six.
        cal.add(Calendar.DATE, -day_of_week + 1);   //周一
        tvFristDay.setText(Html.fromHtml("<font color='#d32f2f'>" + dateFormater.format(cal.getTime()) + "</font>至<font color='#d32f2f'>" + Utils.currentDate() + "</font>"));
        firstCalendar = new SimpleMonthAdapter.CalendarDay(cal.getTime().getTime());
        lastCanlendar = new SimpleMonthAdapter.CalendarDay(System.currentTimeMillis());

    }

    private void getMonthFristAndLast() {
        SimpleDateFormat dateFormater = new SimpleDateFormat("yyyy-MM-dd");
        Calendar cal = Calendar.getInstance();
        // Moves to day 1 of the current month, so the range runs from the first of the month to
        // today.
        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.getTime();
        tvFristDay.setText(Html.fromHtml("<font color='#d32f2f'>" + dateFormater.format(cal.getTime()) + "</font>至<font color='#d32f2f'>" + Utils.currentDate() + "</font>"));
        firstCalendar = new SimpleMonthAdapter.CalendarDay(cal.getTime().getTime());
        lastCanlendar = new SimpleMonthAdapter.CalendarDay(System.currentTimeMillis());

    }

    private void setTextVal(List<AppIndexContent> contents) {
        // Each reply rebuilds the grid from scratch, so no entries from an earlier range are left
        // behind.
        if (list != null) {
            list.clear();
        } else {
            list = new ArrayList<>();
        }
        if (Utils.listIsValid(contents)) {
            for (AppIndexContent itemContent : contents) {
                // A group that has no valid item list is skipped entirely, header included.
                if (Utils.listIsValid(itemContent.getItems())) {
                    setChartItems(itemContent.getItems(), itemContent);
                }
            }
        }
        homeAdapter.notifyDataSetChanged();

    }

    private void setChartItems(List<AppIndexItems> appIndexItems, AppIndexContent itemContent) {
        // The to-do group, whose content code is DBSX, gets tiles that open activities; every
        // other group gets a header followed by value tiles.
        if ("DBSX".equals(itemContent.getContentCode())) {
            initBacklogBlock(appIndexItems, itemContent);
        } else {
            list.add(new HomeToolDTO(1, 6, itemContent.getContentName()));
            //列表不为空，才取值
            if (Utils.listIsValid(appIndexItems)) {
                for (int i = 0; i < appIndexItems.size(); i++) {
                    list.add(new HomeToolDTO(3, 3,
                            IsNullString.isNull(appIndexItems.get(i).getItemName()),
                            IsNullString.isNull(appIndexItems.get(i).getItemCode()),
                            IsNullString.isNull(appIndexItems.get(i).getItemImg()),
                            null,
                            IsNullString.isNull(appIndexItems.get(i).getItemCount()),
                            IsNullString.isNull(appIndexItems.get(i).getItemDesc()))
                    );
                }
                //如果item数量为奇数，则填充一个空的item
                if (appIndexItems.size() % 2 != 0) {
                    // For example, five items plus this blank entry make six entries, so the group
                    // ends on a full pair.
                    list.add(new HomeToolDTO(3, 3, "", "", "", null, ""));
                }
            }

        }
    }

    private void getChartData(String first, String last) {
        // Account fields do not change while the activity lives, so only the dates are refreshed
        // on each call.
        if (homeChartRequest == null) {
            homeChartRequest = new AppIndexContentRequest();
            homeChartRequest.setRegionId(account.getRegionId());
            homeChartRequest.setSubId(account.getSubId());
            homeChartRequest.setHierarchy(account.getHierarchy());
            homeChartRequest.setDateE(last);
            homeChartRequest.setDateS(first);
            homeChartRequest.setUserID(account.getUserId());
        } else {
            homeChartRequest.setDateE(last);
            homeChartRequest.setDateS(first);
        }
        service.getAppIndexReportFrom1(homeChartRequest, new BussinessCallBack<List<AppIndexContent>>() {
            @Override
            public void onBussinessException(int errorCode, String errorMessage) {
                Utils.toast(CWHomeActivity.this, errorMessage);
            }

            @Override
            public void onSuccess(ResponseInfo<List<AppIndexContent>> responseInfo) {
                // A null result leaves the grid as it was.
                if (responseInfo.result != null) {
                    setTextVal(responseInfo.result);
                }

            }

            @Override
            public void onFinish() {
                super.onFinish();

            }
        });


    }

    /*************************************************模块更新广播*****************************************************************/
    private void initUpdatePermissionsBroadcast() {
        // Registered under the "action_update_permission" action.
        Utils.registerNewReceiver(this, permissionReceiver, "action_update_permission");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarts the carousel that onPause and onStop halted.
        slideViewBanners.restartPlay();

        if (hasUpdatedView) {
            getPicList();
            // Reads the range currently shown and calls getChartData directly, so it fetches even
            // when the range matches startDate and endDate.
            String[] s = tvFristDay.getText().toString().split("至");
            if (s.length > 1) {
                getChartData(s[0], s[1]);
            } else {
                getChartData(Utils.currentDate(), Utils.currentDate());
            }
        }

        // Set only after the check, which is why the first resume right after onCreate skips the
        // reload.
        hasUpdatedView = true;
    }


    private String TAG = "activity life:";

    @Override
    protected void onStart() {
        super.onStart();

        Log.i(TAG, "onStart called.");
    }

    @Override
    protected void onRestart() {
        super.onRestart();

        Log.i(TAG, "onRestart called.");
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the carousel while the screen is not in the foreground; onResume restarts it.
        if (slideViewBanners != null) {
            slideViewBanners.stopPlay();
        }
        Log.i(TAG, "onPause called.");
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (slideViewBanners != null) {
            slideViewBanners.stopPlay();
        }
        Log.i(TAG, "onStop called.");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (slideViewBanners != null) {
            slideViewBanners.stopPlay();
        }

        // Pairs with the registration made in onCreate through initUpdatePermissionsBroadcast.
        if (permissionReceiver != null) {
            Utils.unregisterReceiver(this, permissionReceiver);
        }
        Log.i(TAG, "onDestory called.");

    }
}
