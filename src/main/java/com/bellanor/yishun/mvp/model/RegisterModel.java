package com.bellanor.yishun.mvp.model;

/**
 * 注册返回
 */
public class RegisterModel {

    private int user_id;

    public int getUser_id() {
        return user_id;
    }
}
