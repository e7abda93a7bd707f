/*
 * Request that deletes a purchase lead by its pid.
 */
package com.beldetor.dto;

/**
 * 删除采购线索
 */
public class DeleteCluesRequest {

    /**
     * An int, so an unset value goes out as 0.
     */
    private int pid;

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }
}
