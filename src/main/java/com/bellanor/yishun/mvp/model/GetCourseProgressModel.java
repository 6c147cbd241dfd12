/*
 * Wraps a single int progress value inside a nested progressarr object, with plain accessors at
 * both levels.
 */
package com.bellanor.yishun.mvp.model;

public class GetCourseProgressModel {
    /**
     * Starts null, so getProgressarr returns null until set; once it is set, an unset progress
     * reads 0.
     */
    private progressarr progressarr;

    public progressarr getProgressarr() {
        return progressarr;
    }

    public void setProgressarr(progressarr progressarr) {
        this.progressarr = progressarr;
    }

    public static class progressarr{
        private int course_order_progress;

        public int getCourse_order_progress() {
            return course_order_progress;
        }

        public void setCourse_order_progress(int course_order_progress) {
            this.course_order_progress = course_order_progress;
        }
    }
}
