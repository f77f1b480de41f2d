/*
 * Opens the fragment's user selection dialog on click; UserClickListener handles picking an entry
 * there.
 */
package com.tordenix.opendoor.fragment;

import android.view.View;

class MainBClickListener implements View.OnClickListener {
    final MainBFragment fragment;

    MainBClickListener(MainBFragment mainBFragment) {
        fragment = mainBFragment;
    }

    @Override
    public void onClick(View view) {
        fragment.showUserDialog();
    }
}
