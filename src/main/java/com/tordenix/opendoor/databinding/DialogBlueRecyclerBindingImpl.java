/*
 * Concrete binding for dialog_blue_recycler with no variables. The static table puts the
 * recyclerView id in slot 1, and mapBindings fills two slots with the root at 0. The constructor
 * passes slot 1 to the base class as the RecyclerView, tags the root and queues a pass.
 * executeBindings only clears the dirty bits.
 */
package com.tordenix.opendoor.databinding;

import android.databinding.DataBindingComponent;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import com.tordenix.opendoor.R;

public class DialogBlueRecyclerBindingImpl extends DialogBlueRecyclerBinding  {

    private static final IncludedLayouts includes = null;
    /**
     * Maps the one view id to slot 1; with the root this gives the 2 slots passed to mapBindings.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.recyclerView, 1);
    }
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1;
    public DialogBlueRecyclerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }
    private DialogBlueRecyclerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, so field changes are never routed.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the lookup tag on the root once it has been found.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets the single initial-pass bit, so hasPendingBindings reports true until
        // executeBindings runs.
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock; no view is updated.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
