/*
 * Hosts the five-tab main screen and runs startup checks. Tabs are added to a TabHost in a fixed
 * order: home, workbench, chart, message, setting, as indices 0 to 4. chooseTab, onClick and the
 * tab-change listener all depend on that numbering, and chooseTab also sets each tab's icon and
 * text color. onCreate reads an optional start tab and push message from the launching intent and
 * registers a local receiver that lights the message badge. It also installs a static hot-fix
 * listener that logs results, rebroadcasts them and hands them to UpgradeHelper. Version, patch
 * and HTML update checks run at start on the home tab and on every restart. The back key asks for
 * confirmation before exiting.
 */
package com.beldetor.activity;

import android.app.TabActivity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.LocalBroadcastManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TextView;

import com.beldetor.R;
import com.beldetor.activity.common.BaseFragmentActivity;
import com.beldetor.activity.help.JPushHelper;
import com.beldetor.activity.help.h5upgrade.HtmlDownloadHelper;
import com.beldetor.library.helper.upgrade.UpgradeHelper;
import com.beldetor.backstage.SophixStubApplication;
import com.beldetor.backstage.SophixStubListener;
import com.beldetor.backstage.SysApplication;
import com.beldetor.library.helper.CommonNetworksHelper;
import com.beldetor.library.util.Utils;
import com.beldetor.library.view.xrefreshrecylerview.utils.LogUtils;
import com.beldetor.util.AllSettingDataUtil;
import com.beldetor.util.AppCustomerUtils;
import com.beldetor.util.jpush.JPushMessage;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

public class MainActivity extends TabActivity implements View.OnClickListener {
    private final String TAG = MainActivity.class.getSimpleName() + "_SophixStub";

    /**
     * Int extra giving the tab to open at start. chooseTab reduces it modulo 5.
     */
    public static final String TAB_INDEX_KEY = "tabIndex";
    /**
     * Carries a serializable JPushMessage, which onCreate passes to JPushHelper after the tab is
     * chosen.
     */
    public static final String JPUSH_MESSAGE_KEY = "jPushMessage";//来自于极光消息的内容
    public static final String ACTION_UPDATE_PERMISSION = "action_update_permission";

    private LinearLayout layoutTabHome, layoutTabWorkbench, layoutTabChart,
            layoutTabSetting, layoutTabMessage;
    private ImageView ivWorkbech, ivChart, ivSetting, ivMessage, ivHome;
    private TextView tvWorkbench, tvChart, tvSetting, tvMessage, tvHome, tvHomePoint, tvMessagePoint;

    private TabHost tabHost;
    private int tabIndex = 0;
    /**
     * Shared by initTabHost, which fills it with each tab's content intent, and by onCreate, which
     * later reads the launch intent into it.
     */
    private Intent intent;
    /**
     * Created lazily inside the hot-fix callback, on the UI thread, and then reused for later
     * patch results.
     */
    private UpgradeHelper upgradeHelper;
    // 选项卡页面转发来的极光消息：点亮消息选项卡的角标
    private final BroadcastReceiver tabMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only turns the badge on. Nothing in this class turns it off again.
            setMessagePoint(true);
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Settings are refreshed before any view is bound.
        initConfigAllSetting();

        // init must run before initTabHost and chooseTab, because chooseTab uses the views that
        // init binds and the tabHost that initTabHost sets up.
        init();
        initTabHost();
        // Paired with the unregisterReceiver call in onDestroy.
        LocalBroadcastManager.getInstance(this).registerReceiver(tabMessageReceiver,
                new IntentFilter(BaseFragmentActivity.MESSAGE_RECEIVED_TAB_ACTION));


        // initTabHost left the setting tab's intent in this field, so the launch intent is fetched
        // again before its extras are read.
        intent = getIntent();
        if(intent != null && intent.hasExtra(TAB_INDEX_KEY)){
            // Without the extra, tabIndex keeps its default of 0, the home tab.
            tabIndex = intent.getIntExtra(TAB_INDEX_KEY,0);
        }
        chooseTab(tabIndex);

        //如果MainActivity中有MESSAGE参数，说明是从推送消息提醒界面过来的，打开对应的界面
        if( intent!= null && intent.hasExtra(JPUSH_MESSAGE_KEY)){
            JPushMessage jPushMessage = (JPushMessage) intent.getSerializableExtra(JPUSH_MESSAGE_KEY);
            JPushHelper jPushHelper = new JPushHelper();
            jPushHelper.initJPushMessage(this, jPushMessage);
        }

        //热修复
        SophixStubApplication.sophixStubListener = new SophixStubListener() {
            // The listener sits in a static field of SophixStubApplication. Each onCreate replaces
            // the earlier one, and the new one holds this activity.
            @Override
            public void handle(int mode, int code, String info, int handlePatchVersion) {
                // Logging errors are swallowed so that the broadcast and the UpgradeHelper step
                // still run.
                try{
                    String message = "mode:" + mode + "  code:" + code + "  handlePatchVersion:" + handlePatchVersion + "  info:" + info;
                    com.beldetor.library.helper.upgrade.UpgradeHelper.updateLog(message, SysApplication.getInstance());
                }catch (Exception ex){

                }
                try {
                    Intent it = new Intent().setAction("beldetor_ht_fix").putExtra("mode",mode).putExtra("code",code).
                            putExtra("handlePatchVersion",handlePatchVersion).putExtra("info",info);
                    // The "beldetor_ht_fix" local broadcast carries the mode, code, patch version
                    // and info to any in-app receivers.
                    LocalBroadcastManager.getInstance(MainActivity.this).sendBroadcast(it);
                } catch(Exception e) {
                    e.printStackTrace();
                }
                // processByCode and the lazy creation of upgradeHelper are posted to the UI
                // thread, whatever thread handle runs on.
                MainActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (upgradeHelper == null) {
                            upgradeHelper = new UpgradeHelper();
                        }
                        upgradeHelper.processByCode(MainActivity.this, code, info, handlePatchVersion);
                    }
                });
            }
        };
        // At start these checks run only when the home tab opens. onRestart runs them again
        // whatever tab is shown.
        if(tabIndex == 0) {
            //检查app版本
            Utils.checkVersion(this, false);

            //检查并安装热修复补丁
            UpgradeHelper.queryAndLoadNewPatch(this);
        }

        //友盟统计
        /**
         * 设置组件化的Log开关
         * 参数: boolean 默认为false，如需查看LOG设置为true
         */
        UMConfigure.setLogEnabled(true);
        // Turns off automatic activity duration tracking in the analytics SDK.
        MobclickAgent.openActivityDurationTrack(false);
        //场景类型设置接口
        MobclickAgent.setScenarioType(this, MobclickAgent.EScenarioType.E_DUM_NORMAL);

        // Checks for HTML resource updates on every create. onRestart repeats the check.
        new HtmlDownloadHelper(this).checkHtmlUpload();
    }

    private void init(){
        //imageview
        ivWorkbech = (ImageView) findViewById(R.id.ivWorkbech);
        ivChart = (ImageView) findViewById(R.id.ivChart);
        ivSetting = (ImageView) findViewById(R.id.ivSetting);
        ivMessage = (ImageView) findViewById(R.id.ivMessage);
        ivHome = (ImageView) findViewById(R.id.ivHome);

        //textview
        tvWorkbench = (TextView) findViewById(R.id.tvWorkbench);
        tvChart = (TextView) findViewById(R.id.tvChart);
        tvSetting = (TextView) findViewById(R.id.tvSetting);
        tvMessage = (TextView) findViewById(R.id.tvMessage);
        tvHome = (TextView) findViewById(R.id.tvHome);
        tvHomePoint = (TextView) findViewById(R.id.tvHomePoint);
        tvMessagePoint = (TextView) findViewById(R.id.tvMessagePoint);

        //layout
        layoutTabMessage = (LinearLayout) findViewById(R.id.layoutTabMessage);
        layoutTabHome = (LinearLayout) findViewById(R.id.layoutTabHome);
        layoutTabWorkbench = (LinearLayout) findViewById(R.id.layoutTabWorkbench);
        layoutTabChart = (LinearLayout) findViewById(R.id.layoutTabChart);
        layoutTabSetting = (LinearLayout) findViewById(R.id.layoutTabSetting);
        layoutTabWorkbench.setOnClickListener(this);
        layoutTabChart.setOnClickListener(this);
        layoutTabSetting.setOnClickListener(this);
        layoutTabHome.setOnClickListener(this);
        layoutTabMessage.setOnClickListener(this);
    }

    /**
     * 初始化标签页
     */
    private void initTabHost() {
        // setup() must come before addTab on the TabHost.
        tabHost = getTabHost();
        tabHost.setup();

        // The order of these addTab calls sets the tab indices 0 to 4 that chooseTab and onClick
        // use. The home tab's activity class passes through AppCustomerUtils.check first.
        intent = new Intent(this, AppCustomerUtils.check(CWHomeActivity.class));
        tabHost.addTab(tabHost.newTabSpec("CWHomeActivity")
                .setIndicator(getString(R.string.home)).setContent(intent));

        intent = new Intent(this, WorkbenchActivity.class);
        tabHost.addTab(tabHost.newTabSpec("WorkbenchActivity")
                .setIndicator(getString(R.string.work_bench)).setContent(intent));

        intent = new Intent(this, ChartActivity.class);
        tabHost.addTab(tabHost.newTabSpec("ChartActivity")
                .setIndicator(getString(R.string.chart)).setContent(intent));

        intent = new Intent(this, MessageActivity.class);
        tabHost.addTab(tabHost.newTabSpec("MessageActivity")
                .setIndicator(getString(R.string.message)).setContent(intent));

        intent = new Intent(this, SettingActivity.class);
        tabHost.addTab(tabHost.newTabSpec("SettingActivity")
                .setIndicator(getString(R.string.setting)).setContent(intent));

        tabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
            @Override
            public void onTabChanged(String tabId) {
                // Maps a tab tag back to its index, and any unknown tag falls back to 0. Icons are
                // not updated here; only chooseTab changes them.
                if (tabId.equals("CWHomeActivity")) {
                    tabHost.setCurrentTab(0);
                } else if (tabId.equals("WorkbenchActivity")) {
                    tabHost.setCurrentTab(1);
                } else if (tabId.equals("ChartActivity")) {
                    tabHost.setCurrentTab(2);
                } else if (tabId.equals("MessageActivity")) {
                    tabHost.setCurrentTab(3);
                } else if (tabId.equals("SettingActivity")) {
                    tabHost.setCurrentTab(4);
                }else{
                    tabHost.setCurrentTab(0);
                }
            }
        });
    }

    /**
     * 切换tab
     *
     * @param tabNo index号
     */
    public void chooseTab(int tabNo) {
        // Wraps the index, so 7 % 5 gives 2, the chart tab. A negative value keeps its sign in
        // Java: -1 % 5 is -1, which matches no case and leaves the icons unchanged before
        // setCurrentTab.
        tabNo = tabNo % 5;
        switch (tabNo){
            case 0:
                // Each case marks exactly one tab as checked in dark red and sets the other four
                // to unchecked icons with gray text.
                ivHome.setImageResource(R.mipmap.icon_home_check);
                tvHome.setTextColor(getResources().getColor(R.color.dark_red));

                ivWorkbech.setImageResource(R.mipmap.icon_workbench_uncheck);
                tvWorkbench.setTextColor(getResources().getColor(R.color.middle_gray));

                ivChart.setImageResource(R.mipmap.icon_chart_uncheck);
                tvChart.setTextColor(getResources().getColor(R.color.middle_gray));

                ivSetting.setImageResource(R.mipmap.icon_setting_uncheck);
                tvSetting.setTextColor(getResources().getColor(R.color.middle_gray));

                ivMessage.setImageResource(R.mipmap.icon_message_uncheck);
                tvMessage.setTextColor(getResources().getColor(R.color.middle_gray));
                break;
            case 1:
                ivHome.setImageResource(R.mipmap.icon_home_uncheck);
                tvHome.setTextColor(getResources().getColor(R.color.middle_gray));

                ivWorkbech
                        .setImageResource(R.mipmap.icon_workbench_checked);
                tvWorkbench.setTextColor(getResources().getColor(R.color.dark_red));

                ivChart.setImageResource(R.mipmap.icon_chart_uncheck);
                tvChart.setTextColor(getResources().getColor(R.color.middle_gray));

                ivSetting.setImageResource(R.mipmap.icon_setting_uncheck);
                tvSetting.setTextColor(getResources().getColor(R.color.middle_gray));

                ivMessage.setImageResource(R.mipmap.icon_message_uncheck);
                tvMessage.setTextColor(getResources().getColor(R.color.middle_gray));
                break;
            case 2:
                ivHome.setImageResource(R.mipmap.icon_home_uncheck);
                tvHome.setTextColor(getResources().getColor(R.color.middle_gray));

                ivChart.setImageResource(R.mipmap.icon_chart_checked);
                tvChart.setTextColor(getResources().getColor(R.color.dark_red));

                ivWorkbech.setImageResource(R.mipmap.icon_workbench_uncheck);
                tvWorkbench.setTextColor(getResources().getColor(R.color.middle_gray));

                ivSetting.setImageResource(R.mipmap.icon_setting_uncheck);
                tvSetting.setTextColor(getResources().getColor(R.color.middle_gray));

                ivMessage.setImageResource(R.mipmap.icon_message_uncheck);
                tvMessage.setTextColor(getResources().getColor(R.color.middle_gray));
                break;
            case 3:
                ivHome.setImageResource(R.mipmap.icon_home_uncheck);
                tvHome.setTextColor(getResources().getColor(R.color.middle_gray));

                ivSetting.setImageResource(R.mipmap.icon_setting_uncheck);
                tvSetting.setTextColor(getResources().getColor(R.color.middle_gray));

                ivMessage.setImageResource(R.mipmap.icon_message_check);
                tvMessage.setTextColor(getResources().getColor(R.color.dark_red));

                ivWorkbech.setImageResource(R.mipmap.icon_workbench_uncheck);
                tvWorkbench.setTextColor(getResources().getColor(R.color.middle_gray));

                ivChart.setImageResource(R.mipmap.icon_chart_uncheck);
                tvChart.setTextColor(getResources().getColor(R.color.middle_gray));
                break;
            case 4:
                ivHome.setImageResource(R.mipmap.icon_home_uncheck);
                tvHome.setTextColor(getResources().getColor(R.color.middle_gray));

                ivSetting.setImageResource(R.mipmap.icon_setting_checked);
                tvSetting.setTextColor(getResources().getColor(R.color.dark_red));

                ivWorkbech.setImageResource(R.mipmap.icon_workbench_uncheck);
                tvWorkbench.setTextColor(getResources().getColor(R.color.middle_gray));

                ivChart.setImageResource(R.mipmap.icon_chart_uncheck);
                tvChart.setTextColor(getResources().getColor(R.color.middle_gray));

                ivMessage.setImageResource(R.mipmap.icon_message_uncheck);
                tvMessage.setTextColor(getResources().getColor(R.color.middle_gray));
                break;
        }

        // The tab is switched only after its icons and colors are set.
        tabHost.setCurrentTab(tabNo);
    }

    /**
     * GONE hides the home badge and removes it from the layout.
     */
    public void setHomePoint(boolean val) {
        if (val) {
            tvHomePoint.setVisibility(View.VISIBLE);
        } else {
            tvHomePoint.setVisibility(View.GONE);
        }
    }

    /**
     * Called by tabMessageReceiver with true when a push message is forwarded from a tab page.
     */
    public void setMessagePoint(boolean val) {
        if (val) {
            tvMessagePoint.setVisibility(View.VISIBLE);
        } else {
            tvMessagePoint.setVisibility(View.GONE);
        }
    }

    public void initConfigAllSetting(){
        AllSettingDataUtil allSettingDataUtil = new AllSettingDataUtil();
        allSettingDataUtil.updateAllSetting(this, false, null);
    }


    @Override
    public void onClick(View v) {
        // Each tab layout id maps to the index of its tab in initTabHost. Clicks on other views
        // are ignored.
        int id = v.getId();
        if (id == R.id.layoutTabHome) {
            chooseTab(0);
        } else if (id == R.id.layoutTabWorkbench) {
            chooseTab(1);
        } else if (id == R.id.layoutTabChart) {
            chooseTab(2);
        } else if (id == R.id.layoutTabMessage) {
            chooseTab(3);
        } else if (id == R.id.layoutTabSetting) {
            chooseTab(4);
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // On return from the background, the version, patch and HTML checks run again, as in
        // onCreate.
        LogUtils.i("---onRestart----");
        //检查app版本
        Utils.checkVersion(this, false);

        //检查并安装热修复补丁
        UpgradeHelper.queryAndLoadNewPatch(this);

        new HtmlDownloadHelper(this).checkHtmlUpload();
    }

    @Override
    // 屏蔽返回键
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only the ACTION_DOWN of the back key shows the dialog. Returning true consumes the
        // event, so the default back handling does not close the activity.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            Utils.fullAlert(this, "亲，你确定要退出吗？", new Utils.AlertFullCallback() {
                @Override
                public void cancelAlert() {
                }

                @Override
                public void okAlert() {
                    // On confirm, the app reports its backstage status, tells analytics the
                    // process is ending, and calls Utils.clearTrack after an 800 ms delay.
                    CommonNetworksHelper.addAppDeviceInfo(SysApplication.getInstance(), CommonNetworksHelper.AppStatus.BACKSTAGE);
                    MobclickAgent.onKillProcess(MainActivity.this);
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            Utils.clearTrack(MainActivity.this);
                        }
                    }, 800);
                }
            });
            return true;
        }

        return super.dispatchKeyEvent(event);
    }


    @Override
    public void onResume() {
        // Analytics onResume and onPause calls are paired with this activity's lifecycle.
        super.onResume();
        //友盟统计
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver registered in onCreate so it no longer holds this activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(tabMessageReceiver);
    }

}
