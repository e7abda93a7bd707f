/*
 * Serializable node in a purchase-type tree. dataKey and value name the node, isFinal marks a
 * leaf, and childList holds the next level as nodes of the same type.
 */
package com.beldetor.entity.common;

import java.io.Serializable;
import java.util.List;

/**
 * 收购类型（多级）：isFinal 为 1 时是末级，否则 childList 为下一级
 */
public class PurchaseTypeKeyValue implements Serializable {

    private String dataKey;
    private String value;
    /**
     * An int defaults to 0, so a node built with either constructor counts as non-final until
     * setIsFinal(1) is called.
     */
    private int isFinal;
    /**
     * Null until set, even on nodes whose isFinal is 0, so a walk down the tree must check for
     * null as well as isFinal.
     */
    private List<PurchaseTypeKeyValue> childList;

    public PurchaseTypeKeyValue() {
    }

    /**
     * Leaves isFinal at 0 and childList null.
     */
    public PurchaseTypeKeyValue(String dataKey, String value) {
        this.dataKey = dataKey;
        this.value = value;
    }

    public String getDataKey() {
        return dataKey;
    }

    public void setDataKey(String dataKey) {
        this.dataKey = dataKey;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getIsFinal() {
        return isFinal;
    }

    public void setIsFinal(int isFinal) {
        this.isFinal = isFinal;
    }

    public List<PurchaseTypeKeyValue> getChildList() {
        return childList;
    }

    public void setChildList(List<PurchaseTypeKeyValue> childList) {
        this.childList = childList;
    }
}
