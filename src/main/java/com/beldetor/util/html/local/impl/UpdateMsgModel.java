/*
 * Returns the address of the local introduction page by passing its fixed relative path, with no
 * arguments, to HtmlUtils.formatHtmlUrl along with the stored Context.
 */
package com.beldetor.util.html.local.impl;

import android.content.Context;

import com.beldetor.util.html.HtmlUtils;
import com.beldetor.util.html.local.UpdateHtmlInterface;

public class UpdateMsgModel implements UpdateHtmlInterface{
    private Context context;

    public UpdateMsgModel(Context context) {
        this.context = context;
    }

    @Override
    public String getUpdateMsg() {
        return HtmlUtils.formatHtmlUrl(context,"Html/YDIntroduction/index.html");
    }

}
