/*
 * Request for DataType entries under a parent key; the category defaults to the CGLY code unless
 * the two-argument constructor replaces it.
 */
package com.beldetor.filter.dto.common;

import com.beldetor.filter.entity.common.DataType;

public class PurchaseDetailTypeRequest {
    /**
     * Set from the enum's getName(), giving "CGLY"; field initialisers run before the constructor
     * body, so the two-argument constructor overwrites it.
     */
    private String category = DataType.DataTypeCategory.CGLY.getName();
    private String parentKey;

    public PurchaseDetailTypeRequest(String parentKey) {
        this.parentKey = parentKey;
    }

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
