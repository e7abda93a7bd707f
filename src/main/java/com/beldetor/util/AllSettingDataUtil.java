/*
 * Keeps the server's system settings in a local table and answers yes/no questions from it.
 * updateAllSetting fetches the full list and, when the list is non-empty, replaces the stored
 * rows. The two requiredDetermine methods look up one key in that table, so they return false for
 * any key that has not been saved yet.
 */
package com.beldetor.util;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

import com.beldetor.activity.help.CommonInfoHelper;
import com.beldetor.backstage.SysApplication;
import com.beldetor.entity.AllSetting;
import com.beldetor.library.db.Databases;
import com.beldetor.library.service.BussinessCallBack;
import com.beldetor.library.service.ServiceUtils;
import com.beldetor.library.util.Utils;
import com.beldetor.service.common.UserInfoService;
import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.exception.DbException;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;

import java.util.List;

/**
 * 系统参数(api/WebConfig/GetAllSettings)
 * 从服务端获取后保存到 config_all_setting 表，表单按参数判断某项是否必填
 */
public class AllSettingDataUtil {
	/**
	 * Used only by requiredDetermine2. The no-argument constructor sets it to the application
	 * instance.
	 */
	private Context context;

	public AllSettingDataUtil() {
		this(SysApplication.getInstance());
	}

	public AllSettingDataUtil(Context context) {
		this.context = context;
	}

	/**
	 * 从服务端更新系统参数
	 *
	 * @param showProgress 是否显示加载框
	 * @param callback     可为 null，失败时回传 null
	 */
	public void updateAllSetting(Activity activity, boolean showProgress,
			final CommonInfoHelper.CommonCallback<List<AllSetting>> callback) {
		// When showProgress is false no dialog is created, and onFinish skips the dismiss.
		final ProgressDialog progressDialog = showProgress ? Utils.createProgressDialog(activity, "加载中...") : null;
		if (progressDialog != null) {
			progressDialog.show();
		}
		// The database handle is opened before the request so that onSuccess can write to it
		// later.
		final DbUtils dbUtils = Databases.create(activity);
		UserInfoService userInfoService = ServiceUtils.getService(activity, UserInfoService.class);
		userInfoService.getAllSettings(new Object(), new BussinessCallBack<List<AllSetting>>() {
			@Override
			public void onBussinessException(int errorCode, String errorMessage) {
				// Business errors and network errors both report null, so a callback must check
				// for null.
				if (callback != null) callback.report(null);
			}

			@Override
			public void onFailure(HttpException exception, String strMsg) {
				super.onFailure(exception, strMsg);
				if (callback != null) callback.report(null);
			}

			@Override
			public void onSuccess(ResponseInfo<List<AllSetting>> responseInfo) {
				// 没有取到参数时保留原来保存的参数
				if (Utils.listIsValid(responseInfo.result)) {
					try {
						// Delete then save replaces every stored row with the new list. A
						// DbException is only logged, and the callback still runs.
						dbUtils.deleteAll(AllSetting.class);
						dbUtils.saveAll(responseInfo.result);
					} catch (DbException e) {
						e.printStackTrace();
					}
				}
				// The callback gets the raw response even when the list was empty and nothing was
				// saved.
				if (callback != null) callback.report(responseInfo);
			}

			@Override
			public void onFinish() {
				// The dialog is closed here, not in each outcome handler.
				super.onFinish();
				if (progressDialog != null) {
					progressDialog.dismiss();
				}
			}
		});
	}

	/**
	 * 参数值是否为"是"
	 */
	public boolean requiredDetermine(Activity activity, String configKey) {
		// Opens the database with the given activity. requiredDetermine2 does the same with the
		// stored context.
		return isTrue(Databases.create(activity), configKey);
	}

	public boolean requiredDetermine2(String configKey) {
		return isTrue(Databases.create(context), configKey);
	}

	/**
	 * 参数值为 "1" 或 "true" 时为是，没有该参数时为否
	 */
	private boolean isTrue(DbUtils dbUtils, String configKey) {
		try {
			// If a key has more than one row, only the first is read.
			AllSetting setting = dbUtils.findFirst(Selector.from(AllSetting.class).where("configKey", "=", configKey));
			if (setting != null) {
				// The value is trimmed first, so " 1 " and "TRUE" count as yes, while "yes" and
				// "0" do not.
				String value = Utils.toString(setting.getConfigValue()).trim();
				return "1".equals(value) || "true".equalsIgnoreCase(value);
			}
		} catch (DbException e) {
			e.printStackTrace();
		}
		// A missing key and a database error both read as false.
		return false;
	}
}
