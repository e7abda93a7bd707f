/*
 * Holds the signed-in account's permissions and profile as received at login and maps them to the
 * xUtils table "user_permission", extending EntityBase. Menu and button rights are stored as the
 * strings menuPermissions and buttonPermissions. menuList and buttonList are separate in-memory
 * lists with no Column annotation, so they are not saved in that table. Nothing in this class
 * converts between the string and list forms; each is set on its own. Price-visibility rights are
 * booleans. superManager, isCerti and isActivity are ints. groupID, personMerchantID and
 * isEnquiryPrice are boxed Integers that may be null.
 */
package com.beldetor.entity.common;

import com.beldetor.library.entity.EntityBase;
import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Table;

import java.util.ArrayList;
import java.util.List;

/**
 * 账号权限(登录完信息)
 */
@Table(name = "user_permission")
public class TotalPermission extends EntityBase {

	/**
	 * Held as text, so checks must compare against the strings "1" and "2", not against ints.
	 */
	@Column
	private String hierarchy;// 上下级关系给老板 :1 普通员工2
	@Column
	private String userId;// 用户ID
	/**
	 * Boxed Integer that may be null; unbox it only after a null check.
	 */
	@Column
	private Integer personMerchantID;// 网站用户ID
	@Column
	private String userCompanyPosition;// --是否是主账号或主贷款账号（人事角色）2：普通账号，3：贷款账号，4：:接收端机构账号
	@Column
	private String userCompanyPositionName;// --是否是主账号或主贷款账号（人事角色）名称
	@Column
	private String menuPermissions;// 菜单权限
	@Column
	private String buttonPermissions;// 按钮权限
	/**
	 * An int flag where 1 means general manager and 0 means not; an unset value is 0, so a missing
	 * flag reads as not a manager.
	 */
	@Column
	private int superManager;// 总经理标志(1:是 0:否 )
	@Column
	private String userName;// 用户名称
	@Column
	private String regionId;// 区域ID
	@Column
	private String regionName;// 区域名称
	@Column
	private String subId;// 分公司ID
	@Column
	private String subName;// 分公司名称
	/**
	 * The price rights below are primitive booleans that default to false, so an account lacks
	 * each right until its setter is called.
	 */
	@Column
	private boolean isCheckBuyPrice;// 查看收购价权限
	@Column
	private boolean isCheckLastSalesPrice;// 查看通道外收购价权限
	@Column
	private boolean isCheckSalePrice;// 查看通道减值权限
	@Column
	private boolean isCheckRetailPrice;// 查看通道外零售价权限
	@Column
	private boolean isCheckGrossProfit;// 查看通道外毛利权限
	@Column
	private Integer groupID;// 集团授权编码
	@Column
	private String phoneNumber;// 手机号码
	/**
	 * The certificate flag has a companion name string; the two are set separately, and nothing
	 * keeps them matched.
	 */
	@Column
	private int isCerti;// --是否是数字证书用户(0：普通用户，1：数字证书用户)
	@Column
	private String isCertiName;// 是否是数字证书用户(
	@Column
	private String groupLogo;
	@Column
	private String businessCategory;
	@Column
	private String mobileUrl;
	@Column
	private String voip;
	@Column
	private String portrait;
	/**
	 * A boxed Integer, unlike the int flags, so it can be null; check it before unboxing.
	 */
	@Column
	private Integer isEnquiryPrice;// 是否隐藏询价或预估价按钮
	@Column
	private String manageUrl;//监管链接
	/**
	 * An int, so an unset value reads as 0.
	 */
	@Column
	private int isActivity;//是否存在活动


	/**
	 * Starts as an empty ArrayList, so getMenuList returns null only if setMenuList was given
	 * null; the list is not persisted.
	 */
	private List<String> menuList = new ArrayList<String>();

	/**
	 * Like menuList, it is empty by default and is replaced wholesale by setButtonList.
	 */
	private List<String> buttonList = new ArrayList<String>();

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

	public String getHierarchy() {
		return hierarchy;
	}

	public void setHierarchy(String hierarchy) {
		this.hierarchy = hierarchy;
	}

	public List<String> getButtonList() {
		return buttonList;
	}

	/**
	 * Stores the given list reference itself, so later changes the caller makes to that list show
	 * up here.
	 */
	public void setButtonList(List<String> buttonList) {
		this.buttonList = buttonList;
	}

	public List<String> getMenuList() {
		return menuList;
	}

	public void setMenuList(List<String> menuList) {
		this.menuList = menuList;
	}

	public int getSuperManager() {
		return superManager;
	}

	public void setSuperManager(int superManager) {
		this.superManager = superManager;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getMenuPermissions() {
		return menuPermissions;
	}

	public void setMenuPermissions(String menuPermissions) {
		this.menuPermissions = menuPermissions;
	}

	public String getButtonPermissions() {
		return buttonPermissions;
	}

	public void setButtonPermissions(String buttonPermissions) {
		this.buttonPermissions = buttonPermissions;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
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

	public String getPhoneNumber() {
		return phoneNumber;
	}

	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

	public boolean isCheckBuyPrice() {
		return isCheckBuyPrice;
	}

	/**
	 * Setter names keep the is prefix, as in setIsCheckBuyPrice, while the getters have no get
	 * prefix, so code that pairs accessors by name must expect this form.
	 */
	public void setIsCheckBuyPrice(boolean isCheckBuyPrice) {
		this.isCheckBuyPrice = isCheckBuyPrice;
	}

	public boolean isCheckSalePrice() {
		return isCheckSalePrice;
	}

	public void setIsCheckSalePrice(boolean isCheckSalePrice) {
		this.isCheckSalePrice = isCheckSalePrice;
	}

	public Integer getGroupID() {
		return groupID;
	}

	public void setGroupID(Integer groupID) {
		this.groupID = groupID;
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

	public Integer getIsEnquiryPrice() {
		return isEnquiryPrice;
	}

	public void setIsEnquiryPrice(Integer isEnquiryPrice) {
		this.isEnquiryPrice = isEnquiryPrice;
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
}
