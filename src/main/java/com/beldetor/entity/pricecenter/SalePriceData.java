/*
 * Holds one sale-pricing record as a flat JavaBean of 31 private properties with plain accessors
 * and no logic. Its property names and types match VehicleData one for one, with only the
 * declaration order differing. A copier that pairs getters with setters by name can therefore move
 * every value across in either direction without conversion. As with VehicleData, every field
 * starts null and nothing is validated.
 */
package com.beldetor.entity.pricecenter;

/**
 * No constructor is declared, so the implicit public no-argument one creates an empty instance for
 * the setters to fill.
 */
public class SalePriceData {
	/**
	 * id and fldCarID are separate Integer properties, and neither is derived from the other.
	 */
	private Integer id;
	private	String	assessmentId;
	private	String	addSellPriceStatusName;
	private	String	applicationTimeStr;
	private	String	commonStatus;
	private	String	commonStatusName;
	private	String	endFldSubName;
	private	String	fldAddSellPriceStatus;
	/**
	 * The buy, minimum, reserved and sales prices are independent Floats, and no order between
	 * them is enforced here. Float keeps about seven significant digits, so 1234567.89 is stored
	 * as 1234567.875.
	 */
	private	Float	fldBuyPrice;
    private Integer fldCarID;
    private	String	fldCarInfoStatus;
	private	String	fldCarName;
    private Integer fldKM;
    private	Float	fldMinPrice;
	private	String	fldPlate;
	/**
	 * The plate and storage dates are plain strings, so any format is kept as sent and comparisons
	 * between them are textual.
	 */
	private	String	fldPlateFirstDate;
	private	String	fldRegionName;
	private	Float	fldReservedPrice;
    private Float fldSalesPrice;
	private	String	fldStorageDate;
	private	String	fldSubName;
	/**
	 * isRemoved is textual, so checks must use equals on the exact token rather than a boolean
	 * test.
	 */
	private	String	isRemoved;
	private	String	moveCarStatus;
	private	String	picture;
	private	String	realStatus;
    /**
     * This is the only status stored as an Integer, and its name string is held separately and
     * never derived from it.
     */
    private Integer reorganizeStatus;
	private	String	reorganizeStatusName;
	private	String	startFldSubName;
	private	String	startSellManager;
	/**
	 * These two are declared after the others, but bean access matches accessors by name, so their
	 * position changes nothing.
	 */
	private String carTypeFirst;
	private String carTypeFirstName;
	/**
	 * Each getter returns the field's current reference unchanged and performs no defaulting.
	 */
	public Integer getId() {
		return id;
	}
	public void setId(Integer id) {
		this.id = id;
	}
	public String getAssessmentId() {
		return assessmentId;
	}
	public void setAssessmentId(String assessmentId) {
		this.assessmentId = assessmentId;
	}
	public String getCarTypeFirst() {
		return carTypeFirst;
	}
	public void setCarTypeFirst(String carTypeFirst) {
		this.carTypeFirst = carTypeFirst;
	}
	public String getCarTypeFirstName() {
		return carTypeFirstName;
	}
	public void setCarTypeFirstName(String carTypeFirstName) {
		this.carTypeFirstName = carTypeFirstName;
	}
	public String getAddSellPriceStatusName() {
		return addSellPriceStatusName;
	}
	public void setAddSellPriceStatusName(String addSellPriceStatusName) {
		this.addSellPriceStatusName = addSellPriceStatusName;
	}
	public String getApplicationTimeStr() {
		return applicationTimeStr;
	}
	public void setApplicationTimeStr(String applicationTimeStr) {
		this.applicationTimeStr = applicationTimeStr;
	}
	public String getCommonStatus() {
		return commonStatus;
	}
	public void setCommonStatus(String commonStatus) {
		this.commonStatus = commonStatus;
	}
	public String getCommonStatusName() {
		return commonStatusName;
	}
	public void setCommonStatusName(String commonStatusName) {
		this.commonStatusName = commonStatusName;
	}
	public String getEndFldSubName() {
		return endFldSubName;
	}
	public void setEndFldSubName(String endFldSubName) {
		this.endFldSubName = endFldSubName;
	}
	public String getFldAddSellPriceStatus() {
		return fldAddSellPriceStatus;
	}
	public void setFldAddSellPriceStatus(String fldAddSellPriceStatus) {
		this.fldAddSellPriceStatus = fldAddSellPriceStatus;
	}
	public Float getFldBuyPrice() {
		return fldBuyPrice;
	}
	public void setFldBuyPrice(Float fldBuyPrice) {
		this.fldBuyPrice = fldBuyPrice;
	}
	public Integer getFldCarID() {
		return fldCarID;
	}
	public void setFldCarID(Integer fldCarID) {
		this.fldCarID = fldCarID;
	}
	public String getFldCarInfoStatus() {
		return fldCarInfoStatus;
	}
	public void setFldCarInfoStatus(String fldCarInfoStatus) {
		this.fldCarInfoStatus = fldCarInfoStatus;
	}
	public String getFldCarName() {
		return fldCarName;
	}
	public void setFldCarName(String fldCarName) {
		this.fldCarName = fldCarName;
	}
	/**
	 * Returns the boxed Integer, so unboxing it into an int while it is unset throws
	 * NullPointerException.
	 */
	public Integer getFldKM() {
		return fldKM;
	}
	public void setFldKM(Integer fldKM) {
		this.fldKM = fldKM;
	}
	public Float getFldMinPrice() {
		return fldMinPrice;
	}
	public void setFldMinPrice(Float fldMinPrice) {
		this.fldMinPrice = fldMinPrice;
	}
	public String getFldPlate() {
		return fldPlate;
	}
	public void setFldPlate(String fldPlate) {
		this.fldPlate = fldPlate;
	}
	public String getFldPlateFirstDate() {
		return fldPlateFirstDate;
	}
	public void setFldPlateFirstDate(String fldPlateFirstDate) {
		this.fldPlateFirstDate = fldPlateFirstDate;
	}
	public String getFldRegionName() {
		return fldRegionName;
	}
	public void setFldRegionName(String fldRegionName) {
		this.fldRegionName = fldRegionName;
	}
	public Float getFldReservedPrice() {
		return fldReservedPrice;
	}
	public void setFldReservedPrice(Float fldReservedPrice) {
		this.fldReservedPrice = fldReservedPrice;
	}
	/**
	 * A null sales price means the value was never set. It is not zero, so arithmetic on it needs
	 * a null check first.
	 */
	public Float getFldSalesPrice() {
		return fldSalesPrice;
	}
	public void setFldSalesPrice(Float fldSalesPrice) {
		this.fldSalesPrice = fldSalesPrice;
	}
	public String getFldStorageDate() {
		return fldStorageDate;
	}
	public void setFldStorageDate(String fldStorageDate) {
		this.fldStorageDate = fldStorageDate;
	}
	public String getFldSubName() {
		return fldSubName;
	}
	public void setFldSubName(String fldSubName) {
		this.fldSubName = fldSubName;
	}
	public String getIsRemoved() {
		return isRemoved;
	}
	public void setIsRemoved(String isRemoved) {
		this.isRemoved = isRemoved;
	}
	public String getMoveCarStatus() {
		return moveCarStatus;
	}
	public void setMoveCarStatus(String moveCarStatus) {
		this.moveCarStatus = moveCarStatus;
	}
	public String getPicture() {
		return picture;
	}
	public void setPicture(String picture) {
		this.picture = picture;
	}
	public String getRealStatus() {
		return realStatus;
	}
	public void setRealStatus(String realStatus) {
		this.realStatus = realStatus;
	}
	public Integer getReorganizeStatus() {
		return reorganizeStatus;
	}
	/**
	 * Accepts any Integer, including null or values outside whatever set the status name covers.
	 */
	public void setReorganizeStatus(Integer reorganizeStatus) {
		this.reorganizeStatus = reorganizeStatus;
	}
	public String getReorganizeStatusName() {
		return reorganizeStatusName;
	}
	public void setReorganizeStatusName(String reorganizeStatusName) {
		this.reorganizeStatusName = reorganizeStatusName;
	}
	public String getStartFldSubName() {
		return startFldSubName;
	}
	public void setStartFldSubName(String startFldSubName) {
		this.startFldSubName = startFldSubName;
	}
	public String getStartSellManager() {
		return startSellManager;
	}
	/**
	 * This stores the argument as given, with no trimming or validation, matching every other
	 * setter in the class.
	 */
	public void setStartSellManager(String startSellManager) {
		this.startSellManager = startSellManager;
	}
	
}
