/*
 * Data-binding list adapter for the user's messages. Each row binds one MessageBean to
 * item_my_message_layout after its add time is formatted. convert is the adapter's per-row hook;
 * it casts the holder and item and passes them to bindMessage.
 */
package com.tordenix.opendoor.activity;

import com.chad.library.adapter.base.BaseViewHolder;
import com.tordenix.opendoor.R;
import com.tordenix.opendoor.bean.MessageBean;
import com.tordenix.opendoor.databinding.ItemMyMessageLayoutBinding;
import com.tordenix.opendoor.mylibrary.adapter.BindingQuickAdapter;
import com.tordenix.opendoor.mylibrary.adapter.BindingViewHolder;
import com.tordenix.opendoor.mylibrary.utils.TimeUtils;

public class MyMessageAdapter extends BindingQuickAdapter {
    private final MyMessageListActivity activity;

    public MyMessageAdapter(MyMessageListActivity activity) {
        // Passes null as the initial data, so rows come only from data supplied to the adapter
        // later.
        super(R.layout.item_my_message_layout, null);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // The casts assume every holder is a BindingViewHolder for this layout and every item is a
        // MessageBean; any other type throws ClassCastException.
        bindMessage((BindingViewHolder<ItemMyMessageLayoutBinding>) helper, (MessageBean) item);
    }

    protected void bindMessage(BindingViewHolder<ItemMyMessageLayoutBinding> holder, MessageBean messageBean) {

        // Overwrites ids with the formatted add time so the layout can bind it; add_time is in
        // seconds, as in NoticeAdapter.
        messageBean.setIds(TimeUtils.longToDataYMDHM(messageBean.getAdd_time() * 1000L));
        // Binding comes after setIds so the layout sees the formatted time; the 1000L factor keeps
        // the product a long, so 1,600,000,000 seconds becomes 1,600,000,000,000 ms without int
        // overflow.
        holder.getBinding().setData(messageBean);
    }

}
