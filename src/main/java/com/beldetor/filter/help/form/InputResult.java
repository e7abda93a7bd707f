/*
 * Value object returned by the form items' getValue: a ResultType with an optional payload. type
 * starts as NORMAL, so the payload-only constructor yields NORMAL, while the type-only one leaves
 * the payload null.
 */
package com.beldetor.filter.help.form;

import com.beldetor.filter.constant.EnumConst;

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
