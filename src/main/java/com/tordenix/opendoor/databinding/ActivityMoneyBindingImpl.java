/*
 * Drives the activity_money screen from a ValueViewModel and a PaymentPresenter. setModel, setP,
 * invalidateAll and model property callbacks each set a bit in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears the bits, reads only the model values those bits need, and
 * updates the matching views. The model's type selects which of two tabs is highlighted, its count
 * selects which of three state icons is checked, and its value fills the amount field. A single
 * presenter listener handles clicks on seven views, and mTextWatcher follows edits in the amount
 * field.
 */
package com.tordenix.opendoor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.tordenix.opendoor.R;
import com.tordenix.opendoor.activity.presenter.PaymentPresenter;
import com.tordenix.opendoor.activity.viewmodel.ValueViewModel;

public class ActivityMoneyBindingImpl extends ActivityMoneyBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These four ids fill slots 12 to 15 of the sixteen-slot array; the constructor reads
        // slots 0 to 11 as well.
        sViewsWithIds.put(R.id.typeSpinner, 12);
        sViewsWithIds.put(R.id.unitText, 13);
        sViewsWithIds.put(R.id.hintText, 14);
        sViewsWithIds.put(R.id.periodSpinner, 15);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    private PublishClickListener mClickListener;
    /**
     * Attached to amountEdit only on a full refresh, so edits to the amount reach this listener.
     */
    private InverseBindingListener mTextWatcher = new MoneyFieldListener(this);
    /**
     * Every bit starts set, and the constructor's invalidateAll replaces the value with 0x20. The
     * bits are 0x1 for the model, 0x2 for the presenter, 0x4, 0x8 and 0x10 for single model
     * fields, and 0x20 for everything.
     */
    private long mDirtyFlags = -1L;

    public ActivityMoneyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots, 0 through 15, matching the highest index the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityMoneyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @Nullable Object[] bindings) {
        // One observable local field: the model registered in setModel.
        super(bindingComponent, root, 1
            , (TextView) bindings[11]
            , (EditText) bindings[4]
            , (ImageView) bindings[3]
            , (ImageView) bindings[8]
            , (ImageView) bindings[10]
            , (ImageView) bindings[6]
            , (Spinner) bindings[15]
            , (Spinner) bindings[12]
            , (TextView) bindings[2]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[1]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[5]
            );
        this.actionText.setTag(null);
        this.amountEdit.setTag(null);
        this.checkIcon.setTag(null);
        this.stateOneIcon.setTag(null);
        this.stateTwoIcon.setTag(null);
        this.stateZeroIcon.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tabOneText.setTag(null);
        this.tabZeroText.setTag(null);
        this.layoutOne.setTag(null);
        this.layoutThree.setTag(null);
        this.layoutTwo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Field id 0 sets 0x1, the same bit as a new model. Id 4 sets 0x4, which re-reads only the
     * type. Id 30 sets 0x8, which re-reads only the value. Id 10 sets 0x10, which re-reads only
     * the count. Other ids return false.
     */
    private boolean onChangeModel(ValueViewModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 30) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 10) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock lets changes that arrive mid-pass set bits
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ValueViewModel model = this.model;
        PaymentPresenter presenter = this.presenter;
        Drawable tabZeroTextBackground = null;
        int tabZeroTextColor = 0;
        Drawable tabOneTextBackground = null;
        int tabOneTextColor = 0;
        Drawable stateTwoIconDrawable = null;
        Drawable stateOneIconDrawable = null;
        Drawable stateZeroIconDrawable = null;
        String modelValue = null;
        PublishClickListener presenterOnClickListener = null;

        // 0x3d joins every bit that needs a model read: 0x1, 0x4, 0x8, 0x10 and 0x20.
        if ((dirtyFlags & 0x3dL) != 0) {

            // A null model reads as type 0, so the zero tab is highlighted. Example: type 1 gives
            // tabOneText shape_sure and the checked color, and tabZeroText shape_no and the normal
            // color. Type 2 leaves both tabs normal.
            if ((dirtyFlags & 0x25L) != 0) {

                    int modelType = 0;
                    if (model != null) {
                        // read model.type
                        modelType = model.getType();
                    }

                    boolean modelType0 = modelType == 0;
                    boolean modelType1 = modelType == 1;
                // The bits ORed in these blocks go only into the local copy, never into
                // mDirtyFlags.
                if((dirtyFlags & 0x25L) != 0) {
                    if(modelType0) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x25L) != 0) {
                    if(modelType1) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000L;
                    }
                }
                // the selected tab gets the highlighted background and text color
                tabZeroTextBackground = ((modelType0) ? (getDrawableFromResource(this.tabZeroText, R.drawable.shape_sure)) : (getDrawableFromResource(this.tabZeroText, R.drawable.shape_no)));
                tabZeroTextColor = ((modelType0) ? (getColorFromResource(this.tabZeroText, R.color.money_tab_checked)) : (getColorFromResource(this.tabZeroText, R.color.money_tab_normal)));
                tabOneTextBackground = ((modelType1) ? (getDrawableFromResource(this.tabOneText, R.drawable.shape_sure)) : (getDrawableFromResource(this.tabOneText, R.drawable.shape_no)));
                tabOneTextColor = ((modelType1) ? (getColorFromResource(this.tabOneText, R.color.money_tab_checked)) : (getColorFromResource(this.tabOneText, R.color.money_tab_normal)));
            }

            // A null model reads as count 0, which checks the zero icon. Example: count 2 gives
            // stateTwoIcon icon_pay_true and the other two icon_pay_false, while count 3 leaves
            // all three false.
            if ((dirtyFlags & 0x31L) != 0) {

                    int modelCount = 0;
                    if (model != null) {
                        // read model.count
                        modelCount = model.getCount();
                    }

                    boolean modelCount2 = modelCount == 2;
                    boolean modelCount1 = modelCount == 1;
                    boolean modelCount0 = modelCount == 0;
                if((dirtyFlags & 0x31L) != 0) {
                    dirtyFlags |= modelCount2 ? 0x80L : 0x40L;
                }
                if((dirtyFlags & 0x31L) != 0) {
                    dirtyFlags |= modelCount1 ? 0x80000L : 0x40000L;
                }
                if((dirtyFlags & 0x31L) != 0) {
                    dirtyFlags |= modelCount0 ? 0x8000L : 0x4000L;
                }
                // only the icon of the selected count is shown as checked
                stateTwoIconDrawable = ((modelCount2) ? (getDrawableFromResource(this.stateTwoIcon, R.drawable.icon_pay_true)) : (getDrawableFromResource(this.stateTwoIcon, R.drawable.icon_pay_false)));
                stateOneIconDrawable = ((modelCount1) ? (getDrawableFromResource(this.stateOneIcon, R.drawable.icon_pay_true)) : (getDrawableFromResource(this.stateOneIcon, R.drawable.icon_pay_false)));
                stateZeroIconDrawable = ((modelCount0) ? (getDrawableFromResource(this.stateZeroIcon, R.drawable.icon_pay_true)) : (getDrawableFromResource(this.stateZeroIcon, R.drawable.icon_pay_false)));
            }

            // 0x29 joins the model, field 30 and full-refresh bits; with a null model, modelValue
            // stays null.
            if ((dirtyFlags & 0x29L) != 0 && model != null) {
                // read model.value
                modelValue = model.getValue();
            }
        }
        // 0x22 covers a new presenter or a full refresh. A null presenter leaves the listener
        // null, which clears click handling on the seven views below.
        if ((dirtyFlags & 0x22L) != 0 && presenter != null) {
            presenterOnClickListener = (((mClickListener == null) ? (mClickListener = new PublishClickListener()) : mClickListener).setValue(presenter));
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.actionText.setOnClickListener(presenterOnClickListener);
            this.checkIcon.setOnClickListener(presenterOnClickListener);
            this.tabOneText.setOnClickListener(presenterOnClickListener);
            this.tabZeroText.setOnClickListener(presenterOnClickListener);
            this.layoutOne.setOnClickListener(presenterOnClickListener);
            this.layoutThree.setOnClickListener(presenterOnClickListener);
            this.layoutTwo.setOnClickListener(presenterOnClickListener);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            TextViewBindingAdapter.setText(this.amountEdit, modelValue);
        }
        // Only a full refresh attaches the watcher, so model changes alone do not reattach it.
        if ((dirtyFlags & 0x20L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.amountEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mTextWatcher);
        }
        // Mask 0x31 matches the count block above, so the three drawables computed there are
        // always applied together.
        if ((dirtyFlags & 0x31L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.stateOneIcon, stateOneIconDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.stateTwoIcon, stateTwoIconDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.stateZeroIcon, stateZeroIconDrawable);
        }
        // Mask 0x25 matches the type block, so background and text color change as a pair for both
        // tabs.
        if ((dirtyFlags & 0x25L) != 0) {

            ViewBindingAdapter.setBackground(this.tabOneText, tabOneTextBackground);
            this.tabOneText.setTextColor(tabOneTextColor);
            ViewBindingAdapter.setBackground(this.tabZeroText, tabZeroTextBackground);
            this.tabZeroText.setTextColor(tabZeroTextColor);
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
                // Assigns rather than ORs; 0x20 matches every mask that executeBindings tests.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((ValueViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    public void setModel(@Nullable ValueViewModel Model) {
        // Makes the new model local field 0, so its property changes reach onChangeModel through
        // onFieldChange.
        updateRegistration(0, Model);
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setP(@Nullable PaymentPresenter P) {
        // The presenter is not observed; this setter is the only place that marks bit 0x2.
        this.presenter = P;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable id 12 goes to setModel and id 45 goes to setP; any other id returns false.
        boolean variableSet = true;
        if (12 == variableId) {
            setModel((ValueViewModel) variable);
        }
        else if (45 == variableId) {
            setP((PaymentPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

}
