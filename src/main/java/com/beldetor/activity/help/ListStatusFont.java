/*
 * Static helpers that style a list row's status label. Each compares the status string with one
 * value and picks between two styles, so a null or unmatched status always gets the second style.
 */
package com.beldetor.activity.help;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.widget.TextView;

import com.beldetor.R;

/**
 * 列表状态项的样式
 */
public class ListStatusFont {

    //买车线索工作台
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public static void buyClueFont(Context mContext, TextView textView, String status) {
        // A buy-clue status of "7" gets the plain border; anything else, null included, gets the
        // red border. setBackground needs API 16, hence the TargetApi annotation.
        if ("7".equals(status)) {
            textView.setBackground(mContext.getResources().getDrawable(R.drawable.shape_textview_border));
        } else {
            textView.setBackground(mContext.getResources().getDrawable(R.drawable.shape_textview_redcolor_border));
        }
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public static void taxFont(Context mContext, TextView textView, String status) {
        // For tax rows the plain-border status is "2".
        if ("2".equals(status)) {
            textView.setBackground(mContext.getResources().getDrawable(R.drawable.shape_textview_border));
        } else {
            textView.setBackground(mContext.getResources().getDrawable(R.drawable.shape_textview_redcolor_border));
        }
    }

    //卖车工单工作台
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public static void saleWorkOrderFont(Context mContext, TextView textView, String status) {
        // Sale work orders use "15" as the plain-border status.
        if ("15".equals(status)) {
            textView.setBackground(mContext.getResources().getDrawable(R.drawable.shape_textview_border));
        } else {
            textView.setBackground(mContext.getResources().getDrawable(R.drawable.shape_textview_redcolor_border));
        }
    }

    //卖车订单工作台
    public static void saleOrderFont(Context mContext, TextView textView, String status) {
        // Sale orders change the text colour instead of the background and match the status text
        // itself rather than a code, so only that exact text turns green.
        if ("已收款".equals(status)) {
            textView.setTextColor(mContext.getResources().getColor(R.color.font_color_green));
        } else {
            textView.setTextColor(mContext.getResources().getColor(R.color.font_color_red));
        }
    }





}
