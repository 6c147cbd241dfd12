/*
 * Upload response holding only the uploaded image's URL.
 */
package com.bellanor.yishun.mvp.model;

/**
 * 图片上传返回
 */
public class UploadimageModel {

    private String image_url;

    public String getImage_url() {
        return image_url;
    }
}
