/*
 * Holds the price, dates, parties and bank details of one transfer as a plain mutable bean without
 * logic. The price is a nullable Float and every other field is a String. Every field therefore
 * starts as null, and nothing validates or parses the stored text.
 */
package com.beldetor.entity.sale;

public class SaleTransfer {
	private String fldBuyMan;//买车人
	private String saleUser;//卖车人
	/**
	 * Null when unset; unboxing it to float then throws NullPointerException.
	 */
	private Float fldBuyPrice; //摇车价格
   private String fldBuyDate;//回款日期
	private String receBank;// 收款银行
	private String receAccounts;// 收款账号
	private String receiver;// 收款人
	/**
	 * Kept as text separate from fldBuyDate; nothing here orders or compares the two dates.
	 */
	private String acquisitDate;// 摇车日期
	public String getAcquisitDate() {
		return acquisitDate;
	}

	public void setAcquisitDate(String acquisitDate) {
		this.acquisitDate = acquisitDate;
	}
	public String getFldBuyDate(){
		return fldBuyDate;
	}
	public void setFldBuyDate(String fldBuyDate){
		this.fldBuyDate = fldBuyDate;
	}
	public String getFldBuyMan() {
		return fldBuyMan;
	}

	public void setFldBuyMan(String fldBuyMan) {
		this.fldBuyMan = fldBuyMan;
	}

	public String getSaleUser() {
		return saleUser;
	}

	public void setSaleUser(String saleUser) {
		this.saleUser = saleUser;
	}

	public Float getFldBuyPrice() {
		return fldBuyPrice;
	}

	public void setFldBuyPrice(Float fldBuyPrice) {
		this.fldBuyPrice = fldBuyPrice;
	}


	public String getReceBank() {
		return receBank;
	}

	public void setReceBank(String receBank) {
		this.receBank = receBank;
	}

	public String getReceAccounts() {
		return receAccounts;
	}

	public void setReceAccounts(String receAccounts) {
		this.receAccounts = receAccounts;
	}

	public String getReceiver() {
		return receiver;
	}

	public void setReceiver(String receiver) {
		this.receiver = receiver;
	}

}
