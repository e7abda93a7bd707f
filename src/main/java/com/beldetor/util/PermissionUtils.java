/*
 * Holds the logged-in user's menu and button permission codes in static fields, backed by one
 * database row per user. getPermissions either reuses the stored row or fetches from the server.
 * After a fetch it fills the code lists, saves the row, sets the shared field and broadcasts an
 * update. hasPermission and checkPermission answer lookups and load from the database when memory
 * is empty. The code lists are rebuilt from comma-separated strings whenever they are empty.
 */
package com.beldetor.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.beldetor.activity.MainActivity;
import com.beldetor.activity.help.CommonInfoHelper;
import com.beldetor.dto.UserIdRequest;
import com.beldetor.entity.common.TotalPermission;
import com.beldetor.library.db.Databases;
import com.beldetor.library.db.LoginService;
import com.beldetor.library.entity.Account;
import com.beldetor.library.service.BussinessCallBack;
import com.beldetor.library.service.ServiceUtils;
import com.beldetor.library.util.Utils;
import com.beldetor.service.common.UserInfoService;
import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.db.sqlite.WhereBuilder;
import com.lidroid.xutils.exception.DbException;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 登录用户的ERP权限(菜单权限与按钮权限)
 * 登录后由 getPermissions 从服务端获取并保存到 user_permission 表，清空后从表中重新读取
 */
public class PermissionUtils {
	/**
	 * 当前登录用户
	 */
	public static Account account;
	/**
	 * 当前用户的权限
	 */
	public static TotalPermission totalPermission;

	/**
	 * 获取用户的权限信息
	 *
	 * @param useCache 为 true 时先读取保存的权限
	 * @param callback 失败时回传的 result 为 null
	 */
	public static void getPermissions(Activity activity, boolean useCache, Account account,
			final CommonInfoHelper.CommonCallback<TotalPermission> callback) {
		// The application context is kept for the database and broadcast calls made later in the
		// callback.
		final Context context = activity.getApplicationContext();
		final String userId = account.getUserId();
		// A cache hit sets totalPermission and reports at once without a network call. A miss, or
		// useCache false, falls through to the request.
		if (useCache) {
			TotalPermission permission = loadPermission(context, userId);
			if (permission != null) {
				totalPermission = permission;
				// The cached permission is wrapped as the result of a new ResponseInfo, so callers
				// read it in the same place as a server result.
				callback.report(new ResponseInfo<TotalPermission>(null, permission, false));
				return;
			}
		}

		UserInfoService userInfoService = ServiceUtils.getService(activity, UserInfoService.class);
		userInfoService.getPermissions(new UserIdRequest(userId), new BussinessCallBack<TotalPermission>() {
			@Override
			public void onBussinessException(int errorCode, String errorMessage) {
				// Failures report a ResponseInfo with a null result and leave the current
				// totalPermission unchanged.
				callback.report(new ResponseInfo<TotalPermission>(null, null, false));
			}

			@Override
			public void onFailure(HttpException exception, String strMsg) {
				super.onFailure(exception, strMsg);
				callback.report(new ResponseInfo<TotalPermission>(null, null, false));
			}

			@Override
			public void onSuccess(ResponseInfo<TotalPermission> responseInfo) {
				TotalPermission permission = responseInfo.result;
				// A null result skips saving and the broadcast, but the callback still receives
				// it.
				if (permission != null) {
					// The lists are filled before the object becomes the shared totalPermission,
					// so hasPermission can use them immediately.
					fillPermissionLists(permission);
					// Replaces this user's earlier row.
					savePermission(context, userId, permission);
					totalPermission = permission;
					// 工作台等界面按新的权限刷新
					LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(MainActivity.ACTION_UPDATE_PERMISSION));
				}
				// The callback is invoked on every path without a null check, so it must not be
				// null.
				callback.report(responseInfo);
			}
		});
	}

	/**
	 * 是否有其中任一权限(菜单或按钮权限编码)
	 */
	public static boolean checkPermission(Context context, String... codes) {
		// One match is enough. For example, codes (A, B) with only B granted returns true. A null
		// or empty codes array returns false.
		if (codes != null) {
			for (String code : codes) {
				if (hasPermission(context, code)) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * 是否有该权限(菜单或按钮权限编码)
	 */
	public static boolean hasPermission(Context context, String code) {
		TotalPermission permission = getTotalPermission(context);
		// When no permissions are loaded or the code is not valid, the answer is always no.
		if (permission == null || !Utils.stringIsValid(code)) {
			return false;
		}
		// Matching is exact and case-sensitive through List.contains, so a code must equal a whole
		// entry.
		return (permission.getMenuList() != null && permission.getMenuList().contains(code))
				|| (permission.getButtonList() != null && permission.getButtonList().contains(code));
	}

	/**
	 * 当前用户的权限，内存中没有时从 user_permission 表读取
	 */
	private static TotalPermission getTotalPermission(Context context) {
		// Lazy load. Once the static account is set, later loads reuse it instead of asking
		// LoginService again.
		if (totalPermission == null) {
			if (account == null) {
				account = LoginService.getCurrentUser(context);
			}
			if (account != null) {
				// When no row exists this stays null, so the database is queried again on the next
				// check.
				totalPermission = loadPermission(context, account.getUserId());
			}
		}
		return totalPermission;
	}

	private static TotalPermission loadPermission(Context context, String userId) {
		try {
			DbUtils dbUtils = Databases.create(context);
			// Reads the first row for the user id. Rows written through savePermission leave at
			// most one per user.
			TotalPermission permission = dbUtils.findFirst(Selector.from(TotalPermission.class).where("userId", "=", userId));
			if (permission != null) {
				fillPermissionLists(permission);
			}
			return permission;
		} catch (DbException e) {
			e.printStackTrace();
		}
		return null;
	}

	private static void savePermission(Context context, String userId, TotalPermission permission) {
		try {
			DbUtils dbUtils = Databases.create(context);
			// The user id is set on the object so that loadPermission can later find the row by
			// it.
			permission.setUserId(userId);
			// The old row is deleted first so the user never has two rows.
			dbUtils.delete(TotalPermission.class, WhereBuilder.b("userId", "=", userId));
			dbUtils.save(permission);
		} catch (DbException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 菜单与按钮权限列表由逗号分隔的权限字符串得出(列表不保存到数据库)
	 */
	private static void fillPermissionLists(TotalPermission permission) {
		// Existing non-empty lists are kept. Only empty or null lists are rebuilt from the
		// strings.
		if (!Utils.listIsValid(permission.getMenuList())) {
			permission.setMenuList(splitCodes(permission.getMenuPermissions()));
		}
		if (!Utils.listIsValid(permission.getButtonList())) {
			permission.setButtonList(splitCodes(permission.getButtonPermissions()));
		}
	}

	private static List<String> splitCodes(String codes) {
		List<String> list = new ArrayList<String>();
		if (Utils.stringIsValid(codes)) {
			// Each piece is trimmed before the validity check. For example, "A01, B02" gives "A01"
			// and "B02", and a blank piece reaches the check as an empty string.
			for (String code : codes.split(",")) {
				code = code.trim();
				if (Utils.stringIsValid(code)) {
					list.add(code);
				}
			}
		}
		return list;
	}
}
