/*
 * Pairs a clue id with the id of the current user.
 */
package com.beldetor.dto;

public class DistributedRequest {
    private String currentUserID;
    private int pid;

    public DistributedRequest() {
    }

    /**
     * The parameters come in the order pid then currentUserID, the reverse of the field
     * declaration order, so callers must pass the int first.
     */
    public DistributedRequest(int pid, String currentUserID) {
        this.currentUserID = currentUserID;
        this.pid = pid;
    }

    public String getCurrentUserID() {
        return currentUserID;
    }

    public void setCurrentUserID(String currentUserID) {
        this.currentUserID = currentUserID;
    }


    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }


}
