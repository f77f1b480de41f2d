package com.android.databinding.library.baseAdapters;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Generated layer: the mapper of the databinding adapters library, which the app's mapper lists
 * as its dependency. That library has no layouts, so it knows no layout and no tag.
 */
public class DataBinderMapperImpl extends android.databinding.f {

    @Override
    public ViewDataBinding a(DataBindingComponent bindingComponent, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding a(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int a(String tag) {
        return 0;
    }
}
