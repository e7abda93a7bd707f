/*
 * Describes one target platform offered for a car that is waiting to be published. It holds the
 * platform's id, name, manage URL and target, int flags for login, sales user, binding and publish
 * status, the platform's user accounts, the account shown again, and a check flag. Despite its
 * plural name, each instance is a single entry; only platformUserModelList holds a collection.
 */
package com.beldetor.entity.vehiclesync;

import java.util.List;

//获取待发布车辆目标平台
public class PublishPlatformList {
    private int publishPlatformInfoID;
    private String platformName;
    private String manageUrl;
    private int isAnalogLogin;
    /**
     * isNeedSalesUserID, isAnalogLogin, isBind and isPublishSuccess are int flags with no enforced
     * range. Only isPublish has its 1/0 meaning documented.
     */
    private int isNeedSalesUserID;
    private String target;
    private int isPublish;//是否在发布平台中,1是，0不是
    private int isBind;//是否绑定帐号
    private int isPublishSuccess; // 是否已发布
    /**
     * The list and account are UserInfo references stored as given, without copying. account is
     * not required to be one of the list's entries, and both are null until set.
     */
    private List<UserInfo> platformUserModelList;
    private UserInfo account;   //用于回显帐号
    /**
     * check is a boolean, unlike the int flags above, so it defaults to false and is read through
     * isCheck rather than a get-prefixed getter.
     */
    private boolean check;

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public List<UserInfo> getPlatformUserModelList() {
        return platformUserModelList;
    }

    public void setPlatformUserModelList(List<UserInfo> platformUserModelList) {
        this.platformUserModelList = platformUserModelList;
    }

    public int getPublishPlatformInfoID() {
        return publishPlatformInfoID;
    }

    public void setPublishPlatformInfoID(int publishPlatformInfoID) {
        this.publishPlatformInfoID = publishPlatformInfoID;
    }

    public String getPlatformName() {
        return platformName;
    }

    public void setPlatformName(String platformName) {
        this.platformName = platformName;
    }

    public String getManageUrl() {
        return manageUrl;
    }

    public void setManageUrl(String manageUrl) {
        this.manageUrl = manageUrl;
    }

    public int getIsAnalogLogin() {
        return isAnalogLogin;
    }

    public void setIsAnalogLogin(int isAnalogLogin) {
        this.isAnalogLogin = isAnalogLogin;
    }

    public int getIsNeedSalesUserID() {
        return isNeedSalesUserID;
    }

    public void setIsNeedSalesUserID(int isNeedSalesUserID) {
        this.isNeedSalesUserID = isNeedSalesUserID;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public int getIsPublish() {
        return isPublish;
    }

    public void setIsPublish(int isPublish) {
        this.isPublish = isPublish;
    }

    public int getIsBind() {
        return isBind;
    }

    public void setIsBind(int isBind) {
        this.isBind = isBind;
    }

    public int getIsPublishSuccess() {
        return isPublishSuccess;
    }

    public void setIsPublishSuccess(int isPublishSuccess) {
        this.isPublishSuccess = isPublishSuccess;
    }

    public UserInfo getAccount() {
        return account;
    }

    public void setAccount(UserInfo account) {
        this.account = account;
    }
}
