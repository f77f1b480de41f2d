/*
 * Opens the notice screen for the tapped marquee line, passing that Marquee's id.
 */
package com.tordenix.opendoor.fragment;

import android.view.View;

import com.tordenix.opendoor.activity.NoticeActivity;
import com.tordenix.opendoor.bean.Marquee;
import com.tordenix.opendoor.mylibrary.ui.MarqueeView;

import java.util.ArrayList;

class MarqueeItemClickListener implements MarqueeView.OnItemClickListener {
    final MainAFragment fragment;
    final ArrayList list;

    MarqueeItemClickListener(MainAFragment mainAFragment, ArrayList arrayList) {
        fragment = mainAFragment;
        list = arrayList;
    }

    @Override
    public void onItemClick(int i, View textView) {
        // A null or empty list makes taps do nothing. Otherwise i indexes the list directly and
        // must lie inside it.
        if (list != null) {
            if (list.size() != 0) {
                Class noticeActivity = NoticeActivity.class;
                Marquee marquee  = (Marquee) list.get(i);
                fragment.toNewActivity(noticeActivity, marquee.getId());
            }
        }
    }
}
