// Stand-in for com.flyco.tablayout.listener.OnTabSelectListener of FlycoTabLayout (H07000223),
// which is not served by Maven Central.
package com.flyco.tablayout.listener;

/**
 * Told when the user taps a tab: onTabSelect for another tab, onTabReselect for the current one.
 */
public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
