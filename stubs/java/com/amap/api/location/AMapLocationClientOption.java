// Stand-in for AMap location's AMapLocationClientOption (the AMap SDK is not served): the
// location settings the app gives, kept in public fields for the client and for a run to read.
package com.amap.api.location;

public class AMapLocationClientOption {

    /**
     * AMap's enum also has Battery_Saving and Device_Sensors modes. Only Hight_Accuracy exists in
     * this stub.
     */
    public enum AMapLocationMode { Hight_Accuracy }

    /**
     * AMap also offers HTTPS here. This stub has only HTTP.
     */
    public enum AMapLocationProtocol { HTTP }

    public static AMapLocationProtocol locationProtocol;

    public AMapLocationMode locationMode;
    public boolean gpsFirst;
    public long httpTimeOut;
    public long interval = 2000;
    public boolean needAddress;
    public boolean onceLocation;
    public boolean onceLocationLatest;
    public boolean locationCacheEnable;

    public static void setLocationProtocol(AMapLocationProtocol protocol) {
        locationProtocol = protocol;
    }

    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) {
        this.locationMode = mode;
        return this;
    }

    public AMapLocationClientOption setGpsFirst(boolean gpsFirst) {
        this.gpsFirst = gpsFirst;
        return this;
    }

    public AMapLocationClientOption setHttpTimeOut(long httpTimeOut) {
        this.httpTimeOut = httpTimeOut;
        return this;
    }

    public AMapLocationClientOption setInterval(long interval) {
        this.interval = interval;
        return this;
    }

    public AMapLocationClientOption setNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
        return this;
    }

    public AMapLocationClientOption setOnceLocation(boolean onceLocation) {
        this.onceLocation = onceLocation;
        return this;
    }

    public AMapLocationClientOption setOnceLocationLatest(boolean onceLocationLatest) {
        this.onceLocationLatest = onceLocationLatest;
        return this;
    }

    public AMapLocationClientOption setLocationCacheEnable(boolean locationCacheEnable) {
        this.locationCacheEnable = locationCacheEnable;
        return this;
    }
}
