/*
 * Binds the my-house layout for Android data binding. The public constructor walks the inflated
 * view tree once, collecting the root LinearLayout and the RecyclerView found by id, and passes
 * the RecyclerView to the base class. With no variables and no observed fields, the only dirty bit
 * is the one invalidateAll sets, and executeBindings just clears it without touching any view.
 */
package com.tordenix.opendoor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.tordenix.opendoor.R;

public class ActivityMyHouseBindingImpl extends ActivityMyHouseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView carries no binding tag, so mapBindings locates it by this id and stores
        // it at index 1 of the array it fills.
        sViewsWithIds.put(R.id.myHouseRecycler, 1);
    }
    // views
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityMyHouseBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Array size 2 covers index 0 for the tagged root and index 1 for the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityMyHouseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
