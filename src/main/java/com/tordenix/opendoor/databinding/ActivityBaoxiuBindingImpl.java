/*
 * Implements the Baoxiu binding by pulling the root RelativeLayout and the view with id
 * frame_layout out of the inflated tree and handing the latter to the parent. invalidateAll sets
 * the dirty mask and requests a rebind. executeBindings takes the mask and clears it under the
 * same lock.
 */
package com.tordenix.opendoor.databinding;

import android.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.tordenix.opendoor.R;

public class ActivityBaoxiuBindingImpl extends ActivityBaoxiuBinding  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Places R.id.frame_layout in slot 1, because slot 0 is always the root.
        sViewsWithIds.put(R.id.frame_layout, 1);
    }
    // views
    private final RelativeLayout rootLayout;

    public ActivityBaoxiuBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 2 covers slot 0 for the root and slot 1 for frame_layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityBaoxiuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields, with slot 1 cast to the FrameLayout the parent keeps.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0 only, so hasPendingBindings stays true until executeBindings zeroes
                // the mask.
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
        // Returns true for any variableId and keeps no reference to variable.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading the mask and zeroing it under the lock invalidateAll uses means a later
            // invalidate sets a fresh bit after this point.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
