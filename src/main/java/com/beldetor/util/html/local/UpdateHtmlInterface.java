/*
 * Declares a single getter that returns an update message string.
 */
package com.beldetor.util.html.local;

public interface UpdateHtmlInterface {
    String getUpdateMsg();
}
