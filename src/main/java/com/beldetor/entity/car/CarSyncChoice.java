/*
 * Holder for one car's sync choice toward a target, together with its push status and target name.
 */
package com.beldetor.entity.car;

public class CarSyncChoice {

	private String fldCarID; //车源ID
	private String pushStatus; //车源推送状态
	private String target; //推送类型
	private boolean isSync = false;
	private String targetName;
	/**
	 * The only constructor, so every instance needs isSync and targetName up front. The false
	 * initializer on isSync is always overwritten here, and fldCarID, pushStatus and target stay
	 * null until set.
	 */
	public CarSyncChoice(boolean isSync,String targetName) {
		this.isSync = isSync;
		this.targetName=targetName;
	}
	public String getFldCarID() {
		return fldCarID;
	}
	public void setFldCarID(String fldCarID) {
		this.fldCarID = fldCarID;
	}
	public String getPushStatus() {
		return pushStatus;
	}
	public void setPushStatus(String pushStatus) {
		this.pushStatus = pushStatus;
	}
	public String getTarget() {
		return target;
	}
	public void setTarget(String target) {
		this.target = target;
	}
	public String getTargetName() {
		return targetName;
	}
	public void setTargetName(String targetName) {
		this.targetName = targetName;
	}
	public boolean isSync() {
		return isSync;
	}
	public void setIsSync(boolean isSync) {
		this.isSync = isSync;
	}
	
	
}
