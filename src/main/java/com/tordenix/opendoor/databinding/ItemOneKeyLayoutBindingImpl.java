/*
 * Concrete binding that shows a BannerBean's name in nameView. setData and whole-bean change
 * notices set bit 0x1, and invalidateAll sets 0x2. executeBindings copies and clears the bits
 * under the lock and rewrites nameView when either bit is set. Only two views are mapped: the root
 * LinearLayout and nameView.
 */
package com.tordenix.opendoor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tordenix.opendoor.bean.BannerBean;

public class ItemOneKeyLayoutBindingImpl extends ItemOneKeyLayoutBinding  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final LinearLayout rootLayout;

    private long dirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemOneKeyLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots are mapped: slot 0 is the root layout and slot 1 is the name text view passed
        // to the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemOneKeyLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (TextView) bindings[1]
            );
        this.nameView.setTag(null);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 lies in the 0x3 mask, so the first executeBindings writes nameView even before
            // setData is called.
            dirtyFlags = 0x2L;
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
        switch (localFieldId) {
            case 0 :
                return onChangeData((BannerBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(BannerBean Data, int fieldId) {
        // Only field id 0 is handled. Other property ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setData(BannerBean Data) {
        // Moves the property listener to the new bean so its change notices reach onFieldChange.
        updateRegistration(0, Data);
        this.data = Data;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // 2 is the id of the data variable
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (2 == variableId) {
            setData((BannerBean) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps bits set during the update for the next
            // pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String stringDataName = null;
        BannerBean data = this.data;

        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // With a null bean the name stays null, and nameView is given null text.
                    stringDataName = data.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.nameView, stringDataName);
        }
    }
}
