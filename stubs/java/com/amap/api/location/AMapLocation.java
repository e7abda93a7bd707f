// Stand-in for AMap location's AMapLocation (the AMap SDK is not served): one fix with its
// address, or a failed fix with a non-zero error code.
package com.amap.api.location;

public class AMapLocation {

    public static final int LOCATION_SUCCESS = 0;
    /** No positioning service answered. */
    public static final int ERROR_CODE_FAILURE_LOCATION = 6;

    private final double latitude;
    private final double longitude;
    private final String country;
    private final String province;
    private final String city;
    private final String street;
    private final int errorCode;
    private final String errorInfo;

    /**
     * AMap's own class has no such constructor: it is built from a provider name or an android
     * Location and filled through setters, while this stub is fixed at construction and always
     * reports success.
     */
    public AMapLocation(double latitude, double longitude, String country, String province, String city,
                        String street) {
        this(latitude, longitude, country, province, city, street, LOCATION_SUCCESS, "success");
    }

    private AMapLocation(double latitude, double longitude, String country, String province, String city,
                         String street, int errorCode, String errorInfo) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.country = country;
        this.province = province;
        this.city = city;
        this.street = street;
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
    }

    static AMapLocation failed() {
        return new AMapLocation(0, 0, "", "", "", "", ERROR_CODE_FAILURE_LOCATION, "location service unavailable");
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getCountry() {
        return country;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getStreet() {
        return street;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }
}
