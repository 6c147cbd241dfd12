/*
 * Holds one course's detail record together with a list of course entries, as plain mutable
 * holders with no logic beyond getters and setters. The outer object owns a single courseDetail
 * instance and a List of courseList entries. Both are created at construction, so on a new model
 * neither getter returns null until a setter replaces them. The getters return the stored
 * references, so every holder reads and writes the same objects. Ids are ints that default to 0,
 * while prices, charges and times are kept as text exactly as received.
 */
package com.bellanor.yishun.mvp.model;

import java.util.ArrayList;
import java.util.List;

public class GetCourseDetailModel {

    /**
     * Created eagerly so that getCourseDetail works on a brand-new model. The field shares its
     * name with the nested type, and Java tells them apart by context.
     */
    private courseDetail courseDetail = new courseDetail();
    /**
     * Starts as an empty ArrayList rather than null, so a caller can loop over it or call size()
     * at once. A model that never receives entries reports size 0.
     */
    private List<courseList> courseList = new ArrayList<>();

    /**
     * Returns the stored object, not a copy, so calling a setter on the result also changes this
     * model.
     */
    public GetCourseDetailModel.courseDetail getCourseDetail() {
        return courseDetail;
    }

    /**
     * Stores the argument as given. After a null is passed, getCourseDetail returns null and the
     * non-null starting state set on the field is gone.
     */
    public void setCourseDetail(GetCourseDetailModel.courseDetail courseDetail) {
        this.courseDetail = courseDetail;
    }

    /**
     * Returns the same list on every call, so adding an entry to the result adds it to the model.
     */
    public List<GetCourseDetailModel.courseList> getCourseList() {
        return courseList;
    }

    /**
     * Keeps the caller's list itself, so later changes the caller makes to that list show through
     * getCourseList. A null argument is stored as is.
     */
    public void setCourseList(List<GetCourseDetailModel.courseList> courseList) {
        this.courseList = courseList;
    }

    /**
     * Holds one course with its coach, class and per-stage fields. Each field is private with a
     * plain accessor pair and no checks.
     */
    public static class courseDetail{
        /**
         * Int fields such as this one read 0 when never set, so 0 cannot be told apart from a
         * missing value.
         */
        private int coach_course_id;
        private int coach_id;
        private String coach_course_title;
        private String coach_course_instruction;
        private String coach_course_notice;
        private String coach_course_describe;
        /**
         * Held as an int, unlike the price beside it, so it needs no parsing but cannot hold a
         * fraction.
         */
        private int coach_course_sum;
        /**
         * Kept as text, and nothing here parses or checks it. A caller that compares or adds
         * prices must convert the string first and handle text that is not a number.
         */
        private String coach_course_price;
        /**
         * Stored exactly as received; this class gives the code no meaning and checks no range,
         * and the same holds for the delete flag below.
         */
        private int coach_course_audit;
        private int coach_course_is_delete;
        private String coach_course_addtime;
        private String coach_realname;
        /**
         * A text id kept apart from the int driving_style_id declared further down. Setting one
         * never updates the other, so the two can disagree.
         */
        private String style_id;
        private String coach_pic;
        private String coach_mobile;
        /**
         * These text place ids sit beside the keer_placearr and kesan_placearr arrays and the int
         * practice_place_id. No setter keeps any of them in step with the others.
         */
        private String keer_practice_place_id;
        private String kesan_practice_place_id;
        /**
         * An int flag that reads 0 until set; the class attaches no meaning to its values.
         */
        private int coach_course_is_daisong;
        private String kefu;
        private int banji_id;
        private String banji_name;
        /**
         * Charge, distance and the banji_keerc and banji_kesanc fields below are all text, stored
         * without parsing or format checks.
         */
        private String banji_charge;
        private String banji_distance;
        private String banji_keerc1;
        private String banji_keerc2;
        private String banji_kesanc1;
        private String banji_kesanc2;
        //材料费是否包含在学费当中 或者要额外支付
        private String banji_material;
        private String banji_lufei;
        private String keer_charge;
        private String keer_style;
        private String kesan_charge;
        private String kesan_style;
        /**
         * Both arrays start null and are never created here, so callers must check for null before
         * reading length or elements.
         */
        private String[] keer_placearr;
        private String[] kesan_placearr;
        private String banji_instruction;
        private String banji_notice;


        /**
         * Like every String getter here, this returns null until the matching setter has run.
         */
        public String getBanji_instruction() {
            return banji_instruction;
        }

        public void setBanji_instruction(String banji_instruction) {
            this.banji_instruction = banji_instruction;
        }

        public String getBanji_notice() {
            return banji_notice;
        }

        public void setBanji_notice(String banji_notice) {
            this.banji_notice = banji_notice;
        }

        public int getCoach_course_id() {
            return coach_course_id;
        }

        public void setCoach_course_id(int coach_course_id) {
            this.coach_course_id = coach_course_id;
        }

        /**
         * Reads driving_style_id, which is declared further down; in Java a method can use an
         * instance field no matter where the field is declared.
         */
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

        /**
         * Declared after their accessors, which changes nothing, and both read 0 until set.
         */
        private int driving_style_id;
        private int practice_place_id;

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


        public String getCoach_mobile() {
            return coach_mobile;
        }

        public void setCoach_mobile(String coach_mobile) {
            this.coach_mobile = coach_mobile;
        }


        public String getKefu() {
            return kefu;
        }

        public void setKefu(String kefu) {
            this.kefu = kefu;
        }

        public int getBanji_id() {
            return banji_id;
        }

        public void setBanji_id(int banji_id) {
            this.banji_id = banji_id;
        }

        public String getBanji_name() {
            return banji_name;
        }

        public void setBanji_name(String banji_name) {
            this.banji_name = banji_name;
        }

        public String getBanji_charge() {
            return banji_charge;
        }

        public void setBanji_charge(String banji_charge) {
            this.banji_charge = banji_charge;
        }

        public String getBanji_distance() {
            return banji_distance;
        }

        public void setBanji_distance(String banji_distance) {
            this.banji_distance = banji_distance;
        }

        public String getBanji_keerc1() {
            return banji_keerc1;
        }

        public void setBanji_keerc1(String banji_keerc1) {
            this.banji_keerc1 = banji_keerc1;
        }

        public String getBanji_keerc2() {
            return banji_keerc2;
        }

        public void setBanji_keerc2(String banji_keerc2) {
            this.banji_keerc2 = banji_keerc2;
        }

        public String getBanji_kesanc1() {
            return banji_kesanc1;
        }

        public void setBanji_kesanc1(String banji_kesanc1) {
            this.banji_kesanc1 = banji_kesanc1;
        }

        public String getBanji_kesanc2() {
            return banji_kesanc2;
        }

        public void setBanji_kesanc2(String banji_kesanc2) {
            this.banji_kesanc2 = banji_kesanc2;
        }

        public String getBanji_lufei() {
            return banji_lufei;
        }

        public void setBanji_lufei(String banji_lufei) {
            this.banji_lufei = banji_lufei;
        }

        public String getBanji_material() {
            return banji_material;
        }

        public void setBanji_material(String banji_material) {
            this.banji_material = banji_material;
        }

        public String getStyle_id() {
            return style_id;
        }

        public void setStyle_id(String style_id) {
            this.style_id = style_id;
        }

        public String getKeer_practice_place_id() {
            return keer_practice_place_id;
        }

        public void setKeer_practice_place_id(String keer_practice_place_id) {
            this.keer_practice_place_id = keer_practice_place_id;
        }

        public String getKesan_practice_place_id() {
            return kesan_practice_place_id;
        }

        public void setKesan_practice_place_id(String kesan_practice_place_id) {
            this.kesan_practice_place_id = kesan_practice_place_id;
        }

        public int getCoach_course_is_daisong() {
            return coach_course_is_daisong;
        }

        public void setCoach_course_is_daisong(int coach_course_is_daisong) {
            this.coach_course_is_daisong = coach_course_is_daisong;
        }

        public String getKeer_charge() {
            return keer_charge;
        }

        public void setKeer_charge(String keer_charge) {
            this.keer_charge = keer_charge;
        }

        public String getKeer_style() {
            return keer_style;
        }

        public void setKeer_style(String keer_style) {
            this.keer_style = keer_style;
        }

        public String getKesan_charge() {
            return kesan_charge;
        }

        public void setKesan_charge(String kesan_charge) {
            this.kesan_charge = kesan_charge;
        }

        public String getKesan_style() {
            return kesan_style;
        }

        public void setKesan_style(String kesan_style) {
            this.kesan_style = kesan_style;
        }

        /**
         * Returns the array itself, so writing an element through the result changes this object.
         */
        public String[] getKeer_placearr() {
            return keer_placearr;
        }

        /**
         * Stores the passed array without copying, so edits the caller makes afterwards show
         * through getKeer_placearr.
         */
        public void setKeer_placearr(String[] keer_placearr) {
            this.keer_placearr = keer_placearr;
        }

        public String[] getKesan_placearr() {
            return kesan_placearr;
        }

        /**
         * Follows the same sharing rule as the keer array, and a null argument puts the field back
         * to null.
         */
        public void setKesan_placearr(String[] kesan_placearr) {
            this.kesan_placearr = kesan_placearr;
        }
    }

    /**
     * One entry of the outer list, with thirteen fields whose names and types all also appear in
     * courseDetail. The two classes share no code and have no link, so any copying of values
     * between them falls to the caller.
     */
    public static class courseList{
        private int coach_course_id;
        private int coach_id;
        private String coach_course_title;
        private String coach_course_instruction;
        private String coach_course_notice;
        private String coach_course_describe;
        private int coach_course_sum;
        /**
         * The price is text here as well; it must be parsed before any arithmetic or numeric
         * sorting.
         */
        private String coach_course_price;
        private int coach_course_audit;
        private int coach_course_is_delete;
        /**
         * The add time is a plain string that nothing here turns into a date.
         */
        private String coach_course_addtime;
        /**
         * The style and place ids are ints that read 0 when the source left them unset.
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
    }
}
