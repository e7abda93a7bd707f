/*
 * Mutable data holder for one car's record: identity, registration and mileage values, plus a
 * block of configuration parameters, each in a private field behind a plain getter and setter
 * pair. No method reads another field or checks its input, so an object holds exactly the last
 * values assigned, and any field never set stays null. Numeric values use boxed Integer, so an
 * absent value can be told apart from zero. Dates and every configuration value are carried as
 * text.
 */
package com.beldetor.entity.car;

public class CarInfo {
	
	/**
	 * Boxed so that null can mean not set. Unboxing an unset value, for example int id =
	 * info.getFldCarID(), throws NullPointerException, so callers that need a primitive must check
	 * for null first.
	 */
	private Integer fldCarID;
	private Integer fldBSX;
	private String fldCarName;
	private String fldCarTypeName;
	private String fldCLSMSName;
	private String fldCLXH;
	private String fldColorName;
	private String fldColor_ChangeName;
	private String fldFDJH;
	private Integer fldKM;
	/**
	 * Held as a String with no parsing or format check, so the text the caller passes in is the
	 * text returned.
	 */
	private String fldPlateFirstDate;//FldPlateFirstDate 首次上牌日期
	private Integer fldYCYSCount;
 
	/**
	 * Same as the first-registration date: free text, stored and returned exactly as given.
	 */
	private String fldProdDate;
	private String fldVin;
	// 车辆配置参数
	private String fld_AQQN;
	private String fld_BSQLX;
	private String fld_BYSCName;
	private String fld_CJMC;
	private String fld_CMS;
	private String fld_CSXS;
/**
 * 车系名称
 */
	private String fld_CXMC;
	private String fld_DWS;
	private String fld_FDJGS;
	private String fld_FDJPSLX;
	private String fld_FDJXH;
	private String fld_GLZS;
	private String fld_PPMC;
	private String fld_QDXS;
	private String fld_QGXS;
	private String fld_RYLX;
	private String fld_ZBZL;
	private String fld_ZZC;
	/**
	 * Accessors below map one to one onto the fields. Setters assign the argument directly with no
	 * trimming, null check or range check, so passing null clears a value.
	 */
	public String getFld_AQQN() {
		return fld_AQQN;
	}
	public void setFld_AQQN(String fld_AQQN) {
		this.fld_AQQN = fld_AQQN;
	}
	public String getFld_BSQLX() {
		return fld_BSQLX;
	}
	public void setFld_BSQLX(String fld_BSQLX) {
		this.fld_BSQLX = fld_BSQLX;
	}
	public String getFld_BYSCName() {
		return fld_BYSCName;
	}
	public void setFld_BYSCName(String fld_BYSCName) {
		this.fld_BYSCName = fld_BYSCName;
	}
	public String getFld_CJMC() {
		return fld_CJMC;
	}
	public void setFld_CJMC(String fld_CJMC) {
		this.fld_CJMC = fld_CJMC;
	}
	public String getFld_CMS() {
		return fld_CMS;
	}
	public void setFld_CMS(String fld_CMS) {
		this.fld_CMS = fld_CMS;
	}
	public String getFld_CSXS() {
		return fld_CSXS;
	}
	public void setFld_CSXS(String fld_CSXS) {
		this.fld_CSXS = fld_CSXS;
	}
	public String getFld_CXMC() {
		return fld_CXMC;
	}
	public void setFld_CXMC(String fld_CXMC) {
		this.fld_CXMC = fld_CXMC;
	}
	public String getFld_DWS() {
		return fld_DWS;
	}
	public void setFld_DWS(String fld_DWS) {
		this.fld_DWS = fld_DWS;
	}
	public String getFld_FDJGS() {
		return fld_FDJGS;
	}
	public void setFld_FDJGS(String fld_FDJGS) {
		this.fld_FDJGS = fld_FDJGS;
	}
	public String getFld_FDJPSLX() {
		return fld_FDJPSLX;
	}
	public void setFld_FDJPSLX(String fld_FDJPSLX) {
		this.fld_FDJPSLX = fld_FDJPSLX;
	}
	public String getFld_FDJXH() {
		return fld_FDJXH;
	}
	public void setFld_FDJXH(String fld_FDJXH) {
		this.fld_FDJXH = fld_FDJXH;
	}
	public String getFld_GLZS() {
		return fld_GLZS;
	}
	public void setFld_GLZS(String fld_GLZS) {
		this.fld_GLZS = fld_GLZS;
	}
	public String getFld_PPMC() {
		return fld_PPMC;
	}
	public void setFld_PPMC(String fld_PPMC) {
		this.fld_PPMC = fld_PPMC;
	}
	public String getFld_QDXS() {
		return fld_QDXS;
	}
	public void setFld_QDXS(String fld_QDXS) {
		this.fld_QDXS = fld_QDXS;
	}
	public String getFld_QGXS() {
		return fld_QGXS;
	}
	public void setFld_QGXS(String fld_QGXS) {
		this.fld_QGXS = fld_QGXS;
	}
	public String getFld_RYLX() {
		return fld_RYLX;
	}
	public void setFld_RYLX(String fld_RYLX) {
		this.fld_RYLX = fld_RYLX;
	}
	public String getFld_ZBZL() {
		return fld_ZBZL;
	}
	public void setFld_ZBZL(String fld_ZBZL) {
		this.fld_ZBZL = fld_ZBZL;
	}
	public String getFld_ZZC() {
		return fld_ZZC;
	}
	public void setFld_ZZC(String fld_ZZC) {
		this.fld_ZZC = fld_ZZC;
	}

	/**
	 * Integer accessors return the stored box itself, or null when it was never set. For example,
	 * getFldKM() on a fresh object yields null rather than 0.
	 */
	public Integer getFldBSX() {
		return fldBSX;
	}
	public void setFldBSX(Integer fldBSX) {
		this.fldBSX = fldBSX;
	}
	public Integer getFldCarID() {
		return fldCarID;
	}
	public void setFldCarID(Integer fldCarID) {
		this.fldCarID = fldCarID;
	}
	public String getFldCarName() {
		return fldCarName;
	}
	public void setFldCarName(String fldCarName) {
		this.fldCarName = fldCarName;
	}
	public String getFldCarTypeName() {
		return fldCarTypeName;
	}
	public void setFldCarTypeName(String fldCarTypeName) {
		this.fldCarTypeName = fldCarTypeName;
	}
	public String getFldCLSMSName() {
		return fldCLSMSName;
	}
	public void setFldCLSMSName(String fldCLSMSName) {
		this.fldCLSMSName = fldCLSMSName;
	}
	public String getFldCLXH() {
		return fldCLXH;
	}
	public void setFldCLXH(String fldCLXH) {
		this.fldCLXH = fldCLXH;
	}
	public String getFldColor_ChangeName() {
		return fldColor_ChangeName;
	}
	public void setFldColor_ChangeName(String fldColor_ChangeName) {
		this.fldColor_ChangeName = fldColor_ChangeName;
	}
	public String getFldColorName() {
		return fldColorName;
	}
	public void setFldColorName(String fldColorName) {
		this.fldColorName = fldColorName;
	}
	public String getFldFDJH() {
		return fldFDJH;
	}
	public void setFldFDJH(String fldFDJH) {
		this.fldFDJH = fldFDJH;
	}

	public Integer getFldKM() {
		return fldKM;
	}
	public void setFldKM(Integer fldKM) {
		this.fldKM = fldKM;
	}
	public String getFldPlateFirstDate() {
		return fldPlateFirstDate;
	}
	public void setFldPlateFirstDate(String fldPlateFirstDate) {
		this.fldPlateFirstDate = fldPlateFirstDate;
	}
	public String getFldProdDate() {
		return fldProdDate;
	}
	public void setFldProdDate(String fldProdDate) {
		this.fldProdDate = fldProdDate;
	}
	public String getFldVin() {
		return fldVin;
	}
	public void setFldVin(String fldVin) {
		this.fldVin = fldVin;
	}
	public Integer getFldYCYSCount() {
		return fldYCYSCount;
	}
	public void setFldYCYSCount(Integer fldYCYSCount) {
		this.fldYCYSCount = fldYCYSCount;
	}

}
