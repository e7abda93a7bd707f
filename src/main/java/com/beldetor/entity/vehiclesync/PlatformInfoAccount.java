/*
 * Serializable record of one platform account binding. It holds group, region and sub ids, five
 * secret-key strings plus a key class, a bound-user string, links to a task key and a platform id,
 * and an error message. All members are plain accessors with no validation and no link between
 * fields.
 */
package com.beldetor.entity.vehiclesync;

import java.io.Serializable;

public class PlatformInfoAccount implements Serializable {
    /**
     * groupId is an Integer, so it reads null until set and throws NullPointerException if unboxed
     * into an int while null. The same holds for publishPlatformInfoID.
     */
    private Integer groupId;
    private String regionId;
    private String subId;
    /**
     * The five secretKey values are separate string fields rather than an array, so code handling
     * them must reach each one through its own accessor. None is required to be set.
     */
    private String secretKeyOne ;
    private String secretKeyTwo ;
    private String secretKeyThree ;
    private String secretKeyFour ;
    private String secretKeyFive ;
    private String binDingUser ;
    private String secretKeyClass;

    /**
     * taskSecretKeyID is a String here though PlatformInfo keeps it as an int, so matching the two
     * needs a conversion. For example, Integer.parseInt on this value throws NumberFormatException
     * when it is null or not digits.
     */
    private String taskSecretKeyID;
    private Integer publishPlatformInfoID;
    private String errorMessage;

    public String getTaskSecretKeyID() {
        return taskSecretKeyID;
    }

    public void setTaskSecretKeyID(String taskSecretKeyID) {
        this.taskSecretKeyID = taskSecretKeyID;
    }

    public Integer getGroupId() {
        return groupId;
    }

    public void setGroupId(Integer groupId) {
        this.groupId = groupId;
    }

    public String getRegionId() {
        return regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public String getSubId() {
        return subId;
    }

    public void setSubId(String subId) {
        this.subId = subId;
    }

    public String getSecretKeyOne() {
        return secretKeyOne;
    }

    public void setSecretKeyOne(String secretKeyOne) {
        this.secretKeyOne = secretKeyOne;
    }

    public String getSecretKeyTwo() {
        return secretKeyTwo;
    }

    public void setSecretKeyTwo(String secretKeyTwo) {
        this.secretKeyTwo = secretKeyTwo;
    }

    public String getSecretKeyThree() {
        return secretKeyThree;
    }

    public void setSecretKeyThree(String secretKeyThree) {
        this.secretKeyThree = secretKeyThree;
    }

    public String getSecretKeyFour() {
        return secretKeyFour;
    }

    public void setSecretKeyFour(String secretKeyFour) {
        this.secretKeyFour = secretKeyFour;
    }

    public String getSecretKeyFive() {
        return secretKeyFive;
    }

    public void setSecretKeyFive(String secretKeyFive) {
        this.secretKeyFive = secretKeyFive;
    }

    public String getBinDingUser() {
        return binDingUser;
    }

    public void setBinDingUser(String binDingUser) {
        this.binDingUser = binDingUser;
    }

    public String getSecretKeyClass() {
        return secretKeyClass;
    }

    public void setSecretKeyClass(String secretKeyClass) {
        this.secretKeyClass = secretKeyClass;
    }

    public Integer getPublishPlatformInfoID() {
        return publishPlatformInfoID;
    }

    public void setPublishPlatformInfoID(Integer publishPlatformInfoID) {
        this.publishPlatformInfoID = publishPlatformInfoID;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
