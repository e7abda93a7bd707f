/*
 * Placeholder item that registers no listener and returns null from getValue, so any form reading
 * it must accept null.
 */
package com.beldetor.activity.help.form;

import android.content.Context;

public class CWSingleChoiceInput extends CommonInputItem {

    @Override
    public void initListener(Context context) {
    }

    @Override
    public Object computerValue(Context context) {
        return null;
    }

    @Override
    public InputResult getValue(Context context) {
        return null;
    }

}
