/*
 * Keeps the login form's two EditText fields and two clickable TextViews in step with a
 * LoginFormViewModel and a LoginPresenter. setModel, setP and model property callbacks routed
 * through onFieldChange each OR a bit into mDirtyFlags and then ask for a rebind. executeBindings
 * later takes and clears those bits, and refreshes only the views that the set bits cover. The
 * bits are 0x1 for a new model, 0x2 for a new presenter, 0x4 and 0x8 for single model fields, and
 * 0x10 for everything. All of them are guarded by synchronizing on this. The constructor ends with
 * invalidateAll, so the first pass also attaches the text watchers and click listeners.
 */
package com.tordenix.opendoor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tordenix.opendoor.activity.presenter.LoginPresenter;
import com.tordenix.opendoor.activity.viewmodel.LoginFormViewModel;

public class ActivityLoginLayoutBindingImpl extends ActivityLoginLayoutBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Created on the first pass that has a non-null presenter and reused on later passes; setValue
     * points it at the current presenter.
     */
    private EditClickListener mClickListener;
    // listeners
    private InverseBindingListener mPhoneWatcher = new LoginPhoneListener(this);
    private InverseBindingListener mCodeWatcher = new LoginCodeListener(this);
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces the value with
     * 0x10.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    final EditText mboundView1;

    public ActivityLoginLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for five binding slots with no includes and no id map; the private constructor
        // reads slots 0 to 4 from the returned array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityLoginLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @Nullable Object[] bindings) {
        // The 1 is the number of observable local fields; only the model, registered as local
        // field 0 in setModel, is watched.
        super(bindingComponent, root, 1
            , (EditText) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.phoneEdit.setTag(null);
        this.codeButton.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.loginButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Turns a model property change into a dirty bit. Field id 0 sets 0x1, the same bit as a new
     * model. Id 20 sets 0x4, which re-reads only the code text, and id 27 sets 0x8, which re-reads
     * only the phone text. Any other id returns false and schedules nothing.
     */
    private boolean onChangeModel(LoginFormViewModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 27) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
            long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change that arrives while the views
        // are being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
        }
            // model
        LoginFormViewModel model = mModel;
            // presenter
        LoginPresenter presenter = mP;

        String modelCode = null;
        String modelPhone = null;
        EditClickListener presenterOnClickListener = null;

        // 0x1d joins every bit that needs a model read. Example: a field 20 change alone gives
        // 0x4; 0x4 & 0x15 is nonzero, so the code is read, while 0x4 & 0x19 is 0, so the phone
        // text is left untouched.
        if ((dirtyFlags & 0x1dL) != 0) {

                    if ((dirtyFlags & 0x15L) != 0 && model != null) {
                        // read model.code
                        modelCode = model.getCode();
                    }
                    if ((dirtyFlags & 0x19L) != 0 && model != null) {
                        // read model.phone
                        modelPhone = model.getPhone();
                    }
        }
        // 0x12 covers a new presenter or a full refresh. With a null presenter the listener stays
        // null, and the setOnClickListener calls below then remove click handling from both views.
        if ((dirtyFlags & 0x12L) != 0) {

                    if (presenter != null) {
                        // one click listener serves both buttons
                        presenterOnClickListener = (((mClickListener == null) ? (mClickListener = new EditClickListener()) : mClickListener).setValue(presenter));
                    }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.phoneEdit, modelPhone);
        }
        // Watchers are attached only on a full refresh, not on every model or presenter change.
        if ((dirtyFlags & 0x10L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.phoneEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mPhoneWatcher);
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mCodeWatcher);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.codeButton.setOnClickListener(presenterOnClickListener);
            this.loginButton.setOnClickListener(presenterOnClickListener);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, modelCode);
        }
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
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 alone matches every mask that executeBindings
                // tests, so all views are refreshed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the model registered in setModel; any other local field returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((LoginFormViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    public void setModel(@Nullable LoginFormViewModel Model) {
        // Registers the new model as local field 0 in place of the previous one, so its property
        // changes arrive through onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setP(@Nullable LoginPresenter P) {
        // The presenter is not observed; this setter is the only place that marks bit 0x2.
        this.mP = P;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setModel((LoginFormViewModel) variable);
        }
        else if (45 == variableId) {
            setP((LoginPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

}
