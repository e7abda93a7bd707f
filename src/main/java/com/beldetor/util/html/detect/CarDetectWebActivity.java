/*
 * Shows a vehicle detection page in an X5 WebView and answers its requests. The page URL is built
 * from the user id and the carId and nowCarId intent extras. The page calls native code by
 * navigating to URLs that start with "beldetor", with colon-separated segments. callLocalMethod
 * dispatches on the second segment to several jobs: picking images, reading and writing cached
 * images and JSON through DetectCacheUtils, showing the progress dialog, and posting requests
 * through Networks. Replies go back through execJS, which loads "javascript:" URLs. The "camer"
 * command stores camerIndex, camerCallback and canshu, and handleImage reads them once
 * onActivityResult delivers the picture.
 */
package com.beldetor.util.html.detect;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import com.beldetor.R;
import com.beldetor.activity.common.BaseActivity;
import com.beldetor.activity.help.ActivityHeaderHelper;
import com.beldetor.constant.ValueConst;
import com.beldetor.library.db.LoginService;
import com.beldetor.library.entity.Account;
import com.beldetor.library.helper.PictureActivity;
import com.beldetor.library.network.Networks;
import com.beldetor.library.service.BussinessCallBack;
import com.beldetor.library.util.ImageUtils;
import com.beldetor.library.util.Utils;
import com.beldetor.util.html.common.CWWorkChromeClient;
import com.beldetor.util.html.local.impl.CarManageModel;
import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.client.HttpRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class CarDetectWebActivity extends BaseActivity implements DialogInterface.OnClickListener{

	private Intent intent;

	private DbUtils dbUtils;

	protected CWWorkChromeClient webChromeClient;

	protected DetectWebViewClient webViewClient;

	protected WebView webView;

	/**
	 * Set from the intent or replaced by the page's "carid" command; the "cache" command reports
	 * it, sending "0" while it is null.
	 */
	private String carId;

	private String nowCarId;

	private DetectCacheUtils cacheUtils;

	/**
	 * 当前登录用户
	 */
	private Account account;

	private ProgressDialog progressDialog;

	private String orginalUrl;
	private String XmlPowerName;

	/**
	 * camerIndex, camerCallback and canshu are stored by the "camer" command and read later in
	 * handleImage, after the picker activity returns.
	 */
	private String camerIndex;

	private String camerCallback;

	/**
	 * Output file for the gallery crop; onActivityResult reads it back and rewrites it as JPEG.
	 */
	private File sdcardTempFile;

	private String canshu;

	/**
	 * callbackname and callback2 live in fields so the asynchronous network callback can read
	 * them; they always hold the values of the latest "getjson" command.
	 */
	private String callbackname;

	private String JCjson;

	private StringBuffer soapResults;

	private String callback2;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before findViewById can find the WebView.
		setContentView(R.layout.activity_common_web);

		webView = (WebView) findViewById(R.id.webviewDetail);
		cacheUtils = new DetectCacheUtils(this);
		// account is used right away by initLayout for the user id and later by the "cache"
		// command.
		account  = LoginService.getCurrentUser(this);

		initLayout();
		progressDialog = Utils.createProgressDialog(this, "加载中...");
	}

	private void initLayout() {
		intent = getIntent();
		if (intent.hasExtra("carId")) {
			// getIntExtra turns the extra into a decimal string, e.g. extra 12 gives "12"; absent
			// extras leave the field null.
			carId = intent.getIntExtra("carId", 0) + "";
		}

		if (intent.hasExtra("nowCarId")) {
			nowCarId = intent.getIntExtra("nowCarId", 0) + "";
		}

		// Settings and clients are installed before loadUrl so they apply to the first page load.
		initWebView();
		webView.loadUrl(new CarManageModel(this).getWorkCarManageVehicleDetectionHtmlURLWithUserId(account.getUserId(), carId, nowCarId));
	}

	@SuppressWarnings("deprecation")
	protected void initWebView() {
		WebSettings ws = webView.getSettings();
		ws.setJavaScriptEnabled(true);
		// LOAD_DEFAULT allows the HTTP cache, unlike the base web activity, which uses
		// LOAD_NO_CACHE.
		ws.setCacheMode(WebSettings.LOAD_DEFAULT);

		webViewClient = new DetectWebViewClient();
		webView.setWebViewClient(webViewClient);

		webChromeClient = new CWWorkChromeClient(this);
		webView.setWebChromeClient(webChromeClient);
		ws.setDomStorageEnabled(true);
	}

	/**
	 * 页面标题加载完成 设置标题并添加保存按钮
	 */
	public void onReceivedTitle(WebView view, String title) {
		// Puts the page title in the header with a "保存" button whose click runs the page's own
		// save() function.
		ActivityHeaderHelper heplper = new ActivityHeaderHelper(CarDetectWebActivity.this);
		heplper.initHeader(title, true, "保存", new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				webView.loadUrl("javascript:save()");
			}
		});
	}

	public void execJS(String format, Object... params) {
		// Arguments are inserted verbatim, e.g. execJS("%s('%s')", "cb", "abc") loads
		// "javascript:cb('abc')".
		String url = String.format(format, params);
		webView.loadUrl("javascript:" + url);
	}

	public String getAbsPath(String path) {
		return getResources().getString(R.string.host) + path;
	}

	public String getImgAbsPath(String imgPath) {
		return getResources().getString(R.string.image_detect_path) + imgPath;
	}

	public class DetectWebViewClient extends WebViewClient {

		public void onPageFinished(WebView view, String url) {
			// Turns on automatic image loading after a page finishes if it was off.
			if (!view.getSettings().getLoadsImagesAutomatically()) {
				view.getSettings().setLoadsImagesAutomatically(true);
			}
		}

		public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
			return super.shouldInterceptRequest(view, url);
		}

		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// Example: "beldetor:carid:12:cb" splits into ["beldetor","carid","12","cb"]. With
			// more than one segment the native handler runs and true stops the WebView from
			// navigating; otherwise the default handling applies.
			if (url.startsWith("beldetor")) {
				// 解析js的方法名
				String[] components = url.split(":");
				if (components.length > 1) {
					callLocalMethod(view, components);
					return true;
				}
			}
			return super.shouldOverrideUrlLoading(view, url);
		}
	}

	private void callLocalMethod(WebView view, String[] components) {
		// Each command reads its arguments from fixed segment positions, so a value containing a
		// colon shifts every later argument.
		if ("camer".equals(components[1])) {		
			// "camer" remembers where to send the picture and then lets the user choose camera or
			// gallery; the reply is sent later by handleImage.
			camerIndex = components[2];
			camerCallback = components[3];
			canshu = components[4];
			clickImage();
		}else if ("getimage".equals(components[1])) {
			// "getimage" returns the file at the given path, Base64 encoded, to the named
			// callback; unregistered paths yield an empty string.
			String jian = components[2];
			String call = components[3];
			String base64= cacheUtils.getBytesByPath(jian,true);
			execJS("%s('%s')", call,base64);
		}else if ("up".equals(components[1])) {
			// "up" and "close" show and hide the shared loading dialog.
			progressDialog.show();
		}else if ("close".equals(components[1])) {
			progressDialog.dismiss();
		}else if ("outmessage".equals(components[1])) {
			String wenjianName = components[2];
			try {
				// The segment is Base64 text of a JSON object whose "message" is shown if present;
				// invalid Base64 raises IllegalArgumentException and shows the "保存出错" alert
				// instead.
				String data = cacheUtils.decodeBase64(wenjianName);
				JSONObject json = new JSONObject(data);
				if (json.has("message")) {
					String message = json.getString("message");
					Utils.alert(this, message);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}catch (IllegalArgumentException e) {
				e.printStackTrace();
				Utils.alert(this, "保存出错");
			}
		}else if ("carid".equals(components[1])) {//获取车id
			// "carid" replaces carId with the page's value and echoes it back to the callback.
			carId = components[2];
			String callback = components[3];
			execJS("%s('%s')", callback,carId);
		}else if ("getjson".equals(components[1])) {//接受其他检测所需参数
			String wenjianName = components[2];
			String fangfaname = components[3];
			String canshuname = components[4];
			callbackname = components[5];
			callback2 = components[6];
			// "getjson" decodes Base64 JSON parameters, adds img_url and POSTs them to
			// "segment2/segment3", e.g. "a" and "b" give "a/b". A non-empty response is Base64
			// encoded and passed as callbackname(data, callback2).
			String data = cacheUtils.decodeBase64(canshuname);
			try {
				JSONObject dic = new JSONObject(data);//转化成json格式
				dic.put("img_url", getImgAbsPath(""));//获取图片的html路径
				String urlFile = String.format("%s/%s", wenjianName,fangfaname);
				Networks.send(this, HttpRequest.HttpMethod.POST, urlFile, dic.toString(), new BussinessCallBack<String>() {

					@Override
					public void onBussinessException(int errorCode, String errorMessage) {
						Utils.alert(CarDetectWebActivity.this, errorMessage);
					}
					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						if(Utils.stringIsValid(responseInfo.result))
						{
							String data = responseInfo.result;
							String dataStr = cacheUtils.encodeBase64(data);//数据转base64
							soapResults = new StringBuffer();
							soapResults.append(dataStr.toString());
							execJS("%s('%s','%s')", callbackname,soapResults.toString(),callback2);
						}
					}

				});
			} catch (Exception e) {
				e.printStackTrace();
			}
			
		}else if ("outjson".equals(components[1])) {//本地jsonx获取
			String jianming = components[2];
			String callbackname = components[3];
			// When nothing is stored, String.format renders the null argument as text, so the page
			// receives cb('null').
			String json= cacheUtils.getJsonByKey(jianming);
			if(Utils.stringIsValid(json))
			{
				execJS("%s('%s')", callbackname,json);
			}else {
				execJS("%s('%s')", callbackname,null);
			}
		}else if ("editjson".equals(components[1])) {
			String wenjianName = components[2];
			String fangfaName = components[3];
			String y = components[4];
			String z = components[5];
			String call = components[6];

			// The page function in segment 6 runs unless it is "0". Because saveJsonByKey writes
			// on a background thread, that function can run before the stores below have finished.
			if(!"0".equals(call))
			{
				execJS("%s()", call);
			}
			// For "xladd" and "tonumber", y and z are also stored, under keys prefixed with "y"
			// and "z", e.g. name "f1" gives "yf1" and "zf1".
			if("xladd".equals(call) || "tonumber".equals(call))
			{
				cacheUtils.saveJsonByKey(String.format("y%s",wenjianName), y);
				cacheUtils.saveJsonByKey(String.format("z%s",wenjianName), z);
				cacheUtils.saveJsonByKey(wenjianName, fangfaName);
			}else {
				cacheUtils.saveJsonByKey(wenjianName, fangfaName);
			}

		}else if ("cache".equals(components[1])) {
			String callback = components[2];
			try {
				// "cache" sends adminid, carid and type to the callback as Base64 JSON, with "0"
				// for a missing car id or type.
				JSONObject json = new JSONObject();
				json.put("adminid", account.getUserId());
				json.put("carid", carId == null?"0":carId);
				json.put("type", nowCarId == null?"0":nowCarId);
				String dataStr = cacheUtils.encodeBase64(json.toString());
				execJS("%s('%s')", callback,dataStr);
			} catch (JSONException e) {
				e.printStackTrace();
			}

		}else if ("addjson".equals(components[1])) {
			//beldetor:addjson:wenjianName:fangfaName:id
			String wenjianName = components[2];
			String fangfaName = components[3];
			String message = components[4];
			try {
				// "addjson" stores {id, name, jsonx} under the key given as fangfaName.
				JSONObject json = new JSONObject();
				json.put("id", message);
				json.put("name", fangfaName);
				json.put("jsonx", wenjianName);

				cacheUtils.saveJsonByKey(fangfaName, json.toString());
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * 获取到图片
	 * @param tempPath
	 */
	private void handleImage(String tempPath) {
		// Registering the path under index+"images" and index+"image" (e.g. "3images", "3image")
		// must come first: getBytesByPath only reads paths that appear in a cache row.
		String key = String.format("%simages", camerIndex);   
		cacheUtils.saveDetectCache(key, tempPath);
		String base64= cacheUtils.getBytesByPath(tempPath,true);
		String key2 = String.format("%simage", camerIndex);
		cacheUtils.saveDetectCache(key2, tempPath);
		execJS("%s('%s','%s')", camerCallback,base64,canshu);
	}

	private void clickImage() {
		// Item 0 is the camera, item 1 the gallery; the chosen index arrives in onClick.
		new AlertDialog.Builder(this).setItems(new String[] {"\n\t相\t机\n", "\n\t图\t片\n" }, this).create().show();
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Camera results come back under ImageUtils.REQUEST_TAKE_PHOTO; gallery results need a
		// fresh temp file as the crop target.
		switch (which) {
		case 0:
			ImageUtils.selectPhoto(this);
			break;
		case 1:
			sdcardTempFile = new File(cacheUtils.createFormatPath());
			choosePicture(Uri.fromFile(sdcardTempFile));
			break;
		default:
			break;
		}
	}
	private void choosePicture(Uri uri) {//调用图库
		intent = new Intent(Intent.ACTION_PICK);
		intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");

		// Asks the picker to crop to 4:3, scale to 800x600 and write the result to uri.
		intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
		intent.putExtra("crop", "true");
		intent.putExtra("aspectX", 4);
		intent.putExtra("aspectY", 3);
		intent.putExtra("outputX", 800);
		intent.putExtra("outputY", 600);
		startActivityForResult(intent, ValueConst.ACTIVITY_CODES.CHOOSE_PIC_REQUEST);
	}
	/** 
	 * 裁剪图片
	 *  
	 * @param uri 
	 */ 
	public void startPhotoZoom(Uri uri) { 
		// Crop intent that returns the bitmap in the "data" extra; its result comes back under
		// request code 40.
		intent = new Intent("com.android.camera.action.CROP"); 
		intent.setDataAndType(uri, "image/*"); 
		intent.putExtra("crop", "true");
		intent.putExtra("aspectX", 4);
		intent.putExtra("aspectY", 3);
		intent.putExtra("outputX", 800);
		intent.putExtra("outputY", 600);
		intent.putExtra("return-data", true);

		startActivityForResult(intent, 40); 
	} 

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Gallery result: the cropped file is decoded and rewritten as JPEG at quality 80;
		// handleImage still runs if rewriting throws.
		if (requestCode == ValueConst.ACTIVITY_CODES.CHOOSE_PIC_REQUEST && resultCode == RESULT_OK) {
			if (sdcardTempFile != null&&sdcardTempFile.isFile()&&sdcardTempFile.exists()){
				try {
					Bitmap photo=BitmapFactory.decodeFile(sdcardTempFile.toString());
					FileOutputStream fos;
					fos = new FileOutputStream(sdcardTempFile);
					if (photo != null) 
						photo.compress(Bitmap.CompressFormat.JPEG, 80, fos); 
					fos.flush(); 
					fos.close(); 		
				} catch (FileNotFoundException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				}
				handleImage(sdcardTempFile.toString());
			}		
			else {
				Utils.toast(this, "获取图片失败！");
			}

		}else if (requestCode==ImageUtils.REQUEST_TAKE_PHOTO&&resultCode==PictureActivity.RESULT_PICTURE) {
			// Camera result: the picture path comes from the imgUri extra.
			Uri imgUri=data.getParcelableExtra("imgUri");
			handleImage(imgUri.getPath());
		}else if(requestCode == 40 && resultCode == RESULT_OK) { 
			// Crop result: the returned bitmap is written to a new temp JPEG, then handled like
			// the other image results.
			Bundle extras = data != null ? data.getExtras() : null;
			if (extras != null) { 
				Bitmap photo = extras.getParcelable("data");
				// 可以得到 Bitmap 实例 photo 
				if (photo != null) { 
					FileOutputStream fos;
					sdcardTempFile = new File(cacheUtils.createFormatPath());
					try {
						fos = new FileOutputStream(sdcardTempFile);
						if (photo != null) 
							photo.compress(Bitmap.CompressFormat.JPEG, 80, fos); 
						fos.flush(); 
						fos.close(); 					
					} catch (FileNotFoundException e) {
						e.printStackTrace();
					} catch (IOException e) {
						e.printStackTrace();
					}
					handleImage(sdcardTempFile.toString());
				} 
			}
		} 

	}
}
