/*
 * Holds the values for a course order as a plain bean with no validation. These are the user's id
 * and token, the coach_course_id, region, the person's name and phone, course_order_shangche, the
 * request text, the payment type and the motorbike choice. user_id and region_id are strings here
 * while UserAccount keeps them as ints, so callers must convert them when filling this from the
 * account.
 */
package com.bellanor.yishun.mvp.model;

import java.io.Serializable;

/**
 * With no declared serialVersionUID, the runtime derives one from the class shape, so adding,
 * removing or retyping fields makes earlier serialized instances fail to deserialize.
 */
public class UserApplyCourseParams implements Serializable{

    private String user_id;
    private String user_token;
    /**
     * The only numeric field: it defaults to 0 when never set, while every other field stays null
     * until its setter runs.
     */
    private int coach_course_id;
    private String region_id;
    private String course_order_realname;
    private String course_order_tel;
    private String course_order_shangche;
    private String course_order_request;

    /**
     * Payment type and motorbike choice are kept as free strings; any allowed values are decided
     * by whoever fills or reads them.
     */
    private String course_order_pay_type;
    private String course_order_is_motorbike;

    public String getCourse_order_is_motorbike() {
        return course_order_is_motorbike;
    }

    public void setCourse_order_is_motorbike(String course_order_is_motorbike) {
        this.course_order_is_motorbike = course_order_is_motorbike;
    }

    public String getCourse_order_pay_type() {
        return course_order_pay_type;
    }

    public void setCourse_order_pay_type(String course_order_pay_type) {
        this.course_order_pay_type = course_order_pay_type;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUser_token() {
        return user_token;
    }

    public void setUser_token(String user_token) {
        this.user_token = user_token;
    }

    public int getCoach_course_id() {
        return coach_course_id;
    }

    public void setCoach_course_id(int coach_course_id) {
        this.coach_course_id = coach_course_id;
    }

    public String getRegion_id() {
        return region_id;
    }

    public void setRegion_id(String region_id) {
        this.region_id = region_id;
    }

    public String getCourse_order_realname() {
        return course_order_realname;
    }

    public void setCourse_order_realname(String course_order_realname) {
        this.course_order_realname = course_order_realname;
    }

    public String getCourse_order_tel() {
        return course_order_tel;
    }

    public void setCourse_order_tel(String course_order_tel) {
        this.course_order_tel = course_order_tel;
    }

    public String getCourse_order_shangche() {
        return course_order_shangche;
    }

    public void setCourse_order_shangche(String course_order_shangche) {
        this.course_order_shangche = course_order_shangche;
    }

    public String getCourse_order_request() {
        return course_order_request;
    }

    public void setCourse_order_request(String course_order_request) {
        this.course_order_request = course_order_request;
    }
}
