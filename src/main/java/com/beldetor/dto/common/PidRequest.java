/*
 * Holds one int pid given at construction. setPid can replace it later.
 */
package com.beldetor.dto.common;

/**
 * 线索/工单ID
 */
public class PidRequest {

    private int pid;

    public PidRequest(int pid) {
        this.pid = pid;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }
}
