/*
 * Turns AMap location results into app state and events, and builds the client option used for
 * continuous positioning. getLocationStr writes a multi-line report of each result to the log.
 * When the error code is 0, it also copies latitude, longitude, province, city, district and a
 * rounded area code into BaseApplication, then posts a success event. A failed or null result
 * posts a failure event instead. getDefaultOption builds a new option on each call: high-accuracy
 * mode, a 2000 ms interval, address lookup, location cache and Wi-Fi scanning.
 */
package com.bellanor.yishun.utils;

import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClientOption;
import com.bellanor.yishun.base.BaseApplication;

/**
 * @projectName AMAP
 * @describe 定位工具类
 */
public class AmapLocationUtils {
    /**
     * @method 根据定位结果保存定位信息并记录日志
     */
    public static void getLocationStr(AMapLocation location) {
        // A null result is logged and the failure event is posted without touching any stored
        // location value.
        if (null != location) {
            // The report built here is only passed to the single log call at the end of the
            // method.
            StringBuffer sb = new StringBuffer();
            //errCode等于0代表定位成功，其他的为定位失败，具体的可以参照官网定位错误码说明
            if (location.getErrorCode() == 0) {
                sb.append("定位成功" + "\n");
                sb.append("定位类型: " + location.getLocationType() + "\n");
                sb.append("经    度    : " + location.getLongitude() + "\n");
                sb.append("纬    度    : " + location.getLatitude() + "\n");
                sb.append("精    度    : " + location.getAccuracy() + "米" + "\n");
                sb.append("提供者    : " + location.getProvider() + "\n");

                sb.append("速    度    : " + location.getSpeed() + "米/秒" + "\n");
                sb.append("角    度    : " + location.getBearing() + "\n");
                // 获取当前提供定位服务的卫星个数
                sb.append("星    数    : " + location.getSatellites() + "\n");
                sb.append("国    家    : " + location.getCountry() + "\n");
                sb.append("省            : " + location.getProvince() + "\n");
                sb.append("市            : " + location.getCity() + "\n");
                sb.append("城市编码 : " + location.getCityCode() + "\n");
                sb.append("区            : " + location.getDistrict() + "\n");
                sb.append("区域 码   : " + location.getAdCode() + "\n");
                sb.append("地    址    : " + location.getAddress() + "\n");
                sb.append("兴趣点    : " + location.getPoiName() + "\n");
                //定位完成的时间
                sb.append("定位时间: " + location.getTime() + "\n");

                // Coordinates are stored as strings through String.valueOf, so a latitude of 22.5
                // is stored as "22.5".
                BaseApplication.setLatitude(String.valueOf(location.getLatitude()));
                BaseApplication.setLongitude(String.valueOf(location.getLongitude()));
                BaseApplication.setProvince(location.getProvince());
                BaseApplication.setCity(location.getCity());
                BaseApplication.setDistrict(location.getDistrict());
                // Rounds the area code down to a multiple of 100, e.g. "440305" becomes 440300. A
                // fix with no area code keeps the stored one.
                if (!TextUtils.isEmpty(location.getAdCode())) {
                    // A non-numeric area code makes Long.parseLong throw here, before the success
                    // event is posted.
                    BaseApplication.setAdCode(String.valueOf((Long.parseLong(location.getAdCode()) / 100) * 100));
                }

                // Posted after every BaseApplication setter above, so the stored values are
                // already updated when the event goes out.
                EventBusUtils.sendEvent("acom.android.hrnet.action.ACTION_LOCATION_SUCCESSFUL");
            } else {
                //定位失败
                sb.append("定位失败" + "\n");
                sb.append("错误码:" + location.getErrorCode() + "\n");
                sb.append("错误信息:" + location.getErrorInfo() + "\n");
                sb.append("错误描述:" + location.getLocationDetail() + "\n");
                // A failed fix leaves the previously stored location values in BaseApplication
                // unchanged.
                EventBusUtils.sendEvent("acom.android.hrnet.action.ACTION_LOCATION_FAILURE");
            }

            // Both the success and the failure branches share this one log call, tagged ProfitApp.
            LogUtils.e("ProfitApp", sb.toString());
        } else {
            LogUtils.e("ProfitApp", "定位失败，loc is null");
            EventBusUtils.sendEvent("acom.android.hrnet.action.ACTION_LOCATION_FAILURE");
        }
    }

    /**
     * @return 默认的定位参数
     * @method 使用连续定位
     */
    public static AMapLocationClientOption getDefaultOption() {
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        // 设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // 设置是否gps优先，只在高精度模式下有效。默认关闭
        mOption.setGpsFirst(false);
        // 设置网络请求超时时间。默认为30秒。只在设备模式下有效。
        mOption.setHttpTimeOut(30000);
        // 设置定位间隔,单位毫秒,默认为2000ms，最低1000ms。
        mOption.setInterval(2000);
        // 设置是否返回地址信息（默认返回地址信息）。
        mOption.setNeedAddress(true);
        // 设置是否单次定位。
        mOption.setOnceLocation(false);
        // 设置是否等待设备wifi刷新，如果设置为true,会自动变为单次定位。
        mOption.setOnceLocationLatest(false);
        // 设置定位的协议.HTTP是http协议，HTTPS是https协议。默认为HTTP。
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);
        // 设置是否使用传感器。
        mOption.setSensorEnable(false);
        //设置是否开启wifi扫描,如果设置为false时同时会停止主动刷新，停止以后完全依赖于系统刷新，定位位置可能存在误差
        mOption.setWifiScan(true);
        //设置是否使用缓存定位
        mOption.setLocationCacheEnable(true);

        // setLocationProtocol above is a static call, so its HTTP choice applies beyond this one
        // option object.
        return mOption;
    }
}
