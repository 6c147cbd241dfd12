/*
 * Mutable holder of one coach record, an optional String array and a list of course records; the
 * record and course shapes are static nested classes. coachDetail and courseList are created when
 * the outer object is built, so their getters return non-null objects until a setter replaces
 * them. coach_auth_picArr starts null. Every setter stores the reference it is given and every
 * getter returns the live reference, so changes made through either show up in this object.
 */
package com.bellanor.yishun.mvp.model;

import java.util.ArrayList;
import java.util.List;

public class GetCoachDetailModel {

    /**
     * Starts as an empty coachDetail whose ints read 0 and Strings read null, so
     * getCoachDetail().getCoach_realname() gives null rather than throwing. setCoachDetail(null)
     * removes that guarantee.
     */
    private coachDetail coachDetail = new coachDetail();
    /**
     * Has no initializer, so it is null until setCoach_auth_picArr runs; check for null before
     * reading its length. It sits beside the single String coach_auth_pic in coachDetail, and
     * nothing here keeps the two in step.
     */
    private String[] coach_auth_picArr;
    /**
     * Starts as an empty ArrayList, so iterating an unfilled model runs zero times instead of
     * failing.
     */
    private List<courseList> courseList = new ArrayList<>();

    /**
     * Returns the held object itself, not a copy, so setters called on it change this model.
     */
    public GetCoachDetailModel.coachDetail getCoachDetail() {
        return coachDetail;
    }

    public void setCoachDetail(GetCoachDetailModel.coachDetail coachDetail) {
        this.coachDetail = coachDetail;
    }

    public String[] getCoach_auth_picArr() {
        return coach_auth_picArr;
    }

    /**
     * Stores the caller's array as is, so writing to that array later also changes what
     * getCoach_auth_picArr returns.
     */
    public void setCoach_auth_picArr(String[] coach_auth_picArr) {
        this.coach_auth_picArr = coach_auth_picArr;
    }


    public List<courseList> getCourseList() {
        return courseList;
    }

    /**
     * Replaces the list reference outright. Passing null makes getCourseList return null, and a
     * list the caller keeps editing stays shared with this model.
     */
    public void setCourseList(List<courseList> courseList) {
        this.courseList = courseList;
    }

    /**
     * Holds 19 values, eight ints and eleven Strings, matching by name and type the first 19
     * fields of GetCoachListModel. The two classes are separate types, so an object of one cannot
     * be passed where the other is expected, and values must be copied one by one.
     */
    public static class coachDetail {
        private int coach_id;
        private int coach_gender;
        private int region_id;
        private String coach_address;
        private String coach_mobile;
        private String coach_email;
        private int coach_students_num;
        /**
         * coach_pingfen, coach_koubei_sum and coach_comment_sum are plain stored ints. Nothing
         * here derives them from courseList or from comment data, so they change only through
         * their setters.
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
        /**
         * Kept as raw text; no date parsing or format check happens here.
         */
        private String coach_applytime;
        /**
         * Declared last but accessed first below; the order of fields and methods in a Java class
         * has no effect on behaviour.
         */
        private int coach_information_id;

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
    }

    /**
     * Per-course record with thirteen fields: seven ints and six Strings. It is a different type
     * from GetCoachListModel.courseList, which has only a title and a price, so a list of one
     * cannot be assigned to a field of the other.
     */
    public static class courseList {
        private int coach_course_id;
        private int coach_id;
        private int practice_place_id;
        /**
         * Has the same name and int type as the id in DrivingstyleListModel; nothing here links or
         * checks the two.
         */
        private int driving_style_id;
        private String coach_course_title;
        private String coach_course_instruction;
        private String coach_course_notice;
        private String coach_course_describe;
        /**
         * coach_course_sum is an int but coach_course_price is a String. Arithmetic on the price
         * needs parsing first, for example new BigDecimal("99.50"), and that parse throws on text
         * that is not a number.
         */
        private int coach_course_sum;
        private String coach_course_price;
        /**
         * audit and is_delete are bare ints with no named constants or checks here; both read 0
         * until set.
         */
        private int coach_course_audit;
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
