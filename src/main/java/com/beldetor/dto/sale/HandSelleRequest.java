/*
 * Carries the data for one hand-over record of a car sale. It holds a numeric car id and ten text
 * fields: dates, times, a submit status, a remark, a submitted file name, a creator and casevalue.
 * It is a plain mutable bean. It can be built empty and filled through setters, or filled at once
 * through the all-argument constructor. No method checks or converts any value.
 */
package com.beldetor.dto.sale;

public class HandSelleRequest {
    
  /**
   * This is the only primitive field. An instance made by the no-argument constructor reports 0
   * here rather than null, while every String field reports null.
   */
  private int fldCarID;
  
  private String tradingInvoiceDate;
  
  private String closingDate;
  
  private String mentionTime;
  
  private String descriptionItemDate;
  
  private String recoveryTime;
  
  private String fldSubmitStatus;
  
  private String remark;
  
  private String fldSubmitFileName;
  
  private String creator;
  
  private String casevalue;
  
  /**
   * Leaves every field at its Java default.
   */
  public HandSelleRequest() {
    
  }

  /**
   * Parameters are taken strictly in this order. Ten of the eleven are Strings, so swapping two of
   * them (for example closingDate and mentionTime) still compiles and silently stores each value
   * in the other's field.
   */
  public HandSelleRequest(int fldCarID, String tradingInvoiceDate, String closingDate, String mentionTime, String descriptionItemDate, String recoveryTime, String fldSubmitStatus, String remark, String fldSubmitFileName, String creator, String casevalue) {
    super();
    this.fldCarID = fldCarID;
    this.tradingInvoiceDate = tradingInvoiceDate;
    this.closingDate = closingDate;
    this.mentionTime = mentionTime;
    this.descriptionItemDate = descriptionItemDate;
    this.recoveryTime = recoveryTime;
    this.fldSubmitStatus = fldSubmitStatus;
    this.remark = remark;
    this.fldSubmitFileName = fldSubmitFileName;
    this.creator = creator;
    this.casevalue = casevalue;
  }

  public int getFldCarID() {
    return fldCarID;
  }

  public void setFldCarID(int fldCarID) {
    this.fldCarID = fldCarID;
  }

  public String getTradingInvoiceDate() {
    return tradingInvoiceDate;
  }

  public void setTradingInvoiceDate(String tradingInvoiceDate) {
    this.tradingInvoiceDate = tradingInvoiceDate;
  }

  public String getClosingDate() {
    return closingDate;
  }

  public void setClosingDate(String closingDate) {
    this.closingDate = closingDate;
  }

  public String getMentionTime() {
    return mentionTime;
  }

  public void setMentionTime(String mentionTime) {
    this.mentionTime = mentionTime;
  }

  public String getDescriptionItemDate() {
    return descriptionItemDate;
  }

  public void setDescriptionItemDate(String descriptionItemDate) {
    this.descriptionItemDate = descriptionItemDate;
  }

  public String getRecoveryTime() {
    return recoveryTime;
  }

  public void setRecoveryTime(String recoveryTime) {
    this.recoveryTime = recoveryTime;
  }

  public String getFldSubmitStatus() {
    return fldSubmitStatus;
  }

  public void setFldSubmitStatus(String fldSubmitStatus) {
    this.fldSubmitStatus = fldSubmitStatus;
  }

  public String getRemark() {
    return remark;
  }

  public void setRemark(String remark) {
    this.remark = remark;
  }

  public String getFldSubmitFileName() {
    return fldSubmitFileName;
  }

  public void setFldSubmitFileName(String fldSubmitFileName) {
    this.fldSubmitFileName = fldSubmitFileName;
  }

  public String getCreator() {
    return creator;
  }

  public void setCreator(String creator) {
    this.creator = creator;
  }

  public String getCasevalue() {
    return casevalue;
  }

  public void setCasevalue(String casevalue) {
    this.casevalue = casevalue;
  }  
}
