// Stand-in for com.bigkoo.convenientbanner.listener.OnItemClickListener of ConvenientBanner
// (Bigkoo), which is not served by Maven Central.
package com.bigkoo.convenientbanner.listener;

/**
 * Told when a banner page is tapped, with the page's index in the banner's data list.
 */
public interface OnItemClickListener {
    void onItemClick(int position);
}
