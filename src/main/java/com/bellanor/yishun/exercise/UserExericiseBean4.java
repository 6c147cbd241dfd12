/*
 * Holds one question record and one user's progress on it as a Realm-persisted object, where each
 * private field becomes a stored column. The fixed question content sits beside mutable progress
 * state: the texts, answer, explanation, source, difficulty and category ids on one side, and
 * study mode, done flag, chosen answer, error flag and lastDoNumber on the other. The class adds
 * no logic of its own beyond plain getters and setters and a toString that prints every field.
 * Nothing validates input, so any int or String, including null, is stored exactly as given.
 */
package com.bellanor.yishun.exercise;

import io.realm.RealmObject;

import java.io.Serializable;

/**
 * Extending RealmObject makes Realm build a schema table for this class from its fields, so
 * renaming, adding or retyping a field changes the stored schema and needs a Realm migration;
 * Serializable additionally allows standard Java serialization of an instance.
 */
public class UserExericiseBean4 extends RealmObject implements Serializable{

    /**
     * The String id carries no primary-key annotation, so Realm does not keep it unique and two
     * stored objects may share the same id.
     */
    private String id;
    /**
     * Unset int fields read as 0 and unset String fields as null, so a stored 0 cannot be told
     * apart from a value that was never assigned.
     */
    private int user_id;
    private int driving_style_id;
    private int driving_question_id;
    private int driving_question_style; //问题类型
    private int driving_subjects_id;
    private int driving_question_source_style;//问题来源类型
    private String driving_question_source; //问题来源
    private String driving_question_title; //问题
    /**
     * The four option slots first, second, third and forfh are independent Strings; none is
     * required, and a missing one simply reads as null.
     */
    private String driving_question_first;
    private String driving_question_second;
    private String driving_question_third;
    private String driving_question_forfh;
    /**
     * The answer is held as free text, like user_choose_answer, and nothing in this class ties the
     * two formats together.
     */
    private String driving_question_answer; //答案
    private String driving_question_explain;
    /**
     * Difficulty is stored as a String rather than a number, so any ordering or range check has to
     * parse it first.
     */
    private String driving_question_hard; //难度
    private int driving_special_id; //专项练习ID
    private int driving_section_id; //章节ID
    /**
     * These three markers are ints rather than booleans, and their setters accept any int, not
     * only 0 and 1.
     */
    private int driving_question_is_zhenyi; //是否是真题
    private int driving_question_is_qianghua; //是否是强化
    private int driving_question_is_yicuo; //是否是易错
    private int lastDoNumber;//上次做的题目
    /**
     * my_question_id is a separate int key from the String id, and this class keeps no link or
     * consistency between the two.
     */
    private int my_question_id;

    /**
     * The progress state mixes a boolean for study mode and answer correctness with int flags for
     * the done and error states; both booleans start as false.
     */
    private boolean is_study_mode; //是否开启学习模式
    private int is_already_do;    //是否做过该题
    private boolean is_choose_answer_right; //是否选择了正确答案
    private int is_putting_error;    //是否是错题
    private String user_choose_answer;  //用户选择的答案


    /**
     * Realm needs a public no-argument constructor so it can create instances when it reads
     * results back from storage.
     */
    public UserExericiseBean4() {
    }

    public int getMy_question_id() {
        return my_question_id;
    }

    public void setMy_question_id(int my_question_id) {
        this.my_question_id = my_question_id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public int getDriving_style_id() {
        return driving_style_id;
    }

    public void setDriving_style_id(int driving_style_id) {
        this.driving_style_id = driving_style_id;
    }

    public int getDriving_question_id() {
        return driving_question_id;
    }

    public void setDriving_question_id(int driving_question_id) {
        this.driving_question_id = driving_question_id;
    }

    public int getDriving_question_style() {
        return driving_question_style;
    }

    public void setDriving_question_style(int driving_question_style) {
        this.driving_question_style = driving_question_style;
    }

    public int getDriving_subjects_id() {
        return driving_subjects_id;
    }

    public void setDriving_subjects_id(int driving_subjects_id) {
        this.driving_subjects_id = driving_subjects_id;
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

    public String getDriving_question_title() {
        return driving_question_title;
    }

    public void setDriving_question_title(String driving_question_title) {
        this.driving_question_title = driving_question_title;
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

    public String getDriving_question_hard() {
        return driving_question_hard;
    }

    public void setDriving_question_hard(String driving_question_hard) {
        this.driving_question_hard = driving_question_hard;
    }

    /**
     * Boolean accessors keep the get prefix and the literal field name, so callers use
     * getIs_study_mode rather than an is-style getter.
     */
    public boolean getIs_study_mode() {
        return is_study_mode;
    }

    public void setIs_study_mode(boolean is_study_mode) {
        this.is_study_mode = is_study_mode;
    }

    public int getIs_already_do() {
        return is_already_do;
    }

    /**
     * The value is stored without a check, so a caller that wants a yes/no flag must itself keep
     * to 0 or 1.
     */
    public void setIs_already_do(int is_already_do) {
        this.is_already_do = is_already_do;
    }

    public int getDriving_special_id() {
        return driving_special_id;
    }

    public void setDriving_special_id(int driving_special_id) {
        this.driving_special_id = driving_special_id;
    }

    public int getDriving_section_id() {
        return driving_section_id;
    }

    public void setDriving_section_id(int driving_section_id) {
        this.driving_section_id = driving_section_id;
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

    public int getDriving_question_is_yicuo() {
        return driving_question_is_yicuo;
    }

    public void setDriving_question_is_yicuo(int driving_question_is_yicuo) {
        this.driving_question_is_yicuo = driving_question_is_yicuo;
    }

    public boolean getIs_choose_answer_right() {
        return is_choose_answer_right;
    }

    public void setIs_choose_answer_right(boolean is_choose_answer_right) {
        this.is_choose_answer_right = is_choose_answer_right;
    }

    public int getIs_putting_error() {
        return is_putting_error;
    }

    public void setIs_putting_error(int is_putting_error) {
        this.is_putting_error = is_putting_error;
    }

    public String getUser_choose_answer() {
        return user_choose_answer;
    }

    public void setUser_choose_answer(String user_choose_answer) {
        this.user_choose_answer = user_choose_answer;
    }

    public int getLastDoNumber() {
        return lastDoNumber;
    }

    public void setLastDoNumber(int lastDoNumber) {
        this.lastDoNumber = lastDoNumber;
    }

    @Override
    public String toString() {
        // Each String field is wrapped in single quotes and each number or boolean is printed
        // bare, following declaration order; for example, id "a1" and user_id 5 begin the output
        // as UserExericiseBean4{id='a1', user_id=5, and a null String prints as 'null'.
        return "UserExericiseBean4{" +
                "id='" + id + '\'' +
                ", user_id=" + user_id +
                ", driving_style_id=" + driving_style_id +
                ", driving_question_id=" + driving_question_id +
                ", driving_question_style=" + driving_question_style +
                ", driving_subjects_id=" + driving_subjects_id +
                ", driving_question_source_style=" + driving_question_source_style +
                ", driving_question_source='" + driving_question_source + '\'' +
                ", driving_question_title='" + driving_question_title + '\'' +
                ", driving_question_first='" + driving_question_first + '\'' +
                ", driving_question_second='" + driving_question_second + '\'' +
                ", driving_question_third='" + driving_question_third + '\'' +
                ", driving_question_forfh='" + driving_question_forfh + '\'' +
                ", driving_question_answer='" + driving_question_answer + '\'' +
                ", driving_question_explain='" + driving_question_explain + '\'' +
                ", driving_question_hard='" + driving_question_hard + '\'' +
                ", driving_special_id=" + driving_special_id +
                ", driving_section_id=" + driving_section_id +
                ", driving_question_is_zhenyi=" + driving_question_is_zhenyi +
                ", driving_question_is_qianghua=" + driving_question_is_qianghua +
                ", driving_question_is_yicuo=" + driving_question_is_yicuo +
                ", lastDoNumber=" + lastDoNumber +
                ", my_question_id=" + my_question_id +
                ", is_study_mode=" + is_study_mode +
                ", is_already_do=" + is_already_do +
                ", is_choose_answer_right=" + is_choose_answer_right +
                ", is_putting_error=" + is_putting_error +
                ", user_choose_answer='" + user_choose_answer + '\'' +
                '}';
    }
}
