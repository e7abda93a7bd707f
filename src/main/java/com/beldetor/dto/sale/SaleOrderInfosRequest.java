/*
 * Paged query for one car's sale order information. Its only constructor takes fldCarId, so there
 * is no no-argument constructor.
 */
package com.beldetor.dto.sale;

import com.beldetor.dto.PageRequest;

public class SaleOrderInfosRequest extends PageRequest{

	private String fldCarId;

	public SaleOrderInfosRequest(String fldCarId) {
		super();
		this.fldCarId = fldCarId;
	}

	public String getFldCarId() {
		return fldCarId;
	}

	public void setFldCarId(String fldCarId) {
		this.fldCarId = fldCarId;
	}

}
