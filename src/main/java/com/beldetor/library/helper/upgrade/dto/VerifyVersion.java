/*
 * Holds one mutable string with a getter and setter; it is null until set and never checked.
 */
package com.beldetor.library.helper.upgrade.dto;

/**
 * 版本校验请求
 */
public class VerifyVersion {

    /**
     * 当前版本（补丁号或 App 版本名）
     */
    private String version;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
