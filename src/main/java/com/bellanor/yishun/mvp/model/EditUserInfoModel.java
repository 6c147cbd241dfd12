/*
 * Write-only holder for a profile update request. Callers set the user id and token plus the
 * fields to change; strings left unset stay null.
 */
package com.bellanor.yishun.mvp.model;

/**
 * 用户信息修改参数
 */
public class EditUserInfoModel {

    private int user_id;
    private String user_token;
    private String user_nick;
    /**
     * Gender and region are int codes; left unset they stay 0.
     */
    private int user_gender;
    private String user_email;
    private String user_address;
    private int region_id;
    private String user_pic;

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setUser_token(String user_token) {
        this.user_token = user_token;
    }

    public void setUser_nick(String user_nick) {
        this.user_nick = user_nick;
    }

    public void setUser_gender(int user_gender) {
        this.user_gender = user_gender;
    }

    public void setUser_email(String user_email) {
        this.user_email = user_email;
    }

    public void setUser_address(String user_address) {
        this.user_address = user_address;
    }

    public void setRegion_id(int region_id) {
        this.region_id = region_id;
    }

    public void setUser_pic(String user_pic) {
        this.user_pic = user_pic;
    }
}
