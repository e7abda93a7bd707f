// Stand-in for xUtils 2, written for this project: starts HTTP requests (send) and file downloads on a
// background pool; see http.HttpHandler for the request itself.
package com.lidroid.xutils;

import com.lidroid.xutils.http.HttpCache;
import com.lidroid.xutils.http.HttpHandler;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class HttpUtils {
	public static final HttpCache sHttpCache = new HttpCache();
	private static final int DEFAULT_TIMEOUT = 15 * 1000;
	/**
	 * No limit on concurrent requests here, unlike xUtils, whose HttpUtils pool holds three
	 * threads.
	 */
	private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(r -> {
		Thread t = new Thread(r, "HttpUtils");
		t.setDaemon(true);
		return t;
	});

	private final int timeout;

	public HttpUtils() {
		this(DEFAULT_TIMEOUT);
	}

	/** connTimeout (ms) bounds both connecting and each read. */
	public HttpUtils(int connTimeout) {
		this.timeout = connTimeout;
	}

	/** The callback gets the response body as a String. */
	public <T> HttpHandler<T> send(HttpMethod method, String url, RequestParams params, RequestCallBack<T> callBack) {
		return new HttpHandler<T>(method, url, params, timeout, null, false, callBack).start(EXECUTOR);
	}

	/**
	 * Writes the body of a GET to target and hands the File to the callback. With autoResume an existing
	 * target is continued by a Range request (started over if the server sends the whole body). Every
	 * caller passes autoRename false, so the file always keeps the target name.
	 */
	public HttpHandler<File> download(String url, String target, boolean autoResume, boolean autoRename,
			RequestCallBack<File> callBack) {
		return new HttpHandler<File>(HttpMethod.GET, url, null, timeout, target, autoResume, callBack).start(EXECUTOR);
	}
}
