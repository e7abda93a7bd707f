/*
 * Carries the expense figures entered for one car as a plain mutable object: the car is identified
 * by an int ID, and every other value, amounts included, is held as a String. Nothing here parses,
 * totals or validates, so number formatting, blanks and nulls reach the reader unchanged. No
 * constructor is declared, so instances start from the implicit no-argument one with every String
 * null and the car ID 0, and are filled through the setters.
 */
package com.beldetor.dto.car;

/**
 * 车辆申领费用DTO
 *
 */
public class ExpendApplyRequest {

    //车辆ID
    private int fldCarID;
    //整备费用
    private String fldCostZBZC;
    /**
     * Held as text like the other amounts, so a value such as "150.00" is kept exactly as received
     * and nothing checks that it is numeric.
     */
    private String fldCostCJRZF;
    private String fldCostGRZHJL;
    /**
     * Stored independently of fldCostDB on the next line; the two have separate setters and
     * nothing here keeps them consistent.
     */
    private String fldSaleDB;
    private String fldCostDB;
    //过户费
    private String fldCostGHF;
    /**
     * Independent of fldCostGHF above; setting one leaves the other unchanged.
     */
    private String fldSaleGHF;
    private String fldCostLQF;
    //年审费
    private String fldCostNSF;
    //保险费
    private String fldCostBXF;
    //权益费
    private String fldCostQYF;
    //其他费用
    private String fldCostQT;
    //运费
    private String fldFreight;
    //费用说明
    private String fldCostMemo;
    //费用录入者ID
    private String fldCostInputUserID;
    //费用录入者名字
    private String fldCostInputUserName;
    //施工单佣金
    private String sgdCostYJ;
    /**
     * Another text amount; an empty string and null are both possible here, and they are different
     * values to any reader that parses it.
     */
    private String costTPF;
    //施工单其他
    private String costSGDQT;
    //维修费
    private String costWXF;
    private String costTCF;
    //整备单其他
    private String zbdqtf;
    //销售点佣金
    private String xsdCostYJ;
    //销售点其他
    private String xsdCostQT;
    //施工单备注
    private String sgdRemark;
    //施工单创建人
    private String sgdCreateUserName;

    /**
     * This group of fields, down to qtxmCost, uses a different naming pattern from the
     * fld-prefixed ones but is handled the same way: String, null until set.
     */
    private String bxCost;

    private String ybCost;
    private String zhxmCost;
    private String bzCost;
    private String swdpCost;
    private String jrdkCost;
    private String qtxmCost;


    /**
     * Returns 0 when no car ID was set, because an int field cannot be null, so an unset ID cannot
     * be told apart from an explicit 0.
     */
    public int getFldCarID() {
        return fldCarID;
    }

    public void setFldCarID(int fldCarID) {
        this.fldCarID = fldCarID;
    }

    public String getFldCostZBZC() {
        return fldCostZBZC;
    }

    /**
     * Stores the argument as given, with no trimming or conversion; every setter in this class
     * behaves this way, and calling one again simply replaces the value.
     */
    public void setFldCostZBZC(String fldCostZBZC) {
        this.fldCostZBZC = fldCostZBZC;
    }

    public String getFldCostCJRZF() {
        return fldCostCJRZF;
    }

    public void setFldCostCJRZF(String fldCostCJRZF) {
        this.fldCostCJRZF = fldCostCJRZF;
    }

    public String getFldCostGRZHJL() {
        return fldCostGRZHJL;
    }

    public void setFldCostGRZHJL(String fldCostGRZHJL) {
        this.fldCostGRZHJL = fldCostGRZHJL;
    }

    public String getFldSaleDB() {
        return fldSaleDB;
    }

    public void setFldSaleDB(String fldSaleDB) {
        this.fldSaleDB = fldSaleDB;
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

    public String getFldSaleGHF() {
        return fldSaleGHF;
    }

    public void setFldSaleGHF(String fldSaleGHF) {
        this.fldSaleGHF = fldSaleGHF;
    }

    public String getFldCostLQF() {
        return fldCostLQF;
    }

    public void setFldCostLQF(String fldCostLQF) {
        this.fldCostLQF = fldCostLQF;
    }

    public String getFldCostNSF() {
        return fldCostNSF;
    }

    public void setFldCostNSF(String fldCostNSF) {
        this.fldCostNSF = fldCostNSF;
    }

    public String getFldCostBXF() {
        return fldCostBXF;
    }

    public void setFldCostBXF(String fldCostBXF) {
        this.fldCostBXF = fldCostBXF;
    }

    public String getFldCostQYF() {
        return fldCostQYF;
    }

    public void setFldCostQYF(String fldCostQYF) {
        this.fldCostQYF = fldCostQYF;
    }

    public String getFldCostQT() {
        return fldCostQT;
    }

    public void setFldCostQT(String fldCostQT) {
        this.fldCostQT = fldCostQT;
    }

    public String getFldFreight() {
        return fldFreight;
    }

    public void setFldFreight(String fldFreight) {
        this.fldFreight = fldFreight;
    }

    public String getFldCostMemo() {
        return fldCostMemo;
    }

    public void setFldCostMemo(String fldCostMemo) {
        this.fldCostMemo = fldCostMemo;
    }

    /**
     * The input user's ID is a String here, unlike the int car ID, so it is carried without
     * numeric conversion.
     */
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

    /**
     * The sgd- and xsd-prefixed amounts sit beside the fld-prefixed ones with no link between
     * them; no field here is a sum of others, and the class never combines amounts.
     */
    public String getSgdCostYJ() {
        return sgdCostYJ;
    }

    public void setSgdCostYJ(String sgdCostYJ) {
        this.sgdCostYJ = sgdCostYJ;
    }

    public String getCostTPF() {
        return costTPF;
    }

    public void setCostTPF(String costTPF) {
        this.costTPF = costTPF;
    }

    public String getCostSGDQT() {
        return costSGDQT;
    }

    public void setCostSGDQT(String costSGDQT) {
        this.costSGDQT = costSGDQT;
    }

    public String getCostWXF() {
        return costWXF;
    }

    public void setCostWXF(String costWXF) {
        this.costWXF = costWXF;
    }

    public String getCostTCF() {
        return costTCF;
    }

    public void setCostTCF(String costTCF) {
        this.costTCF = costTCF;
    }

    public String getZbdqtf() {
        return zbdqtf;
    }

    public void setZbdqtf(String zbdqtf) {
        this.zbdqtf = zbdqtf;
    }

    public String getXsdCostYJ() {
        return xsdCostYJ;
    }

    public void setXsdCostYJ(String xsdCostYJ) {
        this.xsdCostYJ = xsdCostYJ;
    }

    public String getXsdCostQT() {
        return xsdCostQT;
    }

    public void setXsdCostQT(String xsdCostQT) {
        this.xsdCostQT = xsdCostQT;
    }

    public String getSgdRemark() {
        return sgdRemark;
    }

    public void setSgdRemark(String sgdRemark) {
        this.sgdRemark = sgdRemark;
    }

    public String getSgdCreateUserName() {
        return sgdCreateUserName;
    }

    public void setSgdCreateUserName(String sgdCreateUserName) {
        this.sgdCreateUserName = sgdCreateUserName;
    }

    /**
     * Like every getter here, returns null if the matching setter was never called.
     */
    public String getBxCost() {
        return bxCost;
    }

    public void setBxCost(String bxCost) {
        this.bxCost = bxCost;
    }

    public String getYbCost() {
        return ybCost;
    }

    public void setYbCost(String ybCost) {
        this.ybCost = ybCost;
    }

    public String getZhxmCost() {
        return zhxmCost;
    }

    public void setZhxmCost(String zhxmCost) {
        this.zhxmCost = zhxmCost;
    }

    public String getBzCost() {
        return bzCost;
    }

    public void setBzCost(String bzCost) {
        this.bzCost = bzCost;
    }

    public String getSwdpCost() {
        return swdpCost;
    }

    public void setSwdpCost(String swdpCost) {
        this.swdpCost = swdpCost;
    }

    public String getJrdkCost() {
        return jrdkCost;
    }

    public void setJrdkCost(String jrdkCost) {
        this.jrdkCost = jrdkCost;
    }

    public String getQtxmCost() {
        return qtxmCost;
    }

    /**
     * As with the other setters, the most recent call wins.
     */
    public void setQtxmCost(String qtxmCost) {
        this.qtxmCost = qtxmCost;
    }
}
