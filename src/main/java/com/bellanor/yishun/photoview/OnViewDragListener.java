package com.bellanor.yishun.photoview;

/**
 * Callback when the photo is dragged
 */
public interface OnViewDragListener {

    /**
     * Same shape as OnGestureListener.onDrag, but public so outside callers can implement it.
     */
    void onDrag(float dx, float dy);
}
