/*
 * Keeps the repair screen's status text and one image in step with a RepairState model. setModel
 * registers the model in local field 0 and sets bit 1. Notices from the model set bit 1 for all
 * properties, bit 4 for field id 57 and bit 8 for field id 13, while invalidateAll sets bit 16.
 * executeBindings snapshots and clears those bits under the lock, then uses masks to recompute
 * only the views affected: the title text for bits 1, 4 or 16, and the image visibility for bits
 * 1, 8 or 16.
 */
package com.tordenix.opendoor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tordenix.opendoor.BR;
import com.tordenix.opendoor.R;
import com.tordenix.opendoor.fragment.presenter.RepairPresenter;
import com.tordenix.opendoor.fragment.repair.RepairState;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class FragmentMainBLayoutBindingImpl extends FragmentMainBLayoutBinding {
    private long mDirtyFlags;
    private final LinearLayout mboundView0;
    private final ImageView mboundView2;
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps the seven views found by id to slots 3 to 9; slot 0 holds the root, and slots 1 and 2
     * hold the status text and the image.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.constraintLayout_toolbar, 3);
        viewsWithIds.put(R.id.imageButton_back, 4);
        viewsWithIds.put(R.id.ll_user_select, 5);
        viewsWithIds.put(R.id.button_right, 6);
        viewsWithIds.put(R.id.imageButton_right, 7);
        viewsWithIds.put(R.id.twinkling_refresh, 8);
        viewsWithIds.put(R.id.recyclerView, 9);
    }

    public FragmentMainBLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }

    private FragmentMainBLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (Button)bindings[6], (TextView)bindings[1], (ImageButton)bindings[4], (RecyclerView)bindings[9], (ImageButton)bindings[7], (RelativeLayout)bindings[3], (LinearLayout)bindings[5], (TwinklingRefreshLayout)bindings[8]);
        this.mDirtyFlags = -1L;
        // Clears the lookup tag on statusText; the root and the image get the same treatment
        // below.
        this.statusText.setTag(null);
        this.mboundView0 = (LinearLayout)bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView)bindings[2];
        this.mboundView2.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 16L;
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
        if (12 == variableId) {
            this.setModel((RepairState)value);
        } else {
            // Ids other than 12 and 45 return false without storing anything; a value of the wrong
            // type for either id throws ClassCastException.
            if (45 != variableId) {
                return false;
            }

            this.setP((RepairPresenter)value);
        }

        return variableSet;
    }

    @Override
    public void setModel(RepairState model) {
        // Moves the change listener from any previous model to this one under local field 0, so
        // the model's notices arrive in onFieldChange.
        this.updateRegistration(0, model);
        this.mModel = model;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        // Fires the same id that setVariable routes here, then schedules executeBindings.
        this.notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setP(RepairPresenter presenter) {
        // Only stored; executeBindings never reads the presenter, so no dirty bit is set.
        this.mPresenter = presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
        case 0:
            return this.onChangeModel((RepairState)object, fieldId);
        default:
            return false;
        }
    }

    private boolean onChangeModel(RepairState Model, int fieldId) {
        if(fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else if(fieldId == 57) {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        } else if(fieldId == 13) {
            synchronized(this) {
                this.mDirtyFlags |= 8L;
                return true;
            }
        } else {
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

        RepairState model = this.mModel;
        String title = null;
        int stepInt = 0;
        boolean titleNull = false;
        boolean stepNotEqual1 = false;

        int modelStepGONEmboundView2VISIBLE = 0;
        // 29 is 1+4+8+16, so any pending bit triggers the reads from the model.
        if((dirtyFlags & 29L) != 0L) {
            if((dirtyFlags & 25L) != 0L) {
                // A null model counts as step 0, which is not 1, so the image stays visible.
                stepInt = model != null?model.getStep():0;
                stepNotEqual1 = stepInt != 1;
                if((dirtyFlags & 25L) != 0L) {
                    if(stepNotEqual1) {
                        dirtyFlags |= 256L;
                    } else {
                        dirtyFlags |= 128L;
                    }
                }

                // 0 and 8 are View.VISIBLE and View.GONE, so a step of 1 hides mboundView2; for
                // example, step 2 gives 0 and keeps it shown.
                modelStepGONEmboundView2VISIBLE = stepNotEqual1?0:8;
            }

            if((dirtyFlags & 21L) != 0L) {
                title = model != null?model.getTitle():null;
                titleNull = title == null;
                if((dirtyFlags & 21L) != 0L) {
                    if(titleNull) {
                        dirtyFlags |= 64L;
                    } else {
                        dirtyFlags |= 32L;
                    }
                }
            }
        }

        if((dirtyFlags & 21L) != 0L) {
            // A null title, including one from a null model, falls back to the no_house string
            // resource.
            title = titleNull?this.statusText.getResources().getString(R.string.no_house):title;
        }

        if((dirtyFlags & 21L) != 0L) {
            TextViewBindingAdapter.setText(this.statusText, title);
        }

        // Mask 25 is 1+8+16, so a title-only change that sets bit 4 leaves the visibility
        // untouched.
        if((dirtyFlags & 25L) != 0L) {
            this.mboundView2.setVisibility(modelStepGONEmboundView2VISIBLE);
        }

    }
}
