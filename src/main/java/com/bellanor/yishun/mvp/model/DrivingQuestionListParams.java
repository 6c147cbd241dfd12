/*
 * Mutable holder for nine filter values with plain getters and setters and no checks or defaults
 * of its own. Three are ints and six are Strings, and that changes what "not set" looks like. An
 * untouched int reads 0, exactly like one set to 0, while an untouched String reads null and can
 * be told apart from any set value.
 */
package com.bellanor.yishun.mvp.model;

public class DrivingQuestionListParams {

    private int driving_style_id;
    private int driving_subjects_id;
    private int driving_question_type;
    /**
     * From here down every value is a String, so a numeric id such as 12 must be stored as "12";
     * nothing here checks that the text is numeric.
     */
    private String driving_is_exam;
    private String driving_section_id;
    private String driving_special_id;
    /**
     * These three are Strings, whereas DrivingQuestionCountModel.list keeps similarly named values
     * as ints; converting between them is left to the caller.
     */
    private String driving_question_is_yicuo;
    private String driving_question_is_zhenyi;
    private String driving_question_is_qianghua;


    public int getDriving_style_id() {
        return driving_style_id;
    }

    public void setDriving_style_id(int driving_style_id) {
        this.driving_style_id = driving_style_id;
    }

    public int getDriving_subjects_id() {
        return driving_subjects_id;
    }

    public void setDriving_subjects_id(int driving_subjects_id) {
        this.driving_subjects_id = driving_subjects_id;
    }

    public int getDriving_question_type() {
        return driving_question_type;
    }

    public void setDriving_question_type(int driving_question_type) {
        this.driving_question_type = driving_question_type;
    }

    public String getDriving_is_exam() {
        return driving_is_exam;
    }

    public void setDriving_is_exam(String driving_is_exam) {
        this.driving_is_exam = driving_is_exam;
    }

    public String getDriving_section_id() {
        return driving_section_id;
    }

    public void setDriving_section_id(String driving_section_id) {
        this.driving_section_id = driving_section_id;
    }

    public String getDriving_special_id() {
        return driving_special_id;
    }

    public void setDriving_special_id(String driving_special_id) {
        this.driving_special_id = driving_special_id;
    }

    public String getDriving_question_is_yicuo() {
        return driving_question_is_yicuo;
    }

    public void setDriving_question_is_yicuo(String driving_question_is_yicuo) {
        this.driving_question_is_yicuo = driving_question_is_yicuo;
    }

    public String getDriving_question_is_zhenyi() {
        return driving_question_is_zhenyi;
    }

    public void setDriving_question_is_zhenyi(String driving_question_is_zhenyi) {
        this.driving_question_is_zhenyi = driving_question_is_zhenyi;
    }

    public String getDriving_question_is_qianghua() {
        return driving_question_is_qianghua;
    }

    public void setDriving_question_is_qianghua(String driving_question_is_qianghua) {
        this.driving_question_is_qianghua = driving_question_is_qianghua;
    }
}
