package com.tordenix.opendoor.databinding;

import com.tordenix.opendoor.activity.presenter.SuggestionPresenter;

public class ClickListenerBs implements android.view.View.OnClickListener{
    private SuggestionPresenter value;
    public ClickListenerBs setHandler(SuggestionPresenter value) {
        this.value = value;
        // A null presenter yields null, so no listener is installed; onClick needs a non-null
        // presenter set.
        return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View view) {
        this.value.onClick(view);
    }
}
