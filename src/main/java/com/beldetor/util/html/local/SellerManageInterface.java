/*
 * Declares sales detail URL builders: the clue and work order pages take a pid, while the order
 * page takes a car id.
 */
package com.beldetor.util.html.local;

/**
 * 销售管理
 */
public interface SellerManageInterface {

    String getWorkSellerManageSalesClueDetailHtmlURLWithPID(String pID);

    String getWorkSellerManageSalesWorkOrderDetailHtmlURLWithPID(String pID);

    String getWorkSellerManageSalesOrderDetailHtmlURLWithCarID(String carID);
}
