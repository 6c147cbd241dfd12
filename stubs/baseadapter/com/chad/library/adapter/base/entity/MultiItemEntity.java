// Stand-in for com.chad.library.adapter.base.entity.MultiItemEntity of
// BaseRecyclerViewAdapterHelper 2.9 (CymChad), not served by Maven Central for the support library.
package com.chad.library.adapter.base.entity;

/**
 * An item of a BaseMultiItemQuickAdapter; its type picks the row layout.
 */
public interface MultiItemEntity {
    int getItemType();
}
