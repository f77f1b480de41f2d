/*
 * Gives typed access to the views of the activity_home_main_layout layout. Each static inflate or
 * bind factory passes that layout id to DataBindingUtil or to the base class, then casts the
 * returned binding to this type. The constructor only stores the bottom bar and content frame it
 * is handed, so callers read them as fields instead of searching the view tree.
 */
package com.tordenix.opendoor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.tordenix.opendoor.R;
import com.tordenix.opendoor.mylibrary.ui.tab.BottomBar;

public abstract class ActivityHomeMainLayoutBinding extends ViewDataBinding {
    @NonNull
    public final BottomBar bottomBar;
    @NonNull
    public final FrameLayout contentFrame;

    /**
     * Views arrive already located and cast by the concrete subclass; localFieldCount goes
     * unchanged to the base class.
     */
    protected ActivityHomeMainLayoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , BottomBar bottomBar, FrameLayout contentFrame) {
        super(bindingComponent, root, localFieldCount);
        this.bottomBar = bottomBar;
        this.contentFrame = contentFrame;
    }

    @NonNull
    public static ActivityHomeMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component last registered as DataBindingUtil's default, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHomeMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityHomeMainLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.activity_home_main_layout,
                root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityHomeMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHomeMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the root view comes back unattached, so the
        // caller must place it, for example with setContentView.
        return (ActivityHomeMainLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.activity_home_main_layout
                , null, false, bindingComponent);
    }

    public static ActivityHomeMainLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityHomeMainLayoutBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // Looks up the binding for a view already inflated from this layout through the base
        // class, then narrows it to this type.
        return (ActivityHomeMainLayoutBinding)bind(bindingComponent, view, R.layout.activity_home_main_layout);
    }
}
