/*
 * One region with a string id and a name, plus the local isChoose flag, which stays false until
 * setIsChoose; the name has a setter, the id does not.
 */
package com.bellanor.yishun.mvp.model;

/**
 * 地区
 */
public class RegionListModel {

    private String region_id;
    private String region_name;

    public String getRegion_id() {
        return region_id;
    }

    public String getRegion_name() {
        return region_name;
    }

    public void setRegion_name(String region_name) {
        this.region_name = region_name;
    }

    /**
     * 本地选中状态
     */
    private boolean isChoose;

    public boolean getIsChoose() {
        return isChoose;
    }

    public void setIsChoose(boolean isChoose) {
        this.isChoose = isChoose;
    }
}
