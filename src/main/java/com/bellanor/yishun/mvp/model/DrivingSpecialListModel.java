/*
 * Same four-field shape as DrivingSectionListModel: two int ids, a title and an int count, each
 * behind a plain getter and setter. Nothing computes or checks count; it reads 0 and the title
 * reads null until their setters run.
 */
package com.bellanor.yishun.mvp.model;

public class DrivingSpecialListModel {

    private int driving_special_id;
    private int driving_subjects_id;
    private String driving_special_title;
    private int count;

    public int getDriving_special_id() {
        return driving_special_id;
    }

    public void setDriving_special_id(int driving_special_id) {
        this.driving_special_id = driving_special_id;
    }

    public int getDriving_subjects_id() {
        return driving_subjects_id;
    }

    public void setDriving_subjects_id(int driving_subjects_id) {
        this.driving_subjects_id = driving_subjects_id;
    }

    public String getDriving_special_title() {
        return driving_special_title;
    }

    public void setDriving_special_title(String driving_special_title) {
        this.driving_special_title = driving_special_title;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
