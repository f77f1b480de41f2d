/*
 * Binds a text model and a presenter to a layout that holds a title TextView and an EditText. The
 * setters store a variable, set a dirty bit and request a rebind, and property changes on the
 * model reach onFieldChange and set bits too. executeBindings takes the bits and updates only the
 * views whose bits are set: the model's content goes into the EditText, and the presenter is
 * wrapped in a reused click listener on the title. An inverse listener for edits is attached once,
 * on the first pass, which the constructor's invalidateAll call schedules.
 */
package com.tordenix.opendoor.databinding;

import android.view.View;

public class ActivitySuggestionLayoutBindingImpl extends ActivitySuggestionLayoutBinding  {

    /**
     * No included layouts and no id table, so mapBindings finds the three views only through their
     * binding tags and fills slots 0 to 2.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewsWithIds = null;

    private final android.widget.LinearLayout rootLayout;
    final android.widget.EditText editText;
    private ClickListenerBs clickListener;
    /**
     * Made once per binding and attached to the EditText only on the initial pass, so edits are
     * reported to this one listener.
     */
    private android.databinding.InverseBindingListener modelCallback = new SuggestionTextListener(this);
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces that with the
     * initial-pass bit before any pass runs.
     */
    private long dirtyFlags = -1L;
    public ActivitySuggestionLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, android.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private ActivitySuggestionLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one observable slot, which setModel uses for the model; slot 2 is handed to the
        // base class as the title view.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to find each view, so the views' tags are free
        // again.
        this.titleView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.editText = (android.widget.EditText) bindings[1];
        this.editText.setTag(null);
        // Tags the root so this binding can be found again from its view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x8L;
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
        if (12 == variableId) {
            setModel((com.tordenix.opendoor.activity.viewmodel.TextViewModel) variable);
        }
        else if (45 == variableId) {
            setP((com.tordenix.opendoor.activity.presenter.SuggestionPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(com.tordenix.opendoor.activity.viewmodel.TextViewModel Model) {
        // Registers slot 0 on the new model so its property changes reach onFieldChange; passing
        // null drops the observation.
        updateRegistration(0, Model);
        this.Model = Model;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setP(com.tordenix.opendoor.activity.presenter.SuggestionPresenter P) {
        // Nothing is registered here, so changes inside the presenter do not trigger a rebind;
        // only a new setP call does.
        this.P = P;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.tordenix.opendoor.activity.viewmodel.TextViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.tordenix.opendoor.activity.viewmodel.TextViewModel Model, int fieldId) {
        // Field id 0 sets the model bit and 41 sets the content bit, and the 0xd mask in
        // executeBindings catches either, so the text is reread. Any other id returns false and is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 41) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and zeroed under the lock, so a change that lands during this pass
        // sets fresh bits and gets its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // dirty bits: 0x1 model, 0x2 presenter, 0x4 model content, 0x8 initial binding
        java.lang.String modelContent = null;
        com.tordenix.opendoor.activity.viewmodel.TextViewModel model = this.Model;
        com.tordenix.opendoor.activity.presenter.SuggestionPresenter presenter = this.P;
        ClickListenerBs presenterClickListener = null;

        // 0xd combines the model, content and initial bits. Example: a content change sets 0x4;
        // 0x4 & 0xd is nonzero, so the text is reread, while 0x4 & 0xa is zero, so the click
        // listener is left alone.
        if ((dirtyFlags & 0xdL) != 0) {
            if (model != null) {
                modelContent = model.getContent();
            }
        }
        // With a null presenter, presenterClickListener stays null and the title's click listener
        // is removed below.
        if ((dirtyFlags & 0xaL) != 0) {
                if (presenter != null) {
                        // One listener object is created lazily and reused; each pass only swaps
                        // the presenter it is given.
                        if (clickListener == null) {
                            clickListener = new ClickListenerBs();
                        }
                        presenterClickListener = clickListener.setHandler(presenter);
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.titleView.setOnClickListener(presenterClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // A null model leaves modelContent null, which gives the EditText empty text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.editText, modelContent);
        }
        // Only the initial-pass bit attaches the watcher, so it is added once per invalidateAll
        // and not on every content change.
        if ((dirtyFlags & 0x8L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, modelCallback);
        }
    }
}
