/*
 * Holds a set of expense figures for one record as plain strings, together with who entered them
 * and a free-text memo, and exposes each through a getter and setter pair. No method parses,
 * validates or sums the values: each setter stores its argument as given, null included, and each
 * getter returns it unchanged. Because every amount is text, any arithmetic has to happen in the
 * caller after converting the strings, such as checking a total against its parts.
 */
package com.beldetor.entity.sale;

public class ExpendApply {
    /**
     * Every field starts as null, so a getter called before its setter returns null rather than a
     * number or zero, and callers that parse these values need to handle that case.
     */
    private String costSGDQT;    //施工单其他
    private String costTCF;    //	停车费
    private String costTPF;    //	条牌费
    private String costWXF;    //	维修费
    private String fldCostBXF;    //保险费
    private String fldCostCJRZF;    //	承接入账费
    private String fldCostDB;    //	担保
    private String fldCostGHF;    //	过户费
    private String fldCostGRZHJL;    //	个人账户奖励
    /**
     * The entering user's ID and name are kept as two independent strings. Nothing here ties one
     * to the other, so updating only one leaves them out of step.
     */
    private String fldCostInputUserID;    //		录入人
    private String fldCostInputUserName;    //		录入人
    private String fldCostLQF;    //	领取费
    private String fldCostMemo;    //	费用说明
    private String fldCostNSF;    //	年审费
    private String fldCostQT;    //	其他
    /**
     * Unlike its neighbours this field carries no description, but it is stored and returned
     * exactly like the others, with no processing.
     */
    private String fldCostQYF;
    /**
     * The total is stored, not derived: setting the individual cost fields does not change it, and
     * setting it does not change them. For example, after setFldCostBXF("100") and
     * setFldCostNSF("50"), getFldCostTotal still returns whatever was last passed to
     * setFldCostTotal, or null if nothing was.
     */
    private String fldCostTotal;    //	费用总计
    private String fldCostZBZC;    //	证件资料邮寄费用
    private String fldFreight;    //	运费
    /**
     * fldSaleDB and fldSaleGHF are separate from fldCostDB and fldCostGHF, although their comments
     * describe the same kinds of charge. Each pair is set and read independently, so a value
     * written to one is never visible through the other.
     */
    private String fldSaleDB;    //	担保
    private String fldSaleGHF;    //	过户费
    /**
     * The last four fields do not use the fld prefix. Their accessors follow the field names
     * exactly, so any mapping by name must use these spellings.
     */
    private String sgdCostYJ;   //施工单预计费用
    private String xsdCostQT;   //销售单其他费用
    private String xsdCostYJ;	  //销售单预计费用
    private String zbdqtf;	    //找补单其他费用

    public String getCostSGDQT() {
        return costSGDQT;
    }

    public void setCostSGDQT(String costSGDQT) {
        this.costSGDQT = costSGDQT;
    }

    public String getCostTCF() {
        return costTCF;
    }

    public void setCostTCF(String costTCF) {
        this.costTCF = costTCF;
    }

    public String getCostTPF() {
        return costTPF;
    }

    public void setCostTPF(String costTPF) {
        this.costTPF = costTPF;
    }

    public String getCostWXF() {
        return costWXF;
    }

    public void setCostWXF(String costWXF) {
        this.costWXF = costWXF;
    }

    public String getFldCostBXF() {
        return fldCostBXF;
    }

    public void setFldCostBXF(String fldCostBXF) {
        this.fldCostBXF = fldCostBXF;
    }

    public String getFldCostCJRZF() {
        return fldCostCJRZF;
    }

    public void setFldCostCJRZF(String fldCostCJRZF) {
        this.fldCostCJRZF = fldCostCJRZF;
    }

    public String getFldCostDB() {
        return fldCostDB;
    }

    public void setFldCostDB(String fldCostDB) {
        this.fldCostDB = fldCostDB;
    }

    public String getFldCostGHF() {
        return fldCostGHF;
    }

    public void setFldCostGHF(String fldCostGHF) {
        this.fldCostGHF = fldCostGHF;
    }

    public String getFldCostGRZHJL() {
        return fldCostGRZHJL;
    }

    public void setFldCostGRZHJL(String fldCostGRZHJL) {
        this.fldCostGRZHJL = fldCostGRZHJL;
    }

    public String getFldCostInputUserID() {
        return fldCostInputUserID;
    }

    public void setFldCostInputUserID(String fldCostInputUserID) {
        this.fldCostInputUserID = fldCostInputUserID;
    }

    public String getFldCostInputUserName() {
        return fldCostInputUserName;
    }

    public void setFldCostInputUserName(String fldCostInputUserName) {
        this.fldCostInputUserName = fldCostInputUserName;
    }

    public String getFldCostLQF() {
        return fldCostLQF;
    }

    public void setFldCostLQF(String fldCostLQF) {
        this.fldCostLQF = fldCostLQF;
    }

    public String getFldCostMemo() {
        return fldCostMemo;
    }

    public void setFldCostMemo(String fldCostMemo) {
        this.fldCostMemo = fldCostMemo;
    }

    public String getFldCostNSF() {
        return fldCostNSF;
    }

    public void setFldCostNSF(String fldCostNSF) {
        this.fldCostNSF = fldCostNSF;
    }

    public String getFldCostQT() {
        return fldCostQT;
    }

    public void setFldCostQT(String fldCostQT) {
        this.fldCostQT = fldCostQT;
    }

    public String getFldCostQYF() {
        return fldCostQYF;
    }

    public void setFldCostQYF(String fldCostQYF) {
        this.fldCostQYF = fldCostQYF;
    }

    public String getFldCostTotal() {
        return fldCostTotal;
    }

    /**
     * Accepts any string, including one that is not a number or is empty. Format checks are left
     * to whoever fills the object.
     */
    public void setFldCostTotal(String fldCostTotal) {
        this.fldCostTotal = fldCostTotal;
    }

    public String getFldCostZBZC() {
        return fldCostZBZC;
    }

    public void setFldCostZBZC(String fldCostZBZC) {
        this.fldCostZBZC = fldCostZBZC;
    }

    public String getFldFreight() {
        return fldFreight;
    }

    public void setFldFreight(String fldFreight) {
        this.fldFreight = fldFreight;
    }

    public String getFldSaleDB() {
        return fldSaleDB;
    }

    public void setFldSaleDB(String fldSaleDB) {
        this.fldSaleDB = fldSaleDB;
    }

    public String getFldSaleGHF() {
        return fldSaleGHF;
    }

    public void setFldSaleGHF(String fldSaleGHF) {
        this.fldSaleGHF = fldSaleGHF;
    }

    public String getSgdCostYJ() {
        return sgdCostYJ;
    }

    public void setSgdCostYJ(String sgdCostYJ) {
        this.sgdCostYJ = sgdCostYJ;
    }

    public String getXsdCostQT() {
        return xsdCostQT;
    }

    public void setXsdCostQT(String xsdCostQT) {
        this.xsdCostQT = xsdCostQT;
    }

    public String getXsdCostYJ() {
        return xsdCostYJ;
    }

    public void setXsdCostYJ(String xsdCostYJ) {
        this.xsdCostYJ = xsdCostYJ;
    }

    public String getZbdqtf() {
        return zbdqtf;
    }

    public void setZbdqtf(String zbdqtf) {
        this.zbdqtf = zbdqtf;
    }
}
