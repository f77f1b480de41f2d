/*
 * Reads back the binding that BindingQuickAdapter stored in the item view's tag. bind sets one
 * binding variable and applies it immediately.
 */
package com.tordenix.opendoor.mylibrary.adapter;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.tordenix.opendoor.mylibrary.R;

public class BindingViewHolder<T extends ViewDataBinding> extends BaseViewHolder {

    public BindingViewHolder(View view) {
        super(view);
    }

    public void bind(int var, Object o) {
        getBinding().setVariable(var, o);
        // Applies the change right away instead of on the next frame, so a recycled row shows its
        // new item before it is drawn.
        getBinding().executePendingBindings();
    }

    public T getBinding() {
        return (T) getConvertView().getTag(R.id.databinding);
    }

}
