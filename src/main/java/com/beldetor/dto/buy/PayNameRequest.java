/*
 * Request for the list of payment or receipt types.
 */
package com.beldetor.dto.buy;

/**
 * 付款/收款类型
 */
public class PayNameRequest {

    /**
     * A single option string chooses which list to return.
     */
    private String opt;

    public String getOpt() {
        return opt;
    }

    public void setOpt(String opt) {
        this.opt = opt;
    }
}
