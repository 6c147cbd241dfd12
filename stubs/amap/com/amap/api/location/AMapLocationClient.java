// Stand-in for com.amap.api.location.AMapLocationClient of the AMap (Gaode) location SDK. (The
// SDK is on Maven Central as com.amap.api:location, but it locates through AMap's servers and the
// device's radios, so it cannot give a fix here.) This stand-in plays the device's location:
//
//   system property amap.fix = "lat,lon,city,adcode,district,province"
//   e.g. -Damap.fix=22.543096,114.057865,深圳市,440304,福田区,广东省
//   (the text fields may be left out; they are then empty). What the setting does not give
//   (country, city code, POI, accuracy, satellites, location type) stays empty or 0.
//
// startLocation() posts a fix to the main thread, read from amap.fix at that moment; when the
// property is not set (or empty) the fix is a failed one (getErrorCode() == 13). With continuous
// location (the default: once-location off, interval 2000 ms) a new fix follows every interval
// until stopLocation() or onDestroy(); with setOnceLocation(true) (or setOnceLocationLatest(true))
// only one fix is delivered.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private long interval = 2000;
    private boolean once;
    private AMapLocationListener listener;
    private boolean started;

    private final Runnable deliver = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            AMapLocation location = AMapLocation.fromSpec(System.getProperty("amap.fix"));
            if (once) {
                started = false;
            } else {
                handler.postDelayed(this, interval);
            }
            if (listener != null) {
                listener.onLocationChanged(location);
            }
        }
    };

    /**
     * The context is ignored; the SDK needs it to reach location services.
     */
    public AMapLocationClient(Context context) {
    }

    /** Takes the option's settings as they are now (later changes to it have no effect). */
    public void setLocationOption(AMapLocationClientOption option) {
        this.interval = option.interval;
        this.once = option.onceLocation || option.onceLocationLatest;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        handler.removeCallbacks(deliver);
        started = true;
        handler.post(deliver);
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(deliver);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }
}
