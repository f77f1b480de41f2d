package com.tordenix.opendoor.databinding;

import com.tordenix.opendoor.fragment.presenter.RentHousePresenter;

public class FragmentClickListenerI implements android.view.View.OnClickListener{
    private RentHousePresenter value;
    public FragmentClickListenerI setHandler(RentHousePresenter value) {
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
