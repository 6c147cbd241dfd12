/*
 * Version-check response whose version data sits under the apparr key, read through getApparr; it
 * is null when the response has no apparr object.
 */
package com.bellanor.yishun.mvp.model;

/**
 * 版本更新查询返回
 */
public class GetAppInfoModel {

    private apparr apparr;

    public apparr getApparr() {
        return apparr;
    }

    /**
     * 版本信息
     */
    public static class apparr {

        /**
         * app_type is an int code; nothing here interprets its values.
         */
        private int app_type;
        private String app_verson;
        private String app_remark;
        private String app_url;

        public int getApp_type() {
            return app_type;
        }

        public String getApp_verson() {
            return app_verson;
        }

        public String getApp_remark() {
            return app_remark;
        }

        public String getApp_url() {
            return app_url;
        }
    }
}
