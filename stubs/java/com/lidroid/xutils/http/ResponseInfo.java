// Stand-in for xUtils 2, written for this project: the result handed to RequestCallBack.onSuccess.
package com.lidroid.xutils.http;

import org.apache.http.HttpResponse;

public final class ResponseInfo<T> {
	/** The response body (a String for send, the written File for download), or what the app put in. */
	public T result;

	/** The app always passes null for the response; only the result is kept. */
	public ResponseInfo(HttpResponse response, T result, boolean resultFromCache) {
		this.result = result;
	}
}
