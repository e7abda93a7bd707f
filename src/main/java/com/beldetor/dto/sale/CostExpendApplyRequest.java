/*
 * Wraps a single int car id, which reads 0 until setFldCarId is called.
 */
package com.beldetor.dto.sale;

public class CostExpendApplyRequest {
	private int fldCarId;

	public int getFldCarId() {
		return fldCarId;
	}

	public void setFldCarId(int fldCarId) {
		this.fldCarId = fldCarId;
	}
	
	
}
