/*
 * Builds the settings screen. onCreate loads the "config" preferences, the current Account and a
 * database handle, then init wires every row to the shared click listener and initSettingInfo
 * fills in the version, cache size, user name, region and guide state. Changing the certification
 * selector calls updatePingGuShi, which posts the new value to UserInfoService and, on a positive
 * result, writes it to PermissionUtils.account and to the account and user_permission tables. The
 * clear-cache row and the exit confirmation both go through clearCache, which empties local tables
 * and deletes the files under PathConst.rootPath.
 */
package com.beldetor.activity;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beldetor.R;
import com.beldetor.activity.common.BaseActivity;
import com.beldetor.activity.common.CommonHasTitleViewX5WebActivity;
import com.beldetor.activity.help.ActivityHeaderHelper;
import com.beldetor.activity.help.CommonInfoHelper;
import com.beldetor.activity.help.SelectorHelper;
import com.beldetor.activity.help.h5upgrade.HtmlDownloadHelper;
import com.beldetor.backstage.SysApplication;
import com.beldetor.constant.ValueConst;
import com.beldetor.dto.UpdateUserInfoRequest;
import com.beldetor.library.constant.PathConst;
import com.beldetor.library.db.Databases;
import com.beldetor.library.db.LoginService;
import com.beldetor.library.entity.Account;
import com.beldetor.library.helper.CommonNetworksHelper;
import com.beldetor.library.service.BussinessCallBack;
import com.beldetor.library.service.ServiceUtils;
import com.beldetor.library.util.DeviceUtils;
import com.beldetor.library.util.FileSizeUtils;
import com.beldetor.library.util.FileUtils;
import com.beldetor.library.util.Utils;
import com.beldetor.service.common.UserInfoService;
import com.beldetor.util.AllSettingDataUtil;
import com.beldetor.util.PermissionUtils;
import com.beldetor.util.html.local.impl.WorkHtmlModel;
import com.beldetor.util.jpush.PushConfigUtils;
import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.sqlite.SqlInfo;
import com.lidroid.xutils.exception.DbException;
import com.lidroid.xutils.http.ResponseInfo;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.android.agoo.xiaomi.MiPushRegistar;

public class SettingActivity extends BaseActivity {
	private TextView tvUserName;
	private TextView tvExit;
	private RelativeLayout rlChangePwd;
	private RelativeLayout rlGuide;
	private RelativeLayout rlMessage;
	private RelativeLayout rlRetroaction;
	private RelativeLayout rlVersion;
	private RelativeLayout rlClearCache;
	private TextView tvGuideName;
	private TextView tvVersionName;
	private RelativeLayout rlOperatingInstructions;
	private TextView tvCacheSize;
	private TextView tvUserRegion;
	private RelativeLayout rlHtmlVersion;
	private RelativeLayout rlPGS;
	private TextView tvHtmlVersionName;
	private TextView tvPGSInput;
	private RelativeLayout rlThirdAccount;
	private TextView tvThirdAccount;
	private TextView tvThirdAccountLine;

	/**
	 * editor is created once from sp and reused by both guide dialog buttons, which commit
	 * synchronously after each put.
	 */
	private SharedPreferences sp;
	private SharedPreferences.Editor editor;

	/**
	 * Read once in onCreate and may be null; init checks it before showing the third-party row and
	 * before filling the certification selector.
	 */
	private Account account;

	/**
	 * Shared by the table wipes in clearCache and by the certification updates in
	 * updatePingGuShi's success callback.
	 */
	private DbUtils dbUtils;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_setting);
		setSwipeBackEnable(false); //禁用滑动返回

		sp = this.getSharedPreferences("config", MODE_PRIVATE);
		editor = sp.edit();

		account = LoginService.getCurrentUser(SettingActivity.this);

		dbUtils = Databases.create(this);

		// init must run before initSettingInfo, which writes into the views that init looks up.
		init();

		new ActivityHeaderHelper(this).initHeader("我的", false);

		initSettingInfo();
	}

	/**
	 * Created on the first certification update and reused afterwards; the update callback's
	 * onFinish dismisses it.
	 */
	private ProgressDialog progressDialog;
	private UserInfoService userInfoService;

	private void init() {
		tvUserName = (TextView) findViewById(R.id.tvUserName);
		tvUserRegion = (TextView) findViewById(R.id.tvUserRegion);
		rlPGS = (RelativeLayout) findViewById(R.id.rlPGS);
		tvPGSInput = (TextView) findViewById(R.id.tvPGSInput);
		rlThirdAccount = (RelativeLayout) findViewById(R.id.rlThirdAccount);
		tvThirdAccountLine = (TextView) findViewById(R.id.tvThirdAccountLine);
		tvThirdAccount = (TextView) findViewById(R.id.tvThirdAccount);
		rlChangePwd = (RelativeLayout) findViewById(R.id.rlChangePwd);
		rlMessage = (RelativeLayout) findViewById(R.id.rlMessage);
		rlRetroaction = (RelativeLayout) findViewById(R.id.rlRetroaction);
		rlVersion = (RelativeLayout) findViewById(R.id.rlVersion);
		tvVersionName = (TextView) findViewById(R.id.tvVersionName);
		rlGuide = (RelativeLayout) findViewById(R.id.rlGuide);
		tvExit = (TextView) findViewById(R.id.tvExit);
		rlClearCache = (RelativeLayout) findViewById(R.id.rlClearCache);
		tvCacheSize = (TextView) findViewById(R.id.tvCacheSize);
		tvGuideName = (TextView) findViewById(R.id.tvGuideName);
		rlHtmlVersion = (RelativeLayout) findViewById(R.id.rlHtmlVersion);
		rlOperatingInstructions = (RelativeLayout) findViewById(R.id.rlOperatingInstructions);
		tvHtmlVersionName = (TextView) findViewById(R.id.tvHtmlVersionName);

		// Each row gets its own click instance, but all of them dispatch on the clicked view's id
		// in the same onClick.
		rlHtmlVersion.setOnClickListener(new click());

		// The third-party row appears only when the user holds permission "0705_btn18" and the
		// account has a non-empty sub id. Otherwise the row and its divider are hidden and get no
		// listener, so the rlThirdAccount branch in onClick is not reached.
		if(PermissionUtils.checkPermission(this, "0705_btn18")
				&& account != null && Utils.stringIsValid(account.getSubId())) {//第三方平台
			rlThirdAccount.setVisibility(View.VISIBLE);
			tvThirdAccountLine.setVisibility(View.VISIBLE);
			rlThirdAccount.setOnClickListener(new click());
		}else{
			rlThirdAccount.setVisibility(View.GONE);
			tvThirdAccountLine.setVisibility(View.GONE);
		}
		rlChangePwd.setOnClickListener(new click());
		rlMessage.setOnClickListener(new click());
		rlRetroaction.setOnClickListener(new click());
		rlVersion.setOnClickListener(new click());
		rlClearCache.setOnClickListener(new click());
		rlGuide.setOnClickListener(new click());
		rlOperatingInstructions.setOnClickListener(new click());
		tvExit.setOnClickListener(new click());

		// Fills in the stored value only when there is a current user, like the check above.
		if (account != null) {
			tvPGSInput.setText(account.getIsCertiName());
			tvPGSInput.setTag(account.getIsCerti());
		}
		//评估师是否验证
		SelectorHelper.singleChoieceAlert(this, ValueConst.WHETHER,
				ValueConst.WHETHER_VALUES, tvPGSInput);
		// The watcher is added after the stored value is set above, so loading that value does not
		// fire it. Any later text change calls updatePingGuShi.
		tvPGSInput.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				updatePingGuShi();
			}
		});
	}
	
	/**
	 * If the ht_patch string cannot be converted to a number, this returns early and leaves the
	 * version, cache size, user name, region and guide rows unfilled.
	 */
	private void initSettingInfo() {
		int beldetorVersionPatch;
		try {
			beldetorVersionPatch = Utils.toNumeric(getString(R.string.ht_patch));
		} catch (Exception e) {
			e.printStackTrace();
			return;
		}
		// The version text takes the form name(code.patch). For example, name 2.1, code 30 and
		// patch 4 give "2.1(30.4)".
		String currVersionCode = DeviceUtils.getCurrVersionName(this)+"("+DeviceUtils.getCurrVersionCode(this)+"."+beldetorVersionPatch+")";
		tvVersionName.setText(currVersionCode);
		String cacheSize = FileSizeUtils.getAutoFileOrFilesSize(PathConst.rootPath);
		tvCacheSize.setText(cacheSize);
		
		// Reads the current user again here instead of using the field.
		Account account = LoginService.getCurrentUser(this);
		if(account != null) {
			tvUserName.setText(account.getUserName());
			tvUserRegion.setText(account.getRegionName());
		}
		
		// The guide shows as off when the preference was never written.
		if(sp.getBoolean("isOpenGuide", false)){
			tvGuideName.setText("已开启");
		} else {
			tvGuideName.setText("未开启");
		}
	}

	/**
	 * Empties the app's tables and then the file cache. With isClearAll false, the account,
	 * car_brand and user_permission tables are kept so the user stays signed in. With true, they
	 * are emptied too, and emptying user_permission resets PermissionUtils.totalPermission to
	 * null. Table names are read from sqlite_master, so a new table is cleared without any change
	 * here.
	 */
	private void clearCache(boolean isClearAll) {
		final SQLiteDatabase db = dbUtils.getDatabase();
		Cursor cursor = db
				.rawQuery(
						"select name from sqlite_master where type='table' order by name",
						null);
		List<String> tables = new ArrayList<>();
		while (cursor.moveToNext()) {
			String name = cursor.getString(0);
			// Skips SQLite and Android metadata tables and any table whose name contains "beldetor"
			// or "yuntongxun", so those tables survive even a full clear.
			if(name.startsWith("android") || name.startsWith("sqlite") || name.contains("beldetor") || name.contains("yuntongxun")) {
				continue;
			}
			Log.i("System.out", name);
			if(!isClearAll) {
				if (!name.equals("account") && !name.equals("car_brand")
						&& !name.equals("user_permission")) {//保留账号信息
					tables.add(name);
				}
			} else {
				tables.add(name);
			}
		}

		// Tables are deleted in name order, and the first DELETE that throws ends the loop, so the
		// tables after it keep their rows.
		try {
			for(String table: tables) {
				db.execSQL("DELETE FROM  " + table);
				if("user_permission".equals(table)) {//用户权限信息设置为null
					PermissionUtils.totalPermission = null;
				}
			}
		} catch(Exception e) {
		}

		// Files are removed only after the tables, and the label is then refreshed to show the new
		// size.
		FileUtils.deleteDirectory(new File(PathConst.rootPath));
		tvCacheSize.setText(FileSizeUtils.getAutoFileOrFilesSize(PathConst.rootPath));

		new CommonInfoHelper(this).checkSelectorRegionSubs(false);
	}

	/**
	 * Sends the selected certification value to the server. It returns without a request when the
	 * text is blank, when building the request throws (for example, a tag that Utils.toNumeric
	 * cannot convert), or when both the code and the name equal what the account already holds.
	 * Re-selecting the current value therefore makes no call.
	 */
	private void updatePingGuShi() {
		if(Utils.stringIsNullOrEmpty(tvPGSInput.getText().toString().trim())) return;
		UpdateUserInfoRequest request;
		try {
			request = new UpdateUserInfoRequest();
			request.setUserId(account.getUserId());
			request.setIsCerti(Utils.toNumeric(tvPGSInput.getTag()));
			request.setIsCertiName(tvPGSInput.getText().toString().trim());
		} catch (Exception e1) {
			e1.printStackTrace();
			return;
		}
		if(account.getIsCerti() == request.getIsCerti() && Utils.toString(account.getIsCertiName()).equals(Utils.toString(request.getIsCertiName())))
			return;
		if(progressDialog == null)
			progressDialog = Utils.createProgressDialog(this, "修改中...");

		progressDialog.show();
		if(userInfoService == null)
			userInfoService = ServiceUtils.getService(this, UserInfoService.class);
		// A final copy lets the anonymous callback read the request after this method returns.
		final UpdateUserInfoRequest finalRequest = request;
		userInfoService
				.updateUserInfo(request, new BussinessCallBack<Integer>() {

					@Override
					public void onBussinessException(int errorCode,
							String errorMessage) {
						Utils.toast(SettingActivity.this, errorMessage);
					}

					@Override
					public void onSuccess(
							ResponseInfo<Integer> responseInfo) {
						String result;
						// A null response, a null result, or a result of zero or less counts as
						// failure. The toast is shown, nothing local changes, and the dialog is
						// still dismissed in onFinish.
						if (responseInfo != null && responseInfo.result != null &&
								responseInfo.result > 0) {
							result = "修改成功";
						} else {
							result = "修改失败";
							Utils.toast(SettingActivity.this, result);
							return;
						}

						Utils.toast(SettingActivity.this, result);
						// The in-memory and database copies are updated only when the server
						// returns a result greater than zero.
						PermissionUtils.account.setIsCerti(finalRequest.getIsCerti());
						PermissionUtils.account.setIsCertiName(finalRequest.getIsCertiName());
						try {
							// Both tables keep a copy of the certification fields keyed by userId.
							// A DbException here is only logged, so PermissionUtils.account keeps
							// the new values while the stored rows keep the old ones.
							dbUtils.execNonQuery(new SqlInfo("update account set isCerti=?,isCertiName=? where userId=?",
									finalRequest.getIsCerti(), finalRequest.getIsCertiName(), account.getUserId()));
							dbUtils.execNonQuery(new SqlInfo("update user_permission set isCerti=?,isCertiName=? where userId=?",
									finalRequest.getIsCerti(), finalRequest.getIsCertiName(), account.getUserId()));
						} catch (DbException e) {
							e.printStackTrace();
						}
					}

					@Override
					public void onFinish() {
						super.onFinish();
						progressDialog.dismiss();
					}
				});
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		tvCacheSize.setText(FileSizeUtils.getAutoFileOrFilesSize(PathConst.rootPath));
	}

	/**
	 * Runs each time the screen becomes visible, so the cache size reflects changes made
	 * elsewhere, and the local HTML check result is shown as text.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		tvCacheSize.setText(FileSizeUtils.getAutoFileOrFilesSize(PathConst.rootPath));
		tvHtmlVersionName.setText(""+new HtmlDownloadHelper(this).checkLocationHtmlFileRight());
	}

	/**
	 * One listener type serves every row, branching on the id of the clicked view.
	 */
	private class click implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			int vId = v.getId();
			// No listener is set on rlPGS, so this branch does nothing. The certification value
			// changes through the selector on tvPGSInput instead.
			if (vId == R.id.rlPGS) {
			} else if (vId == R.id.rlThirdAccount) {
				Intent intent = new Intent(SettingActivity.this,
						CommonHasTitleViewX5WebActivity.class);
				intent.putExtra("isShowRightBtn", false);
				// The page URL is built from the current account's group id, region id and sub id.
				intent.putExtra("url",
						new WorkHtmlModel(SettingActivity.this).getBeldetorThirdPlatform(Utils.toString(account.getGroupID()),
								account.getRegionId(), account.getSubId()));
				startActivity(intent);
			} else if (vId == R.id.rlChangePwd) {
				Intent intent = new Intent(SettingActivity.this,
						ChangePasswordActivity.class);
				startActivity(intent);
			} else if (vId == R.id.rlRetroaction) {
				Utils.sendEmail(SettingActivity.this);
			} else if (vId == R.id.rlMessage) {
				try{
					// Opens the system Settings screen; a failure to start it is ignored.
					Intent intent =  new Intent(Settings.ACTION_SETTINGS);
					startActivity(intent);
				}catch(Exception e){

				}

			} else if (vId == R.id.rlGuide) {
				// The first button turns the guide on and the second turns it off. Each commits
				// the preference and updates the label at once.
				Utils.alertDialogCancel(SettingActivity.this, "指引功能", "是否开启指引",new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
							editor.putBoolean("isOpenGuide", true);
							editor.commit();
                            tvGuideName.setText("已开启");
					}
				}, new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						editor.putBoolean("isOpenGuide", false);
						editor.commit();
						tvGuideName.setText("未开启");
					}
				}, "开启", "关闭");
			} else if (vId == R.id.rlVersion) {
				Utils.checkVersion(SettingActivity.this, true);
			} else if (vId == R.id.rlClearCache) {
				// Keeps the account tables, deletes the file directory, then runs the HTML upload
				// check and AllSettingDataUtil.updateAllSetting.
				clearCache(false);
				FileUtils.deleteDirectory(new File(PathConst.rootPath));
				new HtmlDownloadHelper(SettingActivity.this).checkHtmlUpload();
				new AllSettingDataUtil().updateAllSetting(SettingActivity.this, false, null);
			} else if (vId == R.id.tvExit) {
				// On confirm, the steps run in this order: report the device as logged out, clear
				// push tags and aliases, unregister Mi push, null PermissionUtils.account, log
				// out, wipe all tables and files, end analytics, and after 500 ms open the login
				// screen. Failures in the status report and the push calls are swallowed, so
				// logout continues.
				Utils.fullAlert(SettingActivity.this, "确认退出？",
						new Utils.AlertFullCallback() {
							@Override
							public void okAlert() {
								//更改为离线状态
								try {
									CommonNetworksHelper.addAppDeviceInfo(SysApplication.getInstance(), CommonNetworksHelper.AppStatus.UN_LOGINED);
								} catch (Exception e) {
								}
								//清除极光推送的别名、标签
								new PushConfigUtils(SettingActivity.this).setTagAndAlias(null, null);
								try{
									//清除推送的别名
									PushAgent.getInstance(SettingActivity.this).deleteAlias(account.getVoip(), "BeldeTor", new UTrack.ICallBack() {
										@Override
										public void onMessage(boolean isSuccess, String message) {
											Log.i("SettingActivity", isSuccess?"true":"false" + " message:" + message);
										}
									});
									//注销小米推送
									MiPushRegistar.unregister(SettingActivity.this);
								} catch (Exception e){
									e.printStackTrace();
								}

								//清空权限信息
								PermissionUtils.account = null;
								//清空登录信息
								LoginService.logout(SettingActivity.this);

								//清空所有本地数据（包括表数据和缓存文件）
								clearCache(true);

								//退出统计
								MobclickAgent.onKillProcess(SettingActivity.this);
								
								// new Handler() binds to the calling thread's looper, here the
								// main thread. The delay spaces the login screen start after the
								// cleanup calls above.
								new Handler().postDelayed(new Runnable() {
									
									@Override
									public void run() {
										Intent intent = new Intent(SettingActivity.this, LoginActivity.class);
				                        // NEW_TASK together with CLEAR_TASK removes every activity
				                        // in the task, so Back cannot return to the signed-in
				                        // screens.
				                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
				                        startActivity(intent);
				                        finish();
									}
								}, 500);

							}

							@Override
							public void cancelAlert() {
							}
						});
			}else if (vId == R.id.rlHtmlVersion) {
				HtmlDownloadHelper htmlDownloadHelper = new HtmlDownloadHelper(SettingActivity.this);
				htmlDownloadHelper.checkHtmlUpload();
				htmlDownloadHelper.setTvHtmlVersionName(tvHtmlVersionName);
			} else if (vId == R.id.rlOperatingInstructions) {
				Intent intent = new Intent(SettingActivity.this,
						CommonHasTitleViewX5WebActivity.class);
				intent.putExtra("isShowRightBtn", false);
				// Only the user id is URL-encoded; the group id and user name are passed as plain
				// strings.
				intent.putExtra("url",
						new WorkHtmlModel(SettingActivity.this).getWcarwinsGuide(Utils.toString(account.getGroupID()),
								Uri.encode(Utils.toString(account.getUserId())), Utils.toString(account.getUserName())));
				startActivity(intent);
			}
		}
	}

}
