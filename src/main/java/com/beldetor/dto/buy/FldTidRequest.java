/*
 * Wraps a single int fldTid; the no-argument constructor leaves it 0, and the other sets it
 * directly.
 */
package com.beldetor.dto.buy;

/**
 * 仓库地点
 *
 */
public class FldTidRequest {
	private int fldTid;

    public FldTidRequest(int fldTid) {
        this.fldTid = fldTid;
    }

    public FldTidRequest() {
    }

    public int getFldTid() {
        return fldTid;
    }

    public void setFldTid(int fldTid) {
        this.fldTid = fldTid;
    }
}
