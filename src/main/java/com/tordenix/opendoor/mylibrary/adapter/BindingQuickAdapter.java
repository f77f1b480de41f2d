/*
 * Makes BaseQuickAdapter inflate each item through data binding. The resulting binding object is
 * stored in the item view's tag under R.id.databinding, and BindingViewHolder.getBinding reads it
 * back from there.
 */
package com.tordenix.opendoor.mylibrary.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tordenix.opendoor.mylibrary.R;

import java.util.List;

public abstract class BindingQuickAdapter<T, K extends BindingViewHolder> extends BaseQuickAdapter<T, K> {

    public BindingQuickAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    @Override
    protected K createBaseViewHolder(View view) {
        return (K) new BindingViewHolder(view);
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        // DataBindingUtil.inflate returns null for a layout without a data-binding root. Falling
        // back lets such layouts still inflate, but their views carry no binding tag, so
        // getBinding on them returns null.
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        view.setTag(R.id.databinding, binding);
        return view;
    }
}
