/*
 * Plain mutable message for EventBus with four independent fields. Every field stays null until
 * its setter is called, and nothing checks which fields a sender filled in.
 */
package com.bellanor.yishun.utils;

/**
 * EventBus 消息实体：tag 区分来源，msg/data 为文本，object 为附带对象
 */
public class EventBusModel {

    private String tag;
    private String msg;
    private String data;
    /**
     * Typed as Object, so subscribers must cast it to whatever type the sender stored.
     */
    private Object object;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }
}
