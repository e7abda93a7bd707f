/*
 * Carries one subId string; the field is public, so callers can bypass the setter.
 */
package com.beldetor.dto.common;

import java.io.Serializable;

public class PurchaseTypeNewBySubRequest implements Serializable {
    public String subId;

    public String getSubId() {
        return subId;
    }

    public void setSubId(String subId) {
        this.subId = subId;
    }
}
