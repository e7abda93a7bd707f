/*
 * Wraps one FollowUpGuestEditLogRequest. The no-argument constructor leaves it null until
 * setGuestEditLog is called, and the getter returns the same reference that was set.
 */
package com.beldetor.dto.sale;

public class FollowUpRequest {
    private FollowUpGuestEditLogRequest guestEditLog;

    public FollowUpRequest(){}

    public FollowUpRequest(FollowUpGuestEditLogRequest guestEditLog){
        this.guestEditLog = guestEditLog;
    }

    public FollowUpGuestEditLogRequest getGuestEditLog() {
        return guestEditLog;
    }

    public void setGuestEditLog(FollowUpGuestEditLogRequest guestEditLog) {
        this.guestEditLog = guestEditLog;
    }
}
