/*
 * Holds a car ID and a transfer direction, both as text; the empty constructor leaves both null.
 */
package com.beldetor.dto.buy;

public class ChangeNameRequest {
	  public ChangeNameRequest(){
		  
	  }
	  
	  /**
	   * The arguments are carID then transferDirection; both are Strings, so swapped arguments
	   * still compile.
	   */
	  public ChangeNameRequest(String carID,String transferDirection){
		  this.carID = carID;
		  this.transferDirection = transferDirection;
	  }
	
	  private String carID;
	  private String transferDirection;
	public String getCarID() {
		return carID;
	}
	public void setCarID(String carID) {
		this.carID = carID;
	}
	public String getTransferDirection() {
		return transferDirection;
	}
	public void setTransferDirection(String transferDirection) {
		this.transferDirection = transferDirection;
	}
	  
	  
}
