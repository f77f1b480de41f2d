/*
 * Keeps the nine EditTexts of the edit-sale form and a HouseSelectViewModel in step in both
 * directions, and connects the EditSalePresenter's click listener to the submit button. setVm
 * observes the view model at slot 0, and its property callbacks set one bit each through
 * onChangeVm, while setP sets a bit of its own. executeBindings takes and clears the bits, reads
 * only the view-model getters those bits cover, and writes the results into the edits. Nine
 * InverseBindingListener fields send typed text back through view-model setters, and the radio
 * buttons and the recycler view get no binding here.
 */
package com.tordenix.opendoor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import com.tordenix.opendoor.BR;
import com.tordenix.opendoor.R;
import com.tordenix.opendoor.activity.presenter.EditSalePresenter;
import com.tordenix.opendoor.activity.viewmodel.HouseSelectViewModel;

/**
 * The views and the viewModel and presenter variables it uses are inherited from
 * ActivityEditSaleBinding.
 */
public class ActivityEditSaleBindingImpl extends ActivityEditSaleBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 11, 12 and 13 follow the ten bound views (0 to 10) and become the RecyclerView and the
     * two RadioButtons in the constructor.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.et_editZushouZju, 11);
        sViewsWithIds.put(R.id.r_add, 12);
        sViewsWithIds.put(R.id.r_house, 13);
    }
    /**
     * Created on the first rebind that has a non-null presenter and reused afterwards; later
     * presenter changes only go through setValue.
     */
    private EditSaleOnClickListener mPOnClickListener;
    /**
     * Copies firstEdit's text into vm.setDistrict; nothing happens while no view model is set.
     */
    private InverseBindingListener firstEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.getDistrict()
            //         is vm.setDistrict((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(firstEdit);
            // localize variables for thread safety
            // vm
            HouseSelectViewModel vm = viewModel;
            // vm != null
            boolean vmJavaLangObjectNull = false;


            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vm.setDistrict(callbackArg_0);
            }
        }
    };
    private InverseBindingListener secondEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.getUnit2()
            //         is vm.setUnit2((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(secondEdit);
            // localize variables for thread safety
            // vm
            HouseSelectViewModel vm = viewModel;
            // vm != null
            boolean vmJavaLangObjectNull = false;


            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                // In executeBindings secondEdit is filled from getHint, so both directions of this
                // edit go through the hint property.
                vm.setHint(callbackArg_0);
            }
        }
    };
    private InverseBindingListener thirdEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.getCell()
            //         is vm.setCell((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(thirdEdit);
            // localize variables for thread safety
            // vm
            HouseSelectViewModel vm = viewModel;
            // vm != null
            boolean vmJavaLangObjectNull = false;


            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                // thirdEdit pairs with getFloor on the way in and setFloor on the way out.
                vm.setFloor(callbackArg_0);
            }
        }
    };
    private InverseBindingListener fourthEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.getBuildingNumber()
            //         is vm.setBuildingNumber((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(fourthEdit);
            // localize variables for thread safety
            // vm
            HouseSelectViewModel vm = viewModel;
            // vm != null
            boolean vmJavaLangObjectNull = false;


            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                // fourthEdit pairs with getStreet and setStreet.
                vm.setStreet(callbackArg_0);
            }
        }
    };
    private InverseBindingListener fifthEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.getName()
            //         is vm.setName((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(fifthEdit);
            // localize variables for thread safety
            // vm
            HouseSelectViewModel vm = viewModel;
            // vm != null
            boolean vmJavaLangObjectNull = false;


            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                // fifthEdit pairs with getBuilding and setBuilding.
                vm.setBuilding(callbackArg_0);
            }
        }
    };
    private InverseBindingListener sixthEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.getCommunity()
            //         is vm.setCommunity((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(sixthEdit);
            // localize variables for thread safety
            // vm
            HouseSelectViewModel vm = viewModel;
            // vm != null
            boolean vmJavaLangObjectNull = false;


            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vm.setCommunity(callbackArg_0);
            }
        }
    };
    /**
     * The remaining listeners pair seventhEdit with unit, eighthEdit with room and ninthEdit with
     * decoration, each matched by the same getter in executeBindings.
     */
    private InverseBindingListener seventhEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.getUnit()
            //         is vm.setUnit((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(seventhEdit);
            // localize variables for thread safety
            // vm
            HouseSelectViewModel vm = viewModel;
            // vm != null
            boolean vmJavaLangObjectNull = false;


            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vm.setUnit(callbackArg_0);
            }
        }
    };
    private InverseBindingListener eighthEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.getRoom()
            //         is vm.setRoom((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(eighthEdit);
            // localize variables for thread safety
            // vm
            HouseSelectViewModel vm = viewModel;
            // vm != null
            boolean vmJavaLangObjectNull = false;


            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vm.setRoom(callbackArg_0);
            }
        }
    };
    private InverseBindingListener ninthEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.getDecoration()
            //         is vm.setDecoration((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(ninthEdit);
            // localize variables for thread safety
            // vm
            HouseSelectViewModel vm = viewModel;
            // vm != null
            boolean vmJavaLangObjectNull = false;


            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vm.setDecoration(callbackArg_0);
            }
        }
    };
    // 0x1 = vm, 0x2 = p, 0x4..0x400 = single properties of vm, 0x800 = rebind all
    private long mDirtyFlags = -1L;
    // views
    private final android.widget.LinearLayout mboundView0;

    public ActivityEditSaleBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 14-slot array from the layout's binding tags plus sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityEditSaleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable slots: only the view model, at slot 0.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[9]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[13]
            , (android.support.v7.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        this.firstEdit.setTag(null);
        this.secondEdit.setTag(null);
        this.thirdEdit.setTag(null);
        this.fourthEdit.setTag(null);
        this.fifthEdit.setTag(null);
        this.sixthEdit.setTag(null);
        this.seventhEdit.setTag(null);
        this.eighthEdit.setTag(null);
        this.ninthEdit.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        // Starts fully stale so the first pass fills all nine edits and attaches the watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 is part of every mask in executeBindings, so it forces every read and
                // write, and it is the only bit that attaches the text watchers.
                mDirtyFlags = 0x800L;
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
        // Id 21 goes to setVm and 45 to setP. Any other id returns false, so the caller knows the
        // variable does not belong to this layout.
        if (21 == variableId) {
            setVm((HouseSelectViewModel) variable);
        }
        else if (45 == variableId) {
            setP((EditSalePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(HouseSelectViewModel Vm) {
        // Observes the new view model at slot 0 and stops observing the old one. Bit 0x1 is in
        // every text mask, so all nine edits reload from it.
        updateRegistration(0, Vm);
        this.viewModel = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its vm variable changed; the views themselves are
        // updated by the rebind that follows.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setP(EditSalePresenter P) {
        this.presenter = P;
        synchronized(this) {
            // Bit 0x2 reaches only the submit button's listener (mask 0x802).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.p);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered here, so any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((HouseSelectViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(HouseSelectViewModel Vm, int fieldId) {
        // BR._all counts as a new view model. Each numbered id maps to one bit and one edit: for
        // example fieldId 28 sets 0x100, which only the 0x901 mask (eighthEdit, getRoom) matches.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 50) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 46) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 52) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 55) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 6) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 28) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 53) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 25) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // Property ids not listed return false and trigger no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits in one locked step, so changes that arrive during the
        // pass set fresh bits and cause another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HouseSelectViewModel vm = viewModel;
        EditSalePresenter p = presenter;
        java.lang.String vmCommunity;
        java.lang.String vmCell;
        java.lang.String vmDistrict;
        java.lang.String vmDecoration;
        java.lang.String vmName;
        java.lang.String vmBuildingNumber;
        java.lang.String vmRoom;
        java.lang.String vmUnit;
        java.lang.String vmUnit2;

        // 0xffd is every bit except 0x2 (p). With only p dirty all strings become null, and no
        // setText runs because none of their masks include 0x2.
        if ((dirtyFlags & 0xffdL) != 0) {
            // Each mask is 0x800, one property bit and 0x1. fieldId 53 sets 0x200 and matches only
            // 0xa01, so only thirdEdit gets getFloor(); a new view model (0x1) matches all nine.
            if ((dirtyFlags & 0xa01L) != 0 && vm != null) {
                vmCell = vm.getFloor();
            } else {
                vmCell = null;
            }
            vmDistrict = (dirtyFlags & 0x805L) != 0 && vm != null ? vm.getDistrict() : null;
            vmDecoration = (dirtyFlags & 0xc01L) != 0 && vm != null ? vm.getDecoration() : null;
            vmName = (dirtyFlags & 0x821L) != 0 && vm != null ? vm.getBuilding() : null;
            vmBuildingNumber = (dirtyFlags & 0x809L) != 0 && vm != null ? vm.getStreet() : null;
            vmRoom = (dirtyFlags & 0x901L) != 0 && vm != null ? vm.getRoom() : null;
            vmUnit = (dirtyFlags & 0x881L) != 0 && vm != null ? vm.getUnit() : null;
            vmUnit2 = (dirtyFlags & 0x841L) != 0 && vm != null ? vm.getHint() : null;
            if ((dirtyFlags & 0x811L) != 0 && vm != null) {
                vmCommunity = vm.getCommunity();
            } else {
                vmCommunity = null;
            }
        } else {
            // Reached when only the presenter changed; these nulls are never written to any view.
            vmDistrict = null;
            vmUnit2 = null;
            vmName = null;
            vmCommunity = null;
            vmCell = null;
            vmBuildingNumber = null;
            vmUnit = null;
            vmRoom = null;
            vmDecoration = null;
        }
        // 0x802 means the presenter was replaced, or a full rebind is running.
        long pDirtyFlags = dirtyFlags & 0x802L;
        EditSaleOnClickListener pOnClickListener;
        // A null presenter leaves pOnClickListener null, which removes the submit button's
        // listener below.
        if (pDirtyFlags != 0 && p != null) {
            EditSaleOnClickListener listener;
            if (mPOnClickListener == null) {
                listener = new EditSaleOnClickListener();
                mPOnClickListener = listener;
            } else {
                listener = mPOnClickListener;
            }
            pOnClickListener = listener.setValue(p);
        } else {
            pOnClickListener = null;
        }
        // batch finished
        if ((dirtyFlags & 0x805L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.firstEdit, vmDistrict);
        }
        // The listener objects never change, so the watchers are attached only on a full rebind.
        if ((dirtyFlags & 0x800L) != 0) {
            // api target 1

            TextViewBindingAdapter.setTextWatcher(this.firstEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, firstEditandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.secondEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, secondEditandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.thirdEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, thirdEditandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.fourthEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, fourthEditandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.fifthEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, fifthEditandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.sixthEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, sixthEditandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.seventhEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, seventhEditandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.eighthEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, eighthEditandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.ninthEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, ninthEditandroidTextAttrChanged);
        }
        // When the user types, the watcher calls setHint. If the view model then reports fieldId
        // 6, this writes the same text back, and TextViewBindingAdapter.setText leaves the view
        // alone when the text is unchanged.
        if ((dirtyFlags & 0x841L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.secondEdit, vmUnit2);
        }
        if ((dirtyFlags & 0xa01L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.thirdEdit, vmCell);
        }
        if ((dirtyFlags & 0x809L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.fourthEdit, vmBuildingNumber);
        }
        if ((dirtyFlags & 0x821L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.fifthEdit, vmName);
        }
        if ((dirtyFlags & 0x811L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.sixthEdit, vmCommunity);
        }
        if ((dirtyFlags & 0x881L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.seventhEdit, vmUnit);
        }
        if ((dirtyFlags & 0x901L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.eighthEdit, vmRoom);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.ninthEdit, vmDecoration);
        }
        // Only submitButton takes the presenter's listener, and a null presenter removes it.
        if (pDirtyFlags != 0) {
            // api target 1

            this.submitButton.setOnClickListener(pOnClickListener);
        }
    }

}
