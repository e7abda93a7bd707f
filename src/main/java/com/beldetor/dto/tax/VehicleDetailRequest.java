/*
 * Carries only a finance record id, held as text, through one getter and setter pair.
 */
package com.beldetor.dto.tax;

/**
 * 获取车辆详情
 * 
 */
public class VehicleDetailRequest  {
    
	private String financeID;

	public String getFinanceID() {
		return financeID;
	}

	public void setFinanceID(String financeID) {
		this.financeID = financeID;
	}	
    
	
}
