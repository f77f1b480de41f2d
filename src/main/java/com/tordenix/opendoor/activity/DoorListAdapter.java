/*
 * Binds each DoorBean in a list to its item layout through data binding; the quick adapter calls
 * convert for each row, which casts and passes to bindData.
 */
package com.tordenix.opendoor.activity;

import com.chad.library.adapter.base.BaseViewHolder;
import com.tordenix.opendoor.bean.DoorBean;
import com.tordenix.opendoor.databinding.ItemLayoutBinding;
import com.tordenix.opendoor.mylibrary.adapter.BindingQuickAdapter;
import com.tordenix.opendoor.mylibrary.adapter.BindingViewHolder;

public class DoorListAdapter extends BindingQuickAdapter {
    protected DoorListAdapter() {
        // Passes layout id 0 and no initial data to the base adapter.
        super(0, null);
    }

    protected void bindData(BindingViewHolder<ItemLayoutBinding> holder, DoorBean item) {
        holder.getBinding().setData(item);
    }

    @Override
    protected void convert(BaseViewHolder holder, Object item) {
        // Every item must be a DoorBean and every holder a BindingViewHolder, or the casts throw
        // ClassCastException.
        bindData((BindingViewHolder) holder, (DoorBean) item);
    }
}
