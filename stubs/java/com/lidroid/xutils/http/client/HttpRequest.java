// Stand-in for xUtils 2, written for this project: holds the request methods the app sends.
package com.lidroid.xutils.http.client;

public final class HttpRequest {
	private HttpRequest() {
	}

	/**
	 * Only three methods here; xUtils' HttpMethod also lists PUT, HEAD, OPTIONS and others.
	 */
	public enum HttpMethod {
		GET, POST, DELETE
	}
}
