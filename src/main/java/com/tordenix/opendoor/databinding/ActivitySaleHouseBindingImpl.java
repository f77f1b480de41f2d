/*
 * Binds the sale-house layout's views to a HouseSelectViewModel (vm) and a SaleHousePresenter (p).
 * Setters and observable callbacks only set bits in dirtyFlags and request a rebind.
 * executeBindings later snapshots and clears those bits, calls only the vm getters whose bits are
 * set, and pushes the strings into the matching EditText and TextView widgets. A presenter change
 * rebuilds one shared click listener for two layouts and two text views. A full invalidation also
 * attaches the eight inverse-binding listeners as text watchers.
 */
package com.tordenix.opendoor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ActivitySaleHouseBindingImpl extends ActivitySaleHouseBinding {

    /**
     * There are no included layouts; the untagged views are found by id through sViewsWithIds.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array, placing the four views that have ids
     * but no binding tag at indexes 12 to 15 of the 16-slot array built in the public constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.tordenix.opendoor.R.id.linear_third_layout, 12);
        sViewsWithIds.put(com.tordenix.opendoor.R.id.radio_2_first_texts, 13);
        sViewsWithIds.put(com.tordenix.opendoor.R.id.radio_2_second_texts, 14);
        sViewsWithIds.put(com.tordenix.opendoor.R.id.spinner_vacant, 15);
    }
    // views
    private final LinearLayout rootLayout;
    /**
     * View at index 10 of the bindings array; it gets its text from vm.getDecoration and is
     * watched by labelViewAttrChanged.
     */
    final TextView labelView;
    /**
     * View at index 8 of the bindings array; it gets its text from vm.getFloor and is watched by
     * valueViewAttrChanged.
     */
    final TextView valueView;
    // listeners
    private SaleHouseOnClickListener clickHandler;
    /**
     * Each of these eight InverseBindingListener fields is created once in the constructor with
     * this binding. Each is handed to setTextWatcher for exactly one view, and only during a pass
     * that carries the 0x400 bit.
     */
    private android.databinding.InverseBindingListener districtInputAttrChanged;
    private android.databinding.InverseBindingListener streetInputAttrChanged;
    private android.databinding.InverseBindingListener buildingInputAttrChanged;
    private android.databinding.InverseBindingListener unitInputAttrChanged;
    private android.databinding.InverseBindingListener roomInputAttrChanged;
    private android.databinding.InverseBindingListener labelViewAttrChanged;
    private android.databinding.InverseBindingListener valueViewAttrChanged;
    private android.databinding.InverseBindingListener hintViewAttrChanged;

    /**
     * Bit layout: 0x1 means vm was replaced or all its properties changed, and 0x2 means the
     * presenter was set. 0x4 through 0x200 mark single vm properties: district, street, building,
     * hint, unit, room, floor and decoration, in that order. 0x400 is a full invalidation. The
     * field starts at -1, but the constructor's invalidateAll replaces that with 0x400; every
     * access happens under synchronized(this).
     */
    private long dirtyFlags = -1L;

    public ActivitySaleHouseBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root's view tree into a 16-element array before the private
        // constructor casts each slot. It uses binding tags for indexes 0 to 11 and sViewsWithIds
        // for indexes 12 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ActivitySaleHouseBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields: only vm, in slot 0, is observed, and the
        // presenter is a plain field. The array indexes chosen here fix which view each parent
        // field refers to.
        super(bindingComponent, root, 1
                , (android.widget.EditText) bindings[1]
                , (android.widget.EditText) bindings[2]
                , (android.widget.EditText) bindings[3]
                , (android.widget.EditText) bindings[5]
                , (android.widget.EditText) bindings[6]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.RadioButton) bindings[13]
                , (android.widget.RadioButton) bindings[14]
                , (android.support.v7.widget.RecyclerView) bindings[12]
                , (android.support.v7.widget.AppCompatSpinner) bindings[15]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[11]
        );
        // Clears the binding tags that were used to locate these views, now that they are mapped;
        // setRootTag then ties root to this binding.
        this.firstEdit.setTag(null);
        this.secondEdit.setTag(null);
        this.thirdEdit.setTag(null);
        this.fourthEdit.setTag(null);
        this.fifthEdit.setTag(null);
        this.firstLayout.setTag(null);
        this.secondLayout.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelView = (android.widget.TextView) bindings[10];
        this.labelView.setTag(null);
        this.valueView = (android.widget.TextView) bindings[8];
        this.valueView.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        setRootTag(root);
        // listeners
        districtInputAttrChanged = new SaleHouseCommunityListener(this);
        streetInputAttrChanged = new SaleHouseDescListener(this);
        buildingInputAttrChanged = new SaleHouseAddressListener(this);
        unitInputAttrChanged = new SaleHouseFloorListener(this);
        roomInputAttrChanged = new SaleHouseAreaListener(this);
        labelViewAttrChanged = new SaleHouseContactListener(this);
        valueViewAttrChanged = new SaleHouseRoomListener(this);
        hintViewAttrChanged = new SaleHousePriceListener(this);
        // Sets dirtyFlags to 0x400, so the first pass fills every view and attaches the text
        // watchers.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x400 rather than OR-ing it in. Every update mask in executeBindings
     * includes 0x400, so the next pass refreshes all views whatever bits were set before.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set, meaning a pending executeBindings still has work to do.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes variable id 21 to setVm and id 45 to setP, casting the value. Any other id returns
     * false and leaves the state unchanged. A value of the wrong type throws ClassCastException at
     * the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (21 == variableId) {
            setVm((com.tordenix.opendoor.activity.viewmodel.HouseSelectViewModel) variable);
        } else if (45 == variableId) {
            setP((com.tordenix.opendoor.activity.presenter.SaleHousePresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the presenter without observing it and marks bit 0x2, so only the click listeners are
     * redone. It then notifies observers of id 45 and schedules a rebind.
     */
    @Override
    public void setP(com.tordenix.opendoor.activity.presenter.SaleHousePresenter P) {
        this.p = P;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    /**
     * updateRegistration(0, Vm) moves the slot-0 observer from the old view model to the new one,
     * so later property changes on Vm reach onFieldChange with localFieldId 0. Bit 0x1 then makes
     * every vm-backed text view refresh, because 0x1 is in each of their masks.
     */
    @Override
    public void setVm(com.tordenix.opendoor.activity.viewmodel.HouseSelectViewModel Vm) {
        updateRegistration(0, Vm);
        this.vm = Vm;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    /**
     * Slot 0 is the only observed field; any other slot returns false, meaning no rebind is
     * needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVm((com.tordenix.opendoor.activity.viewmodel.HouseSelectViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Maps a vm property id to its single dirty bit, with id 0 (all properties) setting 0x1. It
     * returns true so a rebind is scheduled, or false for ids this layout ignores. Example: id 53
     * sets 0x100, which matches only the 0x501 mask, so only valueView gets vm.getFloor().
     */
    private boolean onChangeVm(com.tordenix.opendoor.activity.viewmodel.HouseSelectViewModel Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 50) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 46) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 55) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 6) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 14) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 28) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 53) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 25) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes the flags inside the lock. Changes that arrive while views are being
     * updated then set fresh bits for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Each value stays null when its bit is clear or vm is null. setText runs only under the
        // same mask, so a null reaches a view only when vm itself is null.
        java.lang.String Vmdistrict = null;
        android.view.View.OnClickListener androidDatabindingAdapterViewOnClickAndroidViewViewPresenterRadioButtonClickListener = null;
        java.lang.String Vmunit = null;
        java.lang.String Vmstreet = null;
        java.lang.String Vmhint = null;
        android.view.View.OnClickListener androidDatabindingAdapterViewOnClickAndroidViewViewPresenterTextClickListener = null;
        java.lang.String Vmbuilding = null;
        java.lang.String Vmfloor = null;
        java.lang.String Vmroom = null;
        java.lang.String Vmdecoration = null;
        com.tordenix.opendoor.activity.viewmodel.HouseSelectViewModel vm = this.vm;
        com.tordenix.opendoor.activity.presenter.SaleHousePresenter p = this.p;

        // 0x7fd is every bit except 0x2, so a presenter-only change skips all vm getter calls.
        if ((dirtyFlags & 0x7fdL) != 0) {


            // Example: after setVm the flags are 0x1, every one of these eight masks matches, and
            // all the getters run. After only a floor change (0x100), just this block runs.
            if ((dirtyFlags & 0x501L) != 0) {

                if (vm != null) {
                    // read Vm.floor
                    Vmfloor = vm.getFloor();
                }
            }
            if ((dirtyFlags & 0x405L) != 0) {

                if (vm != null) {
                    // read Vm.district
                    Vmdistrict = vm.getDistrict();
                }
            }
            if ((dirtyFlags & 0x601L) != 0) {

                if (vm != null) {
                    // read Vm.decoration
                    Vmdecoration = vm.getDecoration();
                }
            }
            if ((dirtyFlags & 0x411L) != 0) {

                if (vm != null) {
                    // read Vm.building
                    Vmbuilding = vm.getBuilding();
                }
            }
            if ((dirtyFlags & 0x409L) != 0) {

                if (vm != null) {
                    // read Vm.street
                    Vmstreet = vm.getStreet();
                }
            }
            if ((dirtyFlags & 0x481L) != 0) {

                if (vm != null) {
                    // read Vm.room
                    Vmroom = vm.getRoom();
                }
            }
            if ((dirtyFlags & 0x441L) != 0) {

                if (vm != null) {
                    // read Vm.unit
                    Vmunit = vm.getUnit();
                }
            }
            if ((dirtyFlags & 0x421L) != 0) {

                if (vm != null) {
                    // read Vm.hint
                    Vmhint = vm.getHint();
                }
            }
        }
        // 0x402 means the presenter was set or a full invalidation occurred. When p is null both
        // listeners stay null, and the setOnClickListener calls below clear the click handlers.
        if ((dirtyFlags & 0x402L) != 0) {

            if (p != null) {
                // setHandler(p) re-targets the reused handler at the current presenter, and its
                // result serves both the layouts and the text views.
                androidDatabindingAdapterViewOnClickAndroidViewViewPresenterRadioButtonClickListener = (((clickHandler == null) ? (clickHandler = new SaleHouseOnClickListener()) : clickHandler).setHandler(p));
                androidDatabindingAdapterViewOnClickAndroidViewViewPresenterTextClickListener = androidDatabindingAdapterViewOnClickAndroidViewViewPresenterRadioButtonClickListener;
            }
        }
        // Text is written under the same mask that read it, so a view is touched only when its own
        // property, vm, or a full invalidation changed.
        if ((dirtyFlags & 0x405L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.firstEdit, Vmdistrict);
        }
        // Watchers are attached only on a full invalidation (bit 0x400). The before- and
        // on-text-changed callbacks are passed as null, so only the inverse listener is wired in.
        if ((dirtyFlags & 0x400L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, districtInputAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.secondEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, streetInputAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.thirdEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, buildingInputAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.fourthEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, unitInputAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.fifthEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, roomInputAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.labelView, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, labelViewAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.valueView, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, valueViewAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, hintViewAttrChanged);
        }
        if ((dirtyFlags & 0x409L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.secondEdit, Vmstreet);
        }
        if ((dirtyFlags & 0x411L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.thirdEdit, Vmbuilding);
        }
        if ((dirtyFlags & 0x441L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.fourthEdit, Vmunit);
        }
        if ((dirtyFlags & 0x481L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.fifthEdit, Vmroom);
        }
        // Both layouts and both text views get the same listener instance when p is non-null.
        if ((dirtyFlags & 0x402L) != 0) {

            this.firstLayout.setOnClickListener(androidDatabindingAdapterViewOnClickAndroidViewViewPresenterRadioButtonClickListener);
            this.secondLayout.setOnClickListener(androidDatabindingAdapterViewOnClickAndroidViewViewPresenterRadioButtonClickListener);
            this.firstText.setOnClickListener(androidDatabindingAdapterViewOnClickAndroidViewViewPresenterTextClickListener);
            this.secondText.setOnClickListener(androidDatabindingAdapterViewOnClickAndroidViewViewPresenterTextClickListener);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, Vmdecoration);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, Vmfloor);
        }
        if ((dirtyFlags & 0x421L) != 0) {

            // firstText receives vm.getHint(); it is also the view watched by hintViewAttrChanged
            // and clicked through the presenter.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.firstText, Vmhint);
        }
    }
}
