/*
 * Concrete binding for the dialog layout, which has no variables and no observed fields. The root
 * view is itself the RecyclerView, so the single binding slot is cast straight into the base
 * field. One dirty bit records a pending rebind, and executeBindings only clears it because there
 * is nothing to push into views.
 */
package com.tordenix.opendoor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

public class DialogRecyclerLayoutBindingImpl extends DialogRecyclerLayoutBinding {
    private long mDirtyFlags;
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;

    public DialogRecyclerLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills one slot, index 0, with the root, since no ids or includes are
        // registered.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
    }

    private DialogRecyclerLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView)bindings[0]);
        this.mDirtyFlags = -1L;
        // Clears the marker tag that the binding library placed on the view to locate it.
        this.recyclerView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }
}
