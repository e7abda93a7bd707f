/*
 * xUtils table entity for the local address table. One row shape serves all four address levels,
 * told apart by type. parentId links each row to its parent row's id.
 */
package com.beldetor.entity.common;

import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Id;
import com.lidroid.xutils.db.annotation.NoAutoIncrement;
import com.lidroid.xutils.db.annotation.Table;

/**
 * 省、市、区、街道，同存于本地 address 表，以 type 区分，parentId 为上一级 ID（省为 -1）
 */
@Table(name = "address")
public class Address {

    /**
     * NoAutoIncrement turns off generated keys, so each row must arrive with its own id from the
     * data source.
     */
    @Id
    @NoAutoIncrement
    private int id;
    @Column
    private String name;
    /**
     * As a primitive int, an unset parentId reads 0, and the -1 used for provinces keeps them
     * apart from that default.
     */
    @Column
    private int parentId;
    @Column
    private String type;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
