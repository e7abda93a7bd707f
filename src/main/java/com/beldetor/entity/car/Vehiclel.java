/*
 * Holds a compact vehicle summary as a plain bean of primitive and string fields, each read and
 * written through an unvalidated getter and setter pair.
 */
package com.beldetor.entity.car;

public class Vehiclel {
    private int fldCarID;
    private String fldCarName;
    private String fldPlate;
    private String fldSubName;
    /**
     * Numeric fields are primitives, so an instance never filled reads back 0 or 0.0 rather than
     * null, and a zero cannot be told apart from missing data.
     */
    private int  fldKM;
    private float fldBuyPrice;
    private String realStatus;
    /**
     * The storage date is an int rather than a String; no conversion happens here.
     */
    private int fldStorageDate;
    private int reorganizeStatus;
    
	public int getFldCarID() {
		return fldCarID;
	}
	public void setFldCarID(int fldCarID) {
		this.fldCarID = fldCarID;
	}
	public String getFldCarName() {
		return fldCarName;
	}
	public void setFldCarName(String fldCarName) {
		this.fldCarName = fldCarName;
	}
	public String getFldPlate() {
		return fldPlate;
	}
	public void setFldPlate(String fldPlate) {
		this.fldPlate = fldPlate;
	}
	public String getFldSubName() {
		return fldSubName;
	}
	public void setFldSubName(String fldSubName) {
		this.fldSubName = fldSubName;
	}
	public int getFldKM() {
		return fldKM;
	}
	public void setFldKM(int fldKM) {
		this.fldKM = fldKM;
	}
	public float getFldBuyPrice() {
		return fldBuyPrice;
	}
	public void setFldBuyPrice(float fldBuyPrice) {
		this.fldBuyPrice = fldBuyPrice;
	}
	public String getRealStatus() {
		return realStatus;
	}
	public void setRealStatus(String realStatus) {
		this.realStatus = realStatus;
	}
	public int getFldStorageDate() {
		return fldStorageDate;
	}
	public void setFldStorageDate(int fldStorageDate) {
		this.fldStorageDate = fldStorageDate;
	}
	public int getReorganizeStatus() {
		return reorganizeStatus;
	}
	public void setReorganizeStatus(int reorganizeStatus) {
		this.reorganizeStatus = reorganizeStatus;
	}
    
}
