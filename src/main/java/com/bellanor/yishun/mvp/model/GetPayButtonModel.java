/*
 * Holds four fields, an id, a type code, an open flag and a remark, behind plain getters and
 * setters. pb_is_open is an int rather than a boolean, so callers decide which values count as
 * open; it reads 0 until set.
 */
package com.bellanor.yishun.mvp.model;

public class GetPayButtonModel {

    private int pb_id;
    private int pb_type;
    private int pb_is_open;
    private String pb_remark;

    public int getPb_id() {
        return pb_id;
    }

    public void setPb_id(int pb_id) {
        this.pb_id = pb_id;
    }

    public int getPb_type() {
        return pb_type;
    }

    public void setPb_type(int pb_type) {
        this.pb_type = pb_type;
    }

    public int getPb_is_open() {
        return pb_is_open;
    }

    public void setPb_is_open(int pb_is_open) {
        this.pb_is_open = pb_is_open;
    }

    public String getPb_remark() {
        return pb_remark;
    }

    public void setPb_remark(String pb_remark) {
        this.pb_remark = pb_remark;
    }
}
