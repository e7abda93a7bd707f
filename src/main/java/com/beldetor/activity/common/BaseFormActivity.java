/*
 * Declares the steps a plain form screen supplies: setup, layout, loading data, showing it, and
 * checking and submitting a request.
 */
package com.beldetor.activity.common;

/**
 * 普通表单基类
 */
public abstract class BaseFormActivity extends BaseActivity {
	protected abstract void init();

	protected abstract void initLayout();

	protected abstract void loadData();

	protected abstract void updateViewByData();

	protected abstract void checkRequest();

	protected abstract void commitRequest();
}
