// Stand-in for xUtils 2, written for this project: one HTTP request over HttpURLConnection (JVM proxy
// settings apply), run off the main thread, with its callbacks posted to the main thread.
package com.lidroid.xutils.http;

import android.os.Handler;
import android.os.Looper;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;

import org.apache.http.HttpEntity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HttpHandler<T> {
	private static final long LOADING_RATE_MS = 1000;
	private static final Pattern CHARSET = Pattern.compile("charset=\"?([^;\"\\s]+)", Pattern.CASE_INSENSITIVE);

	private final Handler main = new Handler(Looper.getMainLooper());
	private final HttpMethod method;
	private final String url;
	private final RequestParams params;
	private final int timeout;
	private final File target;
	private final boolean autoResume;
	private final RequestCallBack<T> callBack;
	private final AtomicBoolean ended = new AtomicBoolean();
	private volatile boolean cancelled;
	private volatile HttpURLConnection connection;

	/** target == null: the body is delivered as a String; else it is written to target and the File delivered. */
	public HttpHandler(HttpMethod method, String url, RequestParams params, int timeout,
			String target, boolean autoResume, RequestCallBack<T> callBack) {
		this.method = method;
		this.url = url;
		this.params = params;
		this.timeout = timeout;
		this.target = target == null ? null : new File(target);
		this.autoResume = autoResume;
		this.callBack = callBack;
	}

	public HttpHandler<T> start(Executor executor) {
		post(callBack::onStart);
		executor.execute(this::request);
		return this;
	}

	/** Stops a running request; its callback then gets onCancelled instead of a result. */
	public void cancel() {
		if (!ended.compareAndSet(false, true)) return;
		cancelled = true;
		HttpURLConnection conn = connection;
		if (conn != null) conn.disconnect();
		main.post(callBack::onCancelled);
	}

	@SuppressWarnings("unchecked")
	private void request() {
		HttpURLConnection conn = null;
		try {
			conn = (HttpURLConnection) new URL(url).openConnection();
			connection = conn;
			conn.setConnectTimeout(timeout);
			conn.setReadTimeout(timeout);
			conn.setRequestMethod(method.name());
			if (params != null) {
				for (String[] header : params.headers) conn.addRequestProperty(header[0], header[1]);
			}
			long start = target != null && autoResume && target.isFile() ? target.length() : 0;
			if (start > 0) conn.setRequestProperty("Range", "bytes=" + start + "-");
			HttpEntity entity = params == null ? null : params.bodyEntity;
			if (entity != null) {
				conn.setDoOutput(true);
				if (conn.getRequestProperty("Content-Type") == null && entity.getContentType() != null) {
					conn.setRequestProperty("Content-Type", entity.getContentType().getValue());
				}
				if (entity.getContentLength() >= 0) conn.setFixedLengthStreamingMode(entity.getContentLength());
				OutputStream out = conn.getOutputStream();
				entity.writeTo(out);
				out.close();
			}
			int code = conn.getResponseCode();
			// A 416 answer to a resumed download counts as success here and delivers the file
			// already on disk, whereas xUtils 2 reports it through onFailure with an
			// HttpException.
			if (start > 0 && code == 416) { // nothing left beyond what the target already holds
				success((T) target);
				return;
			}
			if (code < 200 || code >= 300) {
				String msg = conn.getResponseMessage();
				failure(new HttpException(code, msg), msg);
				return;
			}
			long length = conn.getContentLength();
			InputStream in = conn.getInputStream();
			try {
				if (target == null) {
					ByteArrayOutputStream body = new ByteArrayOutputStream();
					copy(in, body, 0, length);
					Matcher m = CHARSET.matcher(String.valueOf(conn.getContentType()));
					success((T) body.toString(m.find() ? m.group(1) : "UTF-8"));
				} else {
					boolean append = code == 206;
					if (!append) start = 0;
					File dir = target.getAbsoluteFile().getParentFile();
					if (dir != null) dir.mkdirs();
					OutputStream out = new FileOutputStream(target, append);
					try {
						copy(in, out, start, length < 0 ? -1 : start + length);
					} finally {
						out.close();
					}
					success((T) target);
				}
			} finally {
				in.close();
			}
		} catch (IOException e) {
			failure(new HttpException(e), e.getMessage());
		} finally {
			if (conn != null) conn.disconnect();
		}
	}

	private void copy(InputStream in, OutputStream out, long current, final long total) throws IOException {
		byte[] buf = new byte[8192];
		long last = System.currentTimeMillis();
		int n;
		while ((n = in.read(buf)) != -1) {
			if (cancelled) throw new IOException("cancelled");
			out.write(buf, 0, n);
			current += n;
			long now = System.currentTimeMillis();
			if (now - last >= LOADING_RATE_MS) {
				last = now;
				loading(total, current);
			}
		}
		loading(total, current);
	}

	private void loading(long total, long current) {
		// Only progress of the response body is reported, with isUploading always false, while
		// xUtils 2 also reports the upload of a request body with isUploading true.
		post(() -> callBack.onLoading(total, current, false));
	}

	private void success(T result) {
		if (ended.compareAndSet(false, true)) post(() -> callBack.onSuccess(new ResponseInfo<T>(null, result, false)));
	}

	private void failure(HttpException error, String msg) {
		if (ended.compareAndSet(false, true)) post(() -> callBack.onFailure(error, msg));
	}

	/** Runs r on the main thread unless the request was cancelled first. */
	private void post(Runnable r) {
		main.post(() -> {
			if (!cancelled) r.run();
		});
	}
}
