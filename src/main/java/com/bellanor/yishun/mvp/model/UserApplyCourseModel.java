/*
 * Holds two course-application results: an int is_need_pay value, 0 until set, and an order
 * number, null until set.
 */
package com.bellanor.yishun.mvp.model;

public class UserApplyCourseModel {

    private int is_need_pay;
    private String orderno;

    public int getIs_need_pay() {
        return is_need_pay;
    }

    public void setIs_need_pay(int is_need_pay) {
        this.is_need_pay = is_need_pay;
    }

    public String getOrderno() {
        return orderno;
    }

    public void setOrderno(String orderno) {
        this.orderno = orderno;
    }
}
