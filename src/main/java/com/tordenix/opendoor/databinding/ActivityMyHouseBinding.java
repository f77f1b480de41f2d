/*
 * Wraps the activity_my_house layout, which binds no variables and exposes only its RecyclerView.
 * The static bind overloads wrap an existing view tree, and the inflate overloads create a new
 * one, all passing the activity_my_house layout id to DataBindingUtil and using the default
 * DataBindingComponent when none is given. A subclass supplies the RecyclerView through the
 * protected constructor.
 */
package com.tordenix.opendoor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.tordenix.opendoor.R;

public abstract class ActivityMyHouseBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;


    /**
     * The RecyclerView arrives already looked up; the constructor only stores it after passing the
     * observable field count to the base class.
     */
    protected ActivityMyHouseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);

        this.recyclerView = recyclerView;
    }

    public static ActivityMyHouseBinding bind(@NonNull View view) {
        // Uses whatever component DataBindingUtil holds as its default.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMyHouseBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on the activity_my_house layout id resolving to this binding type.
        return (ActivityMyHouseBinding) bind(bindingComponent, view, R.layout.activity_my_house);
    }

    public static ActivityMyHouseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMyHouseBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and attachToRoot false, so the caller must attach the returned root itself.
        return (ActivityMyHouseBinding) DataBindingUtil.inflate(inflater, R.layout.activity_my_house, null, false, bindingComponent);
    }

    public static ActivityMyHouseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMyHouseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true, the root is added to root; with false, root only supplies layout
        // params.
        return (ActivityMyHouseBinding) DataBindingUtil.inflate(inflater, R.layout.activity_my_house, root, attachToRoot, bindingComponent);
    }

}
