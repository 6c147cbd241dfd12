/*
 * Holds the detail of one practice place together with its courses and coaches, as plain mutable
 * beans. The outer object gathers one place record, a list of full course records and a list of
 * coach records, and each coach carries its own short list of course title and price pairs. No
 * method computes, converts or validates anything: each getter hands back the stored reference and
 * each setter overwrites it, so every caller shares and can change the same objects and lists. The
 * place record, the lists and the picture array start out non-null and empty, and they stay that
 * way unless a setter is passed null.
 */
package com.bellanor.yishun.mvp.model;

import java.util.ArrayList;
import java.util.List;

/**
 * 练习场详情
 */

public class PracticePlaceDetailModel {

    /**
     * The field and the nested type share the name practicePlaceDetail. Java keeps type names and
     * variable names apart, and the qualified form in the initializer names the nested type
     * without doubt. Starting with an empty instance lets callers read place fields without a null
     * check on a freshly built model.
     */
    private practicePlaceDetail practicePlaceDetail = new PracticePlaceDetailModel.practicePlaceDetail();
    /**
     * The qualified type matters here because two different nested types are named courseList.
     * This list holds the full course record declared below, not the two-field
     * coachList.courseList, and the two cannot be swapped without copying field by field.
     */
    private List<PracticePlaceDetailModel.courseList> courseList = new ArrayList<PracticePlaceDetailModel.courseList>();
    /**
     * Starts empty, so iterating a new model's coach list does nothing instead of throwing.
     */
    private List<PracticePlaceDetailModel.coachList> coachList = new ArrayList<PracticePlaceDetailModel.coachList>();

    /**
     * Returns the live place object, not a copy, so changes made through it show up in this model.
     */
    public PracticePlaceDetailModel.practicePlaceDetail getPracticePlaceDetail() {
        return practicePlaceDetail;
    }

    /**
     * Accepts null, which undoes the non-null default and makes later reads through
     * getPracticePlaceDetail() fail.
     */
    public void setPracticePlaceDetail(PracticePlaceDetailModel.practicePlaceDetail practicePlaceDetail) {
        this.practicePlaceDetail = practicePlaceDetail;
    }

    /**
     * The returned list is the model's own list, so adding to or clearing it changes the model
     * directly.
     */
    public List<PracticePlaceDetailModel.courseList> getCourseList() {
        return courseList;
    }

    /**
     * Stores the given list by reference. Passing null replaces the empty default, and later
     * iteration would then throw.
     */
    public void setCourseList(List<PracticePlaceDetailModel.courseList> courseList) {
        this.courseList = courseList;
    }

    /**
     * Same sharing as getCourseList(): the caller gets the model's own list of coaches.
     */
    public List<PracticePlaceDetailModel.coachList> getCoachList() {
        return coachList;
    }

    public void setCoachList(List<PracticePlaceDetailModel.coachList> coachList) {
        this.coachList = coachList;
    }

    public static class practicePlaceDetail {
        /**
         * Kept apart from practice_place_introduction below. Nothing here derives one from the
         * other, so each must be set on its own.
         */
        private String practice_place_introduction_str;

        public String getPractice_place_introduction_str() {
            return practice_place_introduction_str;
        }

        public void setPractice_place_introduction_str(String practice_place_introduction_str) {
            this.practice_place_introduction_str = practice_place_introduction_str;
        }

        private int practice_place_id;
        private String practice_place_title;
        private String practice_place_introduction;
        /**
         * A single string held alongside the picarr array. No code here keeps the two consistent,
         * so updating one leaves the other unchanged.
         */
        private String practice_place_picstr;
        /**
         * Stored as an int and defaults to 0 when never set, so an unset rating cannot be told
         * apart from a real 0.
         */
        private int practice_place_star;
        /**
         * The price is kept as text. Any arithmetic or comparison needs the caller to parse it
         * first.
         */
        private String practice_place_price;
        private String practice_place_address;
        /**
         * Longitude and latitude are strings. Turning them into numbers with Double.parseDouble
         * throws NumberFormatException on malformed text and NullPointerException when the value
         * is unset.
         */
        private String practice_place_longitude;
        private String practice_place_latitude;
        /**
         * Typed as Object here, whereas courseList declares a field of the same name as int.
         * Callers must check the runtime type before casting.
         */
        private Object driving_style_id;
        /**
         * Defaults to an empty array, so picarr.length is 0 rather than a null dereference on a
         * fresh object, unless setPicarr(null) is called.
         */
        private String[] picarr = new String[0];
        private String kefu;

        public String getKefu() {
            return kefu;
        }

        public void setKefu(String kefu) {
            this.kefu = kefu;
        }

        public int getPractice_place_id() {
            return practice_place_id;
        }

        public void setPractice_place_id(int practice_place_id) {
            this.practice_place_id = practice_place_id;
        }

        public String getPractice_place_title() {
            return practice_place_title;
        }

        public void setPractice_place_title(String practice_place_title) {
            this.practice_place_title = practice_place_title;
        }

        public String getPractice_place_introduction() {
            return practice_place_introduction;
        }

        public void setPractice_place_introduction(String practice_place_introduction) {
            this.practice_place_introduction = practice_place_introduction;
        }

        public String getPractice_place_picstr() {
            return practice_place_picstr;
        }

        public void setPractice_place_picstr(String practice_place_picstr) {
            this.practice_place_picstr = practice_place_picstr;
        }

        public int getPractice_place_star() {
            return practice_place_star;
        }

        public void setPractice_place_star(int practice_place_star) {
            this.practice_place_star = practice_place_star;
        }

        public String getPractice_place_price() {
            return practice_place_price;
        }

        public void setPractice_place_price(String practice_place_price) {
            this.practice_place_price = practice_place_price;
        }

        public String getPractice_place_address() {
            return practice_place_address;
        }

        public void setPractice_place_address(String practice_place_address) {
            this.practice_place_address = practice_place_address;
        }

        public String getPractice_place_longitude() {
            return practice_place_longitude;
        }

        public void setPractice_place_longitude(String practice_place_longitude) {
            this.practice_place_longitude = practice_place_longitude;
        }

        public String getPractice_place_latitude() {
            return practice_place_latitude;
        }

        public void setPractice_place_latitude(String practice_place_latitude) {
            this.practice_place_latitude = practice_place_latitude;
        }

        public Object getDriving_style_id() {
            return driving_style_id;
        }

        public void setDriving_style_id(Object driving_style_id) {
            this.driving_style_id = driving_style_id;
        }

        /**
         * Returns the array itself, so writing into an element changes this object's pictures.
         */
        public String[] getPicarr() {
            return picarr;
        }

        public void setPicarr(String[] picarr) {
            this.picarr = picarr;
        }
    }

    public static class courseList {

        /**
         * Every int field in this record defaults to 0 when unset, and every String field defaults
         * to null.
         */
        private int coach_course_id;
        private int driving_style_id;
        private int practice_place_id;
        private int coach_id;
        /**
         * The coach's name and picture are copied into each course record, separate from the
         * matching fields in coachList. Nothing here keeps them in step.
         */
        private String coach_realname;
        private String coach_pic;
        private String coach_course_title;
        private String coach_course_instruction;
        private String coach_course_notice;
        private String coach_course_describe;
        private int coach_course_sum;
        /**
         * The price is a string, the same as practice_place_price, so any parsing is left to the
         * caller.
         */
        private String coach_course_price;
        /**
         * These two flags are plain ints rather than booleans, and this class gives no meaning to
         * any particular value.
         */
        private int coach_course_is_audit;
        private int coach_course_is_delete;
        private String coach_course_addtime;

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

        public int getCoach_course_is_audit() {
            return coach_course_is_audit;
        }

        public void setCoach_course_is_audit(int coach_course_is_audit) {
            this.coach_course_is_audit = coach_course_is_audit;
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

    /**
     * Describes one coach. Its own nested courseList is a reduced course type, not the outer
     * courseList.
     */
    public static class coachList {

        private int coach_information_id;
        private int coach_id;
        private int coach_gender;
        private int region_id;
        private String coach_address;
        private String coach_mobile;
        private String coach_email;
        private int coach_students_num;
        /**
         * These three counters are plain ints with no range checks, so any value the setters
         * receive is stored unchanged.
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
         * Stored independently of courseList below. Nothing ties it to courseList.size(), so the
         * two can disagree.
         */
        private int courseCount;
        /**
         * Starts empty for the same reason as the outer lists. Its elements are the nested
         * two-field type, not full course records.
         */
        private List<coachList.courseList> courseList = new ArrayList<coachList.courseList>();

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
         * Hands out the coach's own list, so edits affect this coach entry directly.
         */
        public List<coachList.courseList> getCourseList() {
            return courseList;
        }

        /**
         * Replaces the list reference without touching courseCount, which keeps its previous
         * value.
         */
        public void setCourseList(List<coachList.courseList> courseList) {
            this.courseList = courseList;
        }

        /**
         * Carries only a course title and price, enough to list a coach's courses. It shares its
         * name with the outer courseList, but the two types are separate and not interchangeable.
         */
        public static class courseList {

            private String coach_course_title;
            private String coach_course_price;

            public String getCoach_course_title() {
                return coach_course_title;
            }

            public void setCoach_course_title(String coach_course_title) {
                this.coach_course_title = coach_course_title;
            }

            /**
             * The price is text here too, matching the outer course record, so parsing is still
             * left to the caller.
             */
            public String getCoach_course_price() {
                return coach_course_price;
            }

            public void setCoach_course_price(String coach_course_price) {
                this.coach_course_price = coach_course_price;
            }
        }
    }
}
