// Stand-in for com.flyco.tablayout.listener.CustomTabEntity of FlycoTabLayout (H07000223),
// which is not served by Maven Central.
package com.flyco.tablayout.listener;

/**
 * One tab of a CommonTabLayout: its title and its icons (drawable ids, 0 for none).
 */
public interface CustomTabEntity {
    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
