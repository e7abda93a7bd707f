/*
 * Builds URLs for app-bundled pages: the path gets the library's assets prefix and a query string
 * of seven session and network values, read from the current Account and the CommonNetworksInfo.
 */
package com.beldetor.filter.html;

import android.content.Context;
import android.net.Uri;

import com.beldetor.library.db.LoginService;
import com.beldetor.library.entity.Account;
import com.beldetor.library.entity.CommonNetworksInfo;
import com.beldetor.library.helper.CommonNetworksHelper;
import com.beldetor.library.util.Utils;

public class HtmlUtils {
	/**
	 * Copied from the library class when this class initialises; it is public and non-final, so
	 * reassigning it changes every URL built afterwards.
	 */
	public static String ASSETS_FILE = com.beldetor.library.util.HtmlUtils.ASSETS_FILE;
	
	public static String attachUrlHeader(String url) {
		return ASSETS_FILE + url;
	}
	
	public static String formatHtmlUrl(Context context, String formatUrl, Object... params) {
		// Each value stays null when its source object is missing; account and network info are
		// read independently, so one group may be filled while the other is not.
		String sessionId = null, sessionKey = null, userId = null, clientIP = null, endDeviceNumber = null, cityName = null, groupId = null;
		
		Account account = LoginService.getCurrUser(context);
		CommonNetworksInfo info = CommonNetworksHelper.getCommonNetworksInfo(context);
		if (account != null) {
			sessionId = Utils.toString(account.getSessionId());
			sessionKey = Utils.toString(account.getSessionKey());
			userId = Utils.toString(account.getUserId());
			userId = Uri.encode(userId);//encode userId for use in the url
		}		
		if (info != null) {
			clientIP = Utils.toString(info.getClientIP());
			endDeviceNumber = Utils.toString(info.getEndDeviceNumber());
			cityName = Utils.toString(info.getCityName());
			groupId = Utils.toString(info.getRequestGroupID());
		}		

		String commonParams = "sessionid=%s&sessionKey=%s&userid=%s&clientIP=%s&uuid=%s&cityName=%s&groupid=%s";
		commonParams = String.format(commonParams,
				Utils.toString(sessionId),
				Utils.toString(sessionKey),
				userId,
				Utils.toString(clientIP),
				Utils.toString(endDeviceNumber),
				Utils.toString(cityName),
				Utils.toString(groupId));
		
		// With params, formatUrl goes through String.format and the common query follows '&', so
		// it must already hold a '?': "p.html?id=%s" with 5 gives ASSETS_FILE +
		// "p.html?id=5&sessionid=...". Without params formatUrl is used unformatted and the query
		// starts with '?'.
		if (params != null && params.length != 0) {
			return attachUrlHeader(String.format(formatUrl, params)) + "&" + commonParams;
		}
		
		return attachUrlHeader(formatUrl) + "?" + commonParams;
	}
}
