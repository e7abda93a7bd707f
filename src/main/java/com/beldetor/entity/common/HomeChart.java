/*
 * Holds the figures for the home page statistics charts as a plain bean with no logic, where each
 * field has one getter and one setter that read and write it directly. Counts, rankings and rates
 * are kept as String, so any number formatting or percent sign comes from whoever fills the
 * object. The three money totals are boxed Float values. No field is initialised, so every value
 * stays null until its setter runs.
 */
package com.beldetor.entity.common;

/**
 *  首页统计图集合
 */
public class HomeChart {

    private String arrivalSubNum;		//到货准备
    private String assessmenterRank;	//评估员综合排名
    /**
     * Boxed Float, so it is null when never set; unboxing it into a float before a null check
     * throws NullPointerException.
     */
    private Float averageGrossProfit;	//累计平均毛利
    /**
     * Kept as a String next to the Float average, so the rate is not computed here from the profit
     * figures; the two are set independently.
     */
    private String averageGrossProfitRate;	//累计平均毛利率
    private String dealNum;		//销售
    private String evaluationConversionRate;	//评估转化率
    private String evaluationNum;	//评估车源
    /**
     * Also a boxed Float that may be null; nothing here keeps it consistent with
     * averageGrossProfit.
     */
    private Float grossProfit;			//累计毛利
    private String purchaseNum;			//采购
    private String retailConversionRate;	//消售率
    private String salesRanking;		//销售综合排名
    /**
     * Boxed Float like the two profit totals, so the same null check applies before any
     * arithmetic.
     */
    private Float stockFunds;	//流动资金
    private String stockNum;			//库存量
    /**
     * A String, not a number, so parse it before comparing or sorting rates, because string order
     * differs from numeric order, e.g. "9" sorts after "10".
     */
    private String stockTurnoverRate;	//流动周转率
    private String totalInventory;	//累计入库

    public String getArrivalSubNum() {
        return arrivalSubNum;
    }

    public void setArrivalSubNum(String arrivalSubNum) {
        this.arrivalSubNum = arrivalSubNum;
    }

    public String getAssessmenterRank() {
        return assessmenterRank;
    }

    public void setAssessmenterRank(String assessmenterRank) {
        this.assessmenterRank = assessmenterRank;
    }

    public Float getAverageGrossProfit() {
        return averageGrossProfit;
    }

    public void setAverageGrossProfit(Float averageGrossProfit) {
        this.averageGrossProfit = averageGrossProfit;
    }

    public String getAverageGrossProfitRate() {
        return averageGrossProfitRate;
    }

    public void setAverageGrossProfitRate(String averageGrossProfitRate) {
        this.averageGrossProfitRate = averageGrossProfitRate;
    }

    public String getDealNum() {
        return dealNum;
    }

    public void setDealNum(String dealNum) {
        this.dealNum = dealNum;
    }

    public String getEvaluationConversionRate() {
        return evaluationConversionRate;
    }

    public void setEvaluationConversionRate(String evaluationConversionRate) {
        this.evaluationConversionRate = evaluationConversionRate;
    }

    public String getEvaluationNum() {
        return evaluationNum;
    }

    public void setEvaluationNum(String evaluationNum) {
        this.evaluationNum = evaluationNum;
    }

    public Float getGrossProfit() {
        return grossProfit;
    }

    public void setGrossProfit(Float grossProfit) {
        this.grossProfit = grossProfit;
    }

    public String getPurchaseNum() {
        return purchaseNum;
    }

    public void setPurchaseNum(String purchaseNum) {
        this.purchaseNum = purchaseNum;
    }

    public String getRetailConversionRate() {
        return retailConversionRate;
    }

    public void setRetailConversionRate(String retailConversionRate) {
        this.retailConversionRate = retailConversionRate;
    }

    public String getSalesRanking() {
        return salesRanking;
    }

    public void setSalesRanking(String salesRanking) {
        this.salesRanking = salesRanking;
    }

    public Float getStockFunds() {
        return stockFunds;
    }

    public void setStockFunds(Float stockFunds) {
        this.stockFunds = stockFunds;
    }

    public String getStockNum() {
        return stockNum;
    }

    public void setStockNum(String stockNum) {
        this.stockNum = stockNum;
    }

    public String getStockTurnoverRate() {
        return stockTurnoverRate;
    }

    public void setStockTurnoverRate(String stockTurnoverRate) {
        this.stockTurnoverRate = stockTurnoverRate;
    }

    public String getTotalInventory() {
        return totalInventory;
    }

    public void setTotalInventory(String totalInventory) {
        this.totalInventory = totalInventory;
    }
}
