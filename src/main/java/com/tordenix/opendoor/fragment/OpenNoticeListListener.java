/*
 * Opens the notice list screen through MainAFragment's toNewActivity helper, passing only the
 * target class and no extra value.
 */
package com.tordenix.opendoor.fragment;

import android.view.View;

import com.tordenix.opendoor.activity.NoticeListActivity;

class OpenNoticeListListener implements View.OnClickListener {
    final MainAFragment fragment;

    OpenNoticeListListener(MainAFragment mainAFragment) {
        fragment = mainAFragment;
    }

    @Override
    public void onClick(View view) {
        Class noticeListActivity = NoticeListActivity.class;
        fragment.toNewActivity(noticeListActivity);
    }
}
