/*
 * Builds the addresses of the workbench web pages, appending user, group and device details as
 * query parameters. The constructor picks the UAT or normal host once from the Context and caches
 * the group id, the encoded user id and a device string. Several page methods always use the
 * normal host whatever the environment. getWeiBaoUrl re-reads the current account on every call,
 * and getPublicParams builds a session query string from it.
 */
package com.beldetor.business.tool.workbenchtools;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import com.beldetor.entity.car.CarBaseInfo;
import com.beldetor.library.db.LoginService;
import com.beldetor.library.entity.Account;
import com.beldetor.library.util.DeviceUtils;
import com.beldetor.library.util.Utils;

public class WorkbenchHtmlModel implements WorkbenchInterface{
	
	private final String COMMON_HTML_HOST_UAT = "http://common-uat.example";//uat环境
	private final String COMMON_HTML_HOST_NORMAL = "http://common.example";//正式环境
	/**
	 * This host is set only when the constructor receives a non-null Context.
	 */
	private String commonHtmlHost;
	
	/**
	 * Both page addresses start out on the normal host, so they hold a value even without a
	 * Context; the constructor overwrites them when a Context is present.
	 */
	private String chejiaIndexUrl = COMMON_HTML_HOST_NORMAL  + "/chejia/index.html";//车价首页地址
	private String chejiaDetailUrl = COMMON_HTML_HOST_NORMAL  + "/chejia/carpricedetail.html";;//车价详情地址
	
	/**
	 * groupId and userId keep 0 and the empty string when there is no Context, no current account,
	 * or the account has no group id; userId is stored Uri-encoded.
	 */
	private int groupId = 0;
	private String userId = "";
	private String deceiveRemark;//设备信息
	private Context context;
	private String beldetorPersonMerchantId;
	private String beldetorGroupId;
	
	
	public WorkbenchHtmlModel(Context context){
		super();
		this.context = context;
		
		if(context != null){
			if(Utils.isUatApp(context)){//uat环境
				commonHtmlHost = COMMON_HTML_HOST_UAT;
				chejiaIndexUrl = COMMON_HTML_HOST_UAT 	+ "/chejia/index.html";
				chejiaDetailUrl = COMMON_HTML_HOST_UAT 	+ "/chejia/carpricedetail.html";
			}else{
				commonHtmlHost = COMMON_HTML_HOST_NORMAL;
				chejiaIndexUrl = COMMON_HTML_HOST_NORMAL 	+ "/chejia/index.html";
				chejiaDetailUrl = COMMON_HTML_HOST_NORMAL 	+ "/chejia/carpricedetail.html";
			}
			
			Account account = LoginService.getCurrUser(context);
			// Both fields are read only when a group id exists, so an account without one also
			// leaves userId empty.
			if(account != null && account.getGroupID()!=null){
				groupId = account.getGroupID();
				userId = Uri.encode(account.getUserId());
			}
		}
		
		// If reading build info throws, the exception is dropped and deceiveRemark stays null.
		try{
			deceiveRemark = Build.MODEL + "," + Build.VERSION.SDK_INT + "," + Build.VERSION.RELEASE;
		}catch(Exception e){}
	}
	
	@Override
	public String getJinRong(){
		return COMMON_HTML_HOST_NORMAL 	+ "/JRYB/Html/FinancialService/FinancialService.html";
	}
	
	@Override
	public String getYanBao() {
		return COMMON_HTML_HOST_NORMAL 	+ "/JRYB/Html/ExtendedWarrantyService/ExtendedWarrantyService.html";
	}
	
	public String getWeiBaoUrl() {
		return getWeiBaoUrl("", "");
	}
	public String getWeiBaoUrl(String vin) {
		return getWeiBaoUrl(vin, "");
	}
	/**
	 * Refreshes the merchant and group fields from the current account on each call. With no
	 * account they keep their earlier values, or null, which string concatenation writes as null;
	 * vin and index are appended as given.
	 */
	public String getWeiBaoUrl(String vin,String index) {
		Account account = LoginService.getCurrentUser(context);
		if(account!=null){
			this.beldetorPersonMerchantId = Utils.toString(account.getBeldetorPersonMerchantID());
			this.beldetorGroupId = Utils.toString(account.getGroupID());
		}
		return commonHtmlHost +"/4sstoremaintenance/index.html?device=Android&memberid="+ beldetorPersonMerchantId+"&vin=" + vin + "&groupid="+ beldetorGroupId + "&remark=" + deceiveRemark+"&tabindex="+index;
	}

	@Override
	public String getWeiBaoResult(String username, String businessCategory, String groupId,
								  String regionId, String subId, String operation, String userId,String vin) {
		// isApp is always 1, and the arguments are inserted as given without encoding.
		return COMMON_HTML_HOST_NORMAL + "/CJD/Html/VehicleSearchHistory.html?"+ String.format("UserName=%s&businessCategory=%s&groupID=%s&regionID=%s&subID=%s&operation=%s&userId=%s&isApp=%s&vin=%s", username, businessCategory, groupId, regionId, subId, operation, userId, 1, vin);
	}

	@Override
	public String getBaoXianResult(String username, String businessCategory, String groupId,
								   String regionId, String subId, String userId,String vin) {
		return COMMON_HTML_HOST_NORMAL + "/DSLL/Html/CarInsuranceManage/index.html?"
				+ String.format("userName=%s&businessCategory=%s&groupID=%s&regionID=%s&subID=%s&userId=%s&isApp=%s&vin=%s",
				username, businessCategory, groupId, regionId, subId, userId, 1, vin);
	}

	
	@Override
	public String getXianQian() {
		return COMMON_HTML_HOST_NORMAL 	+ "/LimitedCity/index.html";
	}
	
	@Override
	public String getCheWuTong(String groupID, String operator) {
		// personMerchantID is fixed at 0 and businessCategory at group; only groupID and operator
		// vary.
		return COMMON_HTML_HOST_NORMAL 	+ "/CWT/Html/Home/index.html?"+String.format("personMerchantID=%s&businessCategory=group&groupID=%s&operator=%s", "0", Utils.toString(groupID), operator);
	}

	@Override
	public String getWorkBenchViolationQuery() {
		return "http://chelun.com/url/fUctiy";
	}
	@Override
	public String getCarPriceUrl() {
		// Uses the groupId, userId and deceiveRemark cached at construction, so a later account
		// change is not reflected.
		return chejiaIndexUrl  + "?from=singlemessage&isappinstalled=0&device=Android&groupid="+groupId+"&userid="+userId+"&remark=" + deceiveRemark;
	}
	
	@Override
	public String getCarPriceUrl(CarBaseInfo carBaseInfo, String curProvince, String curCity) {
		String urlStr;
		// With no car info, this falls back to the index page and ignores curProvince and curCity.
		if(carBaseInfo != null){
			// The plate date is reformatted before it goes into the query; the car fields fill the
			// placeholders in order, so the argument order must match the parameter names.
			String fldPlateFirstDate = Utils.formatDateString(carBaseInfo.getFldPlateFirstDate());
			urlStr = chejiaDetailUrl  + String.format("?from=singlemessage&isappinstalled=0&brandId=%s&seriesId=%s&modelId=%s&plateFirstDate=%s&provinceId=%s&provinceName=%s&areaId=%s&areaName=%s&runMiles=%s&curProvince=%s&curCity=%s&device=Android&groupid=%s&userid=%s&remark=%s",
					Utils.toString(carBaseInfo.getFldBrandID()), Utils.toString(carBaseInfo.getFldSeriesID()), Utils.toString(carBaseInfo.getFldModelID()), fldPlateFirstDate, Utils.toString(carBaseInfo.getProvinceID()),
					Utils.toString(carBaseInfo.getProvinceName()), Utils.toString(carBaseInfo.getCityID()), Utils.toString(carBaseInfo.getCityName()), Utils.toString(carBaseInfo.getFldKM()), Utils.toString(curProvince), Utils.toString(curCity),
					groupId, userId,deceiveRemark);
		}else{
			urlStr = getCarPriceUrl();
		}
		
		return urlStr;
	}

	/**
	 * Returns an empty string when there is no current account. Otherwise it returns a query
	 * string without a leading question mark, with requestSource fixed at 3 and the user id sent
	 * twice: raw as loginUserID and Uri-encoded as userid.
	 */
	public String getPublicParams() {
		Account account = LoginService.getCurrUser(context);
		StringBuilder sb = new StringBuilder();
		if(account != null){
			sb.append("sessionId=").append(Utils.toString(account.getSessionId()));
			sb.append("&sessionKey=").append(Utils.toString(account.getSessionKey()));
			sb.append("&requestSource=").append(3);
			sb.append("&loginUserID=").append(Utils.toString(account.getUserId()));
			sb.append("&userid=").append(Uri.encode(Utils.toString(account.getUserId())));
			sb.append("&clientIP=").append(Utils.toString(DeviceUtils.getLocalHostIp()));
			sb.append("&endDeviceNumber=").append(Utils.toString(DeviceUtils.getSecureDeviceUUID(context)));
			sb.append("&bundleID=").append(Utils.toString(DeviceUtils.getPackageName(context)));
			sb.append("&requestGroupID=").append(Utils.toString(account.getGroupID()));
			
		}
		
		return sb.toString();
	}
	
}
