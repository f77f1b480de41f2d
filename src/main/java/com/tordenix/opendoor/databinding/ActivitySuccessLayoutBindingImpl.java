/*
 * Binds the success layout to an OpenDoorViewModel and a SuccessPresenter. setModel registers the
 * model in observable slot 0 and setP stores the presenter; both set dirty bits and request a
 * rebind. executeBindings then puts model.getStatus() into messageView when the model or its
 * status changed. It also gives titleView and iconView one shared click listener bound to the
 * presenter.
 */
package com.tordenix.opendoor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

public class ActivitySuccessLayoutBindingImpl extends ActivitySuccessLayoutBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every bound view is located by tag; mapBindings fills the 4-slot array from
     * tags alone.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final RelativeLayout rootLayout;
    // listeners
    private SuccessOnClickListener clickHandler;

    /**
     * Bits: 0x1 means the model was replaced or all its properties changed, 0x2 means the
     * presenter was set, 0x4 is the status property (id 24), and 0x8 is a full invalidation. The
     * constructor's invalidateAll overwrites the initial -1 with 0x8.
     */
    private long dirtyFlags = -1L;

    public ActivitySuccessLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivitySuccessLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 3 is titleView, index 1 is iconView and index 2 is messageView; the slot count of
        // 1 is for the observed model.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.titleView.setTag(null);
        this.iconView.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.messageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x8 lies in both the 0xd and 0xa masks, so the next pass sets the message text and both
     * click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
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
     * Id 12 goes to setModel and id 45 to setP; anything else returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (12 == variableId) {
            setModel((com.tordenix.opendoor.activity.viewmodel.OpenDoorViewModel) variable);
        } else if (45 == variableId) {
            setP((com.tordenix.opendoor.activity.presenter.SuccessPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setP(com.tordenix.opendoor.activity.presenter.SuccessPresenter P) {
        this.P = P;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    /**
     * updateRegistration moves the slot-0 observer to the new model, so its property changes reach
     * onChangeModel. Bit 0x1 then refreshes messageView.
     */
    @Override
    public void setModel(com.tordenix.opendoor.activity.viewmodel.OpenDoorViewModel Model) {
        updateRegistration(0, Model);
        this.Model = Model;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModel((com.tordenix.opendoor.activity.viewmodel.OpenDoorViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Property id 0 sets 0x1 and id 24 sets 0x4. Both match only the 0xd mask, so only the status
     * text is redone; any other id returns false.
     */
    private boolean onChangeModel(com.tordenix.opendoor.activity.viewmodel.OpenDoorViewModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 24) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: a status change gives flags 0x4. Since 0x4 & 0xd is nonzero, getStatus is read and
     * set; since 0x4 & 0xa is zero, the click listeners are left alone.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String modelStatus = null;
        com.tordenix.opendoor.activity.viewmodel.OpenDoorViewModel model = Model;
        android.view.View.OnClickListener P_;
        com.tordenix.opendoor.activity.presenter.SuccessPresenter p = P;

        if ((dirtyFlags & 0xdL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                if (model != null) {
                    // read model.status
                    modelStatus = model.getStatus();
                }
            }
        }
        // 0xa covers a presenter change and a full invalidation. A null presenter yields a null
        // listener, which clears clicks on both views.
        if ((dirtyFlags & 0xaL) != 0) {

            if (p != null) {
                P_ = (((clickHandler == null) ? (clickHandler = new SuccessOnClickListener()) : clickHandler).setHandler(p));
            } else {
                P_ = null;
            }
        } else {
            P_ = null;
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.titleView.setOnClickListener(P_);
            this.iconView.setOnClickListener(P_);
        }
        // When the model is null, modelStatus stays null and that null is what setText receives.
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.messageView, modelStatus);
        }
    }
}
