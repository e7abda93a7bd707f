/*
 * Bundles two result lists for a follow-up view: procurement follow-up entries as
 * FollowUpBuyCuleData and evaluation entries as SaleValuation, each next to a String count. The
 * counts are set separately from the lists, so listProcurementCount is not kept equal to the size
 * of procurementFollowUpData, nor listEvaluationCount to procurementEvaluationData. The list
 * setters store the reference they receive.
 */
package com.beldetor.entity.backlog;

import java.util.List;

public class SaleAssessFollowUpData {

    private String listEvaluationCount;
    private String listProcurementCount;
    /**
     * Pairs with listProcurementCount; the evaluation list declared below pairs with
     * listEvaluationCount.
     */
    private List<FollowUpBuyCuleData> procurementFollowUpData;
    private List<SaleValuation> procurementEvaluationData;

    public String getListEvaluationCount() {
        return listEvaluationCount;
    }

    public void setListEvaluationCount(String listEvaluationCount) {
        this.listEvaluationCount = listEvaluationCount;
    }

    public String getListProcurementCount() {
        return listProcurementCount;
    }

    public void setListProcurementCount(String listProcurementCount) {
        this.listProcurementCount = listProcurementCount;
    }

    public List<FollowUpBuyCuleData> getProcurementFollowUpData() {
        return procurementFollowUpData;
    }

    public void setProcurementFollowUpData(List<FollowUpBuyCuleData> procurementFollowUpData) {
        this.procurementFollowUpData = procurementFollowUpData;
    }

    public List<SaleValuation> getProcurementEvaluationData() {
        return procurementEvaluationData;
    }

    public void setProcurementEvaluationData(List<SaleValuation> procurementEvaluationData) {
        this.procurementEvaluationData = procurementEvaluationData;
    }
}
