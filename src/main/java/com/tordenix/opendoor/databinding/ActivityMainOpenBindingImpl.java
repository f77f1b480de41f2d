/*
 * Connects the activity_main_open layout to the abstract binding above. A static id map tells
 * mapBindings which slot each view lands in, and the private constructor casts those slots into
 * the base class fields. setVariable, setData and setP store the HomeABean and the HomePresenter.
 * mDirtyFlags holds pending work: invalidateAll sets 0x4, a change on the tracked data object sets
 * 0x1, and executeBindings takes and clears the flags under the object lock.
 */
package com.tordenix.opendoor.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tordenix.opendoor.R;
import com.tordenix.opendoor.bean.HomeABean;
import com.tordenix.opendoor.fragment.presenter.HomePresenter;
import com.tordenix.opendoor.mylibrary.ui.MarqueeView;
import com.youth.banner.Banner;

public class ActivityMainOpenBindingImpl extends ActivityMainOpenBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each layout id maps to a slot in the array that mapBindings returns; slot 0 is kept for
        // the root LinearLayout.
        sViewsWithIds.put(R.id.root_layout, 1);
        sViewsWithIds.put(R.id.banner, 2);
        sViewsWithIds.put(R.id.image_view, 3);
        sViewsWithIds.put(R.id.marquee_view, 4);
        sViewsWithIds.put(R.id.text_view, 5);
        sViewsWithIds.put(R.id.first_button, 6);
        sViewsWithIds.put(R.id.second_button, 7);
        sViewsWithIds.put(R.id.third_button, 8);
        sViewsWithIds.put(R.id.fourth_button, 9);
        sViewsWithIds.put(R.id.fifth_button, 10);
        sViewsWithIds.put(R.id.sixth_button, 11);
        sViewsWithIds.put(R.id.seventh_button, 12);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1L;
    public ActivityMainOpenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root plus the twelve ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityMainOpenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @Nullable Object[] bindings) {
        // One observable local field, which onFieldChange treats as the HomeABean.
        super(bindingComponent, root, 1
            , (ImageView) bindings[3]
            , (ImageButton) bindings[11]
            , (ImageButton) bindings[8]
            , (ImageButton) bindings[6]
            , (ImageButton) bindings[9]
            , (ImageButton) bindings[10]
            , (Banner) bindings[2]
            , (ImageButton) bindings[7]
            , (MarqueeView) bindings[4]
            , (TextView) bindings[5]
            , (ImageButton) bindings[12]
             , (RelativeLayout) bindings[1]
            );
        // The root is cast from slot 0 and its tag cleared, like the bound views in the other
        // bindings.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x4 and asks for a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    /**
     * Field id 0 on the data object sets bit 0x1 and reports the change as handled; any other
     * field id returns false.
     */
    private boolean onChangeData(HomeABean Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
            long dirtyFlags = 0;
        // Reading and zeroing under the lock makes hasPendingBindings return false once this pass
        // has started.
        synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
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
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The object for local field 0 is cast to HomeABean; any other local field returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeData((HomeABean) object, fieldId);
        }
        return false;
    }

    @Override
    public void setData(@Nullable HomeABean Data) {
        // Stores the reference that getData returns.
        this.data = Data;
    }

    @Override
    public void setP(@Nullable HomePresenter P) {
        // Stores the reference that getP returns.
        this.presenter = P;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable id 2 goes to setData and id 45 goes to setP; any other id is refused with
        // false.
        boolean variableSet = true;
        if (2 == variableId) {
            setData((HomeABean) variable);
        }
        else if (45 == variableId) {
            setP((HomePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

}
