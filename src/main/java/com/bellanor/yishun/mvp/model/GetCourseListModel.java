/*
 * Holds one course row as a flat, mutable record with a plain getter and setter for each field and
 * no other behaviour. Its fields match the courseList entries in GetCourseDetailModel plus
 * coach_realname and coach_pic. The types are separate, so no values are shared between them.
 * Unset ints read 0 and unset strings read null.
 */
package com.bellanor.yishun.mvp.model;

public class GetCourseListModel {
    /**
     * Both ids read 0 until set, so a row filled with only a title still reports id 0.
     */
    private int coach_course_id;
    private int coach_id;
    private String coach_course_title;
    private String coach_course_instruction;
    private String coach_course_notice;
    private String coach_course_describe;
    /**
     * Kept as an int, so unlike the price it needs no parsing.
     */
    private int coach_course_sum;
    /**
     * The price is stored as text and never parsed or checked here, so callers convert it before
     * comparing or adding.
     */
    private String coach_course_price;
    private int coach_course_audit;
    /**
     * This class does not act on the flag; any value set is returned unchanged by its getter.
     */
    private int coach_course_is_delete;
    private String coach_course_addtime;
    private String coach_realname;
    /**
     * Null until set, like coach_realname, so a caller that shows either must handle null.
     */
    private String coach_pic;
    /**
     * These int ids are separate from any text ids in the other models, and nothing converts
     * between them.
     */
    private int driving_style_id;
    private int practice_place_id;


    public int getCoach_course_id() {
        return coach_course_id;
    }

    public void setCoach_course_id(int coach_course_id) {
        this.coach_course_id = coach_course_id;
    }


    public int getDriving_style_id() {
        return driving_style_id;
    }

    public void setDriving_style_id(int driving_style_id) {
        this.driving_style_id = driving_style_id;
    }

    public int getPractice_place_id() {
        return practice_place_id;
    }

    public void setPractice_place_id(int practice_place_id) {
        this.practice_place_id = practice_place_id;
    }


    public int getCoach_id() {
        return coach_id;
    }

    public void setCoach_id(int coach_id) {
        this.coach_id = coach_id;
    }

    public String getCoach_course_title() {
        return coach_course_title;
    }

    public void setCoach_course_title(String coach_course_title) {
        this.coach_course_title = coach_course_title;
    }

    public String getCoach_course_instruction() {
        return coach_course_instruction;
    }

    public void setCoach_course_instruction(String coach_course_instruction) {
        this.coach_course_instruction = coach_course_instruction;
    }

    public String getCoach_course_notice() {
        return coach_course_notice;
    }

    public void setCoach_course_notice(String coach_course_notice) {
        this.coach_course_notice = coach_course_notice;
    }

    public String getCoach_course_describe() {
        return coach_course_describe;
    }

    public void setCoach_course_describe(String coach_course_describe) {
        this.coach_course_describe = coach_course_describe;
    }

    public int getCoach_course_sum() {
        return coach_course_sum;
    }

    public void setCoach_course_sum(int coach_course_sum) {
        this.coach_course_sum = coach_course_sum;
    }

    public String getCoach_course_price() {
        return coach_course_price;
    }

    public void setCoach_course_price(String coach_course_price) {
        this.coach_course_price = coach_course_price;
    }

    public int getCoach_course_audit() {
        return coach_course_audit;
    }

    public void setCoach_course_audit(int coach_course_audit) {
        this.coach_course_audit = coach_course_audit;
    }

    public int getCoach_course_is_delete() {
        return coach_course_is_delete;
    }

    public void setCoach_course_is_delete(int coach_course_is_delete) {
        this.coach_course_is_delete = coach_course_is_delete;
    }

    public String getCoach_course_addtime() {
        return coach_course_addtime;
    }

    public void setCoach_course_addtime(String coach_course_addtime) {
        this.coach_course_addtime = coach_course_addtime;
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





}
