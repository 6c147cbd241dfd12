package com.bellanor.yishun.photoview;

import android.widget.ImageView;

/**
 * Callback when the user tapped outside of the photo
 */
public interface OnOutsidePhotoTapListener {

    /**
     * Receives only the ImageView itself; no tap coordinates are passed.
     */
    void onOutsidePhotoTap(ImageView imageView);
}
