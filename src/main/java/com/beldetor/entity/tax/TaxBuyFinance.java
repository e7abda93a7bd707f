/*
 * Bean holding a payment number and a creator value as Strings, each with a plain getter and
 * setter.
 */
package com.beldetor.entity.tax;

/**
 * 财务付款/收款信息
 */
public class TaxBuyFinance {

    private String payNo;
    private String creator;

    public String getPayNo() {
        return payNo;
    }

    public void setPayNo(String payNo) {
        this.payNo = payNo;
    }

    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }
}
