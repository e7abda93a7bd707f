/*
 * Web-view screen that titles itself with the launching intent's "tag" extra, or uses a fixed
 * default title when that extra is absent.
 */
package com.beldetor.activity.tool;

import com.beldetor.activity.common.CommonX5WebViewActivity;

/**
 * 金融服务
 */
public class FinancialServiceActivity extends CommonX5WebViewActivity {

	private String url = "";

	@Override
	protected void setDefaultPararm() {
		super.setDefaultPararm();

		String tag = getIntent().getStringExtra("tag");
		if (tag == null) {
			tag = "金融服务";
		}
		setDefaultTitle(tag);
	}
}
