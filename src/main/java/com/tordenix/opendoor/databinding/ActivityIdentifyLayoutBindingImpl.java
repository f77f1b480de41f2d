/*
 * Keeps the identify form in step with a HouseInfoViewModel and an IdentifyPresenter. setModel and
 * setP store the variable and set a dirty bit, and onChangeModel turns each observed model
 * property change into its own bit. executeBindings reads and clears the bits and rewrites only
 * the views whose masks match: role checkboxes and detail visibility, five text fields, one label,
 * and the click listener on six views. Bit 0x200 is set by invalidateAll and forces a full
 * refresh; on that pass it also attaches the five InverseBindingListener watchers to the edit
 * texts.
 */
package com.tordenix.opendoor.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tordenix.opendoor.R;
import com.tordenix.opendoor.activity.presenter.IdentifyPresenter;
import com.tordenix.opendoor.activity.viewmodel.HouseInfoViewModel;

public class ActivityIdentifyLayoutBindingImpl extends ActivityIdentifyLayoutBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only these three views are located by id, in slots 17 to 19. The other slots of the
        // 20-slot array, with 0 for the root, are filled by mapBindings for the views that receive
        // bindings.
        sViewsWithIds.put(R.id.scroll_container, 17);
        sViewsWithIds.put(R.id.type_layout, 18);
        sViewsWithIds.put(R.id.id_type_spinner, 19);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * These views are written by executeBindings but not exposed by the parent class; each is
     * taken from its own bindings slot in the constructor.
     */
    @NonNull
    final EditText nameEdit;
    @NonNull
    private final LinearLayout detailLayout;
    @NonNull
    private final TextView detailTitleText;
    @NonNull
    final EditText numberEdit;
    @NonNull
    final EditText addressEdit;
    @NonNull
    final EditText phoneEdit;
    @NonNull
    final EditText emailEdit;
    // listeners
    private IdentifyOnClickListenerImpl clickListener;
    // inverse binding listeners of the edit texts
    private android.databinding.InverseBindingListener nameWatcher = new IdentifyLocationListener(this);
    /**
     * Each watcher is built once with this binding. It is attached to its edit text only when bit
     * 0x200 is set, so watchers are installed on a full refresh rather than on every model change.
     */
    private android.databinding.InverseBindingListener numberWatcher = new IdentifyUserNameListener(this);
    private android.databinding.InverseBindingListener addressWatcher = new IdentifyBuildingListener(this);
    private android.databinding.InverseBindingListener phoneWatcher = new IdentifyUnitListener(this);
    private android.databinding.InverseBindingListener emailWatcher = new IdentifyRoomListener(this);

    public ActivityIdentifyLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots: 0 for the root, 1 to 16 for bound views, and 17 to 19 for the ids in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityIdentifyLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves the single observable slot that setModel fills through
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ScrollView) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Spinner) bindings[19]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            );
        this.agreeCheck.setTag(null);
        this.ownerCheck.setTag(null);
        this.tenantCheck.setTag(null);
        this.submitButton.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameEdit = (android.widget.EditText) bindings[1];
        this.nameEdit.setTag(null);
        this.detailLayout = (android.widget.LinearLayout) bindings[12];
        this.detailLayout.setTag(null);
        this.detailTitleText = (android.widget.TextView) bindings[14];
        this.detailTitleText.setTag(null);
        this.numberEdit = (android.widget.EditText) bindings[15];
        this.numberEdit.setTag(null);
        this.addressEdit = (android.widget.EditText) bindings[3];
        this.addressEdit.setTag(null);
        this.phoneEdit = (android.widget.EditText) bindings[4];
        this.phoneEdit.setTag(null);
        this.emailEdit = (android.widget.EditText) bindings[5];
        this.emailEdit.setTag(null);
        this.titleText.setTag(null);
        this.frontPhotoLayout.setTag(null);
        this.backPhotoLayout.setTag(null);
        this.holdPhotoLayout.setTag(null);
        this.extraLayout.setTag(null);
        setRootTag(root);
        // Starts with a full refresh so every view and watcher is set on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them. 0x200 alone is enough because
                // every mask tested in executeBindings includes it; for example, 0x205 & 0x200 is
                // nonzero, so nameEdit is rewritten.
                mDirtyFlags = 0x200L;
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
        // Variable ids 12 and 45 select the model and the presenter, and any other id returns
        // false. A value of the wrong type makes the cast throw ClassCastException.
        if (12 == variableId) {
                setModel((HouseInfoViewModel) variable);
        }
        else if (45 == variableId) {
                setP((IdentifyPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable HouseInfoViewModel model) {
        // Registers the new model in observable slot 0 before storing it, so onFieldChange
        // receives its property changes. Bit 0x1 then marks every model-derived view for update,
        // but not the click listeners, whose mask 0x202 lacks it.
        updateRegistration(0, model);
        this.mModel = model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setP(@Nullable IdentifyPresenter p) {
        // The presenter is not registered for observation; only bit 0x2 is set, which refreshes
        // the click listeners alone.
        this.mP = p;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the model slot filled by setModel. No other slot exists, so any other
        // id returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((HouseInfoViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(HouseInfoViewModel Model, int fieldId) {
        // Maps each model property id to one dirty bit: 0 to 0x1 like a new model, 54 to 0x4, 17
        // to 0x8, 19 to 0x10, 1 to 0x20, 11 to 0x40, 58 to 0x80 and 42 to 0x100. An unknown id
        // returns false and changes nothing. For example, a change with id 17 sets 0x8, so only
        // the 0x209 mask fires and addressEdit gets getBuilding().
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 54) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 17) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 19) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 1) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 58) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 42) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock; changes arriving after this set new bits for the next
        // pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep this pass consistent even if a setter runs meanwhile. Each derived
        // value keeps its default of null, 0 or false when the model or presenter is null.
        HouseInfoViewModel model = mModel;
        IdentifyPresenter p = mP;
        String modelFilterKeyCode = null;
        String modelCertificateNo = null;
        String modelLocation = null;
        String modelBuilding = null;
        String modelMobile = null;
        String modelEmail = null;
        int modelRole = 0;
        boolean modelRoleInt0 = false;
        boolean modelRoleInt1 = false;
        boolean modelRoleInt2 = false;
        int roleViewVISIBLEViewGONE = 0;
        IdentifyOnClickListenerImpl pOnClickListener = null;

        // 0x3fd is every bit except the presenter bit 0x2, so model lookups are skipped when only
        // the presenter changed.
        if ((dirtyFlags & 0x3fdL) != 0) {
            // Each getter runs only when its mask matches the model bit 0x1, the full-refresh bit
            // 0x200 or its own property bit. For example, 0x281 guards getKeyCode, whose bit 0x80
            // comes from property id 58.
            if ((dirtyFlags & 0x281L) != 0) {
                if (model != null) {
                    modelFilterKeyCode = model.getKeyCode();
                }
            }
            if ((dirtyFlags & 0x301L) != 0) {
                if (model != null) {
                    modelCertificateNo = model.getUserName();
                }
            }
            if ((dirtyFlags & 0x205L) != 0) {
                if (model != null) {
                    modelLocation = model.getLocation();
                }
            }
            if ((dirtyFlags & 0x209L) != 0) {
                if (model != null) {
                    modelBuilding = model.getBuilding();
                }
            }
            if ((dirtyFlags & 0x211L) != 0) {
                if (model != null) {
                    modelMobile = model.getUnit();
                }
            }
            if ((dirtyFlags & 0x221L) != 0) {
                if (model != null) {
                    modelEmail = model.getRoom();
                }
            }
            if ((dirtyFlags & 0x241L) != 0) {
                if (model != null) {
                    modelRole = model.getRole();
                }
                // With a null model the role stays 0, so agreeCheck is checked and detailLayout is
                // gone. Role 2 instead checks ownerCheck and shows detailLayout, and role 1 checks
                // tenantCheck.
                modelRoleInt2 = (modelRole) == (2);
                modelRoleInt0 = (modelRole) == (0);
                modelRoleInt1 = (modelRole) == (1);
                if ((dirtyFlags & 0x241L) != 0) {
                    if (modelRoleInt2) {
                        dirtyFlags |= 0x800L;
                    }
                    else {
                        dirtyFlags |= 0x400L;
                    }
                }
                // the detail block is only shown for role 2
                roleViewVISIBLEViewGONE = ((modelRoleInt2) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // One listener object is created lazily and reused across passes, and setValue hands it
        // the current presenter. With a null presenter the local result stays null, so the six
        // views below get null click listeners.
        if ((dirtyFlags & 0x202L) != 0) {
            if (p != null) {
                if (clickListener == null) {
                    clickListener = new IdentifyOnClickListenerImpl();
                }
                pOnClickListener = clickListener.setValue(p);
            }
        }
        if ((dirtyFlags & 0x241L) != 0) {
            // Exactly one checkbox is checked when the role is 0, 1 or 2; any other role leaves
            // all three unchecked.
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.agreeCheck, modelRoleInt0);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.ownerCheck, modelRoleInt2);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.tenantCheck, modelRoleInt1);
            this.detailLayout.setVisibility(roleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x202L) != 0) {
            this.submitButton.setOnClickListener(pOnClickListener);
            this.titleText.setOnClickListener(pOnClickListener);
            this.frontPhotoLayout.setOnClickListener(pOnClickListener);
            this.backPhotoLayout.setOnClickListener(pOnClickListener);
            this.holdPhotoLayout.setOnClickListener(pOnClickListener);
            this.extraLayout.setOnClickListener(pOnClickListener);
        }
        if ((dirtyFlags & 0x205L) != 0) {
            // Each of the text writes uses its own mask, so a single property change rewrites one
            // field; null strings from a missing model are passed to setText unchanged.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameEdit, modelLocation);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // Runs only on a full refresh. The watchers are attached with no before, on or after
            // callbacks, only the InverseBindingListener.
            android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged beforeTextChanged = (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null;
            android.databinding.adapters.TextViewBindingAdapter.OnTextChanged onTextChanged = (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null;
            android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged afterTextChanged = (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null;
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameEdit, beforeTextChanged, onTextChanged, afterTextChanged, nameWatcher);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.numberEdit, beforeTextChanged, onTextChanged, afterTextChanged, numberWatcher);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addressEdit, beforeTextChanged, onTextChanged, afterTextChanged, addressWatcher);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEdit, beforeTextChanged, onTextChanged, afterTextChanged, phoneWatcher);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailEdit, beforeTextChanged, onTextChanged, afterTextChanged, emailWatcher);
        }
        if ((dirtyFlags & 0x281L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.detailTitleText, modelFilterKeyCode);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.numberEdit, modelCertificateNo);
        }
        if ((dirtyFlags & 0x209L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.addressEdit, modelBuilding);
        }
        if ((dirtyFlags & 0x211L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEdit, modelMobile);
        }
        if ((dirtyFlags & 0x221L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.emailEdit, modelEmail);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
