/*
 * Request body for checking an H5 package version; it holds the current version string and an int
 * package type, with plain getters and setters.
 */
package com.beldetor.activity.help.h5upgrade.dto;

/**
 * H5 包版本校验请求：当前 H5 包版本和包类型
 */
public class H5VerifyVersion {

    private String version;
    private int type;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
