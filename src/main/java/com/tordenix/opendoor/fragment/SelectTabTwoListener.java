/*
 * Shows the host activity's tab bar, then switches the selection to tab 2.
 */
package com.tordenix.opendoor.fragment;

import android.view.View;

class SelectTabTwoListener implements View.OnClickListener {
    final MainAFragment fragment;

    SelectTabTwoListener(MainAFragment mainAFragment) {
        fragment = mainAFragment;
    }

    @Override
    public void onClick(View view) {
        fragment.activity.showTabBar();
        fragment.activity.selectTab(2);
    }
}
