/*
 * Sends the app's HTTP requests through xUtils HttpUtils and turns each response envelope into
 * callbacks on a BussinessCallBack. A JSON request starts in the public send: it adds the shared
 * session and device fields from CommonNetworksHelper to the body, logs a copy with the session
 * key masked, and signs the final body in addHeader. It then hands off to the private send, which
 * resolves the URL and checks connectivity. The two upload methods build multipart bodies and join
 * the same private send. InnerCallback reads the reply's code, message, totalCount and data, then
 * calls the caller's callback, ending with onFinish.
 */
package com.beldetor.library.network;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.beldetor.library.R;
import com.beldetor.library.constant.ErrorCode;
import com.beldetor.library.db.LoginService;
import com.beldetor.library.entity.Account;
import com.beldetor.library.entity.CommonNetworksInfo;
import com.beldetor.library.entity.TotalCountData;
import com.beldetor.library.helper.CommonNetworksHelper;
import com.beldetor.library.service.BussinessCallBack;
import com.beldetor.library.util.DeviceUtils;
import com.beldetor.library.util.Utils;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.client.HttpRequest;
import com.lidroid.xutils.http.client.multipart.HttpMultipartMode;
import com.lidroid.xutils.http.client.multipart.MultipartEntity;
import com.lidroid.xutils.http.client.multipart.content.ContentBody;
import com.lidroid.xutils.http.client.multipart.content.FileBody;
import com.lidroid.xutils.http.client.multipart.content.StringBody;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.FormatStrategy;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.http.entity.StringEntity;
import org.json.JSONObject;

public class Networks {

	/**
	 * 超时-20000毫秒
	 */
	public static final int HTTP_TIME_OUT = 20000;
	private static final String TAG = "Networks";
	/**
	 * Used only by logException. It is fixed once when the class loads, so later storage changes
	 * are not seen.
	 */
	private static final String LOG_PATH = (Environment.getExternalStorageDirectory()
			+ "/car/logs/");

	/**
	 * 根据请求体和当前用户的 sessionKey 生成MD5签名（小写）
	 */
	private static String getSign(Context ctx, String body) {

		// Stays null when no user is logged in or when anything inside throws. addHeader then
		// leaves out the Sign header.
		String signedData = null;

		try {
			Account account = LoginService.getCurrUser(ctx);

			if (account != null) {
				// The signature is the lower-cased MD5 of the exact body text followed by the
				// session key: body "{}" and key "k" hash "{}k".
				String tmpStr = body + account.getSessionKey();
				signedData = Utils.md5(tmpStr).toLowerCase();
			}

		} catch (Exception e) {
		}
		return signedData;
	}

	//添加请求头
	private static RequestParams addHeader(Context ctx, RequestParams params, String contentType, String body){
		// The upload methods pass null here, so only AppVersion and Sign are added for them.
		if(Utils.stringIsValid(contentType))
			params.addHeader("Content-Type", contentType);

		params.addHeader("AppVersion", DeviceUtils.getCurrVersionName(ctx));
		// The body passed in must be the final text. The public send calls this only after the
		// common fields have been merged in.
		String sign = getSign(ctx, body);
		if(Utils.stringIsValid(sign))
			params.addHeader("Sign", sign);
		return params;
	}


	/**
	 * Serializes the entity, adds the common fields, attaches the body unless the method is GET or
	 * DELETE, signs it, and sends it as application/json.
	 */
	public static <E, T> void send(Context ctx, HttpRequest.HttpMethod method, String uri, E entity, BussinessCallBack<T> callback) {
		RequestParams params = new RequestParams();

		 String body;
		if(entity instanceof String){
			body = (String) entity;
		}else{
			body = JSON.toJSONString(entity);
		}

		// If the body is not a JSON object, the JSONObject constructor throws. The catch below
		// then leaves the body unenriched and unlogged, but it is still sent and signed.
		if(!"".equals(body)){
			try {
				JSONObject jsonBody = new JSONObject(body);
				if (jsonBody != null) {
					CommonNetworksInfo info = CommonNetworksHelper.getCommonNetworksInfo(ctx);
					// A sessionId or sessionKey the caller supplied is kept. The other common
					// fields always overwrite whatever the caller set.
					if(!jsonBody.has("sessionId"))
						jsonBody.put("sessionId", info.getSessionId());
					if(!jsonBody.has("sessionKey"))
						jsonBody.put("sessionKey", info.getSessionKey());
					jsonBody.put("requestSource", info.getRequestSource());
					jsonBody.put("loginUserID", info.getLoginUserID());
					jsonBody.put("clientIP", info.getClientIP());
					jsonBody.put("endDeviceNumber", info.getEndDeviceNumber());
					jsonBody.put("cityName", info.getCityName());
					jsonBody.put("bundleID", info.getBundleID());
					jsonBody.put("requestGroupID", info.getRequestGroupID());
					// Replacing body here means the signature and the sent entity both include the
					// common fields.
					body = jsonBody.toString();

					// 日志中隐藏 sessionKey
					JSONObject logBody = new JSONObject(body);
					logBody.put("sessionKey", "***");
					String logText = logBody.toString();

					// Clearing and adding the adapter on every call makes the "Networks request"
					// tag apply. It also removes any Logger adapters installed elsewhere.
					Logger.clearLogAdapters();
					FormatStrategy formatStrategy = PrettyFormatStrategy.newBuilder()
							.showThreadInfo(false)
							.methodCount(0)
							.methodOffset(3)
							.tag("Networks request")
							.build();
					Logger.addLogAdapter(new AndroidLogAdapter(formatStrategy));
					Logger.i("Networks uri="+uri+ "\n" +logText);
					Logger.json(logText);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		// GET and DELETE carry no body entity, but their body text still goes into the Sign
		// header.
		if (method != HttpRequest.HttpMethod.GET && method != HttpRequest.HttpMethod.DELETE) {
			// A null entity or an empty String entity sends no body.
			if(entity != null && !"".equals(entity)) {
				try {
					StringEntity bodyEntity = new StringEntity(body, "utf-8");
					params.setBodyEntity(bodyEntity);
				} catch (UnsupportedEncodingException e) {
					logException(e);
					e.printStackTrace();
					return;
				}
			}
		}

		String contentType = "application/json";
		params = addHeader(ctx, params, contentType, body);
		send(ctx, method, uri, params, callback);
	}

	/**
	 * Posts the file as the "image" part along with the common fields and the user and folder text
	 * parts.
	 */
	public static void upload(Context ctx, String userId, String folder, File file, BussinessCallBack<String> callback) {
		RequestParams requestParams = new RequestParams();

		MultipartEntity reqEntity = new MultipartEntity(HttpMultipartMode.STRICT);
		try {
			CommonNetworksInfo info = CommonNetworksHelper.getCommonNetworksInfo(ctx);

			reqEntity.addPart("sessionId", new StringBody(info.getSessionId()));
			reqEntity.addPart("sessionKey", new StringBody(info.getSessionKey()));
			reqEntity.addPart("requestSource", new StringBody(info.getRequestSource()));
			reqEntity.addPart("loginUserID", new StringBody(info.getLoginUserID()));
			reqEntity.addPart("clientIP", new StringBody(info.getClientIP()));
			reqEntity.addPart("endDeviceNumber", new StringBody(info.getEndDeviceNumber()));
			reqEntity.addPart("cityName", new StringBody(info.getCityName()));

			reqEntity.addPart("UserID", new StringBody(userId));
			reqEntity.addPart("Folder", new StringBody(folder));

			ContentBody fileBody = new FileBody(file);
			reqEntity.addPart("image", fileBody);
			requestParams.setBodyEntity(reqEntity);

			// This JSON object is never sent. Its string is used only to compute the Sign header
			// for the multipart request.
			JSONObject jsonBody = new JSONObject();
			if(jsonBody != null){
				jsonBody.put("sessionId", info.getSessionId());
				jsonBody.put("sessionKey", info.getSessionKey());
				jsonBody.put("requestSource", info.getRequestSource());
				jsonBody.put("loginUserID", info.getLoginUserID());
				jsonBody.put("clientIP", info.getClientIP());
				jsonBody.put("endDeviceNumber", info.getEndDeviceNumber());
				jsonBody.put("cityName", info.getCityName());
				jsonBody.put("bundleID", info.getBundleID());
				jsonBody.put("requestGroupID", info.getRequestGroupID());

				jsonBody.put("UserID", folder);
				jsonBody.put("Folder", folder);
				jsonBody.put("image", fileBody);
			}

			requestParams = addHeader(ctx, requestParams, null, jsonBody.toString());

			send(ctx, HttpRequest.HttpMethod.POST, "api/User/UploadUserAvatar", requestParams, callback);

		} catch (Exception e) {
			e.printStackTrace();
			if(callback!=null){
				callback.onBussinessException(1234, "图片过大，上传失败");
				callback.onFinish();
			}
		}
	}

	/**
	 * Like upload, but the file goes in the "apifiles" part with bundleID and requestGroupID.
	 * There is no UserID part, and it posts to a different endpoint.
	 */
	public static void uploadFile(Context ctx, File file, String folder, BussinessCallBack<String> callback) {
		RequestParams requestParams = new RequestParams();

		MultipartEntity reqEntity = new MultipartEntity(HttpMultipartMode.STRICT);
		try {
			CommonNetworksInfo info = CommonNetworksHelper.getCommonNetworksInfo(ctx);

			ContentBody fileBody = new FileBody(file);

			reqEntity.addPart("sessionId", new StringBody(info.getSessionId()));
			reqEntity.addPart("sessionKey", new StringBody(info.getSessionKey()));
			reqEntity.addPart("requestSource", new StringBody(info.getRequestSource()));
			reqEntity.addPart("loginUserID", new StringBody(info.getLoginUserID()));
			reqEntity.addPart("clientIP", new StringBody(info.getClientIP()));
			reqEntity.addPart("endDeviceNumber", new StringBody(info.getEndDeviceNumber()));
			reqEntity.addPart("cityName", new StringBody(info.getCityName()));
			reqEntity.addPart("bundleID", new StringBody(info.getBundleID()));
			reqEntity.addPart("requestGroupID", new StringBody(info.getRequestGroupID()));

			reqEntity.addPart("Folder", new StringBody(folder));

			reqEntity.addPart("apifiles", fileBody);
			requestParams.setBodyEntity(reqEntity);

			JSONObject jsonBody = new JSONObject();
			if(jsonBody != null){
				jsonBody.put("sessionId", info.getSessionId());
				jsonBody.put("sessionKey", info.getSessionKey());
				jsonBody.put("requestSource", info.getRequestSource());
				jsonBody.put("loginUserID", info.getLoginUserID());
				jsonBody.put("clientIP", info.getClientIP());
				jsonBody.put("endDeviceNumber", info.getEndDeviceNumber());
				jsonBody.put("cityName", info.getCityName());
				jsonBody.put("bundleID", info.getBundleID());
				jsonBody.put("requestGroupID", info.getRequestGroupID());

				jsonBody.put("Folder", folder);
				jsonBody.put("apifiles", fileBody);
			}

			requestParams = addHeader(ctx, requestParams, null, jsonBody.toString());

			send(ctx, HttpRequest.HttpMethod.POST, "api/File/PostFormData", requestParams, callback);

		} catch (Exception e) {
			e.printStackTrace();
			if(callback!=null){
				callback.onBussinessException(1234, "图片过大，上传失败");
				callback.onFinish();
			}
		}
	}

	/**
	 * Resolves the URL, stops early when offline, and otherwise starts the request with
	 * InnerCallback wrapping the caller's callback.
	 */
	private static <T> void send(Context ctx, HttpRequest.HttpMethod method, String uri, RequestParams params, BussinessCallBack<T> callback) {

		String host = ctx.getString(R.string.host);

		String url;
		// Absolute URIs are used as given, except that the two UAT prefixes are swapped for the
		// prod hosts in non-UAT builds. A relative uri such as "api/File/PostFormData" is appended
		// directly to the host string resource.
		if(uri.startsWith("http")){
			if (uri.startsWith("http://saas.uat.example/saaswebapi/")) {//外网接口
				if (!Utils.isUatApp(ctx)) {
					uri = uri.replace("http://saas.uat.example/saaswebapi/", "http://saas.prod.example/saaswebapi/");
				}
			} else if (uri.startsWith("http://operation.uat.example")) {
				if (!Utils.isUatApp(ctx)) {
					uri = uri.replace("http://operation.uat.example", "http://operation.prod.example");
				}
			}
		  url = uri;
		} else {
			url =  host + uri;
		}

		// When offline, the callback gets the exception's code and onFinish, and no toast is
		// shown. This path calls callback without a null check.
		if (!DeviceUtils.networkIsAvailable(ctx)) {
			String s = ctx.getString(R.string.network_disconnect);
			HttpException ex = new NetworkDisconnectException(s);
			logException(ex);
			callback.onBussinessException(ex.getExceptionCode(),"网络未连接错误");
			finishCallback(callback);
			return;
		}
		// Each call builds its own HttpUtils with the 20-second timeout. The cache switches are on
		// the static sHttpCache, so they affect every HttpUtils instance.
		HttpUtils http = new HttpUtils(HTTP_TIME_OUT);
		HttpUtils.sHttpCache.setEnabled(HttpRequest.HttpMethod.POST, false);
		HttpUtils.sHttpCache.setEnabled(HttpRequest.HttpMethod.GET, false);
		// The uri passed here has already been rewritten and is used only in response logging.
		InnerCallback<T> newCallback = new InnerCallback<T>(ctx, uri, callback);
		http.send(method, url, params, newCallback);
	}

	/**
	 * 遇到异常时，在SDCard/car/logs/networks.log 文件中添加日志
	 * 
	 * @param ex
	 */
	private static void logException(Exception ex) {
		// Appends a timestamped banner and the stack trace to networks.log. Any failure to write
		// is only printed.
		try {
			File dir = new File(LOG_PATH);
			dir.mkdirs();
			File file = new File(dir, "networks.log");
			boolean append = true;
			PrintStream err = new PrintStream(new FileOutputStream(file, append));
			DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			err.println();
			err.println("======================  " + df.format(new Date())
					+ "  =====================");
			ex.printStackTrace(err);
			err.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Exceptions thrown by a caller's onFinish are swallowed so they cannot escape into the HTTP
	 * callback thread.
	 */
	private static void finishCallback(BussinessCallBack<?> callback) {
		try {
			callback.onFinish();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Forwards lifecycle calls to target and decodes the response envelope before target sees any
	 * result.
	 */
	private static class InnerCallback<T> extends BussinessCallBack<T> {
		private static final String TAG = "Networks InnerCallback";
		private BussinessCallBack<T> target;
		/**
		 * Held weakly so a pending request does not keep an Activity alive. Each use checks for
		 * null.
		 */
		private WeakReference<Context> ctxReference;
		private String uri;

		public InnerCallback(Context ctx, String uri, BussinessCallBack<T> target) {
			super();
			this.target = target;
			ctxReference = new WeakReference<Context>(ctx);
			this.uri = uri;
		}

		/**
		 * Left empty because business errors are delivered straight to target, not through this
		 * wrapper.
		 */
		@Override
		public void onBussinessException(int errorCode, String errorMessage) {
		}

		/**
		 * Transport failures are logged, target gets onFinish, and a toast is shown if the context
		 * is still alive. target.onFailure is never called.
		 */
		@Override
		public void onFailure(HttpException ex, String msg) {
			logException(ex);
			if (target != null) {
				finishCallback(target);
			}

			Context ctx = ctxReference.get();
			try {
				if (ctx != null) {
					String s;
					if (ex instanceof NetworkDisconnectException) {
						s = ex.getMessage();
					} else {
						s = ctx.getString(R.string.network_error);
					}
					Utils.toast(ctx, s);
				}
			} catch (Exception e) {
				Log.e(TAG, "onFailure Utils.toast() fail", e);
			}
		}

		@Override
		public Object getUserTag() {
			return target.getUserTag();
		}

		@Override
		public void onCancelled() {
			target.onCancelled();
		}

		@Override
		public void onLoading(long total, long current, boolean isUploading) {
			target.onLoading(total, current, isUploading);
		}

		@Override
		public void onStart() {
			target.onStart();
		}

		@Override
		public void setUserTag(Object userTag) {
			target.setUserTag(userTag);
		}

		@Override
		public void onSuccess(ResponseInfo<T> respInfo) {
			// A null result is reported as ErrorCode.UNKNOWN, followed by onFinish.
			if (respInfo.result == null) {
				ErrorCode error = ErrorCode.UNKNOWN;
				target.onBussinessException(error.getCode(),"返回数据为空");
				finishCallback(target);
				return;
			}

			// A result that is already an object is passed to target untouched, skipping envelope
			// parsing.
			if (!(respInfo.result instanceof String)) {
				// 接口已经返回服务端对象，而不是字符串，忽略
				target.onSuccess(respInfo);
				finishCallback(target);
				return;
			}

			String data;
			JSONObject result;
			try {
				// 假设所有应答内容都是JSON，所以data是字符串
				data = (String) respInfo.result;

				Logger.clearLogAdapters();
				FormatStrategy formatStrategy = PrettyFormatStrategy.newBuilder()
						.showThreadInfo(false)
						.methodCount(0)
						.methodOffset(3)
						.tag("Networks response")
						.build();
				Logger.addLogAdapter(new AndroidLogAdapter(formatStrategy));
				Logger.i("Networks 请求结果="+uri+ "\n" +data);
				if (data == null || "".equals(data)) {
					ErrorCode error = ErrorCode.UNKNOWN;
					target.onBussinessException(error.getCode(),"返回数据为空");
					finishCallback(target);
					return;
				}

				// If the envelope has a "data" field, data becomes that field's string form.
				// Otherwise the whole response text stays as data. Non-JSON text ends in the
				// conversion error below.
				result = new JSONObject(data);
				if (result.has("data")) {
					data = result.getString("data");
				}
			} catch (Exception e) {
				ErrorCode error = ErrorCode.UNKNOWN;
				target.onBussinessException(error.getCode(),"json数据转换异常");
				finishCallback(target);
				return;
			}

			// "code" is required, and getInt throws when it is missing, giving the conversion
			// error. totalCount stays -1 when absent.
			int errorCode = ErrorCode.UNKNOWN.getCode();
			String errorMsg = "";
			int totalCount = -1;
			try {
				errorCode = result.getInt("code");
				if (result.has("message")) {
					errorMsg = result.getString("message");
				}
				if (result.has("totalCount")) {
					totalCount = result.getInt("totalCount");
				}
			} catch (Exception e) {
				ErrorCode error = ErrorCode.UNKNOWN;
				target.onBussinessException(error.getCode(),"json数据转换异常");
				finishCallback(target);
				return;
			}

			// A negative code is an error and zero or above is success. For example, -5 maps
			// through ErrorCode.valueOf. If no constant matches, error is null and the raw code
			// and server message are reported.
			if (errorCode < 0) {
				ErrorCode error = ErrorCode.valueOf(errorCode);
				// With a live context, these codes broadcast "action_login" locally, and target
				// gets only onFinish without an error callback.
				if (error == ErrorCode.CWNetErrorCodeSignatureFailure
						|| error == ErrorCode.CWNetErrorCodeSessionExpired) {
					if (ctxReference.get() != null) {
						Intent intent = new Intent();
						intent.setAction("action_login");
						LocalBroadcastManager.getInstance(ctxReference.get()).sendBroadcast(intent);
					} else {
						target.onBussinessException(error.getCode(),error.getMessage());
					}
					finishCallback(target);
				} else if (error == ErrorCode.CWNetErrorCodeDataCheckException) {
					if (ctxReference.get() != null) {
						if (ctxReference.get() instanceof Activity) {
							Utils.toast(ctxReference.get(), errorMsg);
						} else {
							target.onBussinessException(error.getCode(), error.getMessage());
						}
					} else {
						target.onBussinessException(error.getCode(), error.getMessage());
					}
					finishCallback(target);
				} else {
					if(error != null){
						target.onBussinessException(error.getCode(),error.getMessage());
					}else{
						target.onBussinessException(errorCode,errorMsg);
					}
					finishCallback(target);
				}
			} else {
				Context context = ctxReference.get();
				// For a callback typed BussinessCallBack<Foo>, data is parsed by fastjson into Foo
				// and replaces the result. For a String type the result stays the full response
				// text, not only the data field.
				Type type = target.getGenericType();
				if(type instanceof ParameterizedType){//泛型类型
					ParameterizedType pType = (ParameterizedType) type;
					Type[] actualTypes = pType.getActualTypeArguments();
					if(actualTypes.length > 0) {
						type = actualTypes[0];
						if(type != String.class){
							try {
								Object newResult = JSON.parseObject(data, type);
								respInfo.result = (T) newResult;
							} catch (Exception e) {
								logException(e);
								Log.d(TAG, "转型失败: 原始内容 " + respInfo.result + "， 目标类型 " + type);
								ErrorCode error = ErrorCode.UNKNOWN;
								target.onBussinessException(error.getCode(),"转换失败,请检查数据模型是否正确");
								finishCallback(target);
								return;
							}
						}
					}
				}

				// Set before onSuccess so target can read totalCount (-1 when absent) and the code
				// through getUserTag during onSuccess.
				target.setUserTag(new TotalCountData(totalCount, errorCode));
				target.onSuccess(respInfo);
				finishCallback(target);
			}
		}
	}

}
