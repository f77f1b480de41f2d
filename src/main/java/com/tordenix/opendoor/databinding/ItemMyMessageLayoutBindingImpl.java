/*
 * Concrete binding that fills titleView from MessageBean.getTitle and idsView from getIds. setData
 * and whole-bean change notices set bit 0x1, and invalidateAll sets 0x4. executeBindings takes and
 * clears the bits under the lock, then rewrites both views when either bit is present. Setting the
 * presenter through setP changes no dirty bit and requests no rebind.
 */
package com.tordenix.opendoor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tordenix.opendoor.activity.presenter.MyMessagePresenter;
import com.tordenix.opendoor.bean.MessageBean;

public class ItemMyMessageLayoutBindingImpl extends ItemMyMessageLayoutBinding  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final LinearLayout rootLayout;
    private final TextView titleView;
    private final TextView idsView;

    /**
     * Starts at -1 and is replaced by 0x4 when the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemMyMessageLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemMyMessageLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        titleView = (TextView) bindings[1];
        titleView.setTag(null);
        idsView = (TextView) bindings[2];
        idsView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 falls inside the 0x5 mask, so the first pass writes both views even before
            // setData is called.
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
                return onChangeData((MessageBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(MessageBean Data, int fieldId) {
        // Only field id 0 is handled. A notice for any single property returns false and leaves
        // the views unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setData(MessageBean Data) {
        // Moves the property listener from the previous bean to this one before the bean is
        // stored.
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
    public void setP(MyMessagePresenter P) {
        // No dirty bit is set and no rebind is requested, so changing p alone does not lead to
        // executeBindings.
        this.p = P;
    }

    // variable ids: 2 is data, 45 is p
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (2 == variableId) {
            setData((MessageBean) variable);
        }
        else if (45 == variableId) {
            setP((MyMessagePresenter) variable);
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
        String stringTitleValue = null;
        MessageBean data = this.data;
        String stringDataIds = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null bean leaves both strings null, and both are still passed to setText
                // below.
                if (data != null) {
                    stringTitleValue = data.getTitle();
                    stringDataIds = data.getIds();
                }
        }
        // Example: after setData only 0x1 is set, and 0x1 & 0x5 is non-zero, so both views are
        // written.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, stringTitleValue);
            TextViewBindingAdapter.setText(this.idsView, stringDataIds);
        }
    }
}
