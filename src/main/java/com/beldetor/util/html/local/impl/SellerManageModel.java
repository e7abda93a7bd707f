/*
 * Builds local HTML page addresses for the seller-management detail screens. Each comes from a
 * fixed relative page path whose single %s takes the passed id, and is formatted by
 * HtmlUtils.formatHtmlUrl with the stored Context.
 */
package com.beldetor.util.html.local.impl;

import android.content.Context;

import com.beldetor.util.html.HtmlUtils;
import com.beldetor.util.html.local.SellerManageInterface;

public class SellerManageModel implements SellerManageInterface{
    private Context context;

    public SellerManageModel(Context context) {
        this.context = context;
    }

    @Override
    public String getWorkSellerManageSalesClueDetailHtmlURLWithPID(String pid) {
        return HtmlUtils.formatHtmlUrl(context,"Html/RetailManage/RetailClueMingxi.html?pid=%s",pid,pid);
    }

    @Override
    public String getWorkSellerManageSalesWorkOrderDetailHtmlURLWithPID(String pid) {
        return HtmlUtils.formatHtmlUrl(context,"Html/RetailManage/RetailSalesWorkOrderMingxi.html?pid=%s",pid,pid);
    }

    @Override
    public String getWorkSellerManageSalesOrderDetailHtmlURLWithCarID(String pid) {
        // Here the id fills the fldcarid query key instead of pid, which matches the car-id naming
        // of this method.
        return HtmlUtils.formatHtmlUrl(context,"Html/RetailManage/RetailSalesOrderMingxi.html?fldcarid=%s",pid,pid);
    }
}
