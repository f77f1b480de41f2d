/*
 * Builds the home binding from an inflated view tree. mapBindings walks root into a three-slot
 * array: slot 0 holds the root layout, and slots 1 and 2 hold the views listed in sViewsWithIds.
 * The private constructor passes those slots to the parent's fields. No variables or observed
 * fields exist, so the dirty flags only record whether a binding pass is pending, and
 * executeBindings just clears them.
 */
package com.tordenix.opendoor.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.tordenix.opendoor.R;

public class ActivityHomeMainLayoutBindingImpl extends ActivityHomeMainLayoutBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers here must match the bindings indices read in the private constructor.
        sViewsWithIds.put(R.id.content_frame, 1);
        sViewsWithIds.put(R.id.bottom_bar, 2);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public ActivityHomeMainLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityHomeMainLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.tordenix.opendoor.mylibrary.ui.tab.BottomBar) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the pending flag and asks the base class for a rebind, so a first pass is scheduled
        // right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts with every bit set; this overwrites it with 0x1, the only bit
                // this class uses, and executeBindings later resets it to 0.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
