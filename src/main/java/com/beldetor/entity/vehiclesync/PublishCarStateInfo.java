/*
 * Groups one car's publish outcome: the car id, how many platforms it targeted, and separate
 * StateInfo buckets for successes and failures. SyncCarModel holds one of these.
 */
package com.beldetor.entity.vehiclesync;

public class PublishCarStateInfo {
    private int carId;

    /**
     * Nothing here ties publishPlatformCount to the two buckets' counts; the setter stores
     * whatever the caller supplies.
     */
    private int publishPlatformCount;

    /**
     * Both StateInfo references are null until set, so a reader must check them before calling
     * getCount or getListItemStateModel.
     */
    private StateInfo successStateInfo;

    private StateInfo failStateInfo;

    public int getCarId() {
        return carId;
    }

    public void setCarId(int carId) {
        this.carId = carId;
    }

    public int getPublishPlatformCount() {
        return publishPlatformCount;
    }

    public void setPublishPlatformCount(int publishPlatformCount) {
        this.publishPlatformCount = publishPlatformCount;
    }

    public StateInfo getSuccessStateInfo() {
        return successStateInfo;
    }

    public void setSuccessStateInfo(StateInfo successStateInfo) {
        this.successStateInfo = successStateInfo;
    }

    public StateInfo getFailStateInfo() {
        return failStateInfo;
    }

    public void setFailStateInfo(StateInfo failStateInfo) {
        this.failStateInfo = failStateInfo;
    }
}
