/*
 * Starts the visitor screen with an explicit Intent. The fragment's activity field serves both as
 * the Intent's context and as the caller.
 */
package com.tordenix.opendoor.fragment;

import android.content.Intent;
import android.view.View;

import com.tordenix.opendoor.activity.VisitorActivity;

class OpenVisitorListener implements View.OnClickListener {
    final MainAFragment fragment;

    OpenVisitorListener(MainAFragment mainAFragment) {
        fragment = mainAFragment;
    }

    @Override
    public void onClick(View view) {
        fragment.activity.startActivity(new Intent(fragment.activity, VisitorActivity.class));
    }
}
