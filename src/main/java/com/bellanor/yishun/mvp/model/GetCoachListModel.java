/*
 * Mutable holder for one coach entry: 19 values plus a course count and a list of short course
 * records, each behind a getter and setter that store and return values as given. The list starts
 * as an empty ArrayList, so getCourseList is non-null until setCourseList(null). The other
 * references start null and the ints start 0. courseCount and courseList are set separately and
 * never compared, so a caller can end up with courseCount 3 beside a list of 2 entries.
 */
package com.bellanor.yishun.mvp.model;

import java.util.ArrayList;
import java.util.List;

public class GetCoachListModel {

    private int coach_id;
    /**
     * Declared second here but last in GetCoachDetailModel.coachDetail. The order differs, but
     * names and types line up, so copying between them takes one setter call per field.
     */
    private int coach_information_id;
    private int coach_gender;
    private int region_id;
    private String coach_address;
    private String coach_mobile;
    private String coach_email;
    private int coach_students_num;
    /**
     * Plain stored ints with no derivation or range check; a coach_pingfen of -1 is held just as
     * readily as 5.
     */
    private int coach_pingfen;
    private int coach_koubei_sum;
    private int coach_comment_sum;
    private String coach_auth_pic;
    private String coach_label;
    private String coach_instroduce;
    private String driving_school;
    private String coach_realname;
    private String coach_pic;
    private String coach_idcard_pic;
    private String coach_applytime;
    /**
     * Stored independently of courseList, so getCourseList().size() may give a different number;
     * pick one source and use it consistently.
     */
    private int courseCount;
    /**
     * The element type is the nested courseList below, which holds only a title and a price, not
     * the thirteen-field GetCoachDetailModel.courseList.
     */
    private List<courseList> courseList = new ArrayList<>();

    public int getCoach_information_id() {
        return coach_information_id;
    }

    public void setCoach_information_id(int coach_information_id) {
        this.coach_information_id = coach_information_id;
    }

    public int getCoach_id() {
        return coach_id;
    }

    public void setCoach_id(int coach_id) {
        this.coach_id = coach_id;
    }

    public int getCoach_gender() {
        return coach_gender;
    }

    public void setCoach_gender(int coach_gender) {
        this.coach_gender = coach_gender;
    }

    public int getRegion_id() {
        return region_id;
    }

    public void setRegion_id(int region_id) {
        this.region_id = region_id;
    }

    public String getCoach_address() {
        return coach_address;
    }

    public void setCoach_address(String coach_address) {
        this.coach_address = coach_address;
    }

    public String getCoach_mobile() {
        return coach_mobile;
    }

    public void setCoach_mobile(String coach_mobile) {
        this.coach_mobile = coach_mobile;
    }

    public String getCoach_email() {
        return coach_email;
    }

    public void setCoach_email(String coach_email) {
        this.coach_email = coach_email;
    }

    public int getCoach_students_num() {
        return coach_students_num;
    }

    public void setCoach_students_num(int coach_students_num) {
        this.coach_students_num = coach_students_num;
    }

    public int getCoach_pingfen() {
        return coach_pingfen;
    }

    public void setCoach_pingfen(int coach_pingfen) {
        this.coach_pingfen = coach_pingfen;
    }

    public int getCoach_koubei_sum() {
        return coach_koubei_sum;
    }

    public void setCoach_koubei_sum(int coach_koubei_sum) {
        this.coach_koubei_sum = coach_koubei_sum;
    }

    public int getCoach_comment_sum() {
        return coach_comment_sum;
    }

    public void setCoach_comment_sum(int coach_comment_sum) {
        this.coach_comment_sum = coach_comment_sum;
    }

    public String getCoach_auth_pic() {
        return coach_auth_pic;
    }

    public void setCoach_auth_pic(String coach_auth_pic) {
        this.coach_auth_pic = coach_auth_pic;
    }

    public String getCoach_label() {
        return coach_label;
    }

    public void setCoach_label(String coach_label) {
        this.coach_label = coach_label;
    }

    public String getCoach_instroduce() {
        return coach_instroduce;
    }

    public void setCoach_instroduce(String coach_instroduce) {
        this.coach_instroduce = coach_instroduce;
    }

    public String getDriving_school() {
        return driving_school;
    }

    public void setDriving_school(String driving_school) {
        this.driving_school = driving_school;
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

    public String getCoach_idcard_pic() {
        return coach_idcard_pic;
    }

    public void setCoach_idcard_pic(String coach_idcard_pic) {
        this.coach_idcard_pic = coach_idcard_pic;
    }

    public String getCoach_applytime() {
        return coach_applytime;
    }

    public void setCoach_applytime(String coach_applytime) {
        this.coach_applytime = coach_applytime;
    }

    public int getCourseCount() {
        return courseCount;
    }

    public void setCourseCount(int courseCount) {
        this.courseCount = courseCount;
    }

    /**
     * Returns the live list; adding to it changes this model, and courseCount is not updated.
     */
    public List<courseList> getCourseList() {
        return courseList;
    }

    /**
     * Stores the given reference without copying; null is accepted and later makes getCourseList
     * return null.
     */
    public void setCourseList(List<courseList> courseList) {
        this.courseList = courseList;
    }

    /**
     * Static nested class, so instances are made with new GetCoachListModel.courseList() and need
     * no outer object; both fields start null.
     */
    public static class courseList {

        private String coach_course_price;
        private String coach_course_title;

        public String getCoach_course_title() {
            return coach_course_title;
        }

        public void setCoach_course_title(String coach_course_title) {
            this.coach_course_title = coach_course_title;
        }

        /**
         * The price is a String, so sorting or summing prices needs parsing first; comparing the
         * raw text puts "100" before "99".
         */
        public String getCoach_course_price() {
            return coach_course_price;
        }

        public void setCoach_course_price(String coach_course_price) {
            this.coach_course_price = coach_course_price;
        }
    }
}
