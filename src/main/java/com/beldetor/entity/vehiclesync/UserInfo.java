/*
 * Holds a flat set of user-related strings, numbers and flags as a mutable bean. Each private
 * field is read and written only through its own getter and setter, with no validation, copying or
 * derived state. toString returns just the user name.
 */
package com.beldetor.entity.vehiclesync;

/**
 * No constructor is declared, so an instance starts from the implicit no-arg constructor with all
 * references null, ints 0 and booleans false, and callers then fill it through the setters.
 */
public class UserInfo {

    private String userId;
    private String userName;
    private String regionId;
    private String regionName;
    private String subId;
    private String subName;
    /**
     * Integer rather than int, so it stays null until set, and unboxing it into an int while unset
     * throws NullPointerException.
     */
    private Integer superManager;
    private String phoneNumber;
    /**
     * For these five flags the accessors drop the is prefix (isCheckBuyPrice, setCheckBuyPrice).
     * JavaBeans introspection therefore reports a property named checkBuyPrice while the field is
     * named isCheckBuyPrice, so a mapper that works by fields and one that works by accessors see
     * different names.
     */
    private boolean isCheckBuyPrice;
    private boolean isCheckSalePrice;
    private boolean isCheckRetailPrice;
    private boolean isCheckGrossProfit;
    private boolean isCheckLastSalesPrice;
    private String sessionId;
    private String sessionKey;
    /**
     * Nullable like superManager, and the same applies to personMerchantID. Compare these values
     * with equals, not ==, because boxed values outside the small Integer cache (-128 to 127) are
     * distinct objects. For example, two separately boxed 1000 values are not ==.
     */
    private Integer groupID;
    private Integer personMerchantID;
    private String businessCategory;
    private String mobileUrl;
    private String userCompanyPosition; //用户职位
    private String userCompanyPositionName; //用户职位名称
    /**
     * A plain int that holds the flag as a number and defaults to 0. Its accessors keep the Is
     * prefix (getIsEnquiryPrice), so here the bean property and the field name match.
     */
    private int isEnquiryPrice; //是否询价
    private String groupLogo; //商家logo图片
    private String portrait; //人员头像
    /**
     * Only 1 and 2 carry a meaning per the comment. The field defaults to 0, which is neither, and
     * setUserStoreManageType stores any int unchecked.
     */
    private int userStoreManageType; //用户管理门店类型，1-区域，2-门店
    private String userManageRegionID; //用户管理区域ID
    private String userManageSubID; //用户管理门店ID
    private String voip; //用户的座机号和voip号
    private String manageUrl; //管理地址
    private String beldetorPersonMerchantID;
    private String hierarchy; // 层级
    /**
     * isCerti and isCertiName are stored independently: setting one never updates the other, so
     * callers must keep the number and its text in step themselves.
     */
    private int isCerti; //1：完美接待，0:普通接待
    private String isCertiName; //1:完美接待，0:普通接待

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getRegionId() {
        return regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public String getSubId() {
        return subId;
    }

    public void setSubId(String subId) {
        this.subId = subId;
    }

    public String getSubName() {
        return subName;
    }

    public void setSubName(String subName) {
        this.subName = subName;
    }

    public Integer getSuperManager() {
        return superManager;
    }

    public void setSuperManager(Integer superManager) {
        this.superManager = superManager;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public boolean isCheckBuyPrice() {
        return isCheckBuyPrice;
    }

    public void setCheckBuyPrice(boolean isCheckBuyPrice) {
        this.isCheckBuyPrice = isCheckBuyPrice;
    }

    public boolean isCheckSalePrice() {
        return isCheckSalePrice;
    }

    public void setCheckSalePrice(boolean isCheckSalePrice) {
        this.isCheckSalePrice = isCheckSalePrice;
    }

    public boolean isCheckRetailPrice() {
        return isCheckRetailPrice;
    }

    public void setCheckRetailPrice(boolean isCheckRetailPrice) {
        this.isCheckRetailPrice = isCheckRetailPrice;
    }

    public boolean isCheckGrossProfit() {
        return isCheckGrossProfit;
    }

    public void setCheckGrossProfit(boolean isCheckGrossProfit) {
        this.isCheckGrossProfit = isCheckGrossProfit;
    }

    public boolean isCheckLastSalesPrice() {
        return isCheckLastSalesPrice;
    }

    public void setCheckLastSalesPrice(boolean isCheckLastSalesPrice) {
        this.isCheckLastSalesPrice = isCheckLastSalesPrice;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getSessionKey() {
        return sessionKey;
    }

    public void setSessionKey(String sessionKey) {
        this.sessionKey = sessionKey;
    }

    public Integer getGroupID() {
        return groupID;
    }

    public void setGroupID(Integer groupID) {
        this.groupID = groupID;
    }

    public Integer getPersonMerchantID() {
        return personMerchantID;
    }

    public void setPersonMerchantID(Integer personMerchantID) {
        this.personMerchantID = personMerchantID;
    }

    public String getBusinessCategory() {
        return businessCategory;
    }

    public void setBusinessCategory(String businessCategory) {
        this.businessCategory = businessCategory;
    }

    public String getMobileUrl() {
        return mobileUrl;
    }

    public void setMobileUrl(String mobileUrl) {
        this.mobileUrl = mobileUrl;
    }

    public String getUserCompanyPosition() {
        return userCompanyPosition;
    }

    public void setUserCompanyPosition(String userCompanyPosition) {
        this.userCompanyPosition = userCompanyPosition;
    }

    public String getUserCompanyPositionName() {
        return userCompanyPositionName;
    }

    public void setUserCompanyPositionName(String userCompanyPositionName) {
        this.userCompanyPositionName = userCompanyPositionName;
    }

    public int getIsEnquiryPrice() {
        return isEnquiryPrice;
    }

    public void setIsEnquiryPrice(int isEnquiryPrice) {
        this.isEnquiryPrice = isEnquiryPrice;
    }

    public String getGroupLogo() {
        return groupLogo;
    }

    public void setGroupLogo(String groupLogo) {
        this.groupLogo = groupLogo;
    }

    public String getPortrait() {
        return portrait;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public int getUserStoreManageType() {
        return userStoreManageType;
    }

    public void setUserStoreManageType(int userStoreManageType) {
        this.userStoreManageType = userStoreManageType;
    }

    public String getUserManageRegionID() {
        return userManageRegionID;
    }

    public void setUserManageRegionID(String userManageRegionID) {
        this.userManageRegionID = userManageRegionID;
    }

    public String getUserManageSubID() {
        return userManageSubID;
    }

    public void setUserManageSubID(String userManageSubID) {
        this.userManageSubID = userManageSubID;
    }

    public String getVoip() {
        return voip;
    }

    public void setVoip(String voip) {
        this.voip = voip;
    }

    public String getManageUrl() {
        return manageUrl;
    }

    public void setManageUrl(String manageUrl) {
        this.manageUrl = manageUrl;
    }

    public String getBeldetorPersonMerchantID() {
        return beldetorPersonMerchantID;
    }

    public void setBeldetorPersonMerchantID(String beldetorPersonMerchantID) {
        this.beldetorPersonMerchantID = beldetorPersonMerchantID;
    }

    public String getHierarchy() {
        return hierarchy;
    }

    public void setHierarchy(String hierarchy) {
        this.hierarchy = hierarchy;
    }

    public int getIsCerti() {
        return isCerti;
    }

    public void setIsCerti(int isCerti) {
        this.isCerti = isCerti;
    }

    public String getIsCertiName() {
        return isCertiName;
    }

    public void setIsCertiName(String isCertiName) {
        this.isCertiName = isCertiName;
    }

    /**
     * Returns only userName, which may be null. In that case string concatenation or
     * String.valueOf yields the text null, and anything that shows an instance as text sees just
     * the name.
     */
    @Override
    public String toString() {
        return userName;
    }
}
