/*
 * Extends ExpendApplyRequest with nine string fields: a work-order heading, the work-order
 * creator's name, and seven cost amounts. Each field has a plain getter and setter pair, with no
 * validation, conversion or default values, so unset fields stay null.
 */
package com.beldetor.dto.car;

/**
 * @ClassName: ExpendApplyEditRequest
 * @Description: 编辑支出申请请求封装
 */
public class ExpendApplyEditRequest extends ExpendApplyRequest {

    private String sgdRemark;//施工单抬头，检测项目
    private String sgdCreateUserName;//施工单制单人名称
    /**
     * All seven cost fields are held as strings rather than numbers, so any parsing, format
     * checking or summing has to be done by whatever code reads them.
     */
    private String bxCost;//    报销费
    private String ybCost;//    员办费
    private String zhxmCost;//    转户费
    private String bzCost;//    保证金
    private String swdpCost;//    所外定牌费
    private String jrdkCost;//    金融贷款
    private String qtxmCost;//    其他项目

    public String getSgdRemark() {
        return sgdRemark;
    }

    public void setSgdRemark(String sgdRemark) {
        this.sgdRemark = sgdRemark;
    }

    public String getSgdCreateUserName() {
        return sgdCreateUserName;
    }

    public void setSgdCreateUserName(String sgdCreateUserName) {
        this.sgdCreateUserName = sgdCreateUserName;
    }

    public String getBxCost() {
        return bxCost;
    }

    public void setBxCost(String bxCost) {
        this.bxCost = bxCost;
    }

    public String getYbCost() {
        return ybCost;
    }

    public void setYbCost(String ybCost) {
        this.ybCost = ybCost;
    }

    public String getZhxmCost() {
        return zhxmCost;
    }

    public void setZhxmCost(String zhxmCost) {
        this.zhxmCost = zhxmCost;
    }

    public String getBzCost() {
        return bzCost;
    }

    public void setBzCost(String bzCost) {
        this.bzCost = bzCost;
    }

    public String getSwdpCost() {
        return swdpCost;
    }

    public void setSwdpCost(String swdpCost) {
        this.swdpCost = swdpCost;
    }

    public String getJrdkCost() {
        return jrdkCost;
    }

    public void setJrdkCost(String jrdkCost) {
        this.jrdkCost = jrdkCost;
    }

    public String getQtxmCost() {
        return qtxmCost;
    }

    /**
     * Like every setter here, this stores the given value exactly as passed, including null or an
     * empty string, without trimming.
     */
    public void setQtxmCost(String qtxmCost) {
        this.qtxmCost = qtxmCost;
    }
}
