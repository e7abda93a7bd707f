/*
 * Paged query for a car list, selected either by follow-up id or by car identifier with a sort
 * order.
 */
package com.beldetor.dto.sale;

import com.beldetor.dto.PageRequest;

public class SelectCarListRequest extends PageRequest {
    /** 跟进id*/
    private String pid;
    /** 车源标识*/
    private String fldCarID;
    /** 排序字段*/
    private String orderName;
    /** 排序方式*/
    private String orderStyle;



    /**
     * Declaring the other constructors removes Java's implicit one, so this no-argument form is
     * written out explicitly.
     */
    public SelectCarListRequest() {
    }

    /**
     * Sets only pid; fldCarID and the sort fields stay null, and paging keeps PageRequest's
     * defaults.
     */
    public SelectCarListRequest(String pid) {
        this.pid = pid;
    }

    /**
     * Leaves pid null, so a request carries either a follow-up id or a car identifier unless a
     * setter adds the other.
     */
    public SelectCarListRequest(String fldCarID, String orderName, String orderStyle) {
        this.fldCarID = fldCarID;
        this.orderName = orderName;
        this.orderStyle = orderStyle;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getFldCarID() {
        return fldCarID;
    }

    public void setFldCarID(String fldCarID) {
        this.fldCarID = fldCarID;
    }

    public String getOrderName() {
        return orderName;
    }

    public void setOrderName(String orderName) {
        this.orderName = orderName;
    }

    public String getOrderStyle() {
        return orderStyle;
    }

    public void setOrderStyle(String orderStyle) {
        this.orderStyle = orderStyle;
    }
}
