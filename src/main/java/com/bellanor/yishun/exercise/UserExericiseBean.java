/*
 * Stores one driving-test question together with one user's progress on it, as a Realm object that
 * can also be serialized. The question side holds the title, four option strings, the answer, the
 * explanation and several grouping ids. The user side holds whether the question was done, the
 * chosen answer, whether it was right, study mode and an error flag. Each column is a private
 * field reached through a getter/setter pair, which Realm's generated proxy overrides so that
 * managed instances read and write the database. toString dumps the stored columns for logging.
 */
package com.bellanor.yishun.exercise;

import io.realm.RealmObject;

import java.io.Serializable;

public class UserExericiseBean extends RealmObject implements Serializable {
    @Override
    public String toString() {
        // Prints every column except lastDoNumber. String values are wrapped in single quotes and
        // ints and booleans are printed bare. For example, an unset title prints as
        // driving_question_title='null', while an unset user_id prints as user_id=0.
        return "UserExericiseBean{" +
                "id=" + id  +
                ", user_id=" + user_id  +
                ", driving_style_id=" + driving_style_id  +
                ", driving_question_id=" + driving_question_id  +
                ", driving_question_style=" + driving_question_style  +
                ", driving_subjects_id=" + driving_subjects_id  +
                ", driving_question_source_style=" + driving_question_source_style  +
                ", driving_question_source='" + driving_question_source + '\'' +
                ", driving_question_title='" + driving_question_title + '\'' +
                ", driving_question_first='" + driving_question_first + '\'' +
                ", driving_question_second='" + driving_question_second + '\'' +
                ", driving_question_third='" + driving_question_third + '\'' +
                ", driving_question_forfh='" + driving_question_forfh + '\'' +
                ", driving_question_answer='" + driving_question_answer + '\'' +
                ", driving_question_explain='" + driving_question_explain + '\'' +
                ", driving_question_hard='" + driving_question_hard + '\'' +
                ", driving_special_id=" + driving_special_id  +
                ", driving_section_id=" + driving_section_id  +
                ", driving_question_is_zhenyi=" + driving_question_is_zhenyi  +
                ", driving_question_is_qianghua=" + driving_question_is_qianghua  +
                ", driving_question_is_yicuo=" + driving_question_is_yicuo  +
                ", my_question_id=" + my_question_id  +
                ", is_study_mode=" + is_study_mode  +
                ", is_already_do=" + is_already_do  +
                ", is_choose_answer_right=" + is_choose_answer_right  +
                ", is_putting_error=" + is_putting_error  +
                ", user_choose_answer='" + user_choose_answer + '\'' +
                '}';
    }

    /**
     * This value is left out of toString, so it never appears in dumped output even though it is
     * stored.
     */
    public int getLastDoNumber() {
        return lastDoNumber;
    }

    public void setLastDoNumber(int lastDoNumber) {
        this.lastDoNumber = lastDoNumber;
    }

    /**
     * Declared among the accessors rather than with the other columns, but Realm still persists it
     * like any other field. It starts at 0 on a new object.
     */
    private int lastDoNumber;
    /**
     * Realm needs a public no-argument constructor to create instances and proxies when reading
     * query results, so this must stay if other constructors are added.
     */
    public UserExericiseBean(){}
    //本地数据id
    private String id;


    public int getMy_question_id() {
        return my_question_id;
    }

    public void setMy_question_id(int my_question_id) {
        this.my_question_id = my_question_id;
    }

    /**
     * A separate int column from driving_question_id. Nothing in this class links the two, so
     * setting one leaves the other unchanged.
     */
    private int my_question_id;

    /**
     * Integer ids default to 0 on a new object, so a stored 0 cannot be told apart from an id that
     * was never set.
     */
    private int user_id;
    private int driving_style_id;
    private int driving_question_id;
    private int driving_question_style;
    private int driving_subjects_id;
    private int driving_question_source_style;
    /**
     * Like the other String columns, this has no default and stays null until a setter is called.
     */
    private String driving_question_source;
    private String driving_question_title;
    /**
     * The four option strings are separate columns rather than a list. Adding a fifth option
     * therefore means a new field, new accessors, a toString entry and a Realm schema change.
     */
    private String driving_question_first;
    private String driving_question_second;
    private String driving_question_third;
    private String driving_question_forfh;
    private String driving_question_answer;
    private String driving_question_explain;
    private String driving_question_hard;
    private int driving_special_id;
    private int driving_section_id;
    /**
     * These three markers are ints rather than booleans. Changing their type alters the Realm
     * schema, so existing stored data would need a migration.
     */
    private int driving_question_is_zhenyi;
    private int driving_question_is_qianghua;
    private int driving_question_is_yicuo;
    /**
     * Per-user state follows, as a mix of booleans and ints. Each one defaults to false or 0 on a
     * new object.
     */
    private boolean is_study_mode;
    private int is_already_do;//用户有没有做过这道题
    private boolean is_choose_answer_right;
    /**
     * An int despite its flag-like name, and its getter returns the raw int, so any value passes
     * through unchecked.
     */
    private int is_putting_error;
    /**
     * Null until an answer is stored, because String columns have no default.
     */
    private String user_choose_answer;

    /**
     * Returns the local id as is. It may be null, since nothing in this class assigns it a
     * default.
     */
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
     * Boolean getters use the get prefix (getIs_...) instead of is, so code or tools that look for
     * isX-style accessors will not find them.
     */
    public boolean getIs_study_mode() {
        return is_study_mode;
    }

    public void setIs_study_mode(boolean is_study_mode) {
        this.is_study_mode = is_study_mode;
    }

    /**
     * Returns the raw int. The class never checks its range, so callers decide which values count
     * as done.
     */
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

    /**
     * A plain stored flag that the class never derives from driving_question_answer and
     * user_choose_answer. Whoever records the chosen answer must update it as well.
     */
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

    /**
     * Only stores the text. is_choose_answer_right and is_already_do are not touched here, so
     * callers must set them separately to keep the record consistent.
     */
    public void setUser_choose_answer(String user_choose_answer) {
        this.user_choose_answer = user_choose_answer;
    }

}
