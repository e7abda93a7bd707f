/*
 * Single no-argument hook that an input item passes to its selector dialog.
 */
package com.beldetor.activity.help.form;

public interface CommonInputCallBack {
	void clickCallBack();
 }
