/*
 * Asks for the purchase detail types found under a parent key within one data-type category; the
 * category falls back to a default unless the two-argument constructor supplies one.
 */
package com.beldetor.dto.common;

import com.beldetor.entity.common.DataType;

public class PurchaseDetailTypeRequest {
    /**
     * Defaults to the name of the CGLY data type category, so the one-argument constructor only
     * varies the parent key.
     */
    private String category = DataType.DataTypeCategory.CGLY.getName();
    private String parentKey;

    public PurchaseDetailTypeRequest(String parentKey) {
        this.parentKey = parentKey;
    }

    /**
     * Overrides the default category; passing null stores null and does not restore the default.
     */
    public PurchaseDetailTypeRequest(String category, String parentKey) {
        this.category = category;
        this.parentKey = parentKey;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getParentKey() {
        return parentKey;
    }

    public void setParentKey(String parentKey) {
        this.parentKey = parentKey;
    }
}
