/*
 * Holds one driving-test question as a Realm-stored record, along with one user's answer state on
 * it. The question side covers ids for licence type, subject, section and source, the title, the
 * option texts, the correct answer, the explanation, difficulty and several int flags. The user
 * side covers the chosen answer, whether that choice was right, whether the question was already
 * done and whether study mode is on. All state is in plain fields reached through matching getters
 * and setters. An optional link to another bean of the same type can be set, and toString prints
 * every field except the study-mode flag.
 */
package com.bellanor.yishun.exercise;

import io.realm.RealmObject;

import java.io.Serializable;

/**
 * Extending RealmObject lets Realm persist each field below as a column. Implementing Serializable
 * also allows Java serialization, and that serialization reaches through the nested
 * userExericiseBean link.
 */
public class ExamExericiseBean extends RealmObject implements Serializable {
    private String id;
    private int user_id;//用户id
    private int driving_style_id;  //驾照类型
    private int driving_question_id; //题目id
    private int driving_question_style; //题目类型
    private int driving_subjects_id;//科目
    private int driving_question_source_style;  //来源
    private String driving_question_source;  //出处
    private String driving_question_title;//标题
    private String driving_question_first; //第一项
    private String driving_question_second;//第二项
    private String driving_question_third;//第三项
    private String driving_question_forfh;
    private String driving_question_answer; //答案
    private String driving_question_explain; //解析
    private String driving_question_hard;    //难易度
    private int driving_special_id;   //特殊化ID
    private int driving_section_id;  //分类ID
    /**
     * The three is_* question flags are ints, not booleans, and nothing here limits them to 0 or
     * 1. Callers must agree on the encoding, and an unset flag reads as 0.
     */
    private int driving_question_is_zhenyi;//是否真题
    private int driving_question_is_qianghua; //是否强化
    private int driving_question_is_yicuo;  // 是否易错
    /**
     * This id is kept apart from driving_question_id, and neither setter checks it against the
     * other.
     */
    private int my_question_id;
    /**
     * This is an int that defaults to 0 on a new bean, so a fresh record reads as not yet done
     * until setIs_already_do is called.
     */
    private int is_already_do;//是否已做过

    /**
     * It defaults to false, so a bean whose answer was never checked reads the same as one
     * answered wrongly. Check user_choose_answer for null to tell the two apart.
     */
    private boolean is_choose_answer_right; // 选择的答案是否正确
    /**
     * It stays null until the user picks an answer. The class never compares it with
     * driving_question_answer; whoever sets is_choose_answer_right does that.
     */
    private String user_choose_answer;// 用户选择的答案
    /**
     * This flag is stored like the others but is the one field toString leaves out, so it won't
     * appear in logged output.
     */
    private boolean is_study_mode;// 是否学习模式

    /**
     * Boolean accessors here use the get prefix rather than is, so tools that expect isXxx for
     * booleans may not pair them with their setters.
     */
    public boolean getIs_study_mode() {
        return is_study_mode;
    }

    public void setIs_study_mode(boolean is_study_mode) {
        this.is_study_mode = is_study_mode;
    }

    /**
     * This is a link to another bean of the same class, which Realm stores as a reference to a row
     * in the same table. It is null unless setUserExericiseBean is called, and nothing stops it
     * pointing back to this same object.
     */
    private ExamExericiseBean userExericiseBean;

    public ExamExericiseBean getUserExericiseBean() {
        return userExericiseBean;
    }

    public void setUserExericiseBean(ExamExericiseBean userExericiseBean) {
        this.userExericiseBean = userExericiseBean;
    }

    /**
     * Realm needs a public no-argument constructor to create instances when it reads rows. Every
     * field therefore starts at Java's default: 0, false or null.
     */
    public ExamExericiseBean() {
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

    public int getIs_already_do() {
        return is_already_do;
    }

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

    public String getUser_choose_answer() {
        return user_choose_answer;
    }

    public void setUser_choose_answer(String user_choose_answer) {
        this.user_choose_answer = user_choose_answer;
    }

    /**
     * Builds the text by concatenating fields in their declared order, except the study-mode flag.
     * String fields go inside single quotes and numbers and booleans do not, so a null id prints
     * as id='null'. For example, id "a1", user_id 5 and no link gives text that starts
     * ExamExericiseBean{id='a1', user_id=5 and ends userExericiseBean=null}.
     */
    @Override
    public String toString() {
        // The linked bean is added through its own toString, so each further link nests another
        // full ExamExericiseBean{...} block inside this one. A link that loops back to this bean
        // keeps calling toString with no limit.
        return "ExamExericiseBean{" +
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
                ", my_question_id=" + my_question_id +
                ", is_already_do=" + is_already_do +
                ", is_choose_answer_right=" + is_choose_answer_right +
                ", user_choose_answer='" + user_choose_answer + '\'' +
                ", userExericiseBean=" + userExericiseBean +
                '}';
    }

}
