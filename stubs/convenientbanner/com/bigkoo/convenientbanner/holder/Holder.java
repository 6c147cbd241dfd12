// Stand-in for com.bigkoo.convenientbanner.holder.Holder of ConvenientBanner (Bigkoo), which is
// not served by Maven Central.
package com.bigkoo.convenientbanner.holder;

import android.content.Context;
import android.view.View;

/**
 * Makes the view of one banner page and fills it for a data item (position is the item's index
 * in the banner's data list).
 */
public interface Holder<T> {
    View createView(Context context);

    void UpdateUI(Context context, int position, T data);
}
