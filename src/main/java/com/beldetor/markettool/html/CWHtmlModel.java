/*
 * Holds per-user context for H5 pages and builds page URLs. The constructor picks the UAT or
 * production common host via Utils.isUatApp. It reads the merchant and group IDs from the
 * logged-in account and records a device description. The getters pass relative page paths to
 * HtmlUtils.formatHtmlUrl, which builds the final address.
 */
package com.beldetor.markettool.html;

import android.content.Context;
import android.os.Build;

import com.beldetor.util.html.HtmlUtils;
import com.beldetor.library.db.LoginService;
import com.beldetor.library.entity.Account;
import com.beldetor.library.util.Utils;

public class CWHtmlModel {
    /**
     * 公共H5前缀（uat）
     */
    private final String COMMON_HTML_HOST_UAT = "http://common.webapp-uat.example";

    /**
     * 公共H5前缀（正式）
     */
    private final String COMMON_HTML_HOST_NORMAL = "http://common.webapp.example";

    private Context context;
    /*公共H5前缀*/
    private String commonHtmlHost;

    /*个人商户ID*/
    private String beldetorPersonMerchantId;

    /*集团ID*/
    private String beldetorGroupId;

    /**
     * Comma-separated model, SDK level and release string, for example a model name followed by
     * ",34,14".
     */
    private String deceiveRemark;

    public CWHtmlModel(Context context) {
        this.context=context;
        if(Utils.isUatApp(context)){
            commonHtmlHost = COMMON_HTML_HOST_UAT;
        }else{
            commonHtmlHost = COMMON_HTML_HOST_NORMAL;
        }

        Account account = LoginService.getCurrentUser(context);
        // The IDs are filled only when context is non-null; otherwise they stay null.
        if(context!=null){
            beldetorPersonMerchantId = Utils.toString(account.getBeldetorPersonMerchantID());
            beldetorGroupId = Utils.toString(account.getGroupID());
        }

        // Any exception while reading Build fields is swallowed and leaves deceiveRemark null.
        try {
            //获取手机型号及系统版本
           deceiveRemark = Build.MODEL+","+ Build.VERSION.SDK_INT+","+ Build.VERSION.RELEASE;
        } catch (Exception e) {

        }
    }

    /**
     * 获取代客出售说明页面地址
     */
    public String getAgentHelpSell(){
        return HtmlUtils.formatHtmlUrl(context, "Html/AgentHelpSell/AgentHelpSell.html");
    }

    /**
     * 获取我的佣金统计页面地址
     */
    public String getMyBrokerStatistics(String brokerUserId, String brokerUserName){
        // The two arguments fill the %s placeholders in order: user ID first, then name.
        return HtmlUtils.formatHtmlUrl(context, "Html/AgentHelpSell/MyBrokerStatistics.html?brokerUserId=%s&brokerUserName=%s",brokerUserId, brokerUserName);
    }
}
