/*
 * xUtils entity caching one branch as a subId and subName pair, with subId as the supplied primary
 * key.
 */
package com.beldetor.entity.common;

import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Id;
import com.lidroid.xutils.db.annotation.NoAutoIncrement;
import com.lidroid.xutils.db.annotation.Table;

/**
 * 分公司，缓存在本地 sub_id_list 表
 */
@Table(name = "sub_id_list")
public class SubIdList {

    @Id
    @NoAutoIncrement
    private String subId;
    @Column
    private String subName;

    /**
     * Empty constructor for reflective creation when rows are read back.
     */
    public SubIdList() {
    }

    /**
     * Sets both columns at once, without checking either.
     */
    public SubIdList(String subId, String subName) {
        this.subId = subId;
        this.subName = subName;
    }

    public String getSubId() {
        return subId;
    }

    public void setSubId(String subId) {
        this.subId = subId;
    }

    public String getSubName() {
        return subName;
    }

    public void setSubName(String subName) {
        this.subName = subName;
    }
}
