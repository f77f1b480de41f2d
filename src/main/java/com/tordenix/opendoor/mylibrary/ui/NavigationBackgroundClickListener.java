package com.tordenix.opendoor.mylibrary.ui;

import android.view.View;

/**
 * A tap on the dimmed background closes the panel.
 */
class NavigationBackgroundClickListener implements View.OnClickListener {
    final NavigationView navigationView;

    NavigationBackgroundClickListener(NavigationView navigationView) {
        this.navigationView = navigationView;
    }

    @Override
    public void onClick(View v) {
        navigationView.dismiss();
    }
}
