// Stand-in for AMap location's AMapLocationClient (the AMap SDK is not served; no positioning
// service runs here). Started, it reports to its listener on the main thread the fix a run gave
// with setFix, else a failed fix, and repeats every option interval until stopped unless the
// option asks for one fix. The option in use is kept for a run to read.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {

    private static AMapLocation fix;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            if (listener != null) {
                listener.onLocationChanged(fix != null ? fix : AMapLocation.failed());
            }
            if (!option.onceLocation) {
                handler.postDelayed(this, option.interval);
            }
        }
    };

    /** The place the location service reports from now on; null makes every fix fail. */
    public static void setFix(AMapLocation location) {
        fix = location;
    }

    /**
     * The context goes unused here; AMap's client uses it to start its own location service.
     */
    public AMapLocationClient(Context context) {
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public AMapLocationClientOption getLocationOption() {
        return option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        handler.removeCallbacks(report);
        handler.post(report);
    }

    public void stopLocation() {
        handler.removeCallbacks(report);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }
}
