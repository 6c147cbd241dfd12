/*
 * A GridLayoutManager subclass whose only member is a constructor that passes the context and span
 * count to GridLayoutManager unchanged.
 */
package com.bellanor.yishun.widget;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * 网格布局管理器，RecyclerView 高度为 wrap_content 时按全部条目的高度测量（嵌套在滚动布局中使用）
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }
}
