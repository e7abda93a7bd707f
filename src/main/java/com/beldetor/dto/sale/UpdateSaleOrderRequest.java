/*
 * Paged request naming one car by its identifier, for a sales order update.
 */
package com.beldetor.dto.sale;

import com.beldetor.dto.PageRequest;

public class UpdateSaleOrderRequest extends PageRequest {
    /** 车源标识*/
    private String fldCarId;

    public UpdateSaleOrderRequest() {
    }

    /**
     * Sets only the car identifier; the paging fields keep PageRequest's defaults.
     */
    public UpdateSaleOrderRequest(String fldCarId) {
        this.fldCarId = fldCarId;
    }

    public String getFldCarId() {
        return fldCarId;
    }

    public void setFldCarId(String fldCarId) {
        this.fldCarId = fldCarId;
    }
}
