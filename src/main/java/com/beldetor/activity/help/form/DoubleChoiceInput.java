/*
 * Deprecated holder for a first-level choice list and, for each entry, a second-level list. It
 * registers no listener and getValue returns null, so it gives no form value.
 */
package com.beldetor.activity.help.form;

import android.content.Context;

import java.util.Arrays;

/**
 * 二级联动内容选择控件
 */
@Deprecated//废弃
public class DoubleChoiceInput extends CommonInputItem {
	/** 一级联动内容数组 */
	private String[] items;
	/** 二级联动内容数组 */
	private String[][] followItems;

	@Override
	public void initListener(Context context) {
	}

	@Override
	public 	Object computerValue(Context context) {
		return null;
	}

	@Override
	public InputResult getValue(Context context) {
		return null;
	}

	public String[] getItems() {
		return items;
	}

	public void setItems(String[] items) {
		this.items = items;
	}

	public String[][] getFollowItems() {
		return followItems;
	}

	public void setFollowItems(String[][] followItems) {
		this.followItems = followItems;
	}

	/**
	 * Arrays.toString prints only the outer level of followItems, so each inner array appears as
	 * its type and hash.
	 */
	@Override
	public String toString() {
		return "DoubleChoiceInput{" +
				"followItems=" + Arrays.toString(followItems) +
				", items=" + Arrays.toString(items) +
				'}';
	}

}
