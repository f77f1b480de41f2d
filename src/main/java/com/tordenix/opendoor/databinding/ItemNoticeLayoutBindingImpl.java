/*
 * Concrete binding that writes a Marquee's post title into titleView and its time string into
 * timeView. Bit 0x1 marks a new or wholly changed bean, 0x2 a notice for property 51, and 0x4
 * invalidate-all. executeBindings takes and clears the bits under the lock and updates each view
 * whose mask matches. timeView responds to all three bits, while titleView responds only to 0x1
 * and 0x4.
 */
package com.tordenix.opendoor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tordenix.opendoor.bean.Marquee;

public class ItemNoticeLayoutBindingImpl extends ItemNoticeLayoutBinding  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final TextView titleView;
    private final TextView timeView;

    /**
     * Holds -1 until the constructor calls invalidateAll, which replaces it with 0x4.
     */
    private long dirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemNoticeLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemNoticeLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Mapped slot 0 is the root LinearLayout, which is handed to the base class as container.
        super(bindingComponent, root, 1, (LinearLayout) bindings[0]
            );
        container.setTag(null);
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
            // 0x4 is in both the 0x5 and 0x7 masks, so the first pass writes both views.
            dirtyFlags = 4L;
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
                return onChangeData((Marquee) object, fieldId);
        }
        return false;
    }
    // field id 0 means all properties; 51 marks the time text as changed
    private boolean onChangeData(Marquee Data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 51) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setData(Marquee Data) {
        // Re-registering slot 0 makes property notices from the new bean reach onFieldChange.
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
            setData((Marquee) variable);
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String stringTitleValue = null;
        String stringDataTimeString = null;
        Marquee data = this.data;

        if ((dirtyFlags & 0x7L) != 0) {



                // getTimeString is read for any of the three bits, but the title is read only for
                // 0x1 or 0x4. Example: with dirtyFlags 0x2, 0x2 & 0x7 is non-zero and 0x2 & 0x5 is
                // zero, so only timeView is rewritten.
                if (data != null) {
                    stringDataTimeString = data.getTimeString();
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (data != null) {
                        stringTitleValue = data.getPost_title();
                    }
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // A null bean leaves both strings null, and null text is passed to the views.
            TextViewBindingAdapter.setText(this.titleView, stringTitleValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.timeView, stringDataTimeString);
        }
    }
}
