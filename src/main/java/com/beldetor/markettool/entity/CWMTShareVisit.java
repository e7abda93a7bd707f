/*
 * Records one visit to a share as serializable data: the visit's own ID, the share's ID and code,
 * a visit time and a user token, each behind a pass-through getter and setter.
 */
package com.beldetor.markettool.entity;

import java.io.Serializable;

public class CWMTShareVisit implements Serializable {
    /**
     * Both IDs are primitive int and default to 0, and visitTime is an unparsed String.
     */
    private int visitId;// 访问ID

    private int shareId;// 分享ID

    private String shareCode;// 分享CODE

    private String visitTime;// 访问时间

    private String userToken;// 用户token

    public int getVisitId() {
        return visitId;
    }

    public void setVisitId(int visitId) {
        this.visitId = visitId;
    }

    public int getShareId() {
        return shareId;
    }

    public void setShareId(int shareId) {
        this.shareId = shareId;
    }

    public String getShareCode() {
        return shareCode;
    }

    public void setShareCode(String shareCode) {
        this.shareCode = shareCode;
    }

    public String getVisitTime() {
        return visitTime;
    }

    public void setVisitTime(String visitTime) {
        this.visitTime = visitTime;
    }

    public String getUserToken() {
        return userToken;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }
}
