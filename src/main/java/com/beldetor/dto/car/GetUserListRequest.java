/*
 * Bundles four String filters for a user-list lookup: a menu code, a button code, a storage-area
 * ID and a region ID. It can be created empty, with all four left null, or with all four at once
 * through the constructor, whose parameter order follows the field order menuCode, buttonCode,
 * subId, regionId.
 */
package com.beldetor.dto.car;

/**
 * 获取用户列表请求DTO
 *
 */

public class GetUserListRequest {

    //菜单编码
    private String menuCode;

    //按钮编码
    private String buttonCode;
    //库区ID
    private String subId;
    //地区ID
    private String regionId;

    public GetUserListRequest() {
        super();
    }

    public GetUserListRequest(String menuCode, String buttonCode, String subId, String regionId) {
        super();
        this.menuCode = menuCode;
        this.buttonCode = buttonCode;
        this.subId = subId;
        this.regionId = regionId;
    }


    public String getMenuCode() {
        return menuCode;
    }

    public void setMenuCode(String menuCode) {
        this.menuCode = menuCode;
    }

    public String getButtonCode() {
        return buttonCode;
    }

    public void setButtonCode(String buttonCode) {
        this.buttonCode = buttonCode;
    }

    public String getSubId() {
        return subId;
    }

    public void setSubId(String subId) {
        this.subId = subId;
    }

    public String getRegionId() {
        return regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }


}
