/*
 * Implements the home-page layout binding: the root LinearLayout sits in slot 0, and seven views
 * found by id fill slots 1 to 7, which the constructor hands to the base fields in a different
 * order. Data arrives through setVariable or setData and is only stored. Dirty bits are set by
 * invalidateAll and by an all-fields change notice from a registered HomeABean, and
 * executeBindings takes and clears those bits under the lock without touching any view.
 */
package com.tordenix.opendoor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tordenix.opendoor.BR;
import com.tordenix.opendoor.R;
import com.tordenix.opendoor.bean.HomeABean;
import com.tordenix.opendoor.mylibrary.ui.MarqueeView;
import com.youth.banner.Banner;

public class FragmentMainALayoutBindingImpl extends FragmentMainALayoutBinding {
    private long mDirtyFlags;
    private final LinearLayout mboundView0;
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns; slot 0 is reserved for
     * the root.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.constraintLayout_toolbar, 1);
        viewsWithIds.put(R.id.home_banner, 2);
        viewsWithIds.put(R.id.cover_image, 3);
        viewsWithIds.put(R.id.marquee, 4);
        viewsWithIds.put(R.id.main_title, 5);
        viewsWithIds.put(R.id.main_subtitle, 6);
        viewsWithIds.put(R.id.notice_icon, 7);
    }

    public FragmentMainALayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root plus the seven ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }

    private FragmentMainALayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes topImage and slot 1 becomes the header layout, matching the id table
        // above; one local field is reserved for observing data.
        super(bindingComponent, root, 1, (ImageView)bindings[3], (Banner)bindings[2], (MarqueeView)bindings[4], (TextView)bindings[5], (TextView)bindings[6], (ImageView)bindings[7], (RelativeLayout)bindings[1]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout)bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 marks a full rebind and replaces the -1 set in the constructor.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // Id 2 is the only variable accepted; any other id returns false and nothing is stored.
        if (2 == variableId) {
            this.setData((HomeABean)value);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setData(HomeABean data) {
        this.mData = data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
        case 0:
            return this.onChangeData((HomeABean)object, fieldId);
        default:
            return false;
        }
    }

    private boolean onChangeData(HomeABean Data, int fieldId) {
        // Only an all-properties notice sets bit 1; a change to any single property is ignored.
        if(fieldId != BR._all) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }
}
