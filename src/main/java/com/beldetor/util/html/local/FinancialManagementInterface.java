/*
 * Declares four finance detail page URL builders; three take a car id and the back-car audit takes
 * a finance id instead.
 */
package com.beldetor.util.html.local;

/**
 * 财务管理
 */
public interface FinancialManagementInterface {

    String getFinancialManagementSalesCollectionDetailsHtmlURLWithCarID(String carid);

    String getFinancialManagementPurchasePaymentDetailsHtmlURLWithCarID(String carid);

    String getFinancialManagementBackCarAuditDetailHtmlURLWithFinanceID(String financeId);

    String getFinancialManagementExpenseAuditDetailsHtmlURLWithCarID(String carId);

}
