/*
 * Holds one video entry as four mutable fields, a numeric id plus cover, title and source strings,
 * each exposed through a plain getter and setter. Nothing is validated or derived: an unset id
 * reads 0, unset strings read null, and equality and string form stay at Object's defaults.
 */
package com.bellanor.yishun.mvp.model;

public class GetDrivingVideoListModel {

    private String driving_video_cover;
    private int driving_video_id;
    private String driving_video_title;
    private String driving_video_source;

    public String getDriving_video_cover() {
        return driving_video_cover;
    }

    public void setDriving_video_cover(String driving_video_cover) {
        this.driving_video_cover = driving_video_cover;
    }

    public int getDriving_video_id() {
        return driving_video_id;
    }

    public void setDriving_video_id(int driving_video_id) {
        this.driving_video_id = driving_video_id;
    }

    public String getDriving_video_title() {
        return driving_video_title;
    }

    public void setDriving_video_title(String driving_video_title) {
        this.driving_video_title = driving_video_title;
    }

    public String getDriving_video_source() {
        return driving_video_source;
    }

    public void setDriving_video_source(String driving_video_source) {
        this.driving_video_source = driving_video_source;
    }
}
