/*
 * Wraps a list of SaleDistributionData entries together with two String counts, listBuyCount and
 * listSaleCount. Neither count is derived from the list, so either may differ from its size. The
 * list is stored and returned as the same reference.
 */
package com.beldetor.entity.backlog;

import java.util.List;

public class SaleClueList {

    private List<SaleDistributionData> salesDistributionData;
    private  String listBuyCount;
    private  String listSaleCount;

    public List<SaleDistributionData> getSalesDistributionData() {
        return salesDistributionData;
    }

    public void setSalesDistributionData(List<SaleDistributionData> salesDistributionData) {
        this.salesDistributionData = salesDistributionData;
    }

    public String getListBuyCount() {
        return listBuyCount;
    }

    public void setListBuyCount(String listBuyCount) {
        this.listBuyCount = listBuyCount;
    }

    public String getListSaleCount() {
        return listSaleCount;
    }

    public void setListSaleCount(String listSaleCount) {
        this.listSaleCount = listSaleCount;
    }
}
