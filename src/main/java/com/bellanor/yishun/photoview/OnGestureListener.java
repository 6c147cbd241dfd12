/*
 * Callbacks for drag deltas, fling start points with velocities, and pinch scale factors around a
 * focus point.
 */
package com.bellanor.yishun.photoview;

interface OnGestureListener {

    void onDrag(float dx, float dy);

    void onFling(float startX, float startY, float velocityX,
                 float velocityY);

    void onScale(float scaleFactor, float focusX, float focusY);

}
