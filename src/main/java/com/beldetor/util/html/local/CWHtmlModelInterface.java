/*
 * Declares the purchase-module page URL builders, each returning a String built from ids. It
 * repeats the six car-testing signatures of CWCarDetectHtmlInterface. It adds a report builder
 * with the same task id and int type pair, and three config builders that share one four-string
 * signature. It also has clue, valuation, work order, order, remark and map lookups.
 */
package com.beldetor.util.html.local;

/**
 * 采购模块
 */
public interface CWHtmlModelInterface {

    String getWorkPurchaseDetailHtmlUrlWithPID(String pid);

    String getWorkTaskPriceDetailHtmlURLWithFldId(String fldId);

    String getWorkTaskWorkOrderDetailHtmlURLWithFldId(String fldId);

    String getWorkTaskWorkOrderFollowUpDetailHtmlURLWithPid(String pid);

    String getWorkPurchaseOrderDetailHtmlURLWithCarId(String carId);

    String getWorkTaskExternalTestingManageHtmlURLWithTaskId(String id, int type);

    String getWorkTaskFrameworkManageHtmlURLWithTaskId(String id, int type);

    String getWorkTaskInPlaceStartManageHtmlURLWithTaskId(String id, int type);

    String getWorkTaskInsideTestingManageHtmlURLWithTaskId(String id, int type);

    String getWorkTaskWholeCarAbrasionTestingManageHtmlURLWithTaskId(String id, int type);

    String getWorkTaskWholeCarPaintTestingManageHtmlURLWithTaskId(String id, int type);

    String getWorkTaskPurchaseDetectReportHtmlURLWithTaskId(String taskId, int type);

    String getCarManualConfig(String businessId, String userId, String modelId, String businessType);

    String getCarStandardConfig(String businessId, String userId, String modelId, String businessType);

    String getCarOptionsConfig(String businessId, String userId, String modelId, String businessType);

    /**
     * Takes primarykey, userId and carDetectType, all as strings, unlike the int type of the
     * testing methods.
     */
    String getWorkTaskWholeCarRemarkManageHtmlURLWithTaskId(String primarykey, String userId, String carDetectType);

    /**
     * The type here is a String rather than an int.
     */
    String getCustomerMapMobile(String carid, String type);
}
