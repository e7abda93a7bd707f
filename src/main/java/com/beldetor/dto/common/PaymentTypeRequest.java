/*
 * Carries one opt string given at construction. There is no no-argument constructor, so opt
 * (possibly null) is always passed in.
 */
package com.beldetor.dto.common;

/**
 * 付款/收款类型
 */
public class PaymentTypeRequest {

    private String opt;

    public PaymentTypeRequest(String opt) {
        this.opt = opt;
    }

    public String getOpt() {
        return opt;
    }

    public void setOpt(String opt) {
        this.opt = opt;
    }
}
