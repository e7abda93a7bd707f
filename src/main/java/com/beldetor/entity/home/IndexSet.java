/*
 * Group of home-page display settings: a KPI name and the list of IndexSetChild entries under it.
 */
package com.beldetor.entity.home;

import java.util.List;

/**
 * 首页显示项分组（api/AppIndexDisplaySettings/GetSettingsByUserID）：分组名称和其下的显示项
 */
public class IndexSet {
    private String kpiName;
    /**
     * Null until setChildList is called, then kept by reference.
     */
    private List<IndexSetChild> childList;

    public String getKpiName() {
        return kpiName;
    }

    public void setKpiName(String kpiName) {
        this.kpiName = kpiName;
    }

    public List<IndexSetChild> getChildList() {
        return childList;
    }

    public void setChildList(List<IndexSetChild> childList) {
        this.childList = childList;
    }
}
