package com.bellanor.yishun.photoview;

import android.widget.ImageView;

/**
 * A callback to be invoked when the Photo is tapped with a single
 * tap.
 */
public interface OnPhotoTapListener {

    /**
     * Receives the tapped ImageView plus the tap x and y as floats.
     */
    void onPhotoTap(ImageView view, float x, float y);
}
