/*
 * Carries one car ID, which the only constructor requires, so no instance starts without it.
 */
package com.beldetor.dto.buy;

public class AssessTaskInfoRequest {
	
	public AssessTaskInfoRequest(int fldTid){
		this.fldTid = fldTid;
	}
	
	private Integer fldTid; //f_id // 车辆ID
	public Integer getFldTid() {
		return fldTid;
	}
	public void setFldTid(Integer fldTid) {
		this.fldTid = fldTid;
	}
	
}
