/*
 * Holds a shared BroadcastCodes instance, giving access to its instance-level constant.
 */
package com.beldetor.library.constant;

public class ValueConst {

	public static BroadcastCodes BR_CODES = new BroadcastCodes();

	
}
