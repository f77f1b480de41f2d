/*
 * Concrete binding for refresh_list that only maps views. The root becomes refreshLayout, and the
 * view with id android.R.id.list becomes listView. It observes nothing and binds no variables, so
 * executeBindings only clears the dirty flag.
 */
package com.tordenix.opendoor.databinding;

import android.databinding.DataBindingComponent;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class RefreshListBindingImpl extends RefreshListBinding  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps the view id android.R.id.list to bindings slot 1, so mapBindings places that view
        // there.
        sViewsWithIds.put(android.R.id.list, 1);
    }

    private long dirtyFlags = -1L;
    public RefreshListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RefreshListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing is registered for change notices.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (TwinklingRefreshLayout) bindings[0]
            );
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and ignores the value.
        return true;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing the flag is the whole update, after which hasPendingBindings reports false.
            this.dirtyFlags = 0;
        }
    }
}
