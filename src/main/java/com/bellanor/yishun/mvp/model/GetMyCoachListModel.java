/*
 * Represents one course order together with its coach: top-level order and course fields plus a
 * nested coachArr object with the coach's profile values. Both the outer class and the nested type
 * implement Serializable, and every field is a primitive, a String or that nested type, so an
 * instance can pass through Java serialization as a whole. Accessors are plain getters and setters
 * with no checks; getCoachArr hands back the stored nested object itself, so changes made through
 * it show up in this order.
 */
package com.bellanor.yishun.mvp.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape; adding or removing a
 * field changes it, and older serialized forms then fail to read back.
 */
public class GetMyCoachListModel implements Serializable{
    private int course_order_id;

    private int coach_course_id;
    private int course_course_status;
    /**
     * Amount kept as a String, so any arithmetic needs parsing first; null until set.
     */
    private String course_order_amout;
    private String coach_course_title;
    /**
     * Null until setCoachArr is called, so callers reading coach fields must check for null first.
     */
    private coachArr coachArr;

    private int course_order_progress;

    public int getCourse_order_progress() {
        return course_order_progress;
    }

    public void setCourse_order_progress(int course_order_progress) {
        this.course_order_progress = course_order_progress;
    }

    public int getCourse_order_id() {
        return course_order_id;
    }

    public void setCourse_order_id(int course_order_id) {
        this.course_order_id = course_order_id;
    }

    public int getCoach_course_id() {
        return coach_course_id;
    }

    public void setCoach_course_id(int coach_course_id) {
        this.coach_course_id = coach_course_id;
    }

    public int getCourse_course_status() {
        return course_course_status;
    }

    public void setCourse_course_status(int course_course_status) {
        this.course_course_status = course_course_status;
    }

    public String getCourse_order_amout() {
        return course_order_amout;
    }

    public void setCourse_order_amout(String course_order_amout) {
        this.course_order_amout = course_order_amout;
    }

    public String getCoach_course_title() {
        return coach_course_title;
    }

    public void setCoach_course_title(String coach_course_title) {
        this.coach_course_title = coach_course_title;
    }

    /**
     * The qualified name GetMyCoachListModel.coachArr refers to the nested type, while the bare
     * name coachArr is also the field here.
     */
    public GetMyCoachListModel.coachArr getCoachArr() {
        return coachArr;
    }

    public void setCoachArr(GetMyCoachListModel.coachArr coachArr) {
        this.coachArr = coachArr;
    }

    /**
     * Must stay Serializable: the outer class holds an instance of it, and Java serialization
     * throws NotSerializableException for a non-null field whose type does not implement it.
     */
    public static class coachArr implements Serializable {

        private int coach_id;
        private String coach_realname;
        private String coach_pic;
        private String coach_mobile;
        /**
         * Counts here are plain ints with no bounds; an unset one reads 0, indistinguishable from
         * a real zero.
         */
        private int coach_students_num;
        private String coach_label;
        private int coach_koubei_sum;
        private int coach_comment_sum;
        private String hx;
        private String practice_place_title;
        public int getCoach_id() {
            return coach_id;
        }

        public void setCoach_id(int coach_id) {
            this.coach_id = coach_id;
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

        public String getCoach_label() {
            return coach_label;
        }

        public void setCoach_label(String coach_label) {
            this.coach_label = coach_label;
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

        public int getCoach_students_num() {
            return coach_students_num;
        }

        public void setCoach_students_num(int coach_students_num) {
            this.coach_students_num = coach_students_num;
        }

        public String getHx() {
            return hx;
        }

        public void setHx(String hx) {
            this.hx = hx;
        }

        public String getPractice_place_title() {
            return practice_place_title;
        }

        public void setPractice_place_title(String practice_place_title) {
            this.practice_place_title = practice_place_title;
        }
    }
}
