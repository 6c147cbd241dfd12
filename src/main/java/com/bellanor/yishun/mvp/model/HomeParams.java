/*
 * Write-only query for the list of practice grounds. Region, car type, sort order, keywords and
 * coordinates are strings, while page and page_size are ints; string fields not set stay null.
 */
package com.bellanor.yishun.mvp.model;

/**
 * 练车场列表请求参数
 */
public class HomeParams {

    private String region_id;
    private String driving_style_id;
    private String orders;
    private String keywords;
    private String longitude;
    private String latitude;
    /**
     * page and page_size stay 0 unless set.
     */
    private int page;
    private int page_size;

    public void setRegion_id(String region_id) {
        this.region_id = region_id;
    }

    public void setDriving_style_id(String driving_style_id) {
        this.driving_style_id = driving_style_id;
    }

    public void setOrders(String orders) {
        this.orders = orders;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }
}
