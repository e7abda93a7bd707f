/*
 * Builds a labelled form row from item_special_input and appends it to the given parent. Callers
 * can swap custom content into its llContent container and read text from views inside the row by
 * id. Unlike the other form items, it does not extend CommonInputItem and holds no value or
 * checking logic.
 */
package com.beldetor.activity.help.form;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beldetor.R;
import com.beldetor.entity.common.FormBean;
import com.beldetor.library.util.Utils;

/**
 * 特殊的布局(一般特指其他的效果)
 */
public class SpecialLayoutInput {
    private View v;
    private FormBean formBean;
    private Context context;

    public SpecialLayoutInput(Context context, LinearLayout parentView, FormBean formBean) {
        this.context = context;
        // Inflated with no root, so the row's root layout attributes are not applied;
        // parentView.addView supplies default layout params.
        v = LayoutInflater.from(context).inflate(R.layout.item_special_input, null);
        parentView.addView(v);

        TextView tvName = (TextView) getView(R.id.tvName);
        TextView tvNecessary = (TextView) getView(R.id.tvNecessary);

        tvName.setText(formBean.getName());

        // Only the exact string "true" shows the required marker; any other value, including null,
        // hides it.
        if ("true".equals(formBean.getIsNecessary())) {
            tvNecessary.setVisibility(View.VISIBLE);
        } else {
            tvNecessary.setVisibility(View.GONE);
        }
    }

    private FormBean getFormBean() {
        return formBean;
    }

    public void addView(int layoutRes) {
        View layout = LayoutInflater.from(context).inflate(layoutRes, null);
        LinearLayout llContent = (LinearLayout) getView(R.id.llContent);
        // Each call replaces earlier content, so only the latest layout stays, stretched to full
        // width.
        llContent.removeAllViews();
        llContent.addView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public View getItemSpecialView() {
        return v;
    }

    public View getView(int id) {
        return v.findViewById(id);
    }

    public String getText(int id) {
        View pView = getView(id);
        // EditText and Button both extend TextView, so any text view returns its text. A missing
        // id returns null, and any other view type toasts its class name and returns null.
        if (pView != null) {
            if (pView instanceof EditText) {
                return ((EditText)pView).getText().toString();
            } else if (pView instanceof TextView) {
                return ((TextView)pView).getText().toString();
            } else if (pView instanceof Button) {
                return ((Button)pView).getText().toString();
            } else {
                Utils.toast(context, "不支持改类型" + pView.getClass().toString());
            }
        }
        return null;
    }
}
