// Stand-in for AMap location's AMapLocationListener (the AMap SDK is not served): receives each
// fix, or failed fix, on the main thread.
package com.amap.api.location;

public interface AMapLocationListener {

    void onLocationChanged(AMapLocation location);
}
