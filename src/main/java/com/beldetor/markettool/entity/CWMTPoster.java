/*
 * Describes a share-poster template as serializable data. It holds a template image, a hand image
 * placed by x, y, width and height, a QR code position, a text color, and ownership and
 * bookkeeping fields such as share count, group, merchant, creator, creation time and state.
 * Accessors store and return values as given, with no layout computation, bounds checking or
 * defaults, so drawing code must handle unset coordinates itself. Several fields are declared
 * below the methods that use them, which Java permits.
 */
package com.beldetor.markettool.entity;

import java.io.Serializable;

/**
 * 海报实体类
 */
public class CWMTPoster implements Serializable {
    private Integer posterId;// 海报ID
    /**
     * typeId and the type object are independent fields: setType does not update typeId and
     * setTypeId does not touch type, so code that changes one must also set the other to keep them
     * matching.
     */
    private Integer typeId;//类型ID
    private String temImg;//模版图片地址
    private CWMTPosterType type;//海报类型

    /**
     * The QR code coordinates are boxed Integer and stay null until set, so unboxing them to int
     * for drawing without a check throws NullPointerException.
     */
    public Integer getQrCodeX() {
        return qrCodeX;
    }

    public void setQrCodeX(Integer qrCodeX) {
        this.qrCodeX = qrCodeX;
    }

    public Integer getQrCodeY() {
        return qrCodeY;
    }

    public void setQrCodeY(Integer qrCodeY) {
        this.qrCodeY = qrCodeY;
    }


    /**
     * frontColor is kept as an unparsed String; any color format is interpreted by whoever reads
     * it, not here.
     */
    private String frontColor;// 字体前景颜色和背景颜色默认是白色
    private Integer qrCodeX;
    private Integer qrCodeY;

    public String getFrontColor() {
        return frontColor;
    }

    public void setFrontColor(String frontColor) {
        this.frontColor = frontColor;
    }

    public CWMTPosterType getType() {
        return type;
    }

    public void setType(CWMTPosterType type) {
        this.type = type;
    }

    public Integer getPosterId() {
        return posterId;
    }

    public void setPosterId(Integer posterId) {
        this.posterId = posterId;
    }

    public Integer getTypeId() {
        return typeId;
    }

    public void setTypeId(Integer typeId) {
        this.typeId = typeId;
    }

    public String getTemImg() {
        return temImg;
    }

    public void setTemImg(String temImg) {
        this.temImg = temImg;
    }

    public String getHandImg() {
        return handImg;
    }

    public void setHandImg(String handImg) {
        this.handImg = handImg;
    }

    public Integer getShareCount() {
        return shareCount;
    }

    public void setShareCount(Integer shareCount) {
        this.shareCount = shareCount;
    }

    public Integer getGroupId() {
        return groupId;
    }

    public void setGroupId(Integer groupId) {
        this.groupId = groupId;
    }

    public Integer getPersonMerchantId() {
        return personMerchantId;
    }

    public void setPersonMerchantId(Integer personMerchantId) {
        this.personMerchantId = personMerchantId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDataState() {
        return dataState;
    }

    public void setDataState(String dataState) {
        this.dataState = dataState;
    }

    public Integer getHandX() {
        return handX;
    }

    public void setHandX(Integer handX) {
        this.handX = handX;
    }

    public Integer getHandY() {
        return handY;
    }

    public void setHandY(Integer handY) {
        this.handY = handY;
    }

    public Integer getHandWidth() {
        return handWidth;
    }

    public void setHandWidth(Integer handWidth) {
        this.handWidth = handWidth;
    }

    public Integer getHandHeight() {
        return handHeight;
    }

    public void setHandHeight(Integer handHeight) {
        this.handHeight = handHeight;
    }

    private String handImg;// 手的图片
    private Integer shareCount;// 分享次数
    private Integer groupId;// 集团ID
    private Integer personMerchantId;// 经营单位ID
    /**
     * userId is a String here, unlike the Integer userId in CWMTPosterData, so values moved
     * between the two classes need an explicit conversion.
     */
    private String userId;// 创建人ID 记录的用户ID
    private String createTime;// 创建时间
    private String dataState;// 数据状态

    /**
     * The hand image box is given by handX, handY, handWidth and handHeight, each a nullable
     * Integer stored without range checks.
     */
    private Integer handX;// 手的位置
    private Integer handY;// 手的位置

    private Integer handWidth;// 手的宽
    private Integer handHeight;// 手的高
}
