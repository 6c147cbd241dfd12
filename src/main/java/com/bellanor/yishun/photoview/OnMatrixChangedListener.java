/*
 * A single callback that receives a RectF each time onMatrixChanged is called.
 */
package com.bellanor.yishun.photoview;

import android.graphics.RectF;

public interface OnMatrixChangedListener {

    void onMatrixChanged(RectF rect);
}
