// Stand-in for com.amap.api.location.AMapLocationListener of the AMap (Gaode) location SDK; see
// AMapLocationClient.java in this folder for where the fixes come from.
package com.amap.api.location;

/**
 * Receives the fixes (and failed fixes, getErrorCode() != 0) of an AMapLocationClient, on the
 * main thread.
 */
public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
