/*
 * Mutable holder of two int ids, a title String and an int count, each behind a plain getter and
 * setter. count is stored as given, not worked out from anything here, and reads 0 until set.
 * DrivingSpecialListModel has the same shape under different names.
 */
package com.bellanor.yishun.mvp.model;

public class DrivingSectionListModel {

    private int driving_section_id;
    private int driving_subjects_id;
    private String driving_section_title;
    private int count;

    public int getDriving_section_id() {
        return driving_section_id;
    }

    public void setDriving_section_id(int driving_section_id) {
        this.driving_section_id = driving_section_id;
    }

    public int getDriving_subjects_id() {
        return driving_subjects_id;
    }

    public void setDriving_subjects_id(int driving_subjects_id) {
        this.driving_subjects_id = driving_subjects_id;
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
