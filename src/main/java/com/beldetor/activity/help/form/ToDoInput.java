/*
 * Form item whose only behaviour is attaching the caller's click listener to its control view in
 * initListener. getValue and computerValue both return null, so callers must handle a null
 * InputResult.
 */
package com.beldetor.activity.help.form;

import android.content.Context;
import android.view.View;

/**
 * 待后期处理的input
 */
public class ToDoInput extends CommonInputItem {
    private View.OnClickListener onClickListener;

    public ToDoInput(String name, boolean isNecessary, View.OnClickListener onClickListener) {
        super(name, isNecessary);
        this.onClickListener = onClickListener;
    }

    @Override
    public Object computerValue(Context context) {
        return null;
    }

    @Override
    public InputResult getValue(Context context) {
        return null;
    }

    @Override
    public void initListener(Context context) {
        getCtrlView().setOnClickListener(onClickListener);
    }
}
