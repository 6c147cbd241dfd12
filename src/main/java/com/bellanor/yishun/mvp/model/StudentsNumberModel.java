/*
 * Holds a single student count as a string, which stays null until the setter runs.
 */
package com.bellanor.yishun.mvp.model;

public class StudentsNumberModel {

    private String students_number;

    public String getStudents_number() {
        return students_number;
    }

    public void setStudents_number(String students_number) {
        this.students_number = students_number;
    }
}
