package com.beldetor.util.common.tencent;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.TextView;
import android.widget.Toast;

import com.beldetor.R;
import com.beldetor.activity.common.AssessWebFormActivity;
import com.beldetor.activity.common.CarConfigWebFormActivity;
import com.beldetor.activity.common.PhotoBrowserActivity;
import com.beldetor.activity.tool.WeibaoQueryActiivty;
import com.beldetor.library.db.LoginService;
import com.beldetor.library.entity.Account;
import com.beldetor.library.entity.ImageInfo;
import com.beldetor.library.util.Utils;
import com.beldetor.library.util.permission.PermissionUtils;
import com.beldetor.library.util.speech.SpeechHelper;
import com.beldetor.library.view.calendarselector.CalendarSelectorDialog;
import com.beldetor.library.view.calendarselector.SimpleMonthAdapter;
import com.beldetor.library.view.multiphotoselector.MultiPhotoSelectorActivity;
import com.beldetor.util.PhotoUtil;
import com.beldetor.util.html.HtmlUtils;
import com.beldetor.util.html.local.impl.WorkHtmlModel;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * WebView设置监听器
 * 
 */
@SuppressLint("ShowToast")
public class CWX5WebViewClient extends WebViewClient {

	/**
	 * Optional; processComponent handles images only when this is set, and each request overwrites
	 * its folder (when given) and its report listener.
	 */
	private PhotoUtil photoUtil;
	/**
	 * Hosting context; instanceof checks on it pick the activity-specific behaviour, and some
	 * branches cast it to Activity.
	 */
	private Context context;

	public CWX5WebViewClient(Context ctx) {
		this.context = ctx;
	}

	public void setPhotoUtil(PhotoUtil photoUtil) {
		this.photoUtil = photoUtil;
	}

	@Override
	public void onLoadResource(WebView view, String url) {
		super.onLoadResource(view, url);
	}

	/**
	 * 开始载入页面调用的，我们可以设定一个loading的页面，告诉用户程序在等待网络响应
	 * */
	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		// The dialog is kept on the activity so this callback and onPageFinished work on the same
		// instance; it is created lazily on the first page start.
		super.onPageStarted(view, url, favicon);
		if (context != null
				&& context instanceof AssessWebFormActivity) {
			AssessWebFormActivity activity = (AssessWebFormActivity) context;
			if (activity.progressDialog == null) {
				activity.progressDialog = Utils.createNotCanceledDialog(activity,
						"加载中...");
			}
			activity.progressDialog.show();
		}
	}

	/**
	 * 在页面加载结束时调用
	 * */
	@Override
	public void onPageFinished(WebView view, String url) {
		// Automatic image loading is switched on once any page finishes, so images appear even if
		// loading them was off while the page loaded.
		if (view.getSettings().getLoadsImagesAutomatically() == false) {
			view.getSettings().setLoadsImagesAutomatically(true);
		}
		if (context != null
				&& context instanceof AssessWebFormActivity) {
			AssessWebFormActivity activity = (AssessWebFormActivity) context;
			// If no dialog exists yet, one is created but not shown; otherwise the dialog shown in
			// onPageStarted is dismissed.
			if (activity.progressDialog == null) {
				activity.progressDialog = Utils.createNotCanceledDialog(activity,
						"加载中...");
			} else {
				activity.progressDialog.dismiss();
			}
		}

	}

	@SuppressLint("NewApi")
	@Override
	public WebResourceResponse shouldInterceptRequest(WebView view,
													  String url) {
		return super.shouldInterceptRequest(view, url);
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		boolean ret = false;

		// Escaping every '%' first means decoding only turns '+' into spaces and keeps existing
		// escapes literal, e.g. "a%20b+c" becomes "a%2520b+c", then "a%20b c".
		url = url.replaceAll("%", "%25");
		try {
			// If UTF-8 were unsupported, the exception is only printed and the escaped string is
			// used as is.
			url = URLDecoder.decode(url, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		// The last piece after "://tips:" is the toast text; an empty message shows nothing, but
		// the link is still consumed.
		if (url.startsWith("beldetor://tips:") || url.startsWith("BeldeTor://tips:")) {
			String[] tips = url.split("://tips:");
			if (Utils.stringIsValid(tips[tips.length - 1])) {
				Utils.toast(context, tips[tips.length - 1]);
			}
			ret = true;
		}
		else if (url.startsWith("beldetor://go")) {
			ret = processGo(view, url);
		}else if(url.startsWith("beldetor://voice")){
			// The callback name is everything after the fixed prefix, and the recognized text is
			// passed to it as one single-quoted string argument.
			final String callback = url.substring(("beldetor://voice?callback=").length());
			SpeechHelper helper =  new SpeechHelper(context, new SpeechHelper.SimpleCallback<String>() {
				@Override
				public void report(String t) {
					view.loadUrl("javascript:"+callback+"('"+t+"')");
				}
			});
			helper.show();
			ret = true;
		}else if(url.startsWith("beldetor://calendar")){
			// beldetor://calendar?startTime=1587109515&endTime=1587109515&callback=赋值方法名称
			String param = url.substring(("beldetor://calendar?").length());
			String[] paramArray = param.split("&");
			long startTime = 0;
			long endTime = 0;
			String callback = null;
			if(paramArray.length == 3){
				String[] startTimeEntity = paramArray[0].split("=");
				if(startTimeEntity.length==2){
					startTime = Utils.toLong(startTimeEntity[1])*1000;
				}
				String[] endTimeEntity = paramArray[1].split("=");
				if(endTimeEntity.length==2){
					endTime = Utils.toLong(endTimeEntity[1])*1000;
				}
				String[] callbackEntity = paramArray[2].split("=");
				if(callbackEntity.length==2){
					callback = callbackEntity[1];
				}
			}
			// A time of 0 (missing or unparsed) is passed as null, so the dialog gets no preset
			// day for that end.
			CalendarSelectorDialog calendarSelectorDialog = new CalendarSelectorDialog(context, true, callback, view,
					startTime == 0 ? null : new SimpleMonthAdapter.CalendarDay(startTime),
					endTime == 0 ? null : new SimpleMonthAdapter.CalendarDay(endTime));
			calendarSelectorDialog.show();
			ret = true;
		}else if (url.startsWith("beldetor://component?")) {
			ret = processComponent(view, url);
		}else if(url.startsWith("tel:")){
			// Created on the first tel: or sms: link and reused after that; the whole link is
			// handed over.
			if (permissionUtils == null) {
				permissionUtils = new PermissionUtils(context);
			}
			permissionUtils.callPhone(url);
			ret = true;
		}else if(url.startsWith("sms:")){
			if (permissionUtils == null) {
				permissionUtils = new PermissionUtils(context);
			}
			permissionUtils.sendSMS(url);
			ret = true;
		}else {
			// Any other link falls back to the base client, and its answer is returned unchanged.
			ret = super.shouldOverrideUrlLoading(view, url);
		}
		return ret;
	}

	private boolean processGo(WebView view, String url) {
		boolean ret;
		// When hosted by either form activity, two local broadcasts are sent before finishing so
		// listeners can refresh. A non-activity context does nothing, but the link is still
		// consumed.
		if (url.startsWith("beldetor://go?back")) {
			if (context instanceof Activity) {
				if (context instanceof AssessWebFormActivity) {
					AssessWebFormActivity activity = (AssessWebFormActivity) context;
					activity.localBroadcastManager.sendBroadcast(new Intent("update_assess_status"));
					activity.localBroadcastManager.sendBroadcast(new Intent("update_assess_more_status"));
				}
				else if (context instanceof CarConfigWebFormActivity) {
					CarConfigWebFormActivity activity = (CarConfigWebFormActivity) context;
					activity.localBroadcastManager.sendBroadcast(new Intent("update_assess_status"));
					activity.localBroadcastManager.sendBroadcast(new Intent("update_assess_more_status"));
				}
				((Activity) context).finish();
			}
			ret = true;
		}else if (url.startsWith("beldetor://go?url=")) {
			// A target not starting with "http" (https also matches) is treated as relative and
			// gets the HtmlUtils.ASSETS_FILE prefix.
			String newUrl = url.substring("beldetor://go?url=".length());
			if(!newUrl.startsWith("http")){
				newUrl = HtmlUtils.ASSETS_FILE + newUrl;
			}
			if (Utils.stringIsValid(newUrl)) {
				Intent intent;//评估页面仍用AssessWebFormActivity，其它界面用CommonX5WebActivity
				if(context instanceof AssessWebFormActivity){
					intent = new Intent(context, AssessWebFormActivity.class);
				}else{
					intent = new Intent(context, CommonX5WebActivity.class);
				}
				intent.putExtra("url", newUrl);
				context.startActivity(intent);
			}
			ret = true;
		}else if (url.startsWith("beldetor://go?page=")) {
			int index = url.indexOf("#");
			String curPage;
			if (index <= 0) {
				curPage = url.substring("beldetor://go?page=".length());
			} else {
				curPage = url.substring("beldetor://go?page=".length(), index);
			}
			if ("photobrowser".equals(curPage)) {
				//beldetor://go?page=photobrowser#images=地址1|地址2&selectedIndex=0
				String params = url.substring("beldetor://go?page=photobrowser#images=".length());
				String[] paramArray = params.split("&");
				String tag = "图片浏览";
				String imgUrls = "";
				int selectedIndex = 0;
				if (paramArray.length > 1) {
					imgUrls = paramArray[0];
					String selectedIndexStr = paramArray[paramArray.length - 1];
					selectedIndexStr = selectedIndexStr.substring("selectedIndex=".length());
					if (Utils.isNumeric(selectedIndexStr)) {
						selectedIndex = Integer.parseInt(selectedIndexStr);
					}
					if (context instanceof Activity) {
						// When hosted by an activity, its visible title is passed as the browser's
						// tag in place of the default.
						TextView tvTitle = ((Activity) context).findViewById(R.id.tvTitle);
						tag = tvTitle.getText().toString();
					}
					Intent intent = new Intent(context, PhotoBrowserActivity.class);
					intent.putExtra("tag", tag);
					intent.putExtra("imgUrls", imgUrls);
					intent.putExtra("selectedIndex", selectedIndex);
					context.startActivity(intent);
				}
				ret = true;
			} else if ("weixin".equals(curPage)) {
				// The text after "#phone=" is copied to the clipboard, then a fixed launcher
				// activity of another app is started in a new task. If that app is missing, the
				// exception is caught and a long toast is shown.
				String params = url.substring("beldetor://go?page=weixin#phone=".length());

				ClipboardManager myClipboard;
				myClipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
				String text;
				text = params;

				ClipData myClip = ClipData.newPlainText("text", text);
				myClipboard.setPrimaryClip(myClip);

				try {
					Intent intent = new Intent(Intent.ACTION_MAIN);
					ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
					intent.addCategory(Intent.CATEGORY_LAUNCHER);
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					intent.setComponent(cmp);

					context.startActivity(intent);
				} catch (ActivityNotFoundException e) {
					Toast.makeText(context, "检查到您手机没有安装微信，请安装后使用该功能", Toast.LENGTH_LONG).show();
				}
			}else if("calendar".equals(curPage)){//beldetor://go?page=calendar#startTime=1587109515&endTime=1587109515&callback=赋值方法名称
				String params = url.substring(("beldetor://go?url=calendar#").length());
				String[] paramArray = params.split("&");
				long startTime = 0;
				long endTime = 0;
				String callback = null;
				if(paramArray.length == 3){
					// Same positional three-pair parsing and seconds-to-milliseconds conversion as
					// the calendar link in shouldOverrideUrlLoading.
					String[] startTimeEntity = paramArray[0].split("=");
					if(startTimeEntity.length==2){
						startTime = Utils.toLong(startTimeEntity[1])*1000;
					}
					String[] endTimeEntity = paramArray[1].split("=");
					if(endTimeEntity.length==2){
						endTime = Utils.toLong(endTimeEntity[1])*1000;
					}
					String[] callbackEntity = paramArray[2].split("=");
					if(callbackEntity.length==2){
						callback = callbackEntity[1];
					}
				}
				new Date().getTime();

				CalendarSelectorDialog calendarSelectorDialog = new CalendarSelectorDialog(context, true, callback, view,
						startTime == 0 ? null : new SimpleMonthAdapter.CalendarDay(startTime),
						endTime == 0 ? null : new SimpleMonthAdapter.CalendarDay(endTime));
				calendarSelectorDialog.show();
			}else if("weibaoquery".equals(curPage)){
				//beldetor://go?page=weibaoquery#vin=根据VIN查询维保
				String paramUrl = "beldetor://go?page=weibaoquery#vin=";
				// The text after "#vin=" is handed to WorkHtmlModel, which builds the address
				// opened in WeibaoQueryActiivty.
				String vin = url.substring(paramUrl.length());
				vin = vin.replace(paramUrl, "");
				Intent intent = new Intent(context, WeibaoQueryActiivty.class);
				intent.putExtra("url", new WorkHtmlModel(context).getWeiBao2(Utils.toString(vin)));
				context.startActivity(intent);
			}else if("vehiclerecheck".equals(curPage)){//beldetor://go?page=vehiclerecheck#url=^~yiurl~^车辆管理/车辆入库检查跳转
				String paramUrl = "beldetor://go?page=vehiclerecheck#url=";
				String newUrl = url.substring(paramUrl.length());
				newUrl = newUrl.replace(paramUrl, "");
				// Prefixed like go?url targets, but always opened in AssessWebFormActivity.
				if(!newUrl.startsWith("http")){
					newUrl = HtmlUtils.ASSETS_FILE + newUrl;
				}
				Intent intent = new Intent(context, AssessWebFormActivity.class);
				intent.putExtra("url", newUrl);
				context.startActivity(intent);
			}else if("baoxianquery".equals(curPage)){//beldetor://go?page=baoxianquery#vin=根据VIN查询车险
				url.substring(("beldetor://go?page=baoxianquery#vin=").length());
				// The logged-in account supplies the user name, business category, group, region,
				// sub and user ids that getBaoXian turns into the page address.
				Account curAccount = LoginService.getCurrentUser(context);
				String urls = new WorkHtmlModel(context)
						.getBaoXian(
								curAccount.getUserName(),
								curAccount.getBusinessCategory(),
								Utils.toString(curAccount.getGroupID()),
								curAccount.getRegionId(),
								curAccount.getSubId(),
								curAccount.getUserId());
				Intent intent = new Intent(context, CommonX5WebActivity.class);
				intent.putExtra("url", urls);
				context.startActivity(intent);
			}
			// Unrecognised page names are consumed as well.
			ret = true;
		}else {
			ret = true;
		}
		return ret;
	}

	private PermissionUtils permissionUtils;
	/**
	 * 获取组件
	 * */
	private boolean processComponent(final WebView view, String url){
		// Always returns true; only the "cameralbum" component (matched case-insensitively) has an
		// action.
		Uri u = Uri.parse(url);
		boolean ret = true;
		if(u!=null){
			String component = u.getQueryParameter("component");
			if(!Utils.stringIsNullOrEmpty(component)){
				component = component.toLowerCase();
				// cameralbum 打开相机或相册
				if("cameralbum".equals(component)){
					final int capturedIndex = Utils.toNumeric(u.getQueryParameter("index"));//index 当前图片数组（html标签）中的下标，用于后续添加到指定位置
					final int ismutil = Utils.toNumeric(u.getQueryParameter("ismutil"));//“1”为直接打开手机相册上传多张图片
					Utils.toNumeric(u.getQueryParameter("iscopper"));
					final String capturedFolder = Utils.toString(u.getQueryParameter("folder"));
					final String browse = Utils.toString(u.getQueryParameter("browse"));
					final String callback = u.getQueryParameter("callback");//callback 回调事件处理（js）
					if(photoUtil!=null){
						if(Utils.stringIsValid(capturedFolder)){
							photoUtil.folder = capturedFolder;
						}
						// The listener is replaced on every request so the latest callback and
						// index are used. An empty imgUrl is not reported; otherwise the page gets
						// callback('imgUrl', index).
						photoUtil.setOnReportListener(new PhotoUtil.OnReport() {
							@Override
							public void setOnReport(String imgUrl, String imgPath) {
								if(!Utils.stringIsNullOrEmpty(imgUrl)){
									view.loadUrl("javascript:"+callback+"('"+imgUrl+"',"+capturedIndex+");");
								}
							}
						});
						// The multi-photo selector is started for result on the hosting activity,
						// so its result reaches that activity's onActivityResult, not this class.
						if(ismutil==1){
							Intent intent = new Intent(context, MultiPhotoSelectorActivity.class);
							((Activity)context).startActivityForResult(intent, MultiPhotoSelectorActivity.REQUEST_CODE_MULTI_PHOTO_SELECTOR);
						} else if(Utils.stringIsNullOrEmpty(browse)){
							photoUtil.clickImage();
						}else{
							// browse holds '|'-separated image addresses. An index outside the
							// list opens at 0, e.g. "a.jpg|b.jpg" with index 5 opens the first
							// image.
							String[] imgArray = browse.split("\\|");
							List<ImageInfo> imageInfoList = new ArrayList<>();
							if(imgArray.length > 0){
								for (int i = 0; i < imgArray.length; i++) {
									imageInfoList.add(new ImageInfo(imgArray[i]));
								}
							}
							if(Utils.listIsValid(imageInfoList)){
								photoUtil.clickImage(imageInfoList,capturedIndex < imageInfoList.size() && capturedIndex >= 0 ? capturedIndex : 0,"", null);
							}
						}
					}
				}

			}
		}
		return ret;
	}

}
