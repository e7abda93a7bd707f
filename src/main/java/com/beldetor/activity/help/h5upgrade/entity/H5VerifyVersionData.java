/*
 * Reply to the H5 version check: an update flag, the newest version and a download address. The
 * extracted file count and the local path are filled in later with the setters.
 */
package com.beldetor.activity.help.h5upgrade.entity;

/**
 * H5 包版本校验结果：是否需要更新、最新版本、下载地址；解压后再记下文件数和本地路径
 */
public class H5VerifyVersionData {

    /**
     * When true, newVersion and downloadUrl describe the package to fetch.
     */
    private boolean update;
    private String newVersion;
    private String downloadUrl;
    /**
     * 解压出的文件数，用来判断本地 H5 包是否完整
     */
    private int fileSize;
    /**
     * Local location of the extracted pages, set after unpacking, not by the version check.
     */
    private String htmlLocationPath;

    public boolean isUpdate() {
        return update;
    }

    public void setUpdate(boolean update) {
        this.update = update;
    }

    public String getNewVersion() {
        return newVersion;
    }

    public void setNewVersion(String newVersion) {
        this.newVersion = newVersion;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public int getFileSize() {
        return fileSize;
    }

    public void setFileSize(int fileSize) {
        this.fileSize = fileSize;
    }

    public String getHtmlLocationPath() {
        return htmlLocationPath;
    }

    public void setHtmlLocationPath(String htmlLocationPath) {
        this.htmlLocationPath = htmlLocationPath;
    }
}
