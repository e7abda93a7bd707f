/*
 * Looks up the current user's brokers, optionally narrowed by a keyword; both values are plain
 * strings, and keyWord stays null until setKeyWord is called.
 */
package com.beldetor.dto.marketingtool;

public class MyBrokerGetRequest {
    private String keyWord;
    private String currentUserId;

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public MyBrokerGetRequest(String currentUserId) {
        this.currentUserId = currentUserId;
    }

    /**
     * Leaves currentUserId null, so it must be set with setCurrentUserId before the request is
     * used.
     */
    public MyBrokerGetRequest() {
        currentUserId = currentUserId;
    }

    public String getCurrentUserId() {
        return currentUserId;
    }

    public void setCurrentUserId(String currentUserId) {
        this.currentUserId = currentUserId;
    }

}
