/*
 * Makes the host activity's tab bar visible and then selects tab 1.
 */
package com.tordenix.opendoor.fragment;

import android.view.View;

class SelectTabOneListener implements View.OnClickListener {
    final MainAFragment fragment;

    SelectTabOneListener(MainAFragment mainAFragment) {
        fragment = mainAFragment;
    }

    @Override
    public void onClick(View view) {
        fragment.activity.showTabBar();
        fragment.activity.selectTab(1);
    }
}
