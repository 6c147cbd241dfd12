/*
 * Mutable record of one comment entry: seven ints, three Strings and a nested userArr that holds
 * two more Strings. Every value is reached through a getter and setter that return or store it as
 * is. Nothing is computed or checked. Unset ints read 0 and unset references read null, including
 * userArr itself, so a caller must null-check getUserArr() before calling getUser_nick() on it.
 */
package com.bellanor.yishun.mvp.model;

public class CoachCommentListModel {
    private int coach_comment_id;
    private int coach_id;
    private int user_id;
    private int coach_course_id;
    /**
     * Held as an int here but as a String in CoachCommentActParams, so moving a value between the
     * two needs String.valueOf or Integer.parseInt. Integer.parseInt throws NumberFormatException
     * on text that is not a plain integer.
     */
    private int coach_comment_pingfen;
    private String coach_comment_content;
    private int coach_comment_is_name;
    private int coach_comment_is_delete;
    /**
     * Kept as the raw String; no date parsing happens here, so any ordering or formatting is left
     * to the caller.
     */
    private String coach_comment_addtime;
    private String coach_course_title;
    /**
     * The field and its type share the name userArr. Java keeps type names and variable names
     * apart, so this declaration compiles. The accessors spell the type as
     * CoachCommentListModel.userArr.
     */
    private userArr userArr;


    public int getCoach_comment_id() {
        return coach_comment_id;
    }

    public void setCoach_comment_id(int coach_comment_id) {
        this.coach_comment_id = coach_comment_id;
    }

    public int getCoach_id() {
        return coach_id;
    }

    public void setCoach_id(int coach_id) {
        this.coach_id = coach_id;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public int getCoach_course_id() {
        return coach_course_id;
    }

    public void setCoach_course_id(int coach_course_id) {
        this.coach_course_id = coach_course_id;
    }

    public int getCoach_comment_pingfen() {
        return coach_comment_pingfen;
    }

    public void setCoach_comment_pingfen(int coach_comment_pingfen) {
        this.coach_comment_pingfen = coach_comment_pingfen;
    }

    public String getCoach_comment_content() {
        return coach_comment_content;
    }

    public void setCoach_comment_content(String coach_comment_content) {
        this.coach_comment_content = coach_comment_content;
    }

    public int getCoach_comment_is_name() {
        return coach_comment_is_name;
    }

    public void setCoach_comment_is_name(int coach_comment_is_name) {
        this.coach_comment_is_name = coach_comment_is_name;
    }

    public int getCoach_comment_is_delete() {
        return coach_comment_is_delete;
    }

    public void setCoach_comment_is_delete(int coach_comment_is_delete) {
        this.coach_comment_is_delete = coach_comment_is_delete;
    }

    public String getCoach_comment_addtime() {
        return coach_comment_addtime;
    }

    public void setCoach_comment_addtime(String coach_comment_addtime) {
        this.coach_comment_addtime = coach_comment_addtime;
    }

    public String getCoach_course_title() {
        return coach_course_title;
    }

    public void setCoach_course_title(String coach_course_title) {
        this.coach_course_title = coach_course_title;
    }

    public CoachCommentListModel.userArr getUserArr() {
        return userArr;
    }

    public void setUserArr(CoachCommentListModel.userArr userArr) {
        this.userArr = userArr;
    }

    /**
     * Static nested class, so it can be created without an outer CoachCommentListModel instance;
     * both of its Strings stay null until set.
     */
    public static class userArr {
        private String user_nick;
        private String user_pic;

        public String getUser_nick() {
            return user_nick;
        }

        public void setUser_nick(String user_nick) {
            this.user_nick = user_nick;
        }

        public String getUser_pic() {
            return user_pic;
        }

        public void setUser_pic(String user_pic) {
            this.user_pic = user_pic;
        }
    }

}
