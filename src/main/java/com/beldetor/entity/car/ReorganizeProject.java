/*
 * Serializable record of one reconditioning item, combining a type name and value with float cost
 * and working hours, plus person-in-charge and remark strings.
 */
package com.beldetor.entity.car;

import java.io.Serializable;

/**
 * 整备项目：类型（名称与值）、费用、工时、负责人、说明
 */
public class ReorganizeProject implements Serializable {

    private String type;
    private String value;
    /**
     * Float fields read 0 when never set, so an unset cost looks the same as a zero cost. A float
     * keeps about seven significant digits, so 123456.78f is stored as 123456.78125.
     */
    private float cost;
    private float workingHours;
    /**
     * Stored as plain text with no lookup or check.
     */
    private String pic;
    private String remark;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public float getCost() {
        return cost;
    }

    public void setCost(float cost) {
        this.cost = cost;
    }

    public float getWorkingHours() {
        return workingHours;
    }

    public void setWorkingHours(float workingHours) {
        this.workingHours = workingHours;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
