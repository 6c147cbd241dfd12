/*
 * Write-only holder for a booking request. Callers fill in the user, the token, the chosen date
 * and time strings and the course order id; any field not set stays 0 or null.
 */
package com.bellanor.yishun.mvp.model;

/**
 * 预约练车参数
 */
public class ApplyPracticeCarParams {

    private int user_id;
    private String user_token;
    private String select_date;
    private String select_time;
    private int course_order_id;

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setUser_token(String user_token) {
        this.user_token = user_token;
    }

    public void setSelect_date(String select_date) {
        this.select_date = select_date;
    }

    public void setSelect_time(String select_time) {
        this.select_time = select_time;
    }

    public void setCourse_order_id(int course_order_id) {
        this.course_order_id = course_order_id;
    }
}
