package com.bellanor.yishun.photoview;

import android.view.View;

/**
 * Callback when the user tapped the view
 */
public interface OnViewTapListener {

    /**
     * Takes a plain View, so a tap anywhere on the view can be reported.
     */
    void onViewTap(View view, float x, float y);
}
