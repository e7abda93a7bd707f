/*
 * Groups broadcast action strings; the three statics are shared constants, while Test_Action is an
 * instance field and needs an object such as ValueConst.BR_CODES.
 */
package com.beldetor.library.constant;

public class BroadcastCodes {

	public static final String HTML_DOWNLOAD_SUCCEED = "com.beldetor.business.html.download.succeed ";
	public static final String HTML_UPLOAD = "com.beldetor.business.html.upload";
	public static final String ACTION_REFRESH = "action_refresh";
	
	public final String Test_Action = "TestBroadCast";

	
	public BroadcastCodes()
	{
		
	}
}
