/*
 * Wraps a nested orderarr object holding an order number and an amount, both kept as Strings with
 * no parsing.
 */
package com.bellanor.yishun.mvp.model;

public class GetPayInfoModel {
    /**
     * Created eagerly, so getOrderarr returns a usable object on a fresh instance; only
     * setOrderarr(null) can make it null.
     */
    private orderarr orderarr = new orderarr();

    public GetPayInfoModel.orderarr getOrderarr() {
        return orderarr;
    }

    public void setOrderarr(GetPayInfoModel.orderarr orderarr) {
        this.orderarr = orderarr;
    }
    public static class orderarr {

        private String course_order_child_amout;

        private String orderno;

        public String getCourse_order_child_amout() {
            return course_order_child_amout;
        }

        public void setCourse_order_child_amout(String course_order_child_amout) {
            this.course_order_child_amout = course_order_child_amout;
        }

        public String getOrderno() {
            return orderno;
        }

        public void setOrderno(String orderno) {
            this.orderno = orderno;
        }
    }
}
