/*
 * Holds one system configuration entry (an ID plus type, key, value and text strings). The xUtils
 * Table annotation maps it to the config_all_setting table, and it inherits whatever EntityBase
 * supplies. The accessors are plain assignments and reads, and toString prints every field for
 * logging.
 */
package com.beldetor.entity;

import com.beldetor.library.entity.EntityBase;
import com.lidroid.xutils.db.annotation.Table;

/**
 * 系统参数
 *
 */
@Table(name = "config_all_setting")//指定表名
public class AllSetting extends EntityBase {
    /**
     * ID
     */
    private int webConfigID;
    /**
     * 参数类型
     */
    private String configtype;
    /**
     * 参数键
     */
    private String configKey;
    /**
     * 参数值
     */
    private String configValue;
    /**
     * 参数文本
     */
    private String configText;

    /**
     * Setters store values as given, with no checks, so null and empty strings are kept;
     * webConfigID stays 0 until it is set.
     */
    public void setWebConfigID(int webConfigID) {
        this.webConfigID = webConfigID;
    }

    public void setConfigtype(String configtype) {
        this.configtype = configtype;
    }

    public void setConfigKey(String configKey) {
        this.configKey = configKey;
    }

    public void setConfigValue(String configValue) {
        this.configValue = configValue;
    }

    public void setConfigText(String configText) {
        this.configText = configText;
    }

    public int getWebConfigID() {
        return webConfigID;
    }

    public String getConfigtype() {
        return configtype;
    }

    public String getConfigKey() {
        return configKey;
    }

    public String getConfigValue() {
        return configValue;
    }

    public String getConfigText() {
        return configText;
    }

    @Override
    public String toString() {
        // Values are concatenated directly, so any unset string shows up as the text null.
        return "AllSetting{" +
                "webConfigID=" + webConfigID +
                ", configtype='" + configtype + '\'' +
                ", configKey='" + configKey + '\'' +
                ", configValue='" + configValue + '\'' +
                ", configText='" + configText + '\'' +
                '}';
    }
}
