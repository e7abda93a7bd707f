/*
 * Plain bean for one home-screen display item. It holds a code, a display name, an optional parent
 * code and an int display flag, each in a private field with a getter and setter, and it computes
 * nothing.
 */
package com.beldetor.entity.home;

/**
 * 首页显示项：kpiCode 为显示项编码（保存时提交）；isDisplay 为 1 时显示；parentCode 为空表示分组标题
 */
public class IndexSetChild {

    private String kpiCode;
    private String kpiName;
    private String parentCode;
    private int isDisplay;

    public String getKpiCode() {
        return kpiCode;
    }

    public void setKpiCode(String kpiCode) {
        this.kpiCode = kpiCode;
    }

    public String getKpiName() {
        return kpiName;
    }

    public void setKpiName(String kpiName) {
        this.kpiName = kpiName;
    }

    public String getParentCode() {
        return parentCode;
    }

    public void setParentCode(String parentCode) {
        this.parentCode = parentCode;
    }

    public int getIsDisplay() {
        return isDisplay;
    }

    public void setIsDisplay(int isDisplay) {
        this.isDisplay = isDisplay;
    }
}
