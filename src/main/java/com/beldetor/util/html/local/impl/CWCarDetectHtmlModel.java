package com.beldetor.util.html.local.impl;

import android.content.Context;

import com.beldetor.library.util.Utils;
import com.beldetor.util.html.HtmlUtils;
import com.beldetor.util.html.local.CWCarDetectHtmlInterface;

/**
 * 汽车车检
 */
public class CWCarDetectHtmlModel implements CWCarDetectHtmlInterface {
    /**
     * Every URL is built through HtmlUtils.formatHtmlUrl with this context.
     */
    private Context context;

    public CWCarDetectHtmlModel(Context context) {
        this.context = context;
    }

    /**
     * 功能描述：很多人列表-外部测试
     *
     * @param taskId 请求参数 taskId=任务Id
     * @param type   请求参数 type=采购车检采购车检类型(1二手车车商采购2新车采购3二手车个人采购)
     */
    public String getWorkTaskExternalTestingManageHtmlURLWithTaskId(String taskId, int type) {
        // Utils.toString turns the int type into text, so the template fills it as a string; for
        // type 2, "type=2".
        return HtmlUtils.formatHtmlUrl(context, "Html/PurchaseManage/CarTesting/ExternalTestingManage.html?taskId=%s&type=%s", taskId, Utils.toString(type));
    }

    /**
     * 功能描述：很多人列表-事故骨架
     *
     * @param taskId 请求参数 taskId=任务id
     * @param type   请求参数 type=采购车检采购车检类型(1二手车车商采购2新车采购3二手车个人采购)
     */
    public String getWorkTaskFrameworkManageHtmlURLWithTaskId(String taskId, int type) {
        return HtmlUtils.formatHtmlUrl(context, "Html/PurchaseManage/CarTesting/FrameworkManage.html?taskId=%s&type=%s", taskId, Utils.toString(type));
    }

    /**
     * 功能描述：很多人列表-原地启动
     *
     * @param taskId 请求参数 taskId=任务id
     * @param type   请求参数 type=采购车检采购车检类型(1二手车车商采购2新车采购3二手车个人采购)
     */
    public String getWorkTaskInPlaceStartManageHtmlURLWithTaskId(String taskId, int type) {
        return HtmlUtils.formatHtmlUrl(context, "Html/PurchaseManage/CarTesting/InPlaceStartManage.html?taskId=%s&type=%s", taskId, Utils.toString(type));
    }

    /**
     * 功能描述：很多人列表-内部检测
     *
     * @param taskId 请求参数 taskId=任务id
     * @param type   请求参数 type=采购车检采购车检类型(1二手车车商采购2新车采购3二手车个人采购)
     */
    public String getWorkTaskInsideTestingManageHtmlURLWithTaskId(String taskId, int type) {
        return HtmlUtils.formatHtmlUrl(context, "Html/PurchaseManage/CarTesting/InsideTestingManage.html?taskId=%s&type=%s", taskId, Utils.toString(type));
    }

    /**
     * 功能描述：全车磨损
     *
     * @param taskId 请求参数 taskId=任务id
     * @param type   请求参数 type=采购车检采购车检类型(1二手车车商采购2新车采购3二手车个人采购)
     */
    public String getWorkTaskWholeCarAbrasionTestingManageHtmlURLWithTaskId(String taskId, int type) {
        return HtmlUtils.formatHtmlUrl(context, "Html/PurchaseManage/CarTesting/WholeCarAbrasionTestingManage.html?taskId=%s&type=%s", taskId, Utils.toString(type));
    }

    /**
     * 功能描述：全车漆面
     *
     * @param taskId 请求参数 taskId=任务id
     * @param type   请求参数 type=采购车检采购车检类型(1二手车车商采购2新车采购3二手车个人采购)
     */
    public String getWorkTaskWholeCarPaintTestingManageHtmlURLWithTaskId(String taskId, int type) {
        // Every method here differs only in the page path; the query string is always taskId then
        // type.
        return HtmlUtils.formatHtmlUrl(context, "Html/PurchaseManage/CarTesting/WholeCarPaintTestingManage.html?taskId=%s&type=%s", taskId, Utils.toString(type));
    }

}
