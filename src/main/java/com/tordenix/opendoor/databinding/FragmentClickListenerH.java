package com.tordenix.opendoor.databinding;

import com.tordenix.opendoor.fragment.presenter.MenuPresenter;

public class FragmentClickListenerH implements android.view.View.OnClickListener{
    private MenuPresenter value;
    public FragmentClickListenerH setHandler(MenuPresenter value) {
        this.value = value;
        // A null presenter yields null, so no listener is installed; onClick needs a non-null
        // presenter.
        return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View view) {
        this.value.onClick(view);
    }
}
