/*
 * Forwards each click to the PublishPresenter given to setValue; setValue returns this for a
 * presenter and null for none, and a click with no presenter stored would fail.
 */
package com.tordenix.opendoor.databinding;

import com.tordenix.opendoor.activity.presenter.PublishPresenter;

public class PublishButtonClickListener implements android.view.View.OnClickListener{
    private PublishPresenter value;
    public PublishButtonClickListener setValue(PublishPresenter value) {
        this.value = value;
        return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View view) {
        this.value.onClick(view);
    }
}
