/*
 * Holds one course order record and the list of child records attached to it, as plain mutable
 * fields with a getter and setter each. The parent carries order, user, coach, course and contact
 * fields. Each child entry carries its own order number, status, description, amount and pay time.
 * The child list starts empty and getChild returns that same list, so entries added through it
 * belong to the order. Status, pay and read flags are ints stored as received, while amounts and
 * times are text.
 */
package com.bellanor.yishun.mvp.model;

import java.util.ArrayList;
import java.util.List;

public class GetCourseOrderListModel {
    /**
     * The int ids read 0 until set, so an order built by hand without them reports 0 for each.
     */
    private int course_order_id;
    /**
     * The child class has a field with the same name, and nothing here ties a child's value to the
     * parent's.
     */
    private String orderno;
    private int user_id;
    private int coach_id;
    private int coach_course_id;
    private int practice_place_id;
    /**
     * The amount is kept as text. To check it against the sum of the child amounts, a caller must
     * parse every string first.
     */
    private String course_order_amout;
    /**
     * An int flag that reads 0 until set; this class gives its values no meaning.
     */
    private int course_order_u_is_read;
    private int region_id;
    private String course_order_realname;
    private String course_order_tel;
    /**
     * Stored as given, like the tel and request fields beside it, with no format checks.
     */
    private String course_order_shangche;
    private String course_order_request;
    /**
     * The status, pay_over and pay_type fields are ints stored exactly as received, and this class
     * applies no meaning or range to them.
     */
    private int course_order_status;
    private int course_order_pay_over;
    private int course_order_pay_type;
    /**
     * Both times are text, and nothing here parses them into dates or checks their order.
     */
    private String course_order_addtime;
    private String course_order_starttime;
    private String coach_realname;
    private String coach_course_title;
    private String coach_pic;
    /**
     * Created empty so that getChild never returns null on a new object; an order with no children
     * reports size 0.
     */
    private List<GetCourseOrderListModel.child> child = new ArrayList<>();

    public int getCourse_order_id() {
        return course_order_id;
    }

    public void setCourse_order_id(int course_order_id) {
        this.course_order_id = course_order_id;
    }

    public String getOrderno() {
        return orderno;
    }

    public void setOrderno(String orderno) {
        this.orderno = orderno;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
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

    public int getPractice_place_id() {
        return practice_place_id;
    }

    public void setPractice_place_id(int practice_place_id) {
        this.practice_place_id = practice_place_id;
    }

    public String getCourse_order_amout() {
        return course_order_amout;
    }

    public void setCourse_order_amout(String course_order_amout) {
        this.course_order_amout = course_order_amout;
    }

    public int getCourse_order_u_is_read() {
        return course_order_u_is_read;
    }

    public void setCourse_order_u_is_read(int course_order_u_is_read) {
        this.course_order_u_is_read = course_order_u_is_read;
    }

    public int getRegion_id() {
        return region_id;
    }

    public void setRegion_id(int region_id) {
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

    public int getCourse_order_status() {
        return course_order_status;
    }

    public void setCourse_order_status(int course_order_status) {
        this.course_order_status = course_order_status;
    }

    public int getCourse_order_pay_over() {
        return course_order_pay_over;
    }

    public void setCourse_order_pay_over(int course_order_pay_over) {
        this.course_order_pay_over = course_order_pay_over;
    }

    public int getCourse_order_pay_type() {
        return course_order_pay_type;
    }

    public void setCourse_order_pay_type(int course_order_pay_type) {
        this.course_order_pay_type = course_order_pay_type;
    }

    public String getCourse_order_addtime() {
        return course_order_addtime;
    }

    public void setCourse_order_addtime(String course_order_addtime) {
        this.course_order_addtime = course_order_addtime;
    }

    public String getCourse_order_starttime() {
        return course_order_starttime;
    }

    public void setCourse_order_starttime(String course_order_starttime) {
        this.course_order_starttime = course_order_starttime;
    }

    public String getCoach_realname() {
        return coach_realname;
    }

    public void setCoach_realname(String coach_realname) {
        this.coach_realname = coach_realname;
    }

    public String getCoach_course_title() {
        return coach_course_title;
    }

    public void setCoach_course_title(String coach_course_title) {
        this.coach_course_title = coach_course_title;
    }

    public String getCoach_pic() {
        return coach_pic;
    }

    public void setCoach_pic(String coach_pic) {
        this.coach_pic = coach_pic;
    }

    /**
     * Returns the live list, so adding or removing through the result changes this order.
     */
    public List<GetCourseOrderListModel.child> getChild() {
        return child;
    }

    /**
     * Stores the caller's list itself, null included, so getChild can return null afterwards.
     */
    public void setChild(List<GetCourseOrderListModel.child> child) {
        this.child = child;
    }

    /**
     * A static nested class, so instances can be created without an outer order object.
     */
    public static class child{
        private String orderno;
        private int course_order_child_status;
        private String course_order_child_describe;
        /**
         * The child amount is text, parsed nowhere here.
         */
        private String course_order_child_amout;
        /**
         * Null until set, like every String field in this class.
         */
        private String course_order_paytime;

        public String getOrderno() {
            return orderno;
        }

        public void setOrderno(String orderno) {
            this.orderno = orderno;
        }

        public int getCourse_order_child_status() {
            return course_order_child_status;
        }

        public void setCourse_order_child_status(int course_order_child_status) {
            this.course_order_child_status = course_order_child_status;
        }

        public String getCourse_order_child_describe() {
            return course_order_child_describe;
        }

        public void setCourse_order_child_describe(String course_order_child_describe) {
            this.course_order_child_describe = course_order_child_describe;
        }

        public String getCourse_order_child_amout() {
            return course_order_child_amout;
        }

        public void setCourse_order_child_amout(String course_order_child_amout) {
            this.course_order_child_amout = course_order_child_amout;
        }

        public String getCourse_order_paytime() {
            return course_order_paytime;
        }

        public void setCourse_order_paytime(String course_order_paytime) {
            this.course_order_paytime = course_order_paytime;
        }
    }
}
