/*
 * Holds one practice booking row: order, coach and course ids, the practice date and time, two
 * status codes, and the course title, coach name and coach picture. Each field has a plain getter
 * and setter with no validation. Date and time sit in separate Strings, so combining or comparing
 * them means parsing both, and the two status ints are independent, so setting one never changes
 * the other.
 */
package com.bellanor.yishun.mvp.model;

public class GetPracticeTimeListModel {

    private int practice_order_id;          //订单ID
    private int coach_id;                   //教练ID
    private int coach_course_id;            //课程ID
    /**
     * Stored as text with no format enforced, so sorting by this and practice_time as strings is
     * only correct if every value uses the same fixed-width format.
     */
    private String practice_date;           //练车日期
    private String practice_time;           //练车时间
    /**
     * Separate from practice_order_progress_status below; neither has named constants here, and
     * both read 0 until set.
     */
    private int practice_order_status;      //练车状态
    private String coach_course_title;      //课程标题
    private String coach_realname;          //教练名字
    /**
     * Picture reference kept as a String; null until set.
     */
    private String coach_pic;               //教练头像
    private int practice_order_progress_status; //练车进度状态

    public int getPractice_order_id() {
        return practice_order_id;
    }

    public void setPractice_order_id(int practice_order_id) {
        this.practice_order_id = practice_order_id;
    }

    public int getCoach_id() {
        return coach_id;
    }

    public void setCoach_id(int coach_id) {
        this.coach_id = coach_id;
    }

    public int getCoach_course_id() {
        return coach_course_id;
    }

    public void setCoach_course_id(int coach_course_id) {
        this.coach_course_id = coach_course_id;
    }

    public String getPractice_date() {
        return practice_date;
    }

    public void setPractice_date(String practice_date) {
        this.practice_date = practice_date;
    }

    public String getPractice_time() {
        return practice_time;
    }

    public void setPractice_time(String practice_time) {
        this.practice_time = practice_time;
    }

    public int getPractice_order_status() {
        return practice_order_status;
    }

    public void setPractice_order_status(int practice_order_status) {
        this.practice_order_status = practice_order_status;
    }

    public String getCoach_course_title() {
        return coach_course_title;
    }

    public void setCoach_course_title(String coach_course_title) {
        this.coach_course_title = coach_course_title;
    }

    public String getCoach_realname() {
        return coach_realname;
    }

    public void setCoach_realname(String coach_realname) {
        this.coach_realname = coach_realname;
    }

    public String getCoach_pic() {
        return coach_pic;
    }

    public void setCoach_pic(String coach_pic) {
        this.coach_pic = coach_pic;
    }

    public int getPractice_order_progress_status() {
        return practice_order_progress_status;
    }

    public void setPractice_order_progress_status(int practice_order_progress_status) {
        this.practice_order_progress_status = practice_order_progress_status;
    }
}
