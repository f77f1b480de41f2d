/*
 * Keeps the publish screen's text views in step with a HouseDetailViewModel and routes their
 * clicks to a PublishPresenter. A new variable or a property change from the observed view model
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings snapshots and clears the bits,
 * re-reads only the strings whose masks overlap the snapshot and calls setText on just those
 * views. One shared click listener wraps the presenter, and one InverseBindingListener per
 * editable text view is attached through a text watcher.
 */
package com.tordenix.opendoor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.tordenix.opendoor.R;
import com.tordenix.opendoor.activity.presenter.PublishPresenter;
import com.tordenix.opendoor.activity.viewmodel.HouseDetailViewModel;

/**
 * Field slot 0 holds the view model registration. Dirty bits 0 and 1 track the two variables, bits
 * 2 to 16 track one view-model property each, and bit 17 marks a full invalidation.
 */
public class ActivityPublishBindingImpl extends ActivityPublishBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    
    static {
        sIncludes = null;
        // Views without a binding tag are found by id. The numbers are their slots, 19 to 28, in
        // the array that mapBindings fills after the tagged views at 0 to 18.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_photos, 19);
        sViewsWithIds.put(R.id.layout_location, 20);
        sViewsWithIds.put(R.id.layout_basic, 21);
        sViewsWithIds.put(R.id.spinner, 22);
        sViewsWithIds.put(R.id.layout_media, 23);
        sViewsWithIds.put(R.id.switch_negotiable, 24);
        sViewsWithIds.put(R.id.flexbox_facility, 25);
        sViewsWithIds.put(R.id.flexbox_highlight, 26);
        sViewsWithIds.put(R.id.flexbox_requirement, 27);
        sViewsWithIds.put(R.id.et_content, 28);
    }
    // views
    private final LinearLayout mboundView0;
    /**
     * Four text inputs that are bound here but not exposed by the base class. They are assigned
     * from slots 5 to 8 after the super call.
     */
    final EditText editDetail1;
    final EditText editDetail2;
    final EditText editDetail3;
    final EditText editDetail4;
    // variables
    private PublishButtonClickListener mPresenterClickHandlerAndroidViewViewOnClickListener;
    /**
     * Each inverse listener is built once with a reference to this binding and handed to one
     * view's text watcher in executeBindings; the field name gives the view it belongs to.
     */
    private InverseBindingListener editPriceandroidTextAttrChanged = new PublishTitleListener(this);
    private InverseBindingListener editAddressandroidTextAttrChanged = new PublishAddressListener(this);
    private InverseBindingListener editTitleandroidTextAttrChanged = new PublishAreaListener(this);
    private InverseBindingListener editPhoneandroidTextAttrChanged = new PublishContactListener(this);
    private InverseBindingListener editContactandroidTextAttrChanged = new PublishDescListener(this);
    private InverseBindingListener editDetail1androidTextAttrChanged = new PublishFloorListener(this);
    private InverseBindingListener editDetail2androidTextAttrChanged = new PublishRoomListener(this);
    private InverseBindingListener editDetail3androidTextAttrChanged = new PublishBathListener(this);
    private InverseBindingListener editDetail4androidTextAttrChanged = new PublishExtraListener(this);
    private InverseBindingListener tvUnitandroidTextAttrChanged = new PublishPriceListener(this);
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the flags to bit 17.
     */
    private long mDirtyFlags = -1L;

    public ActivityPublishBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Array size 29 covers slots 0 to 28; the highest index used is 28, the et_content view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityPublishBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves the single observed-field slot, which is used for the view model. The
        // casts that follow are positional and must line up with ActivityPublishBinding's
        // constructor parameters.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[28]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[14]
            , (com.google.android.flexbox.FlexboxLayout) bindings[27]
            , (com.google.android.flexbox.FlexboxLayout) bindings[26]
            , (com.google.android.flexbox.FlexboxLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.support.v7.widget.RecyclerView) bindings[19]
            , (android.support.v7.widget.AppCompatSpinner) bindings[22]
            , (android.widget.Switch) bindings[24]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            );
        // Clearing the binding tag of each tagged view removes its layout-time marker. Views found
        // by id in slots 19 to 28 have no such tag and are not touched here.
        this.btnPublish.setTag(null);
        this.btnSave.setTag(null);
        this.editPrice.setTag(null);
        this.editAddress.setTag(null);
        this.editContact.setTag(null);
        // The editDetail fields are assigned here rather than in the super call because the base
        // class has no parameters for them.
        this.editDetail1 = (android.widget.EditText) bindings[5];
        this.editDetail1.setTag(null);
        this.editDetail2 = (android.widget.EditText) bindings[6];
        this.editDetail2.setTag(null);
        this.editDetail3 = (android.widget.EditText) bindings[7];
        this.editDetail3.setTag(null);
        this.editDetail4 = (android.widget.EditText) bindings[8];
        this.editDetail4.setTag(null);
        this.editPhone.setTag(null);
        this.editTitle.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCancel.setTag(null);
        this.tvDate.setTag(null);
        this.tvHint.setTag(null);
        this.tvLabel.setTag(null);
        this.tvSelectArea.setTag(null);
        this.tvSelectType.setTag(null);
        this.tvUnit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 17 is set only here. It is part of every view's mask, so a full invalidation
                // re-reads every value and also reattaches the text watchers and the click
                // listener.
                mDirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit reports pending work, including one from a change that arrived after the
            // last snapshot.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 21 and 45 are the same ids that setVm and setP pass to notifyPropertyChanged. Any other
        // id returns false and nothing is stored.
        if (21 == variableId) {
            setVm((HouseDetailViewModel) variable);
        }
        else if (45 == variableId) {
            setP((PublishPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(HouseDetailViewModel ViewModel) {
        // Registering in slot 0 detaches the observer from any previous view model and attaches it
        // to this one, so later changes reach onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0 is in every view-model mask, so a new view model causes every text value to be
            // re-read on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setP(PublishPresenter Presenter) {
        // No registration is made for the presenter, so only another call to setP, which sets bit
        // 1, updates the click listener.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        // requestRebind schedules executeBindings instead of running it, so several setters called
        // together are applied in one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the view model, is observed. Any other slot is ignored and returns false,
        // so no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((HouseDetailViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(HouseDetailViewModel VM, int fieldId) {
        // fieldId 0 means the whole object changed. It raises bit 0, which every text mask
        // includes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Each remaining property id maps to one bit from 0x4 to 0x10000. For example, a change
        // with fieldId 52 sets 0x4, and only the editPrice read and setText, whose mask 0x20005
        // contains 0x4, are refreshed.
        if (fieldId == 52) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 36) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 17) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 19) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 43) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 6) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 49) {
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
        else if (fieldId == 48) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 31) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 59) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 47) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        // An unknown property id returns false, so the base class schedules no rebind for it.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a change that arrives while views are
        // being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelStreet = null;
        // The view model and presenter are read into locals once, so a setter running mid-pass
        // cannot mix old and new objects in one bind.
        HouseDetailViewModel viewModel = mViewModel;
        java.lang.String viewModelPaymentTerms = null;
        java.lang.String viewModelPrice = null;
        java.lang.String viewModelParkingSpace = null;
        java.lang.String viewModelRemark = null;
        PublishPresenter presenter = mPresenter;
        java.lang.String viewModelLayout = null;
        java.lang.String viewModelDecoration = null;
        java.lang.String viewModelRent = null;
        java.lang.String viewModelElevator = null;
        java.lang.String viewModelArea = null;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelFloor = null;
        java.lang.String viewModelBuildingNo = null;
        java.lang.String viewModelDistrict = null;
        java.lang.String viewModelOrientation = null;

        // Mask 0x3fffd is every bit except bit 1, so a change to the presenter alone skips all
        // view-model reads.
        if ((dirtyFlags & 0x3fffdL) != 0) {
            // each value is read only when its own flag or the view model itself changed
            if ((dirtyFlags & 0x20401L) != 0 && viewModel != null) {
                // read viewModel.floor
                viewModelFloor = viewModel.getDecoration();
            }
            // Every read mask shares 0x20001, which is bit 17 plus bit 0, so invalidateAll or a
            // new view model reads every getter. Here the own bit 0x1000 alone also triggers the
            // read.
            if ((dirtyFlags & 0x21001L) != 0 && viewModel != null) {
                // read viewModel.district
                viewModelDistrict = viewModel.getElevator();
            }
            if ((dirtyFlags & 0x24001L) != 0 && viewModel != null) {
                // read viewModel.layout
                viewModelLayout = viewModel.getPaymentTerms();
            }
            if ((dirtyFlags & 0x20009L) != 0 && viewModel != null) {
                // read viewModel.rent
                viewModelRent = viewModel.getArea();
            }
            if ((dirtyFlags & 0x20011L) != 0 && viewModel != null) {
                // read viewModel.parkingSpace
                viewModelParkingSpace = viewModel.getDistrict();
            }
            if ((dirtyFlags & 0x20801L) != 0 && viewModel != null) {
                // read viewModel.remark
                viewModelRemark = viewModel.getParkingSpace();
            }
            if ((dirtyFlags & 0x20021L) != 0 && viewModel != null) {
                // read viewModel.buildingNo
                viewModelBuildingNo = viewModel.getStreet();
            }
            if ((dirtyFlags & 0x28001L) != 0 && viewModel != null) {
                // read viewModel.price
                viewModelPrice = viewModel.getRent();
            }
            if ((dirtyFlags & 0x20201L) != 0 && viewModel != null) {
                // read viewModel.paymentTerms
                viewModelPaymentTerms = viewModel.getOrientation();
            }
            if ((dirtyFlags & 0x20081L) != 0 && viewModel != null) {
                // read viewModel.street
                viewModelStreet = viewModel.getRemark();
            }
            // With a null view model every guard fails, the strings stay null, and those nulls are
            // later passed to setText.
            if ((dirtyFlags & 0x30001L) != 0 && viewModel != null) {
                // read viewModel.elevator
                viewModelElevator = viewModel.getDeposit();
            }
            if ((dirtyFlags & 0x22001L) != 0 && viewModel != null) {
                // read viewModel.orientation
                viewModelOrientation = viewModel.getFloor();
            }
            if ((dirtyFlags & 0x20101L) != 0 && viewModel != null) {
                // read viewModel.area
                viewModelArea = viewModel.getLayout();
            }
            if ((dirtyFlags & 0x20041L) != 0 && viewModel != null) {
                // read viewModel.decoration
                viewModelDecoration = viewModel.getBuildingNo();
            }
            if ((dirtyFlags & 0x20005L) != 0 && viewModel != null) {
                // read viewModel.title
                viewModelTitle = viewModel.getAddress();
            }
        }
        // Stays null when the presenter is null, so the views below have their click listeners
        // cleared instead of kept.
        PublishButtonClickListener androidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x20002L) != 0) {



                if (presenter != null) {
                    androidViewViewOnClickListener = mPresenterClickHandlerAndroidViewViewOnClickListener;
                    // The listener object is created at most once and kept in the field. Later
                    // passes only rebind it with setValue, and the views receive the value that
                    // setValue returns.
                    if (mPresenterClickHandlerAndroidViewViewOnClickListener == null) {
                        androidViewViewOnClickListener = new PublishButtonClickListener();
                        mPresenterClickHandlerAndroidViewViewOnClickListener = androidViewViewOnClickListener;
                    }
                    androidViewViewOnClickListener = androidViewViewOnClickListener.setValue(presenter);
                }
        }
        if ((dirtyFlags & 0x20002L) != 0) {

            // All nine click targets receive the same listener instance.
            this.btnPublish.setOnClickListener(androidViewViewOnClickListener);
            this.btnSave.setOnClickListener(androidViewViewOnClickListener);
            this.tvCancel.setOnClickListener(androidViewViewOnClickListener);
            this.tvDate.setOnClickListener(androidViewViewOnClickListener);
            this.tvHint.setOnClickListener(androidViewViewOnClickListener);
            this.tvLabel.setOnClickListener(androidViewViewOnClickListener);
            this.tvSelectArea.setOnClickListener(androidViewViewOnClickListener);
            this.tvSelectType.setOnClickListener(androidViewViewOnClickListener);
            this.tvUnit.setOnClickListener(androidViewViewOnClickListener);
        }
        // Each setText block uses exactly the mask of the read that produced its string, so a view
        // is written only in a pass where its string was fetched. With a different mask, the
        // still-null local would be written to the view.
        if ((dirtyFlags & 0x20005L) != 0) {

            TextViewBindingAdapter.setText(this.editPrice, viewModelTitle);
        }
        // Bit 17 alone triggers this block, so the text watchers and their inverse listeners are
        // attached only on a full invalidation, not on each property change.
        if ((dirtyFlags & 0x20000L) != 0) {

            // The three callback arguments are null, so only the inverse listener is notified of
            // text edits.
            TextViewBindingAdapter.setTextWatcher(this.editPrice, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editPriceandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.editAddress, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editAddressandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.editTitle, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editTitleandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.editPhone, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editPhoneandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.editContact, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editContactandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.editDetail1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editDetail1androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.editDetail2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editDetail2androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.editDetail3, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editDetail3androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.editDetail4, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editDetail4androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvUnit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvUnitandroidTextAttrChanged);
        }
        // For example, if bits 0x8 and 0x10 are both pending, this block and the editDetail1 block
        // (mask 0x20011) run, while the editTitle block (mask 0x28001) does not.
        if ((dirtyFlags & 0x20009L) != 0) {

            TextViewBindingAdapter.setText(this.editAddress, viewModelRent);
        }
        if ((dirtyFlags & 0x28001L) != 0) {

            TextViewBindingAdapter.setText(this.editTitle, viewModelPrice);
        }
        if ((dirtyFlags & 0x30001L) != 0) {

            TextViewBindingAdapter.setText(this.editPhone, viewModelElevator);
        }
        if ((dirtyFlags & 0x22001L) != 0) {

            TextViewBindingAdapter.setText(this.editContact, viewModelOrientation);
        }
        if ((dirtyFlags & 0x20011L) != 0) {

            TextViewBindingAdapter.setText(this.editDetail1, viewModelParkingSpace);
        }
        if ((dirtyFlags & 0x20021L) != 0) {

            TextViewBindingAdapter.setText(this.editDetail2, viewModelBuildingNo);
        }
        if ((dirtyFlags & 0x20041L) != 0) {

            TextViewBindingAdapter.setText(this.editDetail3, viewModelDecoration);
        }
        if ((dirtyFlags & 0x20081L) != 0) {

            TextViewBindingAdapter.setText(this.editDetail4, viewModelStreet);
        }
        if ((dirtyFlags & 0x20801L) != 0) {

            TextViewBindingAdapter.setText(this.tvDate, viewModelRemark);
        }
        if ((dirtyFlags & 0x20201L) != 0) {

            TextViewBindingAdapter.setText(this.tvSelectArea, viewModelPaymentTerms);
        }
        if ((dirtyFlags & 0x21001L) != 0) {

            TextViewBindingAdapter.setText(this.tvSelectType, viewModelDistrict);
        }
        if ((dirtyFlags & 0x24001L) != 0) {

            TextViewBindingAdapter.setText(this.tvUnit, viewModelLayout);
        }
        if ((dirtyFlags & 0x20101L) != 0) {

            TextViewBindingAdapter.setText(this.tvCancel, viewModelArea);
        }
        if ((dirtyFlags & 0x20401L) != 0) {

            // Bit 10, 0x400, which fieldId 25 sets, refreshes only this view among the text
            // targets.
            TextViewBindingAdapter.setText(this.tvHint, viewModelFloor);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): presenter
        flag 2 (0x4L): viewModel.title
        flag 3 (0x8L): viewModel.rent
        flag 4 (0x10L): viewModel.parkingSpace
        flag 5 (0x20L): viewModel.buildingNo
        flag 6 (0x40L): viewModel.decoration
        flag 7 (0x80L): viewModel.street
        flag 8 (0x100L): viewModel.area
        flag 9 (0x200L): viewModel.paymentTerms
        flag 10 (0x400L): viewModel.floor
        flag 11 (0x800L): viewModel.remark
        flag 12 (0x1000L): viewModel.district
        flag 13 (0x2000L): viewModel.orientation
        flag 14 (0x4000L): viewModel.layout
        flag 15 (0x8000L): viewModel.price
        flag 16 (0x10000L): viewModel.elevator
        flag 17 (0x20000L): null
    flag mapping end*/
}
