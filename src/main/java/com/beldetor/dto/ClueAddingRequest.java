/*
 * Carries the details of one new clue (car model, source site, customer name and phone, category,
 * budget, region codes and plate) as plain strings. Each field has a matching getter and setter.
 * Only enterDateTime is filled on construction; every other field stays null until set. toString
 * renders all eleven fields in declaration order.
 */
package com.beldetor.dto;

import com.beldetor.constant.ValueConst;

import java.util.Date;

/**
 * 添加线索参数
 */
public class ClueAddingRequest {
    /**
     * 车型简称 车型名称
     */
    private String carModel;
    /**
     * 来源网站(请传应用名称)
     */
    private String webFrom;
    /**
     * 客户姓名
     */
    private String userName;
    /**
     * 客户电话
     */
    private String phone;
    /**
     * 分类ID   1为价格线索; 2为品种线索
     */
    private String pClass;
    /**
     * 客户预算      价格线索用
     */
    private String price;

    /**
     * Set once, when the object is created, by formatting the current time with
     * ValueConst.fullDateFormat. It therefore records construction time, not send time. A later
     * setEnterDateTime call replaces it, including with null.
     */
    private String enterDateTime = ValueConst.fullDateFormat.format(new Date());
    /**
     * 大区
     */
    private String fldSubId;
    /**
     * 小区
     */
    private String fldReionId;
    /**
     * 是否是电销
     */
    private String incomingT;
    /**
     * 车牌号
     */
    private String fldPlate;


    public String getWebFrom() {
        return webFrom;
    }

    public void setWebFrom(String webFrom) {
        this.webFrom = webFrom;
    }

    public String getCarModel() {
        return carModel;
    }

    public void setCarModel(String carModel) {
        this.carModel = carModel;
    }

    public String getEnterDateTime() {
        return enterDateTime;
    }

    public void setEnterDateTime(String enterDateTime) {
        this.enterDateTime = enterDateTime;
    }

    public String getFldPlate() {
        return fldPlate;
    }

    public void setFldPlate(String fldPlate) {
        this.fldPlate = fldPlate;
    }

    public String getFldReionId() {
        return fldReionId;
    }

    public void setFldReionId(String fldReionId) {
        this.fldReionId = fldReionId;
    }

    public String getFldSubId() {
        return fldSubId;
    }

    public void setFldSubId(String fldSubId) {
        this.fldSubId = fldSubId;
    }

    public String getIncomingT() {
        return incomingT;
    }

    public void setIncomingT(String incomingT) {
        this.incomingT = incomingT;
    }

    /**
     * The accessor names keep the field's lowercase p (getpClass/setpClass) rather than
     * capitalising it, so callers must use exactly these names.
     */
    public String getpClass() {
        return pClass;
    }

    public void setpClass(String pClass) {
        this.pClass = pClass;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public String toString() {
        // Builds the text by plain concatenation. Every field except enterDateTime is wrapped in
        // single quotes, and a null field prints as the bare word null. For example, an object
        // with only phone set to 123 shows phone='123' but userName='null'.
        return "ClueAddingRequest{" +
                "carModel='" + carModel + '\'' +
                ", webFrom='" + webFrom + '\'' +
                ", userName='" + userName + '\'' +
                ", phone='" + phone + '\'' +
                ", pClass='" + pClass + '\'' +
                ", price='" + price + '\'' +
                ", enterDateTime=" + enterDateTime +
                ", fldSubId='" + fldSubId + '\'' +
                ", fldReionId='" + fldReionId + '\'' +
                ", incomingT='" + incomingT + '\'' +
                ", fldPlate='" + fldPlate + '\'' +
                '}';
    }
}
