/*
 * Gathers the inputs of a login by mobile code: RSA exponent, modulus and key version, tokens, the
 * phone number and code, callback, target URL, path and domain strings, and client values such as
 * fingerprint and feature. It also carries the key record ID and group ID that tie the login to a
 * stored account. Every value is a string set one at a time with no checks, so any of them may be
 * null.
 */
package com.beldetor.dto.vehiclesync;

public class Che58LoginByMobileCodeRequest {
	/**
	 * The exponent and modulus are kept as separate raw strings next to rsaKeyVersion; this class
	 * does no parsing, so their encoding is whatever the caller supplies.
	 */
	private String rsaExponent;
	private String rsaModulus;
	private String token;
	private String mobile;
	private String source;
	private String tokencode;
	private String callback;
	private String targetUrl;
	/**
	 * isbind is a String, not a boolean, so any value is stored unchanged.
	 */
	private String isbind;
	private String path;
	private String domain;
	private String rsaKeyVersion;
	private String win;
	private String feature;
	private String vcodekey;
	private String fingerprint;
	/**
	 * mobilecode and mobile are separate fields, and nothing here links them or checks their
	 * format.
	 */
	private String mobilecode;
	/**
	 * warnkey also appears in Che58LoginSendMobileCodeRquest, where it sits with the same
	 * taskSecretKeyID and groupID fields.
	 */
	private String warnkey;
	private String taskSecretKeyID;//密钥ID
	/**
	 * Spelled groupID, so its bean property differs in case from groupId in
	 * AddOrUpdateTaskSecretKeyRequest and UpdatePlatformAccountRequest.
	 */
	private String groupID;// 集团ID
	
	public String getRsaExponent() {
		return rsaExponent;
	}
	public void setRsaExponent(String rsaExponent) {
		this.rsaExponent = rsaExponent;
	}
	public String getRsaModulus() {
		return rsaModulus;
	}
	public void setRsaModulus(String rsaModulus) {
		this.rsaModulus = rsaModulus;
	}
	public String getToken() {
		return token;
	}
	public void setToken(String token) {
		this.token = token;
	}
	public String getMobile() {
		return mobile;
	}
	public void setMobile(String mobile) {
		this.mobile = mobile;
	}
	public String getSource() {
		return source;
	}
	public void setSource(String source) {
		this.source = source;
	}
	public String getTokencode() {
		return tokencode;
	}
	public void setTokencode(String tokencode) {
		this.tokencode = tokencode;
	}
	public String getCallback() {
		return callback;
	}
	public void setCallback(String callback) {
		this.callback = callback;
	}
	public String getTargetUrl() {
		return targetUrl;
	}
	public void setTargetUrl(String targetUrl) {
		this.targetUrl = targetUrl;
	}
	public String getIsbind() {
		return isbind;
	}
	public void setIsbind(String isbind) {
		this.isbind = isbind;
	}
	public String getPath() {
		return path;
	}
	public void setPath(String path) {
		this.path = path;
	}
	public String getDomain() {
		return domain;
	}
	public void setDomain(String domain) {
		this.domain = domain;
	}
	public String getRsaKeyVersion() {
		return rsaKeyVersion;
	}
	public void setRsaKeyVersion(String rsaKeyVersion) {
		this.rsaKeyVersion = rsaKeyVersion;
	}
	public String getWin() {
		return win;
	}
	public void setWin(String win) {
		this.win = win;
	}
	public String getFeature() {
		return feature;
	}
	public void setFeature(String feature) {
		this.feature = feature;
	}
	public String getVcodekey() {
		return vcodekey;
	}
	public void setVcodekey(String vcodekey) {
		this.vcodekey = vcodekey;
	}
	public String getFingerprint() {
		return fingerprint;
	}
	public void setFingerprint(String fingerprint) {
		this.fingerprint = fingerprint;
	}
	public String getMobilecode() {
		return mobilecode;
	}
	public void setMobilecode(String mobilecode) {
		this.mobilecode = mobilecode;
	}
	public String getWarnkey() {
		return warnkey;
	}
	public void setWarnkey(String warnkey) {
		this.warnkey = warnkey;
	}
	public String getTaskSecretKeyID() {
		return taskSecretKeyID;
	}
	public void setTaskSecretKeyID(String taskSecretKeyID) {
		this.taskSecretKeyID = taskSecretKeyID;
	}
	public String getGroupID() {
		return groupID;
	}
	public void setGroupID(String groupID) {
		this.groupID = groupID;
	}
	
	
}
