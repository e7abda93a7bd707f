/*
 * A page of push messages: the entries plus a total count and an unread count. Each field is null
 * until set, and nothing ties either count to the list size.
 */
package com.beldetor.entity.message;

import java.util.List;

public class PushMessage {

    private Integer totalCount;
    private Integer unReadCount;
    private List<PushMessageList> pushMessageList;

    public List<PushMessageList> getPushMessageList() {
        return pushMessageList;
    }

    public void setPushMessageList(List<PushMessageList> pushMessageList) {
        this.pushMessageList = pushMessageList;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }

    public Integer getUnReadCount() {
        return unReadCount;
    }

    public void setUnReadCount(Integer unReadCount) {
        this.unReadCount = unReadCount;
    }
}
