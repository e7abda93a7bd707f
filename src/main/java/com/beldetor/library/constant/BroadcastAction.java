/*
 * Holds one broadcast action string constant, LOGIN.
 */
package com.beldetor.library.constant;

public class BroadcastAction {
    public static final String LOGIN = "action_login";

}
