/*
 * Same shape as the QQ login request: an openid and a client id, both strings and null until set.
 */
package com.bellanor.yishun.mvp.model;

/**
 * 微信登录参数
 */
public class LoginWechatParams {

    private String openid;
    private String user_client_id;

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setUser_client_id(String user_client_id) {
        this.user_client_id = user_client_id;
    }
}
