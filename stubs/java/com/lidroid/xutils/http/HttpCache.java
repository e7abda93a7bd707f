// Stand-in for xUtils 2, written for this project: the per-method cache switch behind HttpUtils.sHttpCache.
// This stand-in keeps no response cache (the app switches caching off before every send), so the switch
// is only recorded.
package com.lidroid.xutils.http;

import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;

import java.util.EnumSet;
import java.util.Set;

public class HttpCache {
	private final Set<HttpMethod> enabled = EnumSet.noneOf(HttpMethod.class);

	public synchronized void setEnabled(HttpMethod method, boolean enabled) {
		if (enabled) this.enabled.add(method);
		else this.enabled.remove(method);
	}
}
