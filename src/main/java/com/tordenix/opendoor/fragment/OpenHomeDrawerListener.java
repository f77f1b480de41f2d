/*
 * Forwards a click to the hosting activity's requestOpenDoor.
 */
package com.tordenix.opendoor.fragment;

import android.view.View;

import com.tordenix.opendoor.HomeMainActivity;

class OpenHomeDrawerListener implements View.OnClickListener {
    final MainAFragment fragment;

    OpenHomeDrawerListener(MainAFragment mainAFragment) {
        fragment = mainAFragment;
    }

    @Override
    public void onClick(View view) {
        // The cast assumes the fragment is attached to a HomeMainActivity; with any other host, or
        // with none, this line or the next fails.
        HomeMainActivity activity = (HomeMainActivity) fragment.getActivity();
        activity.requestOpenDoor();
    }
}
