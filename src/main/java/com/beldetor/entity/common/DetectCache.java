/*
 * xUtils entity mapping a cache key to a local file path in detect_cache. The key is the supplied
 * primary key, so one key maps to at most one path.
 */
package com.beldetor.entity.common;

import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Id;
import com.lidroid.xutils.db.annotation.NoAutoIncrement;
import com.lidroid.xutils.db.annotation.Table;

/**
 * 检测页面缓存：key 对应的本地文件路径，存在本地 detect_cache 表
 */
@Table(name = "detect_cache")
public class DetectCache {

    @Id
    @NoAutoIncrement
    private String key;
    @Column
    private String path;

    /**
     * Lets reflective creation, as done by database mapping, build an instance before its fields
     * are filled.
     */
    public DetectCache() {
    }

    public DetectCache(String key, String path) {
        this.key = key;
        this.path = path;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
