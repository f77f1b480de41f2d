/*
 * Routes clicks on seven menu rows to a MenuPresenter through one shared listener. setP stores the
 * presenter, sets bit 2 and requests a rebind, while invalidateAll sets bit 4. executeBindings
 * reacts to either bit by attaching the listener to every row. The listener object is created when
 * first needed and cached in a field, and each rebind points it at the current presenter; a null
 * presenter leaves it null, so the rows lose their listener. setImg only stores its string.
 */
package com.tordenix.opendoor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tordenix.opendoor.R;
import com.tordenix.opendoor.fragment.presenter.MenuPresenter;

public class FragmentMainCLayoutBindingImpl extends FragmentMainCLayoutBinding {
    private long mDirtyFlags;
    private final LinearLayout mboundView0;
    /**
     * Cached between rebinds, so the same listener instance is reused instead of being recreated
     * for each presenter.
     */
    private FragmentClickListenerH mPresenterOnClickHAndroidViewViewOnClickListener;
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Three text views are found by id and placed in slots 8 to 10; slots 1 to 7 are the
        // tagged rows and slot 0 is the root.
        viewsWithIds.put(R.id.my_phone, 8);

        viewsWithIds.put(R.id.door_name, 9);

        viewsWithIds.put(R.id.logout, 10);

    }

    public FragmentMainCLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }

    private FragmentMainCLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 7 feeds profileLayout and slots 1 to 6 feed the other rows; zero local fields means
        // no objects are observed.
        super(bindingComponent, root, 0, (LinearLayout)bindings[7], (TextView)bindings[9], (TextView)bindings[10], (LinearLayout)bindings[2], (TextView)bindings[8], (LinearLayout)bindings[6], (LinearLayout)bindings[5], (LinearLayout)bindings[3], (LinearLayout)bindings[1], (LinearLayout)bindings[4]);
        this.mDirtyFlags = -1L;
        this.profileLayout.setTag(null);
        this.mboundView0 = (LinearLayout)bindings[0];
        this.mboundView0.setTag(null);
        this.settingsLayout.setTag(null);
        this.aboutLayout.setTag(null);
        this.feedbackLayout.setTag(null);
        this.shareLayout.setTag(null);
        this.helpLayout.setTag(null);
        this.exitLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 4L;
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
        // Id 26 goes to setImg and id 45 goes to setP; any other id returns false and stores
        // nothing.
        if (26 == variableId) {
            this.setImg((String)value);
        } else {
            if (45 != variableId) {
                return false;
            }

            this.setP((MenuPresenter)value);
        }

        return variableSet;
    }

    @Override
    public void setImg(String img) {
        this.mImg = img;
    }

    @Override
    public void setP(MenuPresenter presenter) {
        this.mPresenter = presenter;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        // Uses the same id that setVariable maps to setP.
        this.notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No objects are registered, so every change notice is rejected.
        switch(localFieldId) {
        default:
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        MenuPresenter presenter = this.mPresenter;
        FragmentClickListenerH presenterOnClickHAndroidViewViewOnClickListener = null;
        // Mask 6 is 2+4, so either a new presenter or a full invalidation rebuilds the listener.
        if((dirtyFlags & 6L) != 0L && presenter != null) {
            presenterOnClickHAndroidViewViewOnClickListener = this.mPresenterOnClickHAndroidViewViewOnClickListener;
            if(presenterOnClickHAndroidViewViewOnClickListener == null) {
                presenterOnClickHAndroidViewViewOnClickListener = new FragmentClickListenerH();
                this.mPresenterOnClickHAndroidViewViewOnClickListener = presenterOnClickHAndroidViewViewOnClickListener;
            }

            // setHandler's return value replaces the local variable, so whatever it returns is
            // what the rows receive.
            presenterOnClickHAndroidViewViewOnClickListener = presenterOnClickHAndroidViewViewOnClickListener.setHandler(presenter);
        }

        // Runs even when presenter is null, in which case it passes null and removes the previous
        // listener from each row.
        if((dirtyFlags & 6L) != 0L) {
            this.profileLayout.setOnClickListener(presenterOnClickHAndroidViewViewOnClickListener);
            this.settingsLayout.setOnClickListener(presenterOnClickHAndroidViewViewOnClickListener);
            this.aboutLayout.setOnClickListener(presenterOnClickHAndroidViewViewOnClickListener);
            this.feedbackLayout.setOnClickListener(presenterOnClickHAndroidViewViewOnClickListener);
            this.shareLayout.setOnClickListener(presenterOnClickHAndroidViewViewOnClickListener);
            this.helpLayout.setOnClickListener(presenterOnClickHAndroidViewViewOnClickListener);
            this.exitLayout.setOnClickListener(presenterOnClickHAndroidViewViewOnClickListener);
        }

    }
}
