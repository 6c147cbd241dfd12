/*
 * Mutable holder of four ints, a name String, a boolean isChoose and an untyped child list, each
 * with a getter and setter that store and return values as given. isChoose starts false and child
 * starts null.
 */
package com.bellanor.yishun.mvp.model;

import java.util.List;

public class DrivingstyleListModel {

    private int driving_style_id;
    private String driving_style_name;
    private int driving_style_pid;
    private int driving_style_level;
    private int driving_style_status;
    private boolean isChoose;

    /**
     * Returns the flag as last set through setIsChoose; nothing else in this class changes it.
     */
    public boolean getIsChoose() {
        return isChoose;
    }

    public void setIsChoose(boolean ischoose) {
        this.isChoose = ischoose;
    }

    /**
     * Declared as List<?>, so elements come out as Object and callers must cast them. Only null
     * can be added through this reference.
     */
    private List<?> child;

    public int getDriving_style_id() {
        return driving_style_id;
    }

    public void setDriving_style_id(int driving_style_id) {
        this.driving_style_id = driving_style_id;
    }

    public String getDriving_style_name() {
        return driving_style_name;
    }

    public void setDriving_style_name(String driving_style_name) {
        this.driving_style_name = driving_style_name;
    }

    public int getDriving_style_pid() {
        return driving_style_pid;
    }

    public void setDriving_style_pid(int driving_style_pid) {
        this.driving_style_pid = driving_style_pid;
    }

    public int getDriving_style_level() {
        return driving_style_level;
    }

    public void setDriving_style_level(int driving_style_level) {
        this.driving_style_level = driving_style_level;
    }

    public int getDriving_style_status() {
        return driving_style_status;
    }

    public void setDriving_style_status(int driving_style_status) {
        this.driving_style_status = driving_style_status;
    }

    public List<?> getChild() {
        return child;
    }

    public void setChild(List<?> child) {
        this.child = child;
    }

}
