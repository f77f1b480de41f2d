/*
 * Shows a UserBean in nameText as one line of text: the name, a space, then the message. setData
 * moves observation slot 0 to the new bean and marks bit 0x1, and a change notification with field
 * id 0 from that bean does the same. executeBindings takes and clears the flags under the lock and
 * rewrites the text when bit 0x1 or 0x2 is set.
 */
package com.tordenix.opendoor.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.tordenix.opendoor.bean.UserBean;

public class ItemDoorLayoutBindingImpl extends ItemDoorLayoutBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Kept private because only the bind pass writes to it; the root is the public field from the
     * base.
     */
    @NonNull
    private final TextView nameText;

    public ItemDoorLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root LinearLayout in slot 0 and nameText in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemDoorLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field for the bean; the base constructor stores slot 0 as rootLayout before
        // this class touches it.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            );
        this.rootLayout.setTag(null);
        this.nameText = (android.widget.TextView) bindings[1];
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (2 == variableId) {
            setData((com.tordenix.opendoor.bean.UserBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.tordenix.opendoor.bean.UserBean Data) {
        // The registration moves first so the observer follows the current bean; the dirty bit and
        // rebind follow so the next pass reads the new value.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.tordenix.opendoor.bean.UserBean) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 marks the data dirty and requests a rebind by returning true; other ids return
     * false.
     */
    private boolean onChangeData(UserBean Data, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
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
        java.lang.String dataNameJavaLangStringData = null;
        com.tordenix.opendoor.bean.UserBean data = mData;
        java.lang.String dataMsgNameJavaLangStringData = null;
        java.lang.String dataName = null;
        java.lang.String dataMsg = null;

        // The text is name, a space, then msg: name A and msg B give A B, while null data gives
        // null null because Java string concatenation prints a null string as null.
        if ((dirtyFlags & 0x3L) != 0) {


                if (data != null) {
                    // read data.name
                    dataName = data.getName();
                    // read data.msg
                    dataMsg = data.getMsg();
                }


                // read (data.name) + (" ")
                dataNameJavaLangStringData = (dataName) + (" ");
                // read (data.name) + (" ") + (data.msg)
                dataMsgNameJavaLangStringData = (dataNameJavaLangStringData) + (dataMsg);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, dataMsgNameJavaLangStringData);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
