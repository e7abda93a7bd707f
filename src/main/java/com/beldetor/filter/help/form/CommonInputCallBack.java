/*
 * Single-method hook that CommonInputItem stores for reacting to a click.
 */
package com.beldetor.filter.help.form;

public interface CommonInputCallBack {
	void clickCallBack();
}
