/*
 * Request holder for a broker lookup that carries a current user ID and a keyword. No constructor
 * sets keyWord, so it stays null until setKeyWord is called.
 */
package com.beldetor.markettool.dto.marketingtool;

public class MyBrokerGetRequest {
    private String currentUserId;
    private String keyWord;                             //关键字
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
     * Leaves currentUserId null, because its assignment reads the field itself rather than any
     * argument; only setCurrentUserId gives it a value.
     */
    public MyBrokerGetRequest() {
        this.currentUserId = currentUserId;
    }

    public String getCurrentUserId() {
        return currentUserId;
    }

    public void setCurrentUserId(String currentUserId) {
        this.currentUserId = currentUserId;
    }
}
