/*
 * Opens the notice screen for one Marquee by passing its id to the list activity's toNewActivity;
 * the activity is reached through the adapter that created this listener.
 */
package com.tordenix.opendoor.activity;

import android.view.View;

import com.tordenix.opendoor.bean.Marquee;

class NoticeItemClickListener implements View.OnClickListener {

    private final NoticeAdapter adapter;
    private final Marquee marquee;

    NoticeItemClickListener(NoticeAdapter adapter, Marquee marquee) {
        this.adapter = adapter;
        this.marquee = marquee;
    }

    @Override
    public void onClick(View v) {
        adapter.activity.toNewActivity(NoticeActivity.class, marquee.getId());
    }
}
