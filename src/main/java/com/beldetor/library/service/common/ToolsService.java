/*
 * Declares remote calls for file upload, share recording, device info reporting and share
 * callbacks. Each @Api value is a relative path or full URL, and each method takes a request
 * object plus a final callback whose type argument is the expected result type. None is
 * @Cacheable, so the caching proxy forwards them unchanged.
 */
package com.beldetor.library.service.common;

import com.beldetor.library.entity.AppInfoReturnRequest;
import com.beldetor.library.entity.FileUploadRequest;
import com.beldetor.library.entity.ReturnAppInfo;
import com.beldetor.library.service.Api;
import com.beldetor.library.service.BussinessCallBack;
import com.beldetor.library.service.dto.CWShareCareRequest;

public interface ToolsService {
	
	@Api("api/File/Upload")
	public void uploadFile(FileUploadRequest fileUploadRequest, BussinessCallBack<String> callBack);
	
	@Api("api/CareShare/ShareCare")
	public void setShareCare(CWShareCareRequest shareCareRequest, BussinessCallBack<Integer> callBack); 
	
	@Api("http://api.service.example/api/UpAPPInfo/AddAppDeviceInfo")
	public void addAppDeviceInfo(AppInfoReturnRequest  appInfoReturnRequest, BussinessCallBack<ReturnAppInfo>  callBack); 
	
	@Api("api/HelpAssess/ShareBuyHelpAssessCallBack")
	public void shareBuyHelpAssessCallBack(CWShareCareRequest sharePinganRequest, BussinessCallBack<Integer> callBack); 
	
}
