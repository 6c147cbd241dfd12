/*
 * Wraps a single name string in a getter and setter with no checks, so a fresh instance returns
 * null until set.
 */
package com.bellanor.yishun.mvp.model;

public class GetHotSearchListModel {

    private String hot_search_name;

    public String getHot_search_name() {
        return hot_search_name;
    }

    public void setHot_search_name(String hot_search_name) {
        this.hot_search_name = hot_search_name;
    }

}
