/*
 * Wraps one row of a multi-type list: an itemType code plus one of three payloads, a place detail,
 * a coach list or a course list. Implementing MultiItemEntity lets a multi-type adapter call
 * getItemType to pick the row layout. Each constructor fills only its own payload and leaves the
 * other two null, so the getter to call depends on the item type.
 */
package com.bellanor.yishun.mvp.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class PracticeDetailModel implements MultiItemEntity {

    /**
     * The constructors never check itemType against these values, so a caller must pass the
     * constant matching the payload it supplies.
     */
    public static final int LAYOUT_ONE = 1;         //最上边（实习点）布局
    public static final int LAYOUT_TWO = 2;         //中间（视屏）布局
    public static final int LAYOUT_THREE = 3;       //最下边（课程&教练）布局

    private int itemType;           //类型

    private PracticePlaceDetailModel.practicePlaceDetail practicePlaceDetail;       //最上边（实习点）布局
    private List<PracticePlaceDetailModel.coachList> coachList;
    private List<PracticePlaceDetailModel.courseList> courseList;
    public PracticeDetailModel(int itemType, PracticePlaceDetailModel.practicePlaceDetail practicePlaceDetail) {
        this.itemType = itemType;
        this.practicePlaceDetail = practicePlaceDetail;
    }

    public PracticeDetailModel(int itemType, List<PracticePlaceDetailModel.coachList> coachList) {
        this.itemType = itemType;
        this.coachList = coachList;
    }

    /**
     * Takes the list first because an (int, List) signature would have the same erasure as the
     * coach-list constructor and would not compile.
     */
    public PracticeDetailModel(List<PracticePlaceDetailModel.courseList> courseList, int itemType) {
        this.itemType = itemType;
        this.courseList = courseList;
    }

    /**
     * Changing itemType here leaves the stored payload as it was, so the new type may no longer
     * match it.
     */
    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public List<PracticePlaceDetailModel.courseList> getCourseList() {
        return courseList;
    }

    public void setCourseList(List<PracticePlaceDetailModel.courseList> courseList) {
        this.courseList = courseList;
    }

    public List<PracticePlaceDetailModel.coachList> getCoachList() {
        return coachList;
    }

    public void setCoachList(List<PracticePlaceDetailModel.coachList> coachList) {
        this.coachList = coachList;
    }

    public PracticePlaceDetailModel.practicePlaceDetail getPracticePlaceDetail() {
        return practicePlaceDetail;
    }

    public void setPracticePlaceDetail(PracticePlaceDetailModel.practicePlaceDetail practicePlaceDetail) {
        this.practicePlaceDetail = practicePlaceDetail;
    }
}
