/*
 * Write-only request for question bank counts: car type, subject and user id as ints plus the user
 * token string; ints left unset stay 0.
 */
package com.bellanor.yishun.mvp.model;

/**
 * 题库章节、专项、收藏数量请求参数
 */
public class UserCollectCountParams {

    private int driving_style_id;
    private int driving_subjects_id;
    private int user_id;
    private String user_token;

    public void setDriving_style_id(int driving_style_id) {
        this.driving_style_id = driving_style_id;
    }

    public void setDriving_subjects_id(int driving_subjects_id) {
        this.driving_subjects_id = driving_subjects_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setUser_token(String user_token) {
        this.user_token = user_token;
    }
}
