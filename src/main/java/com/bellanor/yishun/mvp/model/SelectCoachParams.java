/*
 * Write-only request shared by the enrollment, coach selection and course progress calls. Every
 * field is a string, including user_id and region_id, unlike the int ids in the other params;
 * fields left unset stay null.
 */
package com.bellanor.yishun.mvp.model;

/**
 * 报名、选教练、学车进度请求参数
 */
public class SelectCoachParams {

    private String user_id;
    private String user_token;
    private String region_id;
    private String students_enroll_name;
    private String students_enroll_mobile;

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setUser_token(String user_token) {
        this.user_token = user_token;
    }

    public void setRegion_id(String region_id) {
        this.region_id = region_id;
    }

    public void setStudents_enroll_name(String students_enroll_name) {
        this.students_enroll_name = students_enroll_name;
    }

    public void setStudents_enroll_mobile(String students_enroll_mobile) {
        this.students_enroll_mobile = students_enroll_mobile;
    }
}
