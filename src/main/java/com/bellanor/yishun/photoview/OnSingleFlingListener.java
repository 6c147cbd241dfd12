/*
 * A fling callback given both motion events and both velocities, which returns a boolean.
 */
package com.bellanor.yishun.photoview;

import android.view.MotionEvent;

public interface OnSingleFlingListener {

    boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY);
}
