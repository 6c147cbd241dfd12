/*
 * One time slot. time and is_appaly come with the response, while isChoose is a local selection
 * flag that starts false and has setters so a list can mark and clear a slot.
 */
package com.bellanor.yishun.mvp.model;

/**
 * 练车时间段（is_appaly 为 0 可预约）
 */
public class PracticeCarTimeModel {

    private String time;
    private int is_appaly;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getIs_appaly() {
        return is_appaly;
    }

    public void setIs_appaly(int is_appaly) {
        this.is_appaly = is_appaly;
    }

    /**
     * 本地选中状态
     */
    private boolean isChoose;

    public boolean getIsChoose() {
        return isChoose;
    }

    public void setIsChoose(boolean isChoose) {
        this.isChoose = isChoose;
    }
}
