/*
 * Paged request parameters for a distribution view. Paging comes from PageRequest, and this class
 * adds region, sub, option, search text, menu and button codes and an operator, all as strings
 * that default to null. There is no constructor, so every value is set through its setter.
 */
package com.beldetor.dto;

public class CommonDistributeRequest extends PageRequest {

    private String regionId;
    private String subId;
    /**
     * opt is a String here, while OrderDeleteRequest uses an int opt.
     */
    private String opt;
    private String search;
    private String menuCode;
    private String btnCode;

    public String getBtnCode() {
        return btnCode;
    }

    public void setBtnCode(String btnCode) {
        this.btnCode = btnCode;
    }


    public String getMenuCode() {
        return menuCode;
    }

    public void setMenuCode(String menuCode) {
        this.menuCode = menuCode;
    }


    public String getOpt() {
        return opt;
    }

    public void setOpt(String opt) {
        this.opt = opt;
    }

    public String getRegionId() {
        return regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public String getSearch() {
        return search;
    }

    public void setSearch(String search) {
        this.search = search;
    }

    public String getSubId() {
        return subId;
    }

    public void setSubId(String subId) {
        this.subId = subId;
    }
    /**
     * operator is declared after the other accessors but works like the rest: it is null until
     * set.
     */
    private String operator;

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }
}
