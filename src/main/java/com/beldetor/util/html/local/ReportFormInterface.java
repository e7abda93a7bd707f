/*
 * Declares one report home URL builder keyed by region, year, month, submodule and user.
 */
package com.beldetor.util.html.local;

/**
 * 报表管理
 */
public interface ReportFormInterface {

    String getReportFormHomeHtmlURLWithRegionId(String regionId, String year, String month, String subModuleType, String userId);

}
