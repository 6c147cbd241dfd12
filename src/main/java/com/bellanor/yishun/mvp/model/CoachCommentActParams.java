/*
 * Mutable holder for seven values. Each value has a plain getter and setter that store and return
 * it unchanged, with no validation, copying or derived state. The two ints default to 0 and the
 * five Strings to null, so anything not set reads as 0 or null.
 */
package com.bellanor.yishun.mvp.model;

public class CoachCommentActParams {
    private int user_id;
    private String user_token;
    private String coach_comment_content;
    private String coach_comment_pingfen;
    private int coach_comment_is_name;
    /**
     * coach_course_id and coach_id are Strings here, while CoachCommentListModel keeps the same
     * names as ints. Copying course 7 across needs a conversion such as String.valueOf(7), which
     * gives "7". coach_comment_pingfen differs between the two classes in the same way.
     */
    private String coach_course_id;
    private String coach_id;

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getUser_token() {
        return user_token;
    }

    public void setUser_token(String user_token) {
        this.user_token = user_token;
    }

    public String getCoach_comment_content() {
        return coach_comment_content;
    }

    public void setCoach_comment_content(String coach_comment_content) {
        this.coach_comment_content = coach_comment_content;
    }

    public String getCoach_comment_pingfen() {
        return coach_comment_pingfen;
    }

    public void setCoach_comment_pingfen(String coach_comment_pingfen) {
        this.coach_comment_pingfen = coach_comment_pingfen;
    }

    public int getCoach_comment_is_name() {
        return coach_comment_is_name;
    }

    public void setCoach_comment_is_name(int coach_comment_is_name) {
        this.coach_comment_is_name = coach_comment_is_name;
    }

    public String getCoach_course_id() {
        return coach_course_id;
    }

    public void setCoach_course_id(String coach_course_id) {
        this.coach_course_id = coach_course_id;
    }

    public String getCoach_id() {
        return coach_id;
    }

    public void setCoach_id(String coach_id) {
        this.coach_id = coach_id;
    }
}
