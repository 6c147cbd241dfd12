/*
 * Carries one question record as plain mutable fields: numeric ids and flags, the question text,
 * four option strings, the answer and its explanation. Each field is read and written only through
 * its own getter and setter, with no checks or conversion, so an unset int reads 0 and an unset
 * String reads null. toString is the only method that touches several fields at once, rendering
 * every field in declaration order with text values wrapped in single quotes.
 */
package com.bellanor.yishun.mvp.model;

/**
 * No constructor is declared, so the implicit no-argument one leaves every field at its Java
 * default until a setter runs.
 */
public class GetDrivingQuestionListModel {
    /**
     * An unset id reads 0, so a record whose id is really 0 cannot be told apart from one that was
     * never filled.
     */
    private int driving_question_id;            //题库ID
    /**
     * Kept apart from driving_subjects_id at the end of the field list; setting one never updates
     * the other, so callers must fill whichever one they later read.
     */
    private int driving_style_id;               //科目ID
    private int driving_section_id;             //章节ID
    private int driving_special_id;             //专项ID
    /**
     * This and the next two flags are ints, not booleans, so any integer is accepted; which values
     * mean yes is decided by the code that compares them.
     */
    private int driving_question_is_yicuo;      //是否易错题
    private int driving_question_is_zhenyi;     //是否真题
    private int driving_question_is_qianghua;   //是否强化
    /**
     * Plain int code with no range check, and this class defines no constants for its possible
     * values.
     */
    private int driving_question_style;         //题目类型
    /**
     * No named constants exist for this code either; a fresh instance reads 0.
     */
    private int driving_question_status;        //是否有效
    private String driving_question_title;      //题目
    /**
     * Paired with driving_question_source below, but each is set on its own and nothing keeps the
     * int style and the String source consistent.
     */
    private int driving_question_source_style;  //来源类型
    private String driving_question_source;     //来源
    /**
     * The four option texts are independent Strings; any of them may stay null, and nothing here
     * checks that the answer field refers to one of them.
     */
    private String driving_question_first;      //A
    private String driving_question_second;     //B
    private String driving_question_third;      //C
    private String driving_question_forfh;      //D
    /**
     * Held as a String rather than an option index, so matching it against a chosen option is left
     * to the caller.
     */
    private String driving_question_answer;     //正确答案
    private String driving_question_explain;    //答案解析
    /**
     * Int with no bounds check; reads 0 when never set.
     */
    private int driving_question_hard;          //难度值
    /**
     * Carries the same label as driving_style_id yet is a distinct field; toString prints it last,
     * after driving_question_hard.
     */
    private int driving_subjects_id;            //科目

    public int getDriving_subjects_id() {
        return driving_subjects_id;
    }

    public void setDriving_subjects_id(int driving_subjects_id) {
        this.driving_subjects_id = driving_subjects_id;
    }

    public int getDriving_question_id() {
        return driving_question_id;
    }

    public void setDriving_question_id(int driving_question_id) {
        this.driving_question_id = driving_question_id;
    }

    public int getDriving_style_id() {
        return driving_style_id;
    }

    public void setDriving_style_id(int driving_style_id) {
        this.driving_style_id = driving_style_id;
    }

    public int getDriving_section_id() {
        return driving_section_id;
    }

    public void setDriving_section_id(int driving_section_id) {
        this.driving_section_id = driving_section_id;
    }

    public int getDriving_special_id() {
        return driving_special_id;
    }

    public void setDriving_special_id(int driving_special_id) {
        this.driving_special_id = driving_special_id;
    }

    public int getDriving_question_is_yicuo() {
        return driving_question_is_yicuo;
    }

    public void setDriving_question_is_yicuo(int driving_question_is_yicuo) {
        this.driving_question_is_yicuo = driving_question_is_yicuo;
    }

    public int getDriving_question_is_zhenyi() {
        return driving_question_is_zhenyi;
    }

    public void setDriving_question_is_zhenyi(int driving_question_is_zhenyi) {
        this.driving_question_is_zhenyi = driving_question_is_zhenyi;
    }

    public int getDriving_question_is_qianghua() {
        return driving_question_is_qianghua;
    }

    public void setDriving_question_is_qianghua(int driving_question_is_qianghua) {
        this.driving_question_is_qianghua = driving_question_is_qianghua;
    }

    public int getDriving_question_style() {
        return driving_question_style;
    }

    public void setDriving_question_style(int driving_question_style) {
        this.driving_question_style = driving_question_style;
    }

    public int getDriving_question_status() {
        return driving_question_status;
    }

    public void setDriving_question_status(int driving_question_status) {
        this.driving_question_status = driving_question_status;
    }

    public String getDriving_question_title() {
        return driving_question_title;
    }

    public void setDriving_question_title(String driving_question_title) {
        this.driving_question_title = driving_question_title;
    }

    public int getDriving_question_source_style() {
        return driving_question_source_style;
    }

    public void setDriving_question_source_style(int driving_question_source_style) {
        this.driving_question_source_style = driving_question_source_style;
    }

    public String getDriving_question_source() {
        return driving_question_source;
    }

    public void setDriving_question_source(String driving_question_source) {
        this.driving_question_source = driving_question_source;
    }

    public String getDriving_question_first() {
        return driving_question_first;
    }

    public void setDriving_question_first(String driving_question_first) {
        this.driving_question_first = driving_question_first;
    }

    public String getDriving_question_second() {
        return driving_question_second;
    }

    public void setDriving_question_second(String driving_question_second) {
        this.driving_question_second = driving_question_second;
    }

    public String getDriving_question_third() {
        return driving_question_third;
    }

    public void setDriving_question_third(String driving_question_third) {
        this.driving_question_third = driving_question_third;
    }

    public String getDriving_question_forfh() {
        return driving_question_forfh;
    }

    public void setDriving_question_forfh(String driving_question_forfh) {
        this.driving_question_forfh = driving_question_forfh;
    }

    public String getDriving_question_answer() {
        return driving_question_answer;
    }

    public void setDriving_question_answer(String driving_question_answer) {
        this.driving_question_answer = driving_question_answer;
    }

    public String getDriving_question_explain() {
        return driving_question_explain;
    }

    public void setDriving_question_explain(String driving_question_explain) {
        this.driving_question_explain = driving_question_explain;
    }

    public int getDriving_question_hard() {
        return driving_question_hard;
    }

    public void setDriving_question_hard(int driving_question_hard) {
        this.driving_question_hard = driving_question_hard;
    }

    @Override
    public String toString() {
        // Built by plain concatenation: ints print as digits, Strings print inside single quotes,
        // and a null String prints as null inside those quotes, so a null title and a title
        // spelled null look alike. Example: id 5 with nothing else set gives
        // GetDrivingQuestionListModel{driving_question_id=5, driving_style_id=0, ...
        // driving_question_title='null', ... driving_subjects_id=0}.
        return "GetDrivingQuestionListModel{" +
                "driving_question_id=" + driving_question_id +
                ", driving_style_id=" + driving_style_id +
                ", driving_section_id=" + driving_section_id +
                ", driving_special_id=" + driving_special_id +
                ", driving_question_is_yicuo=" + driving_question_is_yicuo +
                ", driving_question_is_zhenyi=" + driving_question_is_zhenyi +
                ", driving_question_is_qianghua=" + driving_question_is_qianghua +
                ", driving_question_style=" + driving_question_style +
                ", driving_question_status=" + driving_question_status +
                ", driving_question_title='" + driving_question_title + '\'' +
                ", driving_question_source_style=" + driving_question_source_style +
                ", driving_question_source='" + driving_question_source + '\'' +
                ", driving_question_first='" + driving_question_first + '\'' +
                ", driving_question_second='" + driving_question_second + '\'' +
                ", driving_question_third='" + driving_question_third + '\'' +
                ", driving_question_forfh='" + driving_question_forfh + '\'' +
                ", driving_question_answer='" + driving_question_answer + '\'' +
                ", driving_question_explain='" + driving_question_explain + '\'' +
                ", driving_question_hard=" + driving_question_hard +
                ", driving_subjects_id=" + driving_subjects_id +
                '}';
    }
}
