/*
 * Concrete binding that puts a DoorBean's message into titleView and its alltime text into
 * timeView. setData, and property notices from the registered bean, each OR a bit into dirtyFlags
 * and request a rebind. executeBindings then takes and clears the bits under the lock and rewrites
 * only the views whose bits are set. Bit 0x1 marks a new or wholly changed bean, 0x2 the message,
 * 0x4 alltime and 0x8 invalidate-all.
 */
package com.tordenix.opendoor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tordenix.opendoor.bean.DoorBean;

public class ItemLayoutBindingImpl extends ItemLayoutBinding  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final LinearLayout rootLayout;
    private final TextView titleView;
    private final TextView timeView;

    /**
     * Starts at -1, with every bit set, until the constructor's invalidateAll replaces it. After
     * that, bits are only ORed in by the change paths and cleared by executeBindings.
     */
    private long dirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns three view slots, which the private constructor reads by index 0, 1
        // and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        titleView = (TextView) bindings[1];
        titleView.setTag(null);
        timeView = (TextView) bindings[2];
        timeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment replaces any pending bits. Bit 0x8 lies in both masks, 0xb and 0xd,
            // so the next pass rewrites both text views.
            dirtyFlags = 8L;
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
                return onChangeData((DoorBean) object, fieldId);
        }
        return false;
    }
    // field id 0 means all properties; 41 and 35 are the message and alltime properties
    private boolean onChangeData(DoorBean Data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 41) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 35) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setData(DoorBean Data) {
        // Registering slot 0 moves the property listener to this bean, so its later changes reach
        // onFieldChange.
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
        // Any other variable id returns false, telling the caller that this layout has no such
        // variable.
        if (2 == variableId) {
            setData((DoorBean) variable);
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
            // Copying and zeroing under the lock keeps any bits set during the update for the next
            // pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String stringTimeValue = null;
        DoorBean data = this.data;
        String stringDataTime = null;

        if ((dirtyFlags & 0xfL) != 0) {



                // Mask 0xd is 0x1, 0x4 and 0x8. Example: dirtyFlags 0x4 passes here but fails 0xb,
                // so only timeView is rewritten.
                if ((dirtyFlags & 0xdL) != 0) {
                    if (data != null) {
                        stringDataTime = data.getAlltime();
                    }
                }
                // Mask 0xb is 0x1, 0x2 and 0x8, the bits that affect the message text.
                if ((dirtyFlags & 0xbL) != 0) {

                        if (data != null) {
                            stringTimeValue = data.getMessage();
                        }
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // A null bean leaves the string null, and it is passed to setText as it is.
            TextViewBindingAdapter.setText(this.titleView, stringTimeValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.timeView, stringDataTime);
        }
    }
}
