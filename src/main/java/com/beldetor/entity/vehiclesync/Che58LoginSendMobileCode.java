/*
 * Gathers the many strings and two ints that a mobile-code login exchange reads and writes, so one
 * object can be filled step by step and read back later. Every accessor is a plain get or set with
 * no checks, and no field is linked to another. Values stay null or 0 until a caller sets them.
 * Unlike the Serializable models in this package, it does not implement Serializable, so it cannot
 * be passed as a Serializable extra in an Intent or Bundle.
 */
package com.beldetor.entity.vehiclesync;

public class Che58LoginSendMobileCode {

   /**
    * The RSA-named values are kept as strings, so any conversion to numbers or to a key object
    * happens outside this class. A null here only means the value was never set.
    */
   private String rsaKeyVersion;
   private String rsaModulus;
   private String rsaExponent;
   private String token;
   private String tokencode;
   private String source;
   private String path;
   private String domain;
   /**
    * isbind is a String, not a boolean or int as the is-prefix might suggest. Compare it with
    * equals on its text, since == on strings compares references.
    */
   private	String isbind;
   private String mobile;
   private	String callback;
   private	String targetUrl;
   /**
    * totalTime and code are primitive ints, so a missing value reads 0, while every String field
    * reads null.
    */
   private int totalTime;

	private String feature;
	private String win;
	private String vcodekey;
	private String fingerprint;
	private String finger2;
	private String mobilecode;
   private String warnkey;
   private String taskSecretKeyID;
   private String groupID;

   private String imageCode;
   /**
    * Nothing here interprets message or code. Any meaning given to particular code values lives
    * with the callers that set and read them.
    */
   private String message;
   /**
    * remainTime is a String although it names a time, while totalTime is an int, so a caller
    * comparing the two must convert remainTime first.
    */
   private String remainTime; //用于云账号登录
   private int code;

   /**
    * @return  remainTime  用于云账号登录
    */

   public String getRemainTime() {
      return remainTime;
   }
   /**
    * @param remainTime  用于云账号登录
    */

   public void setRemainTime(String remainTime) {
      this.remainTime = remainTime;
   }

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

   public int getTotalTime() {
      return totalTime;
   }

   public void setTotalTime(int totalTime) {
      this.totalTime = totalTime;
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

   public String getFinger2() {
      return finger2;
   }

   public void setFinger2(String finger2) {
      this.finger2 = finger2;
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

   public String getImageCode() {
      return imageCode;
   }

   public void setImageCode(String imageCode) {
      this.imageCode = imageCode;
   }

   public String getMessage() {
      return message;
   }

   public void setMessage(String message) {
      this.message = message;
   }

   public int getCode() {
      return code;
   }

   public void setCode(int code) {
      this.code = code;
   }
}
