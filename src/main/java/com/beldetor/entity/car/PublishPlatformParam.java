/*
 * Describes one extra parameter of a publish platform: a key, a display title, an input flag and a
 * list of KeyValue choices, each set and read through its own setter and getter.
 */
package com.beldetor.entity.car;

import java.io.Serializable;
import java.util.List;

/**
 * 发布平台的附加参数：isInput 为 0 时是输入框，否则从 value 中选择
 */
public class PublishPlatformParam implements Serializable {

    private String key;
    private String title;
    /**
     * Kept as text, so the "0" check is a string comparison and null is not "0".
     */
    private String isInput;
    /**
     * Setter keeps the caller's list reference rather than a copy.
     */
    private List<KeyValue> value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIsInput() {
        return isInput;
    }

    public void setIsInput(String isInput) {
        this.isInput = isInput;
    }

    public List<KeyValue> getValue() {
        return value;
    }

    public void setValue(List<KeyValue> value) {
        this.value = value;
    }
}
