/*
 * Implements the fragment_main_e_layout binding: mapBindings walks the inflated tree into a
 * 26-slot array, the private constructor hands those views to the base class, and executeBindings
 * attaches one click listener built from the presenter to itemOne through itemFive. mDirtyFlags,
 * guarded by the object's lock, records what changed: 0x1 when setP runs and 0x2 when
 * invalidateAll runs. Both set bits and request a rebind; executeBindings later takes and clears
 * the bits and reapplies the listener if either is set. The constructor ends with invalidateAll,
 * so the first pass always runs.
 */
package com.tordenix.opendoor.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.tordenix.opendoor.R;
import com.tordenix.opendoor.fragment.presenter.RentHousePresenter;

public class FragmentMainELayoutBindingImpl extends FragmentMainELayoutBinding  {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots 6 through 25 for mapBindings; the constructor reads the views
     * back from those slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh, 6);
        sViewsWithIds.put(R.id.tab_group, 7);
        sViewsWithIds.put(R.id.tab_second, 8);
        sViewsWithIds.put(R.id.tab_first, 9);
        sViewsWithIds.put(R.id.bottomBar, 10);
        sViewsWithIds.put(R.id.titleText, 11);
        sViewsWithIds.put(R.id.imageLeft, 12);
        sViewsWithIds.put(R.id.textOne, 13);
        sViewsWithIds.put(R.id.imageRight, 14);
        sViewsWithIds.put(R.id.textTwo, 15);
        sViewsWithIds.put(R.id.imageBottom, 16);
        sViewsWithIds.put(R.id.textThree, 17);
        sViewsWithIds.put(R.id.imageTop, 18);
        sViewsWithIds.put(R.id.textFive, 19);
        sViewsWithIds.put(R.id.imageCenter, 20);
        sViewsWithIds.put(R.id.subtitleText, 21);
        sViewsWithIds.put(R.id.frame_container, 22);
        sViewsWithIds.put(R.id.recycler_view, 23);
        sViewsWithIds.put(R.id.swipeRefresh, 24);
        sViewsWithIds.put(R.id.textFour, 25);
    }
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Created on the first pass with a non-null presenter and kept afterwards, so later passes
     * rebind the same listener object instead of allocating a new one.
     */
    @Nullable
    private FragmentClickListenerI mPresenterClickAndroidViewViewOnClickListener;

    public FragmentMainELayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 26 must exceed the highest slot index used, which is 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentMainELayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing here is observed; onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RadioGroup) bindings[7]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.support.v7.widget.RecyclerView) bindings[23]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags the mapped views carried so they hold no layout markers once mapping is
        // done.
        this.rootLayout.setTag(null);
        this.itemOne.setTag(null);
        this.itemTwo.setTag(null);
        this.itemThree.setTag(null);
        this.itemFour.setTag(null);
        this.itemFive.setTag(null);
        // Stores this binding on the root view so later lookups on the same view can find it.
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
        if (45 == variableId) {
            setP((RentHousePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setP(@Nullable RentHousePresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RentHousePresenter presenter = mPresenter;
        android.view.View.OnClickListener presenterClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null presenter this branch is skipped and the listener handed to the
                // items stays null.
                if (presenter != null) {
                    // one click listener is reused and bound to the current presenter
                    presenterClickAndroidViewViewOnClickListener = (((mPresenterClickAndroidViewViewOnClickListener == null) ? (mPresenterClickAndroidViewViewOnClickListener = new FragmentClickListenerI()) : mPresenterClickAndroidViewViewOnClickListener).setHandler(presenter));
                }
        }
        // All five item layouts share one listener object, so replacing the presenter changes the
        // handler for all of them at once.
        if ((dirtyFlags & 0x3L) != 0) {

            this.itemOne.setOnClickListener(presenterClickAndroidViewViewOnClickListener);
            this.itemTwo.setOnClickListener(presenterClickAndroidViewViewOnClickListener);
            this.itemThree.setOnClickListener(presenterClickAndroidViewViewOnClickListener);
            this.itemFour.setOnClickListener(presenterClickAndroidViewViewOnClickListener);
            this.itemFive.setOnClickListener(presenterClickAndroidViewViewOnClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): p
        flag 1 (0x2L): null
    flag mapping end*/
}
