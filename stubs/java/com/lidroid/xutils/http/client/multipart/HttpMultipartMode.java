// Stand-in for xUtils 2, written for this project: the multipart mode the app asks for.
package com.lidroid.xutils.http.client.multipart;

/**
 * Only STRICT here; xUtils also offers BROWSER_COMPATIBLE.
 */
public enum HttpMultipartMode {
	/** Every part carries Content-Disposition, Content-Type and Content-Transfer-Encoding headers. */
	STRICT
}
