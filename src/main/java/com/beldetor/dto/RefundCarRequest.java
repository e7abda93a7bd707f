/*
 * Query parameters for car-return lookups: a car id, an operation code, its own paging fields and
 * a session id. Every value is stored as given, and no field is checked or derived.
 */
package com.beldetor.dto;

/**
 * 退车参数
 */
public class RefundCarRequest {

    /**
     * 车源id
     */
    private int carId;

    /**
     * 操作类型
     * 1、验证是否退车 返回0不能退车
     * 2、获取退车原因
     * 3、获取车辆情况
     * 4、获取退车申请人
     * 5、违约说明
     */
    private String opt;

    /**
     * 页号
     */
    private int pageNo;

    /**
     * 页大小
     */
    private int pageSize;

    /**
     * startSize and sessionId are not set by the four-argument constructor. They stay 0 and null
     * until their setters run.
     */
    private int startSize;
    private String sessionId;

    public RefundCarRequest() {
    }

    /**
     * Sets car id, operation code and page values in one call. startSize is not derived from
     * pageNo and pageSize here.
     */
    public RefundCarRequest(int carId, String opt, int pageNo, int pageSize) {
        this.carId = carId;
        this.opt = opt;
        this.pageNo = pageNo;
        this.pageSize = pageSize;
    }

    public int getCarId() {
        return carId;
    }

    public void setCarId(int carId) {
        this.carId = carId;
    }

    public String getOpt() {
        return opt;
    }

    public void setOpt(String opt) {
        this.opt = opt;
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getStartSize() {
        return startSize;
    }

    public void setStartSize(int startSize) {
        this.startSize = startSize;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
}
