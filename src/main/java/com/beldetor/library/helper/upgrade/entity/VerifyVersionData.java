/*
 * Plain result holder with one flag and two strings. A new object has update false and both
 * versions null, and the setters store values without any check.
 */
package com.beldetor.library.helper.upgrade.entity;

/**
 * 版本校验结果：是否需要更新、当前版本和最新版本
 */
public class VerifyVersionData {

    private boolean update;
    private String version;
    private String newVersion;

    public boolean isUpdate() {
        return update;
    }

    public void setUpdate(boolean update) {
        this.update = update;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getNewVersion() {
        return newVersion;
    }

    public void setNewVersion(String newVersion) {
        this.newVersion = newVersion;
    }
}
