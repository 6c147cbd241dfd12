/*
 * A single callback that receives a scale factor and the coordinates of its focus point.
 */
package com.bellanor.yishun.photoview;

public interface OnScaleChangedListener {

    void onScaleChange(float scaleFactor, float focusX, float focusY);

}
