/*
 * Holds broadcast action strings; ACTION_REFRESH is static, while Test_Action needs an instance.
 */
package com.beldetor.constant;

public class BroadcastCodes {

	/** 测试发送广播action **/ 
	public final String Test_Action = "TestBroadCast";
	/** 刷新列表**/
	public static final String ACTION_REFRESH = "action_refresh";

}
