package com.hyphenate.easeui.net.api.response;

/**
 * 接口返回的统一外层：{"code": int, "msg": String, "data": ...}，code 为 200 表示成功
 */
public class RspModel<T> {

    private int code;
    private String msg;
    private T data;

    public boolean success() {
        return code == 200;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
