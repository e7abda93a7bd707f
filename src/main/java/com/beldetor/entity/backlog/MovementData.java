/*
 * Pairs a count, held as text, with the list of pending move entries; neither value is derived
 * from the other.
 */
package com.beldetor.entity.backlog;

import java.util.List;

/**
 * 待办：移库列表及移库数
 */
public class MovementData {

    private String ykListCount;
    private List<WillHandleCarMoveData> willHandleCarMoveData;

    public String getYkListCount() {
        return ykListCount;
    }

    public void setYkListCount(String ykListCount) {
        this.ykListCount = ykListCount;
    }

    public List<WillHandleCarMoveData> getWillHandleCarMoveData() {
        return willHandleCarMoveData;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show through the
     * getter.
     */
    public void setWillHandleCarMoveData(List<WillHandleCarMoveData> willHandleCarMoveData) {
        this.willHandleCarMoveData = willHandleCarMoveData;
    }
}
