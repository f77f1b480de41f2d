/*
 * Shows a UserBean in four text views: an address built from name, foolor and room, the message,
 * the role string, and the time, with the time view hidden when the time is null. setData moves
 * observation slot 0 to the new bean, so a change notification with field id 0 from that bean sets
 * bit 0x1 and triggers a rebind. executeBindings takes and clears the flags under the lock, then
 * on bit 0x1 or 0x2 reads the getters and writes all four views.
 */
package com.tordenix.opendoor.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tordenix.opendoor.bean.UserBean;

public class ItemAddressLayoutBindingImpl extends ItemAddressLayoutBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id table: mapBindings fills all five slots without one.
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout rootLayout;
        @NonNull
    private final TextView addressText;
        @NonNull
    private final TextView messageText;
        @NonNull
    private final TextView roleText;
        @NonNull
    private final TextView timeText;

    public ItemAddressLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root in slot 0 and the four text views in slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemAddressLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the observation slot that setData registers the bean in.
        super(bindingComponent, root, 1
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.addressText = (android.widget.TextView) bindings[1];
        this.addressText.setTag(null);
        this.messageText = (android.widget.TextView) bindings[2];
        this.messageText.setTag(null);
        this.roleText = (android.widget.TextView) bindings[3];
        this.roleText.setTag(null);
        this.timeText = (android.widget.TextView) bindings[4];
        this.timeText.setTag(null);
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
        // Id 2 is also the id setData reports through notifyPropertyChanged; other ids return
        // false.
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
     * Only field id 0 marks the data dirty and returns true to request a rebind; notifications for
     * any other field id return false and change nothing.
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
        java.lang.String dataRoleString = null;
        com.tordenix.opendoor.bean.UserBean data = mData;
        java.lang.String dataFoolor = null;
        java.lang.String dataName = null;
        boolean dataTimeStringJavaLangObjectNull = false;
        int dataTimeStringJavaLangObjectNullViewGONEViewVISIBLE = 0;
        java.lang.String dataMsg = null;
        java.lang.String dataAddress = null;
        java.lang.String dataRoom = null;
        java.lang.String dataTimeString = null;
        java.lang.String dataAddressJavaLangObjectNullData = null;

        // Mask 0x3 covers both the data bit and the invalidateAll bit, so either one rebuilds all
        // four views.
        if ((dirtyFlags & 0x3L) != 0) {


                // With null data every getter result stays null, and the concatenations below
                // print each null part as the text null: name A, foolor B and room 3 give AB3,
                // while null data gives nullnullnull.
                if (data != null) {
                    // read data.timeString
                    dataTimeString = data.getTimeString();
                    // read data.roleString
                    dataRoleString = data.getRoleString();
                    // read data.foolor
                    dataFoolor = data.getFoolor();
                    // read data.room
                    dataRoom = data.getRoom();
                    // read data.name
                    dataName = data.getName();
                    // read data.msg
                    dataMsg = data.getMsg();
                }


                // read data.timeString == null
                dataTimeStringJavaLangObjectNull = (dataTimeString) == (null);
                // read (data.name) + (data.foolor)
                dataAddress = (dataName) + (dataFoolor);
            if((dirtyFlags & 0x3L) != 0) {
                if(dataTimeStringJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

            // A null time string gives View.GONE; any non-null one, even an empty string, gives
            // View.VISIBLE.
            dataTimeStringJavaLangObjectNullViewGONEViewVISIBLE = ((dataTimeStringJavaLangObjectNull) ? (View.GONE) : (View.VISIBLE));
                // read (data.name) + (data.foolor) + (data.room)
                dataAddressJavaLangObjectNullData = (dataAddress) + (dataRoom);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, dataAddressJavaLangObjectNullData);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, dataMsg);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.roleText, dataRoleString);
            // Visibility and text come from the same timeString read, so a hidden time view still
            // receives null text.
            this.timeText.setVisibility(dataTimeStringJavaLangObjectNullViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, dataTimeString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): data.timeString == null ? View.GONE : View.VISIBLE
        flag 3 (0x8L): data.timeString == null ? View.GONE : View.VISIBLE
    flag mapping end*/
}
