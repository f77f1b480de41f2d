/*
 * Forwards each tap to VisitorActivity.submitVisitor; the tapped view itself is not examined.
 */
package com.tordenix.opendoor.activity;

import android.view.View;

/**
 * 提交点击
 */

class SubmitClickListener implements View.OnClickListener {
    final VisitorActivity activity;

    SubmitClickListener(VisitorActivity visitorActivity) {
        this.activity = visitorActivity;
    }

    @Override
    public void onClick(View v) {
        activity.submitVisitor();
    }
}
