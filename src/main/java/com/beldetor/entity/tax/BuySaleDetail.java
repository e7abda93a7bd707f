/*
 * Bean that carries only the return flag, kept as a String, with its getter and setter.
 */
package com.beldetor.entity.tax;

/**
 * 收购/销售财务明细：isReturn 1、3 为退车
 */
public class BuySaleDetail {

    private String isReturn;

    public String getIsReturn() {
        return isReturn;
    }

    public void setIsReturn(String isReturn) {
        this.isReturn = isReturn;
    }
}
