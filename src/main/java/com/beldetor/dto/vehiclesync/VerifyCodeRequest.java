/*
 * Pairs a VerifyCode model object with a phone number and a platform record ID held as a string;
 * all three stay null until they are set.
 */
package com.beldetor.dto.vehiclesync;

import com.beldetor.entity.vehiclesync.VerifyCode;

public class VerifyCodeRequest {
	private VerifyCode verifyCodeModel;
	private String phone;//手机号
	/**
	 * String here, while AddOrUpdateTaskSecretKeyRequest uses int and UpdatePlatformAccountRequest
	 * uses Integer for an ID of the same name.
	 */
	private String publishPlatformInfoId;
	
	public String getPhone() {
		return phone;
	}
	public void setPhone(String phone) {
		this.phone = phone;
	}
	public String getPublishPlatformInfoId() {
		return publishPlatformInfoId;
	}
	public void setPublishPlatformInfoId(String publishPlatformInfoId) {
		this.publishPlatformInfoId = publishPlatformInfoId;
	}
	public VerifyCode getVerifyCodeModel() {
		return verifyCodeModel;
	}
	public void setVerifyCodeModel(VerifyCode verifyCodeModel) {
		this.verifyCodeModel = verifyCodeModel;
	}
	
	
}
