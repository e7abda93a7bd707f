/*
 * City entry that overrides getIdVal to return its own idVal field instead of the inherited id.
 */
package com.beldetor.entity.common;

/**
 * 城市，idVal 为所属省份 ID
 */
public class BaseCitys extends ProvinceCity {

    private String idVal;

    public void setIdVal(String idVal) {
        this.idVal = idVal;
    }

    @Override
    public String getIdVal() {
        return idVal;
    }
}
