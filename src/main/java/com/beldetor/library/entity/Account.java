/*
 * Maps one row of the local "account" table through the xUtils annotations, holding the logged-in
 * user's profile, permission flags, organisation and session data. Every field is a @Column with
 * no explicit column name, so xUtils uses the field name as the column name. Renaming a field
 * therefore changes the stored column. The helpers in this code read it through
 * LoginService.getCurrentUser: the session and group values go into the common request parameters,
 * and the user and region values into the device report.
 */
package com.beldetor.library.entity;

import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Table;

/**
 * Account表
 * 
 */
@Table(name="account")
public class Account  extends EntityBase {

    /**
     * Copied into CommonNetworksInfo as the login user ID and, through Utils.toString, into the
     * device report.
     */
    @Column
    private String userId;

    @Column
    private String userName;

    /**
     * The boolean flags default to false and the int flags to 0 in a new instance, until a setter
     * or a loaded row changes them.
     */
    @Column
    private boolean isCheckBuyPrice;
    @Column
    private String portrait;
    @Column
    private boolean isCheckSalePrice;
    /**
     * Held as an int rather than a boolean, unlike the neighbouring check flags, so it is read and
     * written through getIsEnquiryPrice and setIsEnquiryPrice.
     */
    @Column
    private int isEnquiryPrice;
    @Column
    private boolean isCheckRetailPrice;
    @Column
    private boolean isCheckGrossProfit;
    @Column
    private boolean isCheckLastSalesPrice;

    @Column
    private String subId;

    @Column
    private String subName;
    @Column
    private String groupLogo;

    /**
     * The region and sub fields are sent in the device report as the user's region and sub
     * identifiers and names.
     */
    @Column
    private String regionId;

    @Column
    private String regionName;
    @Column
    private int isCerti;

    @Column
    private String isCertiName;

    /**
     * The session ID and key are copied into every CommonNetworksInfo built while this account is
     * the current user.
     */
    @Column
    private String sessionId;

    @Column
    private String sessionKey;

    /**
     * Integer rather than int, so this can be null when no value was set or stored; it goes into
     * the request group ID through Utils.toString.
     */
    @Column
    private Integer groupID;

    /**
     * A nullable Integer, unlike beldetorPersonMerchantID below, which holds a String.
     */
    @Column
    private Integer personMerchantID;

    @Column
    private String businessCategory;

    @Column
    private String mobileUrl;

    @Column
    private String voip;

    /**
     * Also a nullable Integer, so callers that unbox it must handle null first.
     */
    @Column
    private Integer superManager;
    @Column
    private String userCompanyPosition;
    @Column
    private String userCompanyPositionName;
    @Column
    private String phoneNumber;
    @Column
    private int isActivity;
    @Column
    private String manageUrl;

    @Column
    private String userMobile;
    @Column
    private String userEmail;
    @Column
    private int userStoreManageType;
    /**
     * A separate String field from the Integer personMerchantID; the two are never synchronised
     * here.
     */
    @Column
    private String beldetorPersonMerchantID;

    @Column
    private String hierarchy;

    @Column
    private String userManageRegionID;

    @Column
    private String userManageSubID;


    public String getHierarchy() {
        return hierarchy;
    }

    public void setHierarchy(String hierarchy) {
        this.hierarchy = hierarchy;
    }

    public String getBeldetorPersonMerchantID() {
        return beldetorPersonMerchantID;
    }

    public void setBeldetorPersonMerchantID(String beldetorPersonMerchantID) {
        this.beldetorPersonMerchantID = beldetorPersonMerchantID;
    }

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

    /**
     * Boolean getters use the is-prefix form without "Is", while their setters keep it
     * (setIsCheckBuyPrice). Any bean mapping that pairs getters with setters by name must account
     * for this.
     */
    public boolean isCheckBuyPrice() {
        return isCheckBuyPrice;
    }

    public void setIsCheckBuyPrice(boolean isCheckBuyPrice) {
        this.isCheckBuyPrice = isCheckBuyPrice;
    }

    public boolean isCheckSalePrice() {
        return isCheckSalePrice;
    }

    public void setIsCheckSalePrice(boolean isCheckSalePrice) {
        this.isCheckSalePrice = isCheckSalePrice;
    }

    public boolean isCheckRetailPrice() {
        return isCheckRetailPrice;
    }

    public void setIsCheckRetailPrice(boolean isCheckRetailPrice) {
        this.isCheckRetailPrice = isCheckRetailPrice;
    }

    public boolean isCheckGrossProfit() {
        return isCheckGrossProfit;
    }

    public void setIsCheckGrossProfit(boolean isCheckGrossProfit) {
        this.isCheckGrossProfit = isCheckGrossProfit;
    }

    public boolean isCheckLastSalesPrice() {
        return isCheckLastSalesPrice;
    }

    public void setIsCheckLastSalesPrice(boolean isCheckLastSalesPrice) {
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

    public String getUserCompanyPositionName() {
        return userCompanyPositionName;
    }

    public void setUserCompanyPositionName(String userCompanyPositionName) {
        this.userCompanyPositionName = userCompanyPositionName;
    }

    public void setUserCompanyPosition(String userCompanyPosition) {
        this.userCompanyPosition = userCompanyPosition;
    }

    /**
     * A numeric code stored alongside the text in isCertiName; this class does not keep the two
     * consistent.
     */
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

    public int getIsActivity() {
        return isActivity;
    }

    public void setIsActivity(int isActivity) {
        this.isActivity = isActivity;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    /**
     * Returns only userName, so any string conversion of an account, for example in a list view,
     * shows just the name, or null while no name is set.
     */
    @Override
    public String toString() {
        return userName;
    }
}
