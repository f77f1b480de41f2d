package com.tordenix.opendoor.mylibrary.ui;

import android.view.View;
import android.view.animation.Animation;

/**
 * When the panel has slid out, it is hidden and the whole view leaves the screen's layout, so the
 * next show animates it in again.
 */
class NavigationCloseAnimationListener implements Animation.AnimationListener {
    final NavigationView navigationView;

    NavigationCloseAnimationListener(NavigationView navigationView) {
        this.navigationView = navigationView;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        navigationView.ll_content.clearAnimation();
        navigationView.ll_content.setVisibility(View.GONE);
        // Posted, because a view must not leave its parent while the parent is drawing.
        navigationView.layout.post(() -> navigationView.layout.removeView(navigationView.view));
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
