/*
 * Concrete binding for activity_zu_next. A static table maps twelve view ids to slots 1 to 12,
 * mapBindings fills a 13-slot array with the root at slot 0, and the constructor passes the views
 * to the base class in its own order. There are no variables or observed fields, so the pass that
 * invalidateAll queues only clears the dirty bits.
 */
package com.tordenix.opendoor.databinding;

import android.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.tordenix.opendoor.R;

public class ActivityZuNextBindingImpl extends ActivityZuNextBinding  {

    private static final IncludedLayouts includes = null;
    /**
     * Slot numbers decide which base field each view fills. Example: et_content is 11 and becomes
     * editText; flexbox_requirement at 10 becomes firstFlexbox, and flexbox_decoration at 7
     * becomes fourthFlexbox.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.ll_look_time, 1);
        viewsWithIds.put(R.id.look_time_text, 2);
        viewsWithIds.put(R.id.ll_person_count, 3);
        viewsWithIds.put(R.id.person_count_text, 4);
        viewsWithIds.put(R.id.ll_start_date, 5);
        viewsWithIds.put(R.id.start_date_text, 6);
        viewsWithIds.put(R.id.flexbox_decoration, 7);
        viewsWithIds.put(R.id.flexbox_facility, 8);
        viewsWithIds.put(R.id.flexbox_highlight, 9);
        viewsWithIds.put(R.id.flexbox_requirement, 10);
        viewsWithIds.put(R.id.et_content, 11);
        viewsWithIds.put(R.id.tv_submit, 12);
    }
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1;
    public ActivityZuNextBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includes, viewsWithIds));
    }
    private ActivityZuNextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots. The rows come from slots 1, 5 and 3, and the text views from 2,
        // 6, 12 and 4, so tv_submit ends up as thirdTextView.
        super(bindingComponent, root, 0
            , (EditText) bindings[11]
            , (FlexboxLayout) bindings[10]
            , (FlexboxLayout) bindings[9]
            , (FlexboxLayout) bindings[8]
            , (FlexboxLayout) bindings[7]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[12]
            , (TextView) bindings[4]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit stands for the initial pass.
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
            // Copies and clears the bits under the lock; nothing else is done with them.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
