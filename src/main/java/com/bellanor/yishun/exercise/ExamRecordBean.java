/*
 * Realm-stored record of one finished exam: the taker, the driving subject, the exam time,
 * question count, right and wrong counts, the score, and the list of exercise objects from that
 * exam. It is a plain holder of fields with getters and setters. RealmHelper.insertTestRecord
 * writes it, and selectRecordAll and selectRecordOneParamsAll read back unmanaged copies.
 * Serializable lets an unmanaged copy go through Java serialization.
 */
package com.bellanor.yishun.exercise;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.io.Serializable;

//考试答题记录表
public class ExamRecordBean extends RealmObject implements Serializable {

    /**
     * Kept as a String, apart from the int user_id. Nothing in this class makes Realm enforce it
     * as unique.
     */
    private String id;//考生ID-差卷ID  联合主键
    /**
     * Int column, so selectRecordOneParamsAll can match it with equalTo and an int value. Query
     * strings must use this exact field name.
     */
    private int user_id;//考生ID
    private int driving_subjects_id;//驾考ID
    /**
     * Free-form text; no date format is checked here.
     */
    private String examTime;
    private int questionNumber;//试题数量
    private int anwserRightNumber;//正确数量
    private int anwserErrorNumber;//错误数量
    private int examRecord;//成绩

    /**
     * Realm stores links to these ExamExericiseBean objects. Inserting the record through Realm
     * also writes the objects in this list.
     */
    public RealmList<ExamExericiseBean> mExamBeanList;

    public RealmList<ExamExericiseBean> getmExamBeanList() {
        return mExamBeanList;
    }

    public void setmExamBeanList(RealmList<ExamExericiseBean> examBeanList) {
        this.mExamBeanList = examBeanList;
    }

    public int getDriving_subjects_id() {
        return driving_subjects_id;
    }

    public void setDriving_subjects_id(int driving_subjects_id) {
        this.driving_subjects_id = driving_subjects_id;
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

    public String getExamTime() {
        return examTime;
    }

    public void setExamTime(String testTime) {
        this.examTime = testTime;
    }

    public int getQuestionNumber() {
        return questionNumber;
    }

    public void setQuestionNumber(int testNumbers) {
        this.questionNumber = testNumbers;
    }

    public int getAnwserRightNumber() {
        return anwserRightNumber;
    }

    public void setAnwserRightNumber(int anwserRightNumber) {
        this.anwserRightNumber = anwserRightNumber;
    }

    public int getAnwserErrorNumber() {
        return anwserErrorNumber;
    }

    public void setAnwserErrorNumber(int anwserErrorNumber) {
        this.anwserErrorNumber = anwserErrorNumber;
    }

    public int getExamRecord() {
        return examRecord;
    }

    public void setExamRecord(int testRecord) {
        this.examRecord = testRecord;
    }

    @Override
    public String toString() {
        // Omits mExamBeanList, so the printed text stays short whatever the list size.
        return "ExamRecordBean{" +
                "id='" + id + '\'' +
                ", user_id=" + user_id +
                ", driving_subjects_id=" + driving_subjects_id +
                ", examTime='" + examTime + '\'' +
                ", questionNumber=" + questionNumber +
                ", anwserRightNumber=" + anwserRightNumber +
                ", anwserErrorNumber=" + anwserErrorNumber +
                ", examRecord=" + examRecord +
                '}';
    }
}
