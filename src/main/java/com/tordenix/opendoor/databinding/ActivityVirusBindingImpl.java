/*
 * Connects the activity_virus layout to ActivityVirusBinding without any variables. A static table
 * maps the three view ids to binding slots 1 to 3, and the constructor passes those views to the
 * base class, tags the root and schedules a pass. executeBindings only takes and clears the dirty
 * bits, so a pass changes no view.
 */
package com.tordenix.opendoor.databinding;

import android.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import com.tordenix.opendoor.R;

public class ActivityVirusBindingImpl extends ActivityVirusBinding  {

    private static final IncludedLayouts includes = null;
    /**
     * Slot 0 holds the root, so mapBindings sizes its array to 4: the root plus these three ids.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.et_virus_remark, 1);
        viewsWithIds.put(R.id.switch_virus, 2);
        viewsWithIds.put(R.id.btn_report, 3);
    }
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1;
    public ActivityVirusBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private ActivityVirusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots. Slot 3 (btn_report) becomes the button, slot 1 (et_virus_remark)
        // the edit field and slot 2 (switch_virus) the switch.
        super(bindingComponent, root, 0
            , (Button) bindings[3]
            , (EditText) bindings[1]
            , (Switch) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit marks the initial pass, and hasPendingBindings stays true until
                // executeBindings clears it.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

        @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
