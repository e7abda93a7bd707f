/*
 * Holds one record as a mutable bean: car identity and naming fields, payment details, a contact,
 * audit fields, two float prices and one nested TaxBuySalePriceList. Callers build it with the
 * implicit no-argument constructor and fill it through setters in any order. No setter checks its
 * value, so each field keeps exactly what was passed until it is set again. Unset references read
 * as null, ints as 0 and floats as 0.0, and toString renders most of the state for logging.
 */
package com.beldetor.entity.tax;

public class TaxBuy {
	private String carTypeFirst;
	private String carTypeFirstName;
	private String pictureUrl;
	/**
	 * id and fldCarID are ints here, while TaxFree and TaxVehicles keep fldCarID as a String, so
	 * moving a car ID between these beans needs an explicit conversion.
	 */
	private int id;
	private int fldCarID;
	private String fldCarName;
	private String fldPlate;
	private String fldVin;
	private String fldRegionName;
	private String fldSubName;
	private String payType;
	private String payNo;
	private String payRemark;
	private String contactor;
	/**
	 * Both prices are float, which holds only about seven significant digits:
	 * setBuyPrice(1234567.89f) stores 1234567.875, so large amounts lose cents and repeated sums
	 * drift.
	 */
	private float buyPrice;
	private float salePrice;
	private String tel;
	private String createTime;
	private String creator;
	private String opt;
	private String payer;
	private String payDate;
	private String isReturn;
	/**
	 * isView defaults to 0 when never set, unlike the String isReturn beside it, which defaults to
	 * null, so code reading both has to handle each default in its own way.
	 */
	private int isView;
	
	/**
	 * Holds a single TaxBuySalePriceList object rather than a collection, and stays null until
	 * setPaySalePirceLogList is called. The setter keeps the reference it is given, so later
	 * changes to that object show through this one.
	 */
	private TaxBuySalePriceList paySalePirceLogList;
	
	
	
	
	
	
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
	
	public String getPictureUrl() {
		return pictureUrl;
	}
	public void setPictureUrl(String pictureUrl) {
		this.pictureUrl = pictureUrl;
	}
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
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
	public String getFldVin() {
		return fldVin;
	}
	public void setFldVin(String fldVin) {
		this.fldVin = fldVin;
	}
	public String getFldRegionName() {
		return fldRegionName;
	}
	public void setFldRegionName(String fldRegionName) {
		this.fldRegionName = fldRegionName;
	}
	public String getFldSubName() {
		return fldSubName;
	}
	public void setFldSubName(String fldSubName) {
		this.fldSubName = fldSubName;
	}
	public String getPayType() {
		return payType;
	}
	public void setPayType(String payType) {
		this.payType = payType;
	}
	public String getPayNo() {
		return payNo;
	}
	public void setPayNo(String payNo) {
		this.payNo = payNo;
	}
	public String getPayRemark() {
		return payRemark;
	}
	public void setPayRemark(String payRemark) {
		this.payRemark = payRemark;
	}
	public String getContactor() {
		return contactor;
	}
	public void setContactor(String contactor) {
		this.contactor = contactor;
	}
	public float getBuyPrice() {
		return buyPrice;
	}
	public void setBuyPrice(float buyPrice) {
		this.buyPrice = buyPrice;
	}
	public float getSalePrice() {
		return salePrice;
	}
	public void setSalePrice(float salePrice) {
		this.salePrice = salePrice;
	}
	public String getTel() {
		return tel;
	}
	public void setTel(String tel) {
		this.tel = tel;
	}
	public String getCreateTime() {
		return createTime;
	}
	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}
	public String getCreator() {
		return creator;
	}
	public void setCreator(String creator) {
		this.creator = creator;
	}
	public String getOpt() {
		return opt;
	}
	public void setOpt(String opt) {
		this.opt = opt;
	}
	public String getPayer() {
		return payer;
	}
	public void setPayer(String payer) {
		this.payer = payer;
	}
	public String getPayDate() {
		return payDate;
	}
	public void setPayDate(String payDate) {
		this.payDate = payDate;
	}
	public String getIsReturn() {
		return isReturn;
	}
	public void setIsReturn(String isReturn) {
		this.isReturn = isReturn;
	}
	public int getIsView() {
		return isView;
	}
	public void setIsView(int isView) {
		this.isView = isView;
	}
	
	public TaxBuySalePriceList getPaySalePirceLogList() {
		return paySalePirceLogList;
	}
	public void setPaySalePirceLogList(TaxBuySalePriceList paySalePirceLogList) {
		this.paySalePirceLogList = paySalePirceLogList;
	}
	/**
	 * Prints the fields from id to paySalePirceLogList in declaration order but leaves out
	 * carTypeFirst, carTypeFirstName and pictureUrl. The nested record is appended through its own
	 * toString, or as null when it is unset.
	 */
	@Override
	public String toString() {
		return "TaxBuy{" +
				"id=" + id +
				", fldCarID=" + fldCarID +
				", fldCarName='" + fldCarName + '\'' +
				", fldPlate='" + fldPlate + '\'' +
				", fldVin='" + fldVin + '\'' +
				", fldRegionName='" + fldRegionName + '\'' +
				", fldSubName='" + fldSubName + '\'' +
				", payType='" + payType + '\'' +
				", payNo='" + payNo + '\'' +
				", payRemark='" + payRemark + '\'' +
				", contactor='" + contactor + '\'' +
				", buyPrice=" + buyPrice +
				", salePrice=" + salePrice +
				", tel='" + tel + '\'' +
				", createTime='" + createTime + '\'' +
				", creator='" + creator + '\'' +
				", opt='" + opt + '\'' +
				", payer='" + payer + '\'' +
				", payDate='" + payDate + '\'' +
				", isReturn='" + isReturn + '\'' +
				", isView=" + isView +
				", paySalePirceLogList=" + paySalePirceLogList +
				'}';
	}
}
