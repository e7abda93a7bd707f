/*
 * Serializable holder for a single receiver name, read and written through one getter and setter
 * pair.
 */
package com.beldetor.entity.car;

import java.io.Serializable;

/**
 * 整备接收人
 */
public class CarReceiver implements Serializable {

    private String userName;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
