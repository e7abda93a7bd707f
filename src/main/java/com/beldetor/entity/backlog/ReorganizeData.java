/*
 * Pairs a count, held as text, with the list of pending reorganize entries; nothing here keeps the
 * count equal to the list size.
 */
package com.beldetor.entity.backlog;

import java.util.List;

/**
 * 待办：整备列表及整备数
 */
public class ReorganizeData {

    private String zbListCount;
    private List<WillHandleCarReorganizeData> willHandleCarReorganizeData;

    /**
     * Returns the string as stored, so a caller that needs a number must parse it and handle null
     * or non-numeric text.
     */
    public String getZbListCount() {
        return zbListCount;
    }

    public void setZbListCount(String zbListCount) {
        this.zbListCount = zbListCount;
    }

    public List<WillHandleCarReorganizeData> getWillHandleCarReorganizeData() {
        return willHandleCarReorganizeData;
    }

    public void setWillHandleCarReorganizeData(List<WillHandleCarReorganizeData> willHandleCarReorganizeData) {
        this.willHandleCarReorganizeData = willHandleCarReorganizeData;
    }
}
