/*
 * Carries one message ID as a string. It is null until setMessageID is called.
 */
package com.beldetor.dto.message;

/**
 * 消息置为已读
 */
public class ReadStatusRequest {

    private String messageID;

    public String getMessageID() {
        return messageID;
    }

    public void setMessageID(String messageID) {
        this.messageID = messageID;
    }
}
