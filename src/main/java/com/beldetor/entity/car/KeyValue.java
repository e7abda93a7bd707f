/*
 * Serializable pair of strings used as one option or parameter entry.
 */
package com.beldetor.entity.car;

import java.io.Serializable;

/**
 * 键值对（平台参数的可选值、发布时的附加参数）
 */
public class KeyValue implements Serializable {

    private String key;
    private String value;

    /**
     * The no-argument form leaves both fields null, so they are filled later through the setters.
     */
    public KeyValue() {
    }

    /**
     * Stores both strings as given, without any null check.
     */
    public KeyValue(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
