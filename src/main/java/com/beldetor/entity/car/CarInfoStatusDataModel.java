/*
 * Holds one edit page's fill-in state for a car as four plain string fields with unchecked getters
 * and setters. Because statusID is kept as text, the filled check is a string match on "1", not a
 * numeric comparison.
 */
package com.beldetor.entity.car;

/**
 * 车辆各编辑页的填写状态：pageNo 页号，statusID 为 1 表示已填写
 */
public class CarInfoStatusDataModel {

    private String pageNo;
    private String statusID;
    private String configType;
    private String modelID;

    public String getPageNo() {
        return pageNo;
    }

    public void setPageNo(String pageNo) {
        this.pageNo = pageNo;
    }

    public String getStatusID() {
        return statusID;
    }

    public void setStatusID(String statusID) {
        this.statusID = statusID;
    }

    public String getConfigType() {
        return configType;
    }

    public void setConfigType(String configType) {
        this.configType = configType;
    }

    public String getModelID() {
        return modelID;
    }

    public void setModelID(String modelID) {
        this.modelID = modelID;
    }
}
