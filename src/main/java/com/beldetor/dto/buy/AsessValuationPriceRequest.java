/*
 * Valuation record for one item identified by fldId: the assessor, assessed price, saving user,
 * remark and a second reference price. It is filled field by field or all at once through the
 * six-argument constructor.
 */
package com.beldetor.dto.buy;

public class AsessValuationPriceRequest {
	
	/**
	 * Leaves fldId at 0 and every other field null.
	 */
	public AsessValuationPriceRequest(){
		
	}

    private int fldId;
    private String inquiryUserS;//评估人
    /**
     * Float rather than float, so a price not supplied stays null instead of becoming 0.
     */
    private Float fldPriceS;//评估价格
    private String fldSaveUser;//保存用户
    private String saveRemark;//备注
    private Float carCenterPrice;//车盟价格


	/**
	 * Sets all six fields in one call; the Float arguments may be null, and fldId cannot be.
	 */
	public AsessValuationPriceRequest(int fldId, String inquiryUserS, Float fldPriceS, String fldSaveUser, String saveRemark, Float carCenterPrice) {
		this.fldId = fldId;
		this.inquiryUserS = inquiryUserS;
		this.fldPriceS = fldPriceS;
		this.fldSaveUser = fldSaveUser;
		this.saveRemark = saveRemark;
		this.carCenterPrice = carCenterPrice;
	}

	public int getFldId() {
		return fldId;
	}

	public void setFldId(int fldId) {
		this.fldId = fldId;
	}

	public String getInquiryUserS() {
		return inquiryUserS;
	}

	public void setInquiryUserS(String inquiryUserS) {
		this.inquiryUserS = inquiryUserS;
	}

	public Float getFldPriceS() {
		return fldPriceS;
	}

	public void setFldPriceS(Float fldPriceS) {
		this.fldPriceS = fldPriceS;
	}

	public String getFldSaveUser() {
		return fldSaveUser;
	}

	public void setFldSaveUser(String fldSaveUser) {
		this.fldSaveUser = fldSaveUser;
	}

	public String getSaveRemark() {
		return saveRemark;
	}

	public void setSaveRemark(String saveRemark) {
		this.saveRemark = saveRemark;
	}

	public Float getCarCenterPrice() {
		return carCenterPrice;
	}

	public void setCarCenterPrice(Float carCenterPrice) {
		this.carCenterPrice = carCenterPrice;
	}
}
