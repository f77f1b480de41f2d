/*
 * Declares the typed binding for R.layout.activity_baoxiu, which has no binding variables. It
 * exposes one FrameLayout as a public final field that the subclass passes in after mapping it.
 * The static inflate and bind overloads forward to DataBindingUtil or ViewDataBinding.bind with
 * the same layout id and cast the result, filling in the default DataBindingComponent where the
 * caller gives none.
 */
package com.tordenix.opendoor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.tordenix.opendoor.R;

public abstract class ActivityBaoxiuBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor, so it refers to the same view for as long as the binding
     * lives.
     */
    public final FrameLayout frameLayout;

    protected ActivityBaoxiuBinding(DataBindingComponent _bindingComponent, View _root, int localFieldCount, FrameLayout frameLayout) {
        super(_bindingComponent, _root, localFieldCount);
        this.frameLayout = frameLayout;
    }

    public static ActivityBaoxiuBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBaoxiuBinding inflate(LayoutInflater inflater, DataBindingComponent component) {
        // A null parent with attachToRoot false leaves the inflated root detached, so the caller
        // must attach it.
        return (ActivityBaoxiuBinding)DataBindingUtil.inflate(inflater, R.layout.activity_baoxiu, null, false, component);
    }

    public static ActivityBaoxiuBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBaoxiuBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
        return (ActivityBaoxiuBinding)DataBindingUtil.inflate(inflater, R.layout.activity_baoxiu, root, attachToRoot, component);
    }

    public static ActivityBaoxiuBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBaoxiuBinding bind(View view, DataBindingComponent component) {
        // The cast assumes view was inflated from activity_baoxiu.
        return (ActivityBaoxiuBinding)bind(component, view, R.layout.activity_baoxiu);
    }
}
