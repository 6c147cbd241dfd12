// Stand-in for com.amap.api.location.AMapLocation of the AMap (Gaode) location SDK: one fix, or
// a failed fix (getErrorCode() != 0). Made by AMapLocationClient (see there for where the values
// come from). Latitude, longitude, accuracy, provider, speed, bearing and time are those of
// android.location.Location, which it extends as the SDK's class does.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {

    /** Error code of a failed fix: no usable location source. */
    static final int ERROR_CODE_FAILURE_LOCATION = 13;

    private int errorCode;
    private String errorInfo = "success";
    private String locationDetail = "";
    private int locationType;
    private int satellites;
    private String country = "";
    private String province = "";
    private String city = "";
    private String cityCode = "";
    private String district = "";
    private String adCode = "";
    private String address = "";
    private String poiName = "";

    AMapLocation(String provider) {
        super(provider);
    }

    /**
     * A fix from "lat,lon,city,adcode,district,province" (the text fields may be left out), or a
     * failed fix when spec is null or empty.
     */
    static AMapLocation fromSpec(String spec) {
        AMapLocation location = new AMapLocation("lbs");
        location.setTime(System.currentTimeMillis());
        if (spec == null || spec.trim().isEmpty()) {
            location.errorCode = ERROR_CODE_FAILURE_LOCATION;
            location.errorInfo = "定位失败：没有可用的定位来源（未设置系统属性 amap.fix）";
            location.locationDetail = "amap.fix not set";
            return location;
        }
        String[] parts = spec.split(",", -1);
        try {
            location.setLatitude(Double.parseDouble(parts[0].trim()));
            location.setLongitude(Double.parseDouble(parts[1].trim()));
        } catch (RuntimeException e) {
            throw new IllegalArgumentException("amap.fix must be \"lat,lon,city,adcode,district,province\", was: " + spec, e);
        }
        location.city = part(parts, 2);
        location.adCode = part(parts, 3);
        location.district = part(parts, 4);
        location.province = part(parts, 5);
        location.address = location.province + location.city + location.district;
        return location;
    }

    private static String part(String[] parts, int index) {
        return index < parts.length ? parts[index].trim() : "";
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public String getLocationDetail() {
        return locationDetail;
    }

    /**
     * Always 0 here, even for a good fix; the SDK reports the fix's source type.
     */
    public int getLocationType() {
        return locationType;
    }

    public int getSatellites() {
        return satellites;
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

    public String getCityCode() {
        return cityCode;
    }

    public String getDistrict() {
        return district;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getAddress() {
        return address;
    }

    public String getPoiName() {
        return poiName;
    }
}
