/*
 * Static helpers shared by the app: dialogs and toasts, a version check against the upgrade
 * service, string, number and date conversion and checks, and small view and system helpers.
 * Dialog helpers first pass canShowDialog, and the confirm variants all build their dialog in
 * showFullAlert. The only shared state is the static toast holder. Date helpers parse through
 * stingToDate, which tries each entry of DATE_PATTERNS. The parsing helpers return 0, null or an
 * empty string instead of throwing on bad text.
 */
package com.beldetor.library.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.LocalBroadcastManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Toast;

import com.beldetor.library.constant.PathConst;
import com.beldetor.library.helper.upgrade.dto.VerifyVersion;
import com.beldetor.library.helper.upgrade.entity.VerifyVersionData;
import com.beldetor.library.helper.upgrade.service.UpgradeService;
import com.beldetor.library.service.BussinessCallBack;
import com.beldetor.library.service.ServiceUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.lidroid.xutils.http.ResponseInfo;

import org.json.JSONObject;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Array;
import java.security.MessageDigest;
import java.text.DecimalFormat;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 公共工具类：提示框、Toast、进度框、字符串/数字/日期的格式化与校验等
 */
public class Utils {

	/**
	 * 两次点击的最小间隔（毫秒），小于它的点击被丢弃
	 */
	private static final long FAST_CLICK_INTERVAL = 1000;

	/**
	 * 日期字符串可能的格式，按从长到短的顺序逐个尝试
	 */
	private static final String[] DATE_PATTERNS = { "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss",
			"yyyy-MM-dd HH:mm", "yyyy-MM-dd", "yyyy/MM/dd HH:mm:ss", "yyyy/MM/dd HH:mm", "yyyy/MM/dd",
			"yyyy年MM月dd日", "yyyy-MM", "yyyy/MM", "yyyy年MM月" };

	/**
	 * One holder for the last Toast and the context it was made with; every toast call reads and
	 * updates it.
	 */
	private static ToastHolder toastHolder = new ToastHolder();

	/**
	 * 提示框关闭后的回调
	 */
	public interface AlertCallback {
		void afterAlert();
	}

	/**
	 * 确认框的回调：确定 / 取消
	 */
	public interface AlertFullCallback {
		void cancelAlert();

		void okAlert();
	}

	// ---------------------------------------------------------------- 提示框、Toast、进度框

	public static void toast(Context ctx, String msg) {
		if (ctx == null) return;
		// The application context is kept in the static holder rather than the caller's context. A
		// new Toast is made when none exists or that context differs (compared by identity);
		// otherwise only the text of the existing one changes.
		Context appCtx = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
		// The toast is reused, so quick successive messages replace each other instead of queueing.
		if (toastHolder.toast == null || toastHolder.ctx != appCtx) {
			toastHolder.ctx = appCtx;
			toastHolder.toast = Toast.makeText(appCtx, msg, Toast.LENGTH_SHORT);
		} else {
			toastHolder.toast.setText(msg);
		}
		toastHolder.toast.show();
	}

	public static void alert(Context ctx, String msg) {
		alert(ctx, msg, null);
	}

	/**
	 * 提示框，关闭后（确定或返回键）调用 callback.afterAlert()
	 */
	public static void alert(Context ctx, String msg, final AlertCallback callback) {
		if (!canShowDialog(ctx)) return;
		// The plain OK button is set first so a dialog without a callback can still be closed;
		// with a callback it is replaced below by one that calls it.
		AlertDialog.Builder builder = new AlertDialog.Builder(ctx).setTitle("提示").setMessage(msg)
				.setPositiveButton("确定", null);
		if (callback != null) {
			// Cancelling, for example with the back key, does not trigger the button, so this
			// listener makes afterAlert run once however the dialog closes.
			builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
				@Override
				public void onCancel(DialogInterface dialog) {
					callback.afterAlert();
				}
			});
			builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					callback.afterAlert();
				}
			});
		}
		builder.show();
	}

	/**
	 * 不可取消的提示框，只能点确定关闭
	 */
	public static void forceAlert(Activity activity, String msg, final AlertCallback callback) {
		if (!canShowDialog(activity)) return;
		// Not cancellable, so the OK button is the only way out and the callback runs once per
		// dialog.
		new AlertDialog.Builder(activity).setTitle("提示").setMessage(msg).setCancelable(false)
				.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						if (callback != null) callback.afterAlert();
					}
				}).show();
	}

	public static void fullAlert(Context ctx, String msg, AlertFullCallback callback) {
		fullAlert(ctx, "提示", msg, callback);
	}

	public static void fullAlert(Context ctx, String title, String msg, AlertFullCallback callback) {
		// Defaults to the 确定/取消 buttons and never uses an overlay window.
		showFullAlert(ctx, title, msg, "确定", "取消", callback, false);
	}

	public static void fullAlert(Activity activity, String title, String msg, String okText, String cancelText,
			AlertFullCallback callback) {
		showFullAlert(activity, title, msg, okText, cancelText, callback, false);
	}

	/**
	 * 推送消息的确认框；ctx 不是 Activity（如 Application）时以系统悬浮窗显示
	 */
	public static void fullJPushMsgAlert(Context ctx, String msg, AlertFullCallback callback) {
		// Overlay mode is chosen whenever ctx is not an Activity, for example an Application
		// context.
		showFullAlert(ctx, "消息提醒", msg, "查看", "取消", callback, !(ctx instanceof Activity));
	}

	public static void alertDialogCancel(Activity activity, String title, String msg,
			DialogInterface.OnClickListener okListener, DialogInterface.OnClickListener cancelListener) {
		alertDialogCancel(activity, title, msg, okListener, cancelListener, "确定", "取消");
	}

	public static void alertDialogCancel(Activity activity, String title, String msg,
			DialogInterface.OnClickListener okListener, DialogInterface.OnClickListener cancelListener,
			String okText, String cancelText) {
		if (!canShowDialog(activity)) return;
		// Not cancellable, so one of the two buttons decides the outcome; a button with a null
		// listener just dismisses the dialog.
		new AlertDialog.Builder(activity).setTitle(title).setMessage(msg).setCancelable(false)
				.setPositiveButton(okText, okListener).setNegativeButton(cancelText, cancelListener).show();
	}

	public static ProgressDialog createProgressDialog(Context ctx, String msg) {
		ProgressDialog dialog = new ProgressDialog(ctx);
		dialog.setMessage(msg);
		dialog.setCanceledOnTouchOutside(false);
		// Returned unshown; the caller shows and dismisses it, and the back key can still cancel
		// it.
		return dialog;
	}

	/**
	 * 不能被返回键或点击外部关闭的进度框
	 */
	public static ProgressDialog createNotCanceledDialog(Context ctx, String msg) {
		ProgressDialog dialog = createProgressDialog(ctx, msg);
		dialog.setCancelable(false);
		return dialog;
	}

	private static void showFullAlert(Context ctx, String title, String msg, String okText, String cancelText,
			final AlertFullCallback callback, boolean overlay) {
		// Overlay mode has no activity to check; the overlay permission decides instead.
		if (!overlay && !canShowDialog(ctx)) return;
		// Below Android 6.0 the overlay permission is granted at install, so there is no runtime
		// check.
		if (overlay && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(ctx)) {
			// Without the overlay permission no window can be shown outside an activity.
			toast(ctx, msg);
			return;
		}
		Dialog dialog = new AlertDialog.Builder(ctx).setTitle(title).setMessage(msg)
				.setPositiveButton(okText, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						if (callback != null) callback.okAlert();
					}
				}).setNegativeButton(cancelText, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// The cancel button and cancelling both report cancelAlert, so callers see
						// only two outcomes.
						if (callback != null) callback.cancelAlert();
					}
				}).setOnCancelListener(new DialogInterface.OnCancelListener() {
					@Override
					public void onCancel(DialogInterface dialog) {
						if (callback != null) callback.cancelAlert();
					}
				}).create();
		// The window type has to be set between create() and show(); from Android 8.0 only
		// TYPE_APPLICATION_OVERLAY is accepted for app overlays.
		if (overlay) {
			dialog.getWindow().setType(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
					? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
					: WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
		}
		dialog.show();
	}

	/**
	 * A dialog needs a live activity window; a finished activity would throw BadTokenException.
	 */
	private static boolean canShowDialog(Context ctx) {
		// Non-Activity contexts always pass; only null and finishing activities are refused.
		return ctx != null && !(ctx instanceof Activity && ((Activity) ctx).isFinishing());
	}

	// ---------------------------------------------------------------- 版本检查

	/**
	 * 向升级服务查询当前版本是否需要更新，需要时提示去应用市场更新；showResult 为 true 时也提示“已是最新版本”或错误信息
	 */
	public static void checkVersion(final Activity activity, final boolean showResult) {
		VerifyVersion request = new VerifyVersion();
		// Only the current version name is sent; the service decides whether an update exists.
		request.setVersion(DeviceUtils.getCurrVersionName(activity));
		UpgradeService upgradeService = ServiceUtils.getService(activity, UpgradeService.class);
		upgradeService.verifyVersion(request, new BussinessCallBack<VerifyVersionData>() {
			@Override
			public void onSuccess(ResponseInfo<VerifyVersionData> responseInfo) {
				// A missing response or result is treated as already up to date.
				VerifyVersionData data = responseInfo == null ? null : responseInfo.result;
				if (data != null && data.isUpdate()) {
					fullAlert(activity, "版本更新", "发现新版本" + Utils.toString(data.getNewVersion()) + "，是否立即更新？",
							"更新", "以后再说", new AlertFullCallback() {
								@Override
								public void okAlert() {
									try {
										// The market URI opens the store page of this package;
										// without a store app ActivityNotFoundException is thrown
										// and a hint is shown instead.
										activity.startActivity(new Intent(Intent.ACTION_VIEW,
												Uri.parse("market://details?id=" + activity.getPackageName())));
									} catch (ActivityNotFoundException e) {
										toast(activity, "未找到应用市场，请手动更新");
									}
								}

								@Override
								public void cancelAlert() {
								}
							});
				} else if (showResult) {
					toast(activity, "当前已是最新版本");
				}
			}

			@Override
			public void onBussinessException(int resultCode, String message) {
				// With showResult false, service errors stay silent.
				if (showResult) toast(activity, message);
			}
		});
	}

	/**
	 * 是否为 UAT（测试环境）包：包名中带 ".uat"
	 */
	public static boolean isUatApp(Context ctx) {
		// Case-insensitive, e.g. a package name ending in ".UAT" also matches.
		return ctx != null && ctx.getPackageName().toLowerCase().contains(".uat");
	}

	// ---------------------------------------------------------------- 校验

	public static boolean stringIsValid(String s) {
		// Whitespace-only text counts as valid; only null and "" fail.
		return s != null && !"".equals(s);
	}

	public static boolean stringIsNullOrEmpty(String s) {
		// Exact complement of stringIsValid.
		return s == null || "".equals(s);
	}

	/**
	 * 非空，且不是服务端空值的文字 "null"
	 */
	public static boolean stringIsFormat(String s) {
		// Trimmed before the comparison, so " Null " is rejected and "abc" accepted.
		return stringIsValid(s) && !"null".equalsIgnoreCase(s.trim());
	}

	public static boolean paramsAllIsValid(String... params) {
		// An empty argument list passes, because the loop never runs.
		for (String param : params) {
			if (!stringIsValid(param)) return false;
		}
		return true;
	}

	public static boolean listIsValid(List list) {
		return list != null && list.size() > 0;
	}

	public static boolean arrayIsValid(Object array) {
		// Reflection makes this work for primitive arrays such as int[] too; any non-array object
		// returns false.
		return array != null && array.getClass().isArray() && Array.getLength(array) > 0;
	}

	public static boolean objectIsValid(Object obj) {
		// Judged by toString, so an object whose text is empty, such as an empty StringBuilder, is
		// invalid.
		return obj != null && stringIsValid(obj.toString());
	}

	/**
	 * 整数或小数（可带负号）
	 */
	public static boolean isNumeric(String s) {
		// "-3.5" and " 42 " match, while "+3", ".5", "3." and "1e5" do not.
		return s != null && s.trim().matches("-?\\d+(\\.\\d+)?");
	}

	// ---------------------------------------------------------------- 类型转换

	public static String toString(Object obj) {
		return obj == null ? "" : obj.toString();
	}

	public static String toString(String s, String defaultValue) {
		return stringIsValid(s) ? s : defaultValue;
	}

	public static String isNull(String s) {
		return s == null ? "" : s;
	}

	/**
	 * 转成 int；null 或不是数字时为 0，小数取整数部分
	 */
	public static int toNumeric(Object obj) {
		if (obj == null) return 0;
		// Numbers convert through intValue, so fractions are dropped: 12.9 gives 12.
		if (obj instanceof Number) return ((Number) obj).intValue();
		String s = obj.toString().trim();
		try {
			return Integer.parseInt(s);
		} catch (NumberFormatException e) {
			// Integer.parseInt rejects decimals, so "12.7" falls through to Double.parseDouble and
			// the cast truncates toward zero: 12.7 gives 12 and -3.9 gives -3. Text that is
			// neither gives 0.
			try {
				return (int) Double.parseDouble(s);
			} catch (NumberFormatException e2) {
				return 0;
			}
		}
	}

	/**
	 * 转成 Integer；null 或空串时为 null（没有值），其余同 toNumeric
	 */
	public static Integer toInteger(Object obj) {
		// Unlike toNumeric, blank text means no value: " " gives null, while "abc" still gives 0.
		return obj == null || obj.toString().trim().isEmpty() ? null : toNumeric(obj);
	}

	public static long toLong(String s) {
		if (s == null) return 0;
		try {
			// Same fallback as toNumeric but in long range: "12.9" gives 12, "abc" and null give
			// 0.
			return Long.parseLong(s.trim());
		} catch (NumberFormatException e) {
			try {
				return (long) Double.parseDouble(s.trim());
			} catch (NumberFormatException e2) {
				return 0;
			}
		}
	}

	/**
	 * 转成 Float；null、空串或不是数字时返回 null
	 */
	public static Float toFloat(Object obj) {
		if (obj == null) return null;
		if (obj instanceof Number) return ((Number) obj).floatValue();
		try {
			// Float.valueOf also accepts forms isNumeric rejects, such as "1e3" or "NaN"; "" and
			// "abc" throw and return null.
			return Float.valueOf(obj.toString().trim());
		} catch (NumberFormatException e) {
			return null;
		}
	}

	public static Float stringToFloat(String s) {
		return toFloat(s);
	}

	// ---------------------------------------------------------------- 数字格式化

	/**
	 * 元转万元（公里转万公里），两位小数，如 123456 得 "12.35"；null 得 "0.00"
	 */
	public static String floatPrice(Number val) {
		// null passes through as null instead of being converted.
		return FloatUtils.floatPrice(val == null ? null : val.floatValue());
	}

	public static String floatPrice(String val) {
		// Non-numeric text becomes null through toFloat and is formatted as null.
		return floatPrice(toFloat(val));
	}

	/**
	 * 元转万元，去掉末尾的 0，如 123000 得 "12.3"
	 */
	public static String floatPrice2(Float val) {
		// "##0.##" keeps at least one integer digit and up to two decimals, so 5000 gives 0.5 and
		// the text "0.5".
		return new DecimalFormat("##0.##").format(val == null ? 0 : val / 10000);
	}

	/**
	 * 金额（元）显示为万元，两位小数；不是数字时为空串
	 */
	public static String formatAmount(String val) {
		return FloatUtils.tenThousandYuanConversion(val);
	}

	public static String floatIsNull(Float val) {
		// Same format as isNullFloat, except that null gives "" here and "0" there; 3.14159 gives
		// "3.14" and 2.0 gives "2".
		return val == null ? "" : new DecimalFormat("##0.##").format(val);
	}

	public static String isNullFloat(Float val) {
		return new DecimalFormat("##0.##").format(val == null ? 0 : val);
	}

	/**
	 * 表单项的完成状态文字
	 */
	public static String formatHtmlContent(boolean isFinished) {
		return isFinished ? "已完成" : "未完成";
	}

	/**
	 * 从年款名称取年份，如 "2018款" 得 2018；没有数字时为 0
	 */
	public static int formatCarYear(String groupName) {
		if (groupName == null) return 0;
		// The regex keeps the first run of digits after any leading non-digits, so "新款2019 1.5T"
		// gives "2019"; text without digits gives "", which toNumeric turns into 0.
		String digits = groupName.replaceAll("^\\D*(\\d*).*$", "$1");
		return toNumeric(digits);
	}

	// ---------------------------------------------------------------- 日期

	public static String currentDate() {
		// Uses the device's default time zone.
		return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
	}

	/**
	 * 按已知的各种日期格式解析，整个字符串都要符合格式；解析不了返回 null
	 */
	public static Date stingToDate(String s) {
		if (!stringIsValid(s)) return null;
		String text = s.trim();
		for (String pattern : DATE_PATTERNS) {
			SimpleDateFormat format = new SimpleDateFormat(pattern);
			// Non-lenient parsing rejects impossible dates such as 2018-02-30 instead of rolling
			// them into March.
			format.setLenient(false);
			ParsePosition pos = new ParsePosition(0);
			Date date = format.parse(text, pos);
			// A pattern that matches only a prefix, such as "yyyy-MM-dd" against "2018-05-01
			// 08:30", leaves the index short of the end and is skipped, so trailing text such as a
			// time-zone suffix makes the result null.
			if (date != null && pos.getIndex() == text.length()) return date;
		}
		return null;
	}

	/**
	 * 日期字符串转秒数，用于比较先后；解析不了为 0
	 */
	public static int getTime(String s) {
		Date date = stingToDate(s);
		// Milliseconds are divided down to seconds since the epoch; unparsable text gives 0, the
		// same as 1970-01-01 00:00:00 UTC.
		return date == null ? 0 : (int) (date.getTime() / 1000);
	}

	/**
	 * date（yyyy-MM-dd）加 days 天
	 */
	public static String getDateStr(String date, int days) {
		Date d = stingToDate(date);
		Calendar calendar = Calendar.getInstance();
		// An empty or unparsable date counts from today.
		if (d != null) calendar.setTime(d);
		// Calendar carries over months and years: "2018-12-30" plus 3 gives "2019-01-02", and
		// negative days go back.
		calendar.add(Calendar.DATE, days);
		return new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
	}

	/**
	 * 取日期部分（yyyy-MM-dd）；null 或空为 ""，不是日期的文字只去掉空格后的部分
	 */
	public static String formatDateString(String s) {
		if (!stringIsValid(s)) return "";
		Date date = stingToDate(s);
		// Unparsable text is cut at the first space, e.g. "abc def" gives "abc".
		if (date == null) return s.split(" ")[0];
		return new SimpleDateFormat("yyyy-MM-dd").format(date);
	}

	public static String formatSeriousDateString2(String s) {
		return formatSeriousDateString2(s, true);
	}

	/**
	 * 日期格式化为 yyyy-MM-dd，showDay 为 false 时为 yyyy-MM
	 */
	public static String formatSeriousDateString2(String s, boolean showDay) {
		if (!stringIsValid(s)) return "";
		Date date = stingToDate(s);
		// Unparsable text is returned unchanged.
		if (date == null) return s;
		return new SimpleDateFormat(showDay ? "yyyy-MM-dd" : "yyyy-MM").format(date);
	}

	/**
	 * 年/月/日，如 "2018-05-01 00:00:00" 得 "2018/05/01"
	 */
	public static String dateSplit(String date) {
		// Plain text editing with no parsing; "" stays "".
		return date == null ? "" : date.split(" ")[0].replace("-", "/");
	}

	public static String getTimeStringToString(Object date, String pattern) {
		Date d = date instanceof Date ? (Date) date : stingToDate(toString(date));
		// Dates are formatted directly; other values go through their text, and text that is not a
		// date comes back unchanged, with null giving "".
		return d == null ? toString(date) : new SimpleDateFormat(pattern).format(d);
	}

	public static String dateToString(String pattern, String date) {
		// The pattern comes first here, the reverse of getTimeStringToString.
		return getTimeStringToString(date, pattern);
	}

	public static String getTimeToString(Date date) {
		return new SimpleDateFormat("yyyy-MM-dd").format(date);
	}

	/**
	 * isShowDate 为 false 时只到月
	 */
	public static String getTimeToString(Date date, boolean isShowDate) {
		return new SimpleDateFormat(isShowDate ? "yyyy-MM-dd" : "yyyy-MM").format(date);
	}

	/**
	 * type：1 日期，2 到分钟，3 时:分，4 时:分:秒，其他为完整的日期时间
	 */
	public static String getTimeToString(Date date, int type) {
		String pattern;
		switch (type) {
		case 1:
			pattern = "yyyy-MM-dd";
			break;
		case 2:
			pattern = "yyyy-MM-dd HH:mm";
			break;
		case 3:
			pattern = "HH:mm";
			break;
		case 4:
			pattern = "HH:mm:ss";
			break;
		default:
			pattern = "yyyy-MM-dd HH:mm:ss";
			break;
		}
		return new SimpleDateFormat(pattern).format(date);
	}

	public static String getMinutesToString(Date date) {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(date);
	}

	/**
	 * 把 "起,止" 拆开后的数组补齐为两项（缺的一项为空串）
	 */
	public static String[] breakUpAaray(String[] fromAndTo) {
		String[] result = { "", "" };
		// At most two items are copied, each trimmed and null turned into "": {"2018-01-01"} gives
		// {"2018-01-01", ""}, and null gives {"", ""}.
		for (int i = 0; fromAndTo != null && i < fromAndTo.length && i < 2; i++) {
			result[i] = isNull(fromAndTo[i]).trim();
		}
		return result;
	}

	// ---------------------------------------------------------------- 其他

	/**
	 * 取接口应答 JSON 中的 data；没有 data 或不是 JSON 时返回 null
	 */
	public static String parseDataFromResult(String result) {
		if (!stringIsValid(result)) return null;
		try {
			JSONObject json = new JSONObject(result);
			// JSON null data returns null rather than the text "null".
			if (!json.has("data") || json.isNull("data")) return null;
			return json.getString("data");
		} catch (Exception e) {
			return null;
		}
	}

	public static String md5(String s) {
		try {
			// The checked exceptions from the digest and the encoding are rethrown as
			// IllegalStateException.
			byte[] digest = MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"));
			StringBuilder sb = new StringBuilder();
			for (byte b : digest) {
				// "& 0xff" turns the signed byte into 0–255, so each byte gives two uppercase hex
				// digits and the result is 32 characters long.
				sb.append(String.format("%02X", b & 0xff));
			}
			return sb.toString();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	public static void safeClose(Closeable closeable) {
		// null is ignored and an IOException from close is only logged, so this can sit in a
		// finally block.
		if (closeable == null) return;
		try {
			closeable.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 创建应用用到的所有目录
	 */
	public static void createAllDirs() {
		String[] dirs = { PathConst.rootPath, PathConst.databasePath, PathConst.htmlZipPath, PathConst.htmlPath,
				PathConst.cachePath, PathConst.imageCachePath, PathConst.tempCachePath, PathConst.jsonCachePath,
				PathConst.crashCachePath, PathConst.crashHistroyCachePath, PathConst.imageQRCodeCachePath };
		for (String dir : dirs) {
			// mkdirs also creates missing parents; its result, false for a directory that already
			// exists, is ignored.
			new File(dir).mkdirs();
		}
	}

	public static void startActivity(Activity activity, Class cls) {
		activity.startActivity(new Intent(activity, cls));
	}

	public static void startService(Activity activity, Class cls) {
		activity.startService(new Intent(activity, cls));
	}

	public static void registerNewReceiver(Context ctx, BroadcastReceiver receiver, String action) {
		// Registered with the in-process LocalBroadcastManager for this one action;
		// unregisterReceiver needs the same receiver instance.
		LocalBroadcastManager.getInstance(ctx).registerReceiver(receiver, new IntentFilter(action));
	}

	public static void unregisterReceiver(Context ctx, BroadcastReceiver receiver) {
		LocalBroadcastManager.getInstance(ctx).unregisterReceiver(receiver);
	}

	/**
	 * 当前界面是否在最上层（应用在前台）
	 */
	public static boolean isForeground(Activity activity) {
		ActivityManager am = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
		// Only the top task is requested, and the match is by class name, so any instance of the
		// same activity class on top counts.
		List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
		if (!listIsValid(tasks)) return false;
		ComponentName top = tasks.get(0).topActivity;
		return top != null && activity.getClass().getName().equals(top.getClassName());
	}

	/**
	 * 结束当前界面并退出进程
	 */
	public static void clearTrack(Activity activity) {
		activity.finish();
		// The activity is finished first, then the process is killed.
		android.os.Process.killProcess(android.os.Process.myPid());
		System.exit(0);
	}

	/**
	 * 打开邮件应用发送意见反馈
	 */
	public static void sendEmail(Context ctx) {
		// ACTION_SENDTO with a mailto: URI limits the chooser to email apps.
		Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
		intent.putExtra(Intent.EXTRA_SUBJECT, "意见反馈");
		// The body opens with blank lines so the user writes above the appended version and device
		// details.
		intent.putExtra(Intent.EXTRA_TEXT, "\n\n---\n版本：" + DeviceUtils.getCurrVersionName(ctx) + "\n设备："
				+ Build.BRAND + " " + Build.MODEL + "\n系统：Android " + Build.VERSION.RELEASE);
		// Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
		if (!(ctx instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		try {
			ctx.startActivity(Intent.createChooser(intent, "意见反馈"));
		} catch (ActivityNotFoundException e) {
			toast(ctx, "未找到邮件应用");
		}
	}

	/**
	 * 打开（"open"）或关闭（"close"）软键盘
	 */
	public static void KeyBoard(EditText editText, String status) {
		InputMethodManager imm = (InputMethodManager) editText.getContext()
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		// Any status other than "open", null included, hides the keyboard.
		if ("open".equals(status)) {
			// The field is focused first because the keyboard is shown only for the focused view.
			editText.requestFocus();
			imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
		} else {
			imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
		}
	}

	public static void keyBoard(EditText editText, String status) {
		KeyBoard(editText, status);
	}

	public static void hiddenSoftInputMode(FragmentActivity activity) {
		View focus = activity.getCurrentFocus();
		// With no focused view there is no window token to hide from, so nothing is done.
		if (focus == null) return;
		InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
	}

	/**
	 * 防止连续点击：距上次点击不足 1 秒的按下被吞掉，点击事件不会触发
	 */
	public static void isFastDoubleClick(View view) {
		// Replaces any touch listener already set on the view. lastClickTime belongs to this
		// listener, so each view is timed on its own, and the first press passes because the time
		// starts at 0.
		view.setOnTouchListener(new View.OnTouchListener() {
			private long lastClickTime;

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Only presses are judged; all other events go on to the view.
				if (event.getAction() != MotionEvent.ACTION_DOWN) return false;
				long now = System.currentTimeMillis();
				// Consuming the ACTION_DOWN keeps the whole gesture from the view, so no click
				// fires. A swallowed press leaves the time unchanged, so presses at t, t+600 and
				// t+1200 ms pass, are swallowed, and pass.
				if (now - lastClickTime < FAST_CLICK_INTERVAL) return true;
				lastClickTime = now;
				return false;
			}
		});
	}

	public static boolean isSupportPopup() {
		// From Android 7.0 a focusable PopupWindow shown with showAsDropDown is misplaced, so the
		// popups stay unfocusable there.
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
	}

	public static void scrollTop(final ScrollView scrollView) {
		// Posting defers the scroll until after pending layout, so it acts on content that was
		// just added.
		scrollView.post(new Runnable() {
			@Override
			public void run() {
				scrollView.fullScroll(ScrollView.FOCUS_UP);
			}
		});
	}

	/**
	 * 列表中的车辆图片：屏幕宽度的 3/10，宽高比 4:3
	 */
	public static void setListImageViewLayoutParams(Activity activity, SimpleDraweeView imageView) {
		// A screen 1080 px wide gives 324 × 243.
		int width = DisplayUtil.getScreenMetrics(activity).x * 3 / 10;
		setSize(imageView, width, width * 3 / 4);
	}

	/**
	 * 素材图片：每行三张的正方形
	 */
	public static void setMaterialImageViewLayoutParams(Activity activity, SimpleDraweeView imageView) {
		// Integer division: 1080 gives a 360 × 360 square.
		int width = DisplayUtil.getScreenMetrics(activity).x / 3;
		setSize(imageView, width, width);
	}

	private static void setSize(View view, int width, int height) {
		ViewGroup.LayoutParams params = view.getLayoutParams();
		// A view that is not yet in a layout has no params, so new ones are created;
		// setLayoutParams applies them and requests a layout.
		if (params == null) {
			params = new ViewGroup.LayoutParams(width, height);
		} else {
			params.width = width;
			params.height = height;
		}
		view.setLayoutParams(params);
	}
}
