/*
 * Implements the fragment_service binding: mapBindings fills a two-slot array with the root
 * LinearLayout in slot 0 and the RecyclerView in slot 1, and the constructor passes the
 * RecyclerView to the base. The presenter is stored but no view reads it, so executeBindings only
 * takes and clears the dirty flags.
 */
package com.tordenix.opendoor.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.tordenix.opendoor.R;
import com.tordenix.opendoor.fragment.presenter.ServicePresenter;

public class FragmentServiceBindingImpl extends FragmentServiceBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only recycler_view needs an id entry; slot 0 is the root.
        sViewsWithIds.put(R.id.recycler_view, 1);
    }
    @NonNull
    private final LinearLayout rootLayout;

    public FragmentServiceBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 2 covers slots 0 and 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentServiceBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.v7.widget.RecyclerView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapping is done.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2 so hasPendingBindings reports true until the next pass clears it.
                mDirtyFlags = 0x2L;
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
        // Only id 45 is accepted; other ids return false so the caller knows the variable is not
        // part of this layout.
        if (45 == variableId) {
            setP((ServicePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setP(@Nullable ServicePresenter Presenter) {
        this.mPresenter = Presenter;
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
    /* flag mapping
        flag 0 (0x1L): p
        flag 1 (0x2L): null
    flag mapping end*/
}
