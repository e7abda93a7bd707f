/*
 * Builds web page addresses for the work features. The constructor picks commonHtmlHost once from
 * Utils.isUatApp, so methods built on that field follow the app's environment, while several
 * others embed the fixed normal host. getPublicParams and getWeiBaoUrl read the current Account
 * from LoginService to add session, user and device query values. getWeiBaoUrl also writes the
 * merchant id, group id and device remark into fields, so those values persist between calls on
 * the same instance.
 */
package com.beldetor.util.html.local.impl;

import android.content.Context;

import com.beldetor.library.db.LoginService;
import com.beldetor.library.entity.Account;
import com.beldetor.library.util.DeviceUtils;
import com.beldetor.library.util.Utils;
import com.beldetor.util.html.HtmlUtils;
import com.beldetor.util.html.local.WorkModelInterface;

public class WorkHtmlModel implements WorkModelInterface {

    private Context context;
    /**
     * Only the constructor sets this, so an instance keeps the environment it saw when it was
     * created.
     */
    private String commonHtmlHost;
    private final String COMMON_HTML_HOST_UAT = "http://common-uat.vendor-app.example";
    private final String COMMON_HTML_HOST_NORMAL = "http://common.vendor-app.example";
    /**
     * getWeiBaoUrl caches the merchant and group ids here. When no user is logged in they keep the
     * previous call's values, or stay null on the first call, and the URL then reads
     * memberid=null.
     */
    private String beldetorPersonMerchantId;
    private String beldetorGroupId;
    private String deceiveRemark;

    public WorkHtmlModel(Context context) {
        this.context = context;

        if(Utils.isUatApp(context)){
            commonHtmlHost = COMMON_HTML_HOST_UAT;
        }else{
            commonHtmlHost = COMMON_HTML_HOST_NORMAL;
        }
    }

    public String getMyShare(String userId) {
        // Uses the assets file prefix instead of a host. String.format writes a null userId as the
        // text null.
        return HtmlUtils.ASSETS_FILE+"Html/MyShare/MyShareHome.html?" + String.format("userId=%s",userId);
    }

    @Override
    public String getWeiBao(String username, String businessCategory, String groupId, String regionId, String subId, String operation, String userId) {
        // Uses the fixed normal host whatever the environment. The literal 1 fills the last slot,
        // so the query ends with &isApp=1.
        return "http://common.vendor-app.example/CJD/index.html?" + String.format("UserName=%s&businessCategory=%s&groupID=%s&regionID=%s&subID=%s&operation=%s&userId=%s&isApp=%s"
                ,username,businessCategory,groupId,regionId,subId,operation,userId,1);
    }
    /**
     * Both overloads end in getWeiBaoUrl with an empty tab index, and this one also passes an
     * empty vin.
     */
    public String getWeiBao2() {
        return getWeiBao2("");
    }
    public String getWeiBao2(String vin) {

        return getWeiBaoUrl(vin, "");
    }
    @Override
    public String getWeiBaoResult(String username, String businessCategory, String groupId, String regionId, String subId, String operation, String userId,String vin) {
        return "http://common.vendor-app.example/CJD/Html/VehicleSearchHistory.html?" + String.format("UserName=%s&businessCategory=%s&groupID=%s&regionID=%s&subID=%s&operation=%s&userId=%s&isApp=%s&vin=%s"
                ,username,businessCategory,groupId,regionId,subId,operation,userId,1,vin);
    }

    @Override
    public String getBaoXian(String username, String businessCategory, String groupId, String regionId, String subId, String userId) {
        return "http://common.vendor-app.example/DSLL/Html/CarInsuranceManage/index.html?" + String.format("userName=%s&businessCategory=%s&groupID=%s&regionID=%s&subID=%s&userId=%s&isApp=%s"
                ,username,businessCategory,groupId,regionId,subId,userId,1);
    }
    @Override
    public String getBaoXianResult(String username, String businessCategory, String groupId, String regionId, String subId, String userId,String vin) {
        return "http://common.vendor-app.example/DSLL/Html/CarInsuranceManage/index.html?" + String.format("userName=%s&businessCategory=%s&groupID=%s&regionID=%s&subID=%s&userId=%s&isApp=%s&vin=%s"
                ,username,businessCategory,groupId,regionId,subId,userId,1,vin);
    }

    @Override
    public String getXianQian() {
        return "http://common.vendor-app.example/LimitedCity/index.html";
    }

    @Override
    public String getCheWuTong(String businessCategory, String groupID, String operator) {
        // personMerchantID is always sent as the text 0, and only groupID goes through
        // Utils.toString.
        return "http://common.vendor-app.example/CWT/Html/Home/index.html?" + String.format("personMerchantID=%s&businessCategory=%s&groupID=%s&operator=%s",
                "0",businessCategory, Utils.toString(groupID),operator);
    }

    public String getWorkTaskLogisticsHtmlURL(String userId){
        String urlStr;
        if (context.getPackageName().contains("uat")) {
            urlStr = "http://common.vendor-app.example/AJWL";

        } else {
            urlStr = "http://common.vendor-app.example/AJWL";
        }

        return urlStr;
    }


    public String getWorkBenchViolationQuery() {
        return "http://chelun.com/url/fUctiy";
    }

    public String getBeldetorThirdPlatform(String groupid,String regionid,String subid){
        // The & before getPublicParams is kept even when no user is logged in, so the URL then
        // ends in &.
        return commonHtmlHost+"/carwinsthirdplatform/?groupid="+groupid+"&subid="+subid+"&regionid="+regionid+"&"+getPublicParams();
    }

    public String getPublicParams(){
        String commoParams = "";
        Account account = LoginService.getCurrUser(context);
        // With no current user the method returns an empty string rather than partial parameters.
        if(account!=null){
            commoParams = "sessionId="+Utils.toString(account.getSessionId());
            commoParams += "&sessionKey="+Utils.toString(account.getSessionKey());
            commoParams += "&requestSource="+3;
            commoParams += "&loginUserID="+Utils.toString(account.getUserId());
            // The same user id is sent under both loginUserID and userid.
            commoParams += "&userid="+Utils.toString(account.getUserId());
            commoParams += "&clientIP="+Utils.toString(DeviceUtils.getLocalHostIp());
            commoParams += "&endDeviceNumber="+Utils.toString(DeviceUtils.getSecureDeviceUUID(context));//安卓获取的是UUID
            commoParams += "&bundleID="+Utils.toString(DeviceUtils.getPackageName(context));//安卓获取的是包名
            commoParams += "&requestGroupID="+Utils.toString(account.getGroupID());
        }
        return commoParams;
    }

    public String getWcarwinsGuide(String groupId,String userId,String userName){
        return commonHtmlHost+"/carwinsguide/versiondescription.html?groupid="+groupId+"&userid="+userId+"&username="+userName+"&isapp=1";
    }

    public String getWeiBaoUrl(String vin, String index){
        Account account = LoginService.getCurrentUser(context);
        if(account!=null){
            beldetorPersonMerchantId = Utils.toString(account.getBeldetorPersonMerchantID());
            beldetorGroupId = Utils.toString(account.getGroupID());
        }
        // Build values are read inside a try, so a failure leaves deceiveRemark at its previous
        // value instead of stopping URL building.
        try{
            String model = android.os.Build.MODEL; //手机型号
            int sdk = android.os.Build.VERSION.SDK_INT; //系统版本号
            String release = android.os.Build.VERSION.RELEASE;

            // For model X1, SDK 33 and release 13, this gives X1,33,13.
            deceiveRemark = model+","+sdk+","+release;
        }catch (Exception e){

        }
        String signature = "";
        // The suffix appended to the merchant id depends on Utils.isUatApp, so UAT and production
        // signatures differ for the same id.
        if(Utils.isUatApp(context)){
            signature = Utils.toString(beldetorPersonMerchantId)+"+UAT_SIGN_KEY_PLACEHOLDER";
        }else{
            signature = Utils.toString(beldetorPersonMerchantId)+"+PROD_SIGN_KEY_PLACEHOLDER";
        }

        //签名规则：MD5(MemberID + "+" + 环境密钥)，结果转小写

        signature = Utils.toString(com.beldetor.library.util.Utils.md5(signature)).toLowerCase();
        // tabindex carries the index argument, which getWeiBao2 passes as empty, and partner is a
        // fixed value.
        return commonHtmlHost + "/querytoolsonlinepay/index.html?device=Android&memberid=" + beldetorPersonMerchantId + "&vin=" + Utils.toString(vin) +
                "&groupid=" + beldetorGroupId + "&remark=" + deceiveRemark+ "&tabindex=" + index+ "&signature=" + signature+"&partner=GuangHui";
    }
}
