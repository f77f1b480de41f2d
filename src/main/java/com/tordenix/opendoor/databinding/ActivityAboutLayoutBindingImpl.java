/*
 * Implements the about-layout binding with only its root LinearLayout captured. The constructor
 * maps the inflated tree, stores this binding on the root and marks it dirty. invalidateAll and
 * executeBindings share mDirtyFlags under the object's lock: the first sets a bit and requests a
 * rebind, and the second takes the mask and clears it. setVariable routes the two text variable
 * ids to setters that store the strings in the inherited fields.
 */
package com.tordenix.opendoor.databinding;

import android.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

public class ActivityAboutLayoutBindingImpl extends ActivityAboutLayoutBinding  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final LinearLayout rootLayout;

    public ActivityAboutLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // A size of 1 leaves only slot 0, the root, and with both lookup tables null no other view
        // is collected.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ActivityAboutLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag mapBindings matched the root by. setRootTag then stores this binding on
        // root, and invalidateAll schedules the first pass.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the whole mask, including the all-ones start value, with bit 2 alone.
                // hasPendingBindings then returns true until executeBindings zeroes it.
                mDirtyFlags = 0x4L;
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
        // 37 and 39 are the binding variable ids of the two texts
        if (37 == variableId) {
            setFirstText((String) variable);
        }
        else if (39 == variableId) {
            setSecondText((String) variable);
        }
        else {
            // Any other id, for example 0, leaves both fields untouched and makes the method
            // return false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFirstText(String firstText) {
        // Only stores the value in the inherited field, which getFirstText returns unchanged.
        this.firstText = firstText;
    }
    @Override
    public void setSecondText(String secondText) {
        this.secondText = secondText;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was given 0 local fields, so no id can match and every call returns false.
        switch (localFieldId) {
        }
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
