// Stand-in for Umeng share's image (the Umeng SDK is not served): a picture from the app's
// resources, used as a UMWeb thumbnail (not kept, see UMWeb.java).
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    /**
     * Discards both arguments, unlike Umeng.
     */
    public UMImage(Context context, int resId) {
    }
}
