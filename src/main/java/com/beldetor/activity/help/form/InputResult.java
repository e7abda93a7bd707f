/*
 * Value object returned by a form item's getValue. It holds a ResultType saying how the check
 * ended, plus an optional payload such as the entered text, the chosen tag or, for EMPTY, the
 * field name. The type defaults to NORMAL.
 */
package com.beldetor.activity.help.form;

import com.beldetor.constant.EnumConst;

public class InputResult {
    private Object result;
    private EnumConst.ResultType type = EnumConst.ResultType.NORMAL;


    public InputResult(EnumConst.ResultType type) {
        this.type = type;
    }

    public InputResult(EnumConst.ResultType type, Object result) {
        this.type = type;
        this.result = result;
    }

    public InputResult(Object result) {
        this.result = result;
    }

    public Object getResult() {
        return result;
    }

    public void setResult(Object result) {
        this.result = result;
    }

    public EnumConst.ResultType getType() {
        return type;
    }

    public void setType(EnumConst.ResultType type) {
        this.type = type;
    }
}
