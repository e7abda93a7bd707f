/*
 * Declares the home chart request, bound by @Api to its relative endpoint path. The result is
 * delivered to the BussinessCallBack typed as AppIndexModel.
 */
package com.beldetor.service;

import com.beldetor.dto.home.AppIndexRequest;
import com.beldetor.entity.common.AppIndexModel;
import com.beldetor.library.service.Api;
import com.beldetor.library.service.BussinessCallBack;

public interface GHCommonService {

   @Api("api/ReportFormIndex/AppIndexReportFrom")
   void getHomeChartData(AppIndexRequest request,
                         BussinessCallBack<AppIndexModel> bussinessCallBack);
}
