/*
 * A LinearLayoutManager subclass that only forwards the context to LinearLayoutManager and adds no
 * behavior of its own.
 */
package com.bellanor.yishun.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * 线性布局管理器，RecyclerView 高度为 wrap_content 时按全部条目的高度测量（嵌套在列表条目中使用）
 */
public class FullyLinearLayoutManager extends LinearLayoutManager {

    public FullyLinearLayoutManager(Context context) {
        super(context);
    }
}
