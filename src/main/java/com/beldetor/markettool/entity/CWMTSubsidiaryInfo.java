/*
 * Basic info for a subsidiary: shop name and car-viewing address, both plain strings with no
 * checks.
 */
package com.beldetor.markettool.entity;

/**
 * 商户基本信息
 */
public class CWMTSubsidiaryInfo {
    private String groupName;// 集团（店铺）名称
    private String fldSubCarAddress;// 看车地址

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getFldSubCarAddress() {
        return fldSubCarAddress;
    }

    public void setFldSubCarAddress(String fldSubCarAddress) {
        this.fldSubCarAddress = fldSubCarAddress;
    }
}
