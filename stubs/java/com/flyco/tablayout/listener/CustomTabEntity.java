// Stand-in for FlycoTabLayout (com.flyco.tablayout): one tab's title and icons.
package com.flyco.tablayout.listener;

public interface CustomTabEntity {
    String getTabTitle();

    /** Icon shown while the tab is selected; 0 for none. */
    int getTabSelectedIcon();

    /** Icon shown while the tab is not selected; 0 for none. */
    int getTabUnselectedIcon();
}
