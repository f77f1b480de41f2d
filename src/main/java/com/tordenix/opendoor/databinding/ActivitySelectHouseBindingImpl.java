/*
 * Binds the select-house layout to a SelectHousePresenter. Setting P marks bit 0x2 and schedules a
 * rebind. executeBindings then builds or reuses a single click listener aimed at the presenter and
 * assigns it to actionButton and hintView.
 */
package com.tordenix.opendoor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

public class ActivitySelectHouseBindingImpl extends ActivitySelectHouseBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with ids but no binding tag go to indexes 3 to 6 of the 7-slot array; indexes 0 to 2
     * come from tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.tordenix.opendoor.R.id.keyword_input, 3);
        sViewsWithIds.put(com.tordenix.opendoor.R.id.district_spinner, 4);
        sViewsWithIds.put(com.tordenix.opendoor.R.id.area_spinner, 5);
        sViewsWithIds.put(com.tordenix.opendoor.R.id.price_spinner, 6);
    }
    // views
    private final LinearLayout rootLayout;
    // listeners
    private SelectHouseOnClickListener clickHandler;

    /**
     * Bits: 0x1 is a model property change, 0x2 means the presenter was set, and 0x4 is a full
     * invalidation. The constructor's invalidateAll overwrites the initial -1 with 0x4.
     */
    private long dirtyFlags = -1L;

    public ActivitySelectHouseBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivitySelectHouseBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observable slot (0). actionButton is index 1 and hintView is index 2; they
        // are the tagged views whose tags are cleared below.
        super(bindingComponent, root, 1
                , (android.widget.Button) bindings[1]
                , (android.widget.EditText) bindings[3]
                , (android.widget.Spinner) bindings[4]
                , (android.widget.Spinner) bindings[5]
                , (android.widget.Spinner) bindings[6]
                , (android.widget.TextView) bindings[2]
        );
        this.actionButton.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.hintView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Setting 0x4 makes the next pass reassign both click listeners, because 0x4 falls within the
     * 0x6 mask.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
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

    /**
     * Id 12 goes to setModel and id 45 to setP; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (12 == variableId) {
            setModel((com.tordenix.opendoor.activity.viewmodel.PriceRangeViewModel) variable);
        } else if (45 == variableId) {
            setP((com.tordenix.opendoor.activity.presenter.SelectHousePresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Marks 0x2 and schedules a rebind, so the click listeners point at the new presenter.
     */
    @Override
    public void setP(com.tordenix.opendoor.activity.presenter.SelectHousePresenter P) {
        this.P = P;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setModel(com.tordenix.opendoor.activity.viewmodel.PriceRangeViewModel Model) {
        this.Model = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is used. onChangeModel sets 0x1 for property id 0 and returns true; any
        // other id returns false and no rebind is requested.
        switch (localFieldId) {
            case 0:
                return onChangeModel((com.tordenix.opendoor.activity.viewmodel.PriceRangeViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModel(com.tordenix.opendoor.activity.viewmodel.PriceRangeViewModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and cleared under the lock before use. Under mask 0x6 (presenter set or
     * invalidation), P_ is the handler bound to p, or null when p is null, which clears both click
     * listeners. A flags value of just 0x1 leaves the listeners untouched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener P_;
        com.tordenix.opendoor.activity.presenter.SelectHousePresenter p = P;

        if ((dirtyFlags & 0x6L) != 0) {

            if (p != null) {
                P_ = (((clickHandler == null) ? (clickHandler = new SelectHouseOnClickListener()) : clickHandler).setHandler(p));
            } else {
                P_ = null;
            }
        } else {
            P_ = null;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.actionButton.setOnClickListener(P_);
            this.hintView.setOnClickListener(P_);
        }
    }
}
