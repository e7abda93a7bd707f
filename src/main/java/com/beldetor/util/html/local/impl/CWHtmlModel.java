/*
 * Builds the URL strings for purchase-module pages. Each method hands HtmlUtils.formatHtmlUrl the
 * Context kept from construction, a relative page path template whose %s slots match its
 * parameters in order, and those values. The class keeps no state besides that context. The six
 * car-testing methods use the same paths and query keys as CWCarDetectHtmlModel, and int type
 * arguments go through Utils.toString first. Four extra public methods are outside
 * CWHtmlModelInterface and can only be reached through a CWHtmlModel reference.
 */
package com.beldetor.util.html.local.impl;

import android.content.Context;

import com.beldetor.library.util.Utils;
import com.beldetor.util.html.HtmlUtils;
import com.beldetor.util.html.local.CWHtmlModelInterface;

/**
 * 采购模块
 */
public class CWHtmlModel implements CWHtmlModelInterface {

    /**
     * Passed to every formatHtmlUrl call; set only by the constructor and never replaced.
     */
    private Context context;

    /**
     * Stores the context as given for all later URL builds; nothing here checks it, so whatever is
     * passed reaches formatHtmlUrl unchanged.
     */
    public CWHtmlModel(Context context) {
        this.context = context;
    }

    /**
     * 功能描述：采购线索详情  供询价采购-采购 跳转到列表详情
     *
     * @param pid 请求参数
     */
    public String getWorkPurchaseDetailHtmlUrlWithPID(String pid) {
        // pid takes the template's only %s slot, under the pid query key.
        return HtmlUtils.formatHtmlUrl(context, "Html/PurchaseManage/PurchaseCluesMingxi.html?pid=%s", pid);
    }

    /**
     * 功能描述：采购估值详情
     */
    public String getWorkTaskPriceDetailHtmlURLWithFldId(String fldId) {
        // Uses the same fldId key as the work-order detail below; the two differ only in the page
        // file name.
        return HtmlUtils.formatHtmlUrl(context, "Html/PurchaseManage/PurchaseValuationMingxi.html?fldId=%s", fldId);
    }

    /**
     * 功能描述：采购工单列表详情
     */
    public String getWorkTaskWorkOrderDetailHtmlURLWithFldId(String fldId) {
        return HtmlUtils.formatHtmlUrl(context, "Html/PurchaseManage/PurchaseEvaluationWorkOrderMingxi.html?fldId=%s", fldId);
    }

    /**
     * 功能描述：采购工单跟进列表详情
     */
    public String getWorkTaskWorkOrderFollowUpDetailHtmlURLWithPid(String pid) {
        return HtmlUtils.formatHtmlUrl(context, "Html/PurchaseManage/PurchaseFollowUpDetail.html?pid=%s", pid);
    }


    /**
     * 功能描述：采购已经生成订单的 跳转到详情页面
     */
    public String getWorkPurchaseOrderDetailHtmlURLWithCarId(String carId) {
        return HtmlUtils.formatHtmlUrl(context, "Html/PurchaseManage/PurchaseOrderMingxi.html?carId=%s", carId);
    }

    /**
     * 功能描述：很多人列表-外部测试
     *
     * @param id   请求参数 taskId=任务Id
     * @param type 请求参数 type=采购车检采购车检类型(1二手车车商采购2新车采购3二手车个人采购)
     */
    public String getWorkTaskExternalTestingManageHtmlURLWithTaskId(String id, int type) {
        // The parameter is named id here but still fills the taskId key; with id T7 and type 3 the
        // slots take T7 and Utils.toString(3), in that order.
        return HtmlUtils.formatHtmlUrl(context, "Html/PurchaseManage/CarTesting/ExternalTestingManage.html?taskId=%s&type=%s", id, Utils.toString(type));
    }

    /**
     * 功能描述：很多人列表-事故骨架
     *
     * @param id   请求参数 taskId=任务id
     * @param type 请求参数 type=采购车检采购车检类型(1二手车车商采购2新车采购3二手车个人采购)
     */
    public String getWorkTaskFrameworkManageHtmlURLWithTaskId(String id, int type) {
        return HtmlUtils.formatHtmlUrl(context, "Html/PurchaseManage/CarTesting/FrameworkManage.html?taskId=%s&type=%s", id, Utils.toString(type));
    }

    /**
     * 功能描述：很多人列表-原地启动
     *
     * @param id   请求参数 taskId=任务id
     * @param type 请求参数 type=采购车检采购车检类型(1二手车车商采购2新车采购3二手车个人采购)
     */
    public String getWorkTaskInPlaceStartManageHtmlURLWithTaskId(String id, int type) {
        return HtmlUtils.formatHtmlUrl(context, "Html/PurchaseManage/CarTesting/InPlaceStartManage.html?taskId=%s&type=%s", id, Utils.toString(type));
    }

    /**
     * 功能描述：很多人列表-内部检测
     *
     * @param id   请求参数 taskId=任务id
     * @param type 请求参数 type=采购车检采购车检类型(1二手车车商采购2新车采购3二手车个人采购)
     */
    public String getWorkTaskInsideTestingManageHtmlURLWithTaskId(String id, int type) {
        return HtmlUtils.formatHtmlUrl(context, "Html/PurchaseManage/CarTesting/InsideTestingManage.html?taskId=%s&type=%s", id, Utils.toString(type));
    }

    /**
     * 功能描述：全车磨损
     *
     * @param id   请求参数 taskId=任务id
     * @param type 请求参数 type=采购车检采购车检类型(1二手车车商采购2新车采购3二手车个人采购)
     */
    public String getWorkTaskWholeCarAbrasionTestingManageHtmlURLWithTaskId(String id, int type) {
        return HtmlUtils.formatHtmlUrl(context, "Html/PurchaseManage/CarTesting/WholeCarAbrasionTestingManage.html?taskId=%s&type=%s", id, Utils.toString(type));
    }

    /**
     * 功能描述：全车漆面
     *
     * @param id   请求参数 taskId=任务id
     * @param type 请求参数 type=采购车检采购车检类型(1二手车车商采购2新车采购3二手车个人采购)
     */
    public String getWorkTaskWholeCarPaintTestingManageHtmlURLWithTaskId(String id, int type) {
        return HtmlUtils.formatHtmlUrl(context, "Html/PurchaseManage/CarTesting/WholeCarPaintTestingManage.html?taskId=%s&type=%s", id, Utils.toString(type));
    }


    /**
     * 功能描述：采购车检里的报告
     *
     * @param taskId 请求参数 taskId=任务id
     * @param type   请求参数 type=采购车检采购车检类型(1二手车车商采购2新车采购3二手车个人采购)
     */
    public String getWorkTaskPurchaseDetectReportHtmlURLWithTaskId(String taskId, int type) {
        // Same taskId and type pair as the testing pages, but it points at the report page in the
        // same CarTesting folder.
        return HtmlUtils.formatHtmlUrl(context, "Html/PurchaseManage/CarTesting/PurchaseDetectReport.html?taskId=%s&type=%s", taskId, Utils.toString(type));
    }

    /**
     * 功能描述：厂商配置
     */
    public String getCarManualConfig(String businessId, String userId, String modelId, String businessType) {
        // The four strings fill businessId, userId, modelId and businessType in order. The
        // standard and options config methods below use the identical key order, so reordering one
        // template means reordering its arguments to match.
        return HtmlUtils.formatHtmlUrl(context, "Html/PurchaseManage/CarManualConfig.html?businessId=%s&userId=%s&modelId=%s&businessType=%s", businessId, userId, modelId, businessType);
    }

    /**
     * Not in CWHtmlModelInterface. It has no userId and fills only businessId, modelId and
     * businessType on the CarConfig page.
     */
    public String getCarConfig(String businessId, String modelId, String businessType) {
        return HtmlUtils.formatHtmlUrl(context, "Html/PurchaseManage/CarConfig.html?businessId=%s&modelId=%s&businessType=%s", businessId, modelId, businessType);
    }

    /**
     * 功能描述：标准配置
     */
    public String getCarStandardConfig(String businessId, String userId, String modelId, String businessType) {
        return HtmlUtils.formatHtmlUrl(context, "Html/PurchaseManage/CarStandardConfig.html?businessId=%s&userId=%s&modelId=%s&businessType=%s", businessId, userId, modelId, businessType);
    }

    /**
     * 功能描述：可选配置
     */
    public String getCarOptionsConfig(String businessId, String userId, String modelId, String businessType) {
        return HtmlUtils.formatHtmlUrl(context, "Html/PurchaseManage/CarOptionsConfig.html?businessId=%s&userId=%s&modelId=%s&businessType=%s", businessId, userId, modelId, businessType);
    }


    /**
     * 功能描述：车检描述
     *
     * @param primarykey 测评id
     */
    public String getWorkTaskWholeCarRemarkManageHtmlURLWithTaskId(String primarykey, String userId, String carDetectType) {
        // Uses the Group_GuangHui_Html root rather than Html. primarykey, userId and carDetectType
        // fill the slots in that order.
        return HtmlUtils.formatHtmlUrl(context, "Group_GuangHui_Html/CarManage/CarTestingDescribe.html?primarykey=%s&userId=%s&carDetectType=%s", primarykey, userId, carDetectType);
    }

    /**
     * 功能描述：查看车辆位置的地址
     */
    public String getCustomerMapMobile(String carid, String type) {
        // The type here is already a String and is passed straight through without Utils.toString,
        // unlike the int type arguments above.
        return HtmlUtils.formatHtmlUrl(context, "Html/CarManage/CustomerMapMobile.html?carid=%s&type=%s", carid, type);
    }

    /**
     * 普通订单／传统订单详情
     *
     * @param carId 车辆Id
     */
    public String geAuctionDetectionListHtmlURL(String carId) {
        // Outside the interface; the car id goes into a lowercase carid key under the
        // AuctionDetection folder.
        return HtmlUtils.formatHtmlUrl(context, "Html/AuctionDetection/AuctionDetectionList.html?carid=%s", carId);
    }

    /**
     * 无缝拍检
     *
     * @param taskId 采购任务id
     */
    public String getAuctionDetectionList(String taskId) {
        // Uses the AuctionDetection66 folder and a taskId key, unlike the carid-based list above
        // that has the same file name.
        return HtmlUtils.formatHtmlUrl(context, "Html/AuctionDetection66/AuctionDetectionList.html?taskId=%s", taskId);
    }

    /**
     * 创建订单检测
     */
    public String getAssessAuctionDetectionList() {
        // Takes no arguments, so the template has no %s slots and no values follow it.
        return HtmlUtils.formatHtmlUrl(context, "Html/AuctionDetection66/AddOrderDetection.html");
    }

}
