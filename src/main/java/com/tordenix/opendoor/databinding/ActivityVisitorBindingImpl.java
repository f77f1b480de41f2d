/*
 * Concrete binding for activity_visitor. A static table places nine view ids in slots 1 to 9, the
 * constructor passes those views to the base class in its own order, and invalidateAll queues a
 * first pass. setVariable routes ids 12 and 45 to the two setters, which only store their values.
 * executeBindings clears the dirty bits without writing to any view.
 */
package com.tordenix.opendoor.databinding;

import android.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import com.tordenix.opendoor.R;

public class ActivityVisitorBindingImpl extends ActivityVisitorBinding  {

    private static final IncludedLayouts includes = null;
    /**
     * Slot numbers, not ids, decide which base field a view fills. Example: tv_submit maps to 9
     * and is passed as firstTextView, while tv_time at 8 becomes secondTextView.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.et_visitor_phone, 1);
        viewsWithIds.put(R.id.spinner, 2);
        viewsWithIds.put(R.id.radio_count, 3);
        viewsWithIds.put(R.id.radio_time, 4);
        viewsWithIds.put(R.id.ll_count, 5);
        viewsWithIds.put(R.id.spinner_limit, 6);
        viewsWithIds.put(R.id.ll_time, 7);
        viewsWithIds.put(R.id.tv_time, 8);
        viewsWithIds.put(R.id.tv_submit, 9);
    }
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1;
    public ActivityVisitorBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }
    private ActivityVisitorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one observable slot for the model. The containers come from slots 5 and 7, the
        // radio buttons from 3 and 4, and the spinners from 2 and 6.
        super(bindingComponent, root, 1
            , (EditText) bindings[1]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[7]
            , (RadioButton) bindings[3]
            , (RadioButton) bindings[4]
            , (Spinner) bindings[2]
            , (Spinner) bindings[6]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here the initial-pass bit is 0x4, while onChangeModel uses 0x1.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id other than 12 or 45 returns false. A value of the wrong class fails at the cast.
        if (12 == variableId) {
            setModel((com.tordenix.opendoor.activity.viewmodel.StubViewModel) variable);
        }
        else if (45 == variableId) {
            setP((com.tordenix.opendoor.activity.presenter.VisitorPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(com.tordenix.opendoor.activity.viewmodel.StubViewModel Model) {
        this.model = Model;
    }
    @Override
    public void setP(com.tordenix.opendoor.activity.presenter.VisitorPresenter P) {
        // Only stores the presenter for getP; no bit is set and no rebind is requested.
        this.p = P;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.tordenix.opendoor.activity.viewmodel.StubViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.tordenix.opendoor.activity.viewmodel.StubViewModel Model, int fieldId) {
        // Field id 0 sets 0x1 and returns true, so the base class schedules a pass. Every other id
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the bits under the lock; no view is updated from them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
