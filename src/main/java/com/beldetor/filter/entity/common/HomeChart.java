/*
 * Holds the figures for one home-screen summary as plain bean properties, each read and written
 * through its own getter and setter with no computation, validation or shared state. Three amounts
 * are boxed Float values: the two profit figures and the stock funds. Every other figure, counts,
 * rates and rankings alike, is kept as text exactly as supplied, so any percent sign or decimal
 * places come from whoever fills the object.
 */
package com.beldetor.filter.entity.common;

public class HomeChart {

    /**
     * 本月人均毛利 (元)
     */
    private Float averageGrossProfit;

    /**
     * 本月人均毛利率
     */
    private String averageGrossProfitRate;


    /**
     * 本月评估量 (次)
     */
    private String evaluationNum;


    /**
     * 本月成交量(辆)
     */
    private String dealNum;

    /**
     * 在库资金额（万元）
     */
    private Float stockFunds;

    /**
     * 在库车辆数（台）
     */
    private String stockNum;

    /**
     * 累计库存(台)
     */
    private String totalInventory;

    /**
     * 周转率
     */
    private String stockTurnoverRate;

    /**
     * 评估转化率
     */
    private String evaluationConversionRate;

    /**
     * 零售转化率
     */
    private String retailConversionRate;

    /**
     * 销售排名
     */
    private String salesRanking;

    /**
     * 评估师排名
     */
    private String assessmenterRank;


    /***
     * 本月已到访量(次)
     */
    private  String arrivalSubNum;


    /**
     * 本月综合毛利（元）
     */
    private Float grossProfit;

    /**
     * 本月收购量（辆）
     */
    private String purchaseNum;

    /**
     * The rate is returned as stored text and is not derived from averageGrossProfit or
     * grossProfit here, so updating those amounts leaves this value unchanged.
     */
    public String getAverageGrossProfitRate() {
        return averageGrossProfitRate;
    }

    public void setAverageGrossProfitRate(String averageGrossProfitRate) {
        this.averageGrossProfitRate = averageGrossProfitRate;
    }

    /**
     * Ranking values are text, so comparing two of them with compareTo orders them character by
     * character and puts "10" before "9".
     */
    public String getAssessmenterRank() {
        return assessmenterRank;
    }

    public void setAssessmenterRank(String assessmenterRank) {
        this.assessmenterRank = assessmenterRank;
    }

    public String getEvaluationConversionRate() {
        return evaluationConversionRate;
    }

    public void setEvaluationConversionRate(String evaluationConversionRate) {
        this.evaluationConversionRate = evaluationConversionRate;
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

    /**
     * Returns null until setArrivalSubNum has been called, as do all the other getters, since no
     * field has an initial value.
     */
    public String getArrivalSubNum() {
        return arrivalSubNum;
    }

    public void setArrivalSubNum(String arrivalSubNum) {
        this.arrivalSubNum = arrivalSubNum;
    }


    /**
     * The boxed Float may be null; assigning the result to a primitive float unboxes it and throws
     * NullPointerException when nothing was set.
     */
    public Float getAverageGrossProfit() {
        return averageGrossProfit;
    }

    public void setAverageGrossProfit(Float averageGrossProfit) {
        this.averageGrossProfit = averageGrossProfit;
    }

    public String getDealNum() {
        return dealNum;
    }

    public void setDealNum(String dealNum) {
        this.dealNum = dealNum;
    }

    public String getEvaluationNum() {
        return evaluationNum;
    }

    public void setEvaluationNum(String evaluationNum) {
        this.evaluationNum = evaluationNum;
    }


    /**
     * grossProfit and averageGrossProfit are set independently; neither is computed from the other
     * or from dealNum.
     */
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


    /**
     * Float keeps about seven significant digits, so an amount such as 1234567.89 is held as
     * 1234567.875 and exact small fractions are lost at that size.
     */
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

    public String getTotalInventory() {
        return totalInventory;
    }

    public void setTotalInventory(String totalInventory) {
        this.totalInventory = totalInventory;
    }

    public String getStockTurnoverRate() {
        return stockTurnoverRate;
    }

    public void setStockTurnoverRate(String stockTurnoverRate) {
        this.stockTurnoverRate = stockTurnoverRate;
    }

}
