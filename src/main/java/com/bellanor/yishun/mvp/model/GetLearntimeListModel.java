/*
 * Describes one time entry with an id, a text description, a status code and a sort key, all
 * mutable through plain accessors. The class never sorts or filters; learntime_orders is only a
 * stored int, so ordering a list of entries is up to whoever holds it.
 */
package com.bellanor.yishun.mvp.model;

public class GetLearntimeListModel {

    private int learntime_id;           //上课时间ID
    private String learntime_describe;  //上课时间描述
    private int learntime_status;       //上课时间状态
    private int learntime_orders;       //排序

    public int getLearntime_id() {
        return learntime_id;
    }

    public void setLearntime_id(int learntime_id) {
        this.learntime_id = learntime_id;
    }

    public String getLearntime_describe() {
        return learntime_describe;
    }

    public void setLearntime_describe(String learntime_describe) {
        this.learntime_describe = learntime_describe;
    }

    public int getLearntime_status() {
        return learntime_status;
    }

    public void setLearntime_status(int learntime_status) {
        this.learntime_status = learntime_status;
    }

    public int getLearntime_orders() {
        return learntime_orders;
    }

    public void setLearntime_orders(int learntime_orders) {
        this.learntime_orders = learntime_orders;
    }
}
