/*
 * Builds finance and approval detail page URLs. Each one passes the stored Context, a relative
 * template and one id to HtmlUtils.formatHtmlUrl. The query keys are spelled differently per page:
 * carid, financeID and carID.
 */
package com.beldetor.util.html.local.impl;

import android.content.Context;

import com.beldetor.util.html.HtmlUtils;
import com.beldetor.util.html.local.FinancialManagementInterface;

/**
 * 财务管理
 */
public class FinancialManagementModel implements FinancialManagementInterface {

    private Context context;

    public FinancialManagementModel(Context context) {
        this.context = context;
    }

    /**
     * 功能描述：销售收款跳转到详情
     */
    public String getFinancialManagementSalesCollectionDetailsHtmlURLWithCarID(String carid) {
        return HtmlUtils.formatHtmlUrl(context, "Html/FinanceManage/FinanceSalesReceiptDetails.html?carid=%s", carid);
    }

    /**
     * 功能描述：采购付款跳转到详情页面
     */
    public String getFinancialManagementPurchasePaymentDetailsHtmlURLWithCarID(String carid) {
        return HtmlUtils.formatHtmlUrl(context, "Html/FinanceManage/FinancePurchasePaymentDetails.html?carid=%s", carid);
    }

    /**
     * 功能描述：退车审核跳转到详情页面
     */
    public String getFinancialManagementBackCarAuditDetailHtmlURLWithFinanceID(String financeID) {
        return HtmlUtils.formatHtmlUrl(context, "Html/FinanceManage/FinanceBackCarDetails.html?financeID=%s", financeID);
    }

    /**
     * 费用审核跳转到详情页面
     */
    public String getFinancialManagementExpenseAuditDetailsHtmlURLWithCarID(String carId) {
        // The key here is carID, not the lowercase carid of the first two methods, so each
        // template keeps its own spelling.
        return HtmlUtils.formatHtmlUrl(context, "Html/FinanceManage/FinanceFeeCheckDetails.html?carID=%s", carId);
    }

    /**
     * 审批管理-车辆审批详情
     */
    public String getCarCheckDetails(int approveId) {
        // Not part of FinancialManagementInterface; the int approveId fills the %s slot directly,
        // with no Utils.toString step.
        return HtmlUtils.formatHtmlUrl(context, "Html/ApprovalManage/CarCheckDetails.html?approveId=%s", approveId);
    }

}
