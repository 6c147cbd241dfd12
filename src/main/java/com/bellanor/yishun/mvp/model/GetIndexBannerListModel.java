/*
 * Read-only banner entry from the home page response: an image, an int type, an int id and a
 * content string; nothing here interprets the type or id.
 */
package com.bellanor.yishun.mvp.model;

/**
 * 首页轮播图
 */
public class GetIndexBannerListModel {

    private String banner_pic;
    private int banner_type;
    private int banner_o_id;
    private String banner_content;

    public String getBanner_pic() {
        return banner_pic;
    }

    public int getBanner_type() {
        return banner_type;
    }

    public int getBanner_o_id() {
        return banner_o_id;
    }

    public String getBanner_content() {
        return banner_content;
    }
}
