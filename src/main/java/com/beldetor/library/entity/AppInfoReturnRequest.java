/*
 * Plain request bean with an int status and seventeen String fields: app build and version,
 * bundleid, device model, network, system name and version, latitude, longitude and location,
 * login user id and name, region id and name, subid and subname, and uuid. Every field has a
 * matching getter and setter, and nothing is computed or validated.
 */
package com.beldetor.library.entity;

/**
 * 经纪人 App 的设备、版本、位置和状态上报请求
 */
public class AppInfoReturnRequest {

	/**
	 * App 状态：0 未登录，1 在线，2 锁屏或后台
	 */
	private int status;
	/**
	 * Build and version are two separate strings; nothing here ties them together.
	 */
	private String appbuild;
	private String appversion;
	private String bundleid;
	/**
	 * Coordinates are kept as text, so the sender formats them and no numeric range is checked
	 * here.
	 */
	private String latitude;
	private String location;
	private String loginuserid;
	private String loginusername;
	private String longitude;
	private String model;
	private String network;
	private String regionid;
	private String regionname;
	/**
	 * subid and subname pair an identifier with its display text, as regionid and regionname do;
	 * nothing keeps the two in step.
	 */
	private String subid;
	private String subname;
	private String systemname;
	private String systemversion;
	/**
	 * Device identifier held as text; this class neither creates nor checks it.
	 */
	private String uuid;

	public int getStatus() {
		return status;
	}

	/**
	 * Accepts any int; the documented values 0, 1 and 2 are not enforced.
	 */
	public void setStatus(int status) {
		this.status = status;
	}

	public String getAppbuild() {
		return appbuild;
	}

	public void setAppbuild(String appbuild) {
		this.appbuild = appbuild;
	}

	public String getAppversion() {
		return appversion;
	}

	public void setAppversion(String appversion) {
		this.appversion = appversion;
	}

	public String getBundleid() {
		return bundleid;
	}

	public void setBundleid(String bundleid) {
		this.bundleid = bundleid;
	}

	public String getLatitude() {
		return latitude;
	}

	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	public String getLocation() {
		return location;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public String getLoginuserid() {
		return loginuserid;
	}

	public void setLoginuserid(String loginuserid) {
		this.loginuserid = loginuserid;
	}

	public String getLoginusername() {
		return loginusername;
	}

	public void setLoginusername(String loginusername) {
		this.loginusername = loginusername;
	}

	public String getLongitude() {
		return longitude;
	}

	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}

	public String getModel() {
		return model;
	}

	public void setModel(String model) {
		this.model = model;
	}

	public String getNetwork() {
		return network;
	}

	public void setNetwork(String network) {
		this.network = network;
	}

	public String getRegionid() {
		return regionid;
	}

	public void setRegionid(String regionid) {
		this.regionid = regionid;
	}

	public String getRegionname() {
		return regionname;
	}

	public void setRegionname(String regionname) {
		this.regionname = regionname;
	}

	public String getSubid() {
		return subid;
	}

	public void setSubid(String subid) {
		this.subid = subid;
	}

	public String getSubname() {
		return subname;
	}

	public void setSubname(String subname) {
		this.subname = subname;
	}

	public String getSystemname() {
		return systemname;
	}

	public void setSystemname(String systemname) {
		this.systemname = systemname;
	}

	public String getSystemversion() {
		return systemversion;
	}

	public void setSystemversion(String systemversion) {
		this.systemversion = systemversion;
	}

	public String getUuid() {
		return uuid;
	}

	public void setUuid(String uuid) {
		this.uuid = uuid;
	}
}
