/*
 * Carries two text keys, fldId and userID; the empty constructor leaves both null, and the
 * two-argument one sets them in that order.
 */
package com.beldetor.dto.buy;

public class AssessWorkPriceRequest {
	public  AssessWorkPriceRequest(){
		
	}
	private String fldId;
    private String userID;
	
	public  AssessWorkPriceRequest(String fldId, String userID){
         this.fldId=fldId;
         this.userID= userID;
	}
	
	public String getFldId() {
		return fldId;
	}
	public void setFldId(String fldId) {
		this.fldId = fldId;
	}
	public String getUserID() {
		return userID;
	}
	public void setUserID(String userID) {
		this.userID = userID;
	}
}
