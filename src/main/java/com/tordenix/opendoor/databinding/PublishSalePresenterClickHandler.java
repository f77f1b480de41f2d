package com.tordenix.opendoor.databinding;

import com.tordenix.opendoor.activity.presenter.PublishSalePresenter;

public class PublishSalePresenterClickHandler implements android.view.View.OnClickListener{
    private PublishSalePresenter value;
    public PublishSalePresenterClickHandler setHandler(PublishSalePresenter value) {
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
