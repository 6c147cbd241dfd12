/*
 * One page of results of type T, with a flag that is set on the last page.
 */
package com.bellanor.yishun.mvp.api.response;

/**
 * 分页数据：{"list": [...], "is_last": boolean}
 */
public class PageListModel<T> {

    private T list;
    private boolean is_last;//是否最后一页

    public T getList() {
        return list;
    }

    public boolean is_last() {
        return is_last;
    }
}
