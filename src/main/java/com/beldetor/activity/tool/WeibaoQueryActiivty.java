/*
 * Web-view screen that keeps the parent's default setup but hides its title bar.
 */
package com.beldetor.activity.tool;

import com.beldetor.activity.common.CommonX5WebViewActivity;

public class WeibaoQueryActiivty extends CommonX5WebViewActivity {

    @Override
    protected void setDefaultPararm() {
        super.setDefaultPararm();

        setGoneTitle(true);
    }

}
