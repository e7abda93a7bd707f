/*
 * Shows a splash layout for three seconds and then opens LoginActivity when no current user is
 * stored, or MainActivity otherwise. For a stored user, it first starts a relogin request. That
 * request replaces the stored Account with the server copy while keeping the session and
 * store-management fields from the local copy, then saves the result and sets
 * PermissionUtils.account. On destroy, the customer class map is written to cache storage.
 */
package com.beldetor.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.beldetor.R;
import com.beldetor.activity.common.BaseActivity;
import com.beldetor.activity.help.IsNullString;
import com.beldetor.backstage.SysApplication;
import com.beldetor.dto.UserReloginRequest;
import com.beldetor.library.constant.PathConst;
import com.beldetor.library.db.LoginService;
import com.beldetor.library.entity.Account;
import com.beldetor.library.service.BussinessCallBack;
import com.beldetor.library.service.ServiceUtils;
import com.beldetor.library.util.Utils;
import com.beldetor.library.util.storage.CustomerClassStorageHelper;
import com.beldetor.service.common.UserInfoService;
import com.beldetor.util.AppCustomerUtils;
import com.beldetor.util.PermissionUtils;
import com.lidroid.xutils.http.ResponseInfo;

public class WelcomeActivity extends BaseActivity {
	private Account account = null;
	/**
	 * Handles the single message sent from onCreate. account was read there, so it reflects the
	 * user stored at launch.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if (account == null) {
				Utils.startActivity(WelcomeActivity.this, LoginActivity.class);
			} else {
				// reLogin only starts the request; MainActivity opens at once without waiting for
				// its result.
				reLogin();
				Utils.startActivity(WelcomeActivity.this,
						MainActivity.class);
			}
			overridePendingTransition(R.anim.login_fade_in,
					R.anim.login_fade_out);
			finish();
		}

	};



	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_welcome);

		initCustomerClasses();
		account = LoginService.getCurrentUser(this);
		handler.sendEmptyMessageDelayed(0, 3000);
	}

    /**
     * Empty hook, called from onCreate before the current user is read.
     */
    public void initCustomerClasses() {
	}

	protected void onPause() {
		super.onPause();
		JPushInterface.onPause(this);
	}

	protected void onResume() {
		super.onResume();
		JPushInterface.onResume(this);
	}

	@Override
	protected void onDestroy() {
		// The helper is created on first use, and the map is written on every destroy, including
		// the finish after the splash.
		if(AppCustomerUtils.customerClassStorageHelper == null) {
			PathConst.initRootPath(this);
			AppCustomerUtils.customerClassStorageHelper = new CustomerClassStorageHelper(PathConst.customerClassCachePath);
		}
		AppCustomerUtils.customerClassStorageHelper.write(SysApplication.appCustomerClassesMap);
		// Removing pending messages cancels the delayed navigation when the activity is destroyed
		// before the three seconds pass.
		handler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

	private void reLogin() {
		UserInfoService userInfoService = ServiceUtils.getService(this, UserInfoService.class);
		userInfoService.reLogin(new UserReloginRequest(IsNullString.isNull(account.getUserId())), new BussinessCallBack<Account>() {

			@Override
			public void onBussinessException(int errorCode,
											 String errorMessage) {
				Log.i("WelcomeActivity", errorMessage);
			}

			@Override
			public void onSuccess(ResponseInfo<Account> responseInfo) {
				// These fields are carried over from the local account: the gross-profit check
				// flag, the session key and id, the store manage type, and the manage region and
				// sub ids. Everything else comes from the server. A null result leaves the account
				// unchanged, and errors are only logged.
				if(responseInfo != null && responseInfo.result != null){
					boolean isCheckGrossProfit = account.isCheckGrossProfit();
					String sessionKey = account.getSessionKey();
					String sessionId = account.getSessionId();
					int userStoreManageType = account.getUserStoreManageType();
					String userManageRegionID = account.getUserManageRegionID();
					String userManageSubID = account.getUserManageSubID();
					account = responseInfo.result;
					account.setIsCheckGrossProfit(isCheckGrossProfit);
					account.setSessionId(sessionId);
					account.setSessionKey(sessionKey);
					account.setUserStoreManageType(userStoreManageType);
					account.setUserManageRegionID(userManageRegionID);
					account.setUserManageSubID(userManageSubID);
					PermissionUtils.account = account;
					LoginService.saveCurrUser(WelcomeActivity.this,
							account);
				}

			}
		});
	}
}
