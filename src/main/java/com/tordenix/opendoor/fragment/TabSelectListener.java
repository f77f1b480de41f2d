package com.tordenix.opendoor.fragment;

import android.view.View;

/**
 * Switches the host activity to tab 3. It reports the selection through onTabSelected(3, 0), shows
 * the tab bar, marks tab 3 selected and clears the selection on tab 1.
 */
class TabSelectListener implements View.OnClickListener {
    final MainAFragment fragment;

    TabSelectListener(MainAFragment mainAFragment) {
        fragment = mainAFragment;
    }

    @Override
    public void onClick(View view) {
        fragment.activity.onTabSelected(3, 0);
        fragment.activity.showTabBar();
        fragment.activity.selectTab(3);
        fragment.activity.deselectTab(1);
    }
}
