/*
 * Pairs a region with its list of branch companies as received, with plain accessors and a
 * toString that prints both.
 */
package com.beldetor.entity.common;

import com.beldetor.library.util.Utils;

import java.util.List;

public class RegionSubInfo {
	
	/**区域信息*/
	private BaseRegion region;
	/**分公司信息*/
	private List<BaseRegionSub> subsidiaryList;
	
	public BaseRegion getRegion() {
		return region;
	}
	public void setRegion(BaseRegion region) {
		this.region = region;
	}
	public List<BaseRegionSub> getSubsidiaryList() {
		return subsidiaryList;
	}
	public void setSubsidiaryList(List<BaseRegionSub> subsidiaryList) {
		this.subsidiaryList = subsidiaryList;
	}
	
	@Override
	public String toString() {
		return "RegionSubInfo{region=" + region + ", subsidiaryList="
				+ subsidiaryList + "}";
	}
	
	/**将分公司的BaseRegion替换为父类的BaseRegion*/
	public void setBaseRegion(){
		// Runs only when Utils.listIsValid accepts the list, and otherwise changes nothing. Each
		// branch is then pointed at this same region object, so later changes to it show through
		// every branch.
		if(Utils.listIsValid(this.subsidiaryList)){
			for (BaseRegionSub sub : subsidiaryList) {
				sub.setBaseRegion(this.region);
			}
		}
	}
	
	
}
