package com.tordenix.opendoor.mylibrary.ui;

import android.view.animation.Animation;

/**
 * When the panel has slid in, the animation is cleared so the panel stays where its layout puts
 * it.
 */
class NavigationOpenAnimationListener implements Animation.AnimationListener {
    final NavigationView navigationView;

    NavigationOpenAnimationListener(NavigationView navigationView) {
        this.navigationView = navigationView;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        navigationView.ll_content.clearAnimation();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
