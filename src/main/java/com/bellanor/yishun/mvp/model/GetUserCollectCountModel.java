/*
 * Pairs a section id and title with an int count, behind plain accessors. count reads 0 until set,
 * so a section whose count was never set looks the same as one with zero items.
 */
package com.bellanor.yishun.mvp.model;

public class GetUserCollectCountModel {

    private int driving_section_id;
    private String driving_section_title;
    private int count;

    public int getDriving_section_id() {
        return driving_section_id;
    }

    public void setDriving_section_id(int driving_section_id) {
        this.driving_section_id = driving_section_id;
    }

    public String getDriving_section_title() {
        return driving_section_title;
    }

    public void setDriving_section_title(String driving_section_title) {
        this.driving_section_title = driving_section_title;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
