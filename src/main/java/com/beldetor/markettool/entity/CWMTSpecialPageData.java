/*
 * Page content for a topic share: cover image, shop name, address and link, contact name and
 * phone, and the cars shown on the page. Per the class comment this bean is converted to JSON and
 * sent with the share request, so its getter names decide the JSON keys a bean serializer writes.
 */
package com.beldetor.markettool.entity;

import java.util.List;

/**
 * 专题推车页面数据，转成 json 随分享请求提交
 */
public class CWMTSpecialPageData {
    private String specialImg;// 专题封面
    private String groupName;// 店铺名称
    private String groupAddress;// 店铺地址
    private String groupLink;// 店铺链接
    private String contactsName;// 联系人
    private String contactsMobile;// 联系电话
    /**
     * The setter keeps the list reference it is given, so changes the caller makes to the list
     * later still show when the bean is serialized.
     */
    private List<CWMTSpecialPageDataCarList> carList;// 车辆

    public String getSpecialImg() {
        return specialImg;
    }

    public void setSpecialImg(String specialImg) {
        this.specialImg = specialImg;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupAddress() {
        return groupAddress;
    }

    public void setGroupAddress(String groupAddress) {
        this.groupAddress = groupAddress;
    }

    public String getGroupLink() {
        return groupLink;
    }

    public void setGroupLink(String groupLink) {
        this.groupLink = groupLink;
    }

    public String getContactsName() {
        return contactsName;
    }

    public void setContactsName(String contactsName) {
        this.contactsName = contactsName;
    }

    public String getContactsMobile() {
        return contactsMobile;
    }

    public void setContactsMobile(String contactsMobile) {
        this.contactsMobile = contactsMobile;
    }

    public List<CWMTSpecialPageDataCarList> getCarList() {
        return carList;
    }

    public void setCarList(List<CWMTSpecialPageDataCarList> carList) {
        this.carList = carList;
    }
}
