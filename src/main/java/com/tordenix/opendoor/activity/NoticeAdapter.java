/*
 * Data-binding list adapter for notices. Each row formats a Marquee's published time into its time
 * string, binds the Marquee to item_notice_layout, and attaches a click listener that opens that
 * notice. The activity field is package-visible so NoticeItemClickListener can reach it.
 */
package com.tordenix.opendoor.activity;

import com.chad.library.adapter.base.BaseViewHolder;
import com.tordenix.opendoor.R;
import com.tordenix.opendoor.bean.Marquee;
import com.tordenix.opendoor.databinding.ItemNoticeLayoutBinding;
import com.tordenix.opendoor.mylibrary.adapter.BindingQuickAdapter;
import com.tordenix.opendoor.mylibrary.adapter.BindingViewHolder;
import com.tordenix.opendoor.mylibrary.utils.TimeUtils;

public class NoticeAdapter extends BindingQuickAdapter {
    final NoticeListActivity activity;

    public NoticeAdapter(NoticeListActivity activity) {
        super(R.layout.item_notice_layout, null);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindMarquee((BindingViewHolder<ItemNoticeLayoutBinding>) helper, (Marquee) item);
    }

    protected void bindMarquee(BindingViewHolder<ItemNoticeLayoutBinding> holder, Marquee marquee) {
        // published_time is in seconds and is scaled by 1000L to milliseconds before formatting.
        marquee.setTimeString(TimeUtils.longToDataYMDHM(marquee.getPublished_time() * 1000L));
        holder.getBinding().setData(marquee);
        // A new listener is created on each bind, so a recycled row opens the notice it currently
        // shows, not an earlier one.
        holder.getBinding().container.setOnClickListener(new NoticeItemClickListener(this, marquee));
    }
}
