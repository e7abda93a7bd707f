/*
 * Common base for the app's fragment screens, wiring analytics, upgrade checks, local broadcasts
 * and push-message handling. onCreate fetches the LocalBroadcastManager before calling the parent,
 * then registers the upgrade receiver and the push receiver, creates the app folders and
 * configures Umeng analytics, which onResume and onPause feed. Receivers registered through
 * registerNewReceiver or registerMessageReceiver are kept in broadcastReceiverList and removed in
 * onDestroy through the overridden unregisterReceiver, which works on the local manager. Push
 * broadcasts reach MessageReceiver, which forwards, processes or ignores them; processJPush shows
 * or acts on the message and reports it as read. Opening and closing screens play paired slide
 * animations.
 */
package com.beldetor.activity.common;

import android.app.ActivityManager;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSON;
import com.beldetor.R;
import com.beldetor.activity.CWHomeActivity;
import com.beldetor.activity.MainActivity;
import com.beldetor.activity.help.JPushHelper;
import com.beldetor.library.helper.upgrade.UpgradeHelper;
import com.beldetor.backstage.SysApplication;
import com.beldetor.dto.message.ReadStatusRequest;
import com.beldetor.library.service.BussinessCallBack;
import com.beldetor.library.service.ServiceUtils;
import com.beldetor.library.util.Utils;
import com.beldetor.library.view.swipeback.activity.SwipeBackFragmentActivity;
import com.beldetor.service.message.MessageService;
import com.beldetor.util.jpush.ExampleUtil;
import com.beldetor.util.jpush.JPushMessage;
import com.beldetor.library.view.DetailBottomActionDialog;
import com.lidroid.xutils.http.ResponseInfo;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment基础类
 */
public class BaseFragmentActivity extends SwipeBackFragmentActivity {
	/**
	 * Owns the upgrade receiver registered in onCreate and released in onDestroy.
	 */
	private UpgradeHelper upgradeHelper = new UpgradeHelper();
	public static final String KEY_TITLE = "title";
	public static final String KEY_MESSAGE = "message";
	public static final String KEY_EXTRAS = "extras";

	/**
	 * Action of the push broadcast that the MessageReceiver of every instance listens for.
	 */
	public static final String MESSAGE_RECEIVED_ACTION = "com.example.jpushdemo.MESSAGE_RECEIVED_ACTION";
	public static final String MESSAGE_RECEIVED_TAB_ACTION = "com.example.jpushdemo.Tab_MESSAGE_RECEIVED_ACTION";// 转发给选项卡页面的消息通知
	public MessageReceiver mMessageReceiver;
	public BroadcastReceiver refreshReceiver;
	public LocalBroadcastManager localBroadcastManager = null;
	public ProgressDialog progressDialog;

	private MessageService messageService;

	/**
	 * Receivers registered by this class through the local manager, kept so onDestroy can
	 * unregister each one.
	 */
	private List<BroadcastReceiver> broadcastReceiverList = new ArrayList<BroadcastReceiver>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Set before anything else so the manager exists for the registrations below and for
		// subclasses.
		localBroadcastManager = LocalBroadcastManager.getInstance(this);
		super.onCreate(savedInstanceState);

		// 版本检测升级
		upgradeHelper.registerReceiver(this);
		
		// 注册消息广播接受
		registerMessageReceiver();

		// 创建所有的文件夹
		Utils.createAllDirs();

		// 打开友盟日志
		UMConfigure.setLogEnabled(true);

		// 友盟手动开启
		MobclickAgent.openActivityDurationTrack(false);
		MobclickAgent.setScenarioType(this,
				MobclickAgent.EScenarioType.E_DUM_NORMAL);
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// 注销刷新页面的广播接收器
		if (refreshReceiver != null) {
			unregisterReceiver(refreshReceiver);
		}

		if (upgradeHelper != null) {
			upgradeHelper.unregisterReceiver();
		}

		// Covers the message receiver and anything added through registerNewReceiver; each is
		// removed from the local manager by way of the override below.
		if (Utils.listIsValid(broadcastReceiverList)) {
			for (BroadcastReceiver receiver : broadcastReceiverList) {
				unregisterReceiver(receiver);
			}
		}

		// The shared dialog is static and may already be null; the empty catch absorbs that case
		// so destruction goes on, and otherwise the static reference is cleared after dismissal.
		try {
			DetailBottomActionDialog.bottomActionDialog.dismiss();
			DetailBottomActionDialog.bottomActionDialog = null;
		} catch (Exception e) {
		}
	}

	@Override
	public void finish() {
		// The transition is set right after finish to replace the default exit animation, here
		// sliding the screen out to the right.
		super.finish();

		overridePendingTransition(R.anim.anim_slide_from_left,
				R.anim.anim_slide_to_right);
	}

	@Override
	public void startActivity(Intent intent) {
		// Each launch, including startActivityForResult below, slides the new screen in from the
		// right, the reverse of finish.
		super.startActivity(intent);

		overridePendingTransition(R.anim.anim_slide_from_right,
				R.anim.anim_slide_to_left);
	}

	@Override
	public void startActivityForResult(Intent intent, int requestCode,
			Bundle options) {
		super.startActivityForResult(intent, requestCode, options);

		overridePendingTransition(R.anim.anim_slide_from_right,
				R.anim.anim_slide_to_left);
	}

	/**
	 * 广播接收刷新内容，
	 * 
	 * @param receiver
	 *            这里不用接受具体的指令，因为指令都是一个常量
	 */
	public void initRefreshReceiver(BroadcastReceiver receiver) {
		// Kept in its own field as well, and registered for the constant refresh action only when
		// a local manager exists.
		this.refreshReceiver = receiver;
		if ((localBroadcastManager != null) && (refreshReceiver != null)) {
			// 绑定刷新界面
			registerNewReceiver(refreshReceiver, "action_refresh");
		}
	}

	/**
	 * 新增注册广播的功能
	 * 
	 * @param receiver
	 *            接收对象
	 * @param pAction
	 *            要注册的广播指令
	 */
	public void registerNewReceiver(BroadcastReceiver receiver, String pAction) {
		// 先检测对象和指令是否有效
		if ((receiver != null) && Utils.stringIsValid(pAction)) {
			// Obtained lazily in case this runs before onCreate has set the manager.
			if (localBroadcastManager == null) {
				localBroadcastManager = LocalBroadcastManager.getInstance(this);
			}

			IntentFilter intentFilter = new IntentFilter();

			intentFilter.addAction(pAction);

			localBroadcastManager.registerReceiver(receiver, intentFilter);

			// Recorded so onDestroy unregisters it; registering the same receiver twice adds it to
			// the list twice.
			broadcastReceiverList.add(receiver);
		}
	}

	@Override
	public void unregisterReceiver(BroadcastReceiver receiver) {
		if (localBroadcastManager == null) {
			localBroadcastManager = LocalBroadcastManager.getInstance(this);
		}

		// Overrides the context method so each unregistration goes to the local manager, matching
		// how receivers are registered here.
		localBroadcastManager.unregisterReceiver(receiver);
	}

	/**
	 * 发送刷新界面的广播
	 */
	public void sendRefreshReceiver() {
		Intent intent = new Intent();

		intent.setAction("action_refresh");

		// Relies on localBroadcastManager already being set, which onCreate does first; each
		// receiver registered for "action_refresh" in the app process gets this broadcast.
		localBroadcastManager.sendBroadcast(intent);
	}

	public void processJPush(Intent intent) {
		// Three cases, checked in order: the notification was tapped, the push carried message
		// text, or only the extras carry the content.
		String messge = intent.getStringExtra(KEY_MESSAGE);

		String extras = intent.getStringExtra(KEY_EXTRAS);
		String action = intent.getStringExtra("action");

		// 点击通知栏的通知时直接处理，不弹出确认框
		if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(action)) {
			// A tapped notification is acted on at once: the extras are parsed as a JPushMessage,
			// marked read, then handed to JPushHelper.
			if (!ExampleUtil.isEmpty(extras)) {
				JPushMessage message = JSON.parseObject(extras,
						JPushMessage.class);
				// 调用API，更新已读状态
				readMessage(message.getMsgID());
				new JPushHelper().initJPushMessage(BaseFragmentActivity.this,
						message);
			}
		} else if (Utils.stringIsValid(messge)) {
			// With message text, a full-screen alert on the application instance asks first; only
			// on OK are the extras parsed, marked read and handled, and cancel does nothing.
			Utils.fullJPushMsgAlert(SysApplication.getInstance(), messge,
					new Utils.AlertFullCallback() {
						@Override
						public void okAlert() {
							if (!ExampleUtil.isEmpty(extras)) {
								JPushMessage message = JSON.parseObject(extras,
										JPushMessage.class);
								// 调用API，更新已读状态
								readMessage(message.getMsgID());
								new JPushHelper().initJPushMessage(
										BaseFragmentActivity.this, message);
							}
						}

						@Override
						public void cancelAlert() {

						}
					});
		} else if (!ExampleUtil.isEmpty(extras)) {
			// Without text, the alert shows the msg field parsed from the extras; a null parse
			// result shows nothing.
			final JPushMessage message = JSON.parseObject(extras,
					JPushMessage.class);

			if (message != null) {
				String messageContent = message.getMsg();
				Utils.fullJPushMsgAlert(BaseFragmentActivity.this,
						messageContent, new Utils.AlertFullCallback() {
							@Override
							public void okAlert() {
								// 调用API，更新已读状态
								readMessage(message.getMsgID());
								new JPushHelper().initJPushMessage(
										BaseFragmentActivity.this, message);
							}

							@Override
							public void cancelAlert() {

							}
						});
			}
		}
	}

	/**
	 * The service is created on first use and then reused; both callbacks are empty, so the result
	 * and any error of the read-status call are ignored.
	 */
	private void readMessage(String messageID) {
		if (messageService == null) {
			messageService = ServiceUtils.getService(BaseFragmentActivity.this,
					MessageService.class);
		}

		ReadStatusRequest readStatusRequest = new ReadStatusRequest();
		readStatusRequest.setMessageID(messageID);

		messageService.setReadStatus(readStatusRequest,
				new BussinessCallBack<Integer>() {

					@Override
					public void onBussinessException(int errorCode,
							String errorMessage) {

					}

					@Override
					public void onSuccess(ResponseInfo<Integer> responseInfo) {

					}
				});
	}

	/**
	 * 注册消息变更广播器
	 */
	public void registerMessageReceiver() {
		if (localBroadcastManager == null) {
			localBroadcastManager = LocalBroadcastManager.getInstance(this);
		}

		mMessageReceiver = new MessageReceiver();
		IntentFilter filter = new IntentFilter();
		// Listens only for MESSAGE_RECEIVED_ACTION; the receiver is also added to the list for
		// removal in onDestroy.
		filter.setPriority(1000);
		filter.addAction(MESSAGE_RECEIVED_ACTION);
		localBroadcastManager.registerReceiver(mMessageReceiver, filter);

		broadcastReceiverList.add(mMessageReceiver);
	}

	/**
	 * 定义接收极光消息广播接收器
	 */
	public class MessageReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			// 取得任务栈顶部的Activity
			ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
			// Each open screen built on this class has its own receiver, so the task's top
			// activity decides which instance reacts.
			ActivityManager.RunningTaskInfo info = am.getRunningTasks(1).get(0);
			String currentActivityClassName = info.topActivity.getClassName();

			if (!currentActivityClassName.equals(getComponentName()
					.getClassName())) {// 当前在顶的页面不是本界面
				// When the top is MainActivity, only an instance that is CWHomeActivity re-sends
				// the message and extras under MESSAGE_RECEIVED_TAB_ACTION for the tab page to
				// handle; any other instance that is not on top ignores the push.
				if (currentActivityClassName.equals(MainActivity.class
						.getName())) {
					// 如果此界面是选项卡中的一个，则只发去广播，以便在选项卡中设置角标的个数
					if (CWHomeActivity.class.getName().equals(
							BaseFragmentActivity.this.getComponentName()
									.getClassName())) {
						// 可设置badge的界面
						if (MESSAGE_RECEIVED_ACTION.equals(intent.getAction())) {
							String messge = intent.getStringExtra(KEY_MESSAGE);
							String extras = intent.getStringExtra(KEY_EXTRAS);

							// 转发给选项卡页面，由其自行处理
							Intent msgIntent = new Intent(
									MESSAGE_RECEIVED_TAB_ACTION);
							msgIntent.putExtra(KEY_MESSAGE, messge);
							msgIntent.putExtra(KEY_EXTRAS, extras);

							localBroadcastManager.sendBroadcast(msgIntent);
						}
					}
				}
			} else {
				// 当前在顶的页面就是本界面
				if (MESSAGE_RECEIVED_ACTION.equals(intent.getAction())) {
					// 判断项目是否在前台，只有在前台才处理
					if (Utils.isForeground(BaseFragmentActivity.this)) {
						// The instance on top processes the push only while the app is in the
						// foreground.
						processJPush(intent);
					}
				}
			}
		}
	}
}
