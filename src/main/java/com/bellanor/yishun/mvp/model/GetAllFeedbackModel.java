/*
 * Mutable holder of three Strings with plain getters and setters, all null until set. uf_addtime
 * is kept as raw text with no date parsing, so callers should null-check each value before use.
 */
package com.bellanor.yishun.mvp.model;

public class GetAllFeedbackModel {

    private String uf_content;
    private String uf_back_content;
    private String uf_addtime;

    public String getUf_content() {
        return uf_content;
    }

    public void setUf_content(String uf_content) {
        this.uf_content = uf_content;
    }

    public String getUf_back_content() {
        return uf_back_content;
    }

    public void setUf_back_content(String uf_back_content) {
        this.uf_back_content = uf_back_content;
    }

    public String getUf_addtime() {
        return uf_addtime;
    }

    public void setUf_addtime(String uf_addtime) {
        this.uf_addtime = uf_addtime;
    }
}
