/*
 * Wraps one nested object, of the static class named list, which holds three ints with plain
 * getters and setters. The outer field starts null, so getList() returns null until setList is
 * called.
 */
package com.bellanor.yishun.mvp.model;

public class DrivingQuestionCountModel {

    /**
     * The type here is the nested class list, not java.util.List, which this file never imports.
     */
    private list list;

    public DrivingQuestionCountModel.list getList() {
        return list;
    }

    public void setList(DrivingQuestionCountModel.list list) {
        this.list = list;
    }

    /**
     * Each of its three ints reads 0 until set, which cannot be told apart from a stored 0.
     */
    public static class list {
        private int driving_onequestion_is_yicuo;
        private int driving_onequestion_is_zhenyi;
        private int driving_onequestion_is_qianghua;

        public int getDriving_onequestion_is_yicuo() {
            return driving_onequestion_is_yicuo;
        }

        public void setDriving_onequestion_is_yicuo(int driving_onequestion_is_yicuo) {
            this.driving_onequestion_is_yicuo = driving_onequestion_is_yicuo;
        }

        public int getDriving_onequestion_is_zhenyi() {
            return driving_onequestion_is_zhenyi;
        }

        public void setDriving_onequestion_is_zhenyi(int driving_onequestion_is_zhenyi) {
            this.driving_onequestion_is_zhenyi = driving_onequestion_is_zhenyi;
        }

        public int getDriving_onequestion_is_qianghua() {
            return driving_onequestion_is_qianghua;
        }

        public void setDriving_onequestion_is_qianghua(int driving_onequestion_is_qianghua) {
            this.driving_onequestion_is_qianghua = driving_onequestion_is_qianghua;
        }
    }
}
