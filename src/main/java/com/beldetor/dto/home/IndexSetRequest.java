/*
 * Bundles a user ID with the list of IndexSetChild display settings to save for that user.
 */
package com.beldetor.dto.home;

import com.beldetor.entity.home.IndexSetChild;

import java.util.List;

/**
 * 保存首页显示项（api/AppIndexDisplaySettings/DisplaySettingsByAddOrUpdate）的请求体
 */
public class IndexSetRequest {
    private String userId;
    private List<IndexSetChild> displaySettings;

    /**
     * Stores the caller's list reference rather than a copy, so later changes the caller makes to
     * that list show up in this request.
     */
    public IndexSetRequest(String userId, List<IndexSetChild> displaySettings) {
        this.userId = userId;
        this.displaySettings = displaySettings;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public List<IndexSetChild> getDisplaySettings() {
        return displaySettings;
    }

    public void setDisplaySettings(List<IndexSetChild> displaySettings) {
        this.displaySettings = displaySettings;
    }
}
